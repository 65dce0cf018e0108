/*
 * Shows a five-column grid of classifications returned by HttpUtils.showClassification. Each cell
 * shows an icon and a name. Tapping a cell passes its AccountClassificationListBean to
 * mBackDataListener and closes the dialog. The adapter reads mList through getListData, so a
 * successful response refills that list in place. It then toggles the no-data view and notifies
 * the adapter.
 */
package com.landavo.account.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseDialog;
import com.landavo.account.data.ResponseResult_me_typem;
import com.landavo.account.databinding.DialogMxTypeBinding;
import com.landavo.account.databinding.ItemMxStypeYellowBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.GlideUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogMxType extends BaseDialog<DialogMxTypeBinding> {
    public DialogMxType(Context context) {
        super(context);
    }

    public DialogMxType(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DialogMxType(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        refreshUI();
        showClassification();
    }

    @Override
    protected DialogMxTypeBinding getViewBinding() {
        return DialogMxTypeBinding.inflate(getLayoutInflater());
    }


    void init() {
        // Five cells per row. For example, 12 classifications fill rows of 5, 5 and 2.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(mContext, 5));
        // The adapter is built with getOwnerActivity() as its context, so an owner activity should
        // be set before the dialog is shown.
        mAdapter = new RecycleOneItemAdapter(getOwnerActivity(), new RecycleOneItemAdapter.OnelInteface<ResponseResult_me_typem.AccountClassificationListBean, ItemMxStypeYellowBinding>() {
            @Override
            public List<ResponseResult_me_typem.AccountClassificationListBean> getListData() {
                return mList;
            }

            @Override
            public ItemMxStypeYellowBinding getViewBinding(ViewGroup parent) {
                return ItemMxStypeYellowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH holder, int position) {
                ItemMxStypeYellowBinding mBinding = (ItemMxStypeYellowBinding) holder.mBinding;
                ResponseResult_me_typem.AccountClassificationListBean itemData = mList.get(position);
                GlideUtil.GlideCircularImg(itemData.cassificationIcon, mBinding.homeImage);
                mBinding.tvName.setText(itemData.cassificationName);
                mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is called without a null check, so it must be set before
                        // any cell is tapped.
                        mBackDataListener.back(itemData);
                        DialogMxType.this.dismiss();
                    }
                });
            }
        });
        binding.recyclerview.setAdapter(mAdapter);

    }


    RecycleOneItemAdapter mAdapter;
    List<ResponseResult_me_typem.AccountClassificationListBean> mList = new ArrayList<>();

    void showClassification() {

        HttpUtils.ins().showClassification(0, new HttpRequestListener() {


            @Override
            public void onSucess(String dataJson) {
                ResponseResult_me_typem result = GsonUtil.toObject(dataJson, ResponseResult_me_typem.class);

                if (result == null) {
                    return;
                }
                // On code 200 the list is replaced. The no-data view then appears only when the
                // server returned zero items, and hides for one or more.
                if (result.code == 200) {
                    mList.clear();
                    mList.addAll(result.accountClassificationList);
                    // The no-data view is only changed here. Before a successful response, and
                    // after a failed one, it keeps its layout visibility.
                    binding.nodata.getRoot().setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    void refreshUI() {
    }

}
