/*
 * Offers a fixed list of distance choices in a three-column grid and returns the pick through
 * mBackDataListener. addDis fills mList with seven DistanceBean entries, from 500 m to more than
 * 100 km. onCreate then sets up a RecycleOneItemAdapter whose callbacks read that same list. Each
 * cell shows its label and is marked selected when that label equals the bean passed to
 * setSelectData. Tapping a cell sends that bean back and dismisses the dialog; the clear button
 * sends null instead, so listeners must accept null.
 */
package com.landavo.account.page;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseDialog;
import com.landavo.account.data.DistanceBean;
import com.landavo.account.databinding.DialogRecentPeoBinding;
import com.landavo.account.databinding.ItemHomeTypeBinding;

import java.util.ArrayList;
import java.util.List;

public class DialogRecentPeo extends BaseDialog<DialogRecentPeoBinding> {
    Context mContext;
    /**
     * getListData and initView both read this list, so the adapter's positions always match the
     * beans used for binding and clicks.
     */
    List<DistanceBean> mList = new ArrayList<>();

    public DialogRecentPeo(Context context) {
        super(context);
        this.mContext = context;
    }

    public DialogRecentPeo(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    public DialogRecentPeo(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    /**
     * Matching is by label text only, so a bean whose getDis is "2公里" highlights the third cell.
     * To take effect, this must be called before the cells are bound.
     */
    public void setSelectData(DistanceBean mDistanceBean) {
        this.mDistanceBean = mDistanceBean;

    }

    RecycleOneItemAdapter mAdapter;
    DistanceBean mDistanceBean;

    @Override
    protected DialogRecentPeoBinding getViewBinding() {
        return DialogRecentPeoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addDis();
        binding.recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter is given the owner activity, which is null unless setOwnerActivity was
        // called on this dialog.
        mAdapter = new RecycleOneItemAdapter(getOwnerActivity(), new RecycleOneItemAdapter.OnelInteface<DistanceBean, ItemHomeTypeBinding>() {
            @Override
            public List<DistanceBean> getListData() {
                return mList;
            }

            @Override
            public ItemHomeTypeBinding getViewBinding(ViewGroup parent) {
                // Inflated with attachToRoot false because the RecyclerView attaches each row
                // itself.
                ItemHomeTypeBinding mViewBinding = ItemHomeTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return mViewBinding;
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH mVH, final int position) {
                ItemHomeTypeBinding mBinding = (ItemHomeTypeBinding) mVH.mBinding;
                final DistanceBean mData = mList.get(position);
                mBinding.tvName.setText(mData.getDis());

                mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mBackDataListener != null) {
                            mBackDataListener.back(mData);
                        }
                        dismiss();
                    }
                });
                // When no selection was passed, setSelected is skipped and the cell keeps its
                // current selected state.
                if (mDistanceBean != null) {
                    mBinding.tvName.setSelected(mDistanceBean.getDis().equals(mData.getDis()));
                }
            }
        });

        binding.recyclerview.setAdapter(mAdapter);

        // Sends null rather than a bean to report that the choice was cleared, then closes the
        // dialog.
        binding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBackDataListener != null) {
                    mBackDataListener.back(null);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * The append order fixes the grid layout: 500米, 1公里 and 2公里 on the first row, 5公里, 10公里 and
     * 50公里 on the second, and 100公里以上 alone on the third. Every entry starts with selector false.
     */
    void addDis() {
        DistanceBean mData = new DistanceBean();
        mData.setDis("500米");
        mData.setSelector(false);
        mList.add(mData);
        DistanceBean txt = new DistanceBean();
        txt.setDis("1公里");
        txt.setSelector(false);
        mList.add(txt);
        DistanceBean two = new DistanceBean();
        two.setDis("2公里");
        two.setSelector(false);
        mList.add(two);
        DistanceBean five = new DistanceBean();
        five.setDis("5公里");
        five.setSelector(false);
        mList.add(five);
        DistanceBean ten = new DistanceBean();
        ten.setDis("10公里");
        ten.setSelector(false);
        mList.add(ten);
        DistanceBean fifty = new DistanceBean();
        fifty.setDis("50公里");
        fifty.setSelector(false);
        mList.add(fifty);
        DistanceBean more = new DistanceBean();
        more.setDis("100公里以上");
        more.setSelector(false);
        mList.add(more);
    }
}
