/*
 * Lets the user report a post: two reason views act as a single choice, and the confirm button
 * sends the chosen reason's text with the typed details. The post id comes from the starting
 * intent and is read once in onCreate. A 200 reply closes the page; any other code keeps it open
 * with the server message.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.widget.TextView;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.RequestParams_a_report;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.databinding.ActivityHomeReportBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.ToastUtil;

/**
 * 举报: the post given by the "communityId" extra is reported with the chosen reason as theme and
 * the typed text as content.
 */
public class ComReportActivity extends BaseActivity<ActivityHomeReportBinding> {
    String communityId;
    TextView mReason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        // The page must be started with extras; without any, getExtras returns null and this
        // throws. A missing key leaves communityId null.
        communityId = getIntent().getExtras().getString("communityId");
        binding.pageTopview.pageTitle.setText("举报");
        binding.pageTopview.btnBack.setOnClickListener(v -> finish());
        binding.tvReason1.setOnClickListener(v -> selectReason(binding.tvReason1));
        binding.tvReason2.setOnClickListener(v -> selectReason(binding.tvReason2));
        binding.tvConfirm.setOnClickListener(v -> report());
    }

    @Override
    protected ActivityHomeReportBinding getViewBinding() {
        return ActivityHomeReportBinding.inflate(getLayoutInflater());
    }

    /**
     * Works like a radio pair: exactly the tapped view is selected, and mReason keeps it so report
     * can send its visible text.
     */
    void selectReason(TextView reason) {
        mReason = reason;
        binding.tvReason1.setSelected(reason == binding.tvReason1);
        binding.tvReason2.setSelected(reason == binding.tvReason2);
    }

    void report() {
        // With no reason picked nothing is sent; the details text may be empty and is sent
        // trimmed.
        if (mReason == null) {
            ToastUtil.s("请选择举报原因");
            return;
        }
        RequestParams_a_report params = new RequestParams_a_report();
        params.body.communityComplaint.communityId = communityId;
        params.body.communityComplaint.theme = mReason.getText().toString();
        params.body.communityComplaint.content = binding.edtInput.getText().toString().trim();
        HttpUtils.ins().communitycomplaintCommunity(params, new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                ResponseResult res = GsonUtil.toObject(response, ResponseResult.class);
                // A reply that does not parse is dropped without any message.
                if (res == null) return;
                if (res.code == 200) {
                    ToastUtil.s("举报成功");
                    finish();
                } else {
                    // The server's resMsg is shown and the page stays open, so the user can try
                    // again.
                    ToastUtil.s(res.resMsg);
                }
            }

            @Override
            public void onFail(int code, String message) {
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
}
