/*
 * Shows another user's card (name, ID code, round avatar and a QR code) and lets the viewer save
 * the card as an image. onCreate calls getData right away with userId, so setuserId must be called
 * before the dialog is shown. getData loads the profile, fills the views and stores the phone
 * number, then calls getQrCode. getQrCode sends that phone number, receives a URL and draws it as
 * a QR bitmap. Both requests ask for their callbacks on the UI thread, which is why the callbacks
 * write to binding directly.
 */
package com.landavo.account.page;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.landavo.account.base.BaseDialog;
import com.landavo.account.data.OtherPersonBean;
import com.landavo.account.data.QrCodeBean;
import com.landavo.account.data.RequestParams_a_qrcode;
import com.landavo.account.databinding.ActivityOtherCardBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.CodeUtils;
import com.landavo.account.utils.GlideUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.ImageSaver;
import com.landavo.account.utils.LogUtil;
import com.landavo.account.utils.ToastUtil;
import com.google.zxing.WriterException;

public class DialogOtherCard extends BaseDialog<ActivityOtherCardBinding> {
    Bitmap bitmap;
    /**
     * userId starts as an empty string. phone stays null until a profile response with code 200
     * sets it.
     */
    private String userId = "", phone;

    public DialogOtherCard(Context context) {
        super(context);
    }

    public DialogOtherCard(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DialogOtherCard(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * This must be called before show(), because onCreate reads userId immediately.
     */
    public void setuserId(String userId) {
        this.userId = userId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        refreshUI();
        getData();
    }

    @Override
    protected ActivityOtherCardBinding getViewBinding() {
        return ActivityOtherCardBinding.inflate(getLayoutInflater());
    }

    void init() {
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDownload();
            }
        });
    }

    /**
     * Takes a snapshot of llView as it looks at that moment, so saving before the QR request
     * returns stores the card without the code. getOwnerActivity() is null unless setOwnerActivity
     * was called.
     */
    private void getDownload() {
        bitmap = ImageSaver.getBitmapFromView(binding.llView);
        ImageSaver.saveBitmapToGallery(getOwnerActivity(), bitmap);
        ToastUtil.s("保存成功");
    }
    
    /**
     * This must run after getData has set phone, because that value is the only request field it
     * fills.
     */
    private void getQrCode() {

        RequestParams_a_qrcode params = new RequestParams_a_qrcode();

        params.body.nleeUser.phone = phone;
        HttpUtils.ins().getQrCode(params, new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String result) {
                QrCodeBean bean = GsonUtil.toObject(result, QrCodeBean.class);
                if (bean == null) return;
                // Only code 200 updates the view. If createCode throws, b stays null and
                // setImageBitmap(null) leaves the QR view empty.
                if (bean.getCode() == 200) {
                    Bitmap b=null;
                    try {
                        b=CodeUtils.createCode(getOwnerActivity(), bean.getUrl());
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                    binding.ivQrcode.setImageBitmap(b);
                }
            }

            @Override
            public void onFail(int code, String err) {
                ToastUtil.s(err);
            }
        });
    }

    /**
     * The user is looked up by onlyId, which is filled from userId.
     */
    private void getData() {
        RequestParams_a_qrcode params = new RequestParams_a_qrcode();

        params.body.nleeUser.onlyId = userId;
        HttpUtils.ins().getShowOther(params, new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String result) {
                OtherPersonBean bean = GsonUtil.toObject(result, OtherPersonBean.class);

                if (bean == null) return;

                // Any code other than 200, and any failure, leaves the views as inflated. For
                // example, an invitation code ab12 is shown as "ID:ab12".
                if (bean.getCode() == 200) {
                    binding.tvName.setText(bean.getUserList().getUserName());
                    String invitation_code = "ID:" + bean.getUserList().getInvitationCode();
                    LogUtil.i(TAG, invitation_code);
                    binding.tvCode.setText(invitation_code);
                    phone = bean.getUserList().getPhone();

                    GlideUtil.GlideCircularImg(bean.getUserList().getHeadImg(), binding.rvHead);
                   
                    // Chained here so the QR request only starts once phone holds the value from
                    // this response.
                    getQrCode();
                }
            }

            @Override
            public void onFail(int code, String err) {
            }
        });
    }

    void refreshUI() {

    }
}
