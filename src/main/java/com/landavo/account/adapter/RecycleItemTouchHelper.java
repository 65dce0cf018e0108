/*
 * Provides an ItemTouchHelper whose callback supports drag-to-reorder and a swipe-to-reveal action
 * button. Drags are reported to an ItemTouchMoveListener and completed swipes to an
 * ItemTouchRemoveListener, and the allowed directions come from a replaceable CustomConfig. The
 * row is shifted by scrolling its itemView rather than translating it. onSelectedChanged decides
 * per gesture which direction may scroll, onChildDraw clamps the scroll to the button width, and
 * clearView snaps the row open or closed; these three share deleteBtnWidth, scrollDistance and the
 * scroll flags.
 */
package com.landavo.account.adapter;

import android.graphics.Canvas;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleItemTouchHelper  extends ItemTouchHelper {
    public RecycleItemTouchHelper(@NonNull Callback callback) {
        super(callback);
    }

    public interface ItemTouchMoveListener {
        /**
         * Called when an item is moved.
         *
         * @param fromPosition 开始拖拽时的位置
         * @param toPosition   拖拽结束时的位置
         * @return 是否完成移动
         */
        boolean onMove(int fromPosition, int toPosition);
    }

    /**
     * Called from onSwiped with the swiped row's binding-adapter position; the boolean result is
     * not used by the callback.
     */
    public interface ItemTouchRemoveListener {
        boolean onRemove(int position);
    }

    public static class ItemCallback extends ItemTouchHelper.Callback {
        String TAG = "TestItemTouchItemHelper";
        ItemTouchMoveListener moveListener;
        ItemTouchRemoveListener removeListener;

        /**
         * getMovementFlags and isLongPressDragEnabled read customConfig each time they are called,
         * so a replacement config applies to the next gesture.
         */
        public void setCustomConfig(CustomConfig customConfig) {
            this.customConfig = customConfig;
        }

        //删除按钮的宽度
        int deleteBtnWidth = 0;
        //滑动的宽度
        private float scrollDistance = 0;
        //左滑后是否复位
        private boolean isNeedRecover = true;
        /**
         * Set by onSelectedChanged at the start of each gesture. Left scrolling is allowed only
         * when the row starts closed (scrollX 0 or less), and right scrolling only when it starts
         * open.
         */
        private boolean isCanScrollLeft = false;
        private boolean isCanScrollRight = false;
        CustomConfig customConfig  = new CustomConfig();


        /**
         * The default config allows vertical drags, horizontal swipes and long-press dragging.
         * Subclass it and pass the instance to setCustomConfig to change these.
         */
        public static class CustomConfig {
            public int dragFlags() {
                return UP | DOWN;
            }

            public int swipeFlags() {
                return LEFT | RIGHT;
            }

            public boolean isLongPressDragEnabled() {
                return true;
            }

        }

        public void setMoveListener(ItemTouchMoveListener moveListener) {
            this.moveListener = moveListener;
        }

        public void setRemoveListener(ItemTouchRemoveListener removeListener) {
            this.removeListener = removeListener;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            Log.i(TAG, "getMovementFlags: ");
            return makeMovementFlags(customConfig.dragFlags(), customConfig.swipeFlags());
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return customConfig.isLongPressDragEnabled();
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            Log.i(TAG, "onMove: ");
            // Rows of different view types never swap, so a drag onto another type is refused.
            if (viewHolder.getItemViewType() != target.getItemViewType()) {
                return false;
            }
            // moveListener must be set before any drag; its result tells ItemTouchHelper whether
            // the move happened.
            return moveListener.onMove(viewHolder.getBindingAdapterPosition(),
                    target.getBindingAdapterPosition());
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            Log.i(TAG, "onSwiped: ");
            // removeListener must be set before any swipe can complete.
            removeListener.onRemove(viewHolder.getBindingAdapterPosition());
        }

        @Override
        public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {

            // A threshold above 1 means the row must travel past its full width before a swipe
            // counts, so releases normally end in clearView instead of onSwiped.
            return 1.1f;
        }

        @Override
        public float getSwipeEscapeVelocity(float defaultValue) {
            // Scaling the fling speed this high keeps fast flicks from counting as completed
            // swipes.
            return defaultValue * 1000;
        }


        /**
         * 滑动时按手指位移滚动item，最多露出删除按钮的宽度
         */
        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            Log.i(TAG, "onChildDraw: ");

            if (actionState == ACTION_STATE_SWIPE) {
                // The width is measured on the first swipe and then cached, and that value is used
                // for every row afterwards.
                if (deleteBtnWidth <= 0) {
                    this.deleteBtnWidth = getSlideLimitation(viewHolder);
                }
                int scrollX = viewHolder.itemView.getScrollX();

                // Opening a closed row: dX is clamped so the row scrolls at most deleteBtnWidth.
                // For example, with a 200 px button, dX -350 scrolls the row to 200.
                if (dX < 0 && isCanScrollLeft && scrollX <= deleteBtnWidth) {        //左滑

                    if (Math.abs(dX) > deleteBtnWidth) {
                        dX = -deleteBtnWidth;
                    }

                    // After a release past half the button, ItemTouchHelper animates dX back
                    // toward 0. Taking the larger of dX plus the width and the current scrollX
                    // makes the row only open further. Released at 150 with a 200 px button, value
                    // climbs from 50 to 200, so the row holds at 150 and then opens to 200.
                    if (!isNeedRecover) {
                        int value = (int) dX + deleteBtnWidth;
                        if (value > scrollX) {
                            scrollX = value;
                        }
                        viewHolder.itemView.scrollTo(scrollX, 0);
                    } else {
                        viewHolder.itemView.scrollTo(-(int) dX, 0);
                        scrollDistance = dX;
                    }
                } else if (dX > 0 && isCanScrollLeft) {      //右滑未复位前，手动点击item复位
                    viewHolder.itemView.scrollTo(0, 0);
                    scrollDistance = 0;
                } else if (dX > 0 && isCanScrollRight && scrollX >= 0) {    //右滑
                    // After a release past half the button, the return animation's dX is capped at
                    // the current scrollX, so the row only keeps closing and reaches 0 as dX does.
                    if (!isNeedRecover) {
                        if (Math.abs(dX) > Math.abs(scrollX)) {
                            dX = scrollX;
                        }
                        viewHolder.itemView.scrollTo((int) dX, 0);
                    } else {
                        if (Math.abs(dX) <= deleteBtnWidth) {
                            dX = Math.abs(dX);
                        } else {
                            dX = deleteBtnWidth;
                        }
                        // With a 200 px button, dX 50 leaves the row at 150, and any dX past 200
                        // closes it fully.
                        viewHolder.itemView.scrollTo(deleteBtnWidth - (int) dX, 0);
                        scrollDistance = dX;
                    }
                } else if (dX < 0 && isCanScrollRight) {
                    viewHolder.itemView.scrollTo(deleteBtnWidth, 0);
                    scrollDistance = deleteBtnWidth;
                }
            } else {
                // Drags use the default translation-based drawing.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }

        /**
         * The second child of the row's root is treated as the action button, so the item layout
         * must be a ViewGroup with the button at index 1 and a fixed width. MATCH_PARENT or
         * WRAP_CONTENT would yield a negative value.
         */
        public int getSlideLimitation(RecyclerView.ViewHolder viewHolder) {
            ViewGroup viewGroup = (ViewGroup) viewHolder.itemView;
            return viewGroup.getChildAt(1).getLayoutParams().width;
        }

        @Override
        public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            Log.i(TAG, "onChildDrawOver: ");
        }


        /**
         * 手指离开屏幕之后动画移动结束时调用
         * 滑过删除按钮一半宽度时停在展开位置，否则复位
         */
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            Log.i(TAG, "clearView: ");

            // Only RecycleOneItemAdapter rows are snapped. With a 200 px button, a row left at 120
            // opens to 200 and one at 90 closes, because integer halving gives 100.
            if (viewHolder instanceof RecycleOneItemAdapter.OneVH) {
                RecycleOneItemAdapter.OneVH holder = (RecycleOneItemAdapter.OneVH) viewHolder;

                if (viewHolder.itemView.getScrollX() >= deleteBtnWidth / 2) {
                    viewHolder.itemView.scrollTo(deleteBtnWidth, 0);
                } else {
                    viewHolder.itemView.scrollTo(0, 0);
                }

            }
            // The base clearView resets the view's translation; the scroll position set above
            // stays in place.
            super.clearView(recyclerView, viewHolder);

        }

        /**
         * 选中状态改变时调用
         */
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

            if (actionState != ACTION_STATE_IDLE) {   //根据当前是否已展开决定可滑动方向
                if (viewHolder instanceof RecycleOneItemAdapter.OneVH) {
                    RecycleOneItemAdapter.OneVH holder = (RecycleOneItemAdapter.OneVH) viewHolder;
                    // Each new gesture starts in recover mode with no recorded distance, and
                    // exactly one direction flag ends up true.
                    isNeedRecover = true;
                    scrollDistance = 0;
                    isCanScrollLeft = false;
                    isCanScrollRight = false;
                    if (viewHolder.itemView.getScrollX() > 0) {
                        isCanScrollRight = true;
                    } else {
                        isCanScrollLeft = true;
                    }
                }
            } else {
                // On release, a gesture that moved at least half the button width (100 px for a
                // 200 px button) turns off recover mode, which changes how onChildDraw follows the
                // settle animation.
                if (Math.abs(scrollDistance) >= deleteBtnWidth / 2) {
                    isNeedRecover = false;
                }
            }
            super.onSelectedChanged(viewHolder, actionState);
            Log.i(TAG, "onSelectedChanged: ");
        }
    }
}
