/*
 * Lists the account entries returned by HttpUtils.showAccountType in a vertical RecyclerView.
 * Tapping an entry hands its UserAccountBean to mBackDataListener and closes the dialog. The add
 * button opens ZcTypeActivity and closes the dialog. The adapter reads mList through getListData,
 * so the request callback refills that same list in place and then notifies the adapter.
 */
package com.landavo.account.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseDialog;
import com.landavo.account.data.ResponseResult_zc_account;
import com.landavo.account.databinding.DialogAccountItemBinding;
import com.landavo.account.databinding.DialogIncomeAccountBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogIncomAccount extends BaseDialog<DialogIncomeAccountBinding> {
    String TAG="DialogPayoutAccount";
    public DialogIncomAccount(Context context) {
        super(context);
    }

    public DialogIncomAccount(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DialogIncomAccount(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected DialogIncomeAccountBinding getViewBinding() {
        return DialogIncomeAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is started from getOwnerActivity(), so the caller must set an owner
                // activity before showing the dialog. The dialog is dismissed after startActivity.
                Intent intent = new Intent(getOwnerActivity(), ZcTypeActivity.class);
                getOwnerActivity().startActivity(intent);
                DialogIncomAccount.this.dismiss();
            }
        });

        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // RecycleOneItemAdapter calls back into getListData, getViewBinding and initView. Because
        // it holds no list of its own, mList must stay the same object and is only cleared and
        // refilled.
        mAdapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OnelInteface<ResponseResult_zc_account.UserAccountBean, DialogAccountItemBinding>() {
            @Override
            public List<ResponseResult_zc_account.UserAccountBean> getListData() {
                return mList;
            }

            @Override
            public DialogAccountItemBinding getViewBinding(ViewGroup parent) {
                return DialogAccountItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH holder, int position) {

                // The bean for this position is captured in the click listener. Each time a holder
                // is rebound, its listener is replaced with one for the new position.
                ResponseResult_zc_account.UserAccountBean itemdata = mList.get(position);
                DialogAccountItemBinding mBinding = (DialogAccountItemBinding) holder.mBinding;
                mBinding.tvType.setText(itemdata.name);

                mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is optional here. Without one, a tap only closes the
                        // dialog.
                        if (mBackDataListener != null) {
                            mBackDataListener.back(itemdata);
                        }
                        DialogIncomAccount.this.dismiss();
                    }
                });
            }
        });
        binding.rvContent.setAdapter(mAdapter);
        // The request starts only after the adapter is attached, so notifyDataSetChanged in the
        // callback always has an adapter to refresh.
        showAccountType();
    }

    RecycleOneItemAdapter mAdapter;
    /**
     * These fields are initialised when the dialog is constructed, which is before onCreate, so
     * getListData never returns null.
     */
    List<ResponseResult_zc_account.UserAccountBean> mList = new ArrayList<>();

    void showAccountType() {
        HttpUtils.ins().showAccountType(new HttpRequestListener() {

            @Override
            public void onSucess(String dataJson) {
                ResponseResult_zc_account result = GsonUtil.toObject(dataJson, ResponseResult_zc_account.class);
                if (result == null) {
                    return;
                }
                // Any code other than 200 leaves the previous list in place. notifyDataSetChanged
                // still runs either way.
                if (result.code == 200) {
                    mList.clear();
                    mList.addAll(result.userAccount);
                }
                mAdapter.notifyDataSetChanged();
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
}
