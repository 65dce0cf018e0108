/*
 * Settings screen for one-tap bookkeeping, with an expense/income toggle and a list of entry rows.
 * onCreate runs init to wire the click listeners and the list adapter, then calls refreshUI so the
 * toggle matches the starting mType. Each tab click writes mType and repaints the toggle. The
 * adapter gets its rows by calling back into getListData, which returns mList, and each row's
 * label comes from the same list. The add button opens NoteOneAddActivity.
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
import com.landavo.account.databinding.ActivityNoteoneSetBinding;
import com.landavo.account.databinding.NoteoneSetItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 一键记账设置
 */
public class NoteOneSetActivity extends BaseActivity<ActivityNoteoneSetBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        // Runs after init so the first frame already shows the expense tab highlighted, because
        // mType starts at 0.
        refreshUI();
    }

    @Override
    protected ActivityNoteoneSetBinding getViewBinding() {
        return ActivityNoteoneSetBinding.inflate(getLayoutInflater());
    }

    void init() {
        ((ActivityNoteoneSetBinding) binding).btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((ActivityNoteoneSetBinding) binding).tvIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 means income, per the comment on mType; refreshUI then moves the highlight to
                // the income tab.
                mType = 1;
                refreshUI();
            }
        });
        ((ActivityNoteoneSetBinding) binding).tvOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching back to 0 selects expense.
                mType = 0;
                refreshUI();
            }
        });

        ((ActivityNoteoneSetBinding) binding).llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, NoteOneAddActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        ((ActivityNoteoneSetBinding) binding).recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The callback returns the field mList itself, so the adapter and initView read the same
        // list object.
        mAdapter = new RecycleOneItemAdapter(mActivity, new RecycleOneItemAdapter.OnelInteface<String, NoteoneSetItemBinding>() {
            @Override
            public List<String> getListData() {
                return mList;
            }

            @Override
            public NoteoneSetItemBinding getViewBinding(ViewGroup parent) {
                return NoteoneSetItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH vh, int position) {
                // The cast holds because every row binding comes from getViewBinding above, which
                // always inflates NoteoneSetItemBinding.
                NoteoneSetItemBinding mBinding = (NoteoneSetItemBinding) vh.mBinding;
                // The position indexes mList directly, so it has to be the same list that
                // getListData reports to the adapter.
                mBinding.tvType.setText(mList.get(position));
                mBinding.imgDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                mBinding.imgLines.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        });
        ((ActivityNoteoneSetBinding) binding).recyclerview.setAdapter(mAdapter);
    }

    //0：支出 1：收入
    int mType = 0;

    /**
     * Each string is shown as one row's type label.
     */
    List<String> mList = new ArrayList<>();
    RecycleOneItemAdapter mAdapter;

    /**
     * Gives the selected tab the rounded highlight background and white text, and gives the other
     * tab a transparent background and the page title color. Any mType other than 0 counts as
     * income.
     */
    void refreshUI() {

        if (mType == 0) {
            ((ActivityNoteoneSetBinding) binding).tvOut.setBackgroundResource(R.drawable.titlecolor10_radius_bg);
            ((ActivityNoteoneSetBinding) binding).tvIn.setBackgroundResource(R.color.transpant);
            ((ActivityNoteoneSetBinding) binding).tvIn.setTextColor(getColor(R.color.titl_page));
            ((ActivityNoteoneSetBinding) binding).tvOut.setTextColor(Color.WHITE);
        } else {
            ((ActivityNoteoneSetBinding) binding).tvOut.setBackgroundResource(R.color.transpant);
            ((ActivityNoteoneSetBinding) binding).tvIn.setBackgroundResource(R.drawable.titlecolor10_radius_bg);
            ((ActivityNoteoneSetBinding) binding).tvIn.setTextColor(Color.WHITE);
            ((ActivityNoteoneSetBinding) binding).tvOut.setTextColor(getColor(R.color.titl_page));
        }

    }
}
