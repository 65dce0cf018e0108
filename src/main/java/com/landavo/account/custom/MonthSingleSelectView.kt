/*
 * Draws one month as a Sunday-first grid of day numbers under a row of weekday labels, and reports
 * a tapped day as a yyyyMMdd number. setDate must be called first: it stores the month and
 * selected date, derives the day count, the weekday of the 1st and the row count, then triggers a
 * new measure and draw. onSizeChanged sets the column width that drawing and the tap hit test
 * share, and both map a day to a cell through getColumn and getRow. A tap only calls
 * monthClickListener; the highlight moves when setDate is called again.
 */
package com.landavo.account.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.landavo.account.R
import java.util.Calendar
import kotlin.math.floor

class MonthSingleSelectView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defaultStyleAttr: Int = 0
) : View(ctx, attrs, defaultStyleAttr) {

    /**
     * mouth title and week title
     */
    private val mYearMouthPaint = Paint()
    private val mWeekPaint = Paint()

    private val mDayPaint = Paint()
    private val mDayTagPaint = Paint()
    private val mDaySelectBgPaint = Paint()

    //行数
    private var mRawNum = 5

    private var mWidth: Int = 0

    /**
     * Labels follow Calendar.DAY_OF_WEEK order from 1 (Sunday) to 7, so index i labels column i +
     * 1.
     */
    private val weeks = mutableListOf<String>("日", "一", "二", "三", "四", "五", "六")

    private var year = 2023
    private var month = 11
    /**
     * Selected day in the same yyyyMMdd form getDateByDay builds, e.g. 20231105; 0 means no day is
     * highlighted.
     */
    private var selectDate : Long = 0

    /**
     * 月份的总天数
     */
    private var mouthDays = 31

    /**
     * 1号是星期几
     */
    private var startDayOfWeek = 4

    private val titleHeight: Int

    private val weekHeight: Int

    private var dayHeight : Int

    private var columnWidth = 0

    private var outPadding = 0f

    private var bgSize = 0.0


    interface MonthClickListener {
        fun onClick(selectDate:Long)
    }

    var monthClickListener : MonthClickListener? = null

    init {
        mYearMouthPaint.isAntiAlias = true
        mYearMouthPaint.color = Color.parseColor("#222222")
        mYearMouthPaint.textSize = resources.getDimension(R.dimen.size16sp)
        mYearMouthPaint.typeface = Typeface.DEFAULT_BOLD
        mYearMouthPaint.style = Paint.Style.FILL
        mYearMouthPaint.textAlign = Paint.Align.CENTER

        mWeekPaint.isAntiAlias = true
        mWeekPaint.color = Color.parseColor("#333333")
        mWeekPaint.textSize = resources.getDimension(R.dimen.size15sp)
        mWeekPaint.typeface = Typeface.DEFAULT
        mWeekPaint.style = Paint.Style.FILL_AND_STROKE
        mWeekPaint.strokeWidth = 2.0f
        mWeekPaint.textAlign = Paint.Align.CENTER

        mDayPaint.isAntiAlias = true

        mDayPaint.color = Color.parseColor("#999999")
        mDayPaint.textSize = resources.getDimension(R.dimen.size15sp)
        mDayPaint.typeface = Typeface.DEFAULT
        mDayPaint.style = Paint.Style.FILL
        mDayPaint.textAlign = Paint.Align.CENTER


        mDaySelectBgPaint.isAntiAlias = true
        mDaySelectBgPaint.color = Color.parseColor("#CFD9FB")
        mDaySelectBgPaint.style = Paint.Style.FILL

        mDayTagPaint.isAntiAlias = true
        mDayTagPaint.color = Color.WHITE
        mDayTagPaint.textSize = resources.getDimension(R.dimen.size12sp)
        mDayTagPaint.typeface = Typeface.DEFAULT
        mDayTagPaint.style = Paint.Style.FILL
        mDayTagPaint.textAlign = Paint.Align.CENTER

        titleHeight = resources.getDimension(R.dimen.size20dp).toInt()
        weekHeight = resources.getDimension(R.dimen.size32dp).toInt()
        dayHeight = resources.getDimension(R.dimen.size36dp).toInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Height ignores heightMeasureSpec and comes only from the row count chosen in setDate,
        // e.g. 5 rows give titleHeight + weekHeight + 5 * dayHeight.
        val rawHeight = titleHeight + weekHeight + dayHeight * mRawNum
        setMeasuredDimension(width, rawHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        // Integer division leaves a remainder that outPadding splits over both sides: width 1080
        // gives columns of 154 with 2 px left over, so outPadding is 1.
        columnWidth = mWidth / 7
        outPadding = (mWidth % 7) * 1.0f / 2
        bgSize = columnWidth * 0.72
    }


    override fun onDraw(canvas: Canvas) {
        drawWeek(canvas)
        drawDay(canvas)
    }

    private fun drawYearMonth(canvas: Canvas?) {
        /**
         * 绘制年，月
         */
        val baseLineY: Float = titleHeight / 2 + getBaseLineCenter(mYearMouthPaint)
        canvas?.drawText("${year}年${month}月", (mWidth / 2).toFloat(), baseLineY, mYearMouthPaint)
    }

    private fun drawWeek(canvas: Canvas?) {
        /**
         * 绘制星期
         */
        val baseLineY: Float = titleHeight + getBaseLineTop(mWeekPaint)
        for (i in weeks.indices) {
            // Puts the label at the horizontal centre of column i + 1, the same x that drawDay
            // computes as (column - 0.5) * columnWidth.
            val x: Float = outPadding + (i + 0.5f) * columnWidth
            canvas?.drawText(weeks[i], x, baseLineY, mWeekPaint)
        }
    }

    private fun drawDay(canvas: Canvas?) {
        // Both start at the vertical centre of the first day row; the text baseline sits there, so
        // drawSelectBg lifts the circle to the glyphs' middle.
        var offsetY = titleHeight + weekHeight + dayHeight * 1.0f / 2
        var baseLineY = titleHeight + weekHeight + dayHeight * 1.0f / 2

        (1..mouthDays).forEach { day ->

            val column = getColumn(day)
            val isOutLine = isOutLine(day)

            val x = outPadding + (column - 0.5f) * columnWidth
            // isOutLine is true for every Sunday except a Sunday 1st, so both y values move down
            // one row before the first day of each new row is drawn.
            if (isOutLine) {
                offsetY += dayHeight
                baseLineY += dayHeight
            }

            if (isSelectDay(day)) {
                drawSelectBg(canvas, offsetY, column)
            }

            if (isSelectDay(day)) {
                // The paint is shared by all days, so its colour is set again for each one.
                mDayPaint.color = Color.parseColor("#3B72B9")
            } else {
                mDayPaint.color = Color.parseColor("#999999")
            }
            canvas?.drawText(day.toString(), x, baseLineY, mDayPaint)
        }

    }

    private fun isSelectDay(day: Int): Boolean {
        var yearMonthDay = getDateByDay(day)
        return yearMonthDay > 0 && selectDate > 0 && yearMonthDay == selectDate
    }

    private fun drawSelectBg(canvas: Canvas?, bgY: Float, column: Int) {
        // 绘制选中背景
        val bgX = (column - 1) * columnWidth + outPadding + columnWidth / 2
        // Subtracting getBaseLineCenter from the baseline gives the glyphs' vertical middle, so
        // the circle, with radius half a row, surrounds the number.
        val bgX2 = bgY - getBaseLineCenter(mDayPaint)
        val radius: Float = dayHeight * 1.0f / 2
        canvas?.drawCircle(bgX, bgX2, radius, mDaySelectBgPaint)

    }

    private fun getColumn(dayOfMonth: Int) : Int {
        // With the 1st on Wednesday (startDayOfWeek 4): day 1 gives column 4, day 4 gives 0,
        // mapped to 7, and day 5 wraps to column 1.
        var x1 = (startDayOfWeek + dayOfMonth - 1) % 7
        if (x1 == 0) {
            x1 = 7
        }
        return x1
    }

    private fun getRow(dayOfMonth: Int) : Int {
        // Same example: day 4 gives (4 + 4 - 2) / 7 + 1 = 1 and day 5 gives 7 / 7 + 1 = 2,
        // matching the wrap in getColumn.
        var row = (startDayOfWeek + dayOfMonth - 2) / 7 + 1
        return row
    }

    private fun isOutLine(dayOfMonth: Int) : Boolean {
        // A 1st that falls on Sunday already sits in row 1, and the formula below would otherwise
        // push it to row 2.
        if (startDayOfWeek == 1 && dayOfMonth == 1)
            return false
        return (startDayOfWeek + dayOfMonth - 1) % 7 == 1
    }

    /**
     * 获取文字在竖直方向居中的baseY
     */
    private fun getBaseLineCenter(paint: Paint): Float {
        val fontMetrics: Paint.FontMetrics = paint.fontMetrics
        // The result is the distance from the glyphs' middle down to the baseline, since ascent is
        // negative; adding it to a centre y centres the text there.
        return (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent
    }

    /**
     * 获取文字在竖直方向居上的baseY
     */
    private fun getBaseLineTop(paint: Paint): Float {
        val fontMetrics: Paint.FontMetrics = paint.fontMetrics
        // ascent is negative, so this places the baseline low enough for the text's top to land on
        // the given y.
        return -(fontMetrics.ascent + fontMetrics.leading)
    }

    /**
     * 获取文字在竖直方向居下的baseY
     */
    private fun getBaseLineBottom(paint: Paint): Float {
        val fontMetrics: Paint.FontMetrics = paint.fontMetrics
        return fontMetrics.bottom
    }

    fun setDate(month: MonthBean, selectDate:Long) {
        year = month.year
        this.month = month.month
        this.selectDate = selectDate
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        // Calendar.MONTH counts from 0, while MonthBean months count from 1.
        calendar.set(Calendar.MONTH, this.month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        mouthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        startDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

        // 8 - startDayOfWeek is the number of days in the first row; more than 28 days after it
        // need a sixth row. E.g. 31 days from a Friday (6): 31 - 28 - 2 = 1 > 0 gives 6 rows; only
        // a 28-day month starting on Sunday fits in 4.
        if (mouthDays <= 28 && startDayOfWeek == 1) {
            mRawNum = 4
        } else if (mouthDays - 28 - (8 - startDayOfWeek) > 0) {
            mRawNum = 6
        } else {
            mRawNum = 5
        }
        // The row count sets the measured height, so the view is measured again.
        requestLayout()
        // Redraws even when the size stays the same, so a new selection in the same month still
        // shows.
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        when (event?.action) {
            MotionEvent.ACTION_UP -> {
                val day = getDayByAction(event.x, event.y)
                val date = getDateByDay(day)
                // Taps on blank cells or outside the grid give day -1, which getDateByDay turns
                // into 0, so no callback fires.
                if (date == 0L) {
                    return true
                }
                // selectDate is not changed here; the highlight moves only when setDate is called
                // with the new date.
                this.monthClickListener?.onClick(date)
            }

        }
        // Returning true for every action, ACTION_DOWN included, keeps the rest of the gesture,
        // ACTION_UP among it, coming to this view.
        return true
    }

    private fun getDateByDay(day:Int) : Long {
        if (day <= 0) {
            return 0
        }

        val month = if (this.month < 10) { "0${this.month}" } else { this.month }
        val day = if (day < 10) { "0$day" } else { day }
        // Zero-padding keeps the digits fixed-width: year 2023, month 3, day 5 give "20230305",
        // i.e. 20230305, the same form as selectDate.
        return "${year}${month}${day}".toLong()
    }

    private fun getDayByAction(upX:Float, upY:Float) : Int {
        // Truncation maps each columnWidth band to one column; a tap past the seventh band yields
        // 8, which no day matches.
        val column = ((upX - outPadding) / columnWidth).toInt() + 1
        // floor keeps a tap above the first day row (on the weekday header) out of row 1.
        val row = floor((upY - titleHeight - weekHeight) / dayHeight).toInt() + 1
        (1..mouthDays).forEach { day ->
            val dayColumn = getColumn(day)
            val dayRaw = getRow(day)

            // A tap cell must match a day's own row and column, so cells before the 1st or after
            // the last day fall through to -1.
            if (row == dayRaw && column == dayColumn) {
                return day
            }
        }
        return -1
    }

}
