/*
 * Wraps the views of the activity_sign layout in one object, so callers get typed references
 * instead of making repeated findViewById calls. Both inflate overloads build the view tree from
 * R.layout.activity_sign and pass its root to bind. bind looks up each of the twenty-four required
 * child views by id, in a fixed order. It either builds the binding through the private
 * constructor or throws, naming the first view that is absent. All fields are final and are set
 * once, so a binding never changes after bind returns it.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivitySignBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view that was given to bind, cast to
   * RelativeLayout, so the layout's top-level element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final RecyclerView homeRecyclerview;

  /**
   * img1 through img6 each come as a Can and a Signed pair, but the seventh has only img7Can. Code
   * that walks these as numbered pairs must treat index 7 separately.
   */
  @NonNull
  public final ImageView img1Can;

  @NonNull
  public final ImageView img1Signed;

  @NonNull
  public final ImageView img2Can;

  @NonNull
  public final ImageView img2Signed;

  @NonNull
  public final ImageView img3Can;

  @NonNull
  public final ImageView img3Signed;

  @NonNull
  public final ImageView img4Can;

  @NonNull
  public final ImageView img4Signed;

  @NonNull
  public final ImageView img5Can;

  @NonNull
  public final ImageView img5Signed;

  @NonNull
  public final ImageView img6Can;

  @NonNull
  public final ImageView img6Signed;

  @NonNull
  public final ImageView img7Can;

  @NonNull
  public final ImageView imgGetreward;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout pageTopview;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final TextView tvProgress;

  /**
   * tvRule holds an ImageView, not a TextView. bind infers the lookup type from this, so the
   * layout element with id tv_rule must be an ImageView, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvRule;

  private ActivitySignBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtInput,
      @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
      @NonNull RecyclerView homeRecyclerview, @NonNull ImageView img1Can,
      @NonNull ImageView img1Signed, @NonNull ImageView img2Can, @NonNull ImageView img2Signed,
      @NonNull ImageView img3Can, @NonNull ImageView img3Signed, @NonNull ImageView img4Can,
      @NonNull ImageView img4Signed, @NonNull ImageView img5Can, @NonNull ImageView img5Signed,
      @NonNull ImageView img6Can, @NonNull ImageView img6Signed, @NonNull ImageView img7Can,
      @NonNull ImageView imgGetreward, @NonNull ImageView imgback, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout pageTopview, @NonNull SmartRefreshLayout rechargeDetailsSmart,
      @NonNull TextView tvProgress, @NonNull ImageView tvRule) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.footer = footer;
    this.header = header;
    this.homeRecyclerview = homeRecyclerview;
    this.img1Can = img1Can;
    this.img1Signed = img1Signed;
    this.img2Can = img2Can;
    this.img2Signed = img2Signed;
    this.img3Can = img3Can;
    this.img3Signed = img3Signed;
    this.img4Can = img4Can;
    this.img4Signed = img4Signed;
    this.img5Can = img5Can;
    this.img5Signed = img5Signed;
    this.img6Can = img6Can;
    this.img6Signed = img6Signed;
    this.img7Can = img7Can;
    this.imgGetreward = imgGetreward;
    this.imgback = imgback;
    this.llSearch = llSearch;
    this.pageTopview = pageTopview;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.tvProgress = tvProgress;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no LayoutParams from a parent. Layout size
    // attributes on the root element are then not applied until the view is added somewhere that
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. The parent, when given,
    // only supplies LayoutParams, and the returned root stays the layout's own top view, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent, only the first is
      // reported. For example, if both edt_input and footer are missing, the message names
      // edt_input.
      id = R.id.edt_input;
      // findChildViewById infers its type from the variable being assigned. An element of a
      // different class under this id fails with ClassCastException at this assignment, before the
      // null check is reached.
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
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

      id = R.id.img1_can;
      ImageView img1Can = ViewBindings.findChildViewById(rootView, id);
      if (img1Can == null) {
        break missingId;
      }

      id = R.id.img1_signed;
      ImageView img1Signed = ViewBindings.findChildViewById(rootView, id);
      if (img1Signed == null) {
        break missingId;
      }

      id = R.id.img2_can;
      ImageView img2Can = ViewBindings.findChildViewById(rootView, id);
      if (img2Can == null) {
        break missingId;
      }

      id = R.id.img2_signed;
      ImageView img2Signed = ViewBindings.findChildViewById(rootView, id);
      if (img2Signed == null) {
        break missingId;
      }

      id = R.id.img3_can;
      ImageView img3Can = ViewBindings.findChildViewById(rootView, id);
      if (img3Can == null) {
        break missingId;
      }

      id = R.id.img3_signed;
      ImageView img3Signed = ViewBindings.findChildViewById(rootView, id);
      if (img3Signed == null) {
        break missingId;
      }

      id = R.id.img4_can;
      ImageView img4Can = ViewBindings.findChildViewById(rootView, id);
      if (img4Can == null) {
        break missingId;
      }

      id = R.id.img4_signed;
      ImageView img4Signed = ViewBindings.findChildViewById(rootView, id);
      if (img4Signed == null) {
        break missingId;
      }

      id = R.id.img5_can;
      ImageView img5Can = ViewBindings.findChildViewById(rootView, id);
      if (img5Can == null) {
        break missingId;
      }

      id = R.id.img5_signed;
      ImageView img5Signed = ViewBindings.findChildViewById(rootView, id);
      if (img5Signed == null) {
        break missingId;
      }

      id = R.id.img6_can;
      ImageView img6Can = ViewBindings.findChildViewById(rootView, id);
      if (img6Can == null) {
        break missingId;
      }

      id = R.id.img6_signed;
      ImageView img6Signed = ViewBindings.findChildViewById(rootView, id);
      if (img6Signed == null) {
        break missingId;
      }

      id = R.id.img7_can;
      ImageView img7Can = ViewBindings.findChildViewById(rootView, id);
      if (img7Can == null) {
        break missingId;
      }

      id = R.id.img_getreward;
      ImageView imgGetreward = ViewBindings.findChildViewById(rootView, id);
      if (imgGetreward == null) {
        break missingId;
      }

      id = R.id.imgback;
      ImageView imgback = ViewBindings.findChildViewById(rootView, id);
      if (imgback == null) {
        break missingId;
      }

      // ll_search and page_topview are app-wide ids also looked up by other bindings. Here both
      // must be LinearLayouts, while ActivityTjBinding expects a RelativeLayout under
      // page_topview.
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.page_topview;
      LinearLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      ImageView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view. The cast requires the view
      // passed to bind to be a RelativeLayout, otherwise it throws ClassCastException.
      return new ActivitySignBinding((RelativeLayout) rootView, edtInput, footer, header,
          homeRecyclerview, img1Can, img1Signed, img2Can, img2Signed, img3Can, img3Signed, img4Can,
          img4Signed, img5Can, img5Signed, img6Can, img6Signed, img7Can, imgGetreward, imgback,
          llSearch, pageTopview, rechargeDetailsSmart, tvProgress, tvRule);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName renders it
    // in package:type/entry form, so a missing footer gives a message ending in id/footer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned: bind either returns with every field set or
    // throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
