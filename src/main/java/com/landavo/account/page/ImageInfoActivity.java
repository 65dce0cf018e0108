/*
 * A full-screen image viewer for one community post, built on a gallery preview activity, with
 * share, save-to-gallery and ad-gated download buttons for the image currently shown. The pager
 * position is mapped through an index list onto the post's image list, and every button reads the
 * image at the current position this way. In onCreate a VIP lookup starts in the background and
 * sets a flag that the download button reads later. A download that needs an ad asks the server
 * for one, opens an ad screen for a result, and on success clears the page's overlay and may
 * request a bonus.
 */
package com.landavo.account.page;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.landavo.account.R;
import com.landavo.account.custom.RewardToast;
import com.landavo.account.data.AdRecieveGoldBean;
import com.landavo.account.data.ApkAdBean;
import com.landavo.account.data.CommunityBean;
import com.landavo.account.data.Request_ApkAdBean;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.data.VipShowBean;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.AdUtils;
import com.landavo.account.utils.CopyUtil;
import com.landavo.account.utils.DialogUtils;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.ImageSaver;
import com.landavo.account.utils.IntentUtil;
import com.landavo.account.utils.ShareUtil;
import com.landavo.account.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.view.BasePhotoFragment;
import com.previewlibrary.wight.PhotoViewPager;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public  class ImageInfoActivity extends GPreviewActivity {

    private ImageView finish_now_page;
    private ImageView ivShare;
    private ImageView ivDownload;
    private ImageView tvDownload2;
    String TAG = "ImageInfoActivity";
    /**
     * Maps each pager position to an index in the post's image list; filled from the launching
     * intent.
     */
    ArrayList<Integer>  imgidxs = new ArrayList<>();
    CommunityBean.CommunityListBean communityListBean ;
    /**
     * Set by the last successful ad request and sent back later in the bonus request, so getReward
     * depends on getAdapk having succeeded first.
     */
    private String adUpId;
    private int adType;
    Bundle bundle;
    /**
     * Stays 0 until the VIP response arrives with a VIP status of 1, so a tap before then takes
     * the ad path.
     */
    private int vipFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: " );
        // Falls back to -1 when the extra is missing, which is not a valid index for
        // getImgListImgByIdx.
        currentIndex = getIntent().getIntExtra("position", -1);
        imgidxs = getIntent().getIntegerArrayListExtra("imgidxs");
        communityListBean =  (CommunityBean.CommunityListBean)getIntent().getExtras().getSerializable("CommunityListBean");

        finish_now_page = findViewById(R.id.finish_now_page);
        ivShare = findViewById(R.id.iv_share);
        ivDownload = findViewById(R.id.iv_download);
        tvDownload2 = findViewById(R.id.iv_download2);
        // Runs asynchronously; only the ivDownload handler reads its result.
        getVip();

        // The second download button saves the image directly, with no VIP or ad check.
        tvDownload2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDownload();
            }
        });
        finish_now_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transformOut();
            }
        });

        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShare();
            }
        });

        ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VIP users skip the ad only for images whose originalFlag is 0; for any other
                // flag they see an ad like everyone else.
                if (vipFlag == 1) {
                    CommunityBean.CommunityListBean.ImgListBean imgBean = getImgListImgByIdx(currentIndex);
                    if (imgBean.getOriginalFlag() == 0) {
                        getDownload();
                        return;
                    }
                }

                // The ad type depends on the image: originalFlag 0 requests type 0, any other
                // value requests type 8; getAdapk reads the adType field rather than taking a
                // parameter.
                if (getImgListImgByIdx(currentIndex).getOriginalFlag() == 0) {
                    adType = 0;
                } else {
                    adType = 8;
                }
                getAdapk();

            }
        });

        PhotoViewPager viewpager = (PhotoViewPager) findViewById(R.id.viewPager);
        // Keeps up to nine pages on each side of the current one alive instead of rebuilding them
        // while swiping.
        viewpager.setOffscreenPageLimit(9);

    }

    /**
     * Runs the ad-type choice and ad request from the download handler, without the VIP shortcut.
     */
    public  void showAdApk (){
        if (getImgListImgByIdx(currentIndex).getOriginalFlag() == 0) {
            adType = 0;
        } else {
            adType = 8;
        }
        getAdapk();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_image_info;
    }


    /**
     * Time of the last back press that was acted on; used to drop repeats.
     */
    private long firstTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long secondTime = System.currentTimeMillis();
        // Key code 4 is the back key. It is always consumed, but transformOut runs only if at
        // least 500 ms have passed since the last handled press, so a quick double press exits
        // once.
        if (keyCode == 4) {
            if (secondTime - firstTime >= 500L) {
                firstTime = System.currentTimeMillis();
                transformOut();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void getVip() {
        HttpUtils.ins().getVip(new HttpRequestListener() {
            @Override
            public void onSucess(String jsonStr) {
                // A response that cannot be parsed, or a code other than 200, leaves vipFlag
                // unchanged.
                VipShowBean bean = GsonUtil.toObject(jsonStr, VipShowBean.class);
                if (bean == null) return;
                if (bean.getCode() == 200) {
                    if (bean.getVipInfo() != null && bean.getVipInfo().getVipStatus() == 1)
                        vipFlag = 1;
                    else vipFlag = 0;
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

    /**
     * Loads the current image as a bitmap, dropping any query string first ("a.jpg?w=1" becomes
     * "a.jpg"), then saves it to the gallery and shows a toast. A failed load only calls the base
     * handler, so the user sees nothing.
     */
    private void getDownload() {
        Glide.with(this)
                .asBitmap()
                .load(getImgListImgByIdx(currentIndex).getImageUrl().split("\\?")[0])
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        ImageSaver.saveBitmapToGallery(ImageInfoActivity.this, resource);
                        ToastUtil.s("保存成功");
                    }
                });

    }

    /**
     * Asks the server for an ad of the current adType. On code 200 it records the ad id and opens
     * the ad screen with request code 7710; code 109 shows the no-ad dialog; any other code or a
     * network failure shows the server message.
     */
    private void getAdapk() {
        Request_ApkAdBean request_apkAdBean = new Request_ApkAdBean();
        request_apkAdBean.body.advertisement.gameId = 9004;
        request_apkAdBean.body.advertisement.adType = adType;
        request_apkAdBean.body.advertisement.taskSignInInfo.signInTaskFlag = false;
        HttpUtils.ins().getAdapk(request_apkAdBean, new HttpRequestListener() {
            @Override
            public void onSucess(String jsonStr) {
                ApkAdBean bean = GsonUtil.toObject(jsonStr, ApkAdBean.class);
                if (bean == null) return;
                if (bean.getCode() == 200) {
                    adUpId = bean.getAdvertisement().getAdUpId();

                    bundle = new Bundle();
                    // Images with originalFlag 0 are credited to a fixed author id; others to the
                    // image's own author id.
                    if (getImgListImgByIdx(currentIndex).getOriginalFlag() == 0) {
                        bundle.putString("authorId", "guanfang");
                    } else {
                        bundle.putString("authorId", getImgListImgByIdx(currentIndex).getAuthorId());
                    }
                    bundle.putInt("adType", adType);
                    bundle.putString("adUpId", adUpId);
                    bundle.putInt("storeType", 1);
                    bundle.putInt("id", getImgListImgByIdx(currentIndex).getId());
                    bundle.putInt("from", 1);
                    // Registers the ad id with the ad result before the ad screen opens.
                    AdUtils.getInstance().addAdFilter(adUpId, bean.result);
                    IntentUtil.startForResult(ImageInfoActivity.this, AdvertisingActivity.class,7710, bundle);

                } else if (bean.getCode() == 109) {
                    DialogNoAd.showNoAdTips(ImageInfoActivity.this);
                } else {
                    ToastUtil.s(bean.getResMsg());
                }

            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.s(message);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Called after the ad screen returns OK: hides both download buttons and calls clearSy on the
     * fragment for the current page. getFragments is indexed by pager position, not by the mapped
     * image index.
     */
    void showDownloadBtn ( ) {
        ivDownload.setVisibility(View.GONE);
        tvDownload2.setVisibility(View.GONE);
        BasePhotoFragment fragment = (BasePhotoFragment) getFragments().get(currentIndex);
        Log.i(TAG, "showDownloadBtn idx: " + currentIndex);
        if (fragment != null) {
            fragment.clearSy();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the request code used in getAdapk counts; any other result leaves
        // the buttons as they are.
        if (requestCode == 7710 &&  resultCode == Activity.RESULT_OK  ) {
            showDownloadBtn();
            data.getBooleanExtra("isRewardValidArrivde", false);
            // Temporary users, and users with an empty onlyId, get the download unlocked but no
            // bonus check.
            if (UserInfo.ins().isTemporarily || TextUtils.isEmpty(UserInfo.ins().onlyId)) {
                return;
            }
            getShowRewardApk();
        }
    }

    /**
     * Asks whether a bonus applies for this ad view; only code 200 with bonusFlag 1 goes on to
     * claim it, using the species value the server returned.
     */
    private void getShowRewardApk() {
        HttpUtils.ins().getShowRewardApk("", new HttpRequestListener() {
            @Override
            public void onSucess(String jsonStr) {
                AdRecieveGoldBean bean = GsonUtil.toObject(jsonStr, AdRecieveGoldBean.class);
                if (bean == null)
                    return;
                if (bean.getCode() == 200 && bean.getBonusFlag() == 1) {
                    getReward(bean.getSpecies());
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

    /**
     * Builds {"body":{"nleeBonus":{"species":s},"nleeGameConfig":{"gameId":9004,"adUpId":adUpId}}}
     * and posts it; on code 200 the reward toast shows the species number, otherwise the server
     * message is shown.
     */
    private void getReward(final int species) {
        JSONObject object = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject nleeBonus = new JSONObject();
            nleeBonus.put("species", species);
            JSONObject nleeGameConfig = new JSONObject();
            nleeGameConfig.put("gameId", 9004);
            nleeGameConfig.put("adUpId", adUpId);
            body.put("nleeBonus", nleeBonus);
            body.put("nleeGameConfig", nleeGameConfig);
            object.put("body", body);
        } catch (JSONException e) {
            // A JSON error is only logged; the request is still sent with whatever parts were
            // built.
            e.printStackTrace();
        }

        HttpUtils.ins().getReward(object.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String jsonStr) {
                ResponseResult mReward = GsonUtil.toObject(jsonStr, ResponseResult.class);
                if (mReward == null)
                    return;
                if (mReward.code == 200) {
                    RewardToast.showToast(ImageInfoActivity.this, "" + species);
                } else ToastUtil.s(mReward.resMsg);
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.s(message);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Inflates the share sheet as a bottom dialog. Each of the five options builds its share from
     * the current image's URL with the query string removed, read when the option is tapped rather
     * than when the sheet opens.
     */
    private void getShare() {
        View rootView = LayoutInflater.from(this).inflate(R.layout.pop_share, null);
        LinearLayout llWx = rootView.findViewById(R.id.ll_wx);
        LinearLayout llFriend = rootView.findViewById(R.id.ll_friend);
        LinearLayout llQq = rootView.findViewById(R.id.ll_qq);
        LinearLayout llQqSpace = rootView.findViewById(R.id.ll_qq_space);
        LinearLayout llCopy = rootView.findViewById(R.id.ll_copy);
        Dialog dialog = DialogUtils.showBottomDialog(this, rootView);

        // Shares a 300x300 bitmap of the image through the share utility's emoji share.
        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Glide.with(ImageInfoActivity.this)
                        .asBitmap()
                        .load(getImgListImgByIdx(currentIndex).getImageUrl().split("\\?")[0]).override(300, 300)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                                ShareUtil.wxEmojiShare(resource);
                            }
                        });

            }
        });

        // Shares a 300x300 bitmap along with the image URL and the post's author name; the first
        // argument 1 is passed through unchanged.
        llFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Glide.with(ImageInfoActivity.this)
                        .asBitmap()
                        .load(getImgListImgByIdx(currentIndex).getImageUrl().split("\\?")[0]).override(300, 300)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                                ShareUtil.wechatShare(1, getImgListImgByIdx(currentIndex).getImageUrl().split("\\?")[0], resource, communityListBean.getAuthorName());
                            }
                        });
            }
        });

        // Shares by file, so Glide first downloads or caches the image and hands over its local
        // path.
        llQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                Glide.with(ImageInfoActivity.this).asFile()
                        .load(getImgListImgByIdx(currentIndex).getImageUrl().split("\\?")[0])
                        .into(new CustomTarget<File>() {
                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }

                            @Override
                            public void onResourceReady(File resource, Transition<? super File> transition) {
                                ShareUtil.qqEmojiShare(ImageInfoActivity.this, resource.getPath());
                            }
                        });


            }
        });

        llQqSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stripped image URL is passed for both of the first two arguments.
                ShareUtil.qZoneShare(ImageInfoActivity.this, getImgListImgByIdx(currentIndex).getImageUrl().split("\\?")[0], getImgListImgByIdx(currentIndex).getImageUrl().split("\\?")[0], communityListBean.getAuthorName());
                dialog.dismiss();
            }
        });

        // Copies the stripped image URL to the clipboard and confirms with a toast.
        llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CopyUtil.copy(ImageInfoActivity.this, getImgListImgByIdx(currentIndex).getImageUrl().split("\\?")[0]);
                ToastUtil.s("已复制到粘贴板");
            }
        });

    }

    /**
     * Maps a pager position to the post's image: position 2 with imgidxs [0, 3, 5] returns image
     * 5. Both lookups throw if the index is out of range, so idx must be a valid position.
     */
    CommunityBean.CommunityListBean.ImgListBean getImgListImgByIdx( int idx) {
        int imgidx  =  imgidxs.get(idx);
        return (CommunityBean.CommunityListBean.ImgListBean) communityListBean.getImgList().get(imgidx);
    }
}
