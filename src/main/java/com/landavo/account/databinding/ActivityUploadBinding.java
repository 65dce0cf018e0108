/*
 * Wraps the activity_upload view tree so the page reads its views through typed fields instead of
 * looking up ids. One inflate method calls the other, and both end in bind, which looks up every
 * required id under the root in a fixed order. bind stops at the first id it cannot find and
 * throws with that id's resource name. The top bar is an included layout, so it is held as its own
 * PageCommonTopviewBinding rather than as a plain view.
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

/**
 * Binding for activity_upload, the new-post page. ll_tags holds three TextView children (chosen
 * topic, then two plates), read by index.
 */
public final class ActivityUploadBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; the cast in bind means the layout root must
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbWordEye;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llTags;

  /**
   * The included top bar, reached through its own binding, for example pageTopview.pageTitle.
   */
  @NonNull
  public final PageCommonTopviewBinding pageTopview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewTag;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvhidenum;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the public fields is
   * ever null.
   */
  private ActivityUploadBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbWordEye,
      @NonNull EditText edtContent, @NonNull LinearLayout llLocation, @NonNull LinearLayout llTags,
      @NonNull PageCommonTopviewBinding pageTopview, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerviewTag, @NonNull TextView tvConfirm, @NonNull TextView tvHide,
      @NonNull TextView tvLocation, @NonNull TextView tvhidenum) {
    this.rootView = rootView;
    this.cbWordEye = cbWordEye;
    this.edtContent = edtContent;
    this.llLocation = llLocation;
    this.llTags = llTags;
    this.pageTopview = pageTopview;
    this.recyclerview = recyclerview;
    this.recyclerviewTag = recyclerviewTag;
    this.tvConfirm = tvConfirm;
    this.tvHide = tvHide;
    this.tvLocation = tvLocation;
    this.tvhidenum = tvhidenum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it only supplies layout params; adding the view is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_upload, parent, false);
    // With attachToParent true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadBinding bind(@NonNull View rootView) {
    // id names the first view not found, for the error below.
    int id;
    // A break from this labelled block skips the return and falls through to the error, with id
    // still holding the view that was missing; if edt_content is absent, the message names
    // edt_content.
    missingId: {
      id = R.id.cb_word_eye;
      CheckBox cbWordEye = ViewBindings.findChildViewById(rootView, id);
      if (cbWordEye == null) {
        break missingId;
      }

      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.page_topview;
      View pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }
      // The include's inner views are bound here, before the ids that follow are checked.
      PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_tag;
      RecyclerView recyclerviewTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTag == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvhidenum;
      TextView tvhidenum = ViewBindings.findChildViewById(rootView, id);
      if (tvhidenum == null) {
        break missingId;
      }

      return new ActivityUploadBinding((RelativeLayout) rootView, cbWordEye, edtContent, llLocation,
          llTags, binding_pageTopview, recyclerview, recyclerviewTag, tvConfirm, tvHide, tvLocation,
          tvhidenum);
    }
    // getResourceName turns the int id into readable text such as "package:id/entry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
