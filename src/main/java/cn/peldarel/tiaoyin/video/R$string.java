/*
 * Maps string-resource names to fixed int resource ids so that code can refer to text entries by
 * name; the class holds no methods, only public static final int fields. Every value shown begins
 * with 0x7f12, which under the standard Android id layout means package byte 0x7f and type byte
 * 0x12, while the low 16 bits select the entry. Callers pass a field to a platform lookup such as
 * Context.getString or Resources.getString, which returns the text for the device's current
 * configuration. These are compile-time constants, so each class that reads them gets a copy of
 * the number, and an edit here reaches those callers only after they are rebuilt.
 */
package cn.peldarel.tiaoyin.video;

/**
 * The class is final and has only static members, so it serves as a namespace of numbers and never
 * needs an instance. A field's position in the source carries no meaning. A lookup depends only on
 * the int value, which is why a field declared out of numeric order still resolves to its own
 * entry.
 */
public final class R$string {
  /**
   * Entry index 0x0001, decimal 2131886081, is the smallest value in the class, and no field here
   * holds 0x7f120000. Logs often print these ids in decimal, and the conversion is 2131886080 plus
   * the low 16 bits.
   */
  public static final int abc_action_bar_home_description = 0x7f120001;

  /**
   * One above the previous field, 0x7f120002 is 2131886082. Two adjacent values only mean that the
   * entries sit next to each other in the table; they imply no link between the two texts.
   */
  public static final int abc_action_bar_up_description = 0x7f120002;

  public static final int abc_action_menu_overflow_description = 0x7f120003;

  public static final int abc_action_mode_done = 0x7f120004;

  public static final int abc_activity_chooser_view_see_all = 0x7f120005;

  public static final int abc_activitychooserview_choose_application = 0x7f120006;

  /**
   * abc_capital_off (0x7f120007) and abc_capital_on (0x7f120008) differ by one. Swapping them
   * still compiles because both are plain ints, so only the name chosen at the call site decides
   * which text appears.
   */
  public static final int abc_capital_off = 0x7f120007;

  public static final int abc_capital_on = 0x7f120008;

  /**
   * This field starts a run of ten consecutive ids, 0x7f120009 through 0x7f120012 (decimal
   * 2131886089 to 2131886098). Adding or removing one of these fields does not shift the others,
   * since each value is written out as a literal.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f120009;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12000a;

  public static final int abc_menu_delete_shortcut_label = 0x7f12000b;

  public static final int abc_menu_enter_shortcut_label = 0x7f12000c;

  public static final int abc_menu_function_shortcut_label = 0x7f12000d;

  public static final int abc_menu_meta_shortcut_label = 0x7f12000e;

  public static final int abc_menu_shift_shortcut_label = 0x7f12000f;

  public static final int abc_menu_space_shortcut_label = 0x7f120010;

  public static final int abc_menu_sym_shortcut_label = 0x7f120011;

  public static final int abc_prepend_shortcut_label = 0x7f120012;

  /**
   * 0x7f120013 (2131886099) heads the search entries. The abc_searchview_description_ ids that
   * follow each count up by one and end at 0x7f120018.
   */
  public static final int abc_search_hint = 0x7f120013;

  public static final int abc_searchview_description_clear = 0x7f120014;

  public static final int abc_searchview_description_query = 0x7f120015;

  public static final int abc_searchview_description_search = 0x7f120016;

  public static final int abc_searchview_description_submit = 0x7f120017;

  public static final int abc_searchview_description_voice = 0x7f120018;

  public static final int abc_shareactionprovider_share_with = 0x7f120019;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12001a;

  /**
   * This is the last field of the run that began at 0x7f120001, and 0x7f12001b is 2131886107. The
   * next field jumps to 0x7f12001d, so 0x7f12001c has no name in this class and cannot be referred
   * to by name here.
   */
  public static final int abc_toolbar_collapse_description = 0x7f12001b;

  /**
   * Decimal 2131886109. Like every field here, this is an int id, not the text. Passing it where a
   * CharSequence is required does not compile, while passing it to a method that takes an int id
   * resolves the text at run time.
   */
  public static final int accept = 0x7f12001d;

  /**
   * 0x7f120028 (2131886120) sits eleven entries past accept. The ten ids 0x1e through 0x27 between
   * them are not declared here.
   */
  public static final int add_black = 0x7f120028;

  public static final int add_from_camera = 0x7f12002c;

  public static final int add_from_gallery = 0x7f12002d;

  public static final int add_photo = 0x7f12002f;

  public static final int add_topic = 0x7f120030;

  /**
   * This field opens a block of seven consecutive ids, 0x7f120032 to 0x7f120038 (decimal
   * 2131886130 to 2131886136), one for each adp_ field down to adp_release_to_refresh.
   */
  public static final int adp_loading = 0x7f120032;

  public static final int adp_pull_to_refresh = 0x7f120033;

  public static final int adp_pull_up_to_get_more = 0x7f120034;

  public static final int adp_pull_view_date_tip = 0x7f120035;

  public static final int adp_refreshing = 0x7f120036;

  public static final int adp_release_to_get_more = 0x7f120037;

  public static final int adp_release_to_refresh = 0x7f120038;

  /**
   * Decimal 2131886209. The previous field ends at 0x7f120038, so the 72 ids from 0x7f120039
   * through 0x7f120080 have no constant in this class. A number in that range obtained from
   * elsewhere matches no name here.
   */
  public static final int anchor_protocol = 0x7f120081;

  public static final int anchor_protocol_remind = 0x7f120082;

  /**
   * Four consecutive ids, 0x7f120083 to 0x7f120086, cover the android_auto_update_ names. The
   * entry index of this first one is 131.
   */
  public static final int android_auto_update_dialog_title = 0x7f120083;

  public static final int android_auto_update_download_progress = 0x7f120084;

  public static final int android_auto_update_notify_content = 0x7f120085;

  public static final int android_auto_update_notify_ticker = 0x7f120086;

  public static final int androidx_startup = 0x7f120087;

  /**
   * api_app_name (0x7f120095) and app_name (0x7f120096) are distinct entries one apart.
   * brvah_app_name (0x7f12017e) and main_app_name (0x7f12073d) are further separate ids, so
   * choosing among these four similar names selects four different texts.
   */
  public static final int api_app_name = 0x7f120095;

  /**
   * Decimal 2131886230, entry index 150. Because it is a constant variable, it can serve as a case
   * label in a switch over an int id, which a value fetched at run time could not.
   */
  public static final int app_name = 0x7f120096;

  /**
   * Entry 0x98 (152). Only the id is fixed here. The text it resolves to lives in the string
   * resources, so changing that text needs no edit to this class.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f120098;

  public static final int apply_friend = 0x7f12009d;

  public static final int attract_pp = 0x7f1200a6;

  /**
   * back (0x7f1200ba) and back_pressed_message (0x7f1200bc) are two apart, with 0x7f1200bb
   * unnamed. A name that begins with another field's name does not share its id.
   */
  public static final int back = 0x7f1200ba;

  public static final int back_pressed_message = 0x7f1200bc;

  /**
   * The baobao_ fields span 0x7f1200c3 to 0x7f1200cc but skip 0xc5 and 0xcb. Their ids therefore
   * cannot be computed by adding an offset to the first one.
   */
  public static final int baobao_chat_content_remind = 0x7f1200c3;

  public static final int baobao_chat_title_remind = 0x7f1200c4;

  public static final int baobao_member_remind = 0x7f1200c6;

  public static final int baobao_official = 0x7f1200c7;

  public static final int baobao_privacy = 0x7f1200c8;

  public static final int baobao_privacy_guide = 0x7f1200c9;

  public static final int baobao_service = 0x7f1200ca;

  public static final int baobao_zan = 0x7f1200cc;

  public static final int bb_live_rules = 0x7f1200cd;

  public static final int bb_user_acount_rules = 0x7f1200ce;

  public static final int be_noble = 0x7f1200d0;

  /**
   * Decimal 2131886409. The jump from be_noble at 0x7f1200d0 leaves 120 ids, 0x7f1200d1 through
   * 0x7f120148, without a name in this class.
   */
  public static final int beetle_out = 0x7f120149;

  /**
   * Ten consecutive ids, from 0x7f12014c to 0x7f120155 (2131886412 to 2131886421), belong to the
   * big_image_ fields.
   */
  public static final int big_image_chat = 0x7f12014c;

  public static final int big_image_chat_reply = 0x7f12014d;

  public static final int big_image_more_save = 0x7f12014e;

  public static final int big_image_no_reply = 0x7f12014f;

  public static final int big_image_no_reply_remind = 0x7f120150;

  public static final int big_image_reply = 0x7f120151;

  public static final int big_image_save_image_fail = 0x7f120152;

  public static final int big_image_save_image_succ = 0x7f120153;

  public static final int big_image_succ_black = 0x7f120154;

  public static final int big_image_succ_report = 0x7f120155;

  /**
   * bind_phone and its three _hint variants take 0x7f120157 through 0x7f12015a. Each hint is its
   * own entry with its own constant.
   */
  public static final int bind_phone = 0x7f120157;

  public static final int bind_phone_hint = 0x7f120158;

  public static final int bind_phone_hint_pay = 0x7f120159;

  public static final int bind_phone_hint_speak = 0x7f12015a;

  public static final int black_list = 0x7f12015c;

  public static final int black_relieve = 0x7f12015d;

  public static final int block_user = 0x7f12015f;

  /**
   * The name starts boabao_, not baobao_, so a search for the baobao_ prefix will not find it. Its
   * id, 0x7f120172, has no numeric relation to theirs.
   */
  public static final int boabao_share = 0x7f120172;

  /**
   * bottom_sheet_behavior (0x7f120173) comes just before the bottomsheet_ fields at 0x7f120174 to
   * 0x7f120178. The extra underscore is part of the name, so the two spellings belong to separate
   * constants.
   */
  public static final int bottom_sheet_behavior = 0x7f120173;

  public static final int bottomsheet_action_collapse = 0x7f120174;

  public static final int bottomsheet_action_expand = 0x7f120175;

  public static final int bottomsheet_action_expand_halfway = 0x7f120176;

  public static final int bottomsheet_drag_handle_clicked = 0x7f120177;

  public static final int bottomsheet_drag_handle_content_description = 0x7f120178;

  /**
   * Four consecutive ids, 0x7f12017e to 0x7f120181, hold the brvah_ names. brvah_app_name is one
   * of four separate app_name entries in the class.
   */
  public static final int brvah_app_name = 0x7f12017e;

  public static final int brvah_load_end = 0x7f12017f;

  public static final int brvah_load_failed = 0x7f120180;

  public static final int brvah_loading = 0x7f120181;

  public static final int btn_preview_beauty = 0x7f120182;

  public static final int btn_preview_filter = 0x7f120183;

  public static final int btn_preview_makeup = 0x7f120184;

  public static final int buy = 0x7f120187;

  public static final int camera_temp_file_error = 0x7f12018b;

  /**
   * cancel is 0x7f12018c (2131886476). share_cancel (0x7f120a77), menu_item_cancel (0x7f120791),
   * mtrl_picker_cancel (0x7f1207b8), mtrl_timepicker_cancel (0x7f1207e0) and pickerview_cancel
   * (0x7f1208bd) are separate entries, and each can resolve to different text.
   */
  public static final int cancel = 0x7f12018c;

  public static final int cancel_auth = 0x7f12018d;

  /**
   * The sixteen certificate fields spread over a 22-id span from 0x7f1201b2 to 0x7f1201c7. The six
   * holes are 0x1b3, 0x1b9 to 0x1bb, and 0x1bf to 0x1c0.
   */
  public static final int certificate = 0x7f1201b2;

  public static final int certificate_alipay = 0x7f1201b4;

  public static final int certificate_fail = 0x7f1201b5;

  public static final int certificate_forward = 0x7f1201b6;

  public static final int certificate_forward_live = 0x7f1201b7;

  public static final int certificate_hello = 0x7f1201b8;

  public static final int certificate_ing = 0x7f1201bc;

  public static final int certificate_later = 0x7f1201bd;

  public static final int certificate_notice = 0x7f1201be;

  public static final int certificate_retry = 0x7f1201c1;

  public static final int certificate_start = 0x7f1201c2;

  public static final int certificate_status_done = 0x7f1201c3;

  public static final int certificate_status_in_processs = 0x7f1201c4;

  public static final int certificate_status_pass = 0x7f1201c5;

  public static final int certificate_status_undo = 0x7f1201c6;

  public static final int certificate_succ = 0x7f1201c7;

  /**
   * Three consecutive ids, 0x7f1201c8 to 0x7f1201ca. The word pattern in the last name guarantees
   * nothing about the text, which only the resources define.
   */
  public static final int character_counter_content_description = 0x7f1201c8;

  public static final int character_counter_overflowed_content_description = 0x7f1201c9;

  public static final int character_counter_pattern = 0x7f1201ca;

  /**
   * Entry index 0x1cb (459). Digits inside a name are part of the identifier, so chat_18_zxh and
   * chat_show_zxh_18 (0x7f1201f6) are different entries.
   */
  public static final int chat_18_zxh = 0x7f1201cb;

  public static final int chat_add_black_remind = 0x7f1201cc;

  public static final int chat_classic_zxh = 0x7f1201cf;

  public static final int chat_coin_red = 0x7f1201d0;

  public static final int chat_contacts = 0x7f1201d1;

  public static final int chat_delete_remind = 0x7f1201d2;

  public static final int chat_dmx = 0x7f1201d3;

  public static final int chat_gift = 0x7f1201d4;

  /**
   * Eighteen consecutive ids, 0x7f1201d6 through 0x7f1201e7 (2131886550 to 2131886567), belong to
   * the chat_menu_ names. Inserting a new field among them renumbers nothing, because every value
   * here is a literal.
   */
  public static final int chat_menu_black = 0x7f1201d6;

  public static final int chat_menu_blackreport = 0x7f1201d7;

  public static final int chat_menu_del = 0x7f1201d8;

  public static final int chat_menu_del_chat = 0x7f1201d9;

  public static final int chat_menu_del_shadow = 0x7f1201da;

  public static final int chat_menu_del_shadow_black = 0x7f1201db;

  public static final int chat_menu_del_shadow_remind = 0x7f1201dc;

  public static final int chat_menu_long_click = 0x7f1201dd;

  public static final int chat_menu_operation_clear = 0x7f1201de;

  public static final int chat_menu_operation_del = 0x7f1201df;

  public static final int chat_menu_operation_del_cp = 0x7f1201e0;

  public static final int chat_menu_operation_del_friend = 0x7f1201e1;

  public static final int chat_menu_operation_jb = 0x7f1201e2;

  public static final int chat_menu_operation_lh = 0x7f1201e3;

  public static final int chat_menu_operation_mark = 0x7f1201e4;

  public static final int chat_menu_profile = 0x7f1201e5;

  public static final int chat_menu_remind = 0x7f1201e6;

  public static final int chat_menu_title = 0x7f1201e7;

  /**
   * The chat_msg_ names take nine consecutive ids, from 0x7f1201e8 to 0x7f1201f0. chat_no_data
   * follows directly at 0x7f1201f1.
   */
  public static final int chat_msg_add_head = 0x7f1201e8;

  public static final int chat_msg_add_head_but = 0x7f1201e9;

  public static final int chat_msg_dress_up_btn = 0x7f1201ea;

  public static final int chat_msg_dress_up_guide = 0x7f1201eb;

  public static final int chat_msg_dress_up_tip = 0x7f1201ec;

  public static final int chat_msg_giveup = 0x7f1201ed;

  public static final int chat_msg_upload_protrait = 0x7f1201ee;

  public static final int chat_msg_upload_real_portrait = 0x7f1201ef;

  public static final int chat_msg_upload_real_portrait_tip = 0x7f1201f0;

  public static final int chat_no_data = 0x7f1201f1;

  public static final int chat_photo = 0x7f1201f2;

  public static final int chat_remind_friend = 0x7f1201f3;

  public static final int chat_report_remind = 0x7f1201f4;

  public static final int chat_report_tip = 0x7f1201f5;

  /**
   * There are four chat_show_zxh_ ids, 0x7f1201f6 to 0x7f1201f9. The suffix (18, classic,
   * frequency or group) is the only thing that tells them apart at a call site.
   */
  public static final int chat_show_zxh_18 = 0x7f1201f6;

  public static final int chat_show_zxh_classic = 0x7f1201f7;

  public static final int chat_show_zxh_frequency = 0x7f1201f8;

  public static final int chat_show_zxh_group = 0x7f1201f9;

  public static final int chat_take_photo = 0x7f1201fa;

  public static final int chat_to_self = 0x7f1201fb;

  public static final int chat_video = 0x7f1201fc;

  /**
   * Decimal 2131886598. The three circle_ fields sit at 0x7f120206, 0x7f12021c and 0x7f120224, and
   * no named ids lie between them in this class.
   */
  public static final int circle_close = 0x7f120206;

  public static final int circle_posting_video_tip = 0x7f12021c;

  public static final int circle_video_input_text_hint = 0x7f120224;

  public static final int clear_text_end_icon_content_description = 0x7f120225;

  public static final int click_fold = 0x7f120226;

  public static final int click_unfold = 0x7f120227;

  public static final int close_sound = 0x7f12022b;

  /**
   * coin takes 0x7f12022e, decimal 2131886638. The coin_ fields run up to 0x7f120243 and skip
   * 0x230 to 0x234 after coin_first_charge.
   */
  public static final int coin = 0x7f12022e;

  public static final int coin_first_charge = 0x7f12022f;

  public static final int coin_invite_reward = 0x7f120235;

  public static final int coin_item_sale = 0x7f120236;

  public static final int coin_left = 0x7f120237;

  public static final int coin_left_title = 0x7f120238;

  public static final int coin_not_enough = 0x7f120239;

  public static final int coin_reward_des = 0x7f12023a;

  public static final int coin_reward_none = 0x7f12023b;

  public static final int coin_reward_record = 0x7f12023c;

  /**
   * coin_reward_rule0 through coin_reward_rule3 are 0x7f12023d to 0x7f120240, so in these values
   * ruleN equals rule0 plus N for N from 0 to 3. Nothing in the class keeps that relation if an
   * entry is added.
   */
  public static final int coin_reward_rule0 = 0x7f12023d;

  public static final int coin_reward_rule1 = 0x7f12023e;

  public static final int coin_reward_rule2 = 0x7f12023f;

  public static final int coin_reward_rule3 = 0x7f120240;

  public static final int coin_reward_total = 0x7f120241;

  public static final int coin_rmb = 0x7f120242;

  public static final int coin_short = 0x7f120243;

  public static final int combine_video_message = 0x7f120244;

  public static final int comment = 0x7f120245;

  public static final int company_name = 0x7f120247;

  public static final int complete = 0x7f120248;

  /**
   * compressed_done (0x7f120249) and compressing (0x7f12024a) are adjacent, as are trimmed_done
   * and trimming later at 0x7f120c73 and 0x7f120c74.
   */
  public static final int compressed_done = 0x7f120249;

  public static final int compressing = 0x7f12024a;

  public static final int conect_us_show = 0x7f12024b;

  /**
   * Decimal 2131886668. dialog_ok (0x7f120284) is a different entry from this one.
   */
  public static final int confirm = 0x7f12024c;

  public static final int congratulate_you = 0x7f12024f;

  public static final int connect_us = 0x7f120250;

  public static final int copied_to_clipboard = 0x7f120251;

  public static final int copy = 0x7f120252;

  public static final int copy_link = 0x7f120253;

  public static final int copy_success = 0x7f120254;

  public static final int copyright = 0x7f120255;

  /**
   * Entry 0x25d (605). A name ending in _format guarantees nothing about the text. If arguments
   * passed to a formatting lookup do not fit the resource text, the mismatch shows only at run
   * time.
   */
  public static final int create_time_format = 0x7f12025d;

  /**
   * 0x7f120276 and 0x7f120277, decimal 2131886710 and 2131886711, are the two danmaku_ ids.
   */
  public static final int danmaku_eidt = 0x7f120276;

  public static final int danmaku_input_hint = 0x7f120277;

  /**
   * delete, delete_all and delete_any_tip hold 0x7f12027d to 0x7f12027f. chat_menu_del
   * (0x7f1201d8) and whisper_del_tip (0x7f120d53) are separate ids.
   */
  public static final int delete = 0x7f12027d;

  public static final int delete_all = 0x7f12027e;

  public static final int delete_any_tip = 0x7f12027f;

  /**
   * Decimal 2131886724. dialog_update_no and dialog_update_yes follow at 0x7f120286 and
   * 0x7f120287, with 0x7f120285 unnamed between them.
   */
  public static final int dialog_ok = 0x7f120284;

  public static final int dialog_update_no = 0x7f120286;

  public static final int dialog_update_yes = 0x7f120287;

  public static final int donate_desc = 0x7f12028c;

  public static final int donate_set_manager = 0x7f120293;

  /**
   * Entry 0x29c (668). expression_download (0x7f12031f), font_has_download (0x7f1204cb) and the
   * exo_download_ fields are unrelated entries, even though they share the word.
   */
  public static final int download = 0x7f12029c;

  /**
   * draft_empty, draft_goto_song, draft_remind and drafts are consecutive from 0x7f1202a2.
   * no_draft, at 0x7f120801, is a separate entry.
   */
  public static final int draft_empty = 0x7f1202a2;

  public static final int draft_goto_song = 0x7f1202a3;

  public static final int draft_remind = 0x7f1202a4;

  public static final int drafts = 0x7f1202a5;

  public static final int dressup_bubble = 0x7f1202a8;

  public static final int drumbeats = 0x7f1202a9;

  /**
   * The jump from drumbeats at 0x7f1202a9 to 0x7f1202d3 leaves 41 ids (0x2aa to 0x2d2) unnamed
   * here.
   */
  public static final int effect_close_tip = 0x7f1202d3;

  public static final int effect_open_tip = 0x7f1202d4;

  public static final int effects_activity = 0x7f1202d5;

  /**
   * effects_buy is 0x7f1202d6 and effects_privilege is 0x7f1202d8. 0x7f1202d7 has no name in this
   * class.
   */
  public static final int effects_buy = 0x7f1202d6;

  public static final int effects_privilege = 0x7f1202d8;

  /**
   * Decimal 2131886817. The next field in the source, eywbig, has a much higher value, so source
   * order and numeric order diverge at this point.
   */
  public static final int envelope_btn_desc = 0x7f1202e1;

  /**
   * 0x7f120342 (2131886914) belongs numerically between expression_download_none (0x7f120320) and
   * fab_transformation_scrim_behavior (0x7f120343), not among the fields declared around it. The
   * value, not the position, decides which entry a lookup returns.
   */
  public static final int eywbig = 0x7f120342;

  /**
   * The ascending sequence resumes after envelope_btn_desc: 0x7f1202e8 is seven entries past
   * 0x7f1202e1.
   */
  public static final int error_a11y_label = 0x7f1202e8;

  public static final int error_create_file = 0x7f1202e9;

  public static final int error_icon_content_description = 0x7f1202ea;

  public static final int error_too_short = 0x7f1202eb;

  public static final int exit_remind = 0x7f1202ef;

  /**
   * Forty consecutive ids, from 0x7f1202f1 to 0x7f120318 (2131886833 to 2131886872), cover the
   * exo_ fields: controls first, then download, item list and track entries.
   */
  public static final int exo_controls_fastforward_description = 0x7f1202f1;

  public static final int exo_controls_fullscreen_description = 0x7f1202f2;

  public static final int exo_controls_hide = 0x7f1202f3;

  public static final int exo_controls_next_description = 0x7f1202f4;

  public static final int exo_controls_pause_description = 0x7f1202f5;

  public static final int exo_controls_play_description = 0x7f1202f6;

  public static final int exo_controls_previous_description = 0x7f1202f7;

  public static final int exo_controls_repeat_all_description = 0x7f1202f8;

  public static final int exo_controls_repeat_off_description = 0x7f1202f9;

  public static final int exo_controls_repeat_one_description = 0x7f1202fa;

  public static final int exo_controls_rewind_description = 0x7f1202fb;

  public static final int exo_controls_show = 0x7f1202fc;

  public static final int exo_controls_shuffle_off_description = 0x7f1202fd;

  public static final int exo_controls_shuffle_on_description = 0x7f1202fe;

  public static final int exo_controls_stop_description = 0x7f1202ff;

  public static final int exo_controls_vr_description = 0x7f120300;

  public static final int exo_download_completed = 0x7f120301;

  public static final int exo_download_description = 0x7f120302;

  public static final int exo_download_downloading = 0x7f120303;

  public static final int exo_download_failed = 0x7f120304;

  public static final int exo_download_notification_channel_name = 0x7f120305;

  public static final int exo_download_removing = 0x7f120306;

  public static final int exo_item_list = 0x7f120307;

  public static final int exo_track_bitrate = 0x7f120308;

  public static final int exo_track_mono = 0x7f120309;

  public static final int exo_track_resolution = 0x7f12030a;

  public static final int exo_track_role_alternate = 0x7f12030b;

  public static final int exo_track_role_closed_captions = 0x7f12030c;

  public static final int exo_track_role_commentary = 0x7f12030d;

  public static final int exo_track_role_supplementary = 0x7f12030e;

  public static final int exo_track_selection_auto = 0x7f12030f;

  public static final int exo_track_selection_none = 0x7f120310;

  public static final int exo_track_selection_title_audio = 0x7f120311;

  public static final int exo_track_selection_title_text = 0x7f120312;

  public static final int exo_track_selection_title_video = 0x7f120313;

  public static final int exo_track_stereo = 0x7f120314;

  public static final int exo_track_surround = 0x7f120315;

  public static final int exo_track_surround_5_point_1 = 0x7f120316;

  public static final int exo_track_surround_7_point_1 = 0x7f120317;

  /**
   * This is the last exo_ id, 0x7f120318. experience_current continues at 0x7f120319 without a
   * gap.
   */
  public static final int exo_track_unknown = 0x7f120318;

  public static final int experience_current = 0x7f120319;

  public static final int experience_lv = 0x7f12031a;

  public static final int expired = 0x7f12031b;

  public static final int exposed_dropdown_menu_content_description = 0x7f12031c;

  public static final int express = 0x7f12031d;

  public static final int expression = 0x7f12031e;

  public static final int expression_download = 0x7f12031f;

  /**
   * The value is 0x7f120320. The next value in numeric order is eywbig at 0x7f120342, declared
   * well above, and then the fab_ entries.
   */
  public static final int expression_download_none = 0x7f120320;

  /**
   * Decimal 2131886915, one above eywbig. The two fab_transformation_ fields occupy 0x7f120343 and
   * 0x7f120344.
   */
  public static final int fab_transformation_scrim_behavior = 0x7f120343;

  public static final int fab_transformation_sheet_behavior = 0x7f120344;

  public static final int facebook_app_id = 0x7f120359;

  /**
   * fail_auth (0x7f120365) and cancel_auth (0x7f12018d) share a suffix but are unrelated entries
   * far apart in the table.
   */
  public static final int fail_auth = 0x7f120365;

  public static final int family = 0x7f120367;

  /**
   * The family_ names spread from 0x7f12036a to 0x7f120396 with several unnamed ids between them.
   * For example, 0x36d to 0x36f are skipped before family_create_first_hint.
   */
  public static final int family_callup = 0x7f12036a;

  public static final int family_callup_content = 0x7f12036b;

  public static final int family_calluppick_content = 0x7f12036c;

  public static final int family_create_first_hint = 0x7f120370;

  public static final int family_create_input_name = 0x7f120371;

  public static final int family_create_name_hint = 0x7f120372;

  public static final int family_create_succ = 0x7f120373;

  public static final int family_create_succ_line1 = 0x7f120374;

  public static final int family_create_succ_line2 = 0x7f120375;

  public static final int family_create_upload_por = 0x7f120376;

  public static final int family_create_upload_por_but = 0x7f120377;

  public static final int family_grab_redpacket = 0x7f120378;

  public static final int family_location_select = 0x7f12037f;

  public static final int family_name_title = 0x7f120383;

  public static final int family_notice_title = 0x7f120384;

  /**
   * family_of_her, family_of_his, family_of_it and family_of_mine are 0x7f120385 to 0x7f120388. A
   * caller choosing among them at run time must map its choice to one of these four constants
   * itself.
   */
  public static final int family_of_her = 0x7f120385;

  public static final int family_of_his = 0x7f120386;

  public static final int family_of_it = 0x7f120387;

  public static final int family_of_mine = 0x7f120388;

  public static final int family_pk_ing = 0x7f12038a;

  /**
   * family_red_amount and family_red_amount_int are adjacent, separate entries. The _int suffix is
   * part of the name and says nothing about the Java type, which is int for both.
   */
  public static final int family_red_amount = 0x7f12038e;

  public static final int family_red_amount_int = 0x7f12038f;

  public static final int family_redpacket_grab = 0x7f120391;

  public static final int family_suffix = 0x7f120395;

  public static final int family_suffix_nickname = 0x7f120396;

  public static final int fate_chat_item = 0x7f12039a;

  /**
   * Decimal 2131887118. The male field is 0x7f120751, 835 entries later, so neither id can be
   * derived from the other.
   */
  public static final int female = 0x7f12040e;

  /**
   * Decimal 2131887280. The 161 ids between female (0x7f12040e) and this one, 0x7f12040f through
   * 0x7f1204af, have no name in this class.
   */
  public static final int find = 0x7f1204b0;

  public static final int finish = 0x7f1204b2;

  /**
   * The three fliter_ ids sit at 0x7f1204c0 to 0x7f1204c2, entry indexes 1216 to 1218.
   */
  public static final int fliter_lastest_week = 0x7f1204c0;

  public static final int fliter_online = 0x7f1204c1;

  public static final int fliter_online_time = 0x7f1204c2;

  /**
   * follow is 0x7f1204c4. home_follow (0x7f120589), live_follow (0x7f120632) and video_follow_text
   * (0x7f120cdb) are other entries, so changing one text leaves the others as they are.
   */
  public static final int follow = 0x7f1204c4;

  public static final int follow_success = 0x7f1204c8;

  public static final int font_has_download = 0x7f1204cb;

  public static final int force_logout_remind = 0x7f1204cc;

  public static final int fragmentation_stack_help = 0x7f1204cd;

  public static final int fragmentation_stack_view = 0x7f1204ce;

  public static final int friend = 0x7f1204cf;

  public static final int friend_empty_tip = 0x7f1204d0;

  public static final int friend_of_mine = 0x7f1204d1;

  public static final int gain = 0x7f1204d3;

  /**
   * gallery_permission_denied (0x7f1204db) and galley_and_camera_tips (0x7f1204dc) are adjacent.
   * The second is spelled galley, so a search for gallery misses it.
   */
  public static final int gallery_permission_denied = 0x7f1204db;

  public static final int galley_and_camera_tips = 0x7f1204dc;

  /**
   * The gift_ names run from 0x7f1204e5 to 0x7f1204fc. Ids 0x4e9 to 0x4eb after gift_cp, and 0x4f5
   * to 0x4f8 after gift_link, are unnamed here.
   */
  public static final int gift_ad_detail = 0x7f1204e5;

  public static final int gift_bag = 0x7f1204e6;

  public static final int gift_classic = 0x7f1204e7;

  public static final int gift_cp = 0x7f1204e8;

  public static final int gift_edit_empty_tip = 0x7f1204ec;

  public static final int gift_edit_max_tip = 0x7f1204ed;

  public static final int gift_edit_tip = 0x7f1204ee;

  public static final int gift_free = 0x7f1204ef;

  public static final int gift_guard_and_nobel = 0x7f1204f0;

  public static final int gift_hall = 0x7f1204f1;

  public static final int gift_interest = 0x7f1204f2;

  public static final int gift_level_desc = 0x7f1204f3;

  public static final int gift_link = 0x7f1204f4;

  public static final int gift_private = 0x7f1204f9;

  public static final int gift_send_tip = 0x7f1204fa;

  public static final int gift_send_to = 0x7f1204fb;

  /**
   * gift_wall and its six gift_wall_ variants fill 0x7f1204fc to 0x7f120502. The giftwall_ fields,
   * which have no underscore after gift, start at 0x7f120503.
   */
  public static final int gift_wall = 0x7f1204fc;

  public static final int gift_wall_classic1 = 0x7f1204fd;

  public static final int gift_wall_classic2 = 0x7f1204fe;

  public static final int gift_wall_lighted = 0x7f1204ff;

  public static final int gift_wall_new = 0x7f120500;

  public static final int gift_wall_total_light = 0x7f120501;

  public static final int gift_wall_unlighted = 0x7f120502;

  /**
   * The giftwall_ ids are 0x503, 0x505, 0x506, 0x507, 0x509 and 0x50e in the low bits, so they
   * skip several entries.
   */
  public static final int giftwall_dc_desc = 0x7f120503;

  public static final int giftwall_desc = 0x7f120505;

  public static final int giftwall_grade_desc = 0x7f120506;

  public static final int giftwall_latest = 0x7f120507;

  public static final int giftwall_num = 0x7f120509;

  public static final int giftwall_unlight = 0x7f12050e;

  public static final int good = 0x7f120515;

  public static final int google_pay_buy_fail = 0x7f120516;

  public static final int google_pay_buy_one = 0x7f120517;

  public static final int google_pay_cancel = 0x7f120518;

  public static final int google_pay_initing = 0x7f120519;

  public static final int google_play_uninstall = 0x7f12051a;

  /**
   * The grade_ names take nine consecutive ids, 0x7f12051c to 0x7f120524. user_grade (0x7f120cc6)
   * and personal_grade (0x7f12087f) are separate entries.
   */
  public static final int grade_current_prefix = 0x7f12051c;

  public static final int grade_privilege_label = 0x7f12051d;

  public static final int grade_privilege_unlock = 0x7f12051e;

  public static final int grade_privilege_unlock_count = 0x7f12051f;

  public static final int grade_right = 0x7f120520;

  /**
   * grade_right, grade_right1 and grade_right2 are 0x7f120520 to 0x7f120522. In these values the
   * numbered ones sit at grade_right plus 1 and plus 2.
   */
  public static final int grade_right1 = 0x7f120521;

  public static final int grade_right2 = 0x7f120522;

  public static final int grade_upgrade = 0x7f120523;

  public static final int grade_upgrade_des = 0x7f120524;

  /**
   * The ten group_ fields are consecutive, from 0x7f120528 to 0x7f120531.
   */
  public static final int group_chat_at = 0x7f120528;

  public static final int group_create = 0x7f120529;

  public static final int group_create_succ = 0x7f12052a;

  public static final int group_envelope = 0x7f12052b;

  public static final int group_info_edit = 0x7f12052c;

  public static final int group_name_title = 0x7f12052d;

  public static final int group_new_member_call_remind = 0x7f12052e;

  public static final int group_new_member_call_self = 0x7f12052f;

  public static final int group_tx_host_frequency = 0x7f120530;

  public static final int group_zxh_frequency = 0x7f120531;

  /**
   * The guard fields start at 0x7f120532 (2131887410) and end with guard_title at 0x7f12054d. Only
   * 0x543 and 0x544 in that span are unnamed.
   */
  public static final int guard = 0x7f120532;

  public static final int guard_coin_left = 0x7f120533;

  public static final int guard_confirm_tip = 0x7f120534;

  public static final int guard_desc = 0x7f120535;

  public static final int guard_discount = 0x7f120536;

  public static final int guard_donate = 0x7f120537;

  public static final int guard_donate_top = 0x7f120538;

  public static final int guard_empty_tip = 0x7f120539;

  public static final int guard_fm_confirm = 0x7f12053a;

  public static final int guard_fm_confirm_tip = 0x7f12053b;

  public static final int guard_none = 0x7f12053c;

  public static final int guard_normal_confirm = 0x7f12053d;

  /**
   * guard_num, guard_num_desc and guard_num_zero are 0x7f12053e to 0x7f120540, three separate
   * entries.
   */
  public static final int guard_num = 0x7f12053e;

  public static final int guard_num_desc = 0x7f12053f;

  public static final int guard_num_zero = 0x7f120540;

  public static final int guard_open = 0x7f120541;

  public static final int guard_open_broadcast = 0x7f120542;

  public static final int guard_renewals = 0x7f120545;

  /**
   * The seven guard_right ids run from 0x7f120546 to 0x7f12054c without a gap.
   */
  public static final int guard_right = 0x7f120546;

  public static final int guard_right_enter = 0x7f120547;

  public static final int guard_right_gift = 0x7f120548;

  public static final int guard_right_identity = 0x7f120549;

  public static final int guard_right_medal = 0x7f12054a;

  public static final int guard_right_msg = 0x7f12054b;

  public static final int guard_right_skin = 0x7f12054c;

  public static final int guard_title = 0x7f12054d;

  public static final int guide_know = 0x7f120560;

  public static final int guide_zxh_dmx_tip = 0x7f120561;

  /**
   * Decimal 2131887471. live_space (0x7f120662) is another id with space in its name, and the two
   * are separate entries.
   */
  public static final int half_space = 0x7f12056f;

  public static final int harmony = 0x7f120574;

  public static final int harmony_1 = 0x7f120575;

  public static final int harmony_2 = 0x7f120576;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f12057d;

  /**
   * hide_face_points and hide_fps (0x7f12057e, 0x7f12057f) pair by name with show_face_points and
   * show_fps (0x7f120a8f, 0x7f120a90). In each pair the ids are 1297 entries apart.
   */
  public static final int hide_face_points = 0x7f12057e;

  public static final int hide_fps = 0x7f12057f;

  public static final int hightmoment = 0x7f120580;

  public static final int home_follow = 0x7f120589;

  public static final int home_pack_up = 0x7f12058b;

  public static final int host = 0x7f12058f;

  /**
   * i_know (0x7f120595) and i_know_short (0x7f120596) are adjacent but distinct entries.
   */
  public static final int i_know = 0x7f120595;

  public static final int i_know_short = 0x7f120596;

  public static final int icon_content_description = 0x7f120597;

  /**
   * Nine consecutive identity_ ids run from 0x7f120599 to 0x7f1205a1. 0x7f120598, just before
   * them, is unnamed here.
   */
  public static final int identity_back_page = 0x7f120599;

  public static final int identity_card_num = 0x7f12059a;

  public static final int identity_fore_page = 0x7f12059b;

  public static final int identity_in_hand = 0x7f12059c;

  public static final int identity_no_back_photo = 0x7f12059d;

  public static final int identity_no_cardnum = 0x7f12059e;

  public static final int identity_no_fore_photo = 0x7f12059f;

  public static final int identity_no_id_handin = 0x7f1205a0;

  public static final int identity_no_name = 0x7f1205a1;

  public static final int im = 0x7f1205a3;

  public static final int im_error_codec = 0x7f1205a4;

  public static final int im_error_default = 0x7f1205a5;

  public static final int image = 0x7f1205a6;

  public static final int image_camera_permission = 0x7f1205a7;

  public static final int image_permission_high = 0x7f1205a8;

  public static final int image_title = 0x7f1205a9;

  public static final int image_view_send = 0x7f1205aa;

  /**
   * The six invite_ ids start at 0x7f1205bd. The 18 ids after image_view_send (0x7f1205aa), 0x5ab
   * to 0x5bc, have no name here.
   */
  public static final int invite_app_friend = 0x7f1205bd;

  public static final int invite_code_title = 0x7f1205be;

  public static final int invite_done = 0x7f1205bf;

  public static final int invite_input_hint = 0x7f1205c0;

  public static final int invite_list_update_tip = 0x7f1205c1;

  public static final int invite_send = 0x7f1205c2;

  public static final int item_view_role_description = 0x7f1205c3;

  public static final int join = 0x7f1205c4;

  public static final int keep_secret = 0x7f1205c6;

  public static final int later_manage = 0x7f1205c8;

  /**
   * The three liansong_ ids, 0x7f1205d0 to 0x7f1205d2, are consecutive.
   */
  public static final int liansong_confirm_tips = 0x7f1205d0;

  public static final int liansong_hint = 0x7f1205d1;

  public static final int liansong_not_enough = 0x7f1205d2;

  public static final int lighted = 0x7f1205e2;

  public static final int like = 0x7f1205e3;

  /**
   * list_no_content (0x7f120603), no_content (0x7f1207fd) and srl_content_empty (0x7f120acc) are
   * separate entries.
   */
  public static final int list_no_content = 0x7f120603;

  public static final int liuxingyu_remind = 0x7f120604;

  /**
   * The live_ names span 0x7f120606 (2131887622) to 0x7f12067b (2131887739), a range of 118 ids,
   * and use only some of them. Gaps such as 0x609 and 0x60d to 0x610 have no constant.
   */
  public static final int live_anchor = 0x7f120606;

  public static final int live_anchor_leave = 0x7f120607;

  public static final int live_anchor_leave_suffix = 0x7f120608;

  public static final int live_black_confirm = 0x7f12060a;

  public static final int live_black_success = 0x7f12060b;

  public static final int live_bp = 0x7f12060c;

  public static final int live_chat_audio_tip = 0x7f120611;

  public static final int live_chat_video_tip = 0x7f120617;

  public static final int live_city = 0x7f120618;

  public static final int live_city_living = 0x7f120619;

  public static final int live_city_recommend = 0x7f12061a;

  /**
   * Five consecutive live_coin_ ids run from 0x7f12061b to 0x7f12061f.
   */
  public static final int live_coin_charged = 0x7f12061b;

  public static final int live_coin_cur = 0x7f12061c;

  public static final int live_coin_high = 0x7f12061d;

  public static final int live_coin_left = 0x7f12061e;

  public static final int live_coin_num_str = 0x7f12061f;

  public static final int live_confirm_close = 0x7f120620;

  public static final int live_delay = 0x7f120624;

  public static final int live_donate_gift = 0x7f120626;

  public static final int live_exchang = 0x7f12062b;

  public static final int live_exchange_success = 0x7f12062c;

  public static final int live_exchanged = 0x7f12062d;

  public static final int live_export_available = 0x7f12062e;

  public static final int live_export_today = 0x7f12062f;

  /**
   * live_fm_ing is 0x7f120631, and the live_follow names take 0x632 to 0x635.
   */
  public static final int live_fm_ing = 0x7f120631;

  public static final int live_follow = 0x7f120632;

  public static final int live_follow_done = 0x7f120633;

  public static final int live_follow_each_other = 0x7f120634;

  public static final int live_followed = 0x7f120635;

  public static final int live_goto_popular = 0x7f12063a;

  public static final int live_history = 0x7f12063b;

  public static final int live_hot = 0x7f12063d;

  public static final int live_ing = 0x7f12063e;

  public static final int live_latest = 0x7f12063f;

  public static final int live_latest_advise = 0x7f120640;

  public static final int live_latest_empty = 0x7f120641;

  public static final int live_latest_title = 0x7f120642;

  public static final int live_my_coin = 0x7f120645;

  public static final int live_newer = 0x7f120647;

  public static final int live_no_donate = 0x7f120649;

  public static final int live_no_enough_coin = 0x7f12064a;

  public static final int live_no_fans = 0x7f12064b;

  public static final int live_no_follow = 0x7f12064c;

  public static final int live_no_live_followed = 0x7f12064d;

  public static final int live_none_for_unlogined = 0x7f12064e;

  public static final int live_num = 0x7f12064f;

  public static final int live_online_num = 0x7f120650;

  /**
   * Five consecutive live_operation_ ids run from 0x7f120651 to 0x7f120655.
   */
  public static final int live_operation_beauty = 0x7f120651;

  public static final int live_operation_exchange = 0x7f120652;

  public static final int live_operation_export = 0x7f120653;

  public static final int live_operation_profile_page = 0x7f120654;

  public static final int live_operation_reverse = 0x7f120655;

  public static final int live_pause = 0x7f120656;

  public static final int live_pause_tip = 0x7f120657;

  public static final int live_pk = 0x7f120658;

  public static final int live_post_dialog_facetest = 0x7f120659;

  public static final int live_post_unvailable = 0x7f12065a;

  public static final int live_post_video = 0x7f12065b;

  public static final int live_privacy = 0x7f12065c;

  public static final int live_recommend = 0x7f12065d;

  public static final int live_report_content = 0x7f12065f;

  public static final int live_share_to = 0x7f120660;

  public static final int live_share_to_pro = 0x7f120661;

  public static final int live_space = 0x7f120662;

  public static final int live_starflow_coming = 0x7f120663;

  public static final int live_start = 0x7f120664;

  public static final int live_stop = 0x7f120667;

  /**
   * live_time_multi is 0x7f120669. The other live_time_ fields start at 0x66b, leaving 0x66a
   * unnamed.
   */
  public static final int live_time_multi = 0x7f120669;

  public static final int live_time_set = 0x7f12066b;

  public static final int live_time_setting = 0x7f12066c;

  public static final int live_time_single = 0x7f12066d;

  public static final int live_to_charge = 0x7f12066f;

  public static final int live_top_one = 0x7f120670;

  public static final int live_total_gain_num = 0x7f120673;

  public static final int live_unavailable = 0x7f120674;

  public static final int live_user_browsered = 0x7f120675;

  public static final int live_user_browsernum_gain = 0x7f120676;

  public static final int live_vod = 0x7f120678;

  public static final int live_warning_privacy = 0x7f120679;

  public static final int live_withdraw_total = 0x7f12067a;

  public static final int live_zfm = 0x7f12067b;

  /**
   * load_ing and load_no_more (0x7f120686, 0x7f120687) are followed by load_pre_remind at
   * 0x7f120689, so 0x7f120688 is unnamed. The last three load_ ids are consecutive up to
   * 0x7f12068c.
   */
  public static final int load_ing = 0x7f120686;

  public static final int load_no_more = 0x7f120687;

  public static final int load_pre_remind = 0x7f120689;

  public static final int load_start = 0x7f12068a;

  public static final int load_up_release = 0x7f12068b;

  public static final int load_up_swipe = 0x7f12068c;

  /**
   * The login_ ids are 0x690, 0x691, 0x692 and then 0x698 in the low bits, so 0x693 to 0x697 are
   * not named here.
   */
  public static final int login_checkbox_tip = 0x7f120690;

  public static final int login_fail = 0x7f120691;

  public static final int login_old = 0x7f120692;

  public static final int login_tips = 0x7f120698;

  public static final int logout = 0x7f12069b;

  public static final int logout_confirm = 0x7f12069c;

  /**
   * The lovegroup_ fields sit at 0x6d0, 0x6d1, 0x6d2, 0x6d6, 0x6dc and 0x6de in the low bits, with
   * gaps between them.
   */
  public static final int lovegroup_edit_hint = 0x7f1206d0;

  public static final int lovegroup_edit_name = 0x7f1206d1;

  public static final int lovegroup_edit_tip = 0x7f1206d2;

  public static final int lovegroup_fansnum = 0x7f1206d6;

  public static final int lovegroup_mine = 0x7f1206dc;

  public static final int lovegroup_num = 0x7f1206de;

  public static final int lyric_change = 0x7f12070a;

  public static final int lyric_change_read = 0x7f12070b;

  public static final int lyric_hot = 0x7f12070c;

  /**
   * Fifteen consecutive m3_ ids run from 0x7f12070d to 0x7f12071b. The four m3_ref_typeface_
   * entries come first, followed by eleven m3_sys_motion_easing_ entries.
   */
  public static final int m3_ref_typeface_brand_medium = 0x7f12070d;

  public static final int m3_ref_typeface_brand_regular = 0x7f12070e;

  public static final int m3_ref_typeface_plain_medium = 0x7f12070f;

  public static final int m3_ref_typeface_plain_regular = 0x7f120710;

  public static final int m3_sys_motion_easing_emphasized = 0x7f120711;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f120712;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f120713;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f120714;

  public static final int m3_sys_motion_easing_legacy = 0x7f120715;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f120716;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f120717;

  public static final int m3_sys_motion_easing_linear = 0x7f120718;

  public static final int m3_sys_motion_easing_standard = 0x7f120719;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f12071a;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f12071b;

  /**
   * Decimal 2131887933. This is one of four separate app_name fields in the class.
   */
  public static final int main_app_name = 0x7f12073d;

  /**
   * Four consecutive maintab_ ids run from 0x7f12073e to 0x7f120741.
   */
  public static final int maintab_chat = 0x7f12073e;

  public static final int maintab_live = 0x7f12073f;

  public static final int maintab_person = 0x7f120740;

  public static final int maintab_whisper = 0x7f120741;

  public static final int makeup_clear = 0x7f120744;

  /**
   * Decimal 2131887953, 835 entries above female at 0x7f12040e.
   */
  public static final int male = 0x7f120751;

  public static final int match_now = 0x7f120753;

  public static final int match_now_1 = 0x7f120754;

  public static final int match_online_num_format = 0x7f120755;

  /**
   * There are twenty-two consecutive material_ ids, from 0x7f120756 through 0x7f12076b (2131887958
   * to 2131887979).
   */
  public static final int material_clock_display_divider = 0x7f120756;

  public static final int material_clock_toggle_content_description = 0x7f120757;

  public static final int material_hour_24h_suffix = 0x7f120758;

  public static final int material_hour_selection = 0x7f120759;

  public static final int material_hour_suffix = 0x7f12075a;

  public static final int material_minute_selection = 0x7f12075b;

  public static final int material_minute_suffix = 0x7f12075c;

  public static final int material_motion_easing_accelerated = 0x7f12075d;

  public static final int material_motion_easing_decelerated = 0x7f12075e;

  public static final int material_motion_easing_emphasized = 0x7f12075f;

  public static final int material_motion_easing_linear = 0x7f120760;

  public static final int material_motion_easing_standard = 0x7f120761;

  public static final int material_slider_range_end = 0x7f120762;

  public static final int material_slider_range_start = 0x7f120763;

  public static final int material_slider_value = 0x7f120764;

  public static final int material_timepicker_am = 0x7f120765;

  public static final int material_timepicker_clock_mode_description = 0x7f120766;

  public static final int material_timepicker_hour = 0x7f120767;

  public static final int material_timepicker_minute = 0x7f120768;

  public static final int material_timepicker_pm = 0x7f120769;

  public static final int material_timepicker_select_time = 0x7f12076a;

  public static final int material_timepicker_text_input_mode_description = 0x7f12076b;

  /**
   * Nine consecutive menu_item_ ids run from 0x7f12078f to 0x7f120797, ending just before
   * message_num_remind at 0x7f120798.
   */
  public static final int menu_item_about = 0x7f12078f;

  public static final int menu_item_accord = 0x7f120790;

  public static final int menu_item_cancel = 0x7f120791;

  public static final int menu_item_check_update = 0x7f120792;

  public static final int menu_item_contact = 0x7f120793;

  public static final int menu_item_help = 0x7f120794;

  public static final int menu_item_privacy = 0x7f120795;

  public static final int menu_item_setting = 0x7f120796;

  public static final int menu_item_zizhi = 0x7f120797;

  public static final int message_num_remind = 0x7f120798;

  /**
   * Entry 0x79a (1946), two above message_num_remind. 0x7f120799 is unnamed.
   */
  public static final int more = 0x7f12079a;

  public static final int msg_no_camera = 0x7f1207a1;

  /**
   * The mtrl_ fields fill 0x7f1207a4 to 0x7f1207e1 without a gap, 62 ids in a row. The badge,
   * checkbox, chip, picker, switch and timepicker names all fall inside that span.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1207a4;

  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f1207a5;

  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f1207a6;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f1207a7;

  public static final int mtrl_checkbox_button_icon_path_name = 0x7f1207a8;

  public static final int mtrl_checkbox_button_path_checked = 0x7f1207a9;

  public static final int mtrl_checkbox_button_path_group_name = 0x7f1207aa;

  public static final int mtrl_checkbox_button_path_name = 0x7f1207ab;

  public static final int mtrl_checkbox_button_path_unchecked = 0x7f1207ac;

  public static final int mtrl_checkbox_state_description_checked = 0x7f1207ad;

  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f1207ae;

  public static final int mtrl_checkbox_state_description_unchecked = 0x7f1207af;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1207b0;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1207b1;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1207b2;

  /**
   * The 37 mtrl_picker_ ids are consecutive, from 0x7f1207b3 (2131888051) to 0x7f1207d7
   * (2131888087).
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f1207b3;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1207b4;

  public static final int mtrl_picker_announce_current_range_selection = 0x7f1207b5;

  public static final int mtrl_picker_announce_current_selection = 0x7f1207b6;

  public static final int mtrl_picker_announce_current_selection_none = 0x7f1207b7;

  public static final int mtrl_picker_cancel = 0x7f1207b8;

  public static final int mtrl_picker_confirm = 0x7f1207b9;

  public static final int mtrl_picker_date_header_selected = 0x7f1207ba;

  public static final int mtrl_picker_date_header_title = 0x7f1207bb;

  public static final int mtrl_picker_date_header_unselected = 0x7f1207bc;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1207bd;

  public static final int mtrl_picker_end_date_description = 0x7f1207be;

  public static final int mtrl_picker_invalid_format = 0x7f1207bf;

  public static final int mtrl_picker_invalid_format_example = 0x7f1207c0;

  public static final int mtrl_picker_invalid_format_use = 0x7f1207c1;

  public static final int mtrl_picker_invalid_range = 0x7f1207c2;

  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f1207c3;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1207c4;

  public static final int mtrl_picker_out_of_range = 0x7f1207c5;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1207c6;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1207c7;

  public static final int mtrl_picker_range_header_selected = 0x7f1207c8;

  public static final int mtrl_picker_range_header_title = 0x7f1207c9;

  public static final int mtrl_picker_range_header_unselected = 0x7f1207ca;

  public static final int mtrl_picker_save = 0x7f1207cb;

  public static final int mtrl_picker_start_date_description = 0x7f1207cc;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1207cd;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1207ce;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1207cf;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1207d0;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1207d1;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1207d2;

  public static final int mtrl_picker_today_description = 0x7f1207d3;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1207d4;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1207d5;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1207d6;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1207d7;

  /**
   * The eight mtrl_switch_ ids run from 0x7f1207d8 to 0x7f1207df.
   */
  public static final int mtrl_switch_thumb_group_name = 0x7f1207d8;

  public static final int mtrl_switch_thumb_path_checked = 0x7f1207d9;

  public static final int mtrl_switch_thumb_path_morphing = 0x7f1207da;

  public static final int mtrl_switch_thumb_path_name = 0x7f1207db;

  public static final int mtrl_switch_thumb_path_pressed = 0x7f1207dc;

  public static final int mtrl_switch_thumb_path_unchecked = 0x7f1207dd;

  public static final int mtrl_switch_track_decoration_path = 0x7f1207de;

  public static final int mtrl_switch_track_path = 0x7f1207df;

  public static final int mtrl_timepicker_cancel = 0x7f1207e0;

  public static final int mtrl_timepicker_confirm = 0x7f1207e1;

  /**
   * my_noble, my_stag and my_whisper sit at 0x7f1207e7, 0x7f1207e9 and 0x7f1207eb. 0x7f1207e8 and
   * 0x7f1207ea, between them, are unnamed here.
   */
  public static final int my_noble = 0x7f1207e7;

  public static final int my_stag = 0x7f1207e9;

  public static final int my_whisper = 0x7f1207eb;

  public static final int mysteriousmen_guard_tip = 0x7f1207ec;

  public static final int mysteriousmen_lovegroup_tip = 0x7f1207ed;

  public static final int name = 0x7f1207ee;

  /**
   * net_error_tip (0x7f1207f0) and neterror (0x7f1207f1) differ only by underscores but are two
   * entries. Picking the wrong one compiles and shows the other text.
   */
  public static final int net_error_tip = 0x7f1207f0;

  public static final int neterror = 0x7f1207f1;

  /**
   * 0x7f1207f2 (2131888114). network_host is 0x7f1207f4, leaving 0x7f1207f3 unnamed. The field
   * holds only a resource id, and a caller gets whatever text getString returns for it.
   */
  public static final int network_UA = 0x7f1207f2;

  public static final int network_host = 0x7f1207f4;

  public static final int network_host_http = 0x7f1207f5;

  public static final int network_media = 0x7f1207f6;

  /**
   * no_data (0x7f1207ff) differs from chat_no_data (0x7f1201f1) and whisper_no_data (0x7f120d56),
   * and each is looked up separately.
   */
  public static final int no_content = 0x7f1207fd;

  public static final int no_content_self = 0x7f1207fe;

  public static final int no_data = 0x7f1207ff;

  public static final int no_data_tip = 0x7f120800;

  public static final int no_draft = 0x7f120801;

  public static final int no_enough_prompt = 0x7f120802;

  public static final int no_interest = 0x7f120804;

  public static final int not_support_4k_video = 0x7f12080a;

  /**
   * Decimal 2131888141. Despite the name, this is a real non-zero id. The platform's null resource
   * id is 0 (Resources.ID_NULL), and passing 0 to getString throws rather than returning this
   * entry's text.
   */
  public static final int null_str = 0x7f12080d;

  /**
   * num_format_wan (0x7f12080e) and num_format_yi (0x7f12080f) are adjacent, separate entries.
   */
  public static final int num_format_wan = 0x7f12080e;

  public static final int num_format_yi = 0x7f12080f;

  public static final int ok = 0x7f120815;

  public static final int on_phone = 0x7f120816;

  public static final int open_fake_head = 0x7f120828;

  public static final int open_permission = 0x7f12082b;

  /**
   * open_sound (0x7f12082c) pairs by name with close_sound (0x7f12022b). The two entries are 1537
   * apart.
   */
  public static final int open_sound = 0x7f12082c;

  public static final int open_with = 0x7f12082d;

  /**
   * Four consecutive operation ids run from 0x7f12082e to 0x7f120831.
   */
  public static final int operation = 0x7f12082e;

  public static final int operation_at = 0x7f12082f;

  public static final int operation_no_speach = 0x7f120830;

  public static final int operation_private_msg = 0x7f120831;

  /**
   * Five consecutive password ids run from 0x7f120841 to 0x7f120845.
   */
  public static final int password_toggle_content_description = 0x7f120841;

  public static final int path_password_eye = 0x7f120842;

  public static final int path_password_eye_mask_strike_through = 0x7f120843;

  public static final int path_password_eye_mask_visible = 0x7f120844;

  public static final int path_password_strike_through = 0x7f120845;

  /**
   * Nine consecutive pay_ ids run from 0x7f120846 to 0x7f12084e (2131888198 to 2131888206).
   */
  public static final int pay_by_alipay = 0x7f120846;

  public static final int pay_by_weixin = 0x7f120847;

  public static final int pay_channel = 0x7f120848;

  public static final int pay_fail = 0x7f120849;

  public static final int pay_method_select = 0x7f12084a;

  public static final int pay_security_remind = 0x7f12084b;

  public static final int pay_type = 0x7f12084c;

  public static final int pay_type_wx = 0x7f12084d;

  public static final int pay_type_zfb = 0x7f12084e;

  /**
   * The permission_ fields cover 40 ids, from 0x7f120850 to 0x7f120877, with 39 names. The one
   * hole is 0x85d, between permission_for_camera (0x85c) and permission_for_fm_lianmai (0x85e).
   */
  public static final int permission_agree = 0x7f120850;

  public static final int permission_audio = 0x7f120851;

  public static final int permission_camera = 0x7f120852;

  public static final int permission_check_title = 0x7f120853;

  public static final int permission_denied = 0x7f120854;

  public static final int permission_denied_for_album = 0x7f120855;

  public static final int permission_denied_for_audio = 0x7f120856;

  public static final int permission_denied_for_camera = 0x7f120857;

  public static final int permission_denied_for_location = 0x7f120858;

  public static final int permission_disagree = 0x7f120859;

  public static final int permission_for_apply_friend = 0x7f12085a;

  public static final int permission_for_audio_chat = 0x7f12085b;

  public static final int permission_for_camera = 0x7f12085c;

  public static final int permission_for_fm_lianmai = 0x7f12085e;

  public static final int permission_for_host = 0x7f12085f;

  public static final int permission_for_live_record = 0x7f120860;

  public static final int permission_for_photo_chat = 0x7f120861;

  public static final int permission_for_photo_chat_high = 0x7f120862;

  public static final int permission_for_portrait_edit = 0x7f120863;

  public static final int permission_for_portrait_edit_camera = 0x7f120864;

  public static final int permission_for_portrait_edit_tiramisu = 0x7f120865;

  public static final int permission_for_portrait_edit_with_camera = 0x7f120866;

  public static final int permission_for_post_video = 0x7f120867;

  public static final int permission_for_post_whisper = 0x7f120868;

  public static final int permission_for_qrcode = 0x7f120869;

  public static final int permission_for_report = 0x7f12086a;

  public static final int permission_for_report_high = 0x7f12086b;

  public static final int permission_for_save_album = 0x7f12086c;

  public static final int permission_for_save_hongbao = 0x7f12086d;

  public static final int permission_for_share_image = 0x7f12086e;

  public static final int permission_for_user_cert = 0x7f12086f;

  public static final int permission_for_user_cert1 = 0x7f120870;

  public static final int permission_for_user_cert1_high = 0x7f120871;

  public static final int permission_for_user_cert_face = 0x7f120872;

  public static final int permission_for_video_chat = 0x7f120873;

  public static final int permission_for_video_lianmai = 0x7f120874;

  public static final int permission_for_voice_lianmai = 0x7f120875;

  public static final int permission_location = 0x7f120876;

  public static final int permission_storage = 0x7f120877;

  /**
   * The personal_ names fill 0x7f120878 to 0x7f1208b2 with no gap, 59 ids. The 35
   * personal_profile_ entries among them run from 0x7f12088b to 0x7f1208ad.
   */
  public static final int personal_bbid_item = 0x7f120878;

  public static final int personal_coin_reward = 0x7f120879;

  public static final int personal_donate_num = 0x7f12087a;

  public static final int personal_earning = 0x7f12087b;

  public static final int personal_fans_donate = 0x7f12087c;

  public static final int personal_fans_num = 0x7f12087d;

  public static final int personal_gain = 0x7f12087e;

  public static final int personal_grade = 0x7f12087f;

  public static final int personal_history_medal = 0x7f120880;

  public static final int personal_input_invitecode = 0x7f120881;

  public static final int personal_invite_code = 0x7f120882;

  public static final int personal_invite_desc = 0x7f120883;

  public static final int personal_livedetail = 0x7f120884;

  public static final int personal_location = 0x7f120885;

  public static final int personal_my_fans = 0x7f120886;

  public static final int personal_my_follow = 0x7f120887;

  public static final int personal_my_follow_list = 0x7f120888;

  public static final int personal_my_post = 0x7f120889;

  public static final int personal_my_remind_null = 0x7f12088a;

  public static final int personal_profile_age = 0x7f12088b;

  public static final int personal_profile_baobao_generate = 0x7f12088c;

  public static final int personal_profile_born_year = 0x7f12088d;

  public static final int personal_profile_edit_nickname = 0x7f12088e;

  public static final int personal_profile_edit_portrait = 0x7f12088f;

  public static final int personal_profile_hometown = 0x7f120890;

  public static final int personal_profile_horoscope = 0x7f120891;

  public static final int personal_profile_lookinto = 0x7f120892;

  public static final int personal_profile_nickname = 0x7f120893;

  public static final int personal_profile_phone_change = 0x7f120894;

  public static final int personal_profile_phone_input_vcode = 0x7f120895;

  public static final int personal_profile_phone_num = 0x7f120896;

  public static final int personal_profile_phone_num_binded = 0x7f120897;

  public static final int personal_profile_phone_num_country = 0x7f120898;

  public static final int personal_profile_phone_num_illegal = 0x7f120899;

  public static final int personal_profile_phone_num_mig = 0x7f12089a;

  public static final int personal_profile_phone_num_op = 0x7f12089b;

  public static final int personal_profile_phone_num_show = 0x7f12089c;

  public static final int personal_profile_phone_num_unbinded = 0x7f12089d;

  public static final int personal_profile_phone_remind = 0x7f12089e;

  public static final int personal_profile_phone_unbind_content = 0x7f12089f;

  public static final int personal_profile_phone_unbind_title = 0x7f1208a0;

  public static final int personal_profile_phone_vcode = 0x7f1208a1;

  public static final int personal_profile_phone_vcode_hint = 0x7f1208a2;

  public static final int personal_profile_phone_vcode_resend = 0x7f1208a3;

  public static final int personal_profile_phone_verify = 0x7f1208a4;

  public static final int personal_profile_phone_verify_remind = 0x7f1208a5;

  public static final int personal_profile_portrait = 0x7f1208a6;

  public static final int personal_profile_portrait_gallery = 0x7f1208a7;

  public static final int personal_profile_portrait_upload = 0x7f1208a8;

  public static final int personal_profile_random_nickname = 0x7f1208a9;

  public static final int personal_profile_role = 0x7f1208aa;

  public static final int personal_profile_role_hint = 0x7f1208ab;

  public static final int personal_profile_sex = 0x7f1208ac;

  public static final int personal_profile_take_photo = 0x7f1208ad;

  public static final int personal_remind = 0x7f1208ae;

  public static final int personal_remind_hug_me = 0x7f1208af;

  public static final int personal_remind_hug_u = 0x7f1208b0;

  public static final int personal_remind_vote_u = 0x7f1208b1;

  public static final int personal_withdraw_his = 0x7f1208b2;

  /**
   * phone_cert_tip is 0x7f1208b6 and phone_protocol_prefix is 0x7f1208bb. The four ids between
   * them are unnamed here.
   */
  public static final int phone_cert_tip = 0x7f1208b6;

  public static final int phone_protocol_prefix = 0x7f1208bb;

  /**
   * The eight pickerview_ ids are consecutive, from 0x7f1208bd to 0x7f1208c4.
   */
  public static final int pickerview_cancel = 0x7f1208bd;

  public static final int pickerview_day = 0x7f1208be;

  public static final int pickerview_hours = 0x7f1208bf;

  public static final int pickerview_minutes = 0x7f1208c0;

  public static final int pickerview_month = 0x7f1208c1;

  public static final int pickerview_seconds = 0x7f1208c2;

  public static final int pickerview_submit = 0x7f1208c3;

  public static final int pickerview_year = 0x7f1208c4;

  /**
   * Thirty-two consecutive post_ ids run from 0x7f1208f9 (2131888377) to 0x7f120918 (2131888408).
   */
  public static final int post = 0x7f1208f9;

  public static final int post_cert_phone = 0x7f1208fa;

  public static final int post_friend_zxh_remind = 0x7f1208fb;

  public static final int post_hint = 0x7f1208fc;

  public static final int post_record_release = 0x7f1208fd;

  public static final int post_record_short = 0x7f1208fe;

  public static final int post_record_up_remind = 0x7f1208ff;

  public static final int post_second = 0x7f120900;

  public static final int post_selected_cover = 0x7f120901;

  public static final int post_topic_pre = 0x7f120902;

  public static final int post_video_beauty = 0x7f120903;

  public static final int post_video_complete_hint = 0x7f120904;

  public static final int post_video_count_down = 0x7f120905;

  public static final int post_video_cover = 0x7f120906;

  public static final int post_video_decals = 0x7f120907;

  public static final int post_video_full = 0x7f120908;

  public static final int post_video_gallery = 0x7f120909;

  public static final int post_video_music = 0x7f12090a;

  public static final int post_video_next = 0x7f12090b;

  public static final int post_video_record_delete = 0x7f12090c;

  /**
   * The 15 and 59 in these two names are part of the identifiers. The ids are 0x7f12090d and
   * 0x7f12090e, and neither number appears in the value.
   */
  public static final int post_video_record_seconds_15 = 0x7f12090d;

  public static final int post_video_record_seconds_59 = 0x7f12090e;

  public static final int post_video_revert = 0x7f12090f;

  public static final int post_video_select_music = 0x7f120910;

  public static final int post_video_subtitle = 0x7f120911;

  public static final int post_video_volume = 0x7f120912;

  public static final int post_voice_press = 0x7f120913;

  public static final int post_voice_release = 0x7f120914;

  public static final int post_voice_remind = 0x7f120915;

  public static final int post_volume = 0x7f120916;

  public static final int post_volume_bg = 0x7f120917;

  public static final int post_volume_record = 0x7f120918;

  /**
   * preview is 0x7f12091a and preview_beauty_reset is 0x7f12091b. The btn_preview_ fields at 0x182
   * to 0x184 in the low bits are unrelated entries.
   */
  public static final int preview = 0x7f12091a;

  public static final int preview_beauty_reset = 0x7f12091b;

  public static final int private_envelope = 0x7f120920;

  public static final int profile_guest_whisper_empty = 0x7f120927;

  public static final int profile_item_psign = 0x7f120928;

  public static final int profile_self_whisper_empty = 0x7f120930;

  /**
   * protocol (0x7f120934), anchor_protocol (0x7f120081) and phone_protocol_prefix (0x7f1208bb) are
   * three separate entries.
   */
  public static final int protocol = 0x7f120934;

  public static final int publish = 0x7f120935;

  public static final int punch_express = 0x7f120936;

  /**
   * The three qrcode_ ids, 0x7f12094b to 0x7f12094d, are consecutive. share_qrcode is 0x7f120a7c.
   */
  public static final int qrcode_desc = 0x7f12094b;

  public static final int qrcode_title = 0x7f12094c;

  public static final int qrcode_unknown = 0x7f12094d;

  public static final int receive = 0x7f120958;

  public static final int recommend_app = 0x7f12095c;

  public static final int recording = 0x7f120961;

  /**
   * The red_ fields spread from 0x7f120963 to 0x7f120988 with several holes. For example, 0x968 to
   * 0x96b are skipped after red_coin_num_hint, and 0x974 to 0x979 after red_hint.
   */
  public static final int red_abs = 0x7f120963;

  public static final int red_coin = 0x7f120964;

  public static final int red_coin_max_tip = 0x7f120965;

  public static final int red_coin_not_enough = 0x7f120966;

  public static final int red_coin_num_hint = 0x7f120967;

  public static final int red_envelope_coin_unmatch = 0x7f12096c;

  public static final int red_envelope_max_tip = 0x7f12096d;

  public static final int red_envelope_max_tip_family = 0x7f12096e;

  public static final int red_family_member_num = 0x7f12096f;

  public static final int red_group_got = 0x7f120972;

  public static final int red_hint = 0x7f120973;

  public static final int red_multi_grab = 0x7f12097a;

  public static final int red_open = 0x7f12097c;

  public static final int red_outter_abs = 0x7f12097d;

  public static final int red_over = 0x7f12097e;

  public static final int red_pkg_num = 0x7f12097f;

  public static final int red_private_grabed = 0x7f120980;

  public static final int red_private_ungrab = 0x7f120981;

  public static final int red_see_luck = 0x7f120983;

  public static final int red_send = 0x7f120984;

  public static final int red_send_suc = 0x7f120985;

  public static final int red_used = 0x7f120988;

  public static final int refresh = 0x7f12098e;

  public static final int relate_title = 0x7f12098f;

  public static final int reload = 0x7f120990;

  public static final int remind_red_packet = 0x7f120991;

  public static final int remind_title = 0x7f120992;

  public static final int remove = 0x7f120994;

  public static final int reply = 0x7f120996;

  /**
   * report and its report_ variants occupy 0x7f120997 to 0x7f1209a9 without a gap, 19 ids.
   */
  public static final int report = 0x7f120997;

  public static final int report_child = 0x7f120998;

  public static final int report_child_tip = 0x7f120999;

  public static final int report_done = 0x7f12099a;

  public static final int report_hint = 0x7f12099b;

  public static final int report_image = 0x7f12099c;

  public static final int report_image_suffix = 0x7f12099d;

  /**
   * report_item1 to report_item9 are 0x7f12099e to 0x7f1209a6, so in these values report_itemN
   * equals report_item1 plus N minus 1. Nothing in the class keeps that relation if an entry is
   * added.
   */
  public static final int report_item1 = 0x7f12099e;

  public static final int report_item2 = 0x7f12099f;

  public static final int report_item3 = 0x7f1209a0;

  public static final int report_item4 = 0x7f1209a1;

  public static final int report_item5 = 0x7f1209a2;

  public static final int report_item6 = 0x7f1209a3;

  public static final int report_item7 = 0x7f1209a4;

  public static final int report_item8 = 0x7f1209a5;

  public static final int report_item9 = 0x7f1209a6;

  public static final int report_max = 0x7f1209a7;

  public static final int report_success = 0x7f1209a8;

  public static final int report_tip = 0x7f1209a9;

  /**
   * request_camera_permission is 0x7f1209aa, and the two other request_ ids are 0x9ac and 0x9ad,
   * leaving 0x9ab unnamed.
   */
  public static final int request_camera_permission = 0x7f1209aa;

  public static final int request_sound_permission = 0x7f1209ac;

  public static final int request_storage_permission = 0x7f1209ad;

  /**
   * Decimal 2131888605. The 47 ids between request_storage_permission (0x7f1209ad) and this one
   * have no name here.
   */
  public static final int say_hello = 0x7f1209dd;

  /**
   * Twelve consecutive scankit_ ids run from 0x7f1209df to 0x7f1209ea.
   */
  public static final int scankit_confirm = 0x7f1209df;

  public static final int scankit_light = 0x7f1209e0;

  public static final int scankit_light_off = 0x7f1209e1;

  public static final int scankit_no_code_tip = 0x7f1209e2;

  public static final int scankit_scan_tip = 0x7f1209e3;

  public static final int scankit_talkback_back = 0x7f1209e4;

  public static final int scankit_talkback_photo = 0x7f1209e5;

  public static final int scankit_title = 0x7f1209e6;

  public static final int scankit_title_all = 0x7f1209e7;

  public static final int scankit_title_all_level_two = 0x7f1209e8;

  public static final int scankit_title_qr = 0x7f1209e9;

  public static final int scankit_title_qr_level_two = 0x7f1209ea;

  /**
   * This is one of several not-enough entries, alongside coin_not_enough (0x7f120239),
   * live_no_enough_coin (0x7f12064a), red_coin_not_enough (0x7f120966) and wheel_no_enough_coin
   * (0x7f120d4b). Each needs its own constant at the call site.
   */
  public static final int sdan_no_enough_coin = 0x7f1209ec;

  public static final int search = 0x7f1209ed;

  public static final int search_at = 0x7f1209ee;

  public static final int search_by_stag = 0x7f1209ef;

  public static final int search_hint_common = 0x7f1209f0;

  public static final int search_hint_harem = 0x7f1209f1;

  public static final int search_menu_title = 0x7f1209f5;

  public static final int search_none = 0x7f1209f6;

  /**
   * 0x7f1209f8. appbar_scrolling_view_behavior, at 0x7f120098, is a different entry.
   */
  public static final int searchbar_scrolling_view_behavior = 0x7f1209f8;

  public static final int searchview_clear_text_content_description = 0x7f1209f9;

  public static final int searchview_navigation_content_description = 0x7f1209fa;

  public static final int select = 0x7f120a06;

  public static final int select_all = 0x7f120a07;

  public static final int select_cover = 0x7f120a0b;

  public static final int select_music_tip = 0x7f120a0d;

  public static final int select_watermark = 0x7f120a11;

  /**
   * Six consecutive selector_ ids run from 0x7f120a12 to 0x7f120a17, and send follows at
   * 0x7f120a18.
   */
  public static final int selector_action_done = 0x7f120a12;

  public static final int selector_caption = 0x7f120a13;

  public static final int selector_folder_all = 0x7f120a14;

  public static final int selector_permission_error = 0x7f120a15;

  public static final int selector_preview = 0x7f120a16;

  public static final int selector_reach_max_image_hint = 0x7f120a17;

  public static final int send = 0x7f120a18;

  public static final int send_error = 0x7f120a19;

  public static final int setting_contact = 0x7f120a2c;

  public static final int setting_feedback = 0x7f120a34;

  /**
   * The nineteen shadow_ ids are consecutive, from 0x7f120a61 to 0x7f120a73.
   */
  public static final int shadow_apply_agree = 0x7f120a61;

  public static final int shadow_apply_disagree = 0x7f120a62;

  public static final int shadow_apply_disagree1 = 0x7f120a63;

  public static final int shadow_apply_has_agree = 0x7f120a64;

  public static final int shadow_apply_msg_added = 0x7f120a65;

  public static final int shadow_apply_reason = 0x7f120a66;

  public static final int shadow_apply_refuse = 0x7f120a67;

  public static final int shadow_apply_reject = 0x7f120a68;

  public static final int shadow_apply_remind_2 = 0x7f120a69;

  public static final int shadow_apply_remind_bottom = 0x7f120a6a;

  public static final int shadow_apply_remind_top = 0x7f120a6b;

  public static final int shadow_apply_request = 0x7f120a6c;

  public static final int shadow_apply_succ = 0x7f120a6d;

  public static final int shadow_apply_tip = 0x7f120a6e;

  public static final int shadow_apply_title = 0x7f120a6f;

  public static final int shadow_auto_apply_remind_bottom = 0x7f120a70;

  public static final int shadow_auto_apply_remind_top = 0x7f120a71;

  public static final int shadow_my_shadow = 0x7f120a72;

  public static final int shadow_title = 0x7f120a73;

  /**
   * The share_ names cover 21 ids, from 0x7f120a75 to 0x7f120a89 (2131888757 to 2131888777). Only
   * 0x7f120a79 is unnamed, so there are 20 fields.
   */
  public static final int share = 0x7f120a75;

  public static final int share_bb_id = 0x7f120a76;

  public static final int share_cancel = 0x7f120a77;

  public static final int share_fail = 0x7f120a78;

  public static final int share_qq = 0x7f120a7a;

  public static final int share_qq_friend = 0x7f120a7b;

  public static final int share_qrcode = 0x7f120a7c;

  public static final int share_qzone = 0x7f120a7d;

  public static final int share_sc_remind = 0x7f120a7e;

  public static final int share_sub_title = 0x7f120a7f;

  public static final int share_success = 0x7f120a80;

  public static final int share_title = 0x7f120a81;

  public static final int share_to = 0x7f120a82;

  public static final int share_to_save = 0x7f120a83;

  public static final int share_via = 0x7f120a84;

  public static final int share_weibo = 0x7f120a85;

  public static final int share_weixin = 0x7f120a86;

  public static final int share_weixin_2 = 0x7f120a87;

  public static final int share_weixin_friend = 0x7f120a88;

  public static final int share_weixin_friend1 = 0x7f120a89;

  public static final int shoot_same = 0x7f120a8c;

  public static final int shoot_video = 0x7f120a8d;

  public static final int show_face_points = 0x7f120a8f;

  public static final int show_fps = 0x7f120a90;

  public static final int side_sheet_accessibility_pane_title = 0x7f120a95;

  public static final int side_sheet_behavior = 0x7f120a96;

  /**
   * The 52 ids after side_sheet_behavior (0x7f120a96), 0xa97 through 0xaca, are unnamed. srl_
   * starts at 0x7f120acb.
   */
  public static final int srl_component_falsify = 0x7f120acb;

  public static final int srl_content_empty = 0x7f120acc;

  /**
   * The five stag_ ids run from 0x7f120acf to 0x7f120ad3.
   */
  public static final int stag_pic_mode = 0x7f120acf;

  public static final int stag_pic_mode_no = 0x7f120ad0;

  public static final int stag_pic_mode_no2 = 0x7f120ad1;

  public static final int stag_search = 0x7f120ad2;

  public static final int stag_sex = 0x7f120ad3;

  public static final int status_bar_notification_info_overflow = 0x7f120ad5;

  /**
   * Decimal 2131889075. Between status_bar_notification_info_overflow at 0x7f120ad5 and this
   * field, 221 ids (0x7f120ad6 through 0x7f120bb2) have no name in this class.
   */
  public static final int submit = 0x7f120bb3;

  public static final int submit_done = 0x7f120bb5;

  public static final int submit_next = 0x7f120bb6;

  public static final int submit_out_of_length = 0x7f120bb7;

  public static final int submit_succ = 0x7f120bb8;

  /**
   * Eight consecutive suffix_ ids run from 0x7f120bba to 0x7f120bc1.
   */
  public static final int suffix_im_big = 0x7f120bba;

  public static final int suffix_im_small = 0x7f120bbb;

  public static final int suffix_portrait_big = 0x7f120bbc;

  public static final int suffix_portrait_mid = 0x7f120bbd;

  public static final int suffix_portrait_small = 0x7f120bbe;

  public static final int suffix_whisper_big = 0x7f120bbf;

  public static final int suffix_whisper_mid = 0x7f120bc0;

  public static final int suffix_whisper_small = 0x7f120bc1;

  public static final int sync_mark_fail_con = 0x7f120bc9;

  /**
   * Decimal 2131889213. The 115 ids between sync_mark_fail_con (0x7f120bc9) and this one are
   * unnamed here.
   */
  public static final int tel_certificate = 0x7f120c3d;

  public static final int tel_no_country = 0x7f120c3e;

  public static final int tel_no_num = 0x7f120c3f;

  public static final int tel_no_vcode = 0x7f120c40;

  /**
   * tip_take_photo (0x7f120c4c), chat_take_photo (0x7f1201fa) and personal_profile_take_photo
   * (0x7f1208ad) are separate entries.
   */
  public static final int tip_take_photo = 0x7f120c4c;

  public static final int top = 0x7f120c57;

  public static final int topic = 0x7f120c59;

  public static final int topic_button = 0x7f120c5a;

  public static final int total_coin = 0x7f120c5c;

  public static final int trimmed_done = 0x7f120c73;

  public static final int trimming = 0x7f120c74;

  /**
   * The seven tv_ ids are consecutive, from 0x7f120c77 to 0x7f120c7d.
   */
  public static final int tv_camera_setting = 0x7f120c77;

  public static final int tv_edge_blur = 0x7f120c78;

  public static final int tv_flash = 0x7f120c79;

  public static final int tv_flash_front = 0x7f120c7a;

  public static final int tv_luminous_compensation = 0x7f120c7b;

  public static final int tv_time_lapse = 0x7f120c7c;

  public static final int tv_touch_take = 0x7f120c7d;

  /**
   * The umcsdk_ names use 46 of the 47 ids from 0x7f120c7e to 0x7f120cac. 0x7f120c84, between
   * umcsdk_capaids_text and umcsdk_cmcc_wap, is unnamed.
   */
  public static final int umcsdk_account_login = 0x7f120c7e;

  public static final int umcsdk_account_name = 0x7f120c7f;

  public static final int umcsdk_auto_login = 0x7f120c80;

  public static final int umcsdk_auto_login_ing = 0x7f120c81;

  public static final int umcsdk_capability = 0x7f120c82;

  public static final int umcsdk_capaids_text = 0x7f120c83;

  public static final int umcsdk_cmcc_wap = 0x7f120c85;

  public static final int umcsdk_cmcc_wifi = 0x7f120c86;

  public static final int umcsdk_get = 0x7f120c87;

  public static final int umcsdk_get_sms_code = 0x7f120c88;

  public static final int umcsdk_getphonenumber_timeout = 0x7f120c89;

  public static final int umcsdk_getsmscode_failure = 0x7f120c8a;

  public static final int umcsdk_hint_passwd = 0x7f120c8b;

  public static final int umcsdk_hint_username = 0x7f120c8c;

  public static final int umcsdk_local_mobile = 0x7f120c8d;

  public static final int umcsdk_login = 0x7f120c8e;

  public static final int umcsdk_login_account_info_expire = 0x7f120c8f;

  public static final int umcsdk_login_failure = 0x7f120c90;

  public static final int umcsdk_login_ing = 0x7f120c91;

  public static final int umcsdk_login_limit = 0x7f120c92;

  public static final int umcsdk_login_other_number = 0x7f120c93;

  public static final int umcsdk_login_owner_number = 0x7f120c94;

  public static final int umcsdk_login_success = 0x7f120c95;

  public static final int umcsdk_network_error = 0x7f120c96;

  public static final int umcsdk_oauth_version_name = 0x7f120c97;

  public static final int umcsdk_openapi_error = 0x7f120c98;

  public static final int umcsdk_other_wap = 0x7f120c99;

  public static final int umcsdk_other_wifi = 0x7f120c9a;

  public static final int umcsdk_permission = 0x7f120c9b;

  public static final int umcsdk_permission_no = 0x7f120c9c;

  public static final int umcsdk_permission_ok = 0x7f120c9d;

  public static final int umcsdk_permission_tips = 0x7f120c9e;

  public static final int umcsdk_phonenumber_failure = 0x7f120c9f;

  public static final int umcsdk_pref_about = 0x7f120ca0;

  public static final int umcsdk_pref_item1 = 0x7f120ca1;

  public static final int umcsdk_pref_item2 = 0x7f120ca2;

  public static final int umcsdk_pref_value1 = 0x7f120ca3;

  public static final int umcsdk_pref_value2 = 0x7f120ca4;

  public static final int umcsdk_sms_login = 0x7f120ca5;

  public static final int umcsdk_smscode_error = 0x7f120ca6;

  public static final int umcsdk_smscode_wait_time = 0x7f120ca7;

  public static final int umcsdk_smslogin_failure = 0x7f120ca8;

  public static final int umcsdk_sure = 0x7f120ca9;

  public static final int umcsdk_switch_account = 0x7f120caa;

  public static final int umcsdk_verify_identity = 0x7f120cab;

  public static final int umcsdk_version_name = 0x7f120cac;

  public static final int unsticktop = 0x7f120caf;

  public static final int use_now = 0x7f120cba;

  public static final int use_red_packet = 0x7f120cbb;

  /**
   * The user_ fields run from 0x7f120cc2 to 0x7f120ccc, with 0x7f120cc9 unnamed.
   */
  public static final int user_coin_grade = 0x7f120cc2;

  public static final int user_gain_grade = 0x7f120cc3;

  public static final int user_gain_max_level = 0x7f120cc4;

  /**
   * user_gain_to_leveup (0x7f120cc5) and user_grade_to_levelup (0x7f120cc8) spell their last word
   * differently, so each name must be typed exactly as declared.
   */
  public static final int user_gain_to_leveup = 0x7f120cc5;

  public static final int user_grade = 0x7f120cc6;

  public static final int user_grade_privilege_num = 0x7f120cc7;

  public static final int user_grade_to_levelup = 0x7f120cc8;

  public static final int user_medal = 0x7f120cca;

  public static final int user_none = 0x7f120ccb;

  public static final int user_proxy = 0x7f120ccc;

  public static final int video = 0x7f120cd6;

  public static final int video_cancel_tip = 0x7f120cd7;

  public static final int video_follow_text = 0x7f120cdb;

  public static final int video_permission = 0x7f120cdf;

  public static final int video_permission_high = 0x7f120ce0;

  public static final int video_play_tip = 0x7f120ce1;

  public static final int video_record_des = 0x7f120ce3;

  public static final int video_record_tip = 0x7f120ce4;

  public static final int video_samestyle_person_num = 0x7f120ce5;

  public static final int video_shoot_tip = 0x7f120ce6;

  public static final int voice = 0x7f120cf0;

  /**
   * The eight voice_cache_error_ ids run from 0x7f120cf1 to 0x7f120cf8. The ten voice_err_ ids
   * follow from 0x7f120cf9 to 0x7f120d02.
   */
  public static final int voice_cache_error_file_op = 0x7f120cf1;

  public static final int voice_cache_error_internal = 0x7f120cf2;

  public static final int voice_cache_error_md5 = 0x7f120cf3;

  public static final int voice_cache_error_no_dir = 0x7f120cf4;

  public static final int voice_cache_error_no_file = 0x7f120cf5;

  public static final int voice_cache_error_no_input = 0x7f120cf6;

  public static final int voice_cache_error_no_space = 0x7f120cf7;

  public static final int voice_cache_error_rename = 0x7f120cf8;

  public static final int voice_err_create_file_fail = 0x7f120cf9;

  public static final int voice_err_file_fail = 0x7f120cfa;

  public static final int voice_err_init_fail = 0x7f120cfb;

  public static final int voice_err_io = 0x7f120cfc;

  public static final int voice_err_load_fail = 0x7f120cfd;

  public static final int voice_err_load_lib_fail = 0x7f120cfe;

  public static final int voice_err_no_file = 0x7f120cff;

  public static final int voice_err_other = 0x7f120d00;

  public static final int voice_err_play = 0x7f120d01;

  public static final int voice_err_sdcard_nospace = 0x7f120d02;

  /**
   * voice_error_file_md5 (0x7f120d03) and voice_cache_error_md5 (0x7f120cf3) are 16 entries apart.
   * The prefixes voice_err_, voice_error_ and voice_cache_error_ form three separate families of
   * names.
   */
  public static final int voice_error_file_md5 = 0x7f120d03;

  public static final int voice_error_sdcard = 0x7f120d04;

  /**
   * 0x7f120d06. 0x7f120d05, after voice_error_sdcard, is unnamed.
   */
  public static final int voice_record_short_tip = 0x7f120d06;

  public static final int voice_record_timeout_tip = 0x7f120d07;

  public static final int voice_short_remind1 = 0x7f120d08;

  public static final int waiting = 0x7f120d10;

  public static final int weibo_redirect_url = 0x7f120d45;

  public static final int wheel_no_enough_coin = 0x7f120d4b;

  /**
   * The whisper_ ids run from 0x7f120d52 to 0x7f120d5d, with 0xd55 unnamed.
   */
  public static final int whisper_comment_empty = 0x7f120d52;

  public static final int whisper_del_tip = 0x7f120d53;

  public static final int whisper_guide = 0x7f120d54;

  public static final int whisper_no_data = 0x7f120d56;

  public static final int whisper_none_tip = 0x7f120d57;

  public static final int whisper_reply_hint = 0x7f120d58;

  public static final int whisper_submit_done = 0x7f120d59;

  public static final int whisper_video = 0x7f120d5a;

  public static final int whisper_video_trimmed = 0x7f120d5b;

  public static final int whisper_video_trimming = 0x7f120d5c;

  public static final int whisper_video_uploading = 0x7f120d5d;

  /**
   * The seven who_can_see ids are consecutive, from 0x7f120d5f to 0x7f120d65.
   */
  public static final int who_can_see = 0x7f120d5f;

  public static final int who_can_see_hide_location = 0x7f120d60;

  public static final int who_can_see_hide_location_desc = 0x7f120d61;

  public static final int who_can_see_personal = 0x7f120d62;

  public static final int who_can_see_personal_desc = 0x7f120d63;

  public static final int who_can_see_public = 0x7f120d64;

  public static final int who_can_see_public_desc = 0x7f120d65;

  public static final int wish_gift_send = 0x7f120d78;

  /**
   * wishweek_1 to wishweek_4 are 0x7f120d90 to 0x7f120d93 (2131889552 to 2131889555). In these
   * values wishweek_N equals wishweek_1 plus N minus 1.
   */
  public static final int wishweek_1 = 0x7f120d90;

  public static final int wishweek_2 = 0x7f120d91;

  public static final int wishweek_3 = 0x7f120d92;

  public static final int wishweek_4 = 0x7f120d93;

  /**
   * The wx_ names use 11 of the 12 ids from 0x7f120d9c to 0x7f120da7. 0x7f120da2 is unnamed.
   */
  public static final int wx_auth_fail = 0x7f120d9c;

  public static final int wx_bind = 0x7f120d9d;

  public static final int wx_bind_fail = 0x7f120d9e;

  public static final int wx_bind_success = 0x7f120d9f;

  public static final int wx_bind_tip = 0x7f120da0;

  public static final int wx_hongbao = 0x7f120da1;

  public static final int wx_save_pic = 0x7f120da3;

  public static final int wx_share = 0x7f120da4;

  public static final int wx_uninstalled = 0x7f120da5;

  public static final int wx_withdraw_des = 0x7f120da6;

  public static final int wx_withdraw_his_empty = 0x7f120da7;

  /**
   * 0x7f120dd2, decimal 2131889618, is the largest value in the class, with entry index 3538. The
   * 42 ids after wx_withdraw_his_empty (0x7f120da7), 0x7f120da8 through 0x7f120dd1, are unnamed
   * here.
   */
  public static final int zfm_send_gift = 0x7f120dd2;
}
