/*
 * Binds the activity_setting layout, giving typed access to its option rows, its logout text and
 * its shared top view. inflate creates the tree, attaches it only on request, and then delegates
 * to bind. bind looks up five required children in order, wraps the included top view in a
 * PageCommonTopviewBinding, and throws with the resource name of the first ID it cannot find.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind requires the passed view to be a RelativeLayout because of
     * the cast it makes.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llPasw;

    @NonNull
    public final LinearLayout llProto;

    @NonNull
    public final LinearLayout llUnregister;

    /**
     * The shared top view is exposed as a nested binding, so its inner views are reached through
     * this field.
     */
    @NonNull
    public final PageCommonTopviewBinding pageTopview;

    @NonNull
    public final TextView tvLoginout;

    private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llPasw,
            @NonNull LinearLayout llProto, @NonNull LinearLayout llUnregister,
            @NonNull PageCommonTopviewBinding pageTopview, @NonNull TextView tvLoginout) {
        this.rootView = rootView;
        this.llPasw = llPasw;
        this.llProto = llProto;
        this.llUnregister = llUnregister;
        this.pageTopview = pageTopview;
        this.tvLoginout = tvLoginout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, leaving attachment to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is not delegated to the inflater, so the call returns the new root rather than
        // the parent.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // Passing true with a null parent fails in addView, so a container is required in that
        // case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Writes each ID into id before looking it up, so a failed lookup breaks out with that ID
     * ready for the error message.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ll_pasw;
            LinearLayout llPasw = ViewBindings.findChildViewById(rootView, id);
            if (llPasw == null) {
                break missingId;
            }

            id = R.id.ll_proto;
            LinearLayout llProto = ViewBindings.findChildViewById(rootView, id);
            if (llProto == null) {
                break missingId;
            }

            id = R.id.ll_unregister;
            LinearLayout llUnregister = ViewBindings.findChildViewById(rootView, id);
            if (llUnregister == null) {
                break missingId;
            }

            // The include is found as a plain View first, so a missing include is reported under
            // its own ID.
            id = R.id.page_topview;
            View pageTopview = ViewBindings.findChildViewById(rootView, id);
            if (pageTopview == null) {
                break missingId;
            }
            // The nested bind resolves the include's children; it runs only after the include
            // itself was found.
            PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

            id = R.id.tv_loginout;
            TextView tvLoginout = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginout == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded, so the binding never holds a null
            // view.
            return new ActivitySettingBinding((RelativeLayout) rootView, llPasw, llProto,
                    llUnregister, binding_pageTopview, tvLoginout);
        }
        // Turns the ID left by the failing break into a readable name, for example one ending in
        // id/ll_proto when that row is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
