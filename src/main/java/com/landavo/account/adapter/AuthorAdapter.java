/*
 * Binds author search results into rows. Each row shows a round avatar, the name, the invitation
 * code and a follow button styled by follow state. Avatar and button clicks are registered as
 * child clicks for the adapter's child-click listener.
 */
package com.landavo.account.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.account.R;
import com.landavo.account.data.SearchAuthorBean;
import com.landavo.account.utils.GlideUtil;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AuthorAdapter extends BaseQuickAdapter<SearchAuthorBean.SearchResultBean, BaseViewHolder> {
    public AuthorAdapter(List<SearchAuthorBean.SearchResultBean> data, int itemViewResId) {
        super(itemViewResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchAuthorBean.SearchResultBean item) {
        TextView tv_atten = helper.getView(R.id.tv_atten);
        ImageView head_image = helper.getView(R.id.head_image);
        GlideUtil.GlideCircularImg(item.getHeadImg(),head_image);
        helper.setText(R.id.tv_name,item.getUserName());
        helper.setText(R.id.tv_desc,item.getInvitationCode());

        // attentionType 0 shows the unfollowed style, with an unselected "关注" button on a yellow
        // background. Any other value shows the selected "已关注" style.
        if (item.getAttentionType() == 0){//未关注
            tv_atten.setSelected(false);
            tv_atten.setText("关注");
            tv_atten.setBackground(mContext.getDrawable(R.drawable.bg_atten_yellow_28));
        }else{
            tv_atten.setSelected(true);
            tv_atten.setText("已关注");
            tv_atten.setBackground(mContext.getDrawable(R.drawable.bg_common_25));
        }

        // Registered on every bind. The adapter's item-child-click listener receives clicks from
        // these two view IDs.
        helper.addOnClickListener(R.id.head_image);
        helper.addOnClickListener(R.id.tv_atten);



    }
}
