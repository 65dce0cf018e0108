/*
 * Binds each entry of a followed-users list to a row with a circular avatar, the user name
 * followed by the invitation code in parentheses, the introduction, and a follow button.
 */
package com.landavo.account.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.account.R;
import com.landavo.account.data.FollowedBean;
import com.landavo.account.utils.GlideUtil;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FollowedAdapter extends BaseQuickAdapter<FollowedBean.AttentionListBean, BaseViewHolder> {

    public FollowedAdapter(List<FollowedBean.AttentionListBean> data, int resource) {
        // 必须实现父类的构造方法
        super(resource, data);
    }

    @Override
    // 数据绑定
    protected void convert(BaseViewHolder holder, FollowedBean.AttentionListBean item) {
        TextView tv_atten = holder.getView(R.id.tv_atten);
        ImageView imageView = holder.getView(R.id.head_image);

        GlideUtil.GlideCircularImg(item.getHeadImg(), imageView);
        holder.setText(R.id.tv_name, item.getUserName() + "(" + item.getInvitationCode() + ")");
        holder.setText(R.id.tv_desc, item.getIntroduce());
        // Both branches set the selected state and the label, so a recycled row never shows the
        // previous user's status. 0 gives the unselected "+关注" label, and any other value gives
        // the selected "已关注" label.
        if (item.getAttentionStatus() == 0) {
            tv_atten.setSelected(false);
            tv_atten.setText("+关注");
        } else {
            tv_atten.setSelected(true);
            tv_atten.setText("已关注");
        }

        // Registered so the list's owner receives child clicks on the avatar and on the follow
        // button.
        holder.addOnClickListener(R.id.head_image);
        holder.addOnClickListener(R.id.tv_atten);
    }
}
