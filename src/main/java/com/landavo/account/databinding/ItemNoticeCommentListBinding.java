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
import com.landavo.account.custom.RadiuImageView;

/**
 * A view Binding object that can be used to access an inflated view rather than using findViewById()
 */
public final class ItemNoticeCommentListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView headImage;

    /**
     * A custom image view type. The home_image view in the layout must be of this class, or the
     * typed lookup in bind() fails with a cast error.
     */
    @NonNull
    public final RadiuImageView homeImage;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;


    /**
     * Private, so the only way to get an instance is through bind(), which finds all five child
     * views before building one.
     */
    private ItemNoticeCommentListBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView headImage,
            @NonNull RadiuImageView homeImage,
            @NonNull TextView tvContent,
            @NonNull TextView tvDesc,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.headImage = headImage;
        this.homeImage = homeImage;
        this.tvContent = tvContent;
        this.tvDesc = tvDesc;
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
    public static ItemNoticeCommentListBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemNoticeCommentListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false and adding the view below still lets the parent shape
        // the LayoutParams. A true attachToRoot needs a non-null root, because addView is called
        // on it.
        View rootView = inflater.inflate(R.layout.item_notice_comment_list, root, false);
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
    public static ItemNoticeCommentListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would normally write a method to find
        // views by ids.
        // Where a view does not exist, an exception will be thrown which will help us remove views
        // that aren't referenced anymore, This is the missing view exception we know and love
        int id;
        // Lookups run in a fixed order, head_image through tv_name. If several views are absent,
        // only the first one in that order is reported. id is set before each search, so it names
        // the view that was not found.
        missingId:
        {
            id = R.id.head_image;
            ImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }
            id = R.id.home_image;
            // The generic lookup returns whatever type is assigned. A home_image that is not a
            // RadiuImageView throws ClassCastException here, not the missing-view error.
            RadiuImageView homeImage = ViewBindings.findChildViewById(rootView, id);
            if (homeImage == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups. A non-LinearLayout root therefore
            // fails only once every child has been found.
            return new ItemNoticeCommentListBinding((LinearLayout) rootView, headImage, homeImage,
                    tvContent, tvDesc, tvName);
        }
        // Reached only through a break. The message carries the full resource name of the absent
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
