/*
 * Binds violation-notice rows, showing each MessageNoticeListDTO's title, content and formatted
 * creation time, and makes the whole row clickable through its root view.
 */
package com.landavo.account.adapter;

import com.landavo.account.R;
import com.landavo.account.data.NoticeCommentBean;
import com.landavo.account.utils.DateUtils;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NoticeIllegalAdapter extends BaseQuickAdapter<NoticeCommentBean.MessageNoticeListDTO, BaseViewHolder> {


    public NoticeIllegalAdapter(List<NoticeCommentBean.MessageNoticeListDTO> mData, int layoutResId) {
        super(layoutResId, mData);
    }
    @Override
    protected void convert(BaseViewHolder helper, NoticeCommentBean.MessageNoticeListDTO item) {

        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_desc, item.getContent());
        helper.setText(R.id.tv_time, DateUtils.EtoTime(item.getCreateTime()));
        // Row taps reach the host through the child-click listener with the root id, not through
        // an item-click callback.
        helper.addOnClickListener(R.id.root);

    }
}
