/*
 * Binds the fragment_dynamic layout so callers reach its SmartRefreshLayout, MaterialHeader and
 * BallPulseFooter, two RecyclerViews, an ImageView and a LinearLayout, all below a LinearLayout
 * root. inflate builds the tree and bind resolves the seven children in order. bind returns a
 * holder only when every child is found; otherwise it throws with the first missing ID.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDynamicBinding implements ViewBinding {
    /**
     * Field order matches the bind lookup order, apart from rootView, which is not looked up but
     * cast from the view passed to bind.
     */
    public final BallPulseFooter footer;
    public final MaterialHeader header;
    public final RecyclerView homeRecyclerview;
    public final ImageView imgNodata;
    public final LinearLayout llNo;
    private final LinearLayout rootView;
    public final SmartRefreshLayout rechargeDetailsSmart;
    public final RecyclerView tagRecyclerview;

    private FragmentDynamicBinding(LinearLayout rootView, BallPulseFooter footer, MaterialHeader header, RecyclerView homeRecyclerview, ImageView imgNodata, LinearLayout llNo, SmartRefreshLayout rechargeDetailsSmart, RecyclerView tagRecyclerview) {
        this.rootView = rootView;
        this.footer = footer;
        this.header = header;
        this.homeRecyclerview = homeRecyclerview;
        this.imgNodata = imgNodata;
        this.llNo = llNo;
        this.rechargeDetailsSmart = rechargeDetailsSmart;
        this.tagRecyclerview = tagRecyclerview;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentDynamicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDynamicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for LayoutParams; attaching is left to the addView call so it
        // happens once and only when requested.
        View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDynamicBinding bind(View rootView) {
        // id names the view being searched at each step; for example, if footer and header exist
        // but home_recyclerview does not, id is R.id.home_recyclerview at the throw and later IDs
        // are never searched.
        int id = R.id.footer;
        // ViewBindings.findChildViewById searches descendants of the root, so these views may sit
        // at any depth, including inside the SmartRefreshLayout.
        BallPulseFooter ballPulseFooter = (BallPulseFooter) ViewBindings.findChildViewById(rootView, R.id.footer);
        if (ballPulseFooter != null) {
            id = R.id.header;
            MaterialHeader materialHeader = (MaterialHeader) ViewBindings.findChildViewById(rootView, R.id.header);
            if (materialHeader != null) {
                id = R.id.home_recyclerview;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.home_recyclerview);
                if (recyclerView != null) {
                    id = R.id.img_nodata;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_nodata);
                    if (imageView != null) {
                        id = R.id.ll_no;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_no);
                        if (linearLayout != null) {
                            id = R.id.recharge_details_smart;
                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.recharge_details_smart);
                            if (smartRefreshLayout != null) {
                                id = R.id.tag_recyclerview;
                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.tag_recyclerview);
                                if (recyclerView2 != null) {
                                    // The root cast occurs only here, after all seven lookups
                                    // succeed.
                                    return new FragmentDynamicBinding((LinearLayout) rootView, ballPulseFooter, materialHeader, recyclerView, imageView, linearLayout, smartRefreshLayout, recyclerView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only null lookups reach here; a view found under an ID but of another class fails
        // earlier at its cast with ClassCastException.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
