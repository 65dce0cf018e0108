/*
 * Lets the user compose and publish a post with text, up to nine gallery images or videos, one
 * topic label, an optional picked place and the device location. Startup fetches temporary storage
 * credentials, topic labels and a video length limit from the server, and starts a single location
 * fix. On confirm, a post without media is sent at once. A post with media first uploads each file
 * to object storage under a generated name and then sends the post with the resulting URLs. The
 * image list always ends with one marker item, unless nine real files fill it, and several methods
 * rely on that rule.
 */
package com.landavo.account.page;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.landavo.account.R;
import com.landavo.account.adapter.DyImageListAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Consant;
import com.landavo.account.data.OssBean;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.ResponseResult_showvideo;
import com.landavo.account.data.TopTitleBean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityUploadBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.DateUtils;
import com.landavo.account.utils.DialogUtils;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.IntentUtil;
import com.landavo.account.utils.LogUtil;
import com.landavo.account.utils.PreferencesUtil;
import com.landavo.account.utils.ToastUtil;
import com.landavo.account.widget.GlideEngine;
import com.landavo.account.widget.OssManager;
import com.landavo.account.widget.SpaceItemDecoration;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传图片
 */
public class PageUploadActivity extends BaseActivity<ActivityUploadBinding> {

    /**
     * Created lazily by refreshUI on its first call and reused afterwards, so later calls only
     * notify it.
     */
    CommonAdapter commonAdapter;

    /**
     * Topic labels from the server, shown in the four-column tag grid; at most one of them has its
     * selector flag set.
     */
    private List<TopTitleBean.TopicLabelListBean> dataDTOList = new ArrayList<>();
    /**
     * Extra tag texts; refreshUI shows entries 1 and 2 in the tag row, and upload joins all of
     * them with commas.
     */
    private List<String> wPlates = new ArrayList<>();
    /**
     * Picked media followed by the "假数据" marker item, which the adapter shows as the tile that
     * opens the picker.
     */
    private List<ItemPicData> imagePaths = new ArrayList<>();
    DyImageListAdapter dyImageListAdapter;
    /**
     * True while the text box is shown; false sends the text with hide flag 1.
     */
    boolean showWord = true;
    /**
     * How many files the picker may return; set to 10 minus the list size just before each
     * opening.
     */
    private int maxNum = 1;
    /**
     * Storage URLs built in the same order as the files being uploaded, so index i of this list
     * belongs to file i.
     */
    private List<String> ossResultUrl = new ArrayList<>();
    /**
     * Counts finished storage uploads; the post request is sent once it equals the number of
     * files.
     */
    private int countNum = 0;
    /**
     * Temporary storage credentials, filled only by a successful getDoSts reply; upload refuses to
     * send media while securityToken is empty.
     */
    private String endpoint;
    private String bucketName;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String baseUrl;
    /**
     * Place text returned by the map screen; sent as an empty string if none was picked.
     */
    private String address = "";
    /**
     * Stored flag read from preferences; "false" means the gallery explanation dialog has not been
     * accepted yet.
     */
    String isFirstPhoto;
    /**
     * The selected topic; its id is sent as topicInfoId, and its label fills the first tag view.
     */
    TopTitleBean.TopicLabelListBean mTopTitleBean;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Sent as openType with every post; nothing shown here changes it from 0.
     */
    private int openType = 0;

    /**
     * Order matters: views and adapters are set up before the network replies that refresh them
     * arrive, and the credential request starts early so it is likely done before the user
     * confirms.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        initImage();
        initLoc();
        getLoc();
        getDoSts();
        refreshUI();
        showVideoUpdate();
        topiclabelist();
    }

    /**
     * Builds a high-accuracy, one-shot location client whose listener fills city, keyWord,
     * latitude and longitude once.
     */
    private void initLoc() {
        //初始化client
        try {
            // If construction throws, the exception is only printed and mLocationClient stays null
            // for the calls below.
            mLocationClient = new AMapLocationClient(this.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        mLocationClient.startLocation();
    }

    /**
     * Only when fine location is not granted, shows an explanation sheet whose confirm button asks
     * for it with request code 1; a grant then restarts the client in onRequestPermissionsResult.
     */
    private void getLoc() {
        int i = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION);
        if (i != PackageManager.PERMISSION_GRANTED) {
            View viewLocation = LayoutInflater.from(mActivity).inflate(R.layout.dialog_location, null);
            Dialog dialog = DialogUtils.showBottomDialog(mActivity, viewLocation);
            TextView tv_confirm = viewLocation.findViewById(R.id.tv_confirm);
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Checked again because the grant may have changed while the sheet was open.
                    if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        Log.e("wnanana", "11111");
                        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                    }
                }
            });
        }
    }

    @Override
    protected ActivityUploadBinding getViewBinding() {
        return ActivityUploadBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets the title and wires back, text visibility, confirm and location clicks.
     */
    void init() {
        binding.pageTopview.pageTitle.setText("发表动态");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doClose();
            }
        });
        binding.recyclerviewTag.setLayoutManager(new GridLayoutManager(mActivity, 4));
        binding.recyclerviewTag.setItemAnimator(new DefaultItemAnimator());
        binding.cbWordEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A checked eye box hides the text: showWord becomes false, so refreshUI hides the
                // edit box and shows the hidden notice.
                showWord = !isChecked;
                refreshUI();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload();
            }
        });
        // Tapping the location row either asks for location permission through a sheet or, when
        // already granted, opens the map picker.
        binding.llLocation.setOnClickListener(v -> {
            int i = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION);
            if (i != PackageManager.PERMISSION_GRANTED) {
                View viewLocation = LayoutInflater.from(mActivity).inflate(R.layout.dialog_location, null);
                Dialog dialog = DialogUtils.showBottomDialog(mActivity, viewLocation);
                TextView tv_confirm = viewLocation.findViewById(R.id.tv_confirm);
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                        } else {
                            // Passes the last fix's city and place name to the map screen; both
                            // are null until a fix arrives. Its result returns under code 7710.
                            Bundle bundle = new Bundle();
                            bundle.putString("city", city);
                            bundle.putString("keyWord", keyWord);
                            IntentUtil.startForResult(mActivity, PageMeMapActivity.class, 7710, bundle);
                        }
                    }
                });
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("city", city);
                bundle.putString("keyWord", keyWord);
                IntentUtil.startForResult(mActivity, PageMeMapActivity.class, 7710, bundle);
            }
        });

    }

    /**
     * Keeps the tag grid and the tag row in step with dataDTOList, mTopTitleBean, wPlates and
     * showWord; safe to call repeatedly, since only the first call creates the adapter.
     */
    void refreshUI() {
        if (commonAdapter == null) {
            commonAdapter = new CommonAdapter<TopTitleBean.TopicLabelListBean>(this, R.layout.item_upload_topic, dataDTOList) {
                @Override
                protected void convert(ViewHolder holder, TopTitleBean.TopicLabelListBean TopicLabelListBean, int position) {
                    holder.setText(R.id.tv_name, TopicLabelListBean.lable);
                    View view1 = holder.getView(R.id.root);
                    view1.setSelected(TopicLabelListBean.getSelector());
                    TextView view = holder.getView(R.id.tv_name);
                    // Selected labels are drawn in blue text, all others in grey.
                    if (TopicLabelListBean.getSelector()) {
                        view.setTextColor(Color.parseColor("#4D7AF3"));
                    } else {
                        view.setTextColor(Color.parseColor("#999999"));
                    }

                    view1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Single choice: every label is cleared before the tapped one is
                            // marked and stored as mTopTitleBean.
                            for (TopTitleBean.TopicLabelListBean topicLabelListBean : dataDTOList) {
                                topicLabelListBean.setSelector(false);
                            }
                            TopicLabelListBean.setSelector(true);
                            mTopTitleBean = TopicLabelListBean;
                            refreshUI();
                            commonAdapter.notifyDataSetChanged();

                        }
                    });

                }
            };
            binding.recyclerviewTag.setAdapter(commonAdapter);
        } else {
            commonAdapter.notifyDataSetChanged();
        }
        // Child 0 of the tag row shows the chosen topic; it stays as it was when no topic is
        // chosen.
        if(mTopTitleBean!=null){
            binding.llTags.setVisibility(View.VISIBLE);
            TextView tv1 = (TextView)  binding.llTags.getChildAt(0);
            tv1.setVisibility(View.VISIBLE);
            tv1.setText("#" + mTopTitleBean.lable);
        }
        // Children 1 and 2 show wPlates entries at the same index, and are hidden when the list is
        // shorter; with two entries, child 1 shows entry 1 and child 2 is hidden.
        for (int i = 1; i < 3; i++) {
            TextView tv = (TextView) binding.llTags.getChildAt(i);
            if (i < wPlates.size()) {
                tv.setVisibility(View.VISIBLE);
                tv.setText("#" + wPlates.get(i));
            } else {
                tv.setVisibility(View.GONE);
            }
        }
        binding.tvHide.setVisibility(showWord ? View.GONE : View.VISIBLE);
        binding.edtContent.setVisibility(showWord ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the endpoint, bucket, keys, token and URL prefix from a code-200 reply; a null parse,
     * another code or a failure leaves them unset, which later blocks media posts.
     */
    private void getDoSts() {
        HttpUtils.ins().getDoSts(new HttpRequestListener() {
            @Override
            public void onSucess(String responseBody) {
                OssBean ossBean = GsonUtil.toObject(responseBody, OssBean.class);
                if (ossBean == null) return;
                if (ossBean.getCode() == 200) {
                    baseUrl = ossBean.getBaseUrl();
                    endpoint = ossBean.getEndpoint();
                    bucketName = ossBean.getBucketName();
                    accessKeyId = ossBean.getAccessKeyId();
                    accessKeySecret = ossBean.getAccessKeySecret();
                    securityToken = ossBean.getSecurityToken();
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Starts the media list with only the marker item and a three-column grid; taps on a tile
     * either open the picker or delete an item.
     */
    private void initImage() {
        imagePaths.add(new ItemPicData("假数据"));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recyclerview.setLayoutManager(layoutManager);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(5);
        binding.recyclerview.addItemDecoration(itemDecoration);
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());
        dyImageListAdapter = new DyImageListAdapter(imagePaths, R.layout.item_dyimage_list);
        binding.recyclerview.setAdapter(dyImageListAdapter);
        dyImageListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.head_image: //选择图片
                        // Reads the flag that records whether the storage permission sheet was
                        // already accepted.
                        isFirstPhoto = PreferencesUtil.getString(getApplicationContext(), "isFirstPhoto", "false");

                        // Only the marker tile opens the picker; tapping a real image's head view
                        // does nothing.
                        if ("假数据".equals(dyImageListAdapter.getData().get(position).imgPath)) {
                            if ("false".equals(isFirstPhoto)) {
                                View view1 = LayoutInflater.from(mActivity).inflate(R.layout.dialog_desc, null);
                                Dialog dialog = DialogUtils.showBottomDialog(mActivity, view1);
                                TextView tv_confirm = view1.findViewById(R.id.tv_confirm);
                                tv_confirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();

                                        // Storage read permission is requested with code 2 when
                                        // missing; onRequestPermissionsResult then opens the
                                        // picker itself.
                                        int i = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE);
                                        if (i != PackageManager.PERMISSION_GRANTED) {
                                            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                                        } else {
                                            // The list holds the real items plus the marker, so 10
                                            // minus its size is 9 minus the real count: with 3
                                            // images, size 4 gives maxNum 6, for at most 9 in all.
                                            maxNum = 10 - imagePaths.size();
                                            checkImage();
                                        }
                                    }
                                });

                            } else {
                                maxNum = 10 - imagePaths.size();
                                checkImage();
                            }
                        }

                        break;
                    case R.id.reduce_img: //删除图片
                        // After removal the marker is put back if the list is empty, or if the
                        // last item is real, which happens when nine files had filled the list
                        // without a marker.
                        imagePaths.remove(position);
                        if (imagePaths.size() == 0) {

                            imagePaths.add(new ItemPicData("假数据"));
                        } else if (!imagePaths.get(imagePaths.size() - 1).imgPath.equals("假数据")) {
                            imagePaths.add(new ItemPicData("假数据"));
                        }
                        dyImageListAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Opens the gallery for images and videos, with result code 188, at least one pick, a maxNum
     * ceiling and a video length taken from Consant.Video_second.
     */
    private void checkImage() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofAll())
                .setPictureStyle(PictureParameterStyle.ofNewStyle())
                .maxSelectNum(maxNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .imageSpanCount(3)// 每行显示个数
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .videoMaxSecond(Consant.Video_second)//显示多少秒以内的视频
                .recordVideoSecond(Consant.Video_second)
                .isGif(true)
                .minimumCompressSize(10240)// 小于该大小(KB)的图片不压缩
                .forResult(188);
    }

    //定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        // Records city, place name and coordinates from a successful fix (error code 0); on an
        // error they keep earlier values, which are null and 0.0 if no fix has arrived.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    Log.e("wnanana", "3333");
                    city = amapLocation.getCity();
                    keyWord = amapLocation.getAoiName();
                    latitude = amapLocation.getLatitude();
                    longitude = amapLocation.getLongitude();

                    LogUtil.i(TAG, "city >>" + city);

                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("wnanana", "4444");

                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };
    /**
     * Coordinates sent with each post; they stay 0.0 if no fix arrived.
     */
    private double latitude;
    private double longitude;
    private String city;
    private String keyWord;

    /**
     * Code 1 rebuilds and starts the location client after a grant; code 2 opens the picker and
     * stores the flag that skips the explanation sheet next time, or shows a toast on refusal.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // An empty result array, as after a cancelled request, counts as a refusal here.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("wnanana", "2222");
                    //初始化client
                    try {
                        mLocationClient = new AMapLocationClient(this.getApplicationContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mLocationOption = new AMapLocationClientOption();
                    //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                    //单次定位
                    mLocationOption.setOnceLocation(true);
                    //设置定位参数
                    mLocationClient.setLocationOption(mLocationOption);
                    //设置定位回调监听
                    mLocationClient.setLocationListener(mLocationListener);
                    mLocationClient.startLocation();
                }

                break;
            case 2: //发布动态权限
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    maxNum = 10 - imagePaths.size();
                    checkImage();
                    PreferencesUtil.putString(mActivity, "isFirstPhoto", "true");
                } else {
                    ToastUtil.s("发布动态需要开启您的相册权限");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result: the last entry is dropped on the assumption that it is the marker, since
        // the picker opens only from that tile.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            imagePaths.remove(imagePaths.size() - 1);
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++) {
                String path = selectList.get(i).getRealPath();
                // Paths already in the list are skipped, so picking the same file twice keeps one
                // copy.
                if (!checkHaveSelect(path)) {
                    imagePaths.add(new ItemPicData(path));
                }
            }

            // A marker is added back while fewer than nine entries exist; with nine real items the
            // list has no marker, and picking stops.
            if (imagePaths.size() < 9) {
                imagePaths.add(new ItemPicData("假数据"));
            }
            dyImageListAdapter.notifyDataSetChanged();
        }

        // The map screen returns the chosen place text under "KEY", which becomes the address sent
        // with the post.
        if (requestCode == 7710 && resultCode == Activity.RESULT_OK) {
            address = data.getStringExtra("KEY");
            binding.tvLocation.setText(address);

        }
    }


    /**
     * Returns true when a list item has the same path; an empty or null path always returns false,
     * so such paths are never treated as duplicates.
     */
    boolean checkHaveSelect(String path) {
        if (TextUtils.isEmpty(path)) return false;
        for (ItemPicData imagePath : imagePaths) {
            if (imagePath.imgPath.equals(path)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the post through one of two branches: text only, or storage upload first followed by
     * one post request carrying all the URLs.
     */
    private void upload() {
        countNum = 0;
        mMiniLoadingDialog.show();
        String phone = UserInfo.ins().phone;
        String onlyId = UserInfo.ins().onlyId;
        String comment = binding.edtContent.getText().toString().trim();
        // Copies of the real items, without the marker, fix which files this upload covers even if
        // the list changes later.
        final List<ItemPicData> realList = new ArrayList<>();
        for (ItemPicData imagePath : imagePaths) {
            if (!imagePath.imgPath.equals("假数据")) {
                realList.add(imagePath.clone());
            }
        }
        // Nothing to post when there is no text and no media; the loading dialog is closed again.
        if (TextUtils.isEmpty(comment) && realList.size() == 0) {
            ToastUtil.s("请输入内容或上传图片");
            mMiniLoadingDialog.dismiss();
            return;
        }
        if (realList.size() > 0) {
            // Without a token from getDoSts, media cannot be uploaded, and the method returns
            // without a message.
            if (TextUtils.isEmpty(securityToken)) {
                mMiniLoadingDialog.dismiss();
                return;
            }
            ossResultUrl.clear();
            //逐个提交到 OSS 上传
            for (int i = 0; i < realList.size(); i++) {
                String imgPath = realList.get(i).imgPath;
                // The object name is a millisecond clock value, the index and the file extension:
                // a clock value followed by index 2 and ".jpg". A path without a dot makes
                // substring throw.
                String substring = imgPath.substring(imgPath.lastIndexOf("."));
                String objectName = System.currentTimeMillis() + ("" + i) + substring;
                OssManager.getOssManager().constructionRequest(this, realList.get(i).imgPath, endpoint, bucketName,
                        accessKeyId, accessKeySecret, securityToken, objectName);
                // The public URL is the configured prefix plus the object name, stored at the same
                // index as its file.
                String ossUrl = baseUrl + objectName;
                ossResultUrl.add(ossUrl);

            }
            Log.e("wnnanan", ossResultUrl.toString());
            // One result listener serves all the file uploads; each success raises countNum, and
            // only the last one continues.
            OssManager.getOssManager().setOnUpLoadResult(new OssManager.isUploadResult() {
                @Override
                public void onSuccess(PutObjectResult result) {
                    countNum++;
                    if (countNum == realList.size()) {
                        // Joins wPlates with commas: ["a","b"] becomes "a,b", and an empty list
                        // gives "".
                        StringBuilder imagePlate = new StringBuilder();
                        for (int i = 0; i < wPlates.size(); i++) {
                            imagePlate.append(wPlates.get(i));
                            if (i < wPlates.size() - 1)
                                imagePlate.append(",");
                        }
                        final List<ItemPicUpload> params = new ArrayList<>();
                        for (int i = 0; i < realList.size(); i++) {
                            ItemPicUpload itemPicUpload = new ItemPicUpload();
                            // Pairs file i's hide flag with URL i, so both lists have to stay in
                            // the same order.
                            itemPicUpload.hide = realList.get(i).isHide ? 1 : 0;
                            itemPicUpload.imageUrl = ossResultUrl.get(i);
                            params.add(itemPicUpload);
                        }
                        JSONObject contentObj = new JSONObject();
                        try {
                            // Text and its visibility travel as a JSON string nested inside the
                            // content field.
                            contentObj.put("content", comment);
                            contentObj.put("hide", showWord ? 0 : 1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        JSONObject param = new JSONObject();
                        try {
                            param.put("file", GsonUtil.toJson(params));
                            param.put("phone", UserInfo.ins().phone);
                            param.put("onlyId", UserInfo.ins().onlyId);
                            param.put("imagePlate", imagePlate.toString());
                            param.put("content", contentObj.toString());
                            param.put("address", address);
                            param.put("openType", openType);
                            param.put("name", UserInfo.ins().userName);
                            param.put("headImg", UserInfo.ins().headImg);
                            param.put("authorName", UserInfo.ins().userName);
                            param.put("latitude", latitude);
                            param.put("longitude", longitude);
                            // Fixed value sent as apkId on every post.
                            param.put("apkId", 9004);
                            if (!TextUtils.isEmpty(city)) {
                                // Removes every "市" character from the city name before it is
                                // sent.
                                param.put("city", city.replaceAll("市", ""));
                            }
                            // Topic id is sent only when a topic is selected.
                            if(mTopTitleBean!=null)
                            {
                                param.put("topicInfoId", mTopTitleBean.id);
                            }

                        } catch (Exception e) {
                        }
                        //上传图片
                        HttpUtils.ins().getUploadImage2(param.toString(), new HttpRequestListener() {
                            @Override
                            public void onSucess(String response) {
                                mMiniLoadingDialog.dismiss();
                                ResponseResult responseResult = GsonUtil.toObject(response, ResponseResult.class);
                                if (responseResult == null) return;
                                ossResultUrl.clear();
                                // Code 200 closes the screen after a toast; code 2007 shows a
                                // centred notice dialog; other codes only close the loading
                                // dialog.
                                if (responseResult.code == 200) {
                                    ToastUtil.s("上传成功");
                                    doClose();
                                } else if (responseResult.code == 2007) {
                                    View viewLocation = LayoutInflater.from(mActivity).inflate(R.layout.pop_rest, null);
                                    Dialog dialog = DialogUtils.showCenterDialog(mActivity, viewLocation);
                                    ImageView tv_confirm = viewLocation.findViewById(R.id.tv_confirm);
                                    tv_confirm.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            }

                            @Override
                            public boolean isBackUIThread() {
                                return true;
                            }

                            @Override
                            public void onFail(int errorCode, String errorMsg) {
                                ossResultUrl.clear();
                                mMiniLoadingDialog.dismiss();
                                ToastUtil.s(errorMsg);
                            }
                        });
                    }
                }

                @Override
                public void onProgress(long currentSize, long totalSize) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            mMiniLoadingDialog.dismiss();
                        }
                    });
                }

                @Override
                public void onFailure(ClientException clientException, final ServiceException serviceException) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            mMiniLoadingDialog.dismiss();
                        }
                    });

                    if (clientException != null) {
                        // 本地异常如网络异常等。
                        clientException.printStackTrace();

                        ToastUtil.s("RawMessage0" + clientException.getMessage());
                        ToastUtil.s("RawMessage1" + clientException.getLocalizedMessage());


                    }
                    if (serviceException != null) {
                        // 服务异常。
                        ToastUtil.s("RawMessage2" + serviceException.getMessage());
                    }

                }

            });
        } else {
            //没有图片，不需要上传
            JSONObject param = new JSONObject();
            try {
                JSONObject contentObj = new JSONObject();
                try {
                    contentObj.put("content", comment);
                    contentObj.put("hide", showWord ? 0 : 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                param.put("file", null);
                param.put("phone", UserInfo.ins().phone);
                param.put("onlyId", UserInfo.ins().onlyId);
                param.put("imagePlate", "");
                param.put("content", contentObj.toString());
                param.put("address", address);
                param.put("openType", openType);
                param.put("name", UserInfo.ins().userName);
                param.put("headImg", UserInfo.ins().headImg);
                param.put("authorName", UserInfo.ins().userName);
                param.put("latitude", latitude);
                param.put("longitude", longitude);
                param.put("apkId", 9004);
                if(mTopTitleBean!=null)
                {
                    param.put("topicInfoId", mTopTitleBean.id);
                }
                // Removes every "市" character from the city name, as in the media branch.
                if (!TextUtils.isEmpty(city)) {
                    param.put("city", city.replaceAll("市", ""));
                }

            } catch (Exception e) {
            }
            HttpUtils.ins().getUploadImage2(param.toString(), new HttpRequestListener() {
                @Override
                public void onSucess(String response) {
                    mMiniLoadingDialog.dismiss();
                    ResponseResult responseResult = GsonUtil.toObject(response, ResponseResult.class);
                    if (responseResult == null) return;
                    if (responseResult.code == 200) {
                        ToastUtil.s("上传成功");
                        doClose();
                    } else if (responseResult.code == 2007) {
                        // For code 2007 the message is parsed as an integer and formatted by
                        // DateUtils into the dialog's time view; a non-numeric message makes
                        // parseInt throw.
                        View viewLocation = LayoutInflater.from(mActivity).inflate(R.layout.pop_rest, null);
                        Dialog dialog = DialogUtils.showCenterDialog(mActivity, viewLocation);
                        ImageView tv_confirm = viewLocation.findViewById(R.id.tv_confirm);
                        TextView tv_time = viewLocation.findViewById(R.id.tv_time);
                        tv_time.setText(DateUtils.EtoTimeDy(Integer.parseInt(responseResult.getMsg())));
                        tv_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                }

                @Override
                public boolean isBackUIThread() {
                    return true;
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    mMiniLoadingDialog.dismiss();
                    ToastUtil.s(errorMsg);
                }
            });
        }
    }

    /**
     * Ends the screen; used by the back button and after a successful post.
     */
    void doClose() {
        finish();
    }


    /**
     * One uploaded file as Gson turns it into JSON: its storage URL and hide flag 1 or 0.
     */
    private class ItemPicUpload {
        public String imageUrl;
        public int hide;
    }

    /**
     * One entry of the media list: a local path, or the marker text, plus a per-file hide flag
     * that starts false.
     */
    public class ItemPicData implements Cloneable {

        public String imgPath;

        public boolean isHide;

        public ItemPicData(String p) {
            imgPath = p;
            isHide = false;
        }

        @Override
        public ItemPicData clone() {
            try {
                return (ItemPicData) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError();
            }
        }
    }

    /**
     * On code 200, shows the count of hidden posts and stores the video length limit that
     * checkImage passes to the picker; a picker opened before the reply uses the earlier value.
     */
    void showVideoUpdate() {

        HttpUtils.ins().showVideoUpdate(new HttpRequestListener() {
            @Override
            public void onSucess(String response) {

                Log.i(TAG, "onSucess: " + response);
                ResponseResult_showvideo responseResult = GsonUtil.toObject(response, ResponseResult_showvideo.class);
                if (responseResult == null) return;
                if (responseResult.code == 200) {
                    int showNum = responseResult.coverTimes;
                    binding.tvhidenum.setText(showNum + "");
                    Consant.Video_second = responseResult.time; //  这里是控制拍摄小视频的时间的
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Loads topic labels, moves every "全部" label to the front and preselects the first one;
     * refreshUI runs even when the code is not 200.
     */
    void topiclabelist() {

        HttpUtils.ins().topiclabelist(new HttpRequestListener() {
            @Override
            public void onSucess(String response) {

                TopTitleBean responseResult = GsonUtil.toObject(response, TopTitleBean.class);
                if (responseResult == null) return;
                if (responseResult.code == 200) {
                    dataDTOList.clear();
                    dataDTOList.addAll(responseResult.topicLabelList);
                    // The comparator only ranks "全部" against other labels and returns 0 for any
                    // other pair; List.sort is stable, so the rest keep the server's order.
                    dataDTOList.sort(new Comparator<TopTitleBean.TopicLabelListBean>() {
                        @Override
                        public int compare(TopTitleBean.TopicLabelListBean dataDTO, TopTitleBean.TopicLabelListBean t1) {
                            if (dataDTO.lable.equals("全部") && !t1.lable.equals("全部")) {
                                return -1;
                            } else if (t1.lable.equals("全部") && !dataDTO.lable.equals("全部")) {
                                return 1;
                            } else {
                                return 0;
                            }

                        }
                    });
                    // Selects only the first "全部" label found; if none exists, no topic is
                    // preselected and mTopTitleBean keeps its earlier value.
                    if (dataDTOList.size() > 0) {
                        for (TopTitleBean.TopicLabelListBean dataDTO : dataDTOList) {
                            if (dataDTO.lable.equals("全部")) {
                                dataDTO.setSelector(true);
                                mTopTitleBean = dataDTO;
                                break;
                            }
                        }
                    }
                }

                refreshUI();
            }
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }
}
