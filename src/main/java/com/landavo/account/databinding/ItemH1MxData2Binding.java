/*
 * Gives typed access to the item_h1_mx_data2 layout, an image and three text views under a
 * LinearLayout root. The inflate overloads inflate it and pass the root to bind. bind resolves
 * img_type, tv_money, tv_remark and tv_type in order and returns a binding only when all four are
 * found.
 */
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

public final class ItemH1MxData2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvType;

  /**
   * Private and reached only through bind, so all four view fields are set and non-null.
   */
  private ItemH1MxData2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgType,
      @NonNull TextView tvMoney, @NonNull TextView tvRemark, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.tvMoney = tvMoney;
    this.tvRemark = tvRemark;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemH1MxData2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemH1MxData2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching happens afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_h1_mx_data2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemH1MxData2Binding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a null result leaves the missing id in place
    // for the message below.
    missingId: {
      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and the three TextView arguments must
      // keep the constructor's order.
      return new ItemH1MxData2Binding((LinearLayout) rootView, imgType, tvMoney, tvRemark, tvType);
    }
    // Converts the id to its resource name, so the exception names the view, such as tv_remark,
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
