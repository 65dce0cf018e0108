/*
 * Binds new-follower notice rows: each MessageNoticeListDTO supplies a circular avatar, the
 * follower's name with invitation code, and the formatted time followed by a fixed "followed you"
 * suffix.
 */
package com.landavo.account.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.account.R;
import com.landavo.account.data.NoticeCommentBean;
import com.landavo.account.utils.DateUtils;
import com.landavo.account.utils.GlideUtil;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NoticeFansAdapter extends BaseQuickAdapter<NoticeCommentBean.MessageNoticeListDTO, BaseViewHolder> {


    public NoticeFansAdapter(List<NoticeCommentBean.MessageNoticeListDTO> mData, int layoutResId) {
        super(layoutResId, mData);
    }
    @Override
    protected void convert(BaseViewHolder helper, NoticeCommentBean.MessageNoticeListDTO item) {

        TextView tvAtten = helper.getView(R.id.tv_atten);
        ImageView ivHead = helper.getView(R.id.head_image);

        GlideUtil.GlideCircularImg(item.getUserHeadImg(), ivHead);

        helper.setText(R.id.tv_name, item.getFromUserName() + "(" + item.getInvitationCode() + ")");
        // The suffix is appended straight after EtoTime's output for createTime, with no separator
        // in between.
        helper.setText(R.id.tv_desc, DateUtils.EtoTime(item.getCreateTime()) + "关注了你");

        helper.addOnClickListener(R.id.head_image);
        // Both the avatar and the follow button are child click targets, so the host's child-click
        // listener tells them apart by view id.
        helper.addOnClickListener(R.id.tv_atten);

    }
}
