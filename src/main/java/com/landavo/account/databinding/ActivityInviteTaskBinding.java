/*
 * Wraps the activity_invite_task layout in a typed object holding one final reference per named
 * view, so callers reach the header, search box, refresh layout, list and the many text and image
 * fields without repeated id lookups. Instances come only from bind, which both inflate overloads
 * end by calling after the layout is inflated. bind resolves every required id under the root and
 * either returns a fully populated binding or throws if any one is absent. After construction the
 * object only hands out those references; it keeps no other state and does no work of its own.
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
import com.landavo.account.custom.RadiuImageView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInviteTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the inflated root to RelativeLayout, so
   * the layout's top element must be one or binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final RecyclerView homeRecyclerview;

  @NonNull
  public final ImageView imgJiantou;

  @NonNull
  public final ImageView ivCopy;

  /**
   * Held as an ImageView, not a LinearLayout; bind assigns the lookup to this type, so the layout
   * element with this id must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView llInvite;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llShow5;

  @NonNull
  public final LinearLayout lllow5;

  @NonNull
  public final LinearLayout lowcontent;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout pageTopview;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RadiuImageView rvHead;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllfriend;

  @NonNull
  public final TextView tvBotGetall;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvFriend;

  /**
   * Like tvgetalllow, an ImageView even though the field name starts with tv; treat it as an
   * image, not as text.
   */
  @NonNull
  public final ImageView tvGetallYc;

  @NonNull
  public final TextView tvInviteGold;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvLowtext;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealNum;

  @NonNull
  public final TextView tvTaskPer;

  @NonNull
  public final TextView tvTicktime;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvYcGold;

  @NonNull
  public final TextView tvYcNum;

  @NonNull
  public final ImageView tvgetalllow;

  /**
   * Private, so bind is the only way to obtain an instance; it stores the arguments without
   * checks, relying on bind having rejected any null lookup first.
   */
  private ActivityInviteTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull EditText edtInput, @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
      @NonNull RecyclerView homeRecyclerview, @NonNull ImageView imgJiantou,
      @NonNull ImageView ivCopy, @NonNull ImageView llInvite, @NonNull LinearLayout llNo,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llShow5, @NonNull LinearLayout lllow5,
      @NonNull LinearLayout lowcontent, @NonNull TextView pageTitle,
      @NonNull RelativeLayout pageTopview, @NonNull SmartRefreshLayout rechargeDetailsSmart,
      @NonNull RelativeLayout rlHead, @NonNull RadiuImageView rvHead, @NonNull TextView tvAll,
      @NonNull TextView tvAllfriend, @NonNull TextView tvBotGetall, @NonNull TextView tvCode,
      @NonNull TextView tvFriend, @NonNull ImageView tvGetallYc, @NonNull TextView tvInviteGold,
      @NonNull TextView tvInviteNum, @NonNull TextView tvLowtext, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvRealNum, @NonNull TextView tvTaskPer,
      @NonNull TextView tvTicktime, @NonNull TextView tvToday, @NonNull TextView tvYcGold,
      @NonNull TextView tvYcNum, @NonNull ImageView tvgetalllow) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtInput = edtInput;
    this.footer = footer;
    this.header = header;
    this.homeRecyclerview = homeRecyclerview;
    this.imgJiantou = imgJiantou;
    this.ivCopy = ivCopy;
    this.llInvite = llInvite;
    this.llNo = llNo;
    this.llSearch = llSearch;
    this.llShow5 = llShow5;
    this.lllow5 = lllow5;
    this.lowcontent = lowcontent;
    this.pageTitle = pageTitle;
    this.pageTopview = pageTopview;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.rlHead = rlHead;
    this.rvHead = rvHead;
    this.tvAll = tvAll;
    this.tvAllfriend = tvAllfriend;
    this.tvBotGetall = tvBotGetall;
    this.tvCode = tvCode;
    this.tvFriend = tvFriend;
    this.tvGetallYc = tvGetallYc;
    this.tvInviteGold = tvInviteGold;
    this.tvInviteNum = tvInviteNum;
    this.tvLowtext = tvLowtext;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRealNum = tvRealNum;
    this.tvTaskPer = tvTaskPer;
    this.tvTicktime = tvTicktime;
    this.tvToday = tvToday;
    this.tvYcGold = tvYcGold;
    this.tvYcNum = tvYcNum;
    this.tvgetalllow = tvgetalllow;
  }

  /**
   * This is the view a caller attaches to the screen, for example through an activity's
   * setContentView; it is the same view that was inflated or passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root element's layout_ attributes and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityInviteTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated for that container;
    // attaching is left false here and done below, so the inflated view is the layout's own top
    // view rather than the parent.
    View root = inflater.inflate(R.layout.activity_invite_task, parent, false);
    // When attachToParent is true, parent must be non-null; the view is added before bind runs, so
    // if bind then throws, the view remains attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from activity_invite_task, not only one from inflate, such as a root
   * already set as content. Each required id is looked up in a fixed order; the first absent one
   * stops the search and leads to the exception at the end.
   */
  @NonNull
  public static ActivityInviteTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for all failures: a break jumps past the return, leaving id
    // set to the id that was just looked up and not found.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById returns its result through an unchecked generic cast, so an element of
      // the wrong type under this id fails with ClassCastException here rather than returning
      // null.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edt_input;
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

      id = R.id.img_jiantou;
      ImageView imgJiantou = ViewBindings.findChildViewById(rootView, id);
      if (imgJiantou == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      ImageView llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_show5;
      LinearLayout llShow5 = ViewBindings.findChildViewById(rootView, id);
      if (llShow5 == null) {
        break missingId;
      }

      id = R.id.lllow5;
      LinearLayout lllow5 = ViewBindings.findChildViewById(rootView, id);
      if (lllow5 == null) {
        break missingId;
      }

      id = R.id.lowcontent;
      LinearLayout lowcontent = ViewBindings.findChildViewById(rootView, id);
      if (lowcontent == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.page_topview;
      RelativeLayout pageTopview = ViewBindings.findChildViewById(rootView, id);
      if (pageTopview == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv_head;
      RadiuImageView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_allfriend;
      TextView tvAllfriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAllfriend == null) {
        break missingId;
      }

      id = R.id.tv_bot_getall;
      TextView tvBotGetall = ViewBindings.findChildViewById(rootView, id);
      if (tvBotGetall == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_getall_yc;
      ImageView tvGetallYc = ViewBindings.findChildViewById(rootView, id);
      if (tvGetallYc == null) {
        break missingId;
      }

      // This id and tvInviteNum's are written in camel case, unlike the snake-case ids around
      // them, so renaming either in the layout means changing the R.id reference here as well.
      id = R.id.tvInviteGold;
      TextView tvInviteGold = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteGold == null) {
        break missingId;
      }

      id = R.id.tvInviteNum;
      TextView tvInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_lowtext;
      TextView tvLowtext = ViewBindings.findChildViewById(rootView, id);
      if (tvLowtext == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_real_num;
      TextView tvRealNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNum == null) {
        break missingId;
      }

      id = R.id.tv_task_per;
      TextView tvTaskPer = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPer == null) {
        break missingId;
      }

      id = R.id.tv_ticktime;
      TextView tvTicktime = ViewBindings.findChildViewById(rootView, id);
      if (tvTicktime == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_yc_gold;
      TextView tvYcGold = ViewBindings.findChildViewById(rootView, id);
      if (tvYcGold == null) {
        break missingId;
      }

      id = R.id.tv_yc_num;
      TextView tvYcNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYcNum == null) {
        break missingId;
      }

      id = R.id.tvgetalllow;
      ImageView tvgetalllow = ViewBindings.findChildViewById(rootView, id);
      if (tvgetalllow == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups succeeded; the cast requires the layout's top
      // element to be a RelativeLayout.
      return new ActivityInviteTaskBinding((RelativeLayout) rootView, btnBack, edtInput, footer,
          header, homeRecyclerview, imgJiantou, ivCopy, llInvite, llNo, llSearch, llShow5, lllow5,
          lowcontent, pageTitle, pageTopview, rechargeDetailsSmart, rlHead, rvHead, tvAll,
          tvAllfriend, tvBotGetall, tvCode, tvFriend, tvGetallYc, tvInviteGold, tvInviteNum,
          tvLowtext, tvName, tvPhone, tvRealNum, tvTaskPer, tvTicktime, tvToday, tvYcGold, tvYcNum,
          tvgetalllow);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/entry name; for example, if btn_back is found but edt_input is not, id still
    // holds R.id.edt_input and the message ends with id/edt_input.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a view this binding requires is absent; a caller that
    // binds a different or edited layout sees it at once instead of a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
