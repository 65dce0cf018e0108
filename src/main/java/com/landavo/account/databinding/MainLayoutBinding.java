/*
 * Binds the main_layout tree, a RelativeLayout root holding a WebView, four tab ImageViews, two
 * TextViews and several LinearLayout and RelativeLayout containers, to fifteen public final
 * fields. Callers either inflate, which creates the tree and passes its root to bind, or call bind
 * directly on a root they already have. bind resolves the fifteen children in a fixed order and
 * reaches the private constructor only when all are present. getRoot hands back the same
 * RelativeLayout that bind cast.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class MainLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout so callers need no cast
   * of their own.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatRespoint;

  @NonNull
  public final WebView gameHome;

  @NonNull
  public final FrameLayout homeMainFl;

  @NonNull
  public final ImageView homeTab1;

  @NonNull
  public final ImageView homeTab2;

  @NonNull
  public final ImageView homeTab3;

  @NonNull
  public final ImageView homeTab4;

  @NonNull
  public final ImageView imgHomeAdd;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llSign7;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHomeAdd;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvSignTips;

  /**
   * Only bind calls this, passing views in the same order as the fields. Adding or removing a view
   * means changing the field, this parameter list and the call in bind together.
   */
  private MainLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatRespoint,
      @NonNull WebView gameHome, @NonNull FrameLayout homeMainFl, @NonNull ImageView homeTab1,
      @NonNull ImageView homeTab2, @NonNull ImageView homeTab3, @NonNull ImageView homeTab4,
      @NonNull ImageView imgHomeAdd, @NonNull LinearLayout llChat, @NonNull LinearLayout llSign7,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlHomeAdd,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlRight,
      @NonNull TextView tvSignTips) {
    this.rootView = rootView;
    this.chatRespoint = chatRespoint;
    this.gameHome = gameHome;
    this.homeMainFl = homeMainFl;
    this.homeTab1 = homeTab1;
    this.homeTab2 = homeTab2;
    this.homeTab3 = homeTab3;
    this.homeTab4 = homeTab4;
    this.imgHomeAdd = imgHomeAdd;
    this.llChat = llChat;
    this.llSign7 = llSign7;
    this.rlBottom = rlBottom;
    this.rlHomeAdd = rlHomeAdd;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.tvSignTips = tvSignTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes and nothing is attached,
    // so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching separately keeps root as the inflated RelativeLayout rather
    // than the parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call with id still
    // holding the id being searched. For example, if home_tab3 is absent, the first six lookups
    // succeed, id equals R.id.home_tab3 at the break, and the exception message ends with its full
    // resource name in package:id/home_tab3 form.
    missingId: {
      id = R.id.chat_respoint;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing carries the id; each null check turns that into a jump to the throw.
      TextView chatRespoint = ViewBindings.findChildViewById(rootView, id);
      if (chatRespoint == null) {
        break missingId;
      }

      id = R.id.game_home;
      WebView gameHome = ViewBindings.findChildViewById(rootView, id);
      if (gameHome == null) {
        break missingId;
      }

      id = R.id.home_main_fl;
      FrameLayout homeMainFl = ViewBindings.findChildViewById(rootView, id);
      if (homeMainFl == null) {
        break missingId;
      }

      id = R.id.home_tab1;
      ImageView homeTab1 = ViewBindings.findChildViewById(rootView, id);
      if (homeTab1 == null) {
        break missingId;
      }

      id = R.id.home_tab2;
      ImageView homeTab2 = ViewBindings.findChildViewById(rootView, id);
      if (homeTab2 == null) {
        break missingId;
      }

      id = R.id.home_tab3;
      ImageView homeTab3 = ViewBindings.findChildViewById(rootView, id);
      if (homeTab3 == null) {
        break missingId;
      }

      id = R.id.home_tab4;
      ImageView homeTab4 = ViewBindings.findChildViewById(rootView, id);
      if (homeTab4 == null) {
        break missingId;
      }

      id = R.id.img_home_add;
      ImageView imgHomeAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeAdd == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_sign7;
      LinearLayout llSign7 = ViewBindings.findChildViewById(rootView, id);
      if (llSign7 == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_home_add;
      RelativeLayout rlHomeAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeAdd == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_sign_tips;
      TextView tvSignTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTips == null) {
        break missingId;
      }

      // The cast comes only after every lookup has passed, so a root of another type fails here
      // with ClassCastException. The argument order must match the constructor's parameter order.
      return new MainLayoutBinding((RelativeLayout) rootView, chatRespoint, gameHome, homeMainFl,
          homeTab1, homeTab2, homeTab3, homeTab4, imgHomeAdd, llChat, llSign7, rlBottom, rlHomeAdd,
          rlLeft, rlRight, tvSignTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
