/*
 * Binds invite-task rows. Each row first hides all status views, then shows the one matching
 * drawStatus together with an added/required progress text. It then sets a percentage progress
 * bar, a date-only creation time, an ID from the invitation code or phone, and the formatted added
 * and claim counts. The claim button, error area and head image are child click targets.
 */
package com.landavo.account.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landavo.account.R;
import com.landavo.account.data.InviteTaskBean;
import com.landavo.account.utils.AppUtils;
import com.landavo.account.utils.DateUtils;
import com.landavo.account.utils.GlideUtil;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TaskListAdapter extends BaseQuickAdapter<InviteTaskBean.ThreeNStoneTaskInfoListBean, BaseViewHolder> {
    public TaskListAdapter(List<InviteTaskBean.ThreeNStoneTaskInfoListBean> mData, int layoutResId) {
        super(layoutResId, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteTaskBean.ThreeNStoneTaskInfoListBean item) {

        ImageView ivHead = helper.getView(R.id.iv_head);
        TextView tvFinish = helper.getView(R.id.tv_finish);
        TextView ivGet = helper.getView(R.id.iv_get);
        TextView tvProcess = helper.getView(R.id.tv_process);
        LinearLayout llError = helper.getView(R.id.ll_error);
        ProgressBar pbLevel = helper.getView(R.id.pb_level);
        TextView tvFinishNo = helper.getView(R.id.tv_finish_no);
        RelativeLayout rlProgress = helper.getView(R.id.rl_progress);

        // Everything is hidden first because recycled rows keep the previous item's visibility;
        // the branches below show only what this item needs.
        rlProgress.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);
        ivGet.setVisibility(View.GONE);
        tvFinishNo.setVisibility(View.GONE);
        tvFinish.setVisibility(View.GONE);

        GlideUtil.GlideCircularImg(item.headImg, ivHead);

        // For status 0, the claim button appears once the requirement is met, and otherwise the
        // progress block does: addNum 3 with qualifyNum 5 shows "3/5" with progress. Status 3
        // shows the error area with "--" for the count, and status 1 shows the finished label. Any
        // other status leaves all five views hidden and tvProcess unchanged.
        if (item.getDrawStatus() == 0) {
            if (item.getAddNum() >= item.getQualifyNum()) {
                ivGet.setVisibility(View.VISIBLE);
                tvProcess.setText(item.getAddNum() + "/" + item.getQualifyNum());
            } else {
                rlProgress.setVisibility(View.VISIBLE);
                tvProcess.setText(item.getAddNum() + "/" + item.getQualifyNum());
            }
        } else if (item.getDrawStatus() == 3) {
            llError.setVisibility(View.VISIBLE);
            tvProcess.setText("--" + "/" + item.getQualifyNum());
        } else if (item.getDrawStatus() == 1) {
            tvFinish.setVisibility(View.VISIBLE);
            tvProcess.setText(item.getAddNum() + "/" + item.getQualifyNum());
        }


        // Multiplying before dividing gives an integer percentage, so 3 of 5 gives 60 rather than
        // 0. A zero requirement skips the update and leaves the bar's previous value.
        if (item.getQualifyNum() > 0) {
            pbLevel.setProgress(item.getAddNum() * 100 / item.getQualifyNum());
        }

        String timedata = DateUtils.EtoTime(item.getCreateTime());
        if (!TextUtils.isEmpty(timedata)) {
            // Only the text before the first space is shown; an empty result leaves tv_time
            // untouched.
            String[] timedatas = timedata.split(" ");
            helper.setText(R.id.tv_time, timedatas[0]);
        }

        // Falls back to the phone number when the invitation code is null or empty.
        if (!TextUtils.isEmpty(item.getInvitationCode())) {
            helper.setText(R.id.tv_name, "ID:" + item.getInvitationCode());
        } else
            helper.setText(R.id.tv_name, "ID:" + item.getPhone());
        helper.setText(R.id.tv_lownum, AppUtils.transNumK(item.getAddNum()));
        helper.setText(R.id.tv_zlnum, item.claimTimes + "");

        // All three targets reach the host's child-click listener, which tells them apart by view
        // id.
        helper.addOnClickListener(R.id.iv_get);
        helper.addOnClickListener(R.id.ll_error);
        helper.addOnClickListener(R.id.iv_head);

    }
}
