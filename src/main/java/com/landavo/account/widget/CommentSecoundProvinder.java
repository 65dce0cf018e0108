/*
 * Binds a reply row as node view type 1. It shows the name, the text, an optional image and a
 * delete button that is visible to the reply's author. Deletion is passed to a shared listener as
 * onDeleteTwo with the reply id, so the owner can tell replies apart from top-level comments,
 * which use onDeleteOne.
 */
package com.landavo.account.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.account.R;
import com.landavo.account.adapter.CommentListAdapter;
import com.landavo.account.data.CommentReplylBean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.utils.GlideUtil;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommentSecoundProvinder extends BaseNodeProvider {


    CommentListAdapter.OnItemDeleteListener mOnItemDeleteListener;

    public void setOnItemDeleteListener(CommentListAdapter.OnItemDeleteListener onItemDeleteListener) {
        mOnItemDeleteListener = onItemDeleteListener;
    }

    @Override
    public int getItemViewType() {
        // This must differ from the top-level provider (0) and the footer (2) so the adapter picks
        // the right layout per node.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comment_reply_list;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        CommentReplylBean.CommentReplyListBean entity = (CommentReplylBean.CommentReplyListBean) data;

        helper.setText(R.id.tv_name, entity.getUserName());
        helper.setText(R.id.tv_content, entity.getContent());
        TextView tv_delete = helper.getView(R.id.tv_delete);
        // As in the top-level provider, visibility is set only for non-temporary users and depends
        // on matching onlyId to the reply's userId.
        if (!UserInfo.ins().isTemporarily) {
            if (UserInfo.ins().onlyId.equals(entity.getUserId())) {
                tv_delete.setVisibility(View.VISIBLE);
            } else {
                tv_delete.setVisibility(View.GONE);
            }
        }

        ImageView comment_image_2 = helper.getView(R.id.comment_image_2);
        if (TextUtils.isEmpty(entity.getImgList())) {
            comment_image_2.setVisibility(View.GONE);
        } else {
            comment_image_2.setVisibility(View.VISIBLE);
            GlideUtil.GlideUrlChatImg(entity.getImgList(), comment_image_2);
        }
        // Replaced on every bind so the captured id always matches the current row.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemDeleteListener != null) {
                    mOnItemDeleteListener.onDeleteTwo(entity.getId());
                }
            }
        });
    }
}
