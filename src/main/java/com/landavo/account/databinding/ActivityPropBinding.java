/*
 * Holds typed references to the views of the activity_prop layout so that callers do not repeat
 * findViewById lookups. An instance comes either from inflate, which builds the layout and then
 * hands it to bind, or from bind alone on a tree that is already inflated. bind resolves each
 * required child by ID in a fixed order. It then either builds the binding or throws an exception
 * that names the first ID it could not find. The included top view is wrapped in its own
 * PageCommonTopviewBinding, so its children are reached through pageTopview.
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

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor, so a binding never changes after it is built.
 */
public final class ActivityPropBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts the passed view to LinearLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnexbot;

    @NonNull
    public final BallPulseFooter footer;

    @NonNull
    public final MaterialHeader header;

    @NonNull
    public final RecyclerView homeRecyclerview;

    @NonNull
    public final ImageView imgNodata;

    @NonNull
    public final LinearLayout llEx;

    @NonNull
    public final LinearLayout llNodata;

    @NonNull
    public final LinearLayout meGold;

    /**
     * Held as a nested binding rather than a plain View, so the include's own children are reached
     * as pageTopview's fields.
     */
    @NonNull
    public final PageCommonTopviewBinding pageTopview;

    @NonNull
    public final SmartRefreshLayout rechargeDetailsSmart;

    @NonNull
    public final RelativeLayout rlTopex;

    @NonNull
    public final TextView tvEx;

    @NonNull
    public final TextView tvPropTitle;

    @NonNull
    public final TextView tvSpecies;

    private ActivityPropBinding(@NonNull LinearLayout rootView, @NonNull TextView btnexbot,
            @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
            @NonNull RecyclerView homeRecyclerview, @NonNull ImageView imgNodata,
            @NonNull LinearLayout llEx, @NonNull LinearLayout llNodata, @NonNull LinearLayout meGold,
            @NonNull PageCommonTopviewBinding pageTopview,
            @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RelativeLayout rlTopex,
            @NonNull TextView tvEx, @NonNull TextView tvPropTitle, @NonNull TextView tvSpecies) {
        this.rootView = rootView;
        this.btnexbot = btnexbot;
        this.footer = footer;
        this.header = header;
        this.homeRecyclerview = homeRecyclerview;
        this.imgNodata = imgNodata;
        this.llEx = llEx;
        this.llNodata = llNodata;
        this.meGold = meGold;
        this.pageTopview = pageTopview;
        this.rechargeDetailsSmart = rechargeDetailsSmart;
        this.rlTopex = rlTopex;
        this.tvEx = tvEx;
        this.tvPropTitle = tvPropTitle;
        this.tvSpecies = tvSpecies;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
     * container; the caller decides where it goes.
     */
    @NonNull
    public static ActivityPropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, because inflating with attach set to
        // true returns the parent instead of the new root. The parent is still passed so that the
        // root's layout params are generated for that container.
        View root = inflater.inflate(R.layout.activity_prop, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ID is written to id before every lookup, so when a lookup fails and breaks out, id holds
     * exactly the ID that failed.
     */
    @NonNull
    public static ActivityPropBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // The block returns from inside on success, so control only reaches the code after it
        // through a break, which means a view is missing.
        missingId: {
            id = R.id.btnexbot;
            TextView btnexbot = ViewBindings.findChildViewById(rootView, id);
            if (btnexbot == null) {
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

            id = R.id.home_recyclerview;
            RecyclerView homeRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (homeRecyclerview == null) {
                break missingId;
            }

            id = R.id.img_nodata;
            ImageView imgNodata = ViewBindings.findChildViewById(rootView, id);
            if (imgNodata == null) {
                break missingId;
            }

            id = R.id.ll_ex;
            LinearLayout llEx = ViewBindings.findChildViewById(rootView, id);
            if (llEx == null) {
                break missingId;
            }

            id = R.id.ll_nodata;
            LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
            if (llNodata == null) {
                break missingId;
            }

            id = R.id.me_gold;
            LinearLayout meGold = ViewBindings.findChildViewById(rootView, id);
            if (meGold == null) {
                break missingId;
            }

            // The include is looked up as a plain View first, so a missing include is reported by
            // its own ID before any nested binding is attempted.
            id = R.id.page_topview;
            View pageTopview = ViewBindings.findChildViewById(rootView, id);
            if (pageTopview == null) {
                break missingId;
            }
            // Delegates to the nested binding, which resolves the include's children itself.
            PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

            id = R.id.recharge_details_smart;
            SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
            if (rechargeDetailsSmart == null) {
                break missingId;
            }

            id = R.id.rl_topex;
            RelativeLayout rlTopex = ViewBindings.findChildViewById(rootView, id);
            if (rlTopex == null) {
                break missingId;
            }

            id = R.id.tv_ex;
            TextView tvEx = ViewBindings.findChildViewById(rootView, id);
            if (tvEx == null) {
                break missingId;
            }

            id = R.id.tv_prop_title;
            TextView tvPropTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPropTitle == null) {
                break missingId;
            }

            id = R.id.tv_species;
            TextView tvSpecies = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecies == null) {
                break missingId;
            }

            // The cast runs only after all lookups succeed, so a root that is not a LinearLayout
            // fails here with ClassCastException, not with the missing-view error.
            return new ActivityPropBinding((LinearLayout) rootView, btnexbot, footer, header,
                    homeRecyclerview, imgNodata, llEx, llNodata, meGold, binding_pageTopview,
                    rechargeDetailsSmart, rlTopex, tvEx, tvPropTitle, tvSpecies);
        }
        // getResourceName turns the integer ID into a readable name of the form package:id/footer,
        // for example when the footer lookup was the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing catches this here, so the exception reaches whoever called bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
