/*
 * Binds the views of the activity_noteone layout to typed public final fields, so callers reach
 * each view without doing their own lookups. Both inflate overloads inflate that layout and pass
 * its root to bind, and a caller can also pass an already inflated root to bind directly. bind
 * looks up all fourteen required ids under the root in a fixed order and wraps the two included
 * layouts in their own binding classes. It builds an instance only when every lookup succeeds;
 * otherwise it throws, naming the first id it could not find.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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

public final class ActivityNoteoneBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; bind casts the given root to
   * RelativeLayout, so a root of any other class throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final EditText edtRemain;

  @NonNull
  public final ImageView imgType;

  /**
   * Holds the binding of an included layout rather than a view; bind builds it from the view that
   * carries the key_board id.
   */
  @NonNull
  public final LayoutKeyboardBinding keyBoard;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAtype;

  /**
   * Also the binding of an included layout, built from the view with the ll_no id, so the views
   * inside it are reached through this field.
   */
  @NonNull
  public final CommonListNodataBinding llNo;

  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvSet;

  /**
   * Private so that instances come only from bind, after every reference has been checked as
   * non-null.
   */
  private ActivityNoteoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull EditText edtRemain, @NonNull ImageView imgType, @NonNull LayoutKeyboardBinding keyBoard,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llAtype, @NonNull CommonListNodataBinding llNo,
      @NonNull RelativeLayout pageTopview, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvAccount, @NonNull TextView tvIn, @NonNull TextView tvNum,
      @NonNull TextView tvOut, @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtRemain = edtRemain;
    this.imgType = imgType;
    this.keyBoard = keyBoard;
    this.llAccount = llAccount;
    this.llAtype = llAtype;
    this.llNo = llNo;
    this.pageTopview = pageTopview;
    this.recyclerview = recyclerview;
    this.tvAccount = tvAccount;
    this.tvIn = tvIn;
    this.tvNum = tvNum;
    this.tvOut = tvOut;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container against which to resolve the root's layout
   * params, and the result is attached nowhere.
   */
  @NonNull
  public static ActivityNoteoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityNoteoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent;
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_noteone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched among the descendants of the root's children, so the root's own id is
   * never matched; a root that is not a ViewGroup finds nothing, and bind throws at the first id.
   */
  @NonNull
  public static ActivityNoteoneBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // A failed lookup breaks out of this labelled block and skips the constructor, leaving id set
    // to the lookup that failed. For example, if btn_back is found but edt_remain is absent, id
    // holds R.id.edt_remain and the message names it.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edt_remain;
      EditText edtRemain = ViewBindings.findChildViewById(rootView, id);
      if (edtRemain == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.key_board;
      // Found as a plain View because the binding is stored rather than the view;
      // LayoutKeyboardBinding.bind wraps it.
      View keyBoard = ViewBindings.findChildViewById(rootView, id);
      if (keyBoard == null) {
        break missingId;
      }
      LayoutKeyboardBinding binding_keyBoard = LayoutKeyboardBinding.bind(keyBoard);

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_atype;
      LinearLayout llAtype = ViewBindings.findChildViewById(rootView, id);
      if (llAtype == null) {
        break missingId;
      }

      id = R.id.ll_no;
      View llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }
      CommonListNodataBinding binding_llNo = CommonListNodataBinding.bind(llNo);

      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded.
      return new ActivityNoteoneBinding((RelativeLayout) rootView, btnBack, edtRemain, imgType,
          binding_keyBoard, llAccount, llAtype, binding_llNo, pageTopview, recyclerview,
          tvAccount, tvIn, tvNum, tvOut, tvSet);
    }
    // getResourceName gives the full package:type/entry name, so the message reads better than a
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
