/*
 * Provides the load-more footer for a list adapter from the BaseRecyclerViewAdapterHelper library:
 * it inflates the footer layout and returns the child view for each of four states (loading,
 * complete, end and failed), logging each lookup at error level.
 */
package com.landavo.account.custom;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landavo.account.R;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class CustomLoadMoreView extends BaseLoadMoreView {
    @Override
    public View getRootView(ViewGroup parent) {
        // The parent supplies layout params, but attachToRoot is false, so the adapter attaches
        // the view itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_comment_load_more, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        Log.e("loadMore","1111");
        return holder.findView(R.id.load_more_loading);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        Log.e("loadMore","2222");
        return holder.findView(R.id.load_more_load_complete);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        Log.e("loadMore","3333");
        return holder.findView(R.id.load_more_load_end);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        Log.e("loadMore","4444");
        return holder.findView(R.id.load_more_load_fail);
    }
}
