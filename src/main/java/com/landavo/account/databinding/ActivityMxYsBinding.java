/*
 * Binds the activity_mx_ys layout to twelve typed fields. These cover a confirm text view, a
 * search box, a refresh container with header and footer, empty-state and refresh images, two
 * linear layouts, a list, a text view and the included top bar. A caller inflates through either
 * inflate overload or passes an existing root to bind. bind resolves each id in a fixed order and
 * builds the binding only when every one is found.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityMxYsBinding implements ViewBinding {
    /**
     * Always the RelativeLayout root that bind cast, returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as TextView rather than Button, so only TextView methods are available through this
     * field without a cast.
     */
    @NonNull
    public final TextView btnSure;

    /**
     * Typed as EditText, so editing methods work on it directly. The activity_mx binding types the
     * same id as TextView.
     */
    @NonNull
    public final EditText edtSearch;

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
    public final LinearLayout llZb;

    /**
     * Nested binding for the included top bar; its own children are fields of that object.
     */
    @NonNull
    public final PageCommonTopviewBinding pageTopview;

    @NonNull
    public final SmartRefreshLayout rechargeDetailsSmart;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvZb;

    /**
     * Private, so only bind creates instances, after confirming every argument is non-null.
     */
    private ActivityMxYsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSure,
            @NonNull EditText edtSearch, @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
            @NonNull ImageView imgNodata, @NonNull ImageView imgRefresh, @NonNull LinearLayout llNo,
            @NonNull LinearLayout llZb, @NonNull PageCommonTopviewBinding pageTopview,
            @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RecyclerView recyclerview,
            @NonNull TextView tvZb) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.edtSearch = edtSearch;
        this.footer = footer;
        this.header = header;
        this.imgNodata = imgNodata;
        this.imgRefresh = imgRefresh;
        this.llNo = llNo;
        this.llZb = llZb;
        this.pageTopview = pageTopview;
        this.rechargeDetailsSmart = rechargeDetailsSmart;
        this.recyclerview = recyclerview;
        this.tvZb = tvZb;
    }

    /**
     * Narrowed to RelativeLayout so callers can use its layout methods on the root directly.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMxYsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ActivityMxYsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated detached so the result is the layout root that bind needs. Attaching,
        // when asked, happens afterwards through addView.
        View root = inflater.inflate(R.layout.activity_mx_ys, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups start at btn_sure and stop at the first miss. A widget of the wrong class under one
     * of these ids fails with ClassCastException at its typed assignment instead.
     */
    @NonNull
    public static ActivityMxYsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_sure;
            TextView btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.edt_search;
            EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.ll_zb;
            LinearLayout llZb = ViewBindings.findChildViewById(rootView, id);
            if (llZb == null) {
                break missingId;
            }

            id = R.id.page_topview;
            // The include is fetched as a plain View and wrapped by PageCommonTopviewBinding.bind
            // before the refresh layout, list and tv_zb are searched.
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

            id = R.id.tv_zb;
            TextView tvZb = ViewBindings.findChildViewById(rootView, id);
            if (tvZb == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all twelve lookups succeed, so a
            // different root type shows up here as ClassCastException.
            return new ActivityMxYsBinding((RelativeLayout) rootView, btnSure, edtSearch, footer, header, imgNodata,
                    imgRefresh, llNo, llZb, binding_pageTopview, rechargeDetailsSmart, recyclerview, tvZb);
        }
        // id still holds the first id that was not found. For example, a missing imgRefresh leaves
        // R.id.imgRefresh here, and its resource name ends in id/imgRefresh in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
