/*
 * Holds the integer ids this package uses for views and id-keyed lookups, one public static final
 * int per name, each marked @IdRes. Most fields are constant variables with a literal value, so
 * code that reads them has the number built into its own class file, and reading them never
 * triggers this class's initialization. Thirty-five fields are blank finals that get their values
 * in the static block at the end, so each read of one is a real field access that first runs that
 * block. Names are ordered by character code, with capitals before '_' and '_' before lowercase,
 * and the values rise in the same order with gaps between some neighbours.
 */
package com.cyranor.cameralibrary;

import androidx.annotation.IdRes;

public final class R$id {
  /**
   * Capital letters sort before lowercase ones, so BLOCK is 0x7f0a0001 and heads the table. The
   * similar lowercase name blocking appears much later, at 0x7f0a011f.
   */
  @IdRes public static final int BLOCK = 0x7f0a0001;

  @IdRes public static final int BOTH = 0x7f0a0002;

  @IdRes public static final int BOTTOM = 0x7f0a0003;

  @IdRes public static final int BOTTOM_END = 0x7f0a0004;

  @IdRes public static final int BOTTOM_START = 0x7f0a0005;

  /**
   * Backward (0x7f0a0006) and backward (0x7f0a00e0) are two unrelated fields because Java names
   * are case sensitive. A view given one of these ids will not be found by a lookup that uses the
   * other.
   */
  @IdRes public static final int Backward = 0x7f0a0006;

  /**
   * The four BaseQuickAdapter_ fields take the consecutive values 0x7f0a0007 to 0x7f0a000a. The
   * next field, Clear, jumps to 0x7f0a0010, so no id here can be worked out by adding an offset to
   * a neighbour's value.
   */
  @IdRes public static final int BaseQuickAdapter_databinding_support = 0x7f0a0007;

  @IdRes public static final int BaseQuickAdapter_dragging_support = 0x7f0a0008;

  @IdRes public static final int BaseQuickAdapter_swiping_support = 0x7f0a0009;

  @IdRes public static final int BaseQuickAdapter_viewholder_support = 0x7f0a000a;

  @IdRes public static final int Clear = 0x7f0a0010;

  @IdRes public static final int FixedBehind = 0x7f0a0013;

  @IdRes public static final int FixedFront = 0x7f0a0014;

  /**
   * Forward (0x7f0a0015) has a lowercase twin, forward, at 0x7f0a036f. The two are not
   * interchangeable.
   */
  @IdRes public static final int Forward = 0x7f0a0015;

  @IdRes public static final int ImageButton = 0x7f0a0016;

  @IdRes public static final int MatchLayout = 0x7f0a001a;

  /**
   * NONE (0x7f0a001b) and none (0x7f0a0654) are distinct ids, and so are NORMAL (0x7f0a001c) and
   * normal (0x7f0a0655).
   */
  @IdRes public static final int NONE = 0x7f0a001b;

  @IdRes public static final int NORMAL = 0x7f0a001c;

  /**
   * NO_DEBUG comes after NORMAL because 'R' (0x52) is below '_' (0x5F). That is why it gets the
   * next value, 0x7f0a001d.
   */
  @IdRes public static final int NO_DEBUG = 0x7f0a001d;

  @IdRes public static final int SELECT = 0x7f0a0022;

  @IdRes public static final int SHOW_ALL = 0x7f0a0024;

  @IdRes public static final int SHOW_PATH = 0x7f0a0025;

  @IdRes public static final int SHOW_PROGRESS = 0x7f0a0026;

  /**
   * Scale (0x7f0a0028) and scale (0x7f0a0818) are separate fields with separate values.
   */
  @IdRes public static final int Scale = 0x7f0a0028;

  /**
   * TOP (0x7f0a002b) and top (0x7f0a09ae) are separate, as are BOTTOM (0x7f0a0003) and bottom
   * (0x7f0a0128). The three TOP_ and BOTTOM_ variants each have their own value too.
   */
  @IdRes public static final int TOP = 0x7f0a002b;

  @IdRes public static final int TOP_END = 0x7f0a002c;

  @IdRes public static final int TOP_START = 0x7f0a002d;

  @IdRes public static final int TextView = 0x7f0a0030;

  @IdRes public static final int Translate = 0x7f0a0031;

  /**
   * aaaa, at 0x7f0a0033, is the first lowercase name. Translate, just before it, is 0x7f0a0031, so
   * 0x7f0a0032 has no name in this class.
   */
  @IdRes public static final int aaaa = 0x7f0a0033;

  @IdRes public static final int above = 0x7f0a0035;

  @IdRes public static final int accelerate = 0x7f0a0037;

  @IdRes public static final int accessibility_action_clickable_span = 0x7f0a003a;

  /**
   * The 32 accessibility_custom_action_ fields fill 0x7f0a003b to 0x7f0a005a with no gap, but they
   * are ordered by the text of the suffix, not its numeric value. _1 is 0x7f0a003c and _10 is
   * 0x7f0a003d. Adding n to the value of _0 therefore does not give the field for suffix n.
   */
  @IdRes public static final int accessibility_custom_action_0 = 0x7f0a003b;

  @IdRes public static final int accessibility_custom_action_1 = 0x7f0a003c;

  @IdRes public static final int accessibility_custom_action_10 = 0x7f0a003d;

  @IdRes public static final int accessibility_custom_action_11 = 0x7f0a003e;

  @IdRes public static final int accessibility_custom_action_12 = 0x7f0a003f;

  @IdRes public static final int accessibility_custom_action_13 = 0x7f0a0040;

  @IdRes public static final int accessibility_custom_action_14 = 0x7f0a0041;

  @IdRes public static final int accessibility_custom_action_15 = 0x7f0a0042;

  @IdRes public static final int accessibility_custom_action_16 = 0x7f0a0043;

  @IdRes public static final int accessibility_custom_action_17 = 0x7f0a0044;

  @IdRes public static final int accessibility_custom_action_18 = 0x7f0a0045;

  @IdRes public static final int accessibility_custom_action_19 = 0x7f0a0046;

  /**
   * Suffix 2 sorts after 19 because the first characters are compared first and '2' is above '1'.
   * So _2 is 0x7f0a0047, eleven steps after _1 at 0x7f0a003c.
   */
  @IdRes public static final int accessibility_custom_action_2 = 0x7f0a0047;

  @IdRes public static final int accessibility_custom_action_20 = 0x7f0a0048;

  @IdRes public static final int accessibility_custom_action_21 = 0x7f0a0049;

  @IdRes public static final int accessibility_custom_action_22 = 0x7f0a004a;

  @IdRes public static final int accessibility_custom_action_23 = 0x7f0a004b;

  @IdRes public static final int accessibility_custom_action_24 = 0x7f0a004c;

  @IdRes public static final int accessibility_custom_action_25 = 0x7f0a004d;

  @IdRes public static final int accessibility_custom_action_26 = 0x7f0a004e;

  @IdRes public static final int accessibility_custom_action_27 = 0x7f0a004f;

  @IdRes public static final int accessibility_custom_action_28 = 0x7f0a0050;

  @IdRes public static final int accessibility_custom_action_29 = 0x7f0a0051;

  /**
   * _3 (0x7f0a0052) sits between _29 (0x7f0a0051) and _30 (0x7f0a0053). As a worked case, _3 is
   * 0x7f0a0052, not the 0x7f0a003e that simple addition from _0 would give.
   */
  @IdRes public static final int accessibility_custom_action_3 = 0x7f0a0052;

  @IdRes public static final int accessibility_custom_action_30 = 0x7f0a0053;

  @IdRes public static final int accessibility_custom_action_31 = 0x7f0a0054;

  @IdRes public static final int accessibility_custom_action_4 = 0x7f0a0055;

  @IdRes public static final int accessibility_custom_action_5 = 0x7f0a0056;

  @IdRes public static final int accessibility_custom_action_6 = 0x7f0a0057;

  @IdRes public static final int accessibility_custom_action_7 = 0x7f0a0058;

  @IdRes public static final int accessibility_custom_action_8 = 0x7f0a0059;

  @IdRes public static final int accessibility_custom_action_9 = 0x7f0a005a;

  /**
   * action0 (0x7f0a0061) comes before actionDown because the digit '0' sorts below 'D'. The
   * accessibility run ends at 0x7f0a005a, so 0x7f0a005b through 0x7f0a0060 are unused in this
   * class.
   */
  @IdRes public static final int action0 = 0x7f0a0061;

  @IdRes public static final int actionDown = 0x7f0a0062;

  @IdRes public static final int actionDownUp = 0x7f0a0063;

  @IdRes public static final int actionUp = 0x7f0a0064;

  /**
   * A name that continues with '_' sorts after the camelCase names that share its prefix. actionUp
   * is 0x7f0a0064, and action_bar follows at 0x7f0a0065 because '_' (0x5F) is above 'U' (0x55).
   */
  @IdRes public static final int action_bar = 0x7f0a0065;

  @IdRes public static final int action_bar_activity_content = 0x7f0a0066;

  @IdRes public static final int action_bar_container = 0x7f0a0067;

  @IdRes public static final int action_bar_root = 0x7f0a0068;

  @IdRes public static final int action_bar_spinner = 0x7f0a0069;

  @IdRes public static final int action_bar_subtitle = 0x7f0a006a;

  @IdRes public static final int action_bar_title = 0x7f0a006b;

  @IdRes public static final int action_container = 0x7f0a006c;

  @IdRes public static final int action_context_bar = 0x7f0a006d;

  @IdRes public static final int action_divider = 0x7f0a006e;

  @IdRes public static final int action_image = 0x7f0a006f;

  @IdRes public static final int action_menu_divider = 0x7f0a0070;

  @IdRes public static final int action_menu_presenter = 0x7f0a0071;

  @IdRes public static final int action_mode_bar = 0x7f0a0072;

  @IdRes public static final int action_mode_bar_stub = 0x7f0a0073;

  @IdRes public static final int action_mode_close_button = 0x7f0a0074;

  @IdRes public static final int action_text = 0x7f0a0075;

  /**
   * actions (0x7f0a0076) comes after the last action_ entry, action_text (0x7f0a0075), because 's'
   * is above '_'. It is its own id, not a group name for those entries.
   */
  @IdRes public static final int actions = 0x7f0a0076;

  @IdRes public static final int activity_chooser_view_content = 0x7f0a007a;

  @IdRes public static final int ad_image = 0x7f0a0081;

  @IdRes public static final int add = 0x7f0a0083;

  @IdRes public static final int add_bg = 0x7f0a0085;

  @IdRes public static final int add_face = 0x7f0a0087;

  @IdRes public static final int add_face_divider = 0x7f0a0088;

  @IdRes public static final int alertTitle = 0x7f0a0091;

  @IdRes public static final int ali = 0x7f0a0092;

  @IdRes public static final int ali_layout = 0x7f0a0094;

  @IdRes public static final int aligned = 0x7f0a0096;

  @IdRes public static final int allStates = 0x7f0a0098;

  @IdRes public static final int always = 0x7f0a009a;

  @IdRes public static final int animateToEnd = 0x7f0a009f;

  @IdRes public static final int animateToStart = 0x7f0a00a0;

  @IdRes public static final int antiClockwise = 0x7f0a00a2;

  @IdRes public static final int anticipate = 0x7f0a00a3;

  @IdRes public static final int appBar = 0x7f0a00a4;

  @IdRes public static final int arc = 0x7f0a00ad;

  @IdRes public static final int arrow = 0x7f0a00af;

  @IdRes public static final int asConfigured = 0x7f0a00b0;

  @IdRes public static final int async = 0x7f0a00b1;

  @IdRes public static final int at = 0x7f0a00b2;

  @IdRes public static final int attention = 0x7f0a00b3;

  @IdRes public static final int audio_layout = 0x7f0a00b7;

  @IdRes public static final int auto = 0x7f0a00bb;

  @IdRes public static final int autoComplete = 0x7f0a00bc;

  @IdRes public static final int autoCompleteToEnd = 0x7f0a00bd;

  @IdRes public static final int autoCompleteToStart = 0x7f0a00be;

  @IdRes public static final int auto_focus = 0x7f0a00bf;

  @IdRes public static final int back = 0x7f0a00d6;

  @IdRes public static final int back_img_in = 0x7f0a00da;

  @IdRes public static final int back_layout = 0x7f0a00db;

  @IdRes public static final int back_layout_landscape = 0x7f0a00dc;

  /**
   * This lowercase backward (0x7f0a00e0) is the counterpart of Backward near the top. Callers must
   * use the exact case they mean.
   */
  @IdRes public static final int backward = 0x7f0a00e0;

  @IdRes public static final int banner = 0x7f0a00e3;

  @IdRes public static final int barrier = 0x7f0a00eb;

  @IdRes public static final int baseline = 0x7f0a00ed;

  @IdRes public static final int bbid = 0x7f0a00f0;

  @IdRes public static final int beginning = 0x7f0a010d;

  @IdRes public static final int bestChoice = 0x7f0a010e;

  @IdRes public static final int bg = 0x7f0a010f;

  @IdRes public static final int blank = 0x7f0a011b;

  @IdRes public static final int blankView = 0x7f0a011c;

  @IdRes public static final int blew = 0x7f0a011d;

  @IdRes public static final int blocking = 0x7f0a011f;

  /**
   * bottom (0x7f0a0128) is the lowercase twin of BOTTOM (0x7f0a0003). The two values have no
   * arithmetic relation.
   */
  @IdRes public static final int bottom = 0x7f0a0128;

  @IdRes public static final int bottom_menu = 0x7f0a012b;

  @IdRes public static final int bottom_to_top = 0x7f0a012c;

  @IdRes public static final int bounce = 0x7f0a012e;

  @IdRes public static final int btnCancel = 0x7f0a013b;

  @IdRes public static final int btnSubmit = 0x7f0a013c;

  @IdRes public static final int btn_back = 0x7f0a0142;

  /**
   * btn_beauty has no initializer and gets 0x7f0a0143 in the static block, between btn_back
   * (0x7f0a0142) and btn_confirm (0x7f0a014f). Because it is not a constant variable, it cannot be
   * a switch case label, and its first read from another class runs this class's static
   * initializer.
   */
  @IdRes public static final int btn_beauty;

  /**
   * btn_beauty_reset is also a blank final, set to 0x7f0a0144. Java requires the static block to
   * assign it exactly once, so removing that assignment, or adding a second one, stops the class
   * from compiling.
   */
  @IdRes public static final int btn_beauty_reset;

  @IdRes public static final int btn_confirm = 0x7f0a014f;

  @IdRes public static final int btn_folder = 0x7f0a015d;

  @IdRes public static final int btn_known = 0x7f0a0166;

  /**
   * btn_liquefaction is a blank final assigned 0x7f0a0167, the value right after btn_known
   * (0x7f0a0166). Readers fetch it from this class at run time instead of holding their own copy
   * of the number.
   */
  @IdRes public static final int btn_liquefaction;

  @IdRes public static final int btn_more = 0x7f0a0172;

  @IdRes public static final int btn_preview = 0x7f0a0179;

  /**
   * The three btn_preview_ blank finals are 0x7f0a017a, 0x7f0a017b and 0x7f0a017c, directly after
   * the constant btn_preview (0x7f0a0179). Constant and blank fields can sit side by side because
   * each kind is set once and never changes.
   */
  @IdRes public static final int btn_preview_beauty;

  @IdRes public static final int btn_preview_filter;

  @IdRes public static final int btn_preview_makeup;

  /**
   * btn_record_delete (0x7f0a017d) and btn_record_preview (0x7f0a017e) are blank finals. An
   * if/else chain that compares a view's id with them compiles, but a switch with them as case
   * labels does not.
   */
  @IdRes public static final int btn_record_delete;

  @IdRes public static final int btn_record_preview;

  @IdRes public static final int btn_send = 0x7f0a018a;

  /**
   * btn_shutter (0x7f0a018d), btn_switch (0x7f0a0194) and btn_vignette (0x7f0a019f) are assigned
   * in the static block. The constant btn_send (0x7f0a018a) lies before them and btn_zan
   * (0x7f0a01a4) after, which keeps the rising order.
   */
  @IdRes public static final int btn_shutter;

  @IdRes public static final int btn_switch;

  @IdRes public static final int btn_vignette;

  @IdRes public static final int btn_zan = 0x7f0a01a4;

  @IdRes public static final int butt = 0x7f0a01a8;

  @IdRes public static final int buttonPanel = 0x7f0a01a9;

  @IdRes public static final int buttons = 0x7f0a01ab;

  @IdRes public static final int callMeasure = 0x7f0a01ae;

  /**
   * cancel (0x7f0a01af), cancel_action (0x7f0a01b1) and cancel_button (0x7f0a01b2) are three
   * different ids. Matching a view against one does not match the others.
   */
  @IdRes public static final int cancel = 0x7f0a01af;

  @IdRes public static final int cancel_action = 0x7f0a01b1;

  @IdRes public static final int cancel_button = 0x7f0a01b2;

  @IdRes public static final int card_gift_rank_view = 0x7f0a01c2;

  @IdRes public static final int carryVelocity = 0x7f0a01c6;

  @IdRes public static final int center = 0x7f0a01c9;

  @IdRes public static final int centerCrop = 0x7f0a01ca;

  @IdRes public static final int centerInside = 0x7f0a01cb;

  @IdRes public static final int centerLayout = 0x7f0a01cc;

  @IdRes public static final int center_horizontal = 0x7f0a01cd;

  @IdRes public static final int center_vertical = 0x7f0a01ce;

  @IdRes public static final int center_view = 0x7f0a01cf;

  @IdRes public static final int chain = 0x7f0a01d4;

  @IdRes public static final int chain2 = 0x7f0a01d5;

  @IdRes public static final int chat_bottom_divid = 0x7f0a01d9;

  @IdRes public static final int chat_coin_num = 0x7f0a01db;

  @IdRes public static final int chat_list_layout = 0x7f0a01e2;

  @IdRes public static final int chat_menu_add_black = 0x7f0a01e5;

  @IdRes public static final int chat_menu_add_friend = 0x7f0a01e6;

  @IdRes public static final int chat_menu_clear = 0x7f0a01e7;

  @IdRes public static final int chat_menu_del = 0x7f0a01e8;

  @IdRes public static final int chat_menu_del_friend = 0x7f0a01e9;

  @IdRes public static final int chat_menu_mark = 0x7f0a01ea;

  @IdRes public static final int chat_menu_profile = 0x7f0a01eb;

  @IdRes public static final int chat_menu_report = 0x7f0a01ec;

  @IdRes public static final int chat_root_view = 0x7f0a01f1;

  /**
   * check_box (0x7f0a01fe) and checkbox (0x7f0a01ff) differ only by the underscore but are
   * distinct ids. A lookup with the wrong spelling finds nothing.
   */
  @IdRes public static final int check_box = 0x7f0a01fe;

  @IdRes public static final int checkbox = 0x7f0a01ff;

  @IdRes public static final int checked = 0x7f0a0200;

  @IdRes public static final int chronometer = 0x7f0a0202;

  @IdRes public static final int circle_center = 0x7f0a0204;

  @IdRes public static final int circularProgressBar = 0x7f0a0208;

  @IdRes public static final int classic = 0x7f0a020a;

  @IdRes public static final int classic_face = 0x7f0a020b;

  @IdRes public static final int clear_text = 0x7f0a020e;

  @IdRes public static final int clip_horizontal = 0x7f0a0211;

  @IdRes public static final int clip_vertical = 0x7f0a0212;

  @IdRes public static final int clockwise = 0x7f0a0213;

  @IdRes public static final int close = 0x7f0a0214;

  @IdRes public static final int closest = 0x7f0a0218;

  @IdRes public static final int coinGradeView = 0x7f0a021c;

  @IdRes public static final int coin_num = 0x7f0a021f;

  @IdRes public static final int coin_red = 0x7f0a0223;

  @IdRes public static final int collapseActionView = 0x7f0a0225;

  @IdRes public static final int combo_click = 0x7f0a0226;

  @IdRes public static final int combo_progress = 0x7f0a0227;

  @IdRes public static final int combo_text = 0x7f0a0228;

  @IdRes public static final int compress = 0x7f0a0234;

  @IdRes public static final int confirm = 0x7f0a0235;

  @IdRes public static final int confirm_button = 0x7f0a0236;

  @IdRes public static final int constraint = 0x7f0a0237;

  /**
   * container is a blank final assigned 0x7f0a0239 in the static block. That fits between
   * constraint (0x7f0a0237) and content (0x7f0a023a), and leaves 0x7f0a0238 without a name here.
   */
  @IdRes public static final int container;

  /**
   * content is a constant, unlike its neighbour container. Callers therefore carry 0x7f0a023a in
   * their own class files and would keep that number even if this line changed, until they are
   * recompiled.
   */
  @IdRes public static final int content = 0x7f0a023a;

  @IdRes public static final int contentPanel = 0x7f0a023c;

  @IdRes public static final int content_container = 0x7f0a023e;

  @IdRes public static final int content_wrap = 0x7f0a0240;

  @IdRes public static final int contiguous = 0x7f0a0242;

  @IdRes public static final int continuousVelocity = 0x7f0a0243;

  @IdRes public static final int coordinator = 0x7f0a0246;

  @IdRes public static final int coordinatorLayout = 0x7f0a0247;

  @IdRes public static final int copy = 0x7f0a0248;

  @IdRes public static final int copy_bbid = 0x7f0a0249;

  @IdRes public static final int cos = 0x7f0a024b;

  @IdRes public static final int count_down = 0x7f0a024d;

  @IdRes public static final int counterclockwise = 0x7f0a0251;

  @IdRes public static final int cradle = 0x7f0a0254;

  @IdRes public static final int create_group = 0x7f0a0255;

  @IdRes public static final int currentState = 0x7f0a025b;

  @IdRes public static final int custom = 0x7f0a0260;

  @IdRes public static final int customPanel = 0x7f0a0261;

  @IdRes public static final int cut = 0x7f0a0262;

  @IdRes public static final int data = 0x7f0a0267;

  @IdRes public static final int dataBinding = 0x7f0a0268;

  @IdRes public static final int date = 0x7f0a0269;

  @IdRes public static final int date_picker_actions = 0x7f0a026a;

  @IdRes public static final int day = 0x7f0a026b;

  @IdRes public static final int decelerate = 0x7f0a0277;

  @IdRes public static final int decelerateAndComplete = 0x7f0a0278;

  @IdRes public static final int decor_content_parent = 0x7f0a0279;

  @IdRes public static final int default_activity_button = 0x7f0a027a;

  @IdRes public static final int delete = 0x7f0a027d;

  @IdRes public static final int delete_layout = 0x7f0a027f;

  @IdRes public static final int deltaRelative = 0x7f0a0281;

  @IdRes public static final int desc = 0x7f0a0283;

  @IdRes public static final int design_bottom_sheet = 0x7f0a0288;

  @IdRes public static final int design_menu_item_action_area = 0x7f0a0289;

  @IdRes public static final int design_menu_item_action_area_stub = 0x7f0a028a;

  @IdRes public static final int design_menu_item_text = 0x7f0a028b;

  @IdRes public static final int design_navigation_view = 0x7f0a028c;

  @IdRes public static final int detail_btn = 0x7f0a028e;

  @IdRes public static final int dialog_button = 0x7f0a0291;

  @IdRes public static final int dialog_sure_btn = 0x7f0a0292;

  @IdRes public static final int dialog_tilte = 0x7f0a0293;

  @IdRes public static final int dialog_view_bg = 0x7f0a0294;

  @IdRes public static final int dialog_view_bg_toast = 0x7f0a0295;

  @IdRes public static final int dialog_window_background = 0x7f0a0296;

  @IdRes public static final int disableHome = 0x7f0a029a;

  @IdRes public static final int disjoint = 0x7f0a02a0;

  @IdRes public static final int divider = 0x7f0a02a2;

  @IdRes public static final int donate_num = 0x7f0a02aa;

  @IdRes public static final int donater = 0x7f0a02ae;

  @IdRes public static final int download = 0x7f0a02b9;

  @IdRes public static final int download_progress = 0x7f0a02ba;

  @IdRes public static final int dragAnticlockwise = 0x7f0a02bc;

  @IdRes public static final int dragClockwise = 0x7f0a02bd;

  @IdRes public static final int dragDown = 0x7f0a02be;

  @IdRes public static final int dragEnd = 0x7f0a02bf;

  @IdRes public static final int dragLeft = 0x7f0a02c0;

  @IdRes public static final int dragRight = 0x7f0a02c1;

  @IdRes public static final int dragStart = 0x7f0a02c2;

  @IdRes public static final int dragUp = 0x7f0a02c3;

  @IdRes public static final int dropdown_menu = 0x7f0a02c7;

  @IdRes public static final int duration = 0x7f0a02c8;

  @IdRes public static final int easeIn = 0x7f0a02c9;

  @IdRes public static final int easeInOut = 0x7f0a02ca;

  @IdRes public static final int easeOut = 0x7f0a02cb;

  @IdRes public static final int east = 0x7f0a02cc;

  @IdRes public static final int edge = 0x7f0a02cd;

  @IdRes public static final int editText = 0x7f0a02cf;

  @IdRes public static final int edit_query = 0x7f0a02d3;

  @IdRes public static final int elastic = 0x7f0a02d9;

  @IdRes public static final int embed = 0x7f0a02da;

  @IdRes public static final int emoji = 0x7f0a02db;

  @IdRes public static final int empty_tip = 0x7f0a02df;

  @IdRes public static final int end = 0x7f0a02e2;

  @IdRes public static final int endToStart = 0x7f0a02e4;

  @IdRes public static final int end_padder = 0x7f0a02e5;

  @IdRes public static final int enterAlways = 0x7f0a02e6;

  @IdRes public static final int enterAlwaysCollapsed = 0x7f0a02e7;

  @IdRes public static final int exitUntilCollapsed = 0x7f0a02ef;

  /**
   * The 24 exo_ fields fill 0x7f0a02f3 through 0x7f0a030a with no gap. They are the longest
   * unbroken run near this part of the table.
   */
  @IdRes public static final int exo_ad_overlay = 0x7f0a02f3;

  @IdRes public static final int exo_artwork = 0x7f0a02f4;

  @IdRes public static final int exo_buffering = 0x7f0a02f5;

  @IdRes public static final int exo_content_frame = 0x7f0a02f6;

  @IdRes public static final int exo_controller = 0x7f0a02f7;

  @IdRes public static final int exo_controller_placeholder = 0x7f0a02f8;

  @IdRes public static final int exo_duration = 0x7f0a02f9;

  @IdRes public static final int exo_error_message = 0x7f0a02fa;

  @IdRes public static final int exo_ffwd = 0x7f0a02fb;

  @IdRes public static final int exo_next = 0x7f0a02fc;

  @IdRes public static final int exo_overlay = 0x7f0a02fd;

  @IdRes public static final int exo_pause = 0x7f0a02fe;

  @IdRes public static final int exo_play = 0x7f0a02ff;

  @IdRes public static final int exo_position = 0x7f0a0300;

  @IdRes public static final int exo_prev = 0x7f0a0301;

  @IdRes public static final int exo_progress = 0x7f0a0302;

  @IdRes public static final int exo_progress_placeholder = 0x7f0a0303;

  @IdRes public static final int exo_repeat_toggle = 0x7f0a0304;

  @IdRes public static final int exo_rew = 0x7f0a0305;

  @IdRes public static final int exo_shuffle = 0x7f0a0306;

  @IdRes public static final int exo_shutter = 0x7f0a0307;

  @IdRes public static final int exo_subtitles = 0x7f0a0308;

  @IdRes public static final int exo_track_selection_view = 0x7f0a0309;

  @IdRes public static final int exo_vr = 0x7f0a030a;

  @IdRes public static final int expand_activities_button = 0x7f0a030b;

  @IdRes public static final int expand_collapse = 0x7f0a030c;

  @IdRes public static final int expandable_text = 0x7f0a030d;

  @IdRes public static final int expanded_menu = 0x7f0a030e;

  @IdRes public static final int experience = 0x7f0a030f;

  @IdRes public static final int expression_detail_fragment = 0x7f0a0314;

  @IdRes public static final int face_grid = 0x7f0a0316;

  @IdRes public static final int face_tab_indicator = 0x7f0a0319;

  @IdRes public static final int fade = 0x7f0a031a;

  @IdRes public static final int fake_head_switch = 0x7f0a031c;

  @IdRes public static final int family = 0x7f0a031d;

  @IdRes public static final int fans_num = 0x7f0a032a;

  @IdRes public static final int fill = 0x7f0a0334;

  @IdRes public static final int fill_horizontal = 0x7f0a0336;

  @IdRes public static final int fill_vertical = 0x7f0a0337;

  @IdRes public static final int filled = 0x7f0a0338;

  /**
   * The fit names stop at fitStart (0x7f0a0345), and fitXY follows at 0x7f0a0347. That leaves
   * 0x7f0a0346 unnamed, one more gap that rules out computing ids from neighbours.
   */
  @IdRes public static final int fit = 0x7f0a0342;

  @IdRes public static final int fitCenter = 0x7f0a0343;

  @IdRes public static final int fitEnd = 0x7f0a0344;

  @IdRes public static final int fitStart = 0x7f0a0345;

  @IdRes public static final int fitXY = 0x7f0a0347;

  @IdRes public static final int fixed = 0x7f0a0348;

  @IdRes public static final int fixed_height = 0x7f0a0349;

  @IdRes public static final int fixed_width = 0x7f0a034a;

  @IdRes public static final int fl_effect = 0x7f0a034e;

  @IdRes public static final int fl_folder = 0x7f0a034f;

  @IdRes public static final int flash_light_layout = 0x7f0a0351;

  @IdRes public static final int flash_light_ll = 0x7f0a0352;

  @IdRes public static final int flash_light_text = 0x7f0a0353;

  @IdRes public static final int flash_mode = 0x7f0a0354;

  @IdRes public static final int flip = 0x7f0a0355;

  @IdRes public static final int floating = 0x7f0a0356;

  @IdRes public static final int focusCrop = 0x7f0a035c;

  @IdRes public static final int folder_cover_image = 0x7f0a035e;

  @IdRes public static final int folder_name = 0x7f0a035f;

  @IdRes public static final int folder_num = 0x7f0a0360;

  @IdRes public static final int folder_path = 0x7f0a0361;

  @IdRes public static final int folder_recyclerview = 0x7f0a0362;

  @IdRes public static final int folder_selected_indicator = 0x7f0a0363;

  @IdRes public static final int folder_size = 0x7f0a0364;

  @IdRes public static final int folders = 0x7f0a0365;

  @IdRes public static final int follow = 0x7f0a0366;

  @IdRes public static final int follow_num = 0x7f0a0369;

  @IdRes public static final int foot_layout_progress = 0x7f0a036a;

  @IdRes public static final int foot_layout_text = 0x7f0a036b;

  @IdRes public static final int foot_ly = 0x7f0a036c;

  @IdRes public static final int forever = 0x7f0a036e;

  @IdRes public static final int forward = 0x7f0a036f;

  @IdRes public static final int fragment_container_view_tag = 0x7f0a0371;

  @IdRes public static final int frame_view_pager = 0x7f0a0374;

  @IdRes public static final int frequency = 0x7f0a0376;

  @IdRes public static final int frost = 0x7f0a037d;

  @IdRes public static final int fullscreen_header = 0x7f0a037e;

  @IdRes public static final int gain = 0x7f0a037f;

  @IdRes public static final int gainGradeView = 0x7f0a0380;

  @IdRes public static final int gainGradeView1 = 0x7f0a0381;

  @IdRes public static final int gainGradeView2 = 0x7f0a0382;

  @IdRes public static final int gain_num = 0x7f0a0387;

  @IdRes public static final int gain_progress = 0x7f0a0389;

  @IdRes public static final int gallery_Layout = 0x7f0a038c;

  @IdRes public static final int gallery_Layout_landscape = 0x7f0a038d;

  @IdRes public static final int gap = 0x7f0a0391;

  @IdRes public static final int ghost_view = 0x7f0a03ba;

  @IdRes public static final int ghost_view_holder = 0x7f0a03bb;

  @IdRes public static final int gift = 0x7f0a03c0;

  @IdRes public static final int giftLevelView = 0x7f0a03ca;

  @IdRes public static final int gift_ad = 0x7f0a03cb;

  @IdRes public static final int gift_area = 0x7f0a03cc;

  @IdRes public static final int gift_classic = 0x7f0a03d0;

  @IdRes public static final int gift_cp = 0x7f0a03d2;

  @IdRes public static final int gift_edit = 0x7f0a03d4;

  @IdRes public static final int gift_guard_and_nobel = 0x7f0a03d6;

  @IdRes public static final int gift_interest = 0x7f0a03dd;

  @IdRes public static final int gift_num = 0x7f0a03e5;

  @IdRes public static final int gift_pack = 0x7f0a03e8;

  @IdRes public static final int gift_pk = 0x7f0a03ea;

  @IdRes public static final int gift_tip = 0x7f0a03ed;

  @IdRes public static final int gift_view = 0x7f0a03ef;

  @IdRes public static final int giftwall = 0x7f0a03f0;

  @IdRes public static final int glide_custom_view_target_tag = 0x7f0a03f2;

  @IdRes public static final int gone = 0x7f0a03f6;

  @IdRes public static final int grade = 0x7f0a03fa;

  /**
   * grade (0x7f0a03fa) sorts before gradeView, gradeView1 and gradeView2 (0x7f0a03fd to
   * 0x7f0a03ff), and these come before grade_effect (0x7f0a0400). A prefix alone sorts first, a
   * capital sorts before '_', and a digit sorts after the end of a shorter name.
   */
  @IdRes public static final int gradeView = 0x7f0a03fd;

  @IdRes public static final int gradeView1 = 0x7f0a03fe;

  @IdRes public static final int gradeView2 = 0x7f0a03ff;

  @IdRes public static final int grade_effect = 0x7f0a0400;

  @IdRes public static final int grade_exp = 0x7f0a0401;

  @IdRes public static final int grade_progress = 0x7f0a0403;

  @IdRes public static final int gradient = 0x7f0a0404;

  @IdRes public static final int grid = 0x7f0a0407;

  @IdRes public static final int group_call_member = 0x7f0a0409;

  @IdRes public static final int group_divider = 0x7f0a040b;

  @IdRes public static final int group_txqz = 0x7f0a0411;

  @IdRes public static final int guard = 0x7f0a0415;

  @IdRes public static final int guard_icon = 0x7f0a041a;

  @IdRes public static final int guess_song = 0x7f0a0423;

  @IdRes public static final int guide = 0x7f0a0425;

  /**
   * The 20 gy_e_login_ fields run without a gap from 0x7f0a0429 to 0x7f0a043c.
   */
  @IdRes public static final int gy_e_login_animate_surface_view = 0x7f0a0429;

  @IdRes public static final int gy_e_login_bg_layout = 0x7f0a042a;

  @IdRes public static final int gy_e_login_brand = 0x7f0a042b;

  @IdRes public static final int gy_e_login_check = 0x7f0a042c;

  @IdRes public static final int gy_e_login_fr_nav = 0x7f0a042d;

  @IdRes public static final int gy_e_login_logo = 0x7f0a042e;

  @IdRes public static final int gy_e_login_main_layout = 0x7f0a042f;

  @IdRes public static final int gy_e_login_nav_back = 0x7f0a0430;

  @IdRes public static final int gy_e_login_nav_layout = 0x7f0a0431;

  @IdRes public static final int gy_e_login_nav_title = 0x7f0a0432;

  @IdRes public static final int gy_e_login_number_tv = 0x7f0a0433;

  @IdRes public static final int gy_e_login_param_tv = 0x7f0a0434;

  @IdRes public static final int gy_e_login_privacy_ll = 0x7f0a0435;

  @IdRes public static final int gy_e_login_submit_gif = 0x7f0a0436;

  @IdRes public static final int gy_e_login_submit_iv = 0x7f0a0437;

  @IdRes public static final int gy_e_login_submit_layout = 0x7f0a0438;

  @IdRes public static final int gy_e_login_submit_tv = 0x7f0a0439;

  @IdRes public static final int gy_e_login_switch_tv = 0x7f0a043a;

  @IdRes public static final int gy_e_login_web = 0x7f0a043b;

  @IdRes public static final int gy_e_login_web_bg_layout = 0x7f0a043c;

  @IdRes public static final int head = 0x7f0a0440;

  @IdRes public static final int head_cert_status = 0x7f0a0442;

  @IdRes public static final int head_ly = 0x7f0a0446;

  @IdRes public static final int header = 0x7f0a0447;

  @IdRes public static final int header_title = 0x7f0a0448;

  @IdRes public static final int hierarchy = 0x7f0a0453;

  @IdRes public static final int highmoment_pager = 0x7f0a0454;

  @IdRes public static final int home = 0x7f0a045b;

  @IdRes public static final int homeAsUp = 0x7f0a045c;

  @IdRes public static final int honorRequest = 0x7f0a045f;

  @IdRes public static final int horizontal = 0x7f0a0461;

  @IdRes public static final int horizontalProgressBar = 0x7f0a0462;

  @IdRes public static final int horizontal_batch = 0x7f0a0463;

  @IdRes public static final int horizontal_only = 0x7f0a0466;

  @IdRes public static final int hour = 0x7f0a046d;

  @IdRes public static final int i_known = 0x7f0a046e;

  @IdRes public static final int icon = 0x7f0a046f;

  @IdRes public static final int icon_gift_wall = 0x7f0a0471;

  @IdRes public static final int icon_group = 0x7f0a0472;

  @IdRes public static final int ifRoom = 0x7f0a047c;

  @IdRes public static final int ignore = 0x7f0a047d;

  @IdRes public static final int ignoreRequest = 0x7f0a047e;

  /**
   * image (0x7f0a047f), image1, image2, imageStatus and image_checked (0x7f0a0483) are
   * consecutive. The digits, the capital S and the '_' set that order by character code.
   */
  @IdRes public static final int image = 0x7f0a047f;

  @IdRes public static final int image1 = 0x7f0a0480;

  @IdRes public static final int image2 = 0x7f0a0481;

  @IdRes public static final int imageStatus = 0x7f0a0482;

  @IdRes public static final int image_checked = 0x7f0a0483;

  @IdRes public static final int image_drawee = 0x7f0a0484;

  @IdRes public static final int image_mask = 0x7f0a0486;

  @IdRes public static final int image_name = 0x7f0a0487;

  @IdRes public static final int image_num = 0x7f0a0488;

  @IdRes public static final int image_page_pull = 0x7f0a0489;

  @IdRes public static final int image_recycerview = 0x7f0a048a;

  @IdRes public static final int image_report = 0x7f0a048b;

  @IdRes public static final int image_view = 0x7f0a048c;

  @IdRes public static final int image_view_fragment = 0x7f0a048d;

  @IdRes public static final int image_viewer_bottom = 0x7f0a048e;

  @IdRes public static final int images = 0x7f0a048f;

  @IdRes public static final int img = 0x7f0a0490;

  @IdRes public static final int img_btn = 0x7f0a0491;

  @IdRes public static final int immediateStop = 0x7f0a0496;

  @IdRes public static final int immersion_fits_layout_overlap = 0x7f0a0497;

  @IdRes public static final int immersion_navigation_bar_view = 0x7f0a0498;

  @IdRes public static final int immersion_status_bar_view = 0x7f0a0499;

  @IdRes public static final int included = 0x7f0a049a;

  @IdRes public static final int indeterminate = 0x7f0a049b;

  @IdRes public static final int indicator = 0x7f0a049d;

  @IdRes public static final int info = 0x7f0a049e;

  @IdRes public static final int inner = 0x7f0a049f;

  @IdRes public static final int input = 0x7f0a04a0;

  @IdRes public static final int invisible = 0x7f0a04a9;

  @IdRes public static final int inward = 0x7f0a04ad;

  @IdRes public static final int isexpand = 0x7f0a04ae;

  @IdRes public static final int italic = 0x7f0a04af;

  @IdRes public static final int item1 = 0x7f0a04b2;

  @IdRes public static final int item2 = 0x7f0a04b3;

  @IdRes public static final int item3 = 0x7f0a04b4;

  @IdRes public static final int item4 = 0x7f0a04b5;

  /**
   * The seven item_beauty_ and item_filter_ fields are blank finals assigned 0x7f0a04be to
   * 0x7f0a04c6 in the static block. They skip 0x7f0a04c1 and 0x7f0a04c2, and the constant item_key
   * follows at 0x7f0a04c8.
   */
  @IdRes public static final int item_beauty_name;

  @IdRes public static final int item_beauty_panel;

  @IdRes public static final int item_beauty_root;

  /**
   * Because the item_filter_ fields are not compile-time constants, they cannot appear as
   * annotation arguments or switch labels. Reading any one of them first makes this class
   * initialize.
   */
  @IdRes public static final int item_filter_image;

  @IdRes public static final int item_filter_name;

  @IdRes public static final int item_filter_panel;

  @IdRes public static final int item_filter_root;

  @IdRes public static final int item_key = 0x7f0a04c8;

  @IdRes public static final int item_layout = 0x7f0a04c9;

  /**
   * The item_style_ trio (0x7f0a04cc to 0x7f0a04ce) are ordinary constants, so readers inline
   * them. The item_beauty_ trio and item_filter_ quartet above are read from this class at run
   * time instead.
   */
  @IdRes public static final int item_style_name = 0x7f0a04cc;

  @IdRes public static final int item_style_panel = 0x7f0a04cd;

  @IdRes public static final int item_style_root = 0x7f0a04ce;

  @IdRes public static final int item_touch_helper_previous_elevation = 0x7f0a04d0;

  @IdRes public static final int item_value = 0x7f0a04d1;

  @IdRes public static final int ivFlash = 0x7f0a04d3;

  @IdRes public static final int ivLeftShow = 0x7f0a04d4;

  @IdRes public static final int ivScan = 0x7f0a04d6;

  @IdRes public static final int iv_camera = 0x7f0a04d7;

  @IdRes public static final int iv_camera_setting = 0x7f0a04d8;

  @IdRes public static final int iv_flash = 0x7f0a04de;

  @IdRes public static final int iv_gif = 0x7f0a04df;

  @IdRes public static final int iv_image = 0x7f0a04e1;

  @IdRes public static final int iv_masking = 0x7f0a04e5;

  @IdRes public static final int iv_select = 0x7f0a04e7;

  @IdRes public static final int iv_time_lapse = 0x7f0a04ea;

  @IdRes public static final int iv_touch_take = 0x7f0a04eb;

  @IdRes public static final int jumpToEnd = 0x7f0a04ef;

  @IdRes public static final int jumpToStart = 0x7f0a04f0;

  @IdRes public static final int labeled = 0x7f0a04f7;

  @IdRes public static final int latest_face = 0x7f0a04fc;

  @IdRes public static final int layout = 0x7f0a04fe;

  /**
   * layout_aspect is a blank final given 0x7f0a04ff in the static block. That is exactly between
   * layout (0x7f0a04fe) and layout_bottom (0x7f0a0500).
   */
  @IdRes public static final int layout_aspect;

  @IdRes public static final int layout_bottom = 0x7f0a0500;

  @IdRes public static final int layout_camera_setting = 0x7f0a0501;

  /**
   * layout_content is a blank final set to 0x7f0a0502, filling the place between
   * layout_camera_setting (0x7f0a0501) and layout_filter_title (0x7f0a0503).
   */
  @IdRes public static final int layout_content;

  @IdRes public static final int layout_filter_title = 0x7f0a0503;

  @IdRes public static final int layout_flash = 0x7f0a0504;

  @IdRes public static final int layout_gain = 0x7f0a0505;

  /**
   * layout_progress (0x7f0a0507) and layout_select_watermark (0x7f0a0509) are blank finals.
   * 0x7f0a0506 and 0x7f0a0508 stay unnamed around them.
   */
  @IdRes public static final int layout_progress;

  @IdRes public static final int layout_select_watermark;

  /**
   * layout_show_face_points (0x7f0a050a) and layout_show_fps (0x7f0a050b) are blank finals,
   * followed by the constant layout_sticker_content at 0x7f0a050c.
   */
  @IdRes public static final int layout_show_face_points;

  @IdRes public static final int layout_show_fps;

  @IdRes public static final int layout_sticker_content = 0x7f0a050c;

  @IdRes public static final int layout_sticker_title = 0x7f0a050d;

  @IdRes public static final int layout_textview_id = 0x7f0a050f;

  @IdRes public static final int layout_time_lapse = 0x7f0a0510;

  @IdRes public static final int layout_touch_take = 0x7f0a0511;

  @IdRes public static final int left = 0x7f0a0514;

  @IdRes public static final int leftCornerBgUrl = 0x7f0a0515;

  @IdRes public static final int leftOperation = 0x7f0a0517;

  /**
   * leftToRight (0x7f0a0518) and left_to_right (0x7f0a0531) are distinct ids far apart, because
   * the other left_ names sort between the capital T and the underscore.
   */
  @IdRes public static final int leftToRight = 0x7f0a0518;

  @IdRes public static final int left_box = 0x7f0a051d;

  @IdRes public static final int left_icon = 0x7f0a0525;

  @IdRes public static final int left_operation = 0x7f0a0529;

  @IdRes public static final int left_text = 0x7f0a0530;

  @IdRes public static final int left_to_right = 0x7f0a0531;

  @IdRes public static final int legacy = 0x7f0a0536;

  @IdRes public static final int level_progress = 0x7f0a053e;

  @IdRes public static final int line = 0x7f0a054c;

  @IdRes public static final int line1 = 0x7f0a054d;

  @IdRes public static final int line2 = 0x7f0a054e;

  @IdRes public static final int line3 = 0x7f0a054f;

  @IdRes public static final int linear = 0x7f0a0552;

  @IdRes public static final int link = 0x7f0a0553;

  @IdRes public static final int list = 0x7f0a0554;

  @IdRes public static final int listMode = 0x7f0a0555;

  @IdRes public static final int list_item = 0x7f0a0556;

  @IdRes public static final int ll_top = 0x7f0a056f;

  @IdRes public static final int load_more_load_end_view = 0x7f0a0570;

  @IdRes public static final int load_more_load_fail_view = 0x7f0a0571;

  @IdRes public static final int load_more_loading_view = 0x7f0a0572;

  @IdRes public static final int load_pre = 0x7f0a0573;

  @IdRes public static final int loading_progress = 0x7f0a0576;

  @IdRes public static final int loading_text = 0x7f0a0577;

  @IdRes public static final int local = 0x7f0a0578;

  @IdRes public static final int loveGroup = 0x7f0a0586;

  @IdRes public static final int loveGroup_icon = 0x7f0a0588;

  @IdRes public static final int m3_side_sheet = 0x7f0a058c;

  @IdRes public static final int main_view = 0x7f0a0592;

  @IdRes public static final int maintab = 0x7f0a0593;

  @IdRes public static final int marquee = 0x7f0a059a;

  @IdRes public static final int marquee1 = 0x7f0a059b;

  @IdRes public static final int marquee2 = 0x7f0a059c;

  @IdRes public static final int masked = 0x7f0a059e;

  @IdRes public static final int masking = 0x7f0a059f;

  @IdRes public static final int match_constraint = 0x7f0a05a1;

  @IdRes public static final int match_parent = 0x7f0a05a2;

  /**
   * The 20 material_ fields are contiguous, from 0x7f0a05a3 to 0x7f0a05b6.
   */
  @IdRes public static final int material_clock_display = 0x7f0a05a3;

  @IdRes public static final int material_clock_display_and_toggle = 0x7f0a05a4;

  @IdRes public static final int material_clock_face = 0x7f0a05a5;

  @IdRes public static final int material_clock_hand = 0x7f0a05a6;

  @IdRes public static final int material_clock_level = 0x7f0a05a7;

  @IdRes public static final int material_clock_period_am_button = 0x7f0a05a8;

  @IdRes public static final int material_clock_period_pm_button = 0x7f0a05a9;

  @IdRes public static final int material_clock_period_toggle = 0x7f0a05aa;

  @IdRes public static final int material_hour_text_input = 0x7f0a05ab;

  @IdRes public static final int material_hour_tv = 0x7f0a05ac;

  @IdRes public static final int material_label = 0x7f0a05ad;

  @IdRes public static final int material_minute_text_input = 0x7f0a05ae;

  @IdRes public static final int material_minute_tv = 0x7f0a05af;

  @IdRes public static final int material_textinput_timepicker = 0x7f0a05b0;

  @IdRes public static final int material_timepicker_cancel_button = 0x7f0a05b1;

  @IdRes public static final int material_timepicker_container = 0x7f0a05b2;

  @IdRes public static final int material_timepicker_mode_button = 0x7f0a05b3;

  @IdRes public static final int material_timepicker_ok_button = 0x7f0a05b4;

  @IdRes public static final int material_timepicker_view = 0x7f0a05b5;

  @IdRes public static final int material_value_index = 0x7f0a05b6;

  @IdRes public static final int matrix = 0x7f0a05b7;

  @IdRes public static final int medal = 0x7f0a05ba;

  @IdRes public static final int medal_icon = 0x7f0a05bd;

  @IdRes public static final int media_actions = 0x7f0a05bf;

  @IdRes public static final int menuBackground = 0x7f0a05ca;

  @IdRes public static final int menuCopyLink = 0x7f0a05cb;

  @IdRes public static final int menuCopyLinkTv = 0x7f0a05cc;

  @IdRes public static final int menuFind = 0x7f0a05cd;

  @IdRes public static final int menuFindTv = 0x7f0a05ce;

  @IdRes public static final int menuLayout = 0x7f0a05cf;

  @IdRes public static final int menuOpenWith = 0x7f0a05d0;

  @IdRes public static final int menuOpenWithTv = 0x7f0a05d1;

  @IdRes public static final int menuRefresh = 0x7f0a05d2;

  @IdRes public static final int menuRefreshTv = 0x7f0a05d3;

  @IdRes public static final int menuShareVia = 0x7f0a05d4;

  @IdRes public static final int menuShareViaTv = 0x7f0a05d5;

  @IdRes public static final int message = 0x7f0a05d7;

  @IdRes public static final int mic = 0x7f0a05dc;

  @IdRes public static final int middle = 0x7f0a05e1;

  @IdRes public static final int middle_view = 0x7f0a05e2;

  @IdRes public static final int min = 0x7f0a05e3;

  @IdRes public static final int mini = 0x7f0a05e5;

  @IdRes public static final int mode_forever = 0x7f0a05e6;

  @IdRes public static final int mode_once = 0x7f0a05e7;

  @IdRes public static final int month = 0x7f0a05ea;

  @IdRes public static final int month_grid = 0x7f0a05f0;

  @IdRes public static final int month_navigation_bar = 0x7f0a05f1;

  @IdRes public static final int month_navigation_fragment_toggle = 0x7f0a05f2;

  @IdRes public static final int month_navigation_next = 0x7f0a05f3;

  @IdRes public static final int month_navigation_previous = 0x7f0a05f4;

  @IdRes public static final int month_title = 0x7f0a05f5;

  @IdRes public static final int more = 0x7f0a05f6;

  @IdRes public static final int more_floor = 0x7f0a05fa;

  @IdRes public static final int motion_base = 0x7f0a05fe;

  @IdRes public static final int msg_content = 0x7f0a0601;

  /**
   * The 23 mtrl_ fields run from 0x7f0a0608 to 0x7f0a061e without a gap.
   */
  @IdRes public static final int mtrl_anchor_parent = 0x7f0a0608;

  @IdRes public static final int mtrl_calendar_day_selector_frame = 0x7f0a0609;

  @IdRes public static final int mtrl_calendar_days_of_week = 0x7f0a060a;

  @IdRes public static final int mtrl_calendar_frame = 0x7f0a060b;

  @IdRes public static final int mtrl_calendar_main_pane = 0x7f0a060c;

  @IdRes public static final int mtrl_calendar_months = 0x7f0a060d;

  @IdRes public static final int mtrl_calendar_selection_frame = 0x7f0a060e;

  @IdRes public static final int mtrl_calendar_text_input_frame = 0x7f0a060f;

  @IdRes public static final int mtrl_calendar_year_selector_frame = 0x7f0a0610;

  @IdRes public static final int mtrl_card_checked_layer_id = 0x7f0a0611;

  @IdRes public static final int mtrl_child_content_container = 0x7f0a0612;

  @IdRes public static final int mtrl_internal_children_alpha_tag = 0x7f0a0613;

  @IdRes public static final int mtrl_motion_snapshot_view = 0x7f0a0614;

  @IdRes public static final int mtrl_picker_fullscreen = 0x7f0a0615;

  @IdRes public static final int mtrl_picker_header = 0x7f0a0616;

  @IdRes public static final int mtrl_picker_header_selection_text = 0x7f0a0617;

  @IdRes public static final int mtrl_picker_header_title_and_selection = 0x7f0a0618;

  @IdRes public static final int mtrl_picker_header_toggle = 0x7f0a0619;

  @IdRes public static final int mtrl_picker_text_input_date = 0x7f0a061a;

  @IdRes public static final int mtrl_picker_text_input_range_end = 0x7f0a061b;

  @IdRes public static final int mtrl_picker_text_input_range_start = 0x7f0a061c;

  @IdRes public static final int mtrl_picker_title_text = 0x7f0a061d;

  @IdRes public static final int mtrl_view_tag_bottom_padding = 0x7f0a061e;

  @IdRes public static final int multi_choice = 0x7f0a061f;

  @IdRes public static final int multiply = 0x7f0a0621;

  @IdRes public static final int name = 0x7f0a0626;

  @IdRes public static final int namePic = 0x7f0a0627;

  @IdRes public static final int name_lay = 0x7f0a0629;

  @IdRes public static final int navigation_bar_item_active_indicator_view = 0x7f0a062e;

  @IdRes public static final int navigation_bar_item_icon_container = 0x7f0a062f;

  @IdRes public static final int navigation_bar_item_icon_view = 0x7f0a0630;

  @IdRes public static final int navigation_bar_item_labels_group = 0x7f0a0631;

  @IdRes public static final int navigation_bar_item_large_label_view = 0x7f0a0632;

  @IdRes public static final int navigation_bar_item_small_label_view = 0x7f0a0633;

  @IdRes public static final int navigation_header_container = 0x7f0a0634;

  @IdRes public static final int need_mask = 0x7f0a0635;

  @IdRes public static final int never = 0x7f0a0637;

  @IdRes public static final int neverCompleteToEnd = 0x7f0a0638;

  @IdRes public static final int neverCompleteToStart = 0x7f0a0639;

  @IdRes public static final int next = 0x7f0a0641;

  @IdRes public static final int nickName = 0x7f0a0646;

  @IdRes public static final int night_mode_id = 0x7f0a064d;

  @IdRes public static final int noState = 0x7f0a064f;

  @IdRes public static final int no_beauty = 0x7f0a0650;

  @IdRes public static final int noble = 0x7f0a0651;

  @IdRes public static final int noble_entrance = 0x7f0a0652;

  @IdRes public static final int noblepic = 0x7f0a0653;

  /**
   * none (0x7f0a0654) is not NONE (0x7f0a001b), and normal (0x7f0a0655) is not NORMAL
   * (0x7f0a001c).
   */
  @IdRes public static final int none = 0x7f0a0654;

  @IdRes public static final int normal = 0x7f0a0655;

  @IdRes public static final int normal_right_image = 0x7f0a0656;

  @IdRes public static final int north = 0x7f0a0657;

  @IdRes public static final int notification_background = 0x7f0a065d;

  @IdRes public static final int notification_main_column = 0x7f0a065e;

  @IdRes public static final int notification_main_column_container = 0x7f0a065f;

  @IdRes public static final int num = 0x7f0a0662;

  @IdRes public static final int number = 0x7f0a0668;

  @IdRes public static final int off = 0x7f0a0669;

  @IdRes public static final int ok = 0x7f0a066a;

  @IdRes public static final int on = 0x7f0a066b;

  @IdRes public static final int onAttachStateChangeListener = 0x7f0a066c;

  @IdRes public static final int onDateChanged = 0x7f0a066d;

  @IdRes public static final int open_btn = 0x7f0a0672;

  @IdRes public static final int options1 = 0x7f0a0679;

  @IdRes public static final int options2 = 0x7f0a067a;

  @IdRes public static final int options3 = 0x7f0a067b;

  @IdRes public static final int optionspicker = 0x7f0a067c;

  @IdRes public static final int outer = 0x7f0a067f;

  @IdRes public static final int outline = 0x7f0a0680;

  @IdRes public static final int outmost_container = 0x7f0a0681;

  @IdRes public static final int outward = 0x7f0a0683;

  @IdRes public static final int overshoot = 0x7f0a0684;

  @IdRes public static final int pack_new = 0x7f0a0686;

  @IdRes public static final int packed = 0x7f0a0687;

  @IdRes public static final int parallax = 0x7f0a068e;

  @IdRes public static final int parent = 0x7f0a068f;

  @IdRes public static final int parentPanel = 0x7f0a0690;

  @IdRes public static final int parentRelative = 0x7f0a0691;

  @IdRes public static final int parent_matrix = 0x7f0a0692;

  @IdRes public static final int password_toggle = 0x7f0a0695;

  @IdRes public static final int path = 0x7f0a0696;

  @IdRes public static final int pathRelative = 0x7f0a0697;

  @IdRes public static final int pay_ali = 0x7f0a069a;

  @IdRes public static final int pay_btn = 0x7f0a069b;

  @IdRes public static final int pay_text = 0x7f0a069c;

  @IdRes public static final int pay_type_area = 0x7f0a069e;

  @IdRes public static final int pay_wx = 0x7f0a069f;

  /**
   * pb_loading is a blank final assigned 0x7f0a06a1 in the static block. pay_wx (0x7f0a069f) comes
   * before it and percent (0x7f0a06a3) after, so 0x7f0a06a0 and 0x7f0a06a2 are unnamed.
   */
  @IdRes public static final int pb_loading;

  @IdRes public static final int percent = 0x7f0a06a3;

  @IdRes public static final int permission_content = 0x7f0a06a4;

  @IdRes public static final int permission_title = 0x7f0a06a5;

  @IdRes public static final int photo = 0x7f0a06af;

  @IdRes public static final int photo_editor = 0x7f0a06b1;

  @IdRes public static final int picker = 0x7f0a06b7;

  @IdRes public static final int picture = 0x7f0a06b9;

  @IdRes public static final int pin = 0x7f0a06ba;

  @IdRes public static final int portrait = 0x7f0a06d3;

  @IdRes public static final int portraitBg = 0x7f0a06d4;

  @IdRes public static final int position = 0x7f0a06e2;

  @IdRes public static final int positive1 = 0x7f0a06e5;

  @IdRes public static final int positive2 = 0x7f0a06e6;

  @IdRes public static final int positive3 = 0x7f0a06e7;

  @IdRes public static final int positive4 = 0x7f0a06e8;

  @IdRes public static final int positive5 = 0x7f0a06e9;

  @IdRes public static final int positive6 = 0x7f0a06ea;

  @IdRes public static final int positive7 = 0x7f0a06eb;

  @IdRes public static final int postLayout = 0x7f0a06ee;

  @IdRes public static final int post_edit_view = 0x7f0a06f0;

  @IdRes public static final int post_face_btn = 0x7f0a06f1;

  @IdRes public static final int post_input_edt = 0x7f0a06f3;

  @IdRes public static final int post_send_btn = 0x7f0a06f5;

  @IdRes public static final int post_tools_layout = 0x7f0a06f6;

  @IdRes public static final int post_voice_btn = 0x7f0a06f8;

  @IdRes public static final int post_voice_record = 0x7f0a06f9;

  @IdRes public static final int post_widget_layout = 0x7f0a06fa;

  @IdRes public static final int post_zxh_btn = 0x7f0a06fb;

  @IdRes public static final int pressed = 0x7f0a06ff;

  /**
   * preview_beauty_list (0x7f0a0700), preview_filter_list (0x7f0a0701) and preview_makeup_list
   * (0x7f0a0705) are blank finals. The constants preview_gallery_foreground,
   * preview_gallery_holder and preview_image lie between them.
   */
  @IdRes public static final int preview_beauty_list;

  @IdRes public static final int preview_filter_list;

  @IdRes public static final int preview_gallery_foreground = 0x7f0a0702;

  @IdRes public static final int preview_gallery_holder = 0x7f0a0703;

  @IdRes public static final int preview_image = 0x7f0a0704;

  @IdRes public static final int preview_makeup_list;

  @IdRes public static final int preview_resource_list = 0x7f0a0706;

  @IdRes public static final int price = 0x7f0a0708;

  @IdRes public static final int process_img = 0x7f0a070d;

  @IdRes public static final int profile_page = 0x7f0a0710;

  @IdRes public static final int progress = 0x7f0a0711;

  /**
   * progressBar (0x7f0a0712) and progressbar (0x7f0a071a) differ only in case but are eight apart.
   * progress_circular, progress_horizontal and progress_wheel sort between them because 'B' < '_'
   * < 'b'.
   */
  @IdRes public static final int progressBar = 0x7f0a0712;

  @IdRes public static final int progress_circular = 0x7f0a0715;

  @IdRes public static final int progress_horizontal = 0x7f0a0717;

  @IdRes public static final int progress_wheel = 0x7f0a0719;

  @IdRes public static final int progressbar = 0x7f0a071a;

  @IdRes public static final int pull_arrow = 0x7f0a0724;

  @IdRes public static final int pull_content = 0x7f0a0725;

  @IdRes public static final int pull_progress = 0x7f0a0726;

  @IdRes public static final int pull_text = 0x7f0a0727;

  @IdRes public static final int pull_time = 0x7f0a0728;

  @IdRes public static final int qq = 0x7f0a072e;

  @IdRes public static final int qr_code = 0x7f0a072f;

  @IdRes public static final int qzone = 0x7f0a0735;

  @IdRes public static final int radial = 0x7f0a0736;

  @IdRes public static final int radio = 0x7f0a0737;

  @IdRes public static final int radio_ali = 0x7f0a073e;

  @IdRes public static final int radio_group = 0x7f0a0742;

  @IdRes public static final int radio_wx = 0x7f0a074d;

  @IdRes public static final int reciever_nickname = 0x7f0a0764;

  @IdRes public static final int reciever_portrait = 0x7f0a0765;

  @IdRes public static final int reciever_profile = 0x7f0a0766;

  @IdRes public static final int record_layout = 0x7f0a076e;

  @IdRes public static final int rectangles = 0x7f0a0778;

  /**
   * recycler_view (0x7f0a077c), recyclerview_fast_scroller (0x7f0a077f) and recylerview
   * (0x7f0a0780) are three separate ids. Similar spelling does not make them match.
   */
  @IdRes public static final int recycler_view = 0x7f0a077c;

  @IdRes public static final int recyclerview_fast_scroller = 0x7f0a077f;

  @IdRes public static final int recylerview = 0x7f0a0780;

  @IdRes public static final int refresh_status = 0x7f0a0789;

  @IdRes public static final int refreshlayout = 0x7f0a078b;

  @IdRes public static final int reload = 0x7f0a078e;

  @IdRes public static final int remind = 0x7f0a078f;

  @IdRes public static final int remind_text = 0x7f0a079a;

  @IdRes public static final int remove = 0x7f0a079c;

  @IdRes public static final int reply_content = 0x7f0a07a1;

  @IdRes public static final int reply_item = 0x7f0a07a3;

  @IdRes public static final int reply_nick_name = 0x7f0a07a4;

  @IdRes public static final int reply_portrait = 0x7f0a07a5;

  @IdRes public static final int reply_reply_content = 0x7f0a07a6;

  @IdRes public static final int reply_time = 0x7f0a07a7;

  @IdRes public static final int reply_to_nick_name = 0x7f0a07a8;

  @IdRes public static final int report_drawn = 0x7f0a07ab;

  @IdRes public static final int resource_panel = 0x7f0a07af;

  @IdRes public static final int resource_root = 0x7f0a07b0;

  @IdRes public static final int resource_thumb = 0x7f0a07b1;

  @IdRes public static final int result = 0x7f0a07b2;

  @IdRes public static final int reverseSawtooth = 0x7f0a07b9;

  @IdRes public static final int reward_num = 0x7f0a07c3;

  @IdRes public static final int right = 0x7f0a07c8;

  @IdRes public static final int rightToLeft = 0x7f0a07ca;

  @IdRes public static final int right_box = 0x7f0a07d0;

  @IdRes public static final int right_btns = 0x7f0a07d1;

  @IdRes public static final int right_icon = 0x7f0a07d8;

  @IdRes public static final int right_image = 0x7f0a07d9;

  @IdRes public static final int right_side = 0x7f0a07df;

  @IdRes public static final int right_text = 0x7f0a07e4;

  @IdRes public static final int right_to_left = 0x7f0a07e5;

  @IdRes public static final int rl_bottom_bar = 0x7f0a07ec;

  @IdRes public static final int rl_top_bar = 0x7f0a07f0;

  @IdRes public static final int root = 0x7f0a07f7;

  @IdRes public static final int rotate = 0x7f0a0800;

  @IdRes public static final int round = 0x7f0a0801;

  @IdRes public static final int rounded = 0x7f0a0803;

  @IdRes public static final int row_index_key = 0x7f0a0804;

  @IdRes public static final int rv_folder = 0x7f0a080e;

  @IdRes public static final int rv_image = 0x7f0a080f;

  @IdRes public static final int rv_topbar = 0x7f0a0811;

  @IdRes public static final int save_non_transition_alpha = 0x7f0a0814;

  @IdRes public static final int save_overlay_view = 0x7f0a0815;

  @IdRes public static final int sawtooth = 0x7f0a0817;

  @IdRes public static final int scale = 0x7f0a0818;

  @IdRes public static final int scanLayout = 0x7f0a081a;

  @IdRes public static final int scan_parent_view = 0x7f0a081b;

  @IdRes public static final int scan_title = 0x7f0a081c;

  @IdRes public static final int scan_title_landscape = 0x7f0a081d;

  @IdRes public static final int scan_title_layout = 0x7f0a081e;

  @IdRes public static final int scankit_back_img_in_land = 0x7f0a081f;

  @IdRes public static final int scankit_decode = 0x7f0a0820;

  @IdRes public static final int scankit_decode_failed = 0x7f0a0821;

  @IdRes public static final int scankit_decode_succeeded = 0x7f0a0822;

  @IdRes public static final int scankit_img_btn_in_land = 0x7f0a0823;

  @IdRes public static final int scankit_launch_product_query = 0x7f0a0824;

  @IdRes public static final int scankit_quit = 0x7f0a0825;

  @IdRes public static final int scankit_restart_preview = 0x7f0a0826;

  @IdRes public static final int scankit_return_scan_result = 0x7f0a0827;

  @IdRes public static final int scankit_title_frame = 0x7f0a0828;

  @IdRes public static final int scankit_title_scan_land = 0x7f0a0829;

  @IdRes public static final int scankit_title_scan_land_level_two = 0x7f0a082a;

  @IdRes public static final int screen = 0x7f0a082e;

  /**
   * scroll, scrollView (0x7f0a0832), scroll_view (0x7f0a0835) and scrollview (0x7f0a0837) are
   * distinct ids. A view must be found with the exact one it carries.
   */
  @IdRes public static final int scroll = 0x7f0a082f;

  @IdRes public static final int scrollIndicatorDown = 0x7f0a0830;

  @IdRes public static final int scrollIndicatorUp = 0x7f0a0831;

  @IdRes public static final int scrollView = 0x7f0a0832;

  @IdRes public static final int scroll_bar = 0x7f0a0833;

  @IdRes public static final int scroll_handle = 0x7f0a0834;

  @IdRes public static final int scroll_view = 0x7f0a0835;

  @IdRes public static final int scrollable = 0x7f0a0836;

  @IdRes public static final int scrollview = 0x7f0a0837;

  @IdRes public static final int search_badge = 0x7f0a0839;

  @IdRes public static final int search_bar = 0x7f0a083a;

  @IdRes public static final int search_bar_text_view = 0x7f0a083b;

  @IdRes public static final int search_button = 0x7f0a083c;

  @IdRes public static final int search_close_btn = 0x7f0a083d;

  @IdRes public static final int search_edit_frame = 0x7f0a083e;

  @IdRes public static final int search_go_btn = 0x7f0a083f;

  @IdRes public static final int search_mag_icon = 0x7f0a0842;

  @IdRes public static final int search_plate = 0x7f0a0843;

  @IdRes public static final int search_src_text = 0x7f0a0844;

  /**
   * The 13 search_view_ fields are contiguous, from 0x7f0a0845 to 0x7f0a0851.
   */
  @IdRes public static final int search_view_background = 0x7f0a0845;

  @IdRes public static final int search_view_clear_button = 0x7f0a0846;

  @IdRes public static final int search_view_content_container = 0x7f0a0847;

  @IdRes public static final int search_view_divider = 0x7f0a0848;

  @IdRes public static final int search_view_dummy_toolbar = 0x7f0a0849;

  @IdRes public static final int search_view_edit_text = 0x7f0a084a;

  @IdRes public static final int search_view_header_container = 0x7f0a084b;

  @IdRes public static final int search_view_root = 0x7f0a084c;

  @IdRes public static final int search_view_scrim = 0x7f0a084d;

  @IdRes public static final int search_view_search_prefix = 0x7f0a084e;

  @IdRes public static final int search_view_status_bar_spacer = 0x7f0a084f;

  @IdRes public static final int search_view_toolbar = 0x7f0a0850;

  @IdRes public static final int search_view_toolbar_container = 0x7f0a0851;

  @IdRes public static final int search_voice_btn = 0x7f0a0852;

  @IdRes public static final int second = 0x7f0a0853;

  @IdRes public static final int section_indicator_text = 0x7f0a0859;

  @IdRes public static final int section_title_popup = 0x7f0a085a;

  @IdRes public static final int sel_layout = 0x7f0a085d;

  @IdRes public static final int select_dialog_listview = 0x7f0a0860;

  @IdRes public static final int selected = 0x7f0a086d;

  @IdRes public static final int selection_type = 0x7f0a086e;

  @IdRes public static final int selector_button_back = 0x7f0a086f;

  @IdRes public static final int selector_button_confirm = 0x7f0a0870;

  @IdRes public static final int selector_content = 0x7f0a0871;

  @IdRes public static final int selector_footer = 0x7f0a0872;

  @IdRes public static final int selector_image_folder_button = 0x7f0a0873;

  @IdRes public static final int selector_image_preview_button = 0x7f0a0874;

  @IdRes public static final int send = 0x7f0a0877;

  @IdRes public static final int send_gift = 0x7f0a087a;

  @IdRes public static final int send_msg = 0x7f0a087b;

  @IdRes public static final int shadowLayout = 0x7f0a0885;

  @IdRes public static final int share_dialog_line_1 = 0x7f0a0894;

  @IdRes public static final int share_dialog_line_2 = 0x7f0a0895;

  @IdRes public static final int share_local_view = 0x7f0a0899;

  @IdRes public static final int share_qq_friend_view = 0x7f0a089a;

  @IdRes public static final int share_qzone_view = 0x7f0a089b;

  @IdRes public static final int share_video_view = 0x7f0a089d;

  @IdRes public static final int share_weixin_friend_view = 0x7f0a089e;

  @IdRes public static final int share_weixin_view = 0x7f0a089f;

  @IdRes public static final int sharedValueSet = 0x7f0a08a0;

  @IdRes public static final int sharedValueUnset = 0x7f0a08a1;

  @IdRes public static final int shortcut = 0x7f0a08a4;

  @IdRes public static final int showCustom = 0x7f0a08a7;

  @IdRes public static final int showHome = 0x7f0a08a8;

  @IdRes public static final int showTitle = 0x7f0a08a9;

  @IdRes public static final int sin = 0x7f0a08ae;

  @IdRes public static final int single_choice = 0x7f0a08af;

  @IdRes public static final int skipped = 0x7f0a08b2;

  @IdRes public static final int slide = 0x7f0a08b3;

  @IdRes public static final int snackbar_action = 0x7f0a08bd;

  @IdRes public static final int snackbar_text = 0x7f0a08be;

  @IdRes public static final int snap = 0x7f0a08bf;

  @IdRes public static final int solid = 0x7f0a08c1;

  @IdRes public static final int solid_line = 0x7f0a08c2;

  @IdRes public static final int song_invite = 0x7f0a08c3;

  @IdRes public static final int south = 0x7f0a08c5;

  @IdRes public static final int spacer = 0x7f0a08c8;

  @IdRes public static final int special_effects_controller_view_tag = 0x7f0a08c9;

  @IdRes public static final int spherical_gl_surface_view = 0x7f0a08ca;

  @IdRes public static final int spline = 0x7f0a08cb;

  @IdRes public static final int split_action_bar = 0x7f0a08cc;

  @IdRes public static final int spread = 0x7f0a08ce;

  @IdRes public static final int spread_inside = 0x7f0a08cf;

  @IdRes public static final int spring = 0x7f0a08d0;

  @IdRes public static final int square = 0x7f0a08d1;

  @IdRes public static final int src_atop = 0x7f0a08d2;

  @IdRes public static final int src_in = 0x7f0a08d3;

  @IdRes public static final int src_over = 0x7f0a08d4;

  @IdRes public static final int srl_tag = 0x7f0a08d5;

  @IdRes public static final int stag = 0x7f0a08d7;

  @IdRes public static final int standard = 0x7f0a08d8;

  @IdRes public static final int start = 0x7f0a08df;

  @IdRes public static final int startHorizontal = 0x7f0a08e0;

  @IdRes public static final int startToEnd = 0x7f0a08e2;

  @IdRes public static final int startVertical = 0x7f0a08e3;

  @IdRes public static final int staticLayout = 0x7f0a08f0;

  @IdRes public static final int staticPostLayout = 0x7f0a08f1;

  @IdRes public static final int status_bar_latest_event_content = 0x7f0a08f4;

  @IdRes public static final int stop = 0x7f0a08f7;

  @IdRes public static final int stretch = 0x7f0a08f9;

  @IdRes public static final int submenuarrow = 0x7f0a0902;

  @IdRes public static final int submit = 0x7f0a0903;

  @IdRes public static final int submit_area = 0x7f0a0904;

  @IdRes public static final int suffix = 0x7f0a0908;

  /**
   * surfaceView (0x7f0a090c) and surface_view (0x7f0a090d) are adjacent but separate ids.
   */
  @IdRes public static final int surfaceView = 0x7f0a090c;

  @IdRes public static final int surface_view = 0x7f0a090d;

  @IdRes public static final int svgaPortraitBg = 0x7f0a090f;

  @IdRes public static final int svga_gain = 0x7f0a0913;

  @IdRes public static final int svga_gift = 0x7f0a0914;

  @IdRes public static final int svga_gift_num = 0x7f0a0915;

  @IdRes public static final int svga_grade = 0x7f0a0916;

  @IdRes public static final int sw_edge_blur = 0x7f0a0919;

  @IdRes public static final int sw_luminous_compensation = 0x7f0a091a;

  @IdRes public static final int sweep = 0x7f0a091c;

  @IdRes public static final int swipeRefreshLayout = 0x7f0a091d;

  @IdRes public static final int swipeToLoadLayout = 0x7f0a091e;

  @IdRes public static final int swipe_load_more_footer = 0x7f0a091f;

  @IdRes public static final int swipe_refresh_header = 0x7f0a0920;

  @IdRes public static final int swipe_target = 0x7f0a0921;

  @IdRes public static final int switch_camera = 0x7f0a0923;

  @IdRes public static final int switch_image = 0x7f0a0926;

  @IdRes public static final int switch_right_image = 0x7f0a0928;

  @IdRes public static final int tabMode = 0x7f0a092a;

  @IdRes public static final int tab_content = 0x7f0a092d;

  @IdRes public static final int tab_host = 0x7f0a092e;

  @IdRes public static final int tab_layout = 0x7f0a092f;

  @IdRes public static final int tab_widget = 0x7f0a0935;

  @IdRes public static final int tabcontainer = 0x7f0a0936;

  @IdRes public static final int tag = 0x7f0a093a;

  @IdRes public static final int tag_accessibility_actions = 0x7f0a093b;

  @IdRes public static final int tag_accessibility_clickable_spans = 0x7f0a093c;

  @IdRes public static final int tag_accessibility_heading = 0x7f0a093d;

  @IdRes public static final int tag_accessibility_pane_title = 0x7f0a093e;

  /**
   * tag_data is 0x7f0a093f, and the next name, tag_image_url, is 0x7f0a0942. Two values between
   * them are unused, so the tag_ group is not a dense range.
   */
  @IdRes public static final int tag_data = 0x7f0a093f;

  @IdRes public static final int tag_image_url = 0x7f0a0942;

  @IdRes public static final int tag_index = 0x7f0a0943;

  @IdRes public static final int tag_lm_init = 0x7f0a0945;

  @IdRes public static final int tag_on_apply_window_listener = 0x7f0a0946;

  @IdRes public static final int tag_on_receive_content_listener = 0x7f0a0947;

  @IdRes public static final int tag_on_receive_content_mime_types = 0x7f0a0948;

  @IdRes public static final int tag_option = 0x7f0a0949;

  @IdRes public static final int tag_screen_reader_focusable = 0x7f0a094a;

  @IdRes public static final int tag_state_description = 0x7f0a094b;

  @IdRes public static final int tag_transition_group = 0x7f0a094c;

  @IdRes public static final int tag_type = 0x7f0a094d;

  @IdRes public static final int tag_unhandled_key_event_manager = 0x7f0a094e;

  @IdRes public static final int tag_unhandled_key_listeners = 0x7f0a094f;

  @IdRes public static final int tag_view = 0x7f0a0950;

  @IdRes public static final int tag_window_insets_animation_callback = 0x7f0a0951;

  @IdRes public static final int take_photo = 0x7f0a0953;

  @IdRes public static final int take_pic = 0x7f0a0954;

  @IdRes public static final int text = 0x7f0a095e;

  @IdRes public static final int text2 = 0x7f0a095f;

  @IdRes public static final int textSpacerNoButtons = 0x7f0a0961;

  @IdRes public static final int textSpacerNoTitle = 0x7f0a0962;

  @IdRes public static final int textWatcher = 0x7f0a0965;

  @IdRes public static final int text_ali = 0x7f0a0966;

  @IdRes public static final int text_input_end_icon = 0x7f0a0968;

  @IdRes public static final int text_input_error_icon = 0x7f0a0969;

  @IdRes public static final int text_input_start_icon = 0x7f0a096a;

  @IdRes public static final int text_length = 0x7f0a096b;

  @IdRes public static final int text_tip = 0x7f0a096c;

  @IdRes public static final int text_wx = 0x7f0a096d;

  @IdRes public static final int textinput_counter = 0x7f0a096e;

  @IdRes public static final int textinput_error = 0x7f0a096f;

  @IdRes public static final int textinput_helper_text = 0x7f0a0970;

  @IdRes public static final int textinput_placeholder = 0x7f0a0971;

  @IdRes public static final int textinput_prefix_text = 0x7f0a0972;

  @IdRes public static final int textinput_suffix_text = 0x7f0a0973;

  @IdRes public static final int texture_view = 0x7f0a0975;

  @IdRes public static final int thum = 0x7f0a0977;

  @IdRes public static final int time = 0x7f0a097b;

  @IdRes public static final int time_out = 0x7f0a0983;

  @IdRes public static final int timepicker = 0x7f0a0984;

  @IdRes public static final int tip = 0x7f0a0989;

  @IdRes public static final int tip_dot = 0x7f0a098b;

  @IdRes public static final int tip_num = 0x7f0a098c;

  @IdRes public static final int title = 0x7f0a098f;

  @IdRes public static final int titleDividerNoCustom = 0x7f0a0993;

  @IdRes public static final int titleView = 0x7f0a0994;

  @IdRes public static final int title_bar = 0x7f0a0995;

  @IdRes public static final int title_divider = 0x7f0a0998;

  @IdRes public static final int title_scan = 0x7f0a099b;

  @IdRes public static final int title_scan_level_two = 0x7f0a099c;

  @IdRes public static final int title_template = 0x7f0a099d;

  @IdRes public static final int to_share_list = 0x7f0a09a5;

  @IdRes public static final int toastBackgroundView = 0x7f0a09a6;

  @IdRes public static final int toolbar = 0x7f0a09aa;

  @IdRes public static final int toolbarLayout = 0x7f0a09ab;

  @IdRes public static final int tools = 0x7f0a09ad;

  @IdRes public static final int top = 0x7f0a09ae;

  @IdRes public static final int topPanel = 0x7f0a09af;

  @IdRes public static final int top_menu = 0x7f0a09b4;

  @IdRes public static final int top_to_bottom = 0x7f0a09b5;

  @IdRes public static final int touch_outside = 0x7f0a09c0;

  @IdRes public static final int trans = 0x7f0a09c2;

  @IdRes public static final int transition_current_scene = 0x7f0a09c7;

  @IdRes public static final int transition_layout_save = 0x7f0a09c8;

  @IdRes public static final int transition_position = 0x7f0a09c9;

  @IdRes public static final int transition_scene_layoutid_cache = 0x7f0a09ca;

  @IdRes public static final int transition_transform = 0x7f0a09cb;

  @IdRes public static final int triangle = 0x7f0a09d0;

  @IdRes public static final int tvLoadMore = 0x7f0a09d3;

  @IdRes public static final int tvShow = 0x7f0a09d5;

  @IdRes public static final int tvShowToast = 0x7f0a09d6;

  @IdRes public static final int tvTitle = 0x7f0a09d7;

  @IdRes public static final int tv_camera_setting = 0x7f0a09d8;

  @IdRes public static final int tv_confirm = 0x7f0a09da;

  /**
   * tv_countdown is a blank final given 0x7f0a09dc, between tv_confirm (0x7f0a09da) and tv_flash
   * (0x7f0a09de).
   */
  @IdRes public static final int tv_countdown;

  @IdRes public static final int tv_flash = 0x7f0a09de;

  @IdRes public static final int tv_folder_name = 0x7f0a09df;

  @IdRes public static final int tv_folder_size = 0x7f0a09e0;

  /**
   * tv_hint is a blank final set to 0x7f0a09e1. tv_folder_size (0x7f0a09e0) sits just below it and
   * tv_indicator (0x7f0a09e2) just above.
   */
  @IdRes public static final int tv_hint;

  @IdRes public static final int tv_indicator = 0x7f0a09e2;

  @IdRes public static final int tv_preview = 0x7f0a09e9;

  @IdRes public static final int tv_prompt = 0x7f0a09ea;

  @IdRes public static final int tv_select = 0x7f0a09ed;

  @IdRes public static final int tv_show = 0x7f0a09ee;

  /**
   * tv_show_face_points (0x7f0a09ef) and tv_show_fps (0x7f0a09f0) are blank finals placed after
   * the constant tv_show (0x7f0a09ee).
   */
  @IdRes public static final int tv_show_face_points;

  @IdRes public static final int tv_show_fps;

  @IdRes public static final int tv_tab_title = 0x7f0a09f1;

  @IdRes public static final int tv_time = 0x7f0a09f2;

  @IdRes public static final int tv_time_lapse = 0x7f0a09f3;

  @IdRes public static final int tv_touch_take = 0x7f0a09f7;

  /**
   * tv_type_value is a blank final assigned 0x7f0a09f8, one past tv_touch_take (0x7f0a09f7).
   */
  @IdRes public static final int tv_type_value;

  @IdRes public static final int ultraviewpager_page_container = 0x7f0a09fc;

  @IdRes public static final int unchecked = 0x7f0a09fd;

  @IdRes public static final int uniform = 0x7f0a09fe;

  @IdRes public static final int unlabeled = 0x7f0a0a00;

  @IdRes public static final int up = 0x7f0a0a05;

  @IdRes public static final int url = 0x7f0a0a09;

  @IdRes public static final int useLogo = 0x7f0a0a0b;

  @IdRes public static final int user_info = 0x7f0a0a15;

  @IdRes public static final int user_pendant = 0x7f0a0a18;

  @IdRes public static final int user_portrait = 0x7f0a0a19;

  /**
   * value_progress is the last blank final in name order, set to 0x7f0a0a20. It falls between
   * user_portrait (0x7f0a0a19) and vertical (0x7f0a0a29).
   */
  @IdRes public static final int value_progress;

  @IdRes public static final int vertical = 0x7f0a0a29;

  @IdRes public static final int vertical_only = 0x7f0a0a2d;

  @IdRes public static final int video_but = 0x7f0a0a31;

  @IdRes public static final int video_decoder_gl_surface_view = 0x7f0a0a35;

  @IdRes public static final int view_offset_helper = 0x7f0a0a47;

  /**
   * view_pager (0x7f0a0a48) and viewpager (0x7f0a0a4f) are different ids. The view_tree_ and
   * view_transition names sort between them.
   */
  @IdRes public static final int view_pager = 0x7f0a0a48;

  @IdRes public static final int view_transition = 0x7f0a0a49;

  @IdRes public static final int view_tree_lifecycle_owner = 0x7f0a0a4a;

  @IdRes public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0a4b;

  @IdRes public static final int view_tree_saved_state_registry_owner = 0x7f0a0a4c;

  /**
   * The four view_tree_ fields take 0x7f0a0a4a to 0x7f0a0a4d in a row.
   */
  @IdRes public static final int view_tree_view_model_store_owner = 0x7f0a0a4d;

  @IdRes public static final int viewfinderView = 0x7f0a0a4e;

  @IdRes public static final int viewpager = 0x7f0a0a4f;

  @IdRes public static final int visible = 0x7f0a0a51;

  @IdRes public static final int visible_removing_fragment_view_tag = 0x7f0a0a52;

  @IdRes public static final int voice_status = 0x7f0a0a54;

  @IdRes public static final int voice_status_anim = 0x7f0a0a55;

  @IdRes public static final int vol = 0x7f0a0a58;

  @IdRes public static final int water_flow_list = 0x7f0a0a5d;

  @IdRes public static final int webLayout = 0x7f0a0a8c;

  @IdRes public static final int webview = 0x7f0a0a8d;

  @IdRes public static final int wechat = 0x7f0a0a8e;

  @IdRes public static final int wechat_layout = 0x7f0a0a8f;

  @IdRes public static final int west = 0x7f0a0a92;

  @IdRes public static final int when_playing = 0x7f0a0a98;

  @IdRes public static final int whisper_content = 0x7f0a0a9a;

  @IdRes public static final int whisper_img = 0x7f0a0a9b;

  @IdRes public static final int whisper_like = 0x7f0a0a9c;

  @IdRes public static final int whisper_location = 0x7f0a0a9d;

  @IdRes public static final int whisper_mask = 0x7f0a0a9e;

  @IdRes public static final int whisper_mask_pk_list = 0x7f0a0a9f;

  @IdRes public static final int whisper_nickname = 0x7f0a0aa0;

  @IdRes public static final int whisper_reply = 0x7f0a0aa1;

  @IdRes public static final int whisper_sex = 0x7f0a0aa2;

  @IdRes public static final int whisper_time = 0x7f0a0aa3;

  @IdRes public static final int withText = 0x7f0a0aae;

  @IdRes public static final int with_icon = 0x7f0a0aaf;

  @IdRes public static final int withinBounds = 0x7f0a0ab1;

  @IdRes public static final int wrap = 0x7f0a0ab2;

  @IdRes public static final int wrap_content = 0x7f0a0ab3;

  @IdRes public static final int wrap_content_constrained = 0x7f0a0ab4;

  @IdRes public static final int wx = 0x7f0a0ab6;

  @IdRes public static final int wx_moments = 0x7f0a0ab9;

  @IdRes public static final int x_left = 0x7f0a0abb;

  @IdRes public static final int x_right = 0x7f0a0abe;

  @IdRes public static final int year = 0x7f0a0ac1;

  @IdRes public static final int zero = 0x7f0a0ac6;

  @IdRes public static final int zoom = 0x7f0a0acc;

  @IdRes public static final int zxh_18 = 0x7f0a0ace;

  @IdRes public static final int zxh_classic = 0x7f0a0acf;

  @IdRes public static final int zxh_dmx = 0x7f0a0ad0;

  /**
   * zxh_gift, at 0x7f0a0ad1, is the highest constant in the table. The blank finals assigned below
   * all hold smaller values.
   */
  @IdRes public static final int zxh_gift = 0x7f0a0ad1;

  // Assigned at class init so that callers do not inline these ids as compile-time constants.
  static {
    // This block runs once, when the class is initialized, before any outside read of these fields
    // completes. The JVM's initialization rules keep other classes from seeing the blank finals at
    // their default of 0.
    btn_beauty = 0x7f0a0143;
    btn_beauty_reset = 0x7f0a0144;
    btn_liquefaction = 0x7f0a0167;
    btn_preview_beauty = 0x7f0a017a;
    btn_preview_filter = 0x7f0a017b;
    btn_preview_makeup = 0x7f0a017c;
    btn_record_delete = 0x7f0a017d;
    btn_record_preview = 0x7f0a017e;
    // btn_shutter, btn_switch and btn_vignette receive values that keep the btn_ entries in rising
    // order. Each line here is the only write to its field.
    btn_shutter = 0x7f0a018d;
    btn_switch = 0x7f0a0194;
    btn_vignette = 0x7f0a019f;
    // container gets 0x7f0a0239 here. The statements only assign literals and never read another
    // field, so their order inside the block does not change any result.
    container = 0x7f0a0239;
    item_beauty_name = 0x7f0a04be;
    item_beauty_panel = 0x7f0a04bf;
    item_beauty_root = 0x7f0a04c0;
    item_filter_image = 0x7f0a04c3;
    item_filter_name = 0x7f0a04c4;
    item_filter_panel = 0x7f0a04c5;
    item_filter_root = 0x7f0a04c6;
    // The layout_ assignments fill 0x7f0a04ff, 0x7f0a0502, 0x7f0a0507, 0x7f0a0509, 0x7f0a050a and
    // 0x7f0a050b. None of these numbers is used by a constant field.
    layout_aspect = 0x7f0a04ff;
    layout_content = 0x7f0a0502;
    layout_progress = 0x7f0a0507;
    layout_select_watermark = 0x7f0a0509;
    layout_show_face_points = 0x7f0a050a;
    layout_show_fps = 0x7f0a050b;
    // pb_loading gets 0x7f0a06a1. No other field in the class holds that number.
    pb_loading = 0x7f0a06a1;
    preview_beauty_list = 0x7f0a0700;
    preview_filter_list = 0x7f0a0701;
    preview_makeup_list = 0x7f0a0705;
    tv_countdown = 0x7f0a09dc;
    tv_hint = 0x7f0a09e1;
    tv_show_face_points = 0x7f0a09ef;
    tv_show_fps = 0x7f0a09f0;
    tv_type_value = 0x7f0a09f8;
    // value_progress is the 35th and last assignment, one for each blank final in the class. A new
    // blank final needs its own line here, or the class will not compile.
    value_progress = 0x7f0a0a20;
  }
}
