/*
 * Lists loans in two tabs, lent (mType 0) and borrowed (mType 1), each with its own list, adapter
 * and RecyclerView, of which only one is shown. Tapping a tab changes mType, restyles the page
 * through refreshUI and refetches through showBorrow, which fills the list matching mType. The add
 * button opens the add page with the current type, and tapping a row opens the detail page with
 * that row's data. The "action_jk_add" and "action_jk_change" events refetch the current tab.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.R;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ResponseResult_jklist;
import com.landavo.account.databinding.ZcJkBinding;
import com.landavo.account.databinding.ZcJkOutItemBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.AppUtils;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 借款页面
 */
public class ZcJkActivity extends BaseActivity<ZcJkBinding> {

    /**
     * mInAdapter and minList serve the borrowed tab (type 1); mOutAdapter and mOutList serve the
     * lent tab (type 0).
     */
    RecycleOneItemAdapter mInAdapter;
    RecycleOneItemAdapter mOutAdapter;
    List<ResponseResult_jklist.AccountBorrowListBean> mOutList = new ArrayList<>();

    List<ResponseResult_jklist.AccountBorrowListBean> minList = new ArrayList<>();

    /**
     * The same value chooses which list showBorrow fills, which view is visible and the type
     * passed to the add page.
     */
    int mType = 0;  //0 借出  1 借入

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        fitStatusBar();
        init();
        refreshUI();

        showBorrow();

    }

    @Override
    protected ZcJkBinding getViewBinding() {
        return ZcJkBinding.inflate(getLayoutInflater());
    }

    void init() {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected returns early, so no duplicate request
                // is sent.
                if (mType == 1) {
                    return;
                }
                mType = 1;
                refreshUI();
                showBorrow();
            }
        });

        binding.tvOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mType == 0) {
                    return;
                }
                mType = 0;
                refreshUI();
                showBorrow();
            }
        });


        binding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ZcJkAddActivity.class);
                // The add page receives the current tab, so a new loan is created in the direction
                // being viewed.
                intent.putExtra("type", mType);
                startActivity(intent);
            }
        });

        binding.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        binding.recyclerviewIn.setLayoutManager(new LinearLayoutManager(mContext));
        mInAdapter = new RecycleOneItemAdapter<ResponseResult_jklist.AccountBorrowListBean, ZcJkOutItemBinding>(mActivity, new RecycleOneItemAdapter.OnelInteface<ResponseResult_jklist.AccountBorrowListBean, ZcJkOutItemBinding>() {

            @Override
            public List<ResponseResult_jklist.AccountBorrowListBean> getListData() {
                return minList;
            }

            @Override
            public ZcJkOutItemBinding getViewBinding(ViewGroup parent) {
                return ZcJkOutItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH<ResponseResult_jklist.AccountBorrowListBean, ZcJkOutItemBinding> viewHolder, int i) {
                ZcJkOutItemBinding mBinding = viewHolder.mBinding;
                ResponseResult_jklist.AccountBorrowListBean itemData = minList.get(i);
                mBinding.tvName.setText(itemData.name);
                // Status 1 counts as fully repaid: the amount is replaced by a red label and the
                // repaid figure equals the total. Any other status shows the full amount as still
                // owed and 0 repaid, with no partial amounts.
                if (itemData.status == 1) {
                    mBinding.tvNum.setText("" + "已还清");
                    mBinding.tvNum.setTextColor(Color.parseColor("#FE3B3B"));
                } else {
                    mBinding.tvNum.setText("" + itemData.money);
                    mBinding.tvNum.setTextColor(getColor(R.color.titl_page));
                }
                // Borrowed rows show the date with hours and minutes, while lent rows show the
                // date only.
                mBinding.tvTime.setText(AppUtils.parseStrDateYMDHM(itemData.borrowTime));
                mBinding.tvAll.setText("总额:" + itemData.money);
                mBinding.tvGet.setText("已还:" + (itemData.status == 1 ? "" + itemData.money : "0"));
                // The listener is set again on every bind, so a recycled row always opens the item
                // it currently shows.
                mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, ZcJkAllDetailActivity.class);
                        intent.putExtra("data", itemData);
                        startActivity(intent);
                    }
                });
            }
        });

        binding.recyclerviewIn.setAdapter(mInAdapter);


        binding.recyclerviewOut.setLayoutManager(new LinearLayoutManager(mContext));
        mOutAdapter = new RecycleOneItemAdapter<ResponseResult_jklist.AccountBorrowListBean, ZcJkOutItemBinding>(mActivity, new RecycleOneItemAdapter.OnelInteface<ResponseResult_jklist.AccountBorrowListBean, ZcJkOutItemBinding>() {

            @Override
            public List<ResponseResult_jklist.AccountBorrowListBean> getListData() {
                return mOutList;
            }

            @Override
            public ZcJkOutItemBinding getViewBinding(ViewGroup parent) {
                return ZcJkOutItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH<ResponseResult_jklist.AccountBorrowListBean, ZcJkOutItemBinding> viewHolder, int i) {
                ZcJkOutItemBinding mBinding = viewHolder.mBinding;
                ResponseResult_jklist.AccountBorrowListBean itemData = mOutList.get(i);
                mBinding.tvName.setText(itemData.name);
                mBinding.tvTime.setText(AppUtils.parseStrDateYMD(itemData.borrowTime));
                mBinding.tvAll.setText("总额:" + itemData.money);
                if (itemData.status == 1) {
                    mBinding.tvGet.setText("已收:" + itemData.money);
                    mBinding.tvNum.setText("" + "已还清");
                    mBinding.tvNum.setTextColor(Color.parseColor("#FE3B3B"));
                } else {
                    mBinding.tvGet.setText("已收:" + 0);
                    mBinding.tvNum.setText("" + itemData.money);
                    mBinding.tvNum.setTextColor(getColor(R.color.titl_page));
                }

                mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, ZcJkAllDetailActivity.class);
                        intent.putExtra("data", itemData);
                        startActivity(intent);
                    }
                });
            }
        });
        binding.recyclerviewOut.setAdapter(mOutAdapter);
    }

    @Override
    public void onEvent(EventUtil event) {
        super.onEvent(event);
        if ("action_jk_add".equals(event.getMsg())) {  //添加借款成功
            showBorrow();
        } else if ("action_jk_change".equals(event.getMsg())) {  //完成还清
            showBorrow();
        }
    }

    /**
     * Only styling, labels and visibility change here; the lists themselves are filled by
     * showBorrow.
     */
    void refreshUI() {
        if (mType == 0) {
            binding.tvOut.setBackgroundResource(R.drawable.titlecolor10_radius_bg);
            binding.tvIn.setBackgroundResource(R.color.transpant);
            binding.tvIn.setTextColor(getColor(R.color.titl_page));
            binding.tvOut.setTextColor(Color.WHITE);

            binding.tvType.setText("新增借出");   //新增借出
            binding.tvAlltype.setText("总待收");
            binding.recyclerviewOut.setVisibility(View.VISIBLE);
            binding.recyclerviewIn.setVisibility(View.GONE);

        } else {
            binding.tvOut.setBackgroundResource(R.color.transpant);
            binding.tvIn.setBackgroundResource(R.drawable.titlecolor10_radius_bg);
            binding.tvIn.setTextColor(Color.WHITE);
            binding.tvOut.setTextColor(getColor(R.color.titl_page));

            binding.tvType.setText("新增借入");   //新增借入
            binding.tvAlltype.setText("总待还");

            binding.recyclerviewIn.setVisibility(View.VISIBLE);
            binding.recyclerviewOut.setVisibility(View.GONE);

        }
    }


    /**
     * 加载当前类型的借款列表
     */
    void showBorrow() {
        // mType is read again when the response arrives, so the data goes into the list of
        // whichever tab is selected at that moment.
        HttpUtils.ins().showBorrow(mType, new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String data) {
                ResponseResult_jklist responseResult_jklist = GsonUtil.toObject(data, ResponseResult_jklist.class);
                // A response that does not parse returns before any list, total or refresh
                // indicator is touched.
                if (responseResult_jklist == null) {
                    return;
                }
                // The current list is cleared before the code is checked, so a response with any
                // code other than 200 leaves that tab empty while the total label keeps its
                // previous value.
                if (mType == 0) {
                    mOutList.clear();
                } else {
                    minList.clear();
                }
                if (responseResult_jklist.code == 200) {
                    if (mType == 0) {
                        mOutList.addAll(responseResult_jklist.accountBorrowList);
                    } else {
                        minList.addAll(responseResult_jklist.accountBorrowList);
                    }
                    // Both tabs share one total label, and it is updated only on a 200 response.
                    binding.tvAllnum.setText("" + responseResult_jklist.allBorrow);
                }
                if (mType == 0) {
                    mOutAdapter.notifyDataSetChanged();

                } else {
                    mInAdapter.notifyDataSetChanged();

                }
                // Refresh and load-more are both finished on success and on failure, so the pull
                // indicator stops in either case.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int reason, String error) {
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }
}
