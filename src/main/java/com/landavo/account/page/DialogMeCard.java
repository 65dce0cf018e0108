/*
 * Shows a user's card with name, invitation code, avatar and QR code, and can save the card as an
 * image. onCreate calls getData, which loads the profile for userId. On success it fills the
 * views, stores the phone, and then calls getQrCode. getQrCode sends that phone and draws the
 * returned URL as a QR bitmap. This order is required because the QR request needs the phone from
 * the profile response. The save button snapshots llView and writes it to the gallery.
 */
package com.landavo.account.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.landavo.account.base.BaseDialog;
import com.landavo.account.data.OtherPersonBean;
import com.landavo.account.data.QrCodeBean;
import com.landavo.account.data.RequestParams_a_qrcode;
import com.landavo.account.databinding.DialogMeCardBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.CodeUtils;
import com.landavo.account.utils.GlideUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.ImageSaver;
import com.landavo.account.utils.LogUtil;
import com.landavo.account.utils.ToastUtil;
import com.google.zxing.WriterException;

public class DialogMeCard extends BaseDialog<DialogMeCardBinding> {
    /**
     * The profile to load. It must be set with setuserId before the dialog is shown, because
     * getData reads it in onCreate.
     */
    private String userId = "";

    public DialogMeCard(Context context) {
        super(context);
    }

    public void setuserId(String userId) {
        this.userId = userId;
    }

    public DialogMeCard(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DialogMeCard(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        refreshUI();

        getData();
    }

    @Override
    protected DialogMeCardBinding getViewBinding() {
        return DialogMeCardBinding.inflate(getLayoutInflater());
    }


    void init() {
        binding.llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDownload();
            }
        });
    }

    /**
     * Holds the most recent snapshot taken by the save button.
     */
    Bitmap bitmap;

    private void getDownload() {
        //获取Bitmap
        bitmap = ImageSaver.getBitmapFromView(binding.llView);
        //保存Bitmap
        ImageSaver.saveBitmapToGallery(getOwnerActivity(), bitmap);

        ToastUtil.s("保存成功");


    }


    private void getQrCode() {
        RequestParams_a_qrcode params = new RequestParams_a_qrcode();

        // phone comes from the profile response. getQrCode is only called after that response has
        // set it.
        params.body.nleeUser.phone = phone;
        HttpUtils.ins().getQrCode(params, new HttpRequestListener() {
            @Override
            public void onSucess(String dataJson) {
                QrCodeBean qrcode = GsonUtil.toObject(dataJson, QrCodeBean.class);
                if (qrcode == null) {
                    return;
                }
                if (qrcode.getCode() == 200) {
                    // If createCode throws WriterException, bitmap stays null, and
                    // setImageBitmap(null) leaves the QR view empty.
                    Bitmap bitmap = null;
                    try {
                        bitmap = CodeUtils.createCode(getOwnerActivity(), qrcode.getUrl());
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                    binding.ivQrcode.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // A failed QR request shows the failure message as a toast.
                ToastUtil.s(msg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });


    }

    /**
     * Stays null until the profile response arrives.
     */
    private String phone;

    private void getData() {
        RequestParams_a_qrcode params = new RequestParams_a_qrcode();
        params.body.nleeUser.onlyId = userId;
        HttpUtils.ins().getShowOther(params, new HttpRequestListener() {
            @Override
            public void onSucess(String dataJson) {
                OtherPersonBean bean = GsonUtil.toObject(dataJson, OtherPersonBean.class);
                if (bean == null) {
                    return;
                }
                // A code other than 200 leaves the card blank and skips the QR request entirely.
                if (bean.getCode() == 200) {
                    binding.tvName.setText(bean.getUserList().getUserName());
                    String s1 = "邀请码:" + bean.getUserList().getInvitationCode();
                    LogUtil.i(TAG, s1);
                    binding.tvCode.setText(s1);
                    phone = bean.getUserList().getPhone();
                    GlideUtil.GlideCircularImg(bean.getUserList().getHeadImg(), binding.rvHead);

                    // The QR request is chained here so it always runs after phone has been set.
                    getQrCode();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });


    }

    void refreshUI() {


    }
}
