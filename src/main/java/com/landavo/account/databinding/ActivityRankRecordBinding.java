/*
 * Maps the activity_rank_record layout onto a single object with final typed fields for each view
 * an activity needs. inflate creates the view tree and feeds it to bind, which walks the required
 * IDs one at a time. When a lookup misses, bind throws an exception naming the absent ID;
 * otherwise it returns a finished binding. The included empty-state layout is exposed as a
 * CommonListNodataBinding, so its children are reached through nodata.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class ActivityRankRecordBinding implements ViewBinding {
    /**
     * The root view; bind casts the given view to RelativeLayout, so the layout's top element must
     * be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView homeRecyclerview;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llDate;

    /**
     * Nested binding for the included empty-state layout, whose own children are resolved by that
     * class's bind.
     */
    @NonNull
    public final CommonListNodataBinding nodata;

    @NonNull
    public final LinearLayout pageTopview;

    @NonNull
    public final LinearLayout pageTopview1;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDate;

    private ActivityRankRecordBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView homeRecyclerview, @NonNull ImageView ivBack,
            @NonNull LinearLayout llDate, @NonNull CommonListNodataBinding nodata,
            @NonNull LinearLayout pageTopview, @NonNull LinearLayout pageTopview1,
            @NonNull TextView tvCount, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.homeRecyclerview = homeRecyclerview;
        this.ivBack = ivBack;
        this.llDate = llDate;
        this.nodata = nodata;
        this.pageTopview = pageTopview;
        this.pageTopview1 = pageTopview1;
        this.tvCount = tvCount;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRankRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that neither takes a parent nor attaches, so the caller places the
        // returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRankRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the new root; attaching, if requested,
        // happens on the next lines.
        View root = inflater.inflate(R.layout.activity_rank_record, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required child under rootView in a fixed order, stopping at the first miss; id
     * always holds the ID being checked.
     */
    @NonNull
    public static ActivityRankRecordBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // Falling out of this block only happens through break, so the code after it runs only for
        // a missing view.
        missingId: {
            id = R.id.home_recyclerview;
            RecyclerView homeRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (homeRecyclerview == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_date;
            LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
            if (llDate == null) {
                break missingId;
            }

            // The include is first found as a plain View so that its absence is reported under the
            // nodata ID.
            id = R.id.nodata;
            View nodata = ViewBindings.findChildViewById(rootView, id);
            if (nodata == null) {
                break missingId;
            }
            // The nested bind then resolves the include's inner views; that step runs only after
            // nodata was found.
            CommonListNodataBinding binding_nodata = CommonListNodataBinding.bind(nodata);

            id = R.id.page_topview;
            LinearLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
            if (pageTopview == null) {
                break missingId;
            }

            id = R.id.page_topview;
            LinearLayout pageTopview1 = ViewBindings.findChildViewById(rootView, id);
            if (pageTopview1 == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // All lookups have succeeded by this point, so every field is non-null; the cast still
            // requires the root to be a RelativeLayout.
            return new ActivityRankRecordBinding((RelativeLayout) rootView, homeRecyclerview,
                    ivBack, llDate, binding_nodata, pageTopview, pageTopview1, tvCount, tvDate);
        }
        // Converts the failing integer ID into its resource name, for example a name ending in
        // id/tv_date, so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
