/*
 * Creates a new category. It loads icon templates from the server into a five-column grid, and the
 * user taps an icon, types a name and picks expense or income. On submit the name, icon url and
 * type are sent. After a 200 response it posts the "action_add_iotype" event, which
 * NoteOneActivity listens for to reload its categories, and closes.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.ResponseResult_me_typedefault;
import com.landavo.account.databinding.ActivityNoteoneAddBinding;
import com.landavo.account.databinding.ItemNoteoneTypeBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GlideUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoteOneAddActivity extends BaseActivity<ActivityNoteoneAddBinding> {
    RecycleOneItemAdapter mAdapter ;
    /**
     * This value comes from the "type" intent extra and defaults to 0. It only decides whether the
     * llZb row and its divider are shown, which happens when it is 1.
     */
    int mType = 0 ; //传过来的类型
    //存储图标的集合
    List<ResponseResult_me_typedefault.ImageStoreDayRankBean> mList = new ArrayList<>();
    /**
     * This is the value sent to the server as the category type, so it must match the 0/1 meaning
     * NoteOneActivity uses for mType.
     */
    int mIOType = 0 ; //0是 支出 ，1是收入
    ResponseResult_me_typedefault.ImageStoreDayRankBean mSelectData ;

    @Override
    protected ActivityNoteoneAddBinding getViewBinding() {
        return ActivityNoteoneAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        refreshUI();
        getIcoTemplate();
    }


    void init(){
        // A missing extra falls back to 0, so the ledger row stays hidden.
        mType = getIntent().getIntExtra("type",0);
        binding.pageTopview.pageTitle.setText("新增分类");


        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //0是 支出 ，1是收入
        binding.llOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only mIOType changes here. refreshUI then makes the two checkboxes mutually
                // exclusive.
                mIOType = 0 ;
                refreshUI();
            }
        });
        binding.llIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIOType = 1 ;
                refreshUI();
            }
        });

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addClassification();
            }
        });

        binding.recyclerview.setLayoutManager(new GridLayoutManager(mContext,5));
        mAdapter = new RecycleOneItemAdapter(mActivity,new RecycleOneItemAdapter.OnelInteface<ResponseResult_me_typedefault.ImageStoreDayRankBean, ItemNoteoneTypeBinding>() {
            @Override
            public List<ResponseResult_me_typedefault.ImageStoreDayRankBean> getListData() {
                return mList;
            }

            @Override
            public ItemNoteoneTypeBinding getViewBinding(ViewGroup parent) {
                return ItemNoteoneTypeBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH oneVH, int position) {
                ItemNoteoneTypeBinding mBinding = (ItemNoteoneTypeBinding) oneVH.mBinding ;
                // Items are read straight from mList, the same list getListData returns.
                ResponseResult_me_typedefault.ImageStoreDayRankBean itemdata = mList.get(position);
                mBinding.tvName.setText(itemdata.name);
                GlideUtil.GlideCircularImg(itemdata.url,mBinding.homeImage);

                mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap only stores the icon, and refreshUI shows its name in tvType. The
                        // grid does not highlight the chosen item.
                        mSelectData = itemdata ;
                        refreshUI();
                    }
                });
            }
        });
        binding.recyclerview.setAdapter(mAdapter);

    }

    void refreshUI(){
        // Both views depend on the same mType == 1 test, so they always appear and disappear
        // together.
        binding.llZb.setVisibility(mType ==1?View.VISIBLE:View.GONE);
        binding.vZbLine.setVisibility(mType ==1?View.VISIBLE:View.GONE);

        binding.cb1.setChecked(mIOType ==0);
        binding.cb2.setChecked(mIOType ==1);

        // While no icon is chosen, tvType keeps whatever text the layout gives it.
        if (mSelectData !=null){
            binding.tvType.setText(mSelectData.name);
        }
    }


    /**
     * 添加分类
     */
    void addClassification (){
        // The name is checked before the icon. Each missing input shows its own toast and stops
        // before any request is sent.
        String name = binding.etName.getText().toString();
        if (TextUtils.isEmpty(name)){
            ToastUtil.s("请输入分类名称");
            return ;
        }
        if (mSelectData == null){
            ToastUtil.s("请选择分类");
            return ;
        }

        // The request carries the category type, the typed name and the url of the chosen icon
        // template.
        HttpUtils.ins().addClassification(mIOType, name, mSelectData.url, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ResponseResult data = GsonUtil.toObject(result,ResponseResult.class);
                if (data ==null) return ;
                if (data.code ==200){
                    ToastUtil.s("添加成功");
                    // This message must match the string NoteOneActivity compares in onEvent, or
                    // its category list will not refresh.
                    EventBus.getDefault().post(new EventUtil("action_add_iotype"));
                    finish();
                }else{
                    // When the server gives no message, "请重试" is shown instead.
                    ToastUtil.s(TextUtils.isEmpty(data.resMsg)?"请重试":data.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.s(msg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * 获得页面中所有的图标集合
     */
    void getIcoTemplate(){
        HttpUtils.ins().getIcoTemplate(new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ResponseResult_me_typedefault data = GsonUtil.toObject(result,ResponseResult_me_typedefault.class);
                if (data ==null) return ;
                if (data.code ==200){
                    // Templates are appended, not replaced. This is safe only because
                    // getIcoTemplate runs once, from onCreate, while mList is still empty.
                    mList.addAll(data.accountIco);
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
}
