/*
 * The holder keeps the adapter reference that BaseQuickAdapter sets when it creates the holder, so
 * child click handlers can reach the adapter's listener. setText and addOnClickListener return
 * this for chaining.
 */
package com.landavo.library.adapter.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for BaseQuickAdapter: looks views up by id, sets text and routes child clicks to the
 * adapter's OnItemChildClickListener.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    BaseQuickAdapter<?, ?> adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    /** The view with this id in the row, or null when the row's layout has none. */
    public <T extends View> T getView(@IdRes int viewId) {
        return itemView.findViewById(viewId);
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        TextView view = getView(viewId);
        // The id must exist in the row and name a TextView, because unlike addOnClickListener
        // there is no null check here.
        view.setText(value);
        return this;
    }

    /**
     * A tap on the view reports to the adapter's child click listener with this row's position.
     * Ids the row's layout lacks are skipped.
     */
    public BaseViewHolder addOnClickListener(@IdRes int viewId) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(v -> {
                // The position is read at tap time, since the holder may have been rebound to
                // another row.
                int position = getAdapterPosition();
                if (adapter.mOnItemChildClickListener != null && position != RecyclerView.NO_POSITION) {
                    adapter.mOnItemChildClickListener.onItemChildClick(adapter, v, position);
                }
            });
        }
        return this;
    }
}
