/*
 * Binds the personal-info tips dialog layout, a RelativeLayout root with three TextViews, to typed
 * fields. inflate inflates personinfo_tips_dialog and hands the root to bind. bind finds
 * personinfo_dia_btnagree, personinfo_dia_refuse and personinfo_dia_tvcontent in that order. It
 * throws a NullPointerException naming the first id that is absent, so a returned binding always
 * holds all three views.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.R;

public final class PersoninfoTipsDialogBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, usually what a dialog is given as its content view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView personinfoDiaBtnagree;

  @NonNull
  public final TextView personinfoDiaRefuse;

  @NonNull
  public final TextView personinfoDiaTvcontent;

  private PersoninfoTipsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView personinfoDiaBtnagree, @NonNull TextView personinfoDiaRefuse,
      @NonNull TextView personinfoDiaTvcontent) {
    this.rootView = rootView;
    this.personinfoDiaBtnagree = personinfoDiaBtnagree;
    this.personinfoDiaRefuse = personinfoDiaRefuse;
    this.personinfoDiaTvcontent = personinfoDiaTvcontent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersoninfoTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersoninfoTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so the flag's
    // meaning stays under this method's control.
    View root = inflater.inflate(R.layout.personinfo_tips_dialog, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersoninfoTipsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block exits with id holding the id just searched. For example, if
    // personinfo_dia_btnagree is found but personinfo_dia_refuse is not, the message names
    // personinfo_dia_refuse, and personinfo_dia_tvcontent is never looked up.
    missingId: {
      id = R.id.personinfo_dia_btnagree;
      TextView personinfoDiaBtnagree = ViewBindings.findChildViewById(rootView, id);
      if (personinfoDiaBtnagree == null) {
        break missingId;
      }

      id = R.id.personinfo_dia_refuse;
      TextView personinfoDiaRefuse = ViewBindings.findChildViewById(rootView, id);
      if (personinfoDiaRefuse == null) {
        break missingId;
      }

      id = R.id.personinfo_dia_tvcontent;
      TextView personinfoDiaTvcontent = ViewBindings.findChildViewById(rootView, id);
      if (personinfoDiaTvcontent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a different root type fails with
      // ClassCastException.
      return new PersoninfoTipsDialogBinding((RelativeLayout) rootView, personinfoDiaBtnagree,
          personinfoDiaRefuse, personinfoDiaTvcontent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
