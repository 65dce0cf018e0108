/*
 * Shows one community post, picked by the id in the launching intent, together with its paged
 * comment tree. From this screen the user can like, upvote, follow the author, comment or reply
 * (optionally with one picked image uploaded to object storage), share, report, or delete their
 * own post, and unlock hidden media by watching an ad. onCreate wires the views and adapters
 * first, then fires three independent requests: the post detail (getCom), the first comment page
 * (getCommit) and the storage credentials (getDoSts). The callbacks share mutable fields.
 * communityBean stays null until the detail arrives, and most actions bail out while it is null.
 * isShowHide decides whether hidden items are blurred. commentId picks reply versus new comment,
 * beginIndex is the comment page, and imagePath and localOssResultUrl carry a pending image
 * through upload into the send request.
 */
package com.landavo.account.page;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.landavo.account.R;
import com.landavo.account.adapter.CommentListAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.custom.CustomLoadMoreView;
import com.landavo.account.custom.RewardToast;
import com.landavo.account.data.AdRecieveGoldBean;
import com.landavo.account.data.ApkAdBean;
import com.landavo.account.data.CommentDetailBean;
import com.landavo.account.data.CommentReplylBean;
import com.landavo.account.data.CommunityBean;
import com.landavo.account.data.FooterNode;
import com.landavo.account.data.LikeBean;
import com.landavo.account.data.OssBean;
import com.landavo.account.data.RequestParams_a_comm;
import com.landavo.account.data.RequestParams_a_comreply;
import com.landavo.account.data.RequestParams_a_reply;
import com.landavo.account.data.RequestParams_a_report;
import com.landavo.account.data.RequestParams_a_sendcom;
import com.landavo.account.data.RequestParams_a_up;
import com.landavo.account.data.Request_ApkAdBean;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserAttentionBean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityCommunityDetailBinding;
import com.landavo.account.databinding.DialogDeleteJudgeBinding;
import com.landavo.account.inter.FunCallBack;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.AdUtils;
import com.landavo.account.utils.CopyUtil;
import com.landavo.account.utils.DialogUtils;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GaoDeUtil;
import com.landavo.account.utils.GlideUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.InputMethodManagerUtils;
import com.landavo.account.utils.IntentUtil;
import com.landavo.account.utils.LogUtil;
import com.landavo.account.utils.MapUtil;
import com.landavo.account.utils.MediaTypeDetector;
import com.landavo.account.utils.PreferencesUtil;
import com.landavo.account.utils.RefreshInitUtils;
import com.landavo.account.utils.ShareUtil;
import com.landavo.account.utils.ToastUtil;
import com.landavo.account.widget.GlideEngine;
import com.landavo.account.widget.KeyBoardListener;
import com.landavo.account.widget.OssManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.previewlibrary.GPreviewBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.xuexiang.xui.widget.popupwindow.easypopup.EasyPopup;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on a superclass for binding, mContext, mActivity, mMiniLoadingDialog, TAG and the onEvent
 * hook, none of which are declared here; getViewBinding supplies the generated binding type named
 * in the generic parameter.
 */
public class CommunityDetailActivity extends BaseActivity<ActivityCommunityDetailBinding> {
    /**
     * Post id read from the intent extra "id"; it keys the detail, comment-list, report and delete
     * requests, while like, upvote and share use the id from communityBean instead.
     */
    private String id;
    /**
     * The grid adapter is built over this exact list instance, so getCom clears and refills it in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private List<CommunityBean.CommunityListBean.ImgListBean> imgList = new ArrayList<>();
    /**
     * Filled by splitting the post's comma-separated plate string; getCom appends to it on every
     * successful load without clearing it first.
     */
    private List<String> dataTagList = new ArrayList<>();
    /**
     * Coordinates copied from MapUtil at init; getCom treats the pair 0,0 as "no known position"
     * and then shows the bare address without a distance.
     */
    private double latitude;
    private double longitude;
    /**
     * URL of the post's first media item, captured when the share dialog opens and used as the
     * share thumbnail.
     */
    private String thumb;
    /**
     * Built by initCirclePop after the detail loads; it stays null for temporary users or users
     * without an onlyId, which is why the more-button click checks for null.
     */
    private EasyPopup mCirclePop;
    /**
     * First post from the detail response; null until getCom succeeds with a non-empty list, and
     * the click handlers return early while it is null.
     */
    CommunityBean.CommunityListBean communityBean;
    /**
     * True means hidden text and media are shown unblurred; getCom sets it to the negation of the
     * post's hide flag, and a finished ad sets it to true.
     */
    boolean isShowHide=false;
    /**
     * Preference string that is "false" until the storage permission has been granted once;
     * showPop only shows its explanation dialog while it is still "false".
     */
    String isFirstPhoto;
    /**
     * Ad slot id from the last successful getAdapk response; getReward sends it back so the reward
     * is tied to that ad.
     */
    String mAdUpId = "";

    @Override
    protected ActivityCommunityDetailBinding getViewBinding() {
        return ActivityCommunityDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        getCom();
        getCommit();
        getDoSts();
    }

    /**
     * Reads the post id, wires every static click listener, builds the media grid adapter and the
     * comment list, and installs the send action of the input box. getExtras() must hold "id"
     * because the detail and comment requests are keyed on it.
     */
    void init() {
        id = getIntent().getExtras().getString("id");
        // Distances are measured from the last place the app located, if any.
        latitude = MapUtil.ins().latitude;
        longitude = MapUtil.ins().longitude;
        // Defaults to "false" when the preference was never written, so a first-time user sees the
        // explanation dialog before the permission prompt.
        isFirstPhoto = PreferencesUtil.getString(getApplicationContext(), "isFirstPhoto", "false");

        // Starts hidden; getCom shows it only if the text or some media item is hidden and
        // isShowHide is false.
        binding.imgshowall.setVisibility(View.GONE);
        binding.imgshowall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The unlock button starts the ad flow; unhiding happens later through onEvent,
                // once the ad reports success.
                getAdapk();
            }
        });


        binding.imageDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing imagePath sends the next submit down the text-only path instead of
                // through oss.
                imagePath = "";
                binding.rlImage.setVisibility(View.GONE);
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getShare();
            }
        });

        binding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPop();
            }
        });


        binding.imgreport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reporting needs the post id from the loaded detail, so taps before getCom
                // succeeds do nothing.
                if (communityBean == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("communityId", communityBean.getId());
                IntentUtil.overlay(CommunityDetailActivity.this, ComReportActivity.class, bundle);
            }
        });

        binding.llUpvote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCommunituUpvote();
            }
        });

        binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu exists only once initCirclePop has run and the viewer qualifies for it.
                if (mCirclePop != null) {
                    mCirclePop.showAtAnchorView(binding.ivMore, 2, 1, 40, 10);
                }
            }
        });

        binding.llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCommunituLike();
            }
        });

        binding.tvAtten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (communityBean == null) {
                    return;
                }
                getAttention(communityBean.getAuthorId());
            }
        });

        // Keeps the input hint in step with the reply target. The send action compares the hint
        // with the default "说点什么" to choose between reply and new comment, so these literals must
        // stay identical to the one it checks.
        KeyBoardListener.setListener(CommunityDetailActivity.this, new KeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Log.e("wannana","0000");
                // commentId is set when a comment's reply button is tapped; an empty or null value
                // means no reply is pending.
                if (!TextUtils.isEmpty(commentId)) {
                    binding.edtInput.setHint("回复" + userName);
                } else {
                    binding.edtInput.setHint("说点什么");
                }
            }
            @Override
            public void keyBoardHide(int height) {
                Log.e("wannana","1111");
                // Closing the keyboard always restores the default hint, so a later text-only send
                // becomes a new comment even if commentId is still set.
                binding.edtInput.setHint("说点什么");
            }
        });

        // The shared helper wires the footer and load-more; pull-to-refresh is then switched off,
        // so paging forward is the only gesture and reloads go through beginIndex = 0.
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, null, binding.footer);
        binding.rechargeDetailsSmart.setEnableRefresh(false);



        // Post media are laid out three per row.
        binding.imageRecyclerview.setLayoutManager(new GridLayoutManager(this,3));
        binding.imageRecyclerview.setItemAnimator(new DefaultItemAnimator());

        // Binds each media item. A hidden item (hide == 1 while isShowHide is false) is loaded
        // blurred with the ad badge visible; every other item loads normally with the badge gone.
        commonAdapter = new CommonAdapter<CommunityBean.CommunityListBean.ImgListBean>(CommunityDetailActivity.this, R.layout.item_com_emoji_list,imgList) {
            @Override
            protected void convert(ViewHolder holder, CommunityBean.CommunityListBean.ImgListBean listBean, int position) {
                ImageView imageView = holder.getView(R.id.head_image);
                ImageView imgad = holder.getView(R.id.imgad);

                if (listBean.getHide() == 1&& !isShowHide) {
                    imgad.setVisibility(View.VISIBLE);
                    GlideUtil.GlideLocalImgBlur(listBean.getImageUrl(), imageView);
                } else {
                    imgad.setVisibility(View.GONE);
                    GlideUtil.GlideUrlChatImg(listBean.getImageUrl(), imageView);
                }

            }

        };
        // Grid taps either start the ad flow for a hidden item or open the viewer; long presses
        // are not consumed.
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //隐藏的图片需先观看广告
                if (communityBean.getImgList().get(position).getHide() == 1 && !isShowHide) {
                    getAdapk();
                } else {
                    seeMaxImg_9(position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

        });
        binding.imageRecyclerview.setAdapter(commonAdapter);

        initView();
        binding.edtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is handled. Without a picked image the text goes
                // straight out with localOssResultUrl cleared; with one, oss uploads it first and
                // its success callback sends the text. Returning true consumes the action so the
                // keyboard does not act on it again.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (TextUtils.isEmpty(imagePath)) {
                        localOssResultUrl = null;
                        // The hint, not commentId, decides the target here: the default hint means
                        // a new comment on the post, anything else means a reply to commentId.
                        if (binding.edtInput.getHint().toString().equals("说点什么")) {
                            getSendComment(binding.edtInput.getText().toString().trim());
                        } else {
                            getCommentReply(binding.edtInput.getText().toString().trim());
                        }
                    } else {
                        oss(imagePath);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * On first use (isFirstPhoto still "false") an explanation sheet appears, and its confirm
     * button either requests READ_EXTERNAL_STORAGE with request code 2 or opens the picker if
     * access is already granted. Once the grant has been recorded, the picker opens directly
     * without another permission check.
     */
    private void showPop() {
        if ("false".equals(isFirstPhoto)) {
            View inflate = LayoutInflater.from(CommunityDetailActivity.this).inflate(R.layout.dialog_desc, null);
            Dialog bottomDialog = DialogUtils.showBottomDialog(CommunityDetailActivity.this, inflate);
            TextView tv_confirm = inflate.findViewById(R.id.tv_confirm);
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomDialog.dismiss();
                    if (ContextCompat.checkSelfPermission(CommunityDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 2 is matched in onRequestPermissionsResult, which opens the
                        // picker and records the grant.
                        ActivityCompat.requestPermissions(CommunityDetailActivity.this,
                                new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE }, 2);
                    } else {
                        checkImage();
                    }
                }
            });
        } else {
            checkImage();

        }
    }

    /**
     * Sends a reply to the comment in commentId, using the signed-in user's name and avatar and
     * the uploaded image URL (null for a text-only reply). On code 200 it clears the reply state,
     * the text, the image preview and the keyboard, then reloads comments from page 0 so the new
     * reply appears in the tree. Any other outcome leaves the input untouched so the user can
     * retry.
     */
    private void getCommentReply(String content) {
        RequestParams_a_comreply params_a_comreply = new RequestParams_a_comreply();
        params_a_comreply.body.commentReply.userName = UserInfo.ins().userName;
        params_a_comreply.body.commentReply.image = UserInfo.ins().headImg;
        params_a_comreply.body.commentReply.commentId = commentId;
        params_a_comreply.body.commentReply.content = content;
        params_a_comreply.body.commentReply.imgList = localOssResultUrl;

        HttpUtils.ins().saveCommentReply(params_a_comreply, new HttpRequestListener() {

            @Override
            public void onSucess(String data) {
                ResponseResult responseResult = GsonUtil.toObject(data, ResponseResult.class);
                if (responseResult == null) {
                    return;
                }
                if (responseResult.code == 200) {
                    // Clearing commentId and imagePath makes the next send a plain text comment
                    // unless the user picks a new target or image.
                    commentId = "";
                    imagePath = "";
                    binding.edtInput.setText("");
                    binding.rlImage.setVisibility(View.GONE);
                    InputMethodManagerUtils.hide(CommunityDetailActivity.this, binding.edtInput);
                    // Resetting beginIndex makes getCommit replace the list rather than append to
                    // it.
                    beginIndex = 0;
                    getCommit();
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

    /**
     * Posts a top-level comment on the loaded post; it needs communityBean for the post id, so it
     * does nothing before the detail arrives. Its success path resets the same state as
     * getCommentReply and reloads page 0.
     */
    private void getSendComment(String content) {
        if (communityBean == null) {
            return;
        }
        RequestParams_a_sendcom params_a_sendcom = new RequestParams_a_sendcom();
        params_a_sendcom.body.comment.userName = UserInfo.ins().userName;
        params_a_sendcom.body.comment.image = UserInfo.ins().headImg;
        params_a_sendcom.body.comment.communityId = communityBean.getId();
        params_a_sendcom.body.comment.content = content;
        params_a_sendcom.body.comment.imgList = localOssResultUrl;
        HttpUtils.ins().getSendComment(params_a_sendcom, new HttpRequestListener() {

            @Override
            public void onSucess(String data) {
                ResponseResult responseResult = GsonUtil.toObject(data, ResponseResult.class);
                if (responseResult == null) {
                    return;
                }
                if (responseResult.code == 200) {
                    commentId = "";
                    imagePath = "";
                    binding.edtInput.setText("");
                    binding.rlImage.setVisibility(View.GONE);
                    InputMethodManagerUtils.hide(CommunityDetailActivity.this, binding.edtInput);
                    beginIndex = 0;
                    getCommit();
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

    /**
     * Asks the server to toggle the like on the post; the response's likeType gives the new state
     * (1 liked, otherwise not).
     */
    private void getCommunituLike() {
        if (communityBean == null) {
            return;
        }
        RequestParams_a_comm params_a_comm = new RequestParams_a_comm();
        params_a_comm.body.community.id = communityBean.getId();
        params_a_comm.body.community.authorId = communityBean.getAuthorId();
        HttpUtils.ins().getCommunituLike(params_a_comm, new HttpRequestListener() {

            @Override
            public void onSucess(String data) {
                LikeBean likeBean = GsonUtil.toObject(data, LikeBean.class);
                if (likeBean == null) {
                    return;
                }
                if (likeBean.getCode() == 200) {
                    // Broadcasts the new like state on the event bus under "refresh_com_like" so
                    // other subscribed screens can update their copy of the post.
                    EventUtil eventUtil = new EventUtil("refresh_com_like");
                    eventUtil.setLikeType(likeBean.getLikeType());
                    EventBus.getDefault().post(eventUtil);
                    if (likeBean.getLikeType() == 1) {
                        binding.ivLike.setSelected(true);
                    } else {
                        binding.ivLike.setSelected(false);
                    }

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

    /**
     * Toggles following the author. The response's attentionType of 1 means now followed, and the
     * button text and background switch to match. A "refresh_com_list" event is posted on every
     * 200 response; other codes show the server's message.
     */
    private void getAttention(String authorId) {
        RequestParams_a_comm params_a_comm = new RequestParams_a_comm();
        params_a_comm.body.community.authorId = authorId;
        HttpUtils.ins().getAttention(params_a_comm, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                UserAttentionBean mUserAttentionBean = GsonUtil.toObject(data, UserAttentionBean.class);
                if (mUserAttentionBean == null) {
                    return;
                }

                if (mUserAttentionBean.getCode() == 200) {
                    //1 表示已关注
                    EventBus.getDefault().post(new EventUtil("refresh_com_list"));
                    if (mUserAttentionBean.getAttention().getAttentionType() == 1) {
                        binding.tvAtten.setText("已关注");
                        binding.tvAtten.setBackground(getDrawable(R.drawable.bg_common_25));
                    } else {
                        binding.tvAtten.setText("+关注");
                        binding.tvAtten.setBackground(getDrawable(R.drawable.bg_atten_yellow_28));
                    }
                } else {
                    ToastUtil.s(mUserAttentionBean.getResMsg());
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


    /**
     * Sets up the comment tree: a vertical list whose adapter reports deletions through two
     * callbacks (comment and reply), each confirmed through showDeleteTip before the remove
     * request goes out. Child clicks handle expand, collapse, like, reply and image preview, and
     * load-more advances beginIndex.
     */
    void initView() {
        binding.commitRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.commitRecyclerview.setItemAnimator(new DefaultItemAnimator());


        homeListAdapter = new CommentListAdapter(new CommentListAdapter.OnItemDeleteListener() {
            @Override
            public void onDeleteOne(String id) {
                showDeleteTip(new FunCallBack() {
                    @Override
                    public void back() {
                        removeComment(id);
                    }
                });
            }

            @Override
            public void onDeleteTwo(String id) {
                showDeleteTip(new FunCallBack() {
                    @Override
                    public void back() {
                        removeCommentReply(id);
                    }
                });
            }
        });
        binding.commitRecyclerview.setAdapter(homeListAdapter);
        // Load-more is enabled on the adapter's module with a custom footer view, and the empty
        // layout shows while the comment list has no items.
        homeListAdapter.getLoadMoreModule().setEnableLoadMore(true);
        homeListAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        homeListAdapter.setEmptyView(R.layout.view_comment_empty);

        //点击事件
        homeListAdapter.addChildClickViewIds(R.id.more_layoutOpen, R.id.more_layoutClose, R.id.ll_upvote, R.id.ll_reply, R.id.comment_image);

        homeListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // i is the index of the parent of the node at position. It is used for the expand
                // and collapse buttons, which live in a child footer node; clicks on a comment row
                // itself (upvote, reply, image) index the data by position directly.
                int i = ((BaseNodeAdapter) adapter).findParentNode(position);
                if (view.getId() == R.id.more_layoutOpen) {
                    //获得展开的回复列表
                    CommentDetailBean.CommentListBean bean = (CommentDetailBean.CommentListBean) homeListAdapter.getData().get(i);
                    bean.getChildNextPage();
                    // Expanding fetches the next page of replies for that comment and inserts them
                    // above its footer.
                    getShowCommentRelpy(bean.getId(), i);
                } else if (view.getId() == R.id.more_layoutClose) {
                    //修改展开更多为折叠
                    CommentDetailBean.CommentListBean bean = (CommentDetailBean.CommentListBean) homeListAdapter.getData().get(i);

                    // Folds the replies added and removed locally since the last collapse into the
                    // stored total. For example commentTimes 5, addCount 2, reduce 1 gives 6, and
                    // both counters return to 0.
                    if (bean.getAddCount() > 0) {
                        bean.setCommentTimes(bean.getCommentTimes() + bean.getAddCount() - bean.getReduce());
                        bean.setAddCount(0);
                        bean.setReduce(0);
                    }
                    // Collapsing resets the reply page and replaces every child with a single
                    // FooterNode carrying the total, so loaded replies are dropped from the tree.
                    bean.setChildNextPage(1);
                    List<FooterNode> childNodes = new ArrayList<>();
                    childNodes.add(new FooterNode(bean.getCommentTimes()));
                    homeListAdapter.nodeReplaceChildData(bean, childNodes);
                } else if (view.getId() == R.id.ll_upvote) {
                    CommentDetailBean.CommentListBean bean = (CommentDetailBean.CommentListBean) homeListAdapter.getData().get(position);
                    // Passes the row position so the response can update that row's count in
                    // place.
                    getCommentLike(bean.getId(), position);
                } else if (view.getId() == R.id.ll_reply) {
                    CommentDetailBean.CommentListBean bean = (CommentDetailBean.CommentListBean) homeListAdapter.getData().get(position);
                    // Focusing the input and showing the keyboard triggers keyBoardShow, which
                    // rebuilds the reply hint from userName, so commentId and userName must be set
                    // here as well.
                    binding.edtInput.requestFocus();
                    InputMethodManagerUtils.show(CommunityDetailActivity.this, binding.edtInput);
                    commentId = bean.getId();
                    userName = bean.getUserName();
                    binding.edtInput.setHint("回复" + bean.getUserName());
                }else if (view.getId() == R.id.comment_image){
                    CommentDetailBean.CommentListBean bean = (CommentDetailBean.CommentListBean) homeListAdapter.getData().get(position);
                    // A comment's attached image opens alone in the viewer, without the watermark
                    // flag.
                    seeMaxImg(bean.getImgList());
                }
            }
        });

        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before the request; getCommit's failure handler steps it
                // back so a retry asks for the same page.
                beginIndex++;
                getCommit();
            }
        });

    }

    /**
     * Toggles the like on one comment and updates that row locally instead of reloading. likeType
     * 0 means the like was removed and the count drops by one; any other value means it was added
     * and the count rises by one, e.g. 7 becomes 8. The row is rebound through setData at the
     * position captured when the button was tapped.
     */
    private void getCommentLike(String commentId, int position) {
        RequestParams_a_reply params_a_reply = new RequestParams_a_reply();
        params_a_reply.body.comment.id = commentId;
        HttpUtils.ins().getCommentLike(params_a_reply, new HttpRequestListener() {

            @Override
            public void onSucess(String data) {
                LikeBean likeBean = GsonUtil.toObject(data, LikeBean.class);
                if (likeBean == null) {
                    return;
                }
                if (likeBean.getCode() == 200) {
                    CommentDetailBean.CommentListBean bean = (CommentDetailBean.CommentListBean) homeListAdapter.getData().get(position);
                    if (likeBean.getLikeType() == 0) {
                        bean.setLikeType(likeBean.getLikeType());
                        bean.setUserLike(bean.getUserLike() - 1);
                    } else {
                        bean.setLikeType(likeBean.getLikeType());
                        bean.setUserLike(bean.getUserLike() + 1);
                    }
                    homeListAdapter.setData(position, bean);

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

    /**
     * Loads one more page of replies for the comment at groupPosition. A group's children are its
     * loaded replies followed by exactly one FooterNode, so the child count minus one is the
     * number of loaded replies; every index calculation below relies on the footer being last.
     */
    private void getShowCommentRelpy(String commentId, int groupPosition) {
        RequestParams_a_reply params_a_reply = new RequestParams_a_reply();
        params_a_reply.body.comment.id = commentId;
        // The request starts at the page after the replies already loaded. Replies already in the
        // group are filtered out of the response before insertion.
        params_a_reply.body.searchCriteria.beginIndex = (homeListAdapter.getData().get(groupPosition).getChildNode().size() - 1) / 10;
        // Page size 10 is also the divisor in the page formula above. For example 3 loaded replies
        // plus the footer give (4-1)/10 = 0, so page 0 comes back again and the loop below drops
        // those three; 10 loaded give (11-1)/10 = 1.
        params_a_reply.body.searchCriteria.pageNum = 10;
        HttpUtils.ins().getShowCommentRelpy(params_a_reply, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                CommentReplylBean mCommentReplyBean = GsonUtil.toObject(data, CommentReplylBean.class);
                if (mCommentReplyBean == null) {
                    return;
                }
                if (mCommentReplyBean.getCode() == 200) {
                    //过滤已加载的数据
                    for (int i = 0; i < homeListAdapter.getData().get(groupPosition).getChildNode().size() - 1; i++) {
                        CommentReplylBean.CommentReplyListBean bean = (CommentReplylBean.CommentReplyListBean) homeListAdapter.getData().get(groupPosition).getChildNode().get(i);
                        for (int j = 0; j < mCommentReplyBean.getCommentReplyList().size(); j++) {
                            if (bean.getId().equals(mCommentReplyBean.getCommentReplyList().get(j).getId())) {
                                mCommentReplyBean.getCommentReplyList().remove(j);
                            }
                        }
                    }

                    // Inserts at index size-1, directly before the footer, which keeps the footer
                    // last.
                    homeListAdapter.nodeAddData(homeListAdapter.getData().get(groupPosition), homeListAdapter.getData().get(groupPosition).getChildNode().size() - 1, mCommentReplyBean.getCommentReplyList());

                    // 添加完数据后将展开的更多的页码增加
                    CommentDetailBean.CommentListBean bean = (CommentDetailBean.CommentListBean) homeListAdapter.getData().get(groupPosition);
                    // Counts one more expanded page on the comment and rebinds its row.
                    bean.setChildNextPage(bean.getChildNextPage() + 1);
                    homeListAdapter.setData(groupPosition, bean);

                    // 判断有无更多回复数据 没有：按钮 -》不显示, 点击事件-》折叠list,设置 ChildNextPage = 1
                    FooterNode footerNode = (FooterNode) homeListAdapter.getData().get(groupPosition).getChildNode().get(homeListAdapter.getData().get(groupPosition).getChildNode().size() - 1);
                    // The total is commentTimes plus local additions minus local removals. For
                    // example with a total of 25, 20 loaded replies set show to 1 (more remain)
                    // and 25 loaded set it to 2 (all loaded). With no replies loaded and a
                    // positive total, neither branch runs and the footer keeps its state.
                    if ((bean.getChildNode().size() - 1) > 0 && (bean.getChildNode().size() - 1) < (bean.getCommentTimes() + bean.getAddCount() - bean.getReduce())) {
                        footerNode.setShow(1);
                        homeListAdapter.nodeSetData(homeListAdapter.getData().get(groupPosition), homeListAdapter.getData().get(groupPosition).getChildNode().size() - 1, footerNode);
                    } else if ((bean.getChildNode().size() - 1) >= (bean.getCommentTimes() + bean.getAddCount() - bean.getReduce())) {
                        footerNode.setShow(2);
                        homeListAdapter.nodeSetData(homeListAdapter.getData().get(groupPosition), homeListAdapter.getData().get(groupPosition).getChildNode().size() - 1, footerNode);
                    }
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

    /**
     * Loads comment page beginIndex (10 per page) for the post id. Page 0 replaces the whole list,
     * which is how posts, replies and deletes refresh it; later pages are appended. finishLoadMore
     * runs after every response, whatever its code, so the footer never stays in the loading
     * state.
     */
    private void getCommit() {
        RequestParams_a_comm params_a_comm = new RequestParams_a_comm();
        params_a_comm.body.searchCriteria.beginIndex = beginIndex;
        params_a_comm.body.searchCriteria.pageNum = 10;
        params_a_comm.body.community.id = id;
        HttpUtils.ins().getShowComment(params_a_comm, new HttpRequestListener() {

            @Override
            public void onSucess(String data) {
                CommentDetailBean mCommentListBean = GsonUtil.toObject(data, CommentDetailBean.class);
                if (mCommentListBean == null) {
                    return;
                }
                if (mCommentListBean.getCode() == 200) {
                    // The no-more flag is cleared first and set again only when this page comes
                    // back empty, so a reload from page 0 re-enables paging.
                    binding.rechargeDetailsSmart.setNoMoreData(false);
                    if (mCommentListBean.getCommentList().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    }
                    if (beginIndex == 0) {
                        homeListAdapter.setList(mCommentListBean.getCommentList());
                    } else {
                        homeListAdapter.addData(mCommentListBean.getCommentList());
                    }
                    homeListAdapter.notifyDataSetChanged();
                }
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int code, String msg) {
                // Undoes the increment made by onLoadMore: a failed page 2 sets beginIndex back to
                // 1, so the next load-more asks for page 2 again. Page 0 is never decremented
                // below zero.
                if (beginIndex > 0) {
                    beginIndex--;
                }
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }


    /**
     * Opens the tapped media item. A media type of 2 goes to the video player unless the item is
     * hidden, in which case nothing happens. Anything else opens the image gallery built from the
     * visible items only.
     */
    private void seeMaxImg_9(int position) {
        int mediaType = MediaTypeDetector.getMediaType(imgList.get(position).getImageUrl());
        if (mediaType == 2) {
            //0 不隐藏 1隐藏
            boolean isShowIma = false;
            if (imgList.get(position).getHide() == 1 && !isShowHide) {
                isShowIma = true;
            }
            boolean finalIsShowIma = isShowIma;
            if (finalIsShowIma) {

            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", imgList.get(position).getImageUrl());
                IntentUtil.overlay(mContext, VideoPlayerActivity.class, bundle);
            }
        } else {
            // Only visible items enter the gallery, and imgidxs maps each gallery slot back to its
            // index in imgList, so the viewer can find the original item.
            List<ImageViewInfo> imageViewInfoList = new ArrayList<>();
            //保存原数组下表
            List<Integer> imgidxs = new ArrayList<>();
            for (int i = 0; i < imgList.size(); i++) {
                ImageViewInfo info = new ImageViewInfo();
                String imageUrl = imgList.get(i).getImageUrl();
                // Query parameters are cut off the URL before it is handed to the viewer; a URL
                // without "?" is passed unchanged.
                int index = imageUrl.indexOf("?");
                //去掉地址中的参数
                info.setUrl(index >= 0 ? imageUrl.substring(0, index) : imageUrl);
                //0 不隐藏 1隐藏
                boolean isShowIma = false;
                if (imgList.get(i).getHide() == 1 && !isShowHide) {
                    isShowIma = true;
                }

                boolean finalIsShowIma = isShowIma;
                if (!finalIsShowIma) {
                    imageViewInfoList.add(info);
                    imgidxs.add(i);
                }
            }

            // With every item hidden there is nothing to show, so no viewer opens.
            if (imageViewInfoList.size() == 0) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("CommunityListBean", communityBean);
            bundle.putIntegerArrayList("imgidxs", (ArrayList<Integer>) imgidxs);
            bundle.putBoolean("isShowSy", true);
            // The start index is the tapped item's place among visible items. For example with [A,
            // hidden B, C] and C tapped at position 2, imgidxs is [0, 2] and the viewer opens at
            // 1; a hidden tap falls back to 0.
            GPreviewBuilder.from(this)
                    .to(ImageInfoActivity.class, bundle)
                    .setData(imageViewInfoList)
                    .setSingleFling(true)
                    .setSingleShowType(false)
                    .setCurrentIndex(imgidxs.indexOf(position) < 0 ? 0 : imgidxs.indexOf(position))
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start();//启动
        }
    }


    /**
     * Opens a single URL in the viewer at index 0 with isShowSy false, for images attached to
     * comments.
     */
    private void seeMaxImg(String url) {
        List<ImageViewInfo> rawBigImgList = new ArrayList<>();
        ImageViewInfo info = new ImageViewInfo();
        info.setUrl(url);
        rawBigImgList.add(info);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowSy", false);
        GPreviewBuilder.from(this)
                .to(ImageInfoActivity.class, bundle)
                .setData(rawBigImgList)
                .setSingleFling(true)
                .setSingleShowType(false)
                .setCurrentIndex(0)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();//启动
    }

    /**
     * Loads the post detail and fills the header. Only the first post in the response is used, and
     * an empty list leaves communityBean null. isShowHide is taken from the server's hide flag, so
     * each reload (also the one after hiderecord) recomputes it. The menu, text, follow, like,
     * upvote, distance, tags and media grid are then set from the bean.
     */
    private void getCom() {
        RequestParams_a_comm params_a_comm = new RequestParams_a_comm();
        params_a_comm.body.searchCriteria.beginIndex = 0;
        params_a_comm.body.searchCriteria.pageNum = 10;
        params_a_comm.body.community.id = id;
        HttpUtils.ins().communityshowCommunity(params_a_comm, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                CommunityBean mCommunityBean = GsonUtil.toObject(data, CommunityBean.class);
                if (mCommunityBean == null) {
                    return;
                }
                if (mCommunityBean.getCode() == 200) {
                    if (mCommunityBean.getCommunityList().size() == 0) {
                        return;
                    }
                    communityBean = mCommunityBean.getCommunityList().get(0);
                    // The server's hide flag decides the starting state: hidden items are blurred
                    // only while the post still has its flag set.
                    isShowHide = !communityBean.isHideFlag();

                    initCirclePop();
                    GlideUtil.GlideCircularImg(communityBean.getHeadImg(), binding.headImage);
                    binding.tvName.setText(communityBean.getAuthorName());

                    CommunityBean.CommunityListBean.TextContent mDetailBean = communityBean.getTextContent();
                    if (mDetailBean == null) {
                        binding.tvContent.setVisibility(View.GONE);
                    } else {
                        if (TextUtils.isEmpty(mDetailBean.getContent())) {
                            binding.tvContent.setVisibility(View.GONE);
                        } else {
                            binding.tvContent.setVisibility(View.VISIBLE);

                            // Hidden text is replaced by a placeholder and reveals the unlock
                            // button; visible text is shown as is.
                            if (mDetailBean.getHide() == 1 && !isShowHide) {
                                binding.tvContent.setText("文字类容已隐藏");
                                binding.imgshowall.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvContent.setText(mDetailBean.getContent());
                            }
                        }
                    }

                    if (communityBean.getAttentionType() == 0) {
                        binding.tvAtten.setText("+关注");
                        binding.tvAtten.setBackground(getDrawable(R.drawable.bg_atten_yellow_28));
                    } else {
                        binding.tvAtten.setText("已关注");
                        binding.tvAtten.setBackground(getDrawable(R.drawable.bg_common_25));
                    }

                    if (communityBean.getLikeType() == 0) {
                        binding.ivLike.setSelected(false);
                    } else {
                        binding.ivLike.setSelected(true);
                    }

                    // The upvote counter displays collectionTimes, the same field
                    // getCommunituUpvote adjusts.
                    binding.tvUpvote.setText(communityBean.getCollectionTimes() + "");

                    if (communityBean.getUpvoteType() == 0) {
                        binding.ivUpvote.setSelected(false);
                    } else {
                        binding.ivUpvote.setSelected(true);
                    }


                    // A distance is shown only when the post has a location and the device
                    // position is not 0,0. The location's y is passed as latitude and x as
                    // longitude.
                    if (communityBean.getLocation() != null && (latitude != 0 || longitude != 0)) {
                        float distance = GaoDeUtil.getDistance(latitude, longitude, communityBean.getLocation().getY(), communityBean.getLocation().getX());
                        // Distances are treated as metres. Under 1000 they are rounded to whole
                        // metres, e.g. 456.7 shows as "457.0米"; otherwise they are divided by 1000
                        // to two decimals with HALF_UP, e.g. 1234.5 shows as "1.23千米".
                        if (distance < 1000) {
                            BigDecimal b = new BigDecimal(distance);
                            double d2 = b.setScale(0, RoundingMode.HALF_UP).doubleValue();
                            binding.tvLoc.setText(communityBean.getAddress() + " 距离你" + d2 + "米");
                        } else {
                            BigDecimal d1 = new BigDecimal(distance);
                            BigDecimal d2 = new BigDecimal(1000);
                            BigDecimal d3 = d1.divide(d2, 2, RoundingMode.HALF_UP);
                            binding.tvLoc.setText(communityBean.getAddress() + " 距离你" + d3 + "千米");
                        }
                    } else {
                        binding.tvLoc.setText(communityBean.getAddress());
                    }


                    if (communityBean.getPlate() != null) {
                        // Each comma-separated plate value is appended in order; a null plate adds
                        // nothing.
                        for (int i = 0; i < communityBean.getPlate().split(",").length; i++) {
                            dataTagList.add(communityBean.getPlate().split(",")[i]);
                        }
                    }

                    if (communityBean.getImgList() != null) {
                        imgList.clear();
                        imgList.addAll(communityBean.getImgList());
                        // This local imgList shadows the field and refers to the bean's own list;
                        // it is only used to check whether any item is hidden.
                        List<CommunityBean.CommunityListBean.ImgListBean> imgList = communityBean.getImgList();
                        if (imgList.size() > 0) {
                            for (CommunityBean.CommunityListBean.ImgListBean bean : imgList) {
                                // Any hidden media item reveals the unlock button; finding the
                                // first one is enough.
                                if (bean.getHide() == 1) {
                                    binding.imgshowall.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                        }
                    }

                    // Once hidden content is shown, the unlock button is removed even if the text
                    // or media checks above turned it on.
                    if (isShowHide) {
                        binding.imgshowall.setVisibility(View.GONE);
                    }

                    // The grid is rebound so the refilled imgList and the current isShowHide blur
                    // state take effect.
                    commonAdapter.notifyDataSetChanged();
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


    public void initCirclePop() {
        //创建弹窗对象
        if (UserInfo.ins().isTemporarily || TextUtils.isEmpty(UserInfo.ins().onlyId)){
            return;
        }
        if(UserInfo.ins().onlyId.equals(communityBean.getAuthorId())){
            mCirclePop = new EasyPopup(this)
                    .setContentView(R.layout.layout_report_me)
                    .setFocusAndOutsideEnable(true)
                    .createPopup();

            LinearLayout item = (LinearLayout) mCirclePop.getView(R.id.ll_delete);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delete();
                }
            });

        } else {
            mCirclePop = new EasyPopup(this)
                    .setContentView(R.layout.layout_report)
                    .setFocusAndOutsideEnable(true)
                    .createPopup();
            LinearLayout view = (LinearLayout) mCirclePop.getView(R.id.ll_copyright);
            LinearLayout view1 = (LinearLayout) mCirclePop.getView(R.id.ll_report);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCirclePop.dismiss();
                    showCopy();
                }
            });

            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCirclePop.dismiss();
                    showReport();
                }
            });
        }
    }

    /**
     * Bottom sheet with four report choices and cancel. The first choice only closes the sheet;
     * the second to fourth send report types 1, 2 and 3.
     */
    private void showReport() {
        View inflate = LayoutInflater.from(CommunityDetailActivity.this).inflate(R.layout.pop_set_report, null);
        Dialog bgSetDialog = DialogUtils.showBottomDialog(CommunityDetailActivity.this, inflate);
        TextView tv_report1 = inflate.findViewById(R.id.tv_report1);
        TextView tv_report2 = inflate.findViewById(R.id.tv_report2);
        TextView tv_report3 = inflate.findViewById(R.id.tv_report3);
        TextView tv_report4 = inflate.findViewById(R.id.tv_report4);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_report1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bgSetDialog.dismiss();
            }
        });
        tv_report2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bgSetDialog.dismiss();
                getReport(1);
            }
        });
        tv_report3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bgSetDialog.dismiss();
                getReport(2);
            }
        });
        tv_report4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bgSetDialog.dismiss();
                getReport(3);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bgSetDialog.dismiss();
            }
        });
    }

    /**
     * Files a report on the post id with the chosen type; on code 200 a confirmation toast
     * appears, otherwise the server message, or a retry prompt when that message is empty.
     */
    void getReport(int communityType) {
        RequestParams_a_report params_a_report = new RequestParams_a_report();
        params_a_report.body.communityComplaint.communityId = id;
        params_a_report.body.communityComplaint.communityType = communityType;

        HttpUtils.ins().communitycomplaintCommunity(params_a_report, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult responseResult = GsonUtil.toObject(data, ResponseResult.class);
                if (responseResult == null) {
                    return;
                }
                if (responseResult.code == 200) {
                    ToastUtil.s("提交成功");
                } else {
                    ToastUtil.s(TextUtils.isEmpty(responseResult.resMsg) ? "请重试" : responseResult.resMsg);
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

    private void showCopy() {
        View inflate = LayoutInflater.from(CommunityDetailActivity.this).inflate(R.layout.pop_copy, null);
        Dialog bgSetDialog = DialogUtils.showCenterDialog(CommunityDetailActivity.this, inflate);
        TextView tv_text = inflate.findViewById(R.id.tv_text);
        String str;
        if (communityBean != null) {
            str = "本图片来自" + communityBean.getAuthorName() + "用户投稿，如侵犯了您的权益，您可以联系用户协商或点击举报进行举报至平台，您也可以根据《版权问题投诉指引》给我们发邮件进行举报。";
        } else {
            str = "本图片来自用户投稿，如侵犯了您的权益，您可以联系用户协商或点击举报进行举报至平台，您也可以根据《版权问题投诉指引》给我们发邮件进行举报。";
        }
        SpannableString spannableString = new SpannableString(str);
        int mindex = str.indexOf("《版权问题投诉指引》");

        // The span covers exactly the bracketed title "《版权问题投诉指引》", whose ten characters, brackets
        // included, give the end offset mindex + 10.
        int index = mindex + 10;
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3ADAFB"));
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                Bundle bundle = new Bundle();
                bundle.putString("title", "版权问题举报指引");
                bundle.putString("url", "https://app.example/complain.html");
                IntentUtil.overlay(CommunityDetailActivity.this, PageWebviewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
//                设置文字颜色
                ds.setColor(Color.BLUE);
//                可选，去掉设置的超链接的下划线
                ds.setUnderlineText(false);

            }
        }, mindex, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, mindex, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan; without it
        // the title would not respond.
        tv_text.setMovementMethod(LinkMovementMethod.getInstance());
        tv_text.setText(spannableString);

        TextView tv_confirm = inflate.findViewById(R.id.tv_confirm);
        tv_text.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bgSetDialog.dismiss();
            }
        });
    }

    /**
     * Sharing needs the post and at least one media item, because the first item serves as the
     * thumbnail; otherwise a toast explains why nothing opens. The first two targets load the
     * thumbnail as a 300x300 bitmap and share it in modes 0 and 1. The next two pass the thumbnail
     * URL directly. Copy puts the post link on the clipboard and leaves the dialog open.
     */
    private void getShare() {
        if (communityBean == null) {

            return;
        }
        if (communityBean.getImgList() == null) {
            ToastUtil.s("没有图片，不可分享");
            return;
        }

        if (communityBean.getImgList().size() == 0) {
            ToastUtil.s("没有图片，不可分享");
            return;
        }

        thumb = communityBean.getImgList().get(0).getImageUrl();
        View inflate = LayoutInflater.from(CommunityDetailActivity.this).inflate(R.layout.pop_share, null);
        LinearLayout ll_wx = inflate.findViewById(R.id.ll_wx);
        LinearLayout ll_friend = inflate.findViewById(R.id.ll_friend);
        LinearLayout ll_qq = inflate.findViewById(R.id.ll_qq);
        LinearLayout ll_qq_space = inflate.findViewById(R.id.ll_qq_space);
        LinearLayout ll_copy = inflate.findViewById(R.id.ll_copy);
        Dialog dialog = DialogUtils.showBottomDialog(CommunityDetailActivity.this, inflate);
        ll_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The bitmap is loaded asynchronously and the share starts only in
                // onResourceReady; when loading fails, nothing is shared.
                Glide.with(CommunityDetailActivity.this)
                        .asBitmap()
                        .load(thumb)
                        .override(300, 300)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                ShareUtil.wechatShare(0, "http://web.app.example/sharetz/?id=" + communityBean.getId(), resource,
                                        communityBean.getAuthorName());
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }
                        });
            }
        });

        ll_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //朋友圈
                dialog.dismiss();
                Glide.with(CommunityDetailActivity.this)
                        .asBitmap()
                        .load(thumb)
                        .override(300, 300)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                ShareUtil.wechatShare(1, "http://web.app.example/sharetz/?id=" + communityBean.getId(), resource,
                                        communityBean.getAuthorName());
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }
                        });
            }
        });

        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ShareUtil.qqShare(CommunityDetailActivity.this, "http://web.app.example/sharetz/?id=" + communityBean.getId(),
                        thumb, communityBean.getAuthorName());
            }
        });

        ll_qq_space.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtil.qZoneShare(CommunityDetailActivity.this, "http://web.app.example/sharetz/?id=" + communityBean.getId(),
                        thumb, communityBean.getAuthorName());
                dialog.dismiss();
            }
        });

        ll_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CopyUtil.copy(CommunityDetailActivity.this, "http://web.app.example/sharetz/?id=" + communityBean.getId());
                ToastUtil.s("已复制到粘贴板");
            }
        });
    }

    /**
     * Deletes the post by id behind a loading dialog. On code 200 it posts "delete_comm_suc" so
     * other screens can drop the post, then finishes this screen; a failure shows the transport
     * message.
     */
    private void delete() {
        mMiniLoadingDialog.updateMessage("删除中...");
        mMiniLoadingDialog.show();
        RequestParams_a_comm params_a_comm = new RequestParams_a_comm();
        params_a_comm.body.community.id = id;
        HttpUtils.ins().getRemoveCom(params_a_comm, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                mMiniLoadingDialog.dismiss();
                ResponseResult mRemoveBean = GsonUtil.toObject(data, ResponseResult.class);
                if (mRemoveBean == null) {
                    return;
                }
                if (mRemoveBean.code == 200) {
                    ToastUtil.s("删除成功");
                    EventBus.getDefault().post(new EventUtil("delete_comm_suc"));
                    finish();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                mMiniLoadingDialog.dismiss();
                ToastUtil.s(msg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The popup is dismissed here so it is not left showing after this activity is destroyed.
        if (mCirclePop != null) {
            mCirclePop.dismiss();
        }
    }

    /**
     * Reacts to "ad_play_success": hidden content is unlocked locally at once, the unlock is
     * recorded on the server for the loaded post, and a reward check follows. The event's other
     * flag is only logged.
     */
    @Override
    public void onEvent(EventUtil event) {
        super.onEvent(event);
        if ("ad_play_success".equals(event.getMsg())){
            boolean isHide=event.getOther();


            isShowHide=true;
            LogUtil.i(TAG,"onEvent"+isHide +"/"+(communityBean!=null));
            if (communityBean!=null){
                hiderecord(communityBean.getId());
            }
            getShowRewardApk();
        }
    }
    /**
     * Records the unlock as {"body":{"community":{"id":...}}}. On code 200 getCom reloads the
     * detail, and isShowHide is then recomputed from the server's hide flag, replacing the true
     * set in onEvent.
     */
    void hiderecord(String id){
        JSONObject json = new JSONObject();
        try {
            JSONObject body=new JSONObject();
            JSONObject community=new JSONObject();
            community.put("id",id);
            body.put("community",community);
            json.put("body",body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.ins().hiderecord(json.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult responseResult = GsonUtil.toObject(data, ResponseResult.class);
                if (responseResult == null) {
                    return;
                }
                if (responseResult.code == 200) {
                    getCom();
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

    /**
     * Requests an ad slot. On code 200 it stores the slot id, registers the result with AdUtils
     * and opens AdvertisingActivity with request code 7710, passing the post and author ids. Code
     * 109 shows the no-ad dialog, and other codes show the server message. Its callers, the unlock
     * button and a hidden grid item, only become reachable after getCom has set communityBean.
     */
    private void getAdapk() {
        Request_ApkAdBean mAdReq = new Request_ApkAdBean();
        mAdReq.body.advertisement.gameId = 9004;
        mAdReq.body.advertisement.adType=3;
        mAdReq.body.advertisement.taskSignInInfo.signInTaskFlag = false;

        HttpUtils.ins().getAdapk(mAdReq, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                //业务请求成功
                ApkAdBean objectEntity = GsonUtil.toObject(data, ApkAdBean.class);
                if (objectEntity == null) {
                    return;
                }
                if (objectEntity.getCode() == 200) {
                    mAdUpId = objectEntity.getAdvertisement().getAdUpId();
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("adType", 3);
                    mBundle.putString("adUpId", mAdUpId);
                    //用户帖子发布人的userid
                    mBundle.putString("authorId", communityBean.getAuthorId());
                    //帖子id
                    mBundle.putString("id", communityBean.getId());

                    AdUtils.getInstance().addAdFilter(mAdUpId, objectEntity.result);
                    IntentUtil.startForResult(mActivity, AdvertisingActivity.class, 7710, mBundle);
                } else if (objectEntity.getCode() == 109) {
                    DialogNoAd.showNoAdTips(mActivity);
                } else {
                    ToastUtil.s(objectEntity.getResMsg());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                //业务请求失败
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Checks whether the watched ad earns a bonus; only when bonusFlag is 1 is the bonus claimed
     * through getReward with the returned species value.
     */
    void getShowRewardApk() {
        HttpUtils.ins().getShowRewardApk("", new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                //业务请求成功
                AdRecieveGoldBean mAdRecieveGoldBean = GsonUtil.toObject(data, AdRecieveGoldBean.class);
                if (mAdRecieveGoldBean == null) {
                    return;
                }
                if (mAdRecieveGoldBean.getCode() == 200) {
                    if (mAdRecieveGoldBean.getBonusFlag() == 1) {
                        getReward(mAdRecieveGoldBean.getSpecies());
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                //业务请求失败
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Claims the bonus with the species value, the same game id used by getAdapk and the slot id
     * stored in mAdUpId. The toast shows num on every successful transport callback; the response
     * body is not inspected.
     */
    private void getReward(int num) {
        JSONObject json = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject nleeBonus = new JSONObject();
            nleeBonus.put("species", num);
            JSONObject nleeGameConfig = new JSONObject();
            nleeGameConfig.put("gameId", 9004);
            nleeGameConfig.put("adUpId", mAdUpId);

            body.put("nleeBonus", nleeBonus);
            body.put("nleeGameConfig", nleeGameConfig);

            json.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.ins().getReward(json.toString(), new HttpRequestListener() {

            @Override
            public void onSucess(String data) {
//                提示奖励数值
                RewardToast.showToast(mActivity, num + "");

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

    /**
     * Toggles the upvote on the post and updates the counter locally. The returned likeType
     * becomes upvoteType; a value of 1 adds one to collectionTimes and any other value removes
     * one, e.g. 12 becomes 13 or 11.
     */
    private void getCommunituUpvote() {
        if (communityBean == null) {
            return;
        }
        RequestParams_a_up params_a_up = new RequestParams_a_up();
        params_a_up.body.community.id = communityBean.getId();
        params_a_up.body.community.authorId = communityBean.getAuthorId();
        params_a_up.body.nleeUser.userName = UserInfo.ins().userName;
        params_a_up.body.nleeUser.headImg = UserInfo.ins().headImg;
        params_a_up.body.nleeUser.invitationCode = UserInfo.ins().invitationCode;
        HttpUtils.ins().getCommunituUpvote(params_a_up, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                LikeBean likeBean = GsonUtil.toObject(data, LikeBean.class);
                if (likeBean == null) {
                    return;
                }
                if (likeBean.getCode() == 200) {
                    communityBean.setUpvoteType(likeBean.getLikeType());
                    if (likeBean.getLikeType() == 1) {
                        communityBean.setCollectionTimes(communityBean.getCollectionTimes() + 1);
                    } else {
                        communityBean.setCollectionTimes(communityBean.getCollectionTimes() - 1);
                    }

                    binding.tvUpvote.setText(communityBean.getCollectionTimes() + "");

                    if (communityBean.getUpvoteType() == 0) {
                        binding.ivUpvote.setSelected(false);
                    } else {
                        binding.ivUpvote.setSelected(true);
                    }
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


    /**
     * Adapter for the media grid, created in init over imgList and rebound by getCom.
     */
    CommonAdapter commonAdapter;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2 comes from showPop. A grant opens the picker and records "true" so the
        // explanation dialog is skipped next time; a denial only shows a toast.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[ 0 ] == PackageManager.PERMISSION_GRANTED) {
                checkImage();
                PreferencesUtil.putString(this, "isFirstPhoto", "true");
            } else {
                ToastUtil.s("发送图片需要开启您的相册权限");
            }
        }
    }

    /**
     * Opens the gallery for exactly one image with no camera and no crop, compressing images above
     * the 10 KB threshold; the result returns under request code 188.
     */
    private void checkImage() {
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
                .minimumCompressSize(10 * 1024)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with request code 188 is handled. The first selected file's real
        // path becomes imagePath and is previewed, so the next send goes through oss.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
            if (mSelectList.size() > 0) {
                binding.rlImage.setVisibility(View.VISIBLE);
                imagePath = mSelectList.get(0).getRealPath();
                GlideUtil.GlideUrlChatImg(imagePath, binding.homeImage);
            }
        }
    }

    /**
     * Local path of the picked image. null and "" both count as "no image", since every check uses
     * TextUtils.isEmpty.
     */
    private String imagePath;
    /**
     * Upload base URL and temporary credentials from getDoSts; all stay null until that request
     * succeeds, and oss refuses to run while the secret is empty.
     */
    private String baseUrl;
    private String endpoint;
    private String bucketName;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    /**
     * Public URL of the uploaded image, sent as imgList with a comment or reply; the text-only
     * path sets it to null first so a stale URL is not attached again.
     */
    private String localOssResultUrl;
    CommentListAdapter homeListAdapter;
    /**
     * Zero-based comment page; 0 makes getCommit replace the list, higher values append.
     */
    private int beginIndex;
    /**
     * Comment that a reply targets; empty or null means the next upload-backed send creates a
     * top-level comment.
     */
    private String commentId;
    /**
     * Author of the target comment, used only to build the reply hint.
     */
    private String userName;

    /**
     * Uploads the picked image, then sends the text through the success callback. Without
     * credentials it returns at once and nothing is sent. The object name is the current time in
     * milliseconds plus the file extension, e.g. 123 and "a.jpg" give "123.jpg". A path with no
     * dot makes substring(-1) throw.
     */
    private void oss(String path) {
        if (TextUtils.isEmpty(accessKeySecret)) {
            return;
        }
        String substring = path.substring(path.lastIndexOf("."));
        String shebeiID = System.currentTimeMillis() + substring;
        OssManager.getOssManager().constructionRequest(CommunityDetailActivity.this, path, endpoint, bucketName, accessKeyId,
                accessKeySecret, securityToken, shebeiID);
        // The URL is built before the upload finishes; the send methods read it only from
        // onSuccess, after the object exists.
        localOssResultUrl = baseUrl + shebeiID;
        Log.e("wnnanan", localOssResultUrl.toString());
        OssManager.getOssManager().setOnUpLoadResult(new OssManager.isUploadResult() {
            @Override
            public void onSuccess(PutObjectResult putObjectResult) {
                // Here commentId, not the hint, chooses the target, unlike the text-only path in
                // init.
                if (TextUtils.isEmpty(commentId)) {
                    getSendComment(binding.edtInput.getText().toString().trim());
                } else {
                    getCommentReply(binding.edtInput.getText().toString().trim());
                }

            }

            @Override
            public void onProgress(long progress, long mTotal) {
                // Each progress report closes the shared loading dialog.
                mMiniLoadingDialog.dismiss();
            }


            @Override
            public void onFailure(ClientException clientExcepion, ServiceException serviceException) {
                mMiniLoadingDialog.dismiss();
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    ToastUtil.s("网络异常");
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Fetches storage settings and temporary credentials into the fields oss reads; on failure or
     * a non-200 code they stay null and image sends do nothing.
     */
    private void getDoSts() {
        HttpUtils.ins().getDoSts(new HttpRequestListener() {

            @Override
            public void onSucess(String data) {
                OssBean ossBean = GsonUtil.toObject(data, OssBean.class);
                if (ossBean == null) {
                    return;
                }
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
            public void onFail(int code, String msg) {

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Deletes a top-level comment by id; on code 200 comments reload from page 0, so the tree is
     * rebuilt from the server.
     */
    void removeComment(String id) {
        HttpUtils.ins().removeComment(id, new HttpRequestListener() {

            @Override
            public void onSucess(String data) {
                ResponseResult responseResult = GsonUtil.toObject(data, ResponseResult.class);
                if (responseResult == null) {
                    return;
                }
                if (responseResult.code == 200) {
                    ToastUtil.s("删除成功");
                    beginIndex = 0;
                    getCommit();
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

    /**
     * Deletes one reply by id and, on code 200, reloads comments from page 0 the same way.
     */
    void removeCommentReply(String id) {
        HttpUtils.ins().removeCommentReply(id, new HttpRequestListener() {

            @Override
            public void onSucess(String data) {
                ResponseResult responseResult = GsonUtil.toObject(data, ResponseResult.class);
                if (responseResult == null) {
                    return;
                }
                if (responseResult.code == 200) {
                    ToastUtil.s("删除成功");
                    beginIndex = 0;
                    getCommit();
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

    /**
     * Bottom confirmation sheet for deletes. Only the delete button runs the callback, before the
     * sheet closes; tapping the background area or cancel just closes it.
     */
    void showDeleteTip(FunCallBack funCallBack) {
        DialogDeleteJudgeBinding dialogBinding = DialogDeleteJudgeBinding.inflate(getLayoutInflater());
        Dialog bgSetDialog = DialogUtils.showBottomDialog(mActivity, dialogBinding.getRoot());
        dialogBinding.rlDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bgSetDialog.dismiss();

            }
        });

        dialogBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                funCallBack.back();
                bgSetDialog.dismiss();
            }
        });


        dialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bgSetDialog.dismiss();
            }
        });
    }
}
