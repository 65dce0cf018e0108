package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

/**
 * A view Binding object that can be used to access an inflated view rather than using findViewById()
 */
public final class ItemPoiListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvName;


    /**
     * Private, so the only way to get an instance is through bind(), which finds all three text
     * views first. This layout exposes no separate field for its root.
     */
    private ItemPoiListBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvDesc,
            @NonNull TextView tvFollow,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvFollow = tvFollow;
        this.tvName = tvName;
    }

    /**
     * Get the root view. For most use cases, this is the view you're looking for. Though in the case
     * of < merge > this will not be the view you're looking for.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflate the view for the layout and return the binding instance. Equivalent to calling <code>inflate(inflater, null, false)</code>
     *
     * @param inflater the layout inflater
     */
    @NonNull
    public static ItemPoiListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the view for this layout into the parent. If you want to attach to root you can
     * do this if attachToRoot is true, or you can simply attach later.
     *
     * @param inflater     the inflater
     * @param root         the parent viewgroup
     * @param attachToRoot true if you want to attach immediately
     */
    @NonNull
    public static ItemPoiListBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false and adding the view below still lets the parent shape
        // the LayoutParams. A true attachToRoot needs a non-null root, because addView is called
        // on it.
        View rootView = inflater.inflate(R.layout.item_poi_list, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        // bind() runs after any attaching, so the returned binding wraps the very view that was
        // added.
        return bind(rootView);
    }

    /**
     * Bind the layout information to the inflated view
     *
     * @param rootView the view we want to bind to
     */
    @NonNull
    public static ItemPoiListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would normally write a method to find
        // views by ids.
        // Where a view does not exist, an exception will be thrown which will help us remove views
        // that aren't referenced anymore, This is the missing view exception we know and love
        int id;
        // id is set before each search, so after a break it names the view that was not found.
        // With several absent, the first in the order tv_desc, tv_follow, tv_name is reported.
        missingId:
        {
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tv_follow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups. A non-LinearLayout root fails with
            // ClassCastException once every child has been found.
            return new ItemPoiListBinding((LinearLayout) rootView, tvDesc, tvFollow, tvName);
        }
        // Reached only through a break. The message carries the full resource name of the absent
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
