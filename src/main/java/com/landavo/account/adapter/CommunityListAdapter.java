/*
 * Binds a feed of community posts into a list with several row types. A delegate maps each item's
 * total type to a view key and layout. For every type except keys 5 and 6, convert first fills the
 * shared post card: author, time, location, text, counters, toggle states and up to three
 * thumbnails. It then fills the part for that type: a horizontal author strip, a two-row tag grid,
 * or an auto-looping image banner. The three rank lists and the banner list given to the
 * constructor are shared by every row of their type. Taps on the action views are forwarded to the
 * adapter's child-click listener.
 */
package com.landavo.account.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.R;
import com.landavo.account.data.ApkAdBanner;
import com.landavo.account.data.AuthorLabelBean;
import com.landavo.account.data.CommunityBean;
import com.landavo.account.data.Consant;
import com.landavo.account.data.UserInfo;
import com.landavo.account.page.CommunityDetailActivity;
import com.landavo.account.page.FragmentDynamic;
import com.landavo.account.page.PersonHomeActivity;
import com.landavo.account.utils.DateUtils;
import com.landavo.account.utils.GaoDeUtil;
import com.landavo.account.utils.GlideUtil;
import com.landavo.account.utils.IntentUtil;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;
import com.landavo.library.adapter.base.util.MultiTypeDelegate;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class CommunityListAdapter extends BaseQuickAdapter<CommunityBean.CommunityListBean, BaseViewHolder> {
    /**
     * View keys returned by the delegate. Key 1 renders an author strip, keys 2 and 3 render tag
     * grids, and key 6 renders an image banner.
     */
    private static final int ITEM_VIEW_TYPE_NORMAL = 0;//默认
    private static final int ITEM_VIEW_TYPE_GROUP_PIC_AD = 1;
    private static final int ITEM_VIEW_TYPE_SMALL_PIC_AD = 2;
    private static final int ITEM_VIEW_TYPE_LARGE_PIC_AD = 3;
    private static final int ITEM_VIEW_TYPE_VIDEO = 4;
    private static final int ITEM_VIEW_TYPE_VIDEO_VERTICAL = 6;
    private static final int ITEM_VIEW_TYPE_VERTICAL_IMG = 5;//广告
    private static final int ITEM_VIEW_TYPE_EXPRESS_AD = 7;

    private final Context context;
    /**
     * Inner adapters are rebuilt on each bind of a matching row, so each field holds only the
     * adapter of the row bound most recently.
     */
    CommonAdapter<AuthorLabelBean.AuthorLabelRankBean> authorCommonAdapter;
    CommonAdapter<CommunityBean.CommunityListBean.ImgListBean> commonAdapter;
    CommonAdapter<AuthorLabelBean.CommunityLabelRankBean> communityAdapter;
    CommonAdapter<AuthorLabelBean.CommentLabelRankBean> commontAdapter;
    /**
     * These defaults are replaced by the constructor arguments, so the caller's list objects are
     * the ones the strip and the grids read.
     */
    List<AuthorLabelBean.AuthorLabelRankBean> AuthorLabels = new ArrayList<>();
    List<AuthorLabelBean.CommunityLabelRankBean> CommunityLabels = new ArrayList<>();
    List<AuthorLabelBean.CommentLabelRankBean> CommentLabels = new ArrayList<>();
    /**
     * Only the value 4 switches the location line from the stored address to a computed distance.
     */
    private int category;
    /**
     * Origin for the distance text. It stays 0.0 until setDistance is called.
     */
    private double latitudeStart;
    private double longitudeStart;
    List<ApkAdBanner.DataBean> apkBanner=new ArrayList<>();
    FragmentDynamic dynamicFragment;


    /**
     * The label lists and the banner list are kept by reference, so items the caller adds to them
     * show up the next time a matching row is bound. layoutResId goes to the base class, while the
     * layouts registered below give each view key its own layout.
     */
    public CommunityListAdapter(Context context, List<CommunityBean.CommunityListBean> data, int layoutResId, List<AuthorLabelBean.AuthorLabelRankBean> authorLabels, List<AuthorLabelBean.CommunityLabelRankBean> communityLabels, List<AuthorLabelBean.CommentLabelRankBean> commentLabels, int category, List<ApkAdBanner.DataBean> apkBanner,FragmentDynamic dynamicFragment) {
        super(layoutResId, data);
        this.context = context;
        this.dynamicFragment = dynamicFragment;
        AuthorLabels = authorLabels;
        CommunityLabels = communityLabels;
        CommentLabels = commentLabels;
        this.category = category;
        this.apkBanner = apkBanner;
        setMultiTypeDelegate(new MultiTypeDelegate<CommunityBean.CommunityListBean>() {
            @Override
            protected int getItemType(CommunityBean.CommunityListBean item) {
                // Total type 1 maps to key 1, 2 to 2, 3 to 3, 4 to 5 and 6 to 6. Any other value,
                // including 5, falls back to the normal post card.
                if (item.getTotalType() == 1) {
                    return ITEM_VIEW_TYPE_GROUP_PIC_AD;//作者类型
                } else if (item.getTotalType() == 2) {
                    return ITEM_VIEW_TYPE_SMALL_PIC_AD;//动态类型
                } else if (item.getTotalType() == 3) {
                    return ITEM_VIEW_TYPE_LARGE_PIC_AD;//评论类型
                } else if (item.getTotalType() == 4) {
                    return ITEM_VIEW_TYPE_VERTICAL_IMG;
                } else if (item.getTotalType() == 6) {
                    return ITEM_VIEW_TYPE_VIDEO_VERTICAL;
                } else {
                    return ITEM_VIEW_TYPE_NORMAL;
                }
            }

        });
        // Every key the delegate can return has a layout here. Key 0 uses the full post card
        // layout.
        getMultiTypeDelegate().registerItemType(ITEM_VIEW_TYPE_NORMAL, R.layout.item_community_list)//默认类型
                .registerItemType(ITEM_VIEW_TYPE_GROUP_PIC_AD, R.layout.item_comment_scroll_list)
                .registerItemType(ITEM_VIEW_TYPE_SMALL_PIC_AD, R.layout.item_community_tag2_list)
                .registerItemType(ITEM_VIEW_TYPE_LARGE_PIC_AD, R.layout.item_community_tag3_list)
                .registerItemType(ITEM_VIEW_TYPE_VERTICAL_IMG, R.layout.item_comment_ad_list)
                .registerItemType(ITEM_VIEW_TYPE_VIDEO_VERTICAL, R.layout.apk_ad_banner);
    }
    /**
     * Stores the viewer's position for category 4 rows. It does not rebind rows already shown, so
     * their distances change only when they are bound again.
     */
    public void setDistance(double Latitude, double longitude) {
        latitudeStart = Latitude;
        longitudeStart = longitude;
    }
    @Override
    protected void convert(BaseViewHolder helper, CommunityBean.CommunityListBean item) {
        // Keys 5 and 6 skip the shared card. Keys 0 to 3 all read the card's view ids, so each of
        // their layouts must contain them.
        if (helper.getItemViewType() != ITEM_VIEW_TYPE_VERTICAL_IMG && helper.getItemViewType() != ITEM_VIEW_TYPE_VIDEO_VERTICAL) {
            ImageView headImage = helper.getView(R.id.home_image);
            GlideUtil.GlideCircularImg(item.getHeadImg(), headImage);
            TextView tvAtten = helper.getView(R.id.tv_atten);
            ImageView ivUpvote = helper.getView(R.id.iv_upvote);
            ImageView ivMore = helper.getView(R.id.iv_more);
            TextView tvContent = helper.getView(R.id.tv_content);
            TextView tvHot = helper.getView(R.id.tv_hot);
            ImageView ivLike = helper.getView(R.id.iv_like);
            ImageView ivTrample = helper.getView(R.id.iv_trample);
            ImageView ivTop = helper.getView(R.id.iv_top);
            RecyclerView imageRecyclerview = helper.getView(R.id.image_recyclerview);
            // A new grid manager with three columns and a new animator are set on every bind,
            // replacing whatever a recycled view held.
            imageRecyclerview.setLayoutManager(new GridLayoutManager(context, 3));
            imageRecyclerview.setItemAnimator(new DefaultItemAnimator());
            helper.setText(R.id.tv_name, item.getAuthorName());
            // Spans under one minute come out with a leading zero, such as "0 minutes ago", and
            // are shown as 刚刚 instead.
            String relativeTimeSpanString = android.text.format.DateUtils.getRelativeTimeSpanString(DateUtils.getTimesTamp(item.getCreateTime())).toString();
            if(relativeTimeSpanString.startsWith("0")){
                helper.setText(R.id.tv_time,"刚刚");
            }else{
                helper.setText(R.id.tv_time, relativeTimeSpanString);
            }

            if (category == 4) {
                if (item.getLocation() != null) {
                    // The location's y is passed as latitude and its x as longitude.
                    float distance = GaoDeUtil.getDistance(latitudeStart, longitudeStart, item.getLocation().getY(), item.getLocation().getX());
                    // A distance of 523.6 is rounded to scale 0, and doubleValue turns it into
                    // "距离你524.0米". A distance of 1234.5 is divided by 1000 to two places with
                    // HALF_UP, giving "距离你1.23千米".
                    if (distance < 1000) {
                        BigDecimal bigDecimal = new BigDecimal(distance);
                        helper.setText(R.id.tv_loc, "距离你" + bigDecimal.setScale(0, RoundingMode.HALF_UP).doubleValue() + "米");
                    } else {
                        BigDecimal bigDecimal = new BigDecimal(distance);
                        BigDecimal apply = new BigDecimal(1000);
                        helper.setText(R.id.tv_loc, "距离你" + bigDecimal.divide(apply, 2, RoundingMode.HALF_UP) + "千米");
                    }
                } else {
                    // Items without a location, and every category other than 4, show the plain
                    // address text.
                    helper.setText(R.id.tv_loc, item.getAddress());
                }
            } else {
                helper.setText(R.id.tv_loc, item.getAddress());
            }
            // A missing content object or empty text hides the view. Text with hide 1 on an item
            // whose hide flag is set shows the placeholder instead of the real text.
            CommunityBean.CommunityListBean.TextContent textContent = item.getTextContent();
            if (textContent == null) {
                tvContent.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(textContent.getContent())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    if (textContent.getHide() == 1 && item.isHideFlag()) {
                        tvContent.setText("文字类容已隐藏");
                    } else {
                        tvContent.setText(textContent.getContent());
                    }
                }
            }
            // Counters are turned into text by string concatenation, because passing a bare int to
            // setText would be read as a resource id.
            helper.setText(R.id.tv_trample, "" + item.getCaiTimes());
            helper.setText(R.id.tv_top, "" + item.getDingTimes());
            helper.setText(R.id.tv_upvote, item.getCollectionTimes() + "人点赞");
            helper.setText(R.id.tv_comment, "" + item.getCommentTimes());
            helper.setText(R.id.tv_like, item.getUserLike() + "");
            // Only a logged-in, non-temporary user gets these views changed. On your own post the
            // more menu shows and the follow button hides; on other posts it is the reverse. In
            // every other case, the visibility from the layout or from a row bound earlier stays.
            if (UserInfo.ins().getLoginstate() == Consant.LOGINSTATE.LOGIN_SUC) {
                if (UserInfo.ins().isTemporarily) {
                } else {
                    if (item.getAuthorId().equals(UserInfo.ins().onlyId)) {
                        ivMore.setVisibility(View.VISIBLE);
                        tvAtten.setVisibility(View.GONE);
                    } else {
                        ivMore.setVisibility(View.GONE);
                        tvAtten.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Only the first hot comment is shown. The leading space is the placeholder that the
            // icon span covers.
            if (item.getHotCommentList() == null || item.getHotCommentList().size() == 0) {
                tvHot.setVisibility(View.GONE);
            } else {
                SpannableString spannableString = new SpannableString(" " + item.getHotCommentList().get(0).getContent());
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_hot_comment);
                // The span draws the drawable within its bounds, so the intrinsic size is set
                // here; with empty bounds nothing would be drawn.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ImageSpan imageSpan = new ImageSpan(drawable, 10);
                spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvHot.setText(spannableString);
            }

            // An attention type of 0 means "not followed"; any other value shows the followed
            // label and background.
            if (item.getAttentionType() == 0) {
                tvAtten.setText("+关注");
                tvAtten.setBackground(context.getDrawable(R.drawable.bg_atten_yellow_28));
            } else {
                tvAtten.setText("已关注");
                tvAtten.setBackground(context.getDrawable(R.drawable.bg_common_25));
            }
            // In each of these toggles, 0 clears the selected state and any other value sets it,
            // which lets state-list drawables show the active icon.
            if (item.getUpvoteType() == 0) {
                ivUpvote.setSelected(false);
            } else {
                ivUpvote.setSelected(true);
            }
            if (item.getLikeType() == 0) {
                ivLike.setSelected(false);
            } else {
                ivLike.setSelected(true);
            }
            if (item.getCaiType() == 0) {
                ivTrample.setSelected(false);
            } else {
                ivTrample.setSelected(true);
            }
            if (item.getDingType() == 0) {
                ivTop.setSelected(false);
            } else {
                ivTop.setSelected(true);
            }
            // A null list hides the grid. Otherwise at most the first three images are shown,
            // through a subList view backed by the item's own list.
            if (item.getImgList() != null) {
                imageRecyclerview.setVisibility(View.VISIBLE);
                List<CommunityBean.CommunityListBean.ImgListBean> imgList = item.getImgList();
                if (imgList != null) {
                    if (imgList.size() > 3) {
                        imgList = imgList.subList(0, 3);
                    }
                } else {
                    imgList = new ArrayList<>();
                }
                commonAdapter = new CommonAdapter<CommunityBean.CommunityListBean.ImgListBean>(context, R.layout.item_com_emoji_list, imgList) {
                    @Override
                    protected void convert(ViewHolder holder, CommunityBean.CommunityListBean.ImgListBean imgListBean, int position) {
                        ImageView headImage = holder.getView(R.id.head_image);
                        ImageView imgad = holder.getView(R.id.imgad);
                        // An image marked hide on a post whose hide flag is set is loaded blurred,
                        // with the overlay image shown. Each branch sets the overlay's visibility
                        // because thumbnail views are recycled.
                        if (imgListBean.getHide() == 1 && item.isHideFlag()) {
                            GlideUtil.GlideLocalImgBlur(imgListBean.getImageUrl(), headImage);
                            imgad.setVisibility(View.VISIBLE);
                        } else {
                            GlideUtil.GlideUrlChatImg(imgListBean.getImageUrl(), headImage);
                            imgad.setVisibility(View.GONE);
                        }
                    }
                };
                // A tap on any thumbnail opens the detail page for the whole post, not for the
                // tapped image. Returning false from the long click leaves long presses unhandled.
                commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        IntentUtil.overlay(mContext, CommunityDetailActivity.class, bundle);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                imageRecyclerview.setAdapter(commonAdapter);
            } else {
                imageRecyclerview.setVisibility(View.GONE);
            }
        }
        // This fills the content specific to each view key. Keys 0 and 5 add nothing here beyond
        // what the shared card or layout already shows.
        switch (helper.getItemViewType()) {
            case ITEM_VIEW_TYPE_NORMAL://默认
                break;
            case ITEM_VIEW_TYPE_GROUP_PIC_AD:
                // Every key 1 row shows the same horizontal strip built from the shared author
                // list. A tap opens the personal home page for the author at the tapped position.
                RecyclerView authorRecyclerview = helper.getView(R.id.author_recyclerview);
                authorRecyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                authorRecyclerview.setItemAnimator(new DefaultItemAnimator());
                authorCommonAdapter = new CommonAdapter<AuthorLabelBean.AuthorLabelRankBean>(context, R.layout.item_home_tag_head_list, AuthorLabels) {
                    @Override
                    protected void convert(ViewHolder holder, AuthorLabelBean.AuthorLabelRankBean item, int position) {
                        holder.setText(R.id.tv_name, item.getAuthorName());
                        ImageView homeImage = holder.getView(R.id.home_image);
                        GlideUtil.GlideUrlChatImg(item.getHeadImg(), homeImage);
                    }
                };
                authorCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Bundle bundle = new Bundle();
                        // The position is looked up in the shared list the inner adapter was built
                        // from, so it must still match what the strip displays.
                        bundle.putString("userId", AuthorLabels.get(position).getAuthorId());
                        IntentUtil.overlay(context, PersonHomeActivity.class, bundle);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                authorRecyclerview.setAdapter(authorCommonAdapter);
                break;
            case ITEM_VIEW_TYPE_SMALL_PIC_AD:
                RecyclerView tag_recyclerview = helper.getView(R.id.tag_recyclerview);
                // With two spans and horizontal orientation, items fill two rows and scroll
                // sideways.
                tag_recyclerview.setLayoutManager(new GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false));
                tag_recyclerview.setItemAnimator(new DefaultItemAnimator());
                // Rows show the community labels. A tap opens the detail page with the label's id.
                communityAdapter = new CommonAdapter<AuthorLabelBean.CommunityLabelRankBean>(context, R.layout.item_home_tag_body_list, CommunityLabels) {
                    @Override
                    protected void convert(ViewHolder holder, AuthorLabelBean.CommunityLabelRankBean item, int position) {
                        holder.setText(R.id.tv_name, item.getAuthorName());
                        ImageView homeImage = holder.getView(R.id.home_image);
                        GlideUtil.GlideUrlChatImg(item.getHeadImg(), homeImage);
                    }
                };
                communityAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", CommunityLabels.get(position).getId());
                        IntentUtil.overlay(context, CommunityDetailActivity.class, bundle);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                tag_recyclerview.setAdapter(communityAdapter);
                break;
            case ITEM_VIEW_TYPE_LARGE_PIC_AD:
                RecyclerView tag_recyclerview2 = helper.getView(R.id.tag_recyclerview);
                tag_recyclerview2.setLayoutManager(new GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false));
                tag_recyclerview2.setItemAnimator(new DefaultItemAnimator());
                // Uses the same layout and view id as key 2 but binds the comment labels, putting
                // the comment content in the name field. A tap opens the detail page with that
                // comment label's id.
                commontAdapter = new CommonAdapter<AuthorLabelBean.CommentLabelRankBean>(context, R.layout.item_home_tag_body_list, CommentLabels) {
                    @Override
                    protected void convert(ViewHolder holder, AuthorLabelBean.CommentLabelRankBean item, int position) {
                        holder.setText(R.id.tv_name, item.getContent());
                        ImageView homeImage = holder.getView(R.id.home_image);
                        GlideUtil.GlideUrlChatImg(item.getHeadImg(), homeImage);
                    }
                };
                commontAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", CommentLabels.get(position).getId());
                        IntentUtil.overlay(context, CommunityDetailActivity.class, bundle);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                tag_recyclerview2.setAdapter(commontAdapter);
                break;
            case ITEM_VIEW_TYPE_VIDEO:
                break;
            case ITEM_VIEW_TYPE_VERTICAL_IMG:
                break;
            case ITEM_VIEW_TYPE_VIDEO_VERTICAL:
                // The banner gets a new adapter over the shared banner list, loops automatically
                // and is started again on every bind of this row.
                Banner banner = helper.getView(R.id.banner);
                banner.setAdapter(new ApkAdImageAdapter(context,apkBanner));
                banner.isAutoLoop(true);
                banner.setOrientation(Banner.HORIZONTAL);
                banner.setIndicator(new CircleIndicator(context));
                banner.start();
                break;
        }
        // These registrations forward taps on the listed ids to the adapter's child-click
        // listener, so the follow, like, share and similar actions are handled by whoever sets
        // that listener. They run for every row type.
        helper.addOnClickListener(R.id.ll_top);
        helper.addOnClickListener(R.id.ll_trample);
        helper.addOnClickListener(R.id.ll_upvote);
        helper.addOnClickListener(R.id.iv_share);
        helper.addOnClickListener(R.id.tv_atten);
        helper.addOnClickListener(R.id.iv_more);
        helper.addOnClickListener(R.id.home_image);
        helper.addOnClickListener(R.id.tv_loc);
        helper.addOnClickListener(R.id.ll_like);
    }

    /**
     * Reads the backing list directly, so an index outside it throws IndexOutOfBoundsException.
     */
    @Override
    public CommunityBean.CommunityListBean getItem(int i) {
        return mData.get(i);
    }

    /**
     * The id is the position, so ids shift whenever items are inserted or removed.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }
}
