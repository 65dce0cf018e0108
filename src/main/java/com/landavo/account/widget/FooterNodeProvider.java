/*
 * Binds the footer row (view type 2) under a comment's replies. The footer's isShow value picks
 * between an "expand N replies" link, both expand-more and collapse links, or collapse only.
 */
package com.landavo.account.widget;

import com.landavo.account.R;
import com.landavo.account.data.CommentDetailBean;
import com.landavo.account.data.FooterNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FooterNodeProvider extends BaseNodeProvider {


    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.more_commend_layout;
    }


    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        FooterNode footerNode = (FooterNode) data;
        // State 0 is the first expand. The count comes from the parent comment found through the
        // adapter, and only the expand link is shown.
        if (footerNode.isShow() == 0) {
            helper.setVisible(R.id.more_layoutOpen, true);
            helper.setVisible(R.id.more_layoutClose, false);
            int indexParent = getAdapter().findParentNode(data);
            CommentDetailBean.CommentListBean commentListBean = (CommentDetailBean.CommentListBean) getAdapter().getData().get(indexParent);
            // Remaining replies equal commentTimes plus addCount minus reduce, minus (child count
            // - 1). For example, 10 + 1 - 0 - (4 - 1) gives 8.
            int moreCommentNum = commentListBean.getCommentTimes() + commentListBean.getAddCount() - commentListBean.getReduce() - (commentListBean.getChildNode().size() - 1);
            helper.setText(R.id.more_tvMore, "展开" + moreCommentNum + "条回复");
            helper.setText(R.id.more_tvClose, "收起");
        } else if (footerNode.isShow() == 1) {
            helper.setVisible(R.id.more_layoutOpen, true);
            helper.setVisible(R.id.more_layoutClose, true);
            helper.setText(R.id.more_tvMore, "展开更多回复");
            helper.setText(R.id.more_tvClose, "收起");
        } else {
            helper.setVisible(R.id.more_layoutOpen, false);
            helper.setVisible(R.id.more_layoutClose, true);
            helper.setText(R.id.more_tvMore, "展开更多回复");
            helper.setText(R.id.more_tvClose, "收起");
        }


    }


}
