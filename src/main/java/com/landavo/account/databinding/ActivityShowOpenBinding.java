/*
 * Binds the activity_show_open layout, which consists of three checkboxes, three row containers
 * and the shared top view. inflate builds the tree, attaches it to the parent only when asked, and
 * passes it to bind. bind resolves each required child by ID in declaration order, wrapping the
 * included top view in a PageCommonTopviewBinding. It either returns a binding whose fields are
 * all non-null or throws an exception that names the first missing ID.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class ActivityShowOpenBinding implements ViewBinding {
    /**
     * The root view; bind casts the view it is given to RelativeLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cb1;

    @NonNull
    public final CheckBox cb2;

    @NonNull
    public final CheckBox cb3;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    /**
     * Nested binding for the included top view; its children are resolved by that class's bind,
     * not here.
     */
    @NonNull
    public final PageCommonTopviewBinding pageTopview;

    private ActivityShowOpenBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb1,
            @NonNull CheckBox cb2, @NonNull CheckBox cb3, @NonNull LinearLayout ll1,
            @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
            @NonNull PageCommonTopviewBinding pageTopview) {
        this.rootView = rootView;
        this.cb1 = cb1;
        this.cb2 = cb2;
        this.cb3 = cb3;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.pageTopview = pageTopview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the returned root is detached until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so it hands back the new root; a requested attachment is
        // made on the next lines with the parent's layout params already applied.
        View root = inflater.inflate(R.layout.activity_show_open, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the seven required views in order and stops at the first missing one; id is set
     * before each lookup so it names that view.
     */
    @NonNull
    public static ActivityShowOpenBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // Control leaves this block without returning only through a break, which always means a
        // required view was not found.
        missingId: {
            id = R.id.cb1;
            CheckBox cb1 = ViewBindings.findChildViewById(rootView, id);
            if (cb1 == null) {
                break missingId;
            }

            id = R.id.cb2;
            CheckBox cb2 = ViewBindings.findChildViewById(rootView, id);
            if (cb2 == null) {
                break missingId;
            }

            id = R.id.cb3;
            CheckBox cb3 = ViewBindings.findChildViewById(rootView, id);
            if (cb3 == null) {
                break missingId;
            }

            // The ID uses an underscore, ll_1, while the field is ll1, so the layout must use the
            // underscored name.
            id = R.id.ll_1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll_3;
            LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
            if (ll3 == null) {
                break missingId;
            }

            // The include is located as a plain View first, so its absence is reported under
            // page_topview before any nested lookup runs.
            id = R.id.page_topview;
            View pageTopview = ViewBindings.findChildViewById(rootView, id);
            if (pageTopview == null) {
                break missingId;
            }
            PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

            // Only reached when every lookup succeeded; the RelativeLayout cast is the one
            // remaining requirement on the root.
            return new ActivityShowOpenBinding((RelativeLayout) rootView, cb1, cb2, cb3, ll1, ll2,
                    ll3, binding_pageTopview);
        }
        // Converts the last ID tried into its resource name, for example one ending in id/cb3 when
        // that checkbox is missing, and puts it into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
