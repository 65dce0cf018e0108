/*
 * Binds the activity_mx_search layout to ten typed fields. These cover its search box, refresh
 * container with header and footer, empty-state views, list, intro text and the included top bar.
 * Both inflate overloads funnel into bind, which resolves each id in order. bind builds the
 * binding only when all ids are present, and otherwise throws NullPointerException naming the
 * first absent one.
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

public final class ActivityMxSearchBinding implements ViewBinding {
    /**
     * Set only by bind, from the root it casts to RelativeLayout, and returned unchanged by
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as EditText here, so text input methods such as hints and text watchers are available
     * without a cast.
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
    public final LinearLayout llNo;

    @NonNull
    public final LinearLayout llSearch;

    /**
     * Nested binding for the included top bar. Its children are reached through this object.
     */
    @NonNull
    public final PageCommonTopviewBinding pageTopview;

    @NonNull
    public final SmartRefreshLayout rechargeDetailsSmart;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvIntro;

    /**
     * Private, so bind is the only producer, and every argument has already been checked for null
     * there.
     */
    private ActivityMxSearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtSearch,
            @NonNull BallPulseFooter footer, @NonNull MaterialHeader header, @NonNull ImageView imgNodata,
            @NonNull LinearLayout llNo, @NonNull LinearLayout llSearch, @NonNull PageCommonTopviewBinding pageTopview,
            @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RecyclerView recyclerview,
            @NonNull TextView tvIntro) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.footer = footer;
        this.header = header;
        this.imgNodata = imgNodata;
        this.llNo = llNo;
        this.llSearch = llSearch;
        this.pageTopview = pageTopview;
        this.rechargeDetailsSmart = rechargeDetailsSmart;
        this.recyclerview = recyclerview;
        this.tvIntro = tvIntro;
    }

    /**
     * Returns the same RelativeLayout on every call, typed narrower than ViewBinding requires so
     * no cast is needed.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMxSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityMxSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root that bind
        // expects, while a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_mx_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked from edt_search through tv_intro, and the search stops at the first miss. If
     * img_nodata is absent, id equals R.id.img_nodata when the break runs, and ll_no onward is
     * never looked up.
     */
    @NonNull
    public static ActivityMxSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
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

            id = R.id.page_topview;
            // Found as a plain View and then wrapped in PageCommonTopviewBinding. The include must
            // be present before the refresh layout and later views are searched.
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

            id = R.id.tv_intro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            // The cast runs only after all ten lookups succeed. A non-RelativeLayout root fails
            // here with ClassCastException rather than the missing-view message.
            return new ActivityMxSearchBinding((RelativeLayout) rootView, edtSearch, footer, header, imgNodata, llNo,
                    llSearch, binding_pageTopview, rechargeDetailsSmart, recyclerview, tvIntro);
        }
        // id still holds the failed lookup, and getResourceName turns it into a package:type/entry
        // name that is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
