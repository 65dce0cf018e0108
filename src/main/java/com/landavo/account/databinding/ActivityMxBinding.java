/*
 * Binds the activity_mx layout to twenty typed public fields so calling code can reach its child
 * views without its own id lookups. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which resolves every
 * required id in a fixed order and calls the private constructor only once all of them are found.
 * The resulting object never changes: every field is final and set once. The included top bar is
 * exposed as its own nested binding rather than as a raw view.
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
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMxBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot. bind fills it by casting the given root, so it
     * is always the RelativeLayout at the top of the layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound as a plain TextView here, while the search and ys bindings type the same id as
     * EditText, so editing methods need a cast through this field.
     */
    @NonNull
    public final TextView edtSearch;

    @NonNull
    public final BallPulseFooter footer;

    @NonNull
    public final MaterialHeader header;

    @NonNull
    public final ImageView imgNodata;

    @NonNull
    public final ImageView imgRefresh;

    @NonNull
    public final LinearLayout llNo;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final LinearLayout llYs;

    @NonNull
    public final LinearLayout llZb;

    /**
     * Nested binding for the included top bar. That layout's own children are reached through this
     * object, not through fields of this class.
     */
    @NonNull
    public final PageCommonTopviewBinding pageTopview;

    /**
     * Pull-to-refresh container from the SmartRefreshLayout library. The header and footer widgets
     * are bound as separate fields, so callers configure them directly rather than through this
     * one.
     */
    @NonNull
    public final SmartRefreshLayout rechargeDetailsSmart;

    /**
     * One of two separate lists in this layout; ysRecyclerview is the other. Each needs its own
     * adapter and layout manager from the caller before it shows anything.
     */
    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvIn;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOut;

    @NonNull
    public final TextView tvRemain;

    @NonNull
    public final TextView tvYear;

    @NonNull
    public final TextView tvmonth;

    @NonNull
    public final RecyclerView ysRecyclerview;

    /**
     * Private, so instances come only from bind, which has already confirmed that none of these
     * arguments is null. It only stores the references and does nothing to the views.
     */
    private ActivityMxBinding(@NonNull RelativeLayout rootView, @NonNull TextView edtSearch,
            @NonNull BallPulseFooter footer, @NonNull MaterialHeader header, @NonNull ImageView imgNodata,
            @NonNull ImageView imgRefresh, @NonNull LinearLayout llNo, @NonNull LinearLayout llSearch,
            @NonNull LinearLayout llTime, @NonNull LinearLayout llYs, @NonNull LinearLayout llZb,
            @NonNull PageCommonTopviewBinding pageTopview, @NonNull SmartRefreshLayout rechargeDetailsSmart,
            @NonNull RecyclerView recyclerview, @NonNull TextView tvIn, @NonNull TextView tvName,
            @NonNull TextView tvOut, @NonNull TextView tvRemain, @NonNull TextView tvYear, @NonNull TextView tvmonth,
            @NonNull RecyclerView ysRecyclerview) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.footer = footer;
        this.header = header;
        this.imgNodata = imgNodata;
        this.imgRefresh = imgRefresh;
        this.llNo = llNo;
        this.llSearch = llSearch;
        this.llTime = llTime;
        this.llYs = llYs;
        this.llZb = llZb;
        this.pageTopview = pageTopview;
        this.rechargeDetailsSmart = rechargeDetailsSmart;
        this.recyclerview = recyclerview;
        this.tvIn = tvIn;
        this.tvName = tvName;
        this.tvOut = tvOut;
        this.tvRemain = tvRemain;
        this.tvYear = tvYear;
        this.tvmonth = tvmonth;
        this.ysRecyclerview = ysRecyclerview;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
     * methods on the root without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_* attributes from the XML have no container to resolve
     * against, and the view is returned detached.
     */
    @NonNull
    public static ActivityMxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is used directly for addView.
     */
    @NonNull
    public static ActivityMxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false even when a parent is given, so the parent only supplies layout params
        // during inflation. LayoutInflater would otherwise return the parent instead of the layout
        // root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.activity_mx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is typed through the generic return of findChildViewById. An id that exists but
     * belongs to a different widget class therefore fails with ClassCastException at that
     * assignment, not with the missing-view error below.
     */
    @NonNull
    public static ActivityMxBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.edt_search;
            TextView edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.footer;
            BallPulseFooter footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.header;
            MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.img_nodata;
            ImageView imgNodata = ViewBindings.findChildViewById(rootView, id);
            if (imgNodata == null) {
                break missingId;
            }

            id = R.id.imgRefresh;
            ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
            if (imgRefresh == null) {
                break missingId;
            }

            id = R.id.ll_no;
            LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
            if (llNo == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.llTime;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.ll_ys;
            LinearLayout llYs = ViewBindings.findChildViewById(rootView, id);
            if (llYs == null) {
                break missingId;
            }

            id = R.id.ll_zb;
            LinearLayout llZb = ViewBindings.findChildViewById(rootView, id);
            if (llZb == null) {
                break missingId;
            }

            id = R.id.page_topview;
            // Looked up as a plain View because its concrete type belongs to the included layout.
            // It is then wrapped by PageCommonTopviewBinding.bind before the remaining ids are
            // searched.
            View pageTopview = ViewBindings.findChildViewById(rootView, id);
            if (pageTopview == null) {
                break missingId;
            }
            PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

            id = R.id.recharge_details_smart;
            SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
            if (rechargeDetailsSmart == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tvIn;
            TextView tvIn = ViewBindings.findChildViewById(rootView, id);
            if (tvIn == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOut;
            TextView tvOut = ViewBindings.findChildViewById(rootView, id);
            if (tvOut == null) {
                break missingId;
            }

            id = R.id.tvRemain;
            TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
            if (tvRemain == null) {
                break missingId;
            }

            id = R.id.tvYear;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            id = R.id.tvmonth;
            TextView tvmonth = ViewBindings.findChildViewById(rootView, id);
            if (tvmonth == null) {
                break missingId;
            }

            id = R.id.ys_recyclerview;
            RecyclerView ysRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (ysRecyclerview == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a layout whose top element is
            // not a RelativeLayout fails here with ClassCastException.
            return new ActivityMxBinding((RelativeLayout) rootView, edtSearch, footer, header, imgNodata, imgRefresh,
                    llNo, llSearch, llTime, llYs, llZb, binding_pageTopview, rechargeDetailsSmart, recyclerview, tvIn,
                    tvName, tvOut, tvRemain, tvYear, tvmonth, ysRecyclerview);
        }
        // Reached only through a break, with id still holding the id that failed. If header and
        // tvIn are both absent, id is R.id.header, tvIn is never searched, and getResourceName
        // yields a package:type/entry name ending in id/header for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
