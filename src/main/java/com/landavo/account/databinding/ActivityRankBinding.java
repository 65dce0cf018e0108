/*
 * Binds the activity_rank layout by turning its ID lookups into final typed fields on one object.
 * inflate builds the layout without attaching it through the inflater, optionally adds it to a
 * parent, and then passes it to bind. bind checks eight required children in declaration order and
 * stops at the first one that is absent, reporting its resource name. Unlike the prop screen, the
 * top view here is a plain RelativeLayout field, not a nested binding, so its children are not
 * exposed.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRankBinding implements ViewBinding {
    /**
     * Top of the layout; bind casts the given view to RelativeLayout, so the layout must use that
     * as its root element.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialHeader header;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final ImageView ivToday;

    /**
     * A plain RelativeLayout, so any views inside it must be found by the caller.
     */
    @NonNull
    public final RelativeLayout pageTopview;

    @NonNull
    public final RecyclerView rankRecyclerview;

    @NonNull
    public final SmartRefreshLayout rechargeDetailsSmart;

    @NonNull
    public final TextView tvCount;

    private ActivityRankBinding(@NonNull RelativeLayout rootView, @NonNull MaterialHeader header,
            @NonNull ImageView ivBack, @NonNull ImageView ivRecord, @NonNull ImageView ivToday,
            @NonNull RelativeLayout pageTopview, @NonNull RecyclerView rankRecyclerview,
            @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.header = header;
        this.ivBack = ivBack;
        this.ivRecord = ivRecord;
        this.ivToday = ivToday;
        this.pageTopview = pageTopview;
        this.rankRecyclerview = rankRecyclerview;
        this.rechargeDetailsSmart = rechargeDetailsSmart;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, which leaves the
        // root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done manually below so that the inflater returns the new root and not the
        // parent it was attached to.
        View root = inflater.inflate(R.layout.activity_rank, parent, false);
        // A true flag with a null parent makes addView throw, so callers that attach must supply
        // the container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each required view is looked up under rootView in a fixed order; id is updated before each
     * lookup so the error names the right view.
     */
    @NonNull
    public static ActivityRankBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // Reaching the end of this block only happens through break; a complete set of views
        // returns from inside it.
        missingId: {
            id = R.id.header;
            MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // The ID is named ivBack rather than iv_back, so it must match that spelling in the
            // layout file.
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_record;
            ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivRecord == null) {
                break missingId;
            }

            id = R.id.iv_today;
            ImageView ivToday = ViewBindings.findChildViewById(rootView, id);
            if (ivToday == null) {
                break missingId;
            }

            id = R.id.page_topview;
            RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
            if (pageTopview == null) {
                break missingId;
            }

            id = R.id.rank_recyclerview;
            RecyclerView rankRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (rankRecyclerview == null) {
                break missingId;
            }

            id = R.id.recharge_details_smart;
            SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
            if (rechargeDetailsSmart == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // Builds the binding only after all eight views were found, so no field can hold null.
            return new ActivityRankBinding((RelativeLayout) rootView, header, ivBack, ivRecord,
                    ivToday, pageTopview, rankRecyclerview, rechargeDetailsSmart, tvCount);
        }
        // The ID left in id by the failing break is converted to its resource name, for example a
        // name ending in id/tv_count when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
