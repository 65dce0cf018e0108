/*
 * A generic RecyclerView adapter in which subclasses bind one item through convert.
 * getItemViewType asks the optional MultiTypeDelegate for each position's type. onCreateViewHolder
 * inflates that type's layout, or the single layout id, links the holder back to this adapter and
 * wires a row click. Clicks on child views travel through BaseViewHolder, which reads
 * mOnItemChildClickListener directly.
 */
package com.landavo.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.library.adapter.base.util.MultiTypeDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items: each row is inflated from the layout id, or from the
 * MultiTypeDelegate's layout for its view type, and filled by convert. The list is kept by
 * reference, so a caller may change it and call a notify method.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    /** The RecyclerView's context, set when the first row is created. */
    protected Context mContext;
    /**
     * The caller's own list, not a copy, so getData and outside edits change what is shown.
     */
    protected List<T> mData;
    private final int mLayoutResId;
    private MultiTypeDelegate<T> mMultiTypeDelegate;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Package-private so that BaseViewHolder can read it when a child view is tapped.
     */
    OnItemChildClickListener mOnItemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        // A null list becomes an empty one, so getItemCount never fails.
        mData = data == null ? new ArrayList<>() : data;
    }

    /** For adapters whose layouts all come from a MultiTypeDelegate. */
    public BaseQuickAdapter(List<T> data) {
        // Layout id 0 is used only when no delegate is set, so one must be set before the first
        // row is created.
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /** Takes the item out of the list, tells the RecyclerView the row is gone and binds the rows after it again. */
    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows that moved up. Removing position 2 of 5 leaves 4 items, so rows 2 and 3
        // are rebound.
        notifyItemRangeChanged(position, mData.size() - position);
    }

    public void setMultiTypeDelegate(MultiTypeDelegate<T> multiTypeDelegate) {
        mMultiTypeDelegate = multiTypeDelegate;
    }

    public MultiTypeDelegate<T> getMultiTypeDelegate() {
        return mMultiTypeDelegate;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** Receives clicks on the views a row registered with BaseViewHolder.addOnClickListener. */
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mMultiTypeDelegate == null ? 0 : mMultiTypeDelegate.getDefItemViewType(mData, position);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        int layout = mMultiTypeDelegate == null ? mLayoutResId : mMultiTypeDelegate.getLayoutId(viewType);
        // This always builds a plain BaseViewHolder and casts it to K without a check, so K is
        // expected to be BaseViewHolder.
        K holder = (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
        holder.adapter = this;
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time because a holder is reused for different rows;
            // NO_POSITION clicks are dropped.
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, mData.get(position));
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
