/*
 * Lists comments as a tree of top-level comments, their replies and footer nodes, each drawn by
 * its own node provider, with load-more support. Both comment providers get the same delete
 * listener, so the caller handles deletes at either level.
 */
package com.landavo.account.adapter;

import com.landavo.account.data.CommentDetailBean;
import com.landavo.account.data.CommentReplylBean;
import com.landavo.account.data.FooterNode;
import com.landavo.account.widget.CommentFristProvinder;
import com.landavo.account.widget.CommentSecoundProvinder;
import com.landavo.account.widget.FooterNodeProvider;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class CommentListAdapter extends BaseNodeAdapter implements LoadMoreModule {
    public interface OnItemDeleteListener{
        void onDeleteOne(String showCommentId);
        void onDeleteTwo(String replyCommentId);
    }

    public CommentListAdapter(OnItemDeleteListener listener) {
        super();

        CommentFristProvinder provinderOne = new CommentFristProvinder();
        provinderOne.setOnItemDeleteListener(listener);
        // The top-level comment provider is added as full span so it fills the whole row in a
        // multi-column layout. Reply rows use the normal span.
        addFullSpanNodeProvider(provinderOne);
        CommentSecoundProvinder provinderTwo= new CommentSecoundProvinder();
        provinderTwo.setOnItemDeleteListener(listener);
        addNodeProvider(provinderTwo);
        addFooterNodeProvider(new FooterNodeProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof CommentDetailBean.CommentListBean) {
            return 0;
        } else if (node instanceof CommentReplylBean.CommentReplyListBean) {
            return 1;
        } else if (node instanceof FooterNode) {
            return 2;
        }
        return -1;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
