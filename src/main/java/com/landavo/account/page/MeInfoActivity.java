/*
 * Edits the signed-in user's profile: nickname, introduction and avatar. onCreate fills the fields
 * from UserInfo and calls getDoSts, whose reply stores the endpoint, bucket and credentials that a
 * later upload needs. Tapping the avatar may first show an explanation dialog and a storage
 * permission request, then opens a single-image picker. The picked file is uploaded through
 * OssManager under a timestamp name, and on success its URL is sent to the server as the new head
 * image. Saving sends the trimmed nickname and introduction; each successful edit copies the new
 * values into UserInfo and calls refreshUI.
 */
package com.landavo.account.page;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.landavo.account.R;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.OssBean;
import com.landavo.account.data.RequestParams_d_editinfo;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityMeinfoBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.DialogUtils;
import com.landavo.account.utils.GlideUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.PreferencesUtil;
import com.landavo.account.utils.ToastUtil;
import com.landavo.account.widget.GlideEngine;
import com.landavo.account.widget.OssManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.List;

public class MeInfoActivity extends BaseActivity<ActivityMeinfoBinding> {


    /**
     * A string flag kept in preferences. It stays "false" until storage permission has been
     * granted through this screen, and showPop reads it to decide whether to show the explanation
     * dialog first.
     */
    String isFirstPhoto;

    /**
     * These upload settings are filled only by a 200 reply to getDoSts. Until then they hold null,
     * and oss passes them on as they are.
     */
    private String baseUrl;
    private String endpoint;
    private String bucketName;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    /**
     * The public URL of the latest upload, built as baseUrl plus the generated file name. It is
     * kept in a field so the upload callback and the edit-info reply can both read it.
     */
    private String localOssResultUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        refreshUI();
        // The reply arrives asynchronously, so the upload fields are set only once it comes back
        // with 200.
        getDoSts();
    }

    @Override
    protected ActivityMeinfoBinding getViewBinding() {
        return ActivityMeinfoBinding.inflate(getLayoutInflater());
    }

    void init() {
        // Reads "false" when the key has never been written.
        isFirstPhoto = PreferencesUtil.getString(getApplicationContext(), "isFirstPhoto", "false");
        binding.pageTopview.pageTitle.setText("个人信息");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop();
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doCahgne();
            }
        });
    }

    void refreshUI() {
        // Redraws from the UserInfo singleton only, so callers must update UserInfo before calling
        // this to show new values.
        GlideUtil.GlideCircularImg(UserInfo.ins().headImg, binding.ivHead);
        binding.etnick.setText(UserInfo.ins().userName);
        binding.etIntro.setText(UserInfo.ins().introduce);
    }

    private void getDoSts() {
        HttpUtils.ins().getDoSts(new HttpRequestListener() {
            @Override
            public void onSucess(String jsonObject) {
                OssBean bean = GsonUtil.toObject(jsonObject, OssBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    baseUrl = bean.getBaseUrl();
                    endpoint = bean.getEndpoint();
                    bucketName = bean.getBucketName();
                    accessKeyId = bean.getAccessKeyId();
                    accessKeySecret = bean.getAccessKeySecret();
                    securityToken = bean.getSecurityToken();

                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private void showPop() {
        // On this first-time path, the dialog's confirm button closes the dialog and then checks
        // the permission. If the permission is missing, it is requested with code 2, which
        // onRequestPermissionsResult matches. Once the flag is "true", the picker opens directly.
        if ("false".equals(isFirstPhoto)) {

            View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_desc, null);
            Dialog dialog = DialogUtils.showBottomDialog(mActivity, view);
            TextView confirm = view.findViewById(R.id.tv_confirm);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                    } else {
                        checkImage();
                    }
                }
            });
        } else {
            checkImage();
        }
    }


    private void checkImage() {
        // Opens the gallery for exactly one image, with no camera, no crop and compression on.
        // Request code 188 is the one onActivityResult handles.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .setPictureStyle(PictureParameterStyle.ofNewStyle())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(3)
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .minimumCompressSize(10 * 1024)//图片小于多少k，不压缩
                .forResult(188);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkImage();
                // The flag becomes "true" only after a grant, so a denial shows the explanation
                // dialog again on the next tap.
                PreferencesUtil.putString(mActivity, "isFirstPhoto", "true");
            } else {
                ToastUtil.s("更改头像需要开启您的相册权限");
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request 188 is handled, so cancelling the picker does nothing. The
        // first selected item's real path is uploaded straight away.
        if (resultCode == Activity.RESULT_OK) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectList;
            switch (requestCode) {
                case 188:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        String realPath = selectList.get(0).getRealPath();
                        oss(realPath);//直接上传
                    }
                    break;
            }
        }
    }

    private void oss(String realPath) {
        //获取图片的名字，防止后缀不一样。
        int lastIndexOf = realPath.lastIndexOf(".");
        String endPicName = realPath.substring(lastIndexOf);
        String picName = System.currentTimeMillis() + endPicName;
        OssManager.getOssManager().constructionRequest(this, realPath, endpoint, bucketName, accessKeyId, accessKeySecret, securityToken, picName);

        // The URL is built before the upload finishes, from baseUrl and the same picName handed to
        // constructionRequest, so it points where the object is stored.
        localOssResultUrl = baseUrl + picName;
        Log.e("wnnanan", localOssResultUrl.toString());
        // After a successful upload, only headImg is sent to the server. On a 200 reply the URL is
        // written into UserInfo and refreshUI redraws the avatar; other codes show the server
        // message or a retry prompt.
        OssManager.getOssManager().setOnUpLoadResult(new OssManager.isUploadResult() {
            @Override
            public void onSuccess(PutObjectResult result) {
                RequestParams_d_editinfo params = new RequestParams_d_editinfo();
                params.body.nleeUser.headImg = localOssResultUrl;
                HttpUtils.ins().getEditHeadInfo(params, new HttpRequestListener() {
                    @Override
                    public void onSucess(String jsonObject) {

                        ResponseResult result = GsonUtil.toObject(jsonObject, ResponseResult.class);
                        if (result == null) {
                            return;
                        }

                        if (result.code == 200) {
                            ToastUtil.s("修改成功");
                            UserInfo.ins().headImg = localOssResultUrl;
                            refreshUI();
                        } else {
                            ToastUtil.s(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);

                        }
                    }

                    @Override
                    public boolean isBackUIThread() {
                        return true;
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.s("请重试");
                    }
                });
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
                mMiniLoadingDialog.dismiss();
            }

            @Override
            public void onFailure(ClientException clientException, ServiceException serviceException) {
                // A local error such as a network failure shows a toast. A service error is only
                // logged with its error code, request id, host id and raw message.
                mMiniLoadingDialog.dismiss();
                if (clientException != null) {
                    // 本地异常，例如网络异常等。
                    clientException.printStackTrace();
                    ToastUtil.s("网络异常");
                }
                if (serviceException != null) {
                    // 服务异常。
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });


    }


    /**
     * b ends true only when nothing would be sent. An empty introduction sets it to true, and a
     * non-empty nickname clears it again. For example, nickname "Ann" with an empty introduction
     * sends userName only, and both empty returns without a request. Empty fields are left unset
     * in params.
     */
    private void doCahgne() {
        String nick = binding.etnick.getText().toString().trim();
        String intro = binding.etIntro.getText().toString().trim();
        boolean b = false;
        RequestParams_d_editinfo params = new RequestParams_d_editinfo();
        if (!TextUtils.isEmpty(intro)) {
            params.body.nleeUser.introduce = intro;
            b = false;
        } else {
            b = true;
        }
        if (!TextUtils.isEmpty(nick)) {
            params.body.nleeUser.userName = nick;
            b = false;
        }

        if (b) return;


        HttpUtils.ins().getEditInfo(params, new HttpRequestListener() {
            @Override
            public void onSucess(String jsonObject) {
                ResponseResult result = GsonUtil.toObject(jsonObject, ResponseResult.class);
                if (result == null) {
                    return;
                }

                // Any code other than 200 keeps UserInfo as it was and shows the server's message,
                // or a retry prompt when that message is empty.
                if (result.code == 200) {
                    ToastUtil.s("修改成功");
                    // The sent fields are copied into UserInfo, then refreshUI redraws from it.
                    if (!TextUtils.isEmpty(nick)) UserInfo.ins().userName = nick;
                    if (!TextUtils.isEmpty(intro)) UserInfo.ins().introduce = intro;
                    refreshUI();
                } else {
                    ToastUtil.s(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);

                }

            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.s("请重试");

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
}
