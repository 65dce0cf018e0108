/*
 * A generic single-view-type RecyclerView adapter that delegates all its work to an OnelInteface.
 * The interface creates the ViewBinding for each holder, binds each position, and supplies the
 * list whose size sets the item count. The holder keeps the binding and the last bound position,
 * and the swipe callback in this package recognises its holders when snapping rows.
 */
package com.landavo.account.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

public class RecycleOneItemAdapter<T, V extends ViewBinding> extends RecyclerView.Adapter<RecycleOneItemAdapter.OneVH> {

    public RecycleOneItemAdapter(Context context, OnelInteface impl) {
        this.mContext = context;
        this.mImpl = impl;
    }

    private Context mContext;
    private OnelInteface mImpl;

    public interface OnelInteface<T, V extends ViewBinding> {

        V getViewBinding(ViewGroup parent);

        void initView(OneVH<T, V> vh, int position);

        List<T> getListData();

    }

    @NonNull
    @Override
    public OneVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding's root becomes the holder's itemView, so initView reaches child views
        // through vh.mBinding.
        ViewBinding viewBinding = mImpl.getViewBinding(parent);
        return new OneVH(viewBinding.getRoot(), viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull OneVH holder, int position) {
        // The position is stored on the holder before initView runs.
        holder.bind(position);
        mImpl.initView(holder, position);
    }


    @Override
    public int getItemCount() {
        // The list is fetched from the implementation on every count request, so changes to it
        // need a notify call, and a null list counts as empty.
        List data = mImpl.getListData();
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

    public static class OneVH<T, V extends ViewBinding> extends RecyclerView.ViewHolder {
        public V mBinding;

        public OneVH(View root, V viewBinding) {
            super(root);
            mBinding = viewBinding;
        }

        int mPosition = -1;

        void bind(int position) {
            this.mPosition = position;
        }
    }

}
