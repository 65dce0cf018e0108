package com.example.applibrary;

public final class R {
  private R() {}

  public static final class anim {
    public static final int bottom_dialog_exit = 0x7f01000d;

    public static final int bottom_dialog_in = 0x7f01000e;

    public static final int slide_left_in = 0x7f010099;

    public static final int slide_left_out = 0x7f01009a;

    public static final int slide_right_in = 0x7f01009b;

    public static final int slide_right_out = 0x7f01009c;

    private anim() {}
  }

  public static final class attr {
    public static final int CircleImageView_civ_border_color = 0x7f040002;

    public static final int CircleImageView_civ_border_width = 0x7f040003;

    public static final int left_bottom_radius = 0x7f040449;

    public static final int left_top_radius = 0x7f04044b;

    public static final int radius = 0x7f040606;

    public static final int right_bottom_radius = 0x7f040622;

    public static final int right_top_radius = 0x7f040624;

    public static final int sb_checked = 0x7f04070d;

    public static final int sb_checked_bg = 0x7f04070e;

    public static final int sb_circle_bg_margin = 0x7f040710;

    public static final int sb_unchecked_bg = 0x7f040723;

    private attr() {}
  }

  public static final class color {
    public static final int black = 0x7f060029;

    public static final int color_commodity_pai = 0x7f06009f;

    public static final int color_line = 0x7f0600a0;

    public static final int color_line_third = 0x7f0600a1;

    public static final int color_no_data = 0x7f0600a2;

    public static final int color_transel = 0x7f0600a3;

    public static final int color_typeface = 0x7f0600a4;

    public static final int color_yellow = 0x7f0600a5;

    public static final int purple_200 = 0x7f06023e;

    public static final int purple_500 = 0x7f06023f;

    public static final int purple_700 = 0x7f060240;

    public static final int room_desc = 0x7f060251;

    public static final int teal_200 = 0x7f06026a;

    public static final int teal_700 = 0x7f06026b;

    public static final int white = 0x7f0602bb;

    private color() {}
  }

  public static final class dimen {
    public static final int _0dp = 0x7f070000;

    public static final int _100dp = 0x7f070002;

    public static final int _105dp = 0x7f070003;

    public static final int _108dp = 0x7f070004;

    public static final int _10dp = 0x7f070005;

    public static final int _10sp = 0x7f070006;

    public static final int _11sp = 0x7f070007;

    public static final int _120dp = 0x7f070008;

    public static final int _122dp = 0x7f070009;

    public static final int _12dp = 0x7f07000a;

    public static final int _12sp = 0x7f07000b;

    public static final int _130dp = 0x7f07000c;

    public static final int _139dp = 0x7f07000d;

    public static final int _13dp = 0x7f07000e;

    public static final int _13sp = 0x7f07000f;

    public static final int _144dp = 0x7f070010;

    public static final int _147dp = 0x7f070011;

    public static final int _148dp = 0x7f070012;

    public static final int _14dp = 0x7f070013;

    public static final int _14sp = 0x7f070014;

    public static final int _150dp = 0x7f070016;

    public static final int _15_5dp = 0x7f070015;

    public static final int _15dp = 0x7f070017;

    public static final int _15sp = 0x7f070018;

    public static final int _162_5dp = 0x7f070019;

    public static final int _165dp = 0x7f07001a;

    public static final int _16dp = 0x7f07001b;

    public static final int _16sp = 0x7f07001c;

    public static final int _175dp = 0x7f07001d;

    public static final int _179dp = 0x7f07001e;

    public static final int _17sp = 0x7f07001f;

    public static final int _180dp = 0x7f070020;

    public static final int _185dp = 0x7f070021;

    public static final int _18dp = 0x7f070022;

    public static final int _18sp = 0x7f070023;

    public static final int _190dp = 0x7f070024;

    public static final int _194dp = 0x7f070025;

    public static final int _198dp = 0x7f070026;

    public static final int _19dp = 0x7f070027;

    public static final int _1_5dp = 0x7f070001;

    public static final int _200dp = 0x7f070029;

    public static final int _20dp = 0x7f07002a;

    public static final int _20sp = 0x7f07002b;

    public static final int _217dp = 0x7f07002c;

    public static final int _21sp = 0x7f07002d;

    public static final int _22dp = 0x7f07002e;

    public static final int _22sp = 0x7f07002f;

    public static final int _23dp = 0x7f070030;

    public static final int _240dp = 0x7f070031;

    public static final int _246dp = 0x7f070032;

    public static final int _24dp = 0x7f070033;

    public static final int _24sp = 0x7f070034;

    public static final int _251dp = 0x7f070035;

    public static final int _256dp = 0x7f070036;

    public static final int _25dp = 0x7f070037;

    public static final int _25sp = 0x7f070038;

    public static final int _260dp = 0x7f070039;

    public static final int _26dp = 0x7f07003a;

    public static final int _26sp = 0x7f07003b;

    public static final int _280dp = 0x7f07003c;

    public static final int _28dp = 0x7f07003d;

    public static final int _28sp = 0x7f07003e;

    public static final int _295dp = 0x7f07003f;

    public static final int _29dp = 0x7f070040;

    public static final int _2_5dp = 0x7f070028;

    public static final int _2dp = 0x7f070041;

    public static final int _300dp = 0x7f070043;

    public static final int _303dp = 0x7f070044;

    public static final int _307dp = 0x7f070045;

    public static final int _30_5dp = 0x7f070042;

    public static final int _30dp = 0x7f070046;

    public static final int _30sp = 0x7f070047;

    public static final int _310dp = 0x7f070048;

    public static final int _325dp = 0x7f070049;

    public static final int _32dp = 0x7f07004a;

    public static final int _34dp = 0x7f07004b;

    public static final int _360dp = 0x7f07004c;

    public static final int _36dp = 0x7f07004d;

    public static final int _372dp = 0x7f07004e;

    public static final int _3dp = 0x7f07004f;

    public static final int _40dp = 0x7f070050;

    public static final int _42dp = 0x7f070051;

    public static final int _43dp = 0x7f070052;

    public static final int _44dp = 0x7f070053;

    public static final int _45dp = 0x7f070054;

    public static final int _460dp = 0x7f070055;

    public static final int _46dp = 0x7f070056;

    public static final int _48dp = 0x7f070057;

    public static final int _4dp = 0x7f070058;

    public static final int _500dp = 0x7f07005a;

    public static final int _50dp = 0x7f07005b;

    public static final int _56dp = 0x7f07005c;

    public static final int _57dp = 0x7f07005d;

    public static final int _5_5dp = 0x7f070059;

    public static final int _5dp = 0x7f07005e;

    public static final int _60dp = 0x7f07005f;

    public static final int _62dp = 0x7f070060;

    public static final int _65dp = 0x7f070061;

    public static final int _68dp = 0x7f070062;

    public static final int _69dp = 0x7f070063;

    public static final int _6dp = 0x7f070064;

    public static final int _70dp = 0x7f070065;

    public static final int _75dp = 0x7f070066;

    public static final int _7dp = 0x7f070067;

    public static final int _80dp = 0x7f070068;

    public static final int _85dp = 0x7f070069;

    public static final int _88dp = 0x7f07006a;

    public static final int _8dp = 0x7f07006b;

    public static final int _8sp = 0x7f07006c;

    public static final int _90dp = 0x7f07006d;

    public static final int _9dp = 0x7f07006e;

    public static final int _9sp = 0x7f07006f;

    private dimen() {}
  }

  public static final class drawable {
    public static final int accost_selector = 0x7f080055;

    public static final int bank_bg = 0x7f08006f;

    public static final int bg_audience = 0x7f0800c4;

    public static final int bg_audience_num = 0x7f0800c5;

    public static final int bg_common = 0x7f0800c8;

    public static final int bg_gift_cz = 0x7f0800ce;

    public static final int bg_manager = 0x7f0800d0;

    public static final int bg_room_chat_no = 0x7f0800d1;

    public static final int bg_room_chat_yes = 0x7f0800d2;

    public static final int bg_room_lock = 0x7f0800d3;

    public static final int bg_room_manage = 0x7f0800d4;

    public static final int bg_room_more = 0x7f0800d5;

    public static final int bg_trans_10 = 0x7f0800d6;

    public static final int bt_edit_bg = 0x7f0800e0;

    public static final int bt_grey_bg = 0x7f0800e1;

    public static final int chat_selector = 0x7f080194;

    public static final int edit_grey_bg = 0x7f08023e;

    public static final int gift = 0x7f080299;

    public static final int hot_list_bg = 0x7f080349;

    public static final int ic_launcher_background = 0x7f080355;

    public static final int login_edit_bg = 0x7f08045e;

    public static final int notice_edit_bg = 0x7f080496;

    public static final int room_left_chat_bg = 0x7f08051a;

    public static final int room_notice_list = 0x7f08051b;

    public static final int room_right_chat_bg = 0x7f08051c;

    public static final int room_user_bg = 0x7f08051d;

    public static final int room_user_info_bg = 0x7f08051e;

    private drawable() {}
  }

  public static final class mipmap {
    public static final int icon_friends = 0x7f0f0032;

    public static final int icon_logo = 0x7f0f0051;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 0x7f12019e;

    public static final int message_money = 0x7f1203a6;

    private string() {}
  }

  public static final class style {
    public static final int BottomDialogAnimation = 0x7f1300f4;

    public static final int BottomDialogStyle = 0x7f1300f5;

    public static final int FullTheme = 0x7f13015f;

    public static final int MyAlertDialogStyle = 0x7f13017d;

    public static final int Theme_Jimoandroid1 = 0x7f130281;

    public static final int Theme_Patch_Dialog = 0x7f1302b6;

    public static final int Theme_Patch_NoTitleBar = 0x7f1302b7;

    public static final int TransparentDialog = 0x7f1302ec;

    public static final int my_pop_window_anim_style = 0x7f1303f6;

    public static final int pressvocie_dlg_theme = 0x7f1303fc;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CircleImageView = { 0x7f040002, 0x7f040003 };

    public static final int CircleImageView_CircleImageView_civ_border_color = 0;

    public static final int CircleImageView_CircleImageView_civ_border_width = 1;

    public static final int[] RoundCornerImageView = { 0x7f040228, 0x7f040448, 0x7f040449, 0x7f04044a, 0x7f04044b,
        0x7f040606, 0x7f040621, 0x7f040622, 0x7f040623, 0x7f040624 };

    public static final int RoundCornerImageView_corner_radius = 0;

    public static final int RoundCornerImageView_left_bottom_corner_radius = 1;

    public static final int RoundCornerImageView_left_bottom_radius = 2;

    public static final int RoundCornerImageView_left_top_corner_radius = 3;

    public static final int RoundCornerImageView_left_top_radius = 4;

    public static final int RoundCornerImageView_radius = 5;

    public static final int RoundCornerImageView_right_bottom_corner_radius = 6;

    public static final int RoundCornerImageView_right_bottom_radius = 7;

    public static final int RoundCornerImageView_right_top_corner_radius = 8;

    public static final int RoundCornerImageView_right_top_radius = 9;

    public static final int[] SwitchButton = { 0x7f04070d, 0x7f04070e, 0x7f040710, 0x7f040723, 0x7f040807, 0x7f040808,
        0x7f040809, 0x7f04080a, 0x7f04080b, 0x7f04080c, 0x7f04080d, 0x7f04080e, 0x7f04080f, 0x7f040810, 0x7f040811,
        0x7f040812, 0x7f040813, 0x7f040814, 0x7f040815, 0x7f040816, 0x7f040817, 0x7f040818, 0x7f040819, 0x7f04081a,
        0x7f04081b, 0x7f04081c };

    public static final int SwitchButton_sb_checked = 0;

    public static final int SwitchButton_sb_checked_bg = 1;

    public static final int SwitchButton_sb_circle_bg_margin = 2;

    public static final int SwitchButton_sb_unchecked_bg = 3;

    public static final int SwitchButton_swb_animationDuration = 4;

    public static final int SwitchButton_swb_backColor = 5;

    public static final int SwitchButton_swb_backDrawable = 6;

    public static final int SwitchButton_swb_backRadius = 7;

    public static final int SwitchButton_swb_fadeBack = 8;

    public static final int SwitchButton_swb_textAdjust = 9;

    public static final int SwitchButton_swb_textExtra = 10;

    public static final int SwitchButton_swb_textOff = 11;

    public static final int SwitchButton_swb_textOn = 12;

    public static final int SwitchButton_swb_textThumbInset = 13;

    public static final int SwitchButton_swb_thumbColor = 14;

    public static final int SwitchButton_swb_thumbDrawable = 15;

    public static final int SwitchButton_swb_thumbHeight = 16;

    public static final int SwitchButton_swb_thumbMargin = 17;

    public static final int SwitchButton_swb_thumbMarginBottom = 18;

    public static final int SwitchButton_swb_thumbMarginLeft = 19;

    public static final int SwitchButton_swb_thumbMarginRight = 20;

    public static final int SwitchButton_swb_thumbMarginTop = 21;

    public static final int SwitchButton_swb_thumbRadius = 22;

    public static final int SwitchButton_swb_thumbRangeRatio = 23;

    public static final int SwitchButton_swb_thumbWidth = 24;

    public static final int SwitchButton_swb_tintColor = 25;

    private styleable() {}
  }
}
