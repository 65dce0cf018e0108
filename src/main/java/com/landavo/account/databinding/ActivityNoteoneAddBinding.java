/*
 * Binds the activity_noteone_add layout, which, unlike the three list layouts, has no refresh
 * container. It exposes a confirm text view, two check boxes, a name input, four linear layouts,
 * the included top bar, a list, a type label and a plain View. Both inflate overloads end in bind,
 * which resolves each id in order. bind constructs the binding only when all ids are found, and
 * otherwise throws NullPointerException naming the first missing id.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class ActivityNoteoneAddBinding implements ViewBinding {
    /**
     * The RelativeLayout root that bind cast; getRoot returns it unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnSure;

    /**
     * cb1 and cb2 are independent CheckBox fields. Nothing here links their checked states, so any
     * rule between them lies with the caller.
     */
    @NonNull
    public final CheckBox cb1;

    @NonNull
    public final CheckBox cb2;

    @NonNull
    public final EditText etName;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llIn;

    @NonNull
    public final LinearLayout llOut;

    @NonNull
    public final LinearLayout llZb;

    /**
     * Nested binding for the included top bar; its children are reached through this object.
     */
    @NonNull
    public final PageCommonTopviewBinding pageTopview;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvType;

    /**
     * Typed as plain View, so only generic View operations apply. Any element carrying this id
     * satisfies the lookup whatever its class.
     */
    @NonNull
    public final View vZbLine;

    /**
     * Private, so instances exist only after bind has found every one of these views.
     */
    private ActivityNoteoneAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSure,
            @NonNull CheckBox cb1, @NonNull CheckBox cb2, @NonNull EditText etName, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llIn, @NonNull LinearLayout llOut, @NonNull LinearLayout llZb,
            @NonNull PageCommonTopviewBinding pageTopview, @NonNull RecyclerView recyclerview,
            @NonNull TextView tvType, @NonNull View vZbLine) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.cb1 = cb1;
        this.cb2 = cb2;
        this.etName = etName;
        this.llContent = llContent;
        this.llIn = llIn;
        this.llOut = llOut;
        this.llZb = llZb;
        this.pageTopview = pageTopview;
        this.recyclerview = recyclerview;
        this.tvType = tvType;
        this.vZbLine = vZbLine;
    }

    /**
     * Returns RelativeLayout rather than View, so no cast is needed for layout-specific calls.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNoteoneAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityNoteoneAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so bind receives the layout root. A non-null parent only contributes
        // layout params here.
        View root = inflater.inflate(R.layout.activity_noteone_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked from btn_sure to v_zb_line. If et_name is absent, the break leaves id at
     * R.id.et_name and ll_content onward is never searched.
     */
    @NonNull
    public static ActivityNoteoneAddBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_sure;
            TextView btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.cb_1;
            CheckBox cb1 = ViewBindings.findChildViewById(rootView, id);
            if (cb1 == null) {
                break missingId;
            }

            id = R.id.cb_2;
            CheckBox cb2 = ViewBindings.findChildViewById(rootView, id);
            if (cb2 == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_in;
            LinearLayout llIn = ViewBindings.findChildViewById(rootView, id);
            if (llIn == null) {
                break missingId;
            }

            id = R.id.ll_out;
            LinearLayout llOut = ViewBindings.findChildViewById(rootView, id);
            if (llOut == null) {
                break missingId;
            }

            id = R.id.ll_zb;
            LinearLayout llZb = ViewBindings.findChildViewById(rootView, id);
            if (llZb == null) {
                break missingId;
            }

            id = R.id.page_topview;
            // Looked up as a plain View and wrapped into its own binding before recyclerview,
            // tv_type and v_zb_line are resolved.
            View pageTopview = ViewBindings.findChildViewById(rootView, id);
            if (pageTopview == null) {
                break missingId;
            }
            PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.v_zb_line;
            View vZbLine = ViewBindings.findChildViewById(rootView, id);
            if (vZbLine == null) {
                break missingId;
            }

            // The root is cast only after all twelve lookups pass, so a non-RelativeLayout root
            // fails here with ClassCastException.
            return new ActivityNoteoneAddBinding((RelativeLayout) rootView, btnSure, cb1, cb2, etName, llContent, llIn,
                    llOut, llZb, binding_pageTopview, recyclerview, tvType, vZbLine);
        }
        // getResourceName converts the failed id into a package:type/entry name, and that name
        // becomes the tail of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
