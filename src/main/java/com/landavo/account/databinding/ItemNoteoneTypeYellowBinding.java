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

/**
 * A view Binding object that can be used to access an inflated view rather than using findViewById()
 */
public final class ItemNoteoneTypeYellowBinding implements ViewBinding {

    /**
     * The layout's root view, returned by getRoot(); bind() never leaves any field null.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView homeImage;

    /**
     * This is the same object as rootView. The layout's root carries this id, so bind() fills it
     * with a cast instead of a child lookup.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvName;


    /**
     * Private, so the only way to get an instance is through bind(), which finds every view before
     * building one.
     */
    private ItemNoteoneTypeYellowBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView homeImage,
            @NonNull LinearLayout root,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.homeImage = homeImage;
        this.root = root;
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
    public static ItemNoteoneTypeYellowBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemNoteoneTypeYellowBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false and adding the view below still lets the parent shape
        // the LayoutParams. Attaching then depends only on the flag. A true flag needs a non-null
        // root, because addView is called on it.
        View rootView = inflater.inflate(R.layout.item_noteone_type_yellow, root, false);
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
    public static ItemNoteoneTypeYellowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would normally write a method to find
        // views by ids.
        // Where a view does not exist, an exception will be thrown which will help us remove views
        // that aren't referenced anymore, This is the missing view exception we know and love
        int id;
        // Each lookup sets id before searching. On a break, id still names the view that was not
        // found, and the error below reports that name.
        missingId:
        {
            id = R.id.home_image;
            ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
            if (homeImage == null) {
                break missingId;
            }
            // This needs no lookup. If the root is not a LinearLayout, the cast throws
            // ClassCastException, after home_image has already been found.
            LinearLayout root = (LinearLayout) rootView;
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemNoteoneTypeYellowBinding((LinearLayout) rootView, homeImage, root, tvName);
        }
        // Reached only through a break. The message carries the full resource name of the absent
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
