/*
 * Shows a person's card, whose profile is loaded by the id passed in the launching intent and
 * whose QR code is built from the phone stored in UserInfo, and lets the user save or share a
 * snapshot of the card. onCreate wires the buttons, then starts the profile and QR code requests,
 * which run independently and fill their views when each reply arrives. Each share button records
 * a target in mType and opens a bottom dialog. Confirming the dialog either shares at once when
 * storage permission is held or asks for it, with onRequestPermissionsResult finishing the share
 * once it is granted.
 */
package com.landavo.account.page;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.landavo.account.R;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.OtherPersonBean;
import com.landavo.account.data.QrCodeBean;
import com.landavo.account.data.RequestParams_a_qrcode;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityMeCardBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.CodeUtils;
import com.landavo.account.utils.DateUtils;
import com.landavo.account.utils.DialogUtils;
import com.landavo.account.utils.FileUtils;
import com.landavo.account.utils.GlideUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.ImageSaver;
import com.landavo.account.utils.PreferencesUtil;
import com.landavo.account.utils.ShareUtil;
import com.landavo.account.utils.ToastUtil;
import com.google.zxing.WriterException;

public class MeCardActivity extends BaseActivity<ActivityMeCardBinding> {
    /**
     * Share target chosen by the last share button tapped: 1 and 2 go to wxShare with 0 and 1, 3
     * and 4 go to qqShare with 0 and 1; toShare reads it, possibly after the permission round
     * trip, so it must be set before showRequestPermission.
     */
    int mType=1;
    private String userId="";
    private String sex;

    /**
     * Holds the most recent snapshot of rlView, overwritten by each save or share; the QR code
     * callback uses its own local bitmap instead.
     */
    Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must run before getData, because getData sends the userId that init reads from the
        // intent.
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        refreshUI();
        getData();
        getQrCode();

    }

    @Override
    protected ActivityMeCardBinding getViewBinding() {
        return ActivityMeCardBinding.inflate(getLayoutInflater());
    }
    void init(){
        // Requires the launching intent to carry extras; the userId read here is sent as onlyId
        // when the profile is requested.
        userId=getIntent().getExtras().getString("userId");
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDownload();
            }
        });
        binding.tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mType=1;
                showRequestPermission();
            }
        });
        binding.tvWxc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mType=2;
                showRequestPermission();
            }
        });
        binding.tvQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mType=3;
                showRequestPermission();
            }
        });
        binding.tvQqc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mType=4;
                showRequestPermission();
            }
        });
    }

    void refreshUI(){

    }
    /**
     * Takes a fresh snapshot of rlView on each call so the shared image reflects whatever the
     * views show at that moment.
     */
    void toShare(){
        if (mType==1){
            bitmap= ImageSaver.getBitmapFromView(binding.rlView);
            ShareUtil.wxShare(0,bitmap);
        }else if (mType==2){
            bitmap= ImageSaver.getBitmapFromView(binding.rlView);
            ShareUtil.wxShare(1,bitmap);
        }else if (mType==3){
            bitmap= ImageSaver.getBitmapFromView(binding.rlView);
            // The QQ branches share a file path rather than a bitmap, so the snapshot is written
            // to a file first and nothing is shared when no path comes back.
            String path = FileUtils.saveBitmapToFile(bitmap,this);
            if (!TextUtils.isEmpty(path)){
                ShareUtil.qqShare(0,mActivity,path);
            }

        }else if (mType==4){
            bitmap= ImageSaver.getBitmapFromView(binding.rlView);
            String path = FileUtils.saveBitmapToFile(bitmap,this);
            if (!TextUtils.isEmpty(path)){
                ShareUtil.qqShare(1,mActivity,path);
            }

        }
    }
    /**
     * Saves the same rlView snapshot that sharing uses; the toast is shown without checking the
     * result of saveBitmapToGallery.
     */
    private void getDownload() {
        bitmap= ImageSaver.getBitmapFromView(binding.rlView);
        ImageSaver.saveBitmapToGallery(this,bitmap);
        ToastUtil.s("保存成功");

    }

    /**
     * Each call inflates and shows a new bottom dialog; nothing is shared or requested unless its
     * confirm button is tapped.
     */
    void showRequestPermission(){
        View conView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_desc, null);
        final Dialog dialog = DialogUtils.showBottomDialog(mActivity, conView);
        final TextView tvContent = conView.findViewById(R.id.tv_content);
        final TextView btnYes = conView.findViewById(R.id.tv_confirm);
        tvContent.setText(R.string.permission_share_write);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();// 消失弹框

                // Both read and write storage must already be granted to share straight away;
                // comparing with 0 is the same test, since PERMISSION_GRANTED is 0.
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                    // 有读写文件权限
                    toShare();
                } else {
                    // 无读写文件权限，申请读写文件权限
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                }
            }
        });
    }

    /**
     * Completes a share that showRequestPermission deferred, using the mType recorded before the
     * request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // requestCode 2 对应 showRequestPermission 中申请的读写文件权限
        if (requestCode == 2) {
            // Only the first result, for read storage, is inspected, so the share goes ahead when
            // read is granted whatever the write result is.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Stores the string "true" under isFirstPhoto before sharing.
                PreferencesUtil.putString(mActivity, "isFirstPhoto", "true");
                toShare();
            } else {
                ToastUtil.s("分享需要开启您的文件读取权限");
            }
        }
    }

    /**
     * The request carries only the phone from UserInfo.ins(), not the userId from the intent.
     */
    private void getQrCode() {
        RequestParams_a_qrcode requestParams_a_qrcode = new RequestParams_a_qrcode();
        requestParams_a_qrcode.body.nleeUser.phone= UserInfo.ins().phone;
        HttpUtils.ins().getQrCode(requestParams_a_qrcode, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                QrCodeBean bean = GsonUtil.toObject(result, QrCodeBean.class);
                if (bean!=null){
                    if (bean.getCode() == 200){
                        Bitmap bitmap = null;
                        try {
                            // If encoding throws, bitmap stays null and the setImageBitmap call
                            // below clears the QR image instead of skipping it.
                            bitmap = CodeUtils.createCode(MeCardActivity.this, bean.getUrl());
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }
                        binding.ivQrcode.setImageBitmap(bitmap);
                    }
                }
            }

            @Override
            public void onFail(int responseCode, String pMessage) {
                ToastUtil.s(pMessage);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
    /**
     * Looks the person up by the userId from the intent; a null bean or a code other than 200
     * leaves the views unchanged.
     */
    private void getData() {
        RequestParams_a_qrcode requestParams_a_qrcode = new RequestParams_a_qrcode();
        requestParams_a_qrcode.body.nleeUser.onlyId= userId;
        HttpUtils.ins().getShowOther(requestParams_a_qrcode, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                OtherPersonBean bean = GsonUtil.toObject(result, OtherPersonBean.class);
                if (bean!=null){
                    if (bean.getCode() == 200){
                        binding.tvName.setText(bean.getUserList().getUserName());
                        binding.tvCode.setText(bean.getUserList().getInvitationCode());
                        // Any value other than "0", including null, shows the second label.
                        if ("0".equals(bean.getUserList().getSex())){
                            sex="男";
                        }else {
                            sex="女";
                        }
                        binding.tvSex.setText(sex);

                        if (!TextUtils.isEmpty(bean.getUserList().getBirthDay())){
                            // Expects the birthday as three dash-separated numbers: "1990-05-12"
                            // splits into "1990", "05" and "12", parseInt turns these into 1990, 5
                            // and 12, and they are passed to calculateAge in that order, with the
                            // returned number shown as text.
                            binding.tvAge.setText(""+ DateUtils.calculateAge(Integer.parseInt(bean.getUserList().getBirthDay().split("-")[0]),
                                    Integer.parseInt(bean.getUserList().getBirthDay().split("-")[1])
                                    ,Integer.parseInt(bean.getUserList().getBirthDay().split("-")[2])));
                        }
                        GlideUtil.GlideCircularImg(bean.getUserList().getHeadImg(),binding.rvHead);
                    }
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            // Failure is ignored here, so the card keeps its layout defaults, unlike getQrCode,
            // which shows the message.
            @Override
            public void onFail(int responseCode, String pMessage) {

            }
        });
    }


}
