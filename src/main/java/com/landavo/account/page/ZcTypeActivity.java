/*
 * Lets the user pick an account type from icons fetched from the server. init sets up a
 * four-column grid whose adapter reads mList directly through the OnelInteface callbacks.
 * showAccountTypeIcon runs last in onCreate; it appends the fetched AccountIcoBean items to that
 * same list and notifies the adapter. Tapping an icon hands that item to ZcTypeAddActivity and
 * closes this screen.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ResponseResult_zc_type;
import com.landavo.account.databinding.ActivityTjZcTypeBinding;
import com.landavo.account.databinding.ItemNoteoneTypeYellowBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.GlideUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择账户类型
 */
public class ZcTypeActivity extends BaseActivity<ActivityTjZcTypeBinding> {

    /**
     * Shared with the adapter by reference, because getListData returns this list. It must be
     * filled in place and followed by notifyDataSetChanged rather than replaced.
     */
    List<ResponseResult_zc_type.AccountIcoBean> mList = new ArrayList<>();
    RecycleOneItemAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        refreshUI();
        // The fetch starts after init, so mAdapter exists by the time the reply calls
        // notifyDataSetChanged.
        showAccountTypeIcon();
    }

    @Override
    protected ActivityTjZcTypeBinding getViewBinding() {
        return ActivityTjZcTypeBinding.inflate(getLayoutInflater());
    }

    void init(){
        binding.pageTopview.pageTitle.setText("选择账户类型");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Four icons per row.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(mContext,4));
        mAdapter = new RecycleOneItemAdapter(mActivity, new RecycleOneItemAdapter.OnelInteface<ResponseResult_zc_type.AccountIcoBean, ItemNoteoneTypeYellowBinding>() {
            @Override
            public List<ResponseResult_zc_type.AccountIcoBean> getListData() {
                return mList;
            }

            @Override
            public ItemNoteoneTypeYellowBinding getViewBinding(ViewGroup parent) {
                return ItemNoteoneTypeYellowBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH<ResponseResult_zc_type.AccountIcoBean, ItemNoteoneTypeYellowBinding> holder, int pos) {
                // Reads the bound item from the shared list by adapter position.
                ResponseResult_zc_type.AccountIcoBean itemdata = mList.get(pos);
                ItemNoteoneTypeYellowBinding mBinding = holder.mBinding;
                mBinding.tvName.setText(itemdata.name);
                GlideUtil.GlideCircularImg(itemdata.url,mBinding.homeImage);
                mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(mActivity, ZcTypeAddActivity.class);
                        // The tapped item travels as the "data" extra, which ZcTypeAddActivity
                        // reads with getSerializableExtra.
                        i.putExtra("data",itemdata);
                        startActivity(i);
                        finish();
                    }
                });
            }
        });
        binding.recyclerview.setAdapter(mAdapter);
    }

    void showAccountTypeIcon(){
        HttpUtils.ins().showAccountTypeIcon(new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult_zc_type responseResult_zc_type = GsonUtil.toObject(data, ResponseResult_zc_type.class);
                if(responseResult_zc_type==null)return;
                if(responseResult_zc_type.code==200){
                    // Items are appended rather than replacing the list, so a second fetch would
                    // repeat them. It runs once per onCreate.
                    mList.addAll(responseResult_zc_type.accountIco);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Does nothing; the grid is refreshed through the adapter instead.
     */
    void refreshUI(){
    }
}
