/*
 * Shows the contact details held in the static fields Consant.KEFU_EMAIL, KEFU_QQ and KEFU_WX, and
 * lets the user copy each one or open a mail app. Those static fields act as a process-wide cache.
 * onCreate fetches them through HttpUtils.getKefuInfo only when the email is empty. The success
 * callback fills them from the first returned entry and then calls refreshUI, which shows or hides
 * each row. The click handlers reach the clipboard and the mail app through getOwnerActivity().
 */
package com.landavo.account.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.R;
import com.landavo.account.base.BaseDialog;
import com.landavo.account.data.Consant;
import com.landavo.account.data.ResponseResult_kefu;
import com.landavo.account.databinding.PopConnectBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.CopyUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.ToastUtil;

public class DialogConnectUs extends BaseDialog<PopConnectBinding> {

    public DialogConnectUs(Context context) {
        super(context);
    }

    public DialogConnectUs(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DialogConnectUs(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    /**
     * Opens the dialog with the centred scale style. It sets the owner activity first because
     * every click handler below works through getOwnerActivity().
     */
    public static void showSrevice(Activity activity) {
        DialogConnectUs dialog = new DialogConnectUs(activity, R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(activity);
        dialog.show();
    }

    @Override
    protected PopConnectBinding getViewBinding() {
        return PopConnectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the email decides whether to fetch. If the email is cached but QQ or WeChat is
        // empty, no request is made and those rows are simply hidden by refreshUI.
        if (TextUtils.isEmpty(Consant.KEFU_EMAIL)) {
            getKefuInfo();
        } else {
            refreshUI();
        }


        binding.imgEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each copy handler closes the dialog, puts its one value on the clipboard through
                // the owner activity, and shows a toast confirming the copy.
                DialogConnectUs.this.dismiss();
                CopyUtil.copy(getOwnerActivity(), Consant.KEFU_EMAIL);
                ToastUtil.s("已复制到粘贴板");
            }
        });
        binding.imgQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogConnectUs.this.dismiss();
                CopyUtil.copy(getOwnerActivity(), Consant.KEFU_QQ);
                ToastUtil.s("已复制到粘贴板");
            }
        });
        binding.imgWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogConnectUs.this.dismiss();
                CopyUtil.copy(getOwnerActivity(), Consant.KEFU_WX);
                ToastUtil.s("已复制到粘贴板");
            }
        });

        binding.tvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogConnectUs.this.dismiss();
                // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps. The
                // address is passed in the EXTRA_EMAIL array.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{Consant.KEFU_EMAIL});
                // When no app can handle the intent, nothing is started, so the tap only closes
                // the dialog. Without this check, startActivity would throw
                // ActivityNotFoundException.
                if (intent.resolveActivity(getOwnerActivity().getPackageManager()) != null) {
                    getOwnerActivity().startActivity(intent);
                }


            }
        });
    }


    void refreshUI() {
        binding.llEmail.setVisibility(!TextUtils.isEmpty(Consant.KEFU_EMAIL) ? View.VISIBLE : View.GONE);
        binding.llQq.setVisibility(!TextUtils.isEmpty(Consant.KEFU_QQ) ? View.VISIBLE : View.GONE);
        binding.llWx.setVisibility(!TextUtils.isEmpty(Consant.KEFU_WX) ? View.VISIBLE : View.GONE);
        binding.tvEmail.setText(Consant.KEFU_EMAIL);
        binding.tvQq.setText(Consant.KEFU_QQ);
        binding.tvWx.setText(Consant.KEFU_WX);
    }


    void getKefuInfo() {
        HttpUtils.ins().getKefuInfo(new HttpRequestListener() {
            @Override
            public void onSucess(String dataJson) {
                ResponseResult_kefu result = GsonUtil.toObject(dataJson, ResponseResult_kefu.class);
                if (result == null) {
                    return;
                }
                // A null or empty list leaves the cached values as they were. refreshUI still
                // runs, so the rows reflect whatever was cached before.
                if (result.data != null && result.data.size() > 0) {
                    Consant.KEFU_EMAIL = result.data.get(0).mail;
                    Consant.KEFU_WX = result.data.get(0).wx;
                    Consant.KEFU_QQ = result.data.get(0).qq;
                }
                refreshUI();

            }

            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public boolean isBackUIThread() {
                // Returns true because onSucess updates views, which must happen on the main
                // thread.
                return true;
            }
        });
    }


}
