/*
 * Binds community posts into list rows, where each row shows an avatar, the author, a relative
 * time with the address, optional text, counters, and up to three images in a nested three-column
 * grid. The type given to the constructor decides how the tv_atten button appears. Clicks on the
 * avatar and on that button are registered on the holder, so whoever owns the adapter handles them
 * through the base adapter's child-click listener. Hidden text or images are masked only when both
 * that part's hide value is 1 and the post's isHideFlag() is true.
 */
package com.landavo.account.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.R;
import com.landavo.account.data.CommunityBean;
import com.landavo.account.utils.DateUtils;
import com.landavo.account.utils.GlideUtil;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CommunityListSearchAdapter extends BaseQuickAdapter<CommunityBean.CommunityListBean, BaseViewHolder> {

    private Context context;
    /**
     * Mode chosen at construction. With 1, tv_atten shows the uncollect label; with 2, it is
     * hidden; with 3, it acts as a follow toggle. Any other value never touches the button, so it
     * keeps whatever a recycled row left.
     */
    int mType;

    public CommunityListSearchAdapter(Activity context, List<CommunityBean.CommunityListBean> data, int layoutResId, int type) {
        // 必须实现父类的构造方法
        super(layoutResId, data);
        // Kept for building the nested grid's GridLayoutManager and its CommonAdapter on every
        // bind.
        this.context = context;
        mType = type;
    }
    @Override
    // 数据绑定
    protected void convert(BaseViewHolder holder, CommunityBean.CommunityListBean item) {

        ImageView imageView = holder.getView(R.id.home_image);
        GlideUtil.GlideCircularImg(item.getHeadImg(), imageView);
        TextView tv_content = holder.getView(R.id.tv_content);
        RecyclerView recyclerView = holder.getView(R.id.image_recyclerview);
        // A new layout manager and animator are set on each bind because the holder may be
        // recycled from another post. The three columns match the cap of three images applied
        // below.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        holder.setText(R.id.tv_name, item.getAuthorName());
        // The value from DateUtils.getTimesTamp is passed as a time in milliseconds to the
        // platform's relative-span formatter, which yields text such as "2 hours ago".
        CharSequence date = android.text.format.DateUtils.getRelativeTimeSpanString(DateUtils
                .getTimesTamp(item.getCreateTime()));
        String dateString = date.toString();
        // A span starting with "0", such as "0 minutes ago", is replaced by the just-now label;
        // otherwise the span itself is used. The address is appended in both cases, so a null
        // address shows as the text null.
        if (dateString.startsWith("0")) {
            holder.setText(R.id.tv_time, "刚刚" + " " + item.getAddress());
        } else {
            holder.setText(R.id.tv_time, dateString + " " + item.getAddress());
        }
        //设置文字
        CommunityBean.CommunityListBean.TextContent textContent = item.getTextContent();
        // The text view is gone when the content object is null or its text is empty. When both
        // the content's hide is 1 and the post's hide flag is set, it shows the hidden notice
        // instead of the text.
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

        // Concatenating with "" turns each count into its decimal text before it is set.
        holder.setText(R.id.tv_upvote, "" + item.getCollectionTimes());
        holder.setText(R.id.tv_like, "" + item.getUserLike());
        holder.setText(R.id.tv_comment, "" + item.getCommentTimes());
        TextView tv_atten = holder.getView(R.id.tv_atten);
        if (mType == 1) {
            tv_atten.setVisibility(View.VISIBLE);
            tv_atten.setText("取消收藏");
        } else if (mType == 2) {
            tv_atten.setVisibility(View.GONE);
        } else if (mType == 3) {
            // Type 3 shows the button; its selected state, label and background
            // follow getAttentionType(). 0 means not followed; any other value means followed.
            tv_atten.setVisibility(View.VISIBLE);
            if (item.getAttentionType() == 0) {
                tv_atten.setSelected(false);
                tv_atten.setText("关注");
                tv_atten.setBackground(mContext.getDrawable(R.drawable.bg_atten_yellow_28));
            } else {
                tv_atten.setSelected(true);
                tv_atten.setText("已关注");
                tv_atten.setBackground(mContext.getDrawable(R.drawable.bg_common_25));
            }
        }
        // Images render only when the list is non-null. When it is null, the nested grid keeps
        // whatever adapter an earlier bind gave it.
        if (item.getImgList() != null) {
            List<CommunityBean.CommunityListBean.ImgListBean> items = item.getImgList();
            List<CommunityBean.CommunityListBean.ImgListBean> mListitem = null;
            if (items != null) {
                if (items.size() > 3) {
                    // Only the first three images are shown. For example, five images give
                    // subList(0, 3), which covers indices 0 to 2. subList is a view backed by the
                    // post's own list, not a copy.
                    mListitem = items.subList(0, 3);
                } else {
                    mListitem = items;
                }
            } else {
                mListitem = new ArrayList<>();
            }

            // A fresh CommonAdapter is built on every bind and stored in the commonAdapter field,
            // so that field refers only to the row bound most recently.
            commonAdapter = new CommonAdapter<CommunityBean.CommunityListBean.ImgListBean>(context,
                    R.layout.item_com_emoji_list, mListitem) {
                @Override
                protected void convert(ViewHolder itemholder, CommunityBean.CommunityListBean.ImgListBean url,
                                       int position) {
                    ImageView file = itemholder.getView(R.id.head_image);
                    // Each image is blurred when its own hide value is 1 and the enclosing post's
                    // hide flag is set. The post is the item captured from the outer convert call.
                    if (url.getHide() == 1 && item.isHideFlag()) {
                        GlideUtil.GlideLocalImgBlur(url.getImageUrl(), file);
                    } else {
                        GlideUtil.GlideUrlChatImg(url.getImageUrl(), file);
                    }
                }
            };
            // The click handler is empty and the long-click handler returns false, so taps on grid
            // images are not consumed here.
            commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            recyclerView.setAdapter(commonAdapter);
        }

        // Registering these ids sends taps on the avatar and on tv_atten to the base adapter's
        // child-click listener.
        holder.addOnClickListener(R.id.home_image);
        holder.addOnClickListener(R.id.tv_atten);
    }

    /**
     * Overwritten by every convert call with the nested adapter for the row being bound.
     */
    CommonAdapter<CommunityBean.CommunityListBean.ImgListBean> commonAdapter;
}
