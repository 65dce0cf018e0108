/*
 * Binds comment-notice rows in a BaseQuickAdapter list. Each MessageNoticeListDTO fills two
 * circular images (the sender's avatar and the notice image), the sender name with invitation
 * code, the formatted creation time and the comment text. The avatar is registered as a child
 * click target for the host's listener.
 */
package com.landavo.account.adapter;

import android.widget.ImageView;

import com.landavo.account.R;
import com.landavo.account.data.NoticeCommentBean;
import com.landavo.account.utils.DateUtils;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;
import com.example.applibrary.util.GlideUtil;

import java.util.List;

public class NoticeComentAdapter extends BaseQuickAdapter<NoticeCommentBean.MessageNoticeListDTO, BaseViewHolder> {


    public NoticeComentAdapter(List<NoticeCommentBean.MessageNoticeListDTO> mData, int layoutResId) {
        super(layoutResId, mData);
    }
    @Override
    protected void convert(BaseViewHolder helper, NoticeCommentBean.MessageNoticeListDTO item) {

        ImageView ivHead = helper.getView(R.id.head_image);
        ImageView hImg = helper.getView(R.id.home_image);

        GlideUtil.GlideCircularImg(item.getUserHeadImg(), ivHead);
        GlideUtil.GlideCircularImg(item.getImageUrl(), hImg);

        // The invitation code goes in parentheses after the sender name, so name X with code 123
        // renders "X(123)".
        helper.setText(R.id.tv_name, item.getFromUserName() + "(" + item.getInvitationCode() + ")");
        helper.setText(R.id.tv_desc, DateUtils.EtoTime(item.getCreateTime()));
        helper.setText(R.id.tv_content, item.getContent());
        // Only the avatar is registered here, so the host's child-click listener gets taps on it
        // under the head_image id.
        helper.addOnClickListener(R.id.head_image);

    }
}
