package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;
import com.landavo.account.custom.MyProgressBar;

/**
 * A view Binding object that can be used to access an inflated view rather than using findViewById()
 */
public final class ItemRankTodayListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView homeImage;

    /**
     * A custom progress view type. The pb_level view in the layout must be of this class, or the
     * typed lookup in bind() fails with a cast error.
     */
    @NonNull
    public final MyProgressBar pbLevel;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvRank;


    /**
     * Private, so the only way to get an instance is through bind(), which finds all seven child
     * views before building one. No field is ever null.
     */
    private ItemRankTodayListBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView homeImage,
            @NonNull MyProgressBar pbLevel,
            @NonNull TextView tvCode,
            @NonNull TextView tvComplete,
            @NonNull TextView tvName,
            @NonNull TextView tvNum,
            @NonNull TextView tvRank) {
        this.rootView = rootView;
        this.homeImage = homeImage;
        this.pbLevel = pbLevel;
        this.tvCode = tvCode;
        this.tvComplete = tvComplete;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvRank = tvRank;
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
    public static ItemRankTodayListBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemRankTodayListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false and adding the view below still lets the parent shape
        // the LayoutParams. A true attachToRoot needs a non-null root, because addView is called
        // on it.
        View rootView = inflater.inflate(R.layout.item_rank_today_list, root, false);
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
    public static ItemRankTodayListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would normally write a method to find
        // views by ids.
        // Where a view does not exist, an exception will be thrown which will help us remove views
        // that aren't referenced anymore, This is the missing view exception we know and love
        int id;
        // Lookups run in a fixed order, home_image first and tv_rank last. If several views are
        // absent, only the first in that order is reported. For example, with pb_level and tv_num
        // both missing, the error names pb_level. id is set before each search so it still holds
        // that name after the break.
        missingId:
        {
            id = R.id.home_image;
            ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
            if (homeImage == null) {
                break missingId;
            }
            id = R.id.pb_level;
            // The generic lookup returns whatever type is assigned. A pb_level that is not a
            // MyProgressBar throws ClassCastException here, not the missing-view error.
            MyProgressBar pbLevel = ViewBindings.findChildViewById(rootView, id);
            if (pbLevel == null) {
                break missingId;
            }
            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }
            id = R.id.tv_complete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }
            id = R.id.tv_rank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            // The root is cast only here, after all seven lookups. A non-LinearLayout root fails
            // only once every child has been found.
            return new ItemRankTodayListBinding((LinearLayout) rootView, homeImage, pbLevel, tvCode,
                    tvComplete, tvName, tvNum, tvRank);
        }
        // Reached only through a break. The message carries the full resource name of the absent
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
