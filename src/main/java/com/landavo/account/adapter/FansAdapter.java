/*
 * Fills rows of a fans list with a circular avatar, the name followed by the invitation code in
 * parentheses, an introduction and a follow button. The button's selected state and label come
 * from getAttentionStatus(): 0 shows "+关注" unselected, and any other value shows "已关注" selected.
 * Taps on the avatar and the button are registered for the base adapter's child-click listener.
 */
package com.landavo.account.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.account.R;
import com.landavo.account.data.FansBean;
import com.landavo.account.utils.GlideUtil;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FansAdapter extends BaseQuickAdapter<FansBean.AttentionListBean, BaseViewHolder> {

    public FansAdapter(List<FansBean.AttentionListBean> data, int resource) {
        // 必须实现父类的构造方法
        super(resource, data);
    }

    @Override
    // 数据绑定
    protected void convert(BaseViewHolder holder, FansBean.AttentionListBean item) {
        TextView tv_atten = holder.getView(R.id.tv_atten);
        ImageView imageView = holder.getView(R.id.head_image);

        GlideUtil.GlideCircularImg(item.getHeadImg(), imageView);
        // A user named A with code 12 reads "A(12)". A null code appears as the text null.
        holder.setText(R.id.tv_name, item.getUserName() + "(" + item.getInvitationCode() + ")");
        holder.setText(R.id.tv_desc, item.getIntroduce());
        if (item.getAttentionStatus() == 0) {
            tv_atten.setSelected(false);
            tv_atten.setText("+关注");
        } else {
            tv_atten.setSelected(true);
            tv_atten.setText("已关注");
        }

        holder.addOnClickListener(R.id.head_image);
        holder.addOnClickListener(R.id.tv_atten);
    }
}
