/*
 * Declares one final class of public static final int constants, 1131 of them, each binding a
 * lowercase name to a large positive number between 2131886081 and 2131889618. The class holds no
 * mutable state and no methods, so nothing here runs; callers read a constant by name and hand the
 * number on, and the meaning of that number lives outside this class. Names are listed in
 * ascending character-code order and, in the runs checked below, the numbers rise with them. Each
 * field is a compile-time constant, so javac copies its value into the classes that read it.
 */
package com.cyranor.cameralibrary;

/**
 * The class is final and declares no constructor, so Java supplies an implicit public no-argument
 * one, but since all members are static an instance would carry nothing; code reads R$string.name
 * directly, the dollar sign being an ordinary identifier character.
 */
public final class R$string {
  /**
   * 2131886081 is the lowest value in the class and zfm_send_gift's 2131889618 the highest, a span
   * of 3537. Both sit below Integer.MAX_VALUE 2147483647 by more than fifteen million, so all
   * values are positive and none is 0, which leaves 0 free for callers that use it to mean no
   * value.
   */
  public static final int abc_action_bar_home_description = 2131886081;
  
  /**
   * This run is dense: the values climb by exactly one per field from 2131886081 to
   * abc_toolbar_collapse_description at 2131886107, twenty-seven names on twenty-seven consecutive
   * numbers, with no number shared.
   */
  public static final int abc_action_bar_up_description = 2131886082;
  
  public static final int abc_action_menu_overflow_description = 2131886083;
  
  public static final int abc_action_mode_done = 2131886084;
  
  public static final int abc_activity_chooser_view_see_all = 2131886085;
  
  public static final int abc_activitychooserview_choose_application = 2131886086;
  
  /**
   * abc_capital_off and abc_capital_on hold 2131886087 and 2131886088; they are adjacent only
   * because their names sort next to each other, since off precedes on in character order.
   */
  public static final int abc_capital_off = 2131886087;
  
  public static final int abc_capital_on = 2131886088;
  
  /**
   * The eight abc_menu_*_shortcut_label fields take 2131886089 through 2131886096 in name order,
   * alt first and space last, with abc_menu_sym_shortcut_label following at 2131886097.
   */
  public static final int abc_menu_alt_shortcut_label = 2131886089;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131886090;
  
  public static final int abc_menu_delete_shortcut_label = 2131886091;
  
  public static final int abc_menu_enter_shortcut_label = 2131886092;
  
  public static final int abc_menu_function_shortcut_label = 2131886093;
  
  public static final int abc_menu_meta_shortcut_label = 2131886094;
  
  public static final int abc_menu_shift_shortcut_label = 2131886095;
  
  public static final int abc_menu_space_shortcut_label = 2131886096;
  
  public static final int abc_menu_sym_shortcut_label = 2131886097;
  
  public static final int abc_prepend_shortcut_label = 2131886098;
  
  public static final int abc_search_hint = 2131886099;
  
  public static final int abc_searchview_description_clear = 2131886100;
  
  public static final int abc_searchview_description_query = 2131886101;
  
  public static final int abc_searchview_description_search = 2131886102;
  
  public static final int abc_searchview_description_submit = 2131886103;
  
  public static final int abc_searchview_description_voice = 2131886104;
  
  public static final int abc_shareactionprovider_share_with = 2131886105;
  
  public static final int abc_shareactionprovider_share_with_application = 2131886106;
  
  public static final int abc_toolbar_collapse_description = 2131886107;
  
  /**
   * accept is 2131886109 while the field before it holds 2131886107, so 2131886108 belongs to no
   * name in this class; adding one to a field's value is not a way to reach the next field.
   */
  public static final int accept = 2131886109;
  
  /**
   * add_black jumps to 2131886120, eleven past accept, and the three add_* fields after it are
   * also spaced apart (2131886124, 2131886125, 2131886127), so only the names give reliable
   * access.
   */
  public static final int add_black = 2131886120;
  
  public static final int add_from_camera = 2131886124;
  
  public static final int add_from_gallery = 2131886125;
  
  public static final int add_photo = 2131886127;
  
  public static final int add_topic = 2131886128;
  
  /**
   * The seven adp_* fields fill 2131886130 through 2131886136 without a gap, in the same order as
   * their names: loading, pull_to_refresh, pull_up_to_get_more, pull_view_date_tip, refreshing,
   * release_to_get_more, release_to_refresh.
   */
  public static final int adp_loading = 2131886130;
  
  public static final int adp_pull_to_refresh = 2131886131;
  
  public static final int adp_pull_up_to_get_more = 2131886132;
  
  public static final int adp_pull_view_date_tip = 2131886133;
  
  public static final int adp_refreshing = 2131886134;
  
  public static final int adp_release_to_get_more = 2131886135;
  
  public static final int adp_release_to_refresh = 2131886136;
  
  /**
   * anchor_protocol at 2131886209 sits 73 above adp_release_to_refresh's 2131886136, one of
   * several wide gaps showing how sparsely this class covers its numeric range.
   */
  public static final int anchor_protocol = 2131886209;
  
  public static final int anchor_protocol_remind = 2131886210;
  
  public static final int android_auto_update_dialog_title = 2131886211;
  
  public static final int android_auto_update_download_progress = 2131886212;
  
  public static final int android_auto_update_notify_content = 2131886213;
  
  public static final int android_auto_update_notify_ticker = 2131886214;
  
  public static final int androidx_startup = 2131886215;
  
  /**
   * api_app_name 2131886229 and app_name 2131886230 are distinct numbers, as are brvah_app_name
   * 2131886462 and main_app_name 2131887933, so a caller picks one specific constant and two
   * similar names never share a value.
   */
  public static final int api_app_name = 2131886229;
  
  public static final int app_name = 2131886230;
  
  public static final int appbar_scrolling_view_behavior = 2131886232;
  
  public static final int apply_friend = 2131886237;
  
  public static final int attract_pp = 2131886246;
  
  /**
   * back is 2131886266 and back_pressed_message is 2131886268; the shorter name sorts first
   * because a name that is a prefix of another comes before it in character order.
   */
  public static final int back = 2131886266;
  
  public static final int back_pressed_message = 2131886268;
  
  /**
   * The baobao_* group runs 2131886275, 2131886276, 2131886278 to 2131886282, and 2131886284,
   * skipping 2131886277 and 2131886283, so its members are not reachable by offset from the first.
   */
  public static final int baobao_chat_content_remind = 2131886275;
  
  public static final int baobao_chat_title_remind = 2131886276;
  
  public static final int baobao_member_remind = 2131886278;
  
  public static final int baobao_official = 2131886279;
  
  public static final int baobao_privacy = 2131886280;
  
  public static final int baobao_privacy_guide = 2131886281;
  
  public static final int baobao_service = 2131886282;
  
  public static final int baobao_zan = 2131886284;
  
  /**
   * bb_live_rules 2131886285 and bb_user_acount_rules 2131886286 follow the baobao_* group
   * directly, since bb sorts after baobao; acount is spelled as declared and references must match
   * that spelling exactly.
   */
  public static final int bb_live_rules = 2131886285;
  
  public static final int bb_user_acount_rules = 2131886286;
  
  public static final int be_noble = 2131886288;
  
  /**
   * beetle_out at 2131886409 is 121 above be_noble's 2131886288, the largest gap so far, so the
   * numbers carry no fixed stride that could be computed.
   */
  public static final int beetle_out = 2131886409;
  
  /**
   * The ten big_image_* fields fill 2131886412 through 2131886421 consecutively, from
   * big_image_chat to big_image_succ_report, matching name order one to one.
   */
  public static final int big_image_chat = 2131886412;
  
  public static final int big_image_chat_reply = 2131886413;
  
  public static final int big_image_more_save = 2131886414;
  
  public static final int big_image_no_reply = 2131886415;
  
  public static final int big_image_no_reply_remind = 2131886416;
  
  public static final int big_image_reply = 2131886417;
  
  public static final int big_image_save_image_fail = 2131886418;
  
  public static final int big_image_save_image_succ = 2131886419;
  
  public static final int big_image_succ_black = 2131886420;
  
  public static final int big_image_succ_report = 2131886421;
  
  public static final int black_list = 2131886428;
  
  public static final int black_relieve = 2131886429;
  
  public static final int block_user = 2131886431;
  
  /**
   * boabao_share, spelled with oa, is not part of the baobao_* group; it sorts after block_user
   * and so holds 2131886450, far from 2131886275 where that group begins.
   */
  public static final int boabao_share = 2131886450;
  
  /**
   * bottom_sheet_behavior 2131886451 comes before the bottomsheet_* fields 2131886452 to
   * 2131886456 because the underscore, character code 95, sorts below the lowercase s at 115.
   */
  public static final int bottom_sheet_behavior = 2131886451;
  
  public static final int bottomsheet_action_collapse = 2131886452;
  
  public static final int bottomsheet_action_expand = 2131886453;
  
  public static final int bottomsheet_action_expand_halfway = 2131886454;
  
  public static final int bottomsheet_drag_handle_clicked = 2131886455;
  
  public static final int bottomsheet_drag_handle_content_description = 2131886456;
  
  /**
   * The four brvah_* fields occupy 2131886462 through 2131886465; app_name, load_end, load_failed
   * and loading follow character order, with load_end before load_failed because e precedes f.
   */
  public static final int brvah_app_name = 2131886462;
  
  public static final int brvah_load_end = 2131886463;
  
  public static final int brvah_load_failed = 2131886464;
  
  public static final int brvah_loading = 2131886465;
  
  /**
   * The three btn_preview_* fields hold 2131886466 to 2131886468, while preview_beauty_reset sits
   * at 2131888411, because grouping follows the full name and the btn_ prefix sorts far earlier
   * than preview.
   */
  public static final int btn_preview_beauty = 2131886466;
  
  public static final int btn_preview_filter = 2131886467;
  
  public static final int btn_preview_makeup = 2131886468;
  
  public static final int buy = 2131886471;
  
  /**
   * camera_temp_file_error 2131886475, cancel 2131886476 and cancel_auth 2131886477 are
   * consecutive; cancel is only one of several cancel-named fields, each with its own number.
   */
  public static final int camera_temp_file_error = 2131886475;
  
  /**
   * Besides this cancel, menu_item_cancel 2131888017, mtrl_picker_cancel 2131888056,
   * pickerview_cancel 2131888317 and share_cancel 2131888759 are separate constants, so swapping
   * one for another passes a different number.
   */
  public static final int cancel = 2131886476;
  
  public static final int cancel_auth = 2131886477;
  
  /**
   * The certificate* group starts at 2131886514 but skips 2131886515, 2131886521 to 2131886523 and
   * 2131886527 to 2131886528 before ending at certificate_succ 2131886535.
   */
  public static final int certificate = 2131886514;
  
  public static final int certificate_alipay = 2131886516;
  
  public static final int certificate_fail = 2131886517;
  
  public static final int certificate_forward = 2131886518;
  
  public static final int certificate_forward_live = 2131886519;
  
  public static final int certificate_hello = 2131886520;
  
  public static final int certificate_ing = 2131886524;
  
  public static final int certificate_later = 2131886525;
  
  public static final int certificate_notice = 2131886526;
  
  public static final int certificate_retry = 2131886529;
  
  public static final int certificate_start = 2131886530;
  
  /**
   * The four certificate_status_* fields take 2131886531 through 2131886534;
   * certificate_status_in_processs is spelled with three s and must be referenced exactly that
   * way.
   */
  public static final int certificate_status_done = 2131886531;
  
  public static final int certificate_status_in_processs = 2131886532;
  
  public static final int certificate_status_pass = 2131886533;
  
  public static final int certificate_status_undo = 2131886534;
  
  public static final int certificate_succ = 2131886535;
  
  /**
   * The three character_counter_* fields hold 2131886536 to 2131886538 and directly precede
   * chat_18_zxh at 2131886539, where a digit right after the underscore sorts ahead of the
   * letters.
   */
  public static final int character_counter_content_description = 2131886536;
  
  public static final int character_counter_overflowed_content_description = 2131886537;
  
  public static final int character_counter_pattern = 2131886538;
  
  /**
   * chat_18_zxh 2131886539 and chat_show_zxh_18 2131886582 are separate constants 43 apart; the
   * digits are part of the identifier and have no numeric role in the value.
   */
  public static final int chat_18_zxh = 2131886539;
  
  public static final int chat_add_black_remind = 2131886540;
  
  public static final int chat_classic_zxh = 2131886543;
  
  public static final int chat_coin_red = 2131886544;
  
  public static final int chat_contacts = 2131886545;
  
  public static final int chat_delete_remind = 2131886546;
  
  public static final int chat_dmx = 2131886547;
  
  public static final int chat_gift = 2131886548;
  
  /**
   * The chat_menu_* fields run 2131886550 through 2131886567 without gaps; inside them the seven
   * chat_menu_operation_* names take 2131886558 to 2131886564.
   */
  public static final int chat_menu_black = 2131886550;
  
  public static final int chat_menu_blackreport = 2131886551;
  
  public static final int chat_menu_del = 2131886552;
  
  public static final int chat_menu_del_chat = 2131886553;
  
  /**
   * chat_menu_del_shadow 2131886554, chat_menu_del_shadow_black 2131886555 and
   * chat_menu_del_shadow_remind 2131886556 are adjacent because each longer name extends the
   * shorter one.
   */
  public static final int chat_menu_del_shadow = 2131886554;
  
  public static final int chat_menu_del_shadow_black = 2131886555;
  
  public static final int chat_menu_del_shadow_remind = 2131886556;
  
  public static final int chat_menu_long_click = 2131886557;
  
  public static final int chat_menu_operation_clear = 2131886558;
  
  public static final int chat_menu_operation_del = 2131886559;
  
  public static final int chat_menu_operation_del_cp = 2131886560;
  
  public static final int chat_menu_operation_del_friend = 2131886561;
  
  public static final int chat_menu_operation_jb = 2131886562;
  
  public static final int chat_menu_operation_lh = 2131886563;
  
  public static final int chat_menu_operation_mark = 2131886564;
  
  public static final int chat_menu_profile = 2131886565;
  
  public static final int chat_menu_remind = 2131886566;
  
  public static final int chat_menu_title = 2131886567;
  
  /**
   * The chat_msg_* fields occupy 2131886568 through 2131886576 consecutively, from
   * chat_msg_add_head to chat_msg_upload_real_portrait_tip.
   */
  public static final int chat_msg_add_head = 2131886568;
  
  public static final int chat_msg_add_head_but = 2131886569;
  
  public static final int chat_msg_dress_up_btn = 2131886570;
  
  public static final int chat_msg_dress_up_guide = 2131886571;
  
  public static final int chat_msg_dress_up_tip = 2131886572;
  
  public static final int chat_msg_giveup = 2131886573;
  
  /**
   * chat_msg_upload_protrait is spelled as declared and holds 2131886574, right before
   * chat_msg_upload_real_portrait at 2131886575; references must match the declared spelling.
   */
  public static final int chat_msg_upload_protrait = 2131886574;
  
  public static final int chat_msg_upload_real_portrait = 2131886575;
  
  public static final int chat_msg_upload_real_portrait_tip = 2131886576;
  
  public static final int chat_no_data = 2131886577;
  
  public static final int chat_photo = 2131886578;
  
  public static final int chat_remind_friend = 2131886579;
  
  public static final int chat_report_remind = 2131886580;
  
  public static final int chat_report_tip = 2131886581;
  
  public static final int chat_show_zxh_18 = 2131886582;
  
  public static final int chat_show_zxh_classic = 2131886583;
  
  public static final int chat_show_zxh_frequency = 2131886584;
  
  public static final int chat_show_zxh_group = 2131886585;
  
  public static final int chat_take_photo = 2131886586;
  
  public static final int chat_to_self = 2131886587;
  
  public static final int chat_video = 2131886588;
  
  public static final int circle_close = 2131886598;
  
  public static final int clear_text_end_icon_content_description = 2131886629;
  
  public static final int close_sound = 2131886635;
  
  /**
   * coin is 2131886638 and coin_first_charge 2131886639, then the group jumps to
   * coin_invite_reward at 2131886645, leaving 2131886640 through 2131886644 unused here.
   */
  public static final int coin = 2131886638;
  
  public static final int coin_first_charge = 2131886639;
  
  public static final int coin_invite_reward = 2131886645;
  
  public static final int coin_item_sale = 2131886646;
  
  public static final int coin_left = 2131886647;
  
  public static final int coin_left_title = 2131886648;
  
  public static final int coin_not_enough = 2131886649;
  
  public static final int coin_reward_des = 2131886650;
  
  public static final int coin_reward_none = 2131886651;
  
  public static final int coin_reward_record = 2131886652;
  
  /**
   * coin_reward_rule0 through coin_reward_rule3 hold 2131886653 through 2131886656, so here rule n
   * equals 2131886653 plus n; for rule2 that is 2131886655, matching the declared value.
   */
  public static final int coin_reward_rule0 = 2131886653;
  
  public static final int coin_reward_rule1 = 2131886654;
  
  public static final int coin_reward_rule2 = 2131886655;
  
  public static final int coin_reward_rule3 = 2131886656;
  
  public static final int coin_reward_total = 2131886657;
  
  public static final int coin_rmb = 2131886658;
  
  public static final int coin_short = 2131886659;
  
  public static final int combine_video_message = 2131886660;
  
  public static final int comment = 2131886661;
  
  public static final int company_name = 2131886663;
  
  public static final int complete = 2131886664;
  
  /**
   * conect_us_show 2131886667 and connect_us 2131886672 are distinct names that only look alike;
   * confirm and congratulate_you sort between them, since e precedes f, f precedes g and g
   * precedes n.
   */
  public static final int conect_us_show = 2131886667;
  
  public static final int confirm = 2131886668;
  
  public static final int congratulate_you = 2131886671;
  
  public static final int connect_us = 2131886672;
  
  public static final int copied_to_clipboard = 2131886673;
  
  public static final int copy = 2131886674;
  
  public static final int copy_link = 2131886675;
  
  public static final int copy_success = 2131886676;
  
  public static final int copyright = 2131886677;
  
  public static final int delete = 2131886717;
  
  public static final int delete_any_tip = 2131886719;
  
  /**
   * dialog_ok holds 2131886724 while ok holds 2131888149; a dialog_update pair follows at
   * 2131886726 and 2131886727, skipping 2131886725.
   */
  public static final int dialog_ok = 2131886724;
  
  public static final int dialog_update_no = 2131886726;
  
  public static final int dialog_update_yes = 2131886727;
  
  public static final int donate_desc = 2131886732;
  
  public static final int donate_set_manager = 2131886739;
  
  public static final int download = 2131886748;
  
  public static final int dressup_bubble = 2131886760;
  
  public static final int drumbeats = 2131886761;
  
  /**
   * effect_close_tip 2131886803 and effect_open_tip 2131886804 are neighbours because close sorts
   * before open; effects_activity begins at 2131886805 since the s after effect sorts above the
   * underscore.
   */
  public static final int effect_close_tip = 2131886803;
  
  public static final int effect_open_tip = 2131886804;
  
  public static final int effects_activity = 2131886805;
  
  public static final int effects_buy = 2131886806;
  
  public static final int effects_privilege = 2131886808;
  
  public static final int envelope_btn_desc = 2131886817;
  
  /**
   * error_a11y_label 2131886824, error_create_file 2131886825 and error_icon_content_description
   * 2131886826 are consecutive and unrelated to im_error_* or voice_err_*, which are separately
   * numbered constants.
   */
  public static final int error_a11y_label = 2131886824;
  
  public static final int error_create_file = 2131886825;
  
  public static final int error_icon_content_description = 2131886826;
  
  public static final int exit_remind = 2131886831;
  
  /**
   * The forty exo_* fields fill 2131886833 through 2131886872 with no gap, forty names on forty
   * consecutive numbers, from exo_controls_fastforward_description to exo_track_unknown.
   */
  public static final int exo_controls_fastforward_description = 2131886833;
  
  public static final int exo_controls_fullscreen_description = 2131886834;
  
  public static final int exo_controls_hide = 2131886835;
  
  public static final int exo_controls_next_description = 2131886836;
  
  public static final int exo_controls_pause_description = 2131886837;
  
  public static final int exo_controls_play_description = 2131886838;
  
  public static final int exo_controls_previous_description = 2131886839;
  
  /**
   * The three repeat fields hold 2131886840 (all), 2131886841 (off) and 2131886842 (one); the
   * pattern comes only from alphabetical order of all, off and one.
   */
  public static final int exo_controls_repeat_all_description = 2131886840;
  
  public static final int exo_controls_repeat_off_description = 2131886841;
  
  public static final int exo_controls_repeat_one_description = 2131886842;
  
  public static final int exo_controls_rewind_description = 2131886843;
  
  public static final int exo_controls_show = 2131886844;
  
  public static final int exo_controls_shuffle_off_description = 2131886845;
  
  public static final int exo_controls_shuffle_on_description = 2131886846;
  
  public static final int exo_controls_stop_description = 2131886847;
  
  public static final int exo_controls_vr_description = 2131886848;
  
  /**
   * exo_download_completed through exo_download_removing take 2131886849 to 2131886854, and
   * exo_item_list follows at 2131886855 because i sorts after d.
   */
  public static final int exo_download_completed = 2131886849;
  
  public static final int exo_download_description = 2131886850;
  
  public static final int exo_download_downloading = 2131886851;
  
  public static final int exo_download_failed = 2131886852;
  
  public static final int exo_download_notification_channel_name = 2131886853;
  
  public static final int exo_download_removing = 2131886854;
  
  public static final int exo_item_list = 2131886855;
  
  public static final int exo_track_bitrate = 2131886856;
  
  public static final int exo_track_mono = 2131886857;
  
  public static final int exo_track_resolution = 2131886858;
  
  public static final int exo_track_role_alternate = 2131886859;
  
  public static final int exo_track_role_closed_captions = 2131886860;
  
  public static final int exo_track_role_commentary = 2131886861;
  
  public static final int exo_track_role_supplementary = 2131886862;
  
  public static final int exo_track_selection_auto = 2131886863;
  
  public static final int exo_track_selection_none = 2131886864;
  
  public static final int exo_track_selection_title_audio = 2131886865;
  
  public static final int exo_track_selection_title_text = 2131886866;
  
  public static final int exo_track_selection_title_video = 2131886867;
  
  public static final int exo_track_stereo = 2131886868;
  
  public static final int exo_track_surround = 2131886869;
  
  /**
   * exo_track_surround 2131886869 precedes exo_track_surround_5_point_1 2131886870 and
   * exo_track_surround_7_point_1 2131886871; the digits sort by character, so 5 lands before 7.
   */
  public static final int exo_track_surround_5_point_1 = 2131886870;
  
  public static final int exo_track_surround_7_point_1 = 2131886871;
  
  public static final int exo_track_unknown = 2131886872;
  
  public static final int experience_current = 2131886873;
  
  public static final int experience_lv = 2131886874;
  
  public static final int expired = 2131886875;
  
  public static final int exposed_dropdown_menu_content_description = 2131886876;
  
  public static final int express = 2131886877;
  
  public static final int expression = 2131886878;
  
  public static final int expression_download = 2131886879;
  
  public static final int expression_download_none = 2131886880;
  
  /**
   * eywbig at 2131886914 is 34 above expression_download_none's 2131886880, another unnamed
   * stretch between neighbouring fields.
   */
  public static final int eywbig = 2131886914;
  
  public static final int fab_transformation_scrim_behavior = 2131886915;
  
  public static final int fab_transformation_sheet_behavior = 2131886916;
  
  public static final int facebook_app_id = 2131886937;
  
  public static final int fail_auth = 2131886949;
  
  /**
   * family starts at 2131886951 and its group ends at family_suffix_nickname 2131886998, with gaps
   * such as 2131886957 to 2131886959 and 2131886969 to 2131886974 left unused.
   */
  public static final int family = 2131886951;
  
  public static final int family_callup = 2131886954;
  
  public static final int family_callup_content = 2131886955;
  
  public static final int family_calluppick_content = 2131886956;
  
  public static final int family_create_first_hint = 2131886960;
  
  public static final int family_create_input_name = 2131886961;
  
  public static final int family_create_name_hint = 2131886962;
  
  public static final int family_create_succ = 2131886963;
  
  public static final int family_create_succ_line1 = 2131886964;
  
  public static final int family_create_succ_line2 = 2131886965;
  
  public static final int family_create_upload_por = 2131886966;
  
  public static final int family_create_upload_por_but = 2131886967;
  
  public static final int family_grab_redpacket = 2131886968;
  
  public static final int family_location_select = 2131886975;
  
  public static final int family_name_title = 2131886979;
  
  public static final int family_notice_title = 2131886980;
  
  /**
   * family_of_her, family_of_his, family_of_it and family_of_mine occupy 2131886981 through
   * 2131886984 consecutively, ordered h-e before h-i, then i, then m.
   */
  public static final int family_of_her = 2131886981;
  
  public static final int family_of_his = 2131886982;
  
  public static final int family_of_it = 2131886983;
  
  public static final int family_of_mine = 2131886984;
  
  public static final int family_pk_ing = 2131886986;
  
  /**
   * family_red_amount 2131886990 and family_red_amount_int 2131886991 are two separate constants;
   * the _int suffix is part of the name and says nothing about the declared type, which is int for
   * every field.
   */
  public static final int family_red_amount = 2131886990;
  
  public static final int family_red_amount_int = 2131886991;
  
  public static final int family_redpacket_grab = 2131886993;
  
  public static final int family_suffix = 2131886997;
  
  public static final int family_suffix_nickname = 2131886998;
  
  public static final int fate_chat_item = 2131887002;
  
  /**
   * female at 2131887118 and male at 2131887953 are 835 apart, because placement follows each
   * name's spelling rather than any pairing between names.
   */
  public static final int female = 2131887118;
  
  /**
   * find at 2131887280 is 162 above female's 2131887118, one of the widest jumps between
   * neighbouring fields here.
   */
  public static final int find = 2131887280;
  
  /**
   * fliter_lastest_week, fliter_online and fliter_online_time take 2131887296 to 2131887298 and
   * are spelled as declared; a reference with different spelling fails to compile.
   */
  public static final int fliter_lastest_week = 2131887296;
  
  public static final int fliter_online = 2131887297;
  
  public static final int fliter_online_time = 2131887298;
  
  public static final int follow = 2131887300;
  
  public static final int follow_success = 2131887304;
  
  public static final int font_has_download = 2131887307;
  
  public static final int force_logout_remind = 2131887308;
  
  public static final int fragmentation_stack_help = 2131887309;
  
  public static final int fragmentation_stack_view = 2131887310;
  
  public static final int friend = 2131887311;
  
  public static final int friend_empty_tip = 2131887312;
  
  public static final int friend_of_mine = 2131887313;
  
  public static final int gain = 2131887315;
  
  /**
   * gallery_permission_denied 2131887323 and galley_and_camera_tips 2131887324 differ in spelling;
   * gallery sorts first because r precedes y in the sixth letter.
   */
  public static final int gallery_permission_denied = 2131887323;
  
  public static final int galley_and_camera_tips = 2131887324;
  
  /**
   * The gift_* fields run from 2131887333 to 2131887362, skipping 2131887337 to 2131887339 and
   * 2131887349 to 2131887352.
   */
  public static final int gift_ad_detail = 2131887333;
  
  public static final int gift_bag = 2131887334;
  
  public static final int gift_classic = 2131887335;
  
  public static final int gift_cp = 2131887336;
  
  public static final int gift_edit_empty_tip = 2131887340;
  
  public static final int gift_edit_max_tip = 2131887341;
  
  public static final int gift_edit_tip = 2131887342;
  
  public static final int gift_free = 2131887343;
  
  public static final int gift_guard_and_nobel = 2131887344;
  
  public static final int gift_hall = 2131887345;
  
  public static final int gift_interest = 2131887346;
  
  public static final int gift_level_desc = 2131887347;
  
  public static final int gift_link = 2131887348;
  
  public static final int gift_private = 2131887353;
  
  public static final int gift_send_tip = 2131887354;
  
  public static final int gift_send_to = 2131887355;
  
  /**
   * The seven gift_wall* names take 2131887356 through 2131887362 consecutively, with the bare
   * gift_wall first since a prefix sorts before its extensions.
   */
  public static final int gift_wall = 2131887356;
  
  public static final int gift_wall_classic1 = 2131887357;
  
  public static final int gift_wall_classic2 = 2131887358;
  
  public static final int gift_wall_lighted = 2131887359;
  
  public static final int gift_wall_new = 2131887360;
  
  public static final int gift_wall_total_light = 2131887361;
  
  public static final int gift_wall_unlighted = 2131887362;
  
  /**
   * The giftwall_* names without an underscore after gift sort after gift_wall* because w sorts
   * above the underscore; they hold 2131887363 to 2131887374 with gaps at 2131887364, 2131887368
   * and 2131887370 to 2131887373.
   */
  public static final int giftwall_dc_desc = 2131887363;
  
  public static final int giftwall_desc = 2131887365;
  
  public static final int giftwall_grade_desc = 2131887366;
  
  public static final int giftwall_latest = 2131887367;
  
  public static final int giftwall_num = 2131887369;
  
  public static final int giftwall_unlight = 2131887374;
  
  public static final int good = 2131887381;
  
  public static final int google_pay_buy_fail = 2131887382;
  
  public static final int google_pay_buy_one = 2131887383;
  
  public static final int google_pay_cancel = 2131887384;
  
  public static final int google_pay_initing = 2131887385;
  
  public static final int google_play_uninstall = 2131887386;
  
  /**
   * The grade_* fields run 2131887388 to 2131887396 consecutively; grade_right, grade_right1 and
   * grade_right2 sit at 2131887392 to 2131887394, and there is no grade_right0.
   */
  public static final int grade_current_prefix = 2131887388;
  
  public static final int grade_privilege_label = 2131887389;
  
  public static final int grade_privilege_unlock = 2131887390;
  
  public static final int grade_privilege_unlock_count = 2131887391;
  
  public static final int grade_right = 2131887392;
  
  public static final int grade_right1 = 2131887393;
  
  public static final int grade_right2 = 2131887394;
  
  public static final int grade_upgrade = 2131887395;
  
  public static final int grade_upgrade_des = 2131887396;
  
  /**
   * The group_* fields hold 2131887400 to 2131887409 consecutively, from group_chat_at to
   * group_zxh_frequency.
   */
  public static final int group_chat_at = 2131887400;
  
  public static final int group_create = 2131887401;
  
  public static final int group_create_succ = 2131887402;
  
  public static final int group_envelope = 2131887403;
  
  public static final int group_info_edit = 2131887404;
  
  public static final int group_name_title = 2131887405;
  
  public static final int group_new_member_call_remind = 2131887406;
  
  public static final int group_new_member_call_self = 2131887407;
  
  public static final int group_tx_host_frequency = 2131887408;
  
  public static final int group_zxh_frequency = 2131887409;
  
  /**
   * guard starts at 2131887410 and the group ends at guard_title 2131887437; 2131887427 and
   * 2131887428 are skipped between guard_open_broadcast and guard_renewals.
   */
  public static final int guard = 2131887410;
  
  public static final int guard_coin_left = 2131887411;
  
  public static final int guard_confirm_tip = 2131887412;
  
  public static final int guard_desc = 2131887413;
  
  public static final int guard_discount = 2131887414;
  
  public static final int guard_donate = 2131887415;
  
  public static final int guard_donate_top = 2131887416;
  
  public static final int guard_empty_tip = 2131887417;
  
  public static final int guard_fm_confirm = 2131887418;
  
  public static final int guard_fm_confirm_tip = 2131887419;
  
  public static final int guard_none = 2131887420;
  
  public static final int guard_normal_confirm = 2131887421;
  
  public static final int guard_num = 2131887422;
  
  public static final int guard_num_desc = 2131887423;
  
  /**
   * guard_num_zero holds 2131887424 like any other field; zero is part of its name only, and its
   * value is not 0.
   */
  public static final int guard_num_zero = 2131887424;
  
  public static final int guard_open = 2131887425;
  
  public static final int guard_open_broadcast = 2131887426;
  
  public static final int guard_renewals = 2131887429;
  
  public static final int guard_right = 2131887430;
  
  public static final int guard_right_enter = 2131887431;
  
  public static final int guard_right_gift = 2131887432;
  
  public static final int guard_right_identity = 2131887433;
  
  public static final int guard_right_medal = 2131887434;
  
  public static final int guard_right_msg = 2131887435;
  
  public static final int guard_right_skin = 2131887436;
  
  public static final int guard_title = 2131887437;
  
  public static final int guide_know = 2131887456;
  
  public static final int guide_zxh_dmx_tip = 2131887457;
  
  public static final int half_space = 2131887471;
  
  /**
   * harmony 2131887476, harmony_1 2131887477 and harmony_2 2131887478 are three constants; the
   * bare name sorts first, then the suffixed ones in digit order.
   */
  public static final int harmony = 2131887476;
  
  public static final int harmony_1 = 2131887477;
  
  public static final int harmony_2 = 2131887478;
  
  public static final int hide_bottom_view_on_scroll_behavior = 2131887485;
  
  /**
   * hide_face_points 2131887486 pairs by name with show_face_points 2131888783, and hide_fps
   * 2131887487 with show_fps 2131888784; each pair is 1297 apart and not adjacent.
   */
  public static final int hide_face_points = 2131887486;
  
  public static final int hide_fps = 2131887487;
  
  public static final int hightmoment = 2131887488;
  
  public static final int home_follow = 2131887497;
  
  public static final int home_pack_up = 2131887499;
  
  public static final int host = 2131887503;
  
  /**
   * i_know 2131887509 and i_know_short 2131887510 are separate constants, with the shorter name
   * first.
   */
  public static final int i_know = 2131887509;
  
  public static final int i_know_short = 2131887510;
  
  public static final int icon_content_description = 2131887511;
  
  /**
   * The nine identity_* fields run 2131887513 to 2131887521 consecutively, from identity_back_page
   * to identity_no_name.
   */
  public static final int identity_back_page = 2131887513;
  
  public static final int identity_card_num = 2131887514;
  
  public static final int identity_fore_page = 2131887515;
  
  public static final int identity_in_hand = 2131887516;
  
  public static final int identity_no_back_photo = 2131887517;
  
  public static final int identity_no_cardnum = 2131887518;
  
  public static final int identity_no_fore_photo = 2131887519;
  
  public static final int identity_no_id_handin = 2131887520;
  
  public static final int identity_no_name = 2131887521;
  
  /**
   * im 2131887523, im_error_codec 2131887524, im_error_default 2131887525 and image 2131887526
   * follow that order because the underscore, code 95, sorts below the lowercase a, code 97.
   */
  public static final int im = 2131887523;
  
  public static final int im_error_codec = 2131887524;
  
  public static final int im_error_default = 2131887525;
  
  public static final int image = 2131887526;
  
  public static final int image_camera_permission = 2131887527;
  
  public static final int image_permission_high = 2131887528;
  
  public static final int image_title = 2131887529;
  
  public static final int image_view_send = 2131887530;
  
  /**
   * The six invite_* fields hold 2131887549 to 2131887554, with invite_app_friend first and
   * invite_send last.
   */
  public static final int invite_app_friend = 2131887549;
  
  public static final int invite_code_title = 2131887550;
  
  public static final int invite_done = 2131887551;
  
  public static final int invite_input_hint = 2131887552;
  
  public static final int invite_list_update_tip = 2131887553;
  
  public static final int invite_send = 2131887554;
  
  public static final int item_view_role_description = 2131887555;
  
  public static final int join = 2131887556;
  
  public static final int keep_secret = 2131887558;
  
  public static final int later_manage = 2131887560;
  
  /**
   * liansong_confirm_tips, liansong_hint and liansong_not_enough occupy 2131887568 to 2131887570;
   * lighted then jumps to 2131887586.
   */
  public static final int liansong_confirm_tips = 2131887568;
  
  public static final int liansong_hint = 2131887569;
  
  public static final int liansong_not_enough = 2131887570;
  
  public static final int lighted = 2131887586;
  
  public static final int like = 2131887587;
  
  public static final int list_no_content = 2131887619;
  
  public static final int liuxingyu_remind = 2131887620;
  
  /**
   * The live_* group spans 2131887622 to 2131887739, 118 numbers, but declares only 81 names, so
   * 37 values inside that span have no field here.
   */
  public static final int live_anchor = 2131887622;
  
  public static final int live_anchor_leave = 2131887623;
  
  public static final int live_anchor_leave_suffix = 2131887624;
  
  public static final int live_black_confirm = 2131887626;
  
  public static final int live_black_success = 2131887627;
  
  public static final int live_bp = 2131887628;
  
  public static final int live_chat_audio_tip = 2131887633;
  
  public static final int live_chat_video_tip = 2131887639;
  
  public static final int live_city = 2131887640;
  
  public static final int live_city_living = 2131887641;
  
  public static final int live_city_recommend = 2131887642;
  
  /**
   * live_coin_charged, live_coin_cur, live_coin_high, live_coin_left and live_coin_num_str take
   * 2131887643 to 2131887647; live_my_coin at 2131887685 sorts apart because my follows coin.
   */
  public static final int live_coin_charged = 2131887643;
  
  public static final int live_coin_cur = 2131887644;
  
  public static final int live_coin_high = 2131887645;
  
  public static final int live_coin_left = 2131887646;
  
  public static final int live_coin_num_str = 2131887647;
  
  public static final int live_confirm_close = 2131887648;
  
  public static final int live_delay = 2131887652;
  
  public static final int live_donate_gift = 2131887654;
  
  public static final int live_exchang = 2131887659;
  
  public static final int live_exchange_success = 2131887660;
  
  public static final int live_exchanged = 2131887661;
  
  public static final int live_export_available = 2131887662;
  
  public static final int live_export_today = 2131887663;
  
  /**
   * live_fm_ing 2131887665 and live_zfm 2131887739 are separate constants; the shared letters do
   * not group them, since grouping follows the leading characters only.
   */
  public static final int live_fm_ing = 2131887665;
  
  public static final int live_follow = 2131887666;
  
  public static final int live_follow_done = 2131887667;
  
  public static final int live_follow_each_other = 2131887668;
  
  public static final int live_followed = 2131887669;
  
  public static final int live_goto_popular = 2131887674;
  
  public static final int live_history = 2131887675;
  
  public static final int live_hot = 2131887677;
  
  public static final int live_ing = 2131887678;
  
  public static final int live_latest = 2131887679;
  
  public static final int live_latest_advise = 2131887680;
  
  public static final int live_latest_empty = 2131887681;
  
  public static final int live_latest_title = 2131887682;
  
  public static final int live_my_coin = 2131887685;
  
  public static final int live_newer = 2131887687;
  
  public static final int live_no_donate = 2131887689;
  
  public static final int live_no_enough_coin = 2131887690;
  
  public static final int live_no_fans = 2131887691;
  
  public static final int live_no_follow = 2131887692;
  
  public static final int live_no_live_followed = 2131887693;
  
  public static final int live_none_for_unlogined = 2131887694;
  
  /**
   * live_num 2131887695 and live_online_num 2131887696 are adjacent because n-u sorts before o;
   * live_total_gain_num sits far off at 2131887731.
   */
  public static final int live_num = 2131887695;
  
  public static final int live_online_num = 2131887696;
  
  /**
   * The five live_operation_* fields hold 2131887697 to 2131887701 consecutively, beauty through
   * reverse.
   */
  public static final int live_operation_beauty = 2131887697;
  
  public static final int live_operation_exchange = 2131887698;
  
  public static final int live_operation_export = 2131887699;
  
  public static final int live_operation_profile_page = 2131887700;
  
  public static final int live_operation_reverse = 2131887701;
  
  public static final int live_pause = 2131887702;
  
  public static final int live_pause_tip = 2131887703;
  
  public static final int live_pk = 2131887704;
  
  public static final int live_post_dialog_facetest = 2131887705;
  
  public static final int live_post_unvailable = 2131887706;
  
  public static final int live_post_video = 2131887707;
  
  public static final int live_privacy = 2131887708;
  
  public static final int live_recommend = 2131887709;
  
  public static final int live_report_content = 2131887711;
  
  public static final int live_share_to = 2131887712;
  
  public static final int live_share_to_pro = 2131887713;
  
  public static final int live_space = 2131887714;
  
  public static final int live_starflow_coming = 2131887715;
  
  public static final int live_start = 2131887716;
  
  public static final int live_stop = 2131887719;
  
  /**
   * live_time_multi 2131887721 and live_time_single 2131887725 are separate constants, with
   * live_time_set and live_time_setting between them at 2131887723 and 2131887724 and 2131887722
   * unused.
   */
  public static final int live_time_multi = 2131887721;
  
  public static final int live_time_set = 2131887723;
  
  public static final int live_time_setting = 2131887724;
  
  public static final int live_time_single = 2131887725;
  
  public static final int live_to_charge = 2131887727;
  
  public static final int live_top_one = 2131887728;
  
  public static final int live_total_gain_num = 2131887731;
  
  public static final int live_unavailable = 2131887732;
  
  public static final int live_user_browsered = 2131887733;
  
  public static final int live_user_browsernum_gain = 2131887734;
  
  public static final int live_vod = 2131887736;
  
  public static final int live_warning_privacy = 2131887737;
  
  public static final int live_withdraw_total = 2131887738;
  
  public static final int live_zfm = 2131887739;
  
  /**
   * The load_* fields hold 2131887750, 2131887751, then 2131887753 to 2131887756, skipping
   * 2131887752 between load_no_more and load_pre_remind.
   */
  public static final int load_ing = 2131887750;
  
  public static final int load_no_more = 2131887751;
  
  public static final int load_pre_remind = 2131887753;
  
  public static final int load_start = 2131887754;
  
  public static final int load_up_release = 2131887755;
  
  public static final int load_up_swipe = 2131887756;
  
  /**
   * login_checkbox_tip, login_fail and login_old take 2131887760 to 2131887762, then login_tips
   * jumps to 2131887768.
   */
  public static final int login_checkbox_tip = 2131887760;
  
  public static final int login_fail = 2131887761;
  
  public static final int login_old = 2131887762;
  
  public static final int login_tips = 2131887768;
  
  public static final int logout = 2131887771;
  
  public static final int logout_confirm = 2131887772;
  
  /**
   * The lovegroup_* fields hold 2131887824 to 2131887826, then 2131887830, 2131887836 and
   * 2131887838, spacing that follows no step.
   */
  public static final int lovegroup_edit_hint = 2131887824;
  
  public static final int lovegroup_edit_name = 2131887825;
  
  public static final int lovegroup_edit_tip = 2131887826;
  
  public static final int lovegroup_fansnum = 2131887830;
  
  public static final int lovegroup_mine = 2131887836;
  
  public static final int lovegroup_num = 2131887838;
  
  /**
   * The fifteen m3_* fields fill 2131887885 through 2131887899 consecutively, four typeface names
   * first, then eleven motion easing names.
   */
  public static final int m3_ref_typeface_brand_medium = 2131887885;
  
  public static final int m3_ref_typeface_brand_regular = 2131887886;
  
  public static final int m3_ref_typeface_plain_medium = 2131887887;
  
  public static final int m3_ref_typeface_plain_regular = 2131887888;
  
  public static final int m3_sys_motion_easing_emphasized = 2131887889;
  
  public static final int m3_sys_motion_easing_emphasized_accelerate = 2131887890;
  
  public static final int m3_sys_motion_easing_emphasized_decelerate = 2131887891;
  
  public static final int m3_sys_motion_easing_emphasized_path_data = 2131887892;
  
  public static final int m3_sys_motion_easing_legacy = 2131887893;
  
  public static final int m3_sys_motion_easing_legacy_accelerate = 2131887894;
  
  public static final int m3_sys_motion_easing_legacy_decelerate = 2131887895;
  
  public static final int m3_sys_motion_easing_linear = 2131887896;
  
  public static final int m3_sys_motion_easing_standard = 2131887897;
  
  public static final int m3_sys_motion_easing_standard_accelerate = 2131887898;
  
  public static final int m3_sys_motion_easing_standard_decelerate = 2131887899;
  
  /**
   * main_app_name 2131887933 precedes maintab_chat 2131887934, again because the underscore sorts
   * below t; the four maintab_* fields end at 2131887937.
   */
  public static final int main_app_name = 2131887933;
  
  public static final int maintab_chat = 2131887934;
  
  public static final int maintab_live = 2131887935;
  
  public static final int maintab_person = 2131887936;
  
  public static final int maintab_whisper = 2131887937;
  
  public static final int makeup_clear = 2131887940;
  
  /**
   * male is 2131887953; female, at 2131887118, is not its neighbour, because only name order
   * decides placement.
   */
  public static final int male = 2131887953;
  
  public static final int match_now = 2131887955;
  
  public static final int match_now_1 = 2131887956;
  
  public static final int match_online_num_format = 2131887957;
  
  /**
   * The twenty-two material_* fields fill 2131887958 through 2131887979 consecutively, from
   * material_clock_display_divider to material_timepicker_text_input_mode_description.
   */
  public static final int material_clock_display_divider = 2131887958;
  
  public static final int material_clock_toggle_content_description = 2131887959;
  
  public static final int material_hour_24h_suffix = 2131887960;
  
  public static final int material_hour_selection = 2131887961;
  
  public static final int material_hour_suffix = 2131887962;
  
  public static final int material_minute_selection = 2131887963;
  
  public static final int material_minute_suffix = 2131887964;
  
  public static final int material_motion_easing_accelerated = 2131887965;
  
  public static final int material_motion_easing_decelerated = 2131887966;
  
  public static final int material_motion_easing_emphasized = 2131887967;
  
  public static final int material_motion_easing_linear = 2131887968;
  
  public static final int material_motion_easing_standard = 2131887969;
  
  public static final int material_slider_range_end = 2131887970;
  
  public static final int material_slider_range_start = 2131887971;
  
  public static final int material_slider_value = 2131887972;
  
  public static final int material_timepicker_am = 2131887973;
  
  public static final int material_timepicker_clock_mode_description = 2131887974;
  
  public static final int material_timepicker_hour = 2131887975;
  
  public static final int material_timepicker_minute = 2131887976;
  
  public static final int material_timepicker_pm = 2131887977;
  
  public static final int material_timepicker_select_time = 2131887978;
  
  public static final int material_timepicker_text_input_mode_description = 2131887979;
  
  /**
   * The nine menu_item_* fields fill 2131888015 through 2131888023 with no gap, about through
   * zizhi.
   */
  public static final int menu_item_about = 2131888015;
  
  public static final int menu_item_accord = 2131888016;
  
  public static final int menu_item_cancel = 2131888017;
  
  public static final int menu_item_check_update = 2131888018;
  
  public static final int menu_item_contact = 2131888019;
  
  public static final int menu_item_help = 2131888020;
  
  public static final int menu_item_privacy = 2131888021;
  
  public static final int menu_item_setting = 2131888022;
  
  public static final int menu_item_zizhi = 2131888023;
  
  public static final int message_num_remind = 2131888024;
  
  public static final int more = 2131888026;
  
  public static final int msg_no_camera = 2131888033;
  
  /**
   * The sixty-two mtrl_* fields fill 2131888036 through 2131888097 without a gap, the longest
   * unbroken run in the class.
   */
  public static final int mtrl_badge_numberless_content_description = 2131888036;
  
  public static final int mtrl_checkbox_button_icon_path_checked = 2131888037;
  
  public static final int mtrl_checkbox_button_icon_path_group_name = 2131888038;
  
  public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131888039;
  
  public static final int mtrl_checkbox_button_icon_path_name = 2131888040;
  
  public static final int mtrl_checkbox_button_path_checked = 2131888041;
  
  public static final int mtrl_checkbox_button_path_group_name = 2131888042;
  
  public static final int mtrl_checkbox_button_path_name = 2131888043;
  
  public static final int mtrl_checkbox_button_path_unchecked = 2131888044;
  
  public static final int mtrl_checkbox_state_description_checked = 2131888045;
  
  public static final int mtrl_checkbox_state_description_indeterminate = 2131888046;
  
  public static final int mtrl_checkbox_state_description_unchecked = 2131888047;
  
  public static final int mtrl_chip_close_icon_content_description = 2131888048;
  
  public static final int mtrl_exceed_max_badge_number_content_description = 2131888049;
  
  public static final int mtrl_exceed_max_badge_number_suffix = 2131888050;
  
  /**
   * The mtrl_picker_* names take 2131888051 through 2131888087 consecutively; a11y names come
   * first because the digit 1 in them is not reached before a, and a sorts first.
   */
  public static final int mtrl_picker_a11y_next_month = 2131888051;
  
  public static final int mtrl_picker_a11y_prev_month = 2131888052;
  
  public static final int mtrl_picker_announce_current_range_selection = 2131888053;
  
  public static final int mtrl_picker_announce_current_selection = 2131888054;
  
  public static final int mtrl_picker_announce_current_selection_none = 2131888055;
  
  public static final int mtrl_picker_cancel = 2131888056;
  
  public static final int mtrl_picker_confirm = 2131888057;
  
  public static final int mtrl_picker_date_header_selected = 2131888058;
  
  public static final int mtrl_picker_date_header_title = 2131888059;
  
  public static final int mtrl_picker_date_header_unselected = 2131888060;
  
  public static final int mtrl_picker_day_of_week_column_header = 2131888061;
  
  public static final int mtrl_picker_end_date_description = 2131888062;
  
  public static final int mtrl_picker_invalid_format = 2131888063;
  
  public static final int mtrl_picker_invalid_format_example = 2131888064;
  
  public static final int mtrl_picker_invalid_format_use = 2131888065;
  
  public static final int mtrl_picker_invalid_range = 2131888066;
  
  public static final int mtrl_picker_navigate_to_current_year_description = 2131888067;
  
  public static final int mtrl_picker_navigate_to_year_description = 2131888068;
  
  public static final int mtrl_picker_out_of_range = 2131888069;
  
  public static final int mtrl_picker_range_header_only_end_selected = 2131888070;
  
  public static final int mtrl_picker_range_header_only_start_selected = 2131888071;
  
  public static final int mtrl_picker_range_header_selected = 2131888072;
  
  public static final int mtrl_picker_range_header_title = 2131888073;
  
  public static final int mtrl_picker_range_header_unselected = 2131888074;
  
  public static final int mtrl_picker_save = 2131888075;
  
  public static final int mtrl_picker_start_date_description = 2131888076;
  
  public static final int mtrl_picker_text_input_date_hint = 2131888077;
  
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131888078;
  
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131888079;
  
  public static final int mtrl_picker_text_input_day_abbr = 2131888080;
  
  public static final int mtrl_picker_text_input_month_abbr = 2131888081;
  
  public static final int mtrl_picker_text_input_year_abbr = 2131888082;
  
  public static final int mtrl_picker_today_description = 2131888083;
  
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131888084;
  
  public static final int mtrl_picker_toggle_to_day_selection = 2131888085;
  
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131888086;
  
  public static final int mtrl_picker_toggle_to_year_selection = 2131888087;
  
  public static final int mtrl_switch_thumb_group_name = 2131888088;
  
  public static final int mtrl_switch_thumb_path_checked = 2131888089;
  
  public static final int mtrl_switch_thumb_path_morphing = 2131888090;
  
  public static final int mtrl_switch_thumb_path_name = 2131888091;
  
  public static final int mtrl_switch_thumb_path_pressed = 2131888092;
  
  public static final int mtrl_switch_thumb_path_unchecked = 2131888093;
  
  public static final int mtrl_switch_track_decoration_path = 2131888094;
  
  public static final int mtrl_switch_track_path = 2131888095;
  
  public static final int mtrl_timepicker_cancel = 2131888096;
  
  public static final int mtrl_timepicker_confirm = 2131888097;
  
  public static final int my_noble = 2131888103;
  
  public static final int my_stag = 2131888105;
  
  public static final int my_whisper = 2131888107;
  
  public static final int mysteriousmen_guard_tip = 2131888108;
  
  public static final int mysteriousmen_lovegroup_tip = 2131888109;
  
  /**
   * name holds 2131888110; it is an ordinary field identifier and unrelated to the Java keyword
   * set, so it compiles like any other name.
   */
  public static final int name = 2131888110;
  
  public static final int net_error_tip = 2131888112;
  
  public static final int neterror = 2131888113;
  
  /**
   * network_UA 2131888114 comes before network_host 2131888116 because uppercase U, code 85, sorts
   * below lowercase h, code 104; 2131888115 is unused.
   */
  public static final int network_UA = 2131888114;
  
  /**
   * network_host 2131888116, network_host_http 2131888117 and network_media 2131888118 are
   * separate constants; code needing one of them must read that exact field.
   */
  public static final int network_host = 2131888116;
  
  public static final int network_host_http = 2131888117;
  
  public static final int network_media = 2131888118;
  
  /**
   * no_content, no_content_self, no_data and no_data_tip take 2131888125 to 2131888128, then
   * no_enough_prompt 2131888130 and no_interest 2131888132, skipping 2131888129 and 2131888131.
   */
  public static final int no_content = 2131888125;
  
  public static final int no_content_self = 2131888126;
  
  public static final int no_data = 2131888127;
  
  public static final int no_data_tip = 2131888128;
  
  public static final int no_enough_prompt = 2131888130;
  
  public static final int no_interest = 2131888132;
  
  /**
   * null_str holds 2131888141, an ordinary nonzero int like its neighbours; nothing about the name
   * makes the field null or zero, and an int field can never be null.
   */
  public static final int null_str = 2131888141;
  
  /**
   * num_format_wan and num_format_yi hold 2131888142 and 2131888143, adjacent only through name
   * order.
   */
  public static final int num_format_wan = 2131888142;
  
  public static final int num_format_yi = 2131888143;
  
  public static final int ok = 2131888149;
  
  public static final int on_phone = 2131888150;
  
  public static final int open_fake_head = 2131888168;
  
  public static final int open_sound = 2131888172;
  
  public static final int open_with = 2131888173;
  
  public static final int operation = 2131888174;
  
  public static final int operation_at = 2131888175;
  
  public static final int operation_no_speach = 2131888176;
  
  public static final int operation_private_msg = 2131888177;
  
  /**
   * password_toggle_content_description 2131888193 and the four path_password_* fields 2131888194
   * to 2131888197 sit together because pas and pat share their first two letters.
   */
  public static final int password_toggle_content_description = 2131888193;
  
  public static final int path_password_eye = 2131888194;
  
  public static final int path_password_eye_mask_strike_through = 2131888195;
  
  public static final int path_password_eye_mask_visible = 2131888196;
  
  public static final int path_password_strike_through = 2131888197;
  
  /**
   * The nine pay_* fields fill 2131888198 through 2131888206, with pay_type 2131888204 before
   * pay_type_wx and pay_type_zfb.
   */
  public static final int pay_by_alipay = 2131888198;
  
  public static final int pay_by_weixin = 2131888199;
  
  public static final int pay_channel = 2131888200;
  
  public static final int pay_fail = 2131888201;
  
  public static final int pay_method_select = 2131888202;
  
  public static final int pay_security_remind = 2131888203;
  
  public static final int pay_type = 2131888204;
  
  public static final int pay_type_wx = 2131888205;
  
  public static final int pay_type_zfb = 2131888206;
  
  /**
   * The permission_* group spans 2131888208 to 2131888247 and names thirty-nine of its forty
   * numbers; only 2131888221, between permission_for_camera and permission_for_fm_lianmai, is
   * missing.
   */
  public static final int permission_agree = 2131888208;
  
  public static final int permission_audio = 2131888209;
  
  public static final int permission_camera = 2131888210;
  
  public static final int permission_check_title = 2131888211;
  
  public static final int permission_denied = 2131888212;
  
  public static final int permission_denied_for_album = 2131888213;
  
  public static final int permission_denied_for_audio = 2131888214;
  
  public static final int permission_denied_for_camera = 2131888215;
  
  public static final int permission_denied_for_location = 2131888216;
  
  public static final int permission_disagree = 2131888217;
  
  public static final int permission_for_apply_friend = 2131888218;
  
  public static final int permission_for_audio_chat = 2131888219;
  
  public static final int permission_for_camera = 2131888220;
  
  public static final int permission_for_fm_lianmai = 2131888222;
  
  public static final int permission_for_host = 2131888223;
  
  public static final int permission_for_live_record = 2131888224;
  
  public static final int permission_for_photo_chat = 2131888225;
  
  /**
   * permission_for_photo_chat 2131888225 and permission_for_photo_chat_high 2131888226 are two
   * constants; the _high suffix adds a separate name and a separate number.
   */
  public static final int permission_for_photo_chat_high = 2131888226;
  
  public static final int permission_for_portrait_edit = 2131888227;
  
  public static final int permission_for_portrait_edit_camera = 2131888228;
  
  /**
   * The four permission_for_portrait_edit* names occupy 2131888227 to 2131888230; _camera precedes
   * _tiramisu, which precedes _with_camera, by character order.
   */
  public static final int permission_for_portrait_edit_tiramisu = 2131888229;
  
  public static final int permission_for_portrait_edit_with_camera = 2131888230;
  
  public static final int permission_for_post_video = 2131888231;
  
  public static final int permission_for_post_whisper = 2131888232;
  
  public static final int permission_for_qrcode = 2131888233;
  
  public static final int permission_for_report = 2131888234;
  
  public static final int permission_for_report_high = 2131888235;
  
  public static final int permission_for_save_album = 2131888236;
  
  public static final int permission_for_save_hongbao = 2131888237;
  
  public static final int permission_for_share_image = 2131888238;
  
  public static final int permission_for_user_cert = 2131888239;
  
  public static final int permission_for_user_cert1 = 2131888240;
  
  public static final int permission_for_user_cert1_high = 2131888241;
  
  public static final int permission_for_user_cert_face = 2131888242;
  
  public static final int permission_for_video_chat = 2131888243;
  
  public static final int permission_for_video_lianmai = 2131888244;
  
  public static final int permission_for_voice_lianmai = 2131888245;
  
  public static final int permission_location = 2131888246;
  
  public static final int permission_storage = 2131888247;
  
  /**
   * The fifty-nine personal_* fields fill 2131888248 through 2131888306 without gaps; inside them
   * personal_profile_* runs from 2131888267 to 2131888301.
   */
  public static final int personal_bbid_item = 2131888248;
  
  public static final int personal_coin_reward = 2131888249;
  
  public static final int personal_donate_num = 2131888250;
  
  public static final int personal_earning = 2131888251;
  
  public static final int personal_fans_donate = 2131888252;
  
  public static final int personal_fans_num = 2131888253;
  
  public static final int personal_gain = 2131888254;
  
  public static final int personal_grade = 2131888255;
  
  public static final int personal_history_medal = 2131888256;
  
  public static final int personal_input_invitecode = 2131888257;
  
  public static final int personal_invite_code = 2131888258;
  
  public static final int personal_invite_desc = 2131888259;
  
  public static final int personal_livedetail = 2131888260;
  
  public static final int personal_location = 2131888261;
  
  public static final int personal_my_fans = 2131888262;
  
  public static final int personal_my_follow = 2131888263;
  
  public static final int personal_my_follow_list = 2131888264;
  
  public static final int personal_my_post = 2131888265;
  
  public static final int personal_my_remind_null = 2131888266;
  
  public static final int personal_profile_age = 2131888267;
  
  public static final int personal_profile_baobao_generate = 2131888268;
  
  public static final int personal_profile_born_year = 2131888269;
  
  public static final int personal_profile_edit_nickname = 2131888270;
  
  public static final int personal_profile_edit_portrait = 2131888271;
  
  public static final int personal_profile_hometown = 2131888272;
  
  public static final int personal_profile_horoscope = 2131888273;
  
  public static final int personal_profile_lookinto = 2131888274;
  
  public static final int personal_profile_nickname = 2131888275;
  
  /**
   * The personal_profile_phone_* fields hold 2131888276 to 2131888293 in a row;
   * personal_profile_phone_num and its six suffixed variants take 2131888278 to 2131888284.
   */
  public static final int personal_profile_phone_change = 2131888276;
  
  public static final int personal_profile_phone_input_vcode = 2131888277;
  
  public static final int personal_profile_phone_num = 2131888278;
  
  public static final int personal_profile_phone_num_binded = 2131888279;
  
  public static final int personal_profile_phone_num_country = 2131888280;
  
  public static final int personal_profile_phone_num_illegal = 2131888281;
  
  public static final int personal_profile_phone_num_mig = 2131888282;
  
  public static final int personal_profile_phone_num_op = 2131888283;
  
  public static final int personal_profile_phone_num_show = 2131888284;
  
  public static final int personal_profile_phone_num_unbinded = 2131888285;
  
  public static final int personal_profile_phone_remind = 2131888286;
  
  public static final int personal_profile_phone_unbind_content = 2131888287;
  
  public static final int personal_profile_phone_unbind_title = 2131888288;
  
  public static final int personal_profile_phone_vcode = 2131888289;
  
  public static final int personal_profile_phone_vcode_hint = 2131888290;
  
  public static final int personal_profile_phone_vcode_resend = 2131888291;
  
  public static final int personal_profile_phone_verify = 2131888292;
  
  public static final int personal_profile_phone_verify_remind = 2131888293;
  
  public static final int personal_profile_portrait = 2131888294;
  
  public static final int personal_profile_portrait_gallery = 2131888295;
  
  public static final int personal_profile_portrait_upload = 2131888296;
  
  public static final int personal_profile_random_nickname = 2131888297;
  
  public static final int personal_profile_role = 2131888298;
  
  public static final int personal_profile_role_hint = 2131888299;
  
  public static final int personal_profile_sex = 2131888300;
  
  public static final int personal_profile_take_photo = 2131888301;
  
  public static final int personal_remind = 2131888302;
  
  public static final int personal_remind_hug_me = 2131888303;
  
  public static final int personal_remind_hug_u = 2131888304;
  
  public static final int personal_remind_vote_u = 2131888305;
  
  public static final int personal_withdraw_his = 2131888306;
  
  public static final int phone_cert_tip = 2131888310;
  
  public static final int phone_protocol_prefix = 2131888315;
  
  /**
   * The eight pickerview_* fields fill 2131888317 to 2131888324; day, hours, minutes, month,
   * seconds, year follow alphabetical order, not time-unit order.
   */
  public static final int pickerview_cancel = 2131888317;
  
  public static final int pickerview_day = 2131888318;
  
  public static final int pickerview_hours = 2131888319;
  
  public static final int pickerview_minutes = 2131888320;
  
  public static final int pickerview_month = 2131888321;
  
  public static final int pickerview_seconds = 2131888322;
  
  public static final int pickerview_submit = 2131888323;
  
  public static final int pickerview_year = 2131888324;
  
  /**
   * post is 2131888377 and the post_* group ends at 2131888405, with 2131888384 through 2131888402
   * unused between post_record_up_remind and post_voice_press.
   */
  public static final int post = 2131888377;
  
  public static final int post_cert_phone = 2131888378;
  
  public static final int post_friend_zxh_remind = 2131888379;
  
  public static final int post_hint = 2131888380;
  
  public static final int post_record_release = 2131888381;
  
  public static final int post_record_short = 2131888382;
  
  public static final int post_record_up_remind = 2131888383;
  
  public static final int post_voice_press = 2131888403;
  
  public static final int post_voice_release = 2131888404;
  
  public static final int post_voice_remind = 2131888405;
  
  public static final int preview = 2131888410;
  
  public static final int preview_beauty_reset = 2131888411;
  
  public static final int private_envelope = 2131888416;
  
  public static final int profile_guest_whisper_empty = 2131888423;
  
  public static final int profile_item_psign = 2131888424;
  
  public static final int profile_self_whisper_empty = 2131888432;
  
  /**
   * protocol 2131888436 and publish 2131888437 are neighbours; the earlier anchor_protocol and
   * phone_protocol_prefix are separate constants at 2131886209 and 2131888315.
   */
  public static final int protocol = 2131888436;
  
  public static final int publish = 2131888437;
  
  public static final int punch_express = 2131888438;
  
  /**
   * qrcode_desc, qrcode_title and qrcode_unknown hold 2131888459 to 2131888461.
   */
  public static final int qrcode_desc = 2131888459;
  
  public static final int qrcode_title = 2131888460;
  
  public static final int qrcode_unknown = 2131888461;
  
  public static final int receive = 2131888472;
  
  public static final int recommend_app = 2131888476;
  
  /**
   * The red_* group runs from red_abs 2131888483 to red_used 2131888520 with gaps, for example
   * 2131888488 to 2131888491 and 2131888500 to 2131888505.
   */
  public static final int red_abs = 2131888483;
  
  public static final int red_coin = 2131888484;
  
  public static final int red_coin_max_tip = 2131888485;
  
  public static final int red_coin_not_enough = 2131888486;
  
  public static final int red_coin_num_hint = 2131888487;
  
  public static final int red_envelope_coin_unmatch = 2131888492;
  
  public static final int red_envelope_max_tip = 2131888493;
  
  public static final int red_envelope_max_tip_family = 2131888494;
  
  public static final int red_family_member_num = 2131888495;
  
  public static final int red_group_got = 2131888498;
  
  public static final int red_hint = 2131888499;
  
  public static final int red_multi_grab = 2131888506;
  
  public static final int red_open = 2131888508;
  
  public static final int red_outter_abs = 2131888509;
  
  public static final int red_over = 2131888510;
  
  public static final int red_pkg_num = 2131888511;
  
  public static final int red_private_grabed = 2131888512;
  
  public static final int red_private_ungrab = 2131888513;
  
  public static final int red_see_luck = 2131888515;
  
  public static final int red_send = 2131888516;
  
  public static final int red_send_suc = 2131888517;
  
  public static final int red_used = 2131888520;
  
  public static final int refresh = 2131888526;
  
  public static final int relate_title = 2131888527;
  
  public static final int reload = 2131888528;
  
  public static final int remind_red_packet = 2131888529;
  
  public static final int remind_title = 2131888530;
  
  public static final int remove = 2131888532;
  
  public static final int reply = 2131888534;
  
  /**
   * report is 2131888535 and the report* group continues through report_tip 2131888553 without
   * gaps.
   */
  public static final int report = 2131888535;
  
  public static final int report_child = 2131888536;
  
  public static final int report_child_tip = 2131888537;
  
  public static final int report_done = 2131888538;
  
  public static final int report_hint = 2131888539;
  
  public static final int report_image = 2131888540;
  
  public static final int report_image_suffix = 2131888541;
  
  /**
   * report_item1 through report_item9 hold 2131888542 through 2131888550, so here item n equals
   * 2131888541 plus n; for report_item5 that gives 2131888546, matching the declared value.
   */
  public static final int report_item1 = 2131888542;
  
  public static final int report_item2 = 2131888543;
  
  public static final int report_item3 = 2131888544;
  
  public static final int report_item4 = 2131888545;
  
  public static final int report_item5 = 2131888546;
  
  public static final int report_item6 = 2131888547;
  
  public static final int report_item7 = 2131888548;
  
  public static final int report_item8 = 2131888549;
  
  public static final int report_item9 = 2131888550;
  
  public static final int report_max = 2131888551;
  
  public static final int report_success = 2131888552;
  
  public static final int report_tip = 2131888553;
  
  /**
   * request_camera_permission 2131888554 is followed by request_sound_permission 2131888556,
   * leaving 2131888555 unused, and request_storage_permission 2131888557.
   */
  public static final int request_camera_permission = 2131888554;
  
  public static final int request_sound_permission = 2131888556;
  
  public static final int request_storage_permission = 2131888557;
  
  public static final int say_hello = 2131888605;
  
  /**
   * The twelve scankit_* fields fill 2131888607 through 2131888618, with each _level_two variant
   * right after its shorter name.
   */
  public static final int scankit_confirm = 2131888607;
  
  public static final int scankit_light = 2131888608;
  
  public static final int scankit_light_off = 2131888609;
  
  public static final int scankit_no_code_tip = 2131888610;
  
  public static final int scankit_scan_tip = 2131888611;
  
  public static final int scankit_talkback_back = 2131888612;
  
  public static final int scankit_talkback_photo = 2131888613;
  
  public static final int scankit_title = 2131888614;
  
  public static final int scankit_title_all = 2131888615;
  
  public static final int scankit_title_all_level_two = 2131888616;
  
  public static final int scankit_title_qr = 2131888617;
  
  public static final int scankit_title_qr_level_two = 2131888618;
  
  public static final int sdan_no_enough_coin = 2131888620;
  
  /**
   * search 2131888621 through search_none 2131888630 skips 2131888626 to 2131888628, then
   * searchbar_* and searchview_* follow at 2131888632 to 2131888634.
   */
  public static final int search = 2131888621;
  
  public static final int search_at = 2131888622;
  
  public static final int search_by_stag = 2131888623;
  
  public static final int search_hint_common = 2131888624;
  
  public static final int search_hint_harem = 2131888625;
  
  public static final int search_menu_title = 2131888629;
  
  public static final int search_none = 2131888630;
  
  public static final int searchbar_scrolling_view_behavior = 2131888632;
  
  public static final int searchview_clear_text_content_description = 2131888633;
  
  public static final int searchview_navigation_content_description = 2131888634;
  
  /**
   * select 2131888646, select_cover 2131888651 and select_watermark 2131888657 come before the
   * selector_* names because the underscore sorts below o; the six selector_* fields take
   * 2131888658 to 2131888663.
   */
  public static final int select = 2131888646;
  
  public static final int select_cover = 2131888651;
  
  public static final int select_watermark = 2131888657;
  
  public static final int selector_action_done = 2131888658;
  
  public static final int selector_caption = 2131888659;
  
  public static final int selector_folder_all = 2131888660;
  
  public static final int selector_permission_error = 2131888661;
  
  public static final int selector_preview = 2131888662;
  
  public static final int selector_reach_max_image_hint = 2131888663;
  
  public static final int send = 2131888664;
  
  public static final int send_error = 2131888665;
  
  public static final int setting_contact = 2131888684;
  
  public static final int setting_feedback = 2131888692;
  
  /**
   * The nineteen shadow_* fields fill 2131888737 through 2131888755 consecutively, from
   * shadow_apply_agree to shadow_title.
   */
  public static final int shadow_apply_agree = 2131888737;
  
  public static final int shadow_apply_disagree = 2131888738;
  
  public static final int shadow_apply_disagree1 = 2131888739;
  
  public static final int shadow_apply_has_agree = 2131888740;
  
  public static final int shadow_apply_msg_added = 2131888741;
  
  public static final int shadow_apply_reason = 2131888742;
  
  public static final int shadow_apply_refuse = 2131888743;
  
  public static final int shadow_apply_reject = 2131888744;
  
  public static final int shadow_apply_remind_2 = 2131888745;
  
  public static final int shadow_apply_remind_bottom = 2131888746;
  
  public static final int shadow_apply_remind_top = 2131888747;
  
  public static final int shadow_apply_request = 2131888748;
  
  public static final int shadow_apply_succ = 2131888749;
  
  public static final int shadow_apply_tip = 2131888750;
  
  public static final int shadow_apply_title = 2131888751;
  
  public static final int shadow_auto_apply_remind_bottom = 2131888752;
  
  public static final int shadow_auto_apply_remind_top = 2131888753;
  
  public static final int shadow_my_shadow = 2131888754;
  
  public static final int shadow_title = 2131888755;
  
  /**
   * share is 2131888757 and the share* group runs to share_weixin_friend1 2131888777, naming
   * twenty of those twenty-one numbers; 2131888761, between share_fail and share_qq, is unused.
   */
  public static final int share = 2131888757;
  
  public static final int share_bb_id = 2131888758;
  
  public static final int share_cancel = 2131888759;
  
  public static final int share_fail = 2131888760;
  
  public static final int share_qq = 2131888762;
  
  public static final int share_qq_friend = 2131888763;
  
  public static final int share_qrcode = 2131888764;
  
  public static final int share_qzone = 2131888765;
  
  public static final int share_sc_remind = 2131888766;
  
  public static final int share_sub_title = 2131888767;
  
  public static final int share_success = 2131888768;
  
  public static final int share_title = 2131888769;
  
  public static final int share_to = 2131888770;
  
  public static final int share_to_save = 2131888771;
  
  public static final int share_via = 2131888772;
  
  public static final int share_weibo = 2131888773;
  
  public static final int share_weixin = 2131888774;
  
  public static final int share_weixin_2 = 2131888775;
  
  public static final int share_weixin_friend = 2131888776;
  
  public static final int share_weixin_friend1 = 2131888777;
  
  public static final int show_face_points = 2131888783;
  
  public static final int show_fps = 2131888784;
  
  public static final int side_sheet_accessibility_pane_title = 2131888789;
  
  public static final int side_sheet_behavior = 2131888790;
  
  /**
   * srl_component_falsify 2131888843 and srl_content_empty 2131888844 are neighbours; the stag_*
   * group then follows at 2131888847 to 2131888851.
   */
  public static final int srl_component_falsify = 2131888843;
  
  public static final int srl_content_empty = 2131888844;
  
  public static final int stag_pic_mode = 2131888847;
  
  public static final int stag_pic_mode_no = 2131888848;
  
  public static final int stag_pic_mode_no2 = 2131888849;
  
  public static final int stag_search = 2131888850;
  
  public static final int stag_sex = 2131888851;
  
  /**
   * status_bar_notification_info_overflow holds 2131888853, and the next field, submit, jumps to
   * 2131889075, a gap of 222 with no names here.
   */
  public static final int status_bar_notification_info_overflow = 2131888853;
  
  public static final int submit = 2131889075;
  
  public static final int submit_done = 2131889077;
  
  public static final int submit_next = 2131889078;
  
  public static final int submit_out_of_length = 2131889079;
  
  public static final int submit_succ = 2131889080;
  
  /**
   * The eight suffix_* fields fill 2131889082 through 2131889089; big, mid and small sort
   * alphabetically, so big comes first and small last in each trio.
   */
  public static final int suffix_im_big = 2131889082;
  
  public static final int suffix_im_small = 2131889083;
  
  public static final int suffix_portrait_big = 2131889084;
  
  public static final int suffix_portrait_mid = 2131889085;
  
  public static final int suffix_portrait_small = 2131889086;
  
  public static final int suffix_whisper_big = 2131889087;
  
  public static final int suffix_whisper_mid = 2131889088;
  
  public static final int suffix_whisper_small = 2131889089;
  
  /**
   * sync_mark_fail_con 2131889097 is followed by tel_certificate at 2131889213, 116 numbers later.
   */
  public static final int sync_mark_fail_con = 2131889097;
  
  public static final int tel_certificate = 2131889213;
  
  public static final int tel_no_country = 2131889214;
  
  public static final int tel_no_num = 2131889215;
  
  public static final int tel_no_vcode = 2131889216;
  
  public static final int tip_take_photo = 2131889228;
  
  public static final int top = 2131889239;
  
  public static final int topic = 2131889241;
  
  public static final int topic_button = 2131889242;
  
  public static final int total_coin = 2131889244;
  
  /**
   * The seven tv_* fields fill 2131889271 through 2131889277 consecutively; tv_flash 2131889273
   * precedes tv_flash_front 2131889274.
   */
  public static final int tv_camera_setting = 2131889271;
  
  public static final int tv_edge_blur = 2131889272;
  
  public static final int tv_flash = 2131889273;
  
  public static final int tv_flash_front = 2131889274;
  
  public static final int tv_luminous_compensation = 2131889275;
  
  public static final int tv_time_lapse = 2131889276;
  
  public static final int tv_touch_take = 2131889277;
  
  /**
   * The umcsdk_* group spans 2131889278 to 2131889324 and names forty-six of those forty-seven
   * numbers; 2131889284, between umcsdk_capaids_text and umcsdk_cmcc_wap, is unused.
   */
  public static final int umcsdk_account_login = 2131889278;
  
  public static final int umcsdk_account_name = 2131889279;
  
  public static final int umcsdk_auto_login = 2131889280;
  
  public static final int umcsdk_auto_login_ing = 2131889281;
  
  public static final int umcsdk_capability = 2131889282;
  
  public static final int umcsdk_capaids_text = 2131889283;
  
  public static final int umcsdk_cmcc_wap = 2131889285;
  
  public static final int umcsdk_cmcc_wifi = 2131889286;
  
  public static final int umcsdk_get = 2131889287;
  
  public static final int umcsdk_get_sms_code = 2131889288;
  
  public static final int umcsdk_getphonenumber_timeout = 2131889289;
  
  public static final int umcsdk_getsmscode_failure = 2131889290;
  
  public static final int umcsdk_hint_passwd = 2131889291;
  
  public static final int umcsdk_hint_username = 2131889292;
  
  public static final int umcsdk_local_mobile = 2131889293;
  
  public static final int umcsdk_login = 2131889294;
  
  public static final int umcsdk_login_account_info_expire = 2131889295;
  
  public static final int umcsdk_login_failure = 2131889296;
  
  public static final int umcsdk_login_ing = 2131889297;
  
  public static final int umcsdk_login_limit = 2131889298;
  
  public static final int umcsdk_login_other_number = 2131889299;
  
  public static final int umcsdk_login_owner_number = 2131889300;
  
  public static final int umcsdk_login_success = 2131889301;
  
  public static final int umcsdk_network_error = 2131889302;
  
  public static final int umcsdk_oauth_version_name = 2131889303;
  
  public static final int umcsdk_openapi_error = 2131889304;
  
  public static final int umcsdk_other_wap = 2131889305;
  
  public static final int umcsdk_other_wifi = 2131889306;
  
  public static final int umcsdk_permission = 2131889307;
  
  public static final int umcsdk_permission_no = 2131889308;
  
  public static final int umcsdk_permission_ok = 2131889309;
  
  public static final int umcsdk_permission_tips = 2131889310;
  
  public static final int umcsdk_phonenumber_failure = 2131889311;
  
  public static final int umcsdk_pref_about = 2131889312;
  
  public static final int umcsdk_pref_item1 = 2131889313;
  
  public static final int umcsdk_pref_item2 = 2131889314;
  
  public static final int umcsdk_pref_value1 = 2131889315;
  
  public static final int umcsdk_pref_value2 = 2131889316;
  
  public static final int umcsdk_sms_login = 2131889317;
  
  public static final int umcsdk_smscode_error = 2131889318;
  
  public static final int umcsdk_smscode_wait_time = 2131889319;
  
  public static final int umcsdk_smslogin_failure = 2131889320;
  
  public static final int umcsdk_sure = 2131889321;
  
  public static final int umcsdk_switch_account = 2131889322;
  
  public static final int umcsdk_verify_identity = 2131889323;
  
  public static final int umcsdk_version_name = 2131889324;
  
  public static final int unsticktop = 2131889327;
  
  public static final int use_now = 2131889338;
  
  public static final int use_red_packet = 2131889339;
  
  /**
   * The user_* fields run 2131889346 to 2131889356, skipping 2131889353 between
   * user_grade_to_levelup and user_medal.
   */
  public static final int user_coin_grade = 2131889346;
  
  public static final int user_gain_grade = 2131889347;
  
  public static final int user_gain_max_level = 2131889348;
  
  public static final int user_gain_to_leveup = 2131889349;
  
  public static final int user_grade = 2131889350;
  
  public static final int user_grade_privilege_num = 2131889351;
  
  public static final int user_grade_to_levelup = 2131889352;
  
  public static final int user_medal = 2131889354;
  
  public static final int user_none = 2131889355;
  
  public static final int user_proxy = 2131889356;
  
  public static final int video_cancel_tip = 2131889367;
  
  public static final int video_play_tip = 2131889377;
  
  public static final int video_record_tip = 2131889380;
  
  /**
   * voice is 2131889392; after it voice_cache_error_* takes 2131889393 to 2131889400, voice_err_*
   * 2131889401 to 2131889410 and voice_error_* 2131889411 to 2131889412, three separately named
   * sets.
   */
  public static final int voice = 2131889392;
  
  public static final int voice_cache_error_file_op = 2131889393;
  
  public static final int voice_cache_error_internal = 2131889394;
  
  public static final int voice_cache_error_md5 = 2131889395;
  
  public static final int voice_cache_error_no_dir = 2131889396;
  
  public static final int voice_cache_error_no_file = 2131889397;
  
  public static final int voice_cache_error_no_input = 2131889398;
  
  public static final int voice_cache_error_no_space = 2131889399;
  
  public static final int voice_cache_error_rename = 2131889400;
  
  public static final int voice_err_create_file_fail = 2131889401;
  
  public static final int voice_err_file_fail = 2131889402;
  
  public static final int voice_err_init_fail = 2131889403;
  
  public static final int voice_err_io = 2131889404;
  
  public static final int voice_err_load_fail = 2131889405;
  
  public static final int voice_err_load_lib_fail = 2131889406;
  
  public static final int voice_err_no_file = 2131889407;
  
  public static final int voice_err_other = 2131889408;
  
  public static final int voice_err_play = 2131889409;
  
  public static final int voice_err_sdcard_nospace = 2131889410;
  
  /**
   * voice_error_file_md5 2131889411 and voice_cache_error_md5 2131889395 are distinct constants
   * despite similar names; code must read the one it means.
   */
  public static final int voice_error_file_md5 = 2131889411;
  
  public static final int voice_error_sdcard = 2131889412;
  
  public static final int voice_record_short_tip = 2131889414;
  
  public static final int voice_record_timeout_tip = 2131889415;
  
  public static final int voice_short_remind1 = 2131889416;
  
  public static final int waiting = 2131889424;
  
  public static final int weibo_redirect_url = 2131889477;
  
  public static final int wheel_no_enough_coin = 2131889483;
  
  /**
   * The whisper_* fields hold 2131889490 to 2131889501, skipping 2131889493 and 2131889497.
   */
  public static final int whisper_comment_empty = 2131889490;
  
  public static final int whisper_del_tip = 2131889491;
  
  public static final int whisper_guide = 2131889492;
  
  public static final int whisper_no_data = 2131889494;
  
  public static final int whisper_none_tip = 2131889495;
  
  public static final int whisper_reply_hint = 2131889496;
  
  public static final int whisper_video = 2131889498;
  
  public static final int whisper_video_trimmed = 2131889499;
  
  public static final int whisper_video_trimming = 2131889500;
  
  public static final int whisper_video_uploading = 2131889501;
  
  /**
   * The seven who_can_see* fields fill 2131889503 through 2131889509, with each _desc name right
   * after its shorter partner.
   */
  public static final int who_can_see = 2131889503;
  
  public static final int who_can_see_hide_location = 2131889504;
  
  public static final int who_can_see_hide_location_desc = 2131889505;
  
  public static final int who_can_see_personal = 2131889506;
  
  public static final int who_can_see_personal_desc = 2131889507;
  
  public static final int who_can_see_public = 2131889508;
  
  public static final int who_can_see_public_desc = 2131889509;
  
  public static final int wish_gift_send = 2131889528;
  
  /**
   * wishweek_1 through wishweek_4 hold 2131889552 through 2131889555, so here week n equals
   * 2131889551 plus n; wishweek_3 gives 2131889554, matching the declared value.
   */
  public static final int wishweek_1 = 2131889552;
  
  public static final int wishweek_2 = 2131889553;
  
  public static final int wishweek_3 = 2131889554;
  
  public static final int wishweek_4 = 2131889555;
  
  /**
   * The wx_* fields run 2131889564 to 2131889575, skipping 2131889570 between wx_hongbao and
   * wx_save_pic.
   */
  public static final int wx_auth_fail = 2131889564;
  
  public static final int wx_bind = 2131889565;
  
  public static final int wx_bind_fail = 2131889566;
  
  public static final int wx_bind_success = 2131889567;
  
  public static final int wx_bind_tip = 2131889568;
  
  public static final int wx_hongbao = 2131889569;
  
  public static final int wx_save_pic = 2131889571;
  
  public static final int wx_share = 2131889572;
  
  public static final int wx_uninstalled = 2131889573;
  
  public static final int wx_withdraw_des = 2131889574;
  
  public static final int wx_withdraw_his_empty = 2131889575;
  
  /**
   * zfm_send_gift is the last declared field and holds 2131889618, the largest value here; every
   * value is a compile-time constant, so javac copies it into reading classes, which keep the old
   * number after an edit until they are recompiled.
   */
  public static final int zfm_send_gift = 2131889618;
}
