/*
 * Binds each community upvote entry to a list row. It loads the avatar as a circular image, shows
 * the name followed by the invitation code in parentheses, and appends a fixed phrase to the
 * creation time. The avatar and the attention button are registered as child click targets for the
 * hosting screen to handle.
 */
package com.landavo.account.adapter;

import android.widget.ImageView;

import com.landavo.account.R;
import com.landavo.account.data.UpvoteBean;
import com.landavo.account.utils.GlideUtil;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UpvoteAdapter extends BaseQuickAdapter<UpvoteBean.CommunityUpvoteBean, BaseViewHolder> {

    /**
     * Takes the data first and the layout second, then passes them to the base adapter in the
     * reverse order.
     */
    public UpvoteAdapter(List<UpvoteBean.CommunityUpvoteBean> data,int layoutId) {
        super(layoutId,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, UpvoteBean.CommunityUpvoteBean item) {
        ImageView imageView = helper.getView(R.id.head_image);
        GlideUtil.GlideCircularImg(item.getOnlyImg(), imageView);
        helper.setText(R.id.tv_name,item.getOnlyName()+"("+item.getInvitationCode()+")");
        helper.setText(R.id.tv_time, item.getCreateTime() + "赞了我");
        helper.addOnClickListener(R.id.head_image);
        helper.addOnClickListener(R.id.tv_atten);
    }
}
