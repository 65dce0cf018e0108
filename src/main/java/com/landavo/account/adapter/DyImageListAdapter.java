/*
 * Binds the picture tiles of the upload page. Each ItemPicData is either the add-photo tile,
 * marked by an imgPath equal to a fixed string, or a picked image with a remove button and a
 * checkbox that toggles blurring. The checkbox writes straight into the item's isHide field, so
 * the upload page's list carries the blur choice. Taps on the image and on the remove button reach
 * the base adapter's child-click listener.
 */
package com.landavo.account.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.landavo.account.R;
import com.landavo.account.page.PageUploadActivity;
import com.landavo.account.utils.GlideUtil;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DyImageListAdapter extends BaseQuickAdapter<PageUploadActivity.ItemPicData, BaseViewHolder> {

    private List<PageUploadActivity.ItemPicData> data;
    private Map<Integer, Boolean> imageHides = new HashMap<>();

    public DyImageListAdapter(List<PageUploadActivity.ItemPicData> data, int resource) {
        // 必须实现父类的构造方法
        super(resource, data);
        this.data = data;
    }

    @Override
    // 数据绑定
    protected void convert(BaseViewHolder holder, PageUploadActivity.ItemPicData item) {
        int position = holder.getAdapterPosition();
        ImageView headImg = holder.getView(R.id.head_image);
        ImageView closeImg = holder.getView(R.id.reduce_img);
        CheckBox cb = holder.getView(R.id.cb_eye);
        if ("假数据".equals(item.imgPath)) {
            // The add-photo tile hides both the remove button and the checkbox, so it cannot be
            // removed or blurred.
            GlideUtil.GlideLocalImg(R.mipmap.icon_add_photo, headImg);
            closeImg.setVisibility(View.GONE);
            cb.setVisibility(View.GONE);
        } else {
            if (item.isHide) {
                GlideUtil.GlideLocalImgBlur(item.imgPath, headImg);
            } else {
                GlideUtil.GlideUrlChatImg(item.imgPath, headImg);
            }
            closeImg.setVisibility(View.VISIBLE);
            cb.setVisibility(View.VISIBLE);
            // The listener is cleared before setChecked. Otherwise, restoring a recycled row's
            // check state would fire the previous row's listener and overwrite that item's isHide.
            cb.setOnCheckedChangeListener(null);
            cb.setChecked(item.isHide);
        }
        holder.addOnClickListener(R.id.head_image);
        holder.addOnClickListener(R.id.reduce_img);
        // A new listener is attached on each bind and captures this row's item and image view.
        // Toggling the box sets isHide and immediately reloads the image blurred or plain, without
        // a rebind.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                item.isHide = b;
                if (item.isHide) {
                    GlideUtil.GlideLocalImgBlur(item.imgPath, headImg);
                } else {
                    GlideUtil.GlideUrlChatImg(item.imgPath, headImg);
                }
            }
        });
    }
}
