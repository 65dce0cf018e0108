/*
 * Binds official-notice rows from MessageNoticeListDTO: title, content and the creation time
 * formatted by DateUtils.EtoTime.
 */
package com.landavo.account.adapter;

import com.landavo.account.R;
import com.landavo.account.data.NoticeCommentBean;
import com.landavo.account.utils.DateUtils;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NoticeOfficialAdapter extends BaseQuickAdapter<NoticeCommentBean.MessageNoticeListDTO, BaseViewHolder> {
    public NoticeOfficialAdapter(List<NoticeCommentBean.MessageNoticeListDTO> mData, int layoutResId) {
        super(layoutResId, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeCommentBean.MessageNoticeListDTO item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_desc, item.getContent());
        // Unlike the violation-notice adapter, no child view is registered for clicks here.
        helper.setText(R.id.tv_time, DateUtils.EtoTime(item.getCreateTime()));
    }
}
