/*
 * Shows the user's own community posts in a multi-type list whose layout depends on how many
 * images a post has: none, one, two, or three or more. The constructor installs a delegate that
 * maps each post to a type and each type to a layout. convert then fills the shared parts (upvote
 * and like state, date, counters, delete button) and the per-type text and image slots. The
 * mShowDele flag, changed through setShowDelete, decides for later binds whether the delete button
 * appears. Taps on delete, upvote, like and share go to the base adapter's child-click listener.
 */
package com.landavo.account.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.account.R;
import com.landavo.account.data.CommunityBean;
import com.landavo.account.utils.AppUtils;
import com.landavo.account.utils.GlideUtil;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;
import com.landavo.library.adapter.base.util.MultiTypeDelegate;

import java.util.List;

public class CommunityMeListAdapter extends BaseQuickAdapter<CommunityBean.CommunityListBean, BaseViewHolder> {

    private Context context;
    /**
     * Defaults to true, so delete buttons show until setShowDelete(false) is called.
     */
    boolean mShowDele = true;

    public CommunityMeListAdapter(Activity context, List<CommunityBean.CommunityListBean> data) {
        // 必须实现父类的构造方法
        super(data);
        this.context = context;

        // The type is the image count capped at 3: a null or empty list gives 0, one image gives
        // 1, two give 2, and seven give 3. convert depends on this, because type k reads indices 0
        // to k-1 of the image list without checking its size.
        setMultiTypeDelegate(new MultiTypeDelegate<CommunityBean.CommunityListBean>() {
            @Override
            protected int getItemType(CommunityBean.CommunityListBean bean) {
                if (bean.getImgList() == null || bean.getImgList().size() == 0) {
                    return 0;
                } else {
                    if (bean.getImgList().size() == 1) {
                        return 1;
                    } else if (bean.getImgList().size() == 2) {
                        return 2;
                    } else {
                        return 3;
                    }
                }
            }
        });

        // Each id registered here must match a value getItemType returns. The layouts for types 1
        // to 3 must contain the image views that the matching case in convert loads into.
        getMultiTypeDelegate().registerItemType(0, R.layout.item_community_me_list)
                .registerItemType(1, R.layout.item_community_me_one_list)
                .registerItemType(2, R.layout.item_community_me_two_list)
                .registerItemType(3, R.layout.item_community_me_three_list);
    }

    /**
     * Only rows bound after this call pick up the new value; rows already on screen keep their
     * state until they are rebound.
     */
    public void setShowDelete(boolean showDele) {
        mShowDele = showDele;
    }

    @Override
    // 数据绑定
    protected void convert(BaseViewHolder holder, CommunityBean.CommunityListBean item) {
        TextView tv_content = holder.getView(R.id.tv_content);
        ImageView upvoteImg = holder.getView(R.id.iv_upvote);
        ImageView likeImg = holder.getView(R.id.iv_like);
        // Zero deselects the icon and any other value selects it. Both states are set explicitly,
        // so a recycled row never keeps the previous post's upvote or like state.
        if (item.getUpvoteType() == 0) {
            upvoteImg.setSelected(false);
        } else {
            upvoteImg.setSelected(true);
        }

        if (item.getLikeType() == 0) {
            likeImg.setSelected(false);
        } else {
            likeImg.setSelected(true);
        }
        // tv_day and tv_time are cleared on every bind; only tv_month receives the date.
        holder.setText(R.id.tv_day, "");
        holder.setText(R.id.tv_time, "");
        // createTime is split at its first space. For a value shaped like "yyyy-MM-dd HH:mm:ss",
        // the date part is shown, followed by the weekday from AppUtils.getWeek. When createTime
        // is empty, tv_month is not set, so a recycled row keeps its earlier text.
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            holder.setText(R.id.tv_month, item.getCreateTime().split(" ")[0] + " 星期" + AppUtils.getWeek(item.getCreateTime().split(" ")[0]));
        }
        holder.setText(R.id.tv_upvote, "" + item.getCollectionTimes());
        holder.setText(R.id.tv_like, "" + item.getUserLike());
        holder.setText(R.id.tv_comment, "" + item.getCommentTimes());
        holder.setText(R.id.tv_trample, "" + item.getCaiTimes());
        holder.setText(R.id.tv_top, "" + item.getDingTimes());

        ImageView headImage1 = holder.getView(R.id.head_image1);
        ImageView headImage2 = holder.getView(R.id.head_image2);
        ImageView headImage3 = holder.getView(R.id.head_image3);
        CommunityBean.CommunityListBean.TextContent textContent;
        // The holder's view type is the one the delegate assigned to this post, so each case
        // matches the layout that was inflated for it.
        switch (holder.getItemViewType()) {
            case 0:
                tv_content.setVisibility(View.VISIBLE);
                // All four cases repeat the same text rule. The view is gone when the content is
                // missing or empty; it shows the hidden notice when the content's hide is 1 and
                // the post's hide flag is set; otherwise it shows the text.
                textContent = item.getTextContent();
                if (textContent == null) {
                    tv_content.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(textContent.getContent())) {
                        tv_content.setVisibility(View.GONE);
                    } else {
                        tv_content.setVisibility(View.VISIBLE);
                        if (textContent.getHide() == 1 && item.isHideFlag()) {
                            tv_content.setText("文字类容已隐藏");
                        } else {
                            tv_content.setText(textContent.getContent());
                        }
                    }
                }
                break;
            case 1:
                textContent = item.getTextContent();
                if (textContent == null) {
                    tv_content.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(textContent.getContent())) {
                        tv_content.setVisibility(View.GONE);
                    } else {
                        tv_content.setVisibility(View.VISIBLE);
                        if (textContent.getHide() == 1 && item.isHideFlag()) {
                            tv_content.setText("文字类容已隐藏");
                        } else {
                            tv_content.setText(textContent.getContent());
                        }
                    }
                }
                // Each image slot loads its picture through GlideLocalImgBlur when that image's
                // hide is 1 and the post's hide flag is set, and through GlideUrlChatImg
                // otherwise.
                if (item.getImgList().get(0).getHide() == 1 && item.isHideFlag()) {
                    GlideUtil.GlideLocalImgBlur(item.getImgList().get(0).getImageUrl(), headImage1);
                } else {
                    GlideUtil.GlideUrlChatImg(item.getImgList().get(0).getImageUrl(), headImage1);
                }
                break;
            case 2:
                textContent = item.getTextContent();
                if (textContent == null) {
                    tv_content.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(textContent.getContent())) {
                        tv_content.setVisibility(View.GONE);
                    } else {
                        tv_content.setVisibility(View.VISIBLE);
                        if (textContent.getHide() == 1 && item.isHideFlag()) {
                            tv_content.setText("文字类容已隐藏");
                        } else {
                            tv_content.setText(textContent.getContent());
                        }
                    }
                }
                if (item.getImgList().get(0).getHide() == 1 && item.isHideFlag()) {
                    GlideUtil.GlideLocalImgBlur(item.getImgList().get(0).getImageUrl(), headImage1);
                } else {
                    GlideUtil.GlideUrlChatImg(item.getImgList().get(0).getImageUrl(), headImage1);
                }
                if (item.getImgList().get(1).getHide() == 1 && item.isHideFlag()) {
                    GlideUtil.GlideLocalImgBlur(item.getImgList().get(1).getImageUrl(), headImage2);
                } else {
                    GlideUtil.GlideUrlChatImg(item.getImgList().get(1).getImageUrl(), headImage2);
                }
                break;
            case 3:
                textContent = item.getTextContent();
                if (textContent == null) {
                    tv_content.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(textContent.getContent())) {
                        tv_content.setVisibility(View.GONE);
                    } else {
                        tv_content.setVisibility(View.VISIBLE);
                        if (textContent.getHide() == 1 && item.isHideFlag()) {
                            tv_content.setText("文字类容已隐藏");
                        } else {
                            tv_content.setText(textContent.getContent());
                        }
                    }
                }
                // tv_num shows the full image count while only the first three images are drawn.
                // For example, a post with five images shows 5 next to three thumbnails.
                holder.setText(R.id.tv_num, "" + item.getImgList().size());
                if (item.getImgList().get(0).getHide() == 1 && item.isHideFlag()) {
                    GlideUtil.GlideLocalImgBlur(item.getImgList().get(0).getImageUrl(), headImage1);
                } else {
                    GlideUtil.GlideUrlChatImg(item.getImgList().get(0).getImageUrl(), headImage1);
                }
                if (item.getImgList().get(1).getHide() == 1 && item.isHideFlag()) {
                    GlideUtil.GlideLocalImgBlur(item.getImgList().get(1).getImageUrl(), headImage2);
                } else {
                    GlideUtil.GlideUrlChatImg(item.getImgList().get(1).getImageUrl(), headImage2);
                }
                if (item.getImgList().get(2).getHide() == 1 && item.isHideFlag()) {
                    GlideUtil.GlideLocalImgBlur(item.getImgList().get(2).getImageUrl(), headImage3);
                } else {
                    GlideUtil.GlideUrlChatImg(item.getImgList().get(2).getImageUrl(), headImage3);
                }
                break;
        }
        // Visibility follows mShowDele on every bind, so each row reflects the flag's value at the
        // time it was last bound.
        TextView tv_delete = holder.getView(R.id.tv_delete);
        if (mShowDele) {
            tv_delete.setVisibility(View.VISIBLE);
        } else {
            tv_delete.setVisibility(View.GONE);
        }
        // Registered so the adapter's owner receives child clicks for delete, upvote, like and
        // share.
        holder.addOnClickListener(R.id.tv_delete);
        holder.addOnClickListener(R.id.ll_upvote);
        holder.addOnClickListener(R.id.ll_like);
        holder.addOnClickListener(R.id.iv_share);
    }
}
