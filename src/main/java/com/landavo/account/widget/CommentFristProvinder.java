/*
 * Binds one top-level comment row as node view type 0 of a node adapter. It fills avatar, name,
 * text, counts, relative time, the hot badge, the like state and an optional image from a
 * CommentListBean. A delete button reports the comment id to a listener set from outside. The
 * delete button is shown only when the logged-in user wrote the comment.
 */
package com.landavo.account.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.account.R;
import com.landavo.account.adapter.CommentListAdapter;
import com.landavo.account.data.CommentDetailBean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.utils.DateUtils;
import com.landavo.account.utils.GlideUtil;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommentFristProvinder extends BaseNodeProvider {

    CommentListAdapter.OnItemDeleteListener mOnItemDeleteListener;

    public void setOnItemDeleteListener(CommentListAdapter.OnItemDeleteListener onItemDeleteListener) {
        mOnItemDeleteListener = onItemDeleteListener;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comment_list;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        CommentDetailBean.CommentListBean entity = (CommentDetailBean.CommentListBean) data;

        ImageView home_image = helper.getView(R.id.home_image);
        ImageView iv_upvote = helper.getView(R.id.iv_upvote);
        TextView tv_more = helper.getView(R.id.tv_more);
        ImageView iv_hot_comment = helper.getView(R.id.iv_hot_comment);
        TextView tv_delete = helper.getView(R.id.tv_delete);

        // Visibility is decided only for non-temporary users. For a temporary user this code does
        // not change it.
        if (!UserInfo.ins().isTemporarily) {
            if (UserInfo.ins().onlyId.equals(entity.getUserId())) {
                tv_delete.setVisibility(View.VISIBLE);
            } else {
                tv_delete.setVisibility(View.GONE);
            }
        }
        GlideUtil.GlideCircularImg(entity.getImage(), home_image);
        helper.setText(R.id.tv_name, entity.getUserName());
        helper.setText(R.id.tv_content, entity.getContent());
        helper.setText(R.id.tv_comment, entity.getCommentTimes() + "");
        helper.setText(R.id.tv_upvote, entity.getUserLike() + "");
        // The created time is converted to a timestamp and shown relative to now, for example "5
        // minutes ago".
        String createTime = android.text.format.DateUtils.getRelativeTimeSpanString(DateUtils.getTimesTamp(entity.getCreatedTime())).toString();
        // A relative string starting with "0", such as a zero-minute span, is replaced with a
        // fixed "just now" label.
        if (createTime.startsWith("0")) {
            helper.setText(R.id.tv_time, "刚刚");
        } else {
            helper.setText(R.id.tv_time, createTime);
        }
        if (entity.getHotType() == 0) {
            iv_hot_comment.setVisibility(View.GONE);
        } else {
            iv_hot_comment.setVisibility(View.VISIBLE);
        }

        // The selected state drives the icon: any nonzero likeType shows the liked look.
        iv_upvote.setSelected(entity.getLikeType() != 0);

        ImageView comment_image = helper.getView(R.id.comment_image);
        // The imgList string is handed to Glide as one image source, and the view is hidden when
        // it is empty.
        if (TextUtils.isEmpty(entity.getImgList())) {
            comment_image.setVisibility(View.GONE);
        } else {
            comment_image.setVisibility(View.VISIBLE);
            GlideUtil.GlideUrlChatImg(entity.getImgList(), comment_image);
        }
        // Set again on every bind, so a recycled row always deletes the entity it now shows. With
        // no listener registered, clicks do nothing.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemDeleteListener != null) {
                    mOnItemDeleteListener.onDeleteOne(entity.getId());
                }
            }
        });
    }
}
