/*
 * Declares int constants that give each named drawable a fixed identifier, so other code can refer
 * to an image or background by field name instead of by raw number. Nothing runs here: the class
 * is final, has no methods and holds no per-instance state, and every field is public, static and
 * final. Each field with an initializer is a compile-time constant, so Java copies its value into
 * any class that reads it. After a value changes, every such class must be recompiled or it keeps
 * using the old number. All assigned values start with 0x7f08 and rise strictly in declaration
 * order, which follows the alphabetical order of the names.
 */
package cn.peldarel.baobao.live;

/**
 * Resource identifier constants for drawable images.
 */
public final class R$drawable {
    /**
     * Being static final int with a constant initializer, this value can be used where Java
     * demands a constant expression, such as a case label in a switch. Moving it to a different
     * number silently breaks any compiled caller that was not rebuilt.
     */
    public static final int img_member_red = 0x7f080936;
    public static final int img_mofayaoshui = 0x7f080937;
    /**
     * Neighbouring identifiers are not always one apart: img_mofayaoshui is 0x7f080937 and img_shu
     * is 0x7f08093b, a step of four. Code must therefore never derive one identifier from another
     * by adding one, except inside a run whose values have been checked to be consecutive.
     */
    public static final int img_shu = 0x7f08093b;
    public static final int img_sizhe = 0x7f08093c;
    public static final int img_tanchuangquan = 0x7f08093d;
    public static final int img_zb_zw_80 = 0x7f08093e;
    public static final int img_zhibo_red_bg = 0x7f08093f;
    /**
     * indicator_bg is 0x7f080941 and indicator_white is 0x7f080945, so the two indicator entries
     * are four apart rather than adjacent.
     */
    public static final int indicator_bg = 0x7f080941;
    public static final int indicator_white = 0x7f080945;
    public static final int interact_tip_bg = 0x7f080946;
    public static final int iocn_hj_sh_yr = 0x7f080947;
    public static final int iocn_hjzp_duobao_rukou = 0x7f080948;
    public static final int iocn_lianmai;
    /**
     * The values keep rising past the field above, which has no initializer: iocn_message_jiao_qz
     * is 0x7f08094a, one above iocn_hjzp_duobao_rukou at 0x7f080948 plus one more. No assigned
     * value in this class repeats, so every initialized field names a distinct drawable.
     */
    public static final int iocn_message_jiao_qz = 0x7f08094a;
    public static final int iocn_message_jiao_xr = 0x7f08094b;
    public static final int iocn_select_green_n = 0x7f08094c;
    public static final int iocn_select_green_s = 0x7f08094d;
    public static final int iocn_video_gray_110 = 0x7f08094e;
    public static final int iocn_xy_sh_yr = 0x7f08094f;
    public static final int item_comment_liwu = 0x7f080950;
    /**
     * item_comment_liwu is 0x7f080950 and this field is 0x7f080952, a step of two. The
     * item_cricket entries that follow run without a break from 0x7f080952 to 0x7f080957, six
     * values for six names.
     */
    public static final int item_cricket_bg = 0x7f080952;
    public static final int item_cricket_match_bg = 0x7f080953;
    public static final int item_cricket_match_bg2 = 0x7f080954;
    public static final int item_cricket_match_bottom_bg2 = 0x7f080955;
    public static final int item_cricket_match_top_bg1 = 0x7f080956;
    public static final int item_cricket_match_top_bg2 = 0x7f080957;
    /**
     * The sequence jumps from 0x7f080957 to 0x7f08095f here. Nothing about the drawables can be
     * inferred from the size of a jump; only order and uniqueness are shown.
     */
    public static final int jilu_ditu = 0x7f08095f;
    public static final int jiqi = 0x7f080960;
    public static final int julandiao;
    public static final int kuang;
    public static final int kuang_zi = 0x7f080965;
    public static final int l206_light = 0x7f080966;
    public static final int l226_light;
    public static final int lajitong = 0x7f080968;
    public static final int lan_01;
    public static final int lan_02;
    public static final int lan_03;
    public static final int lan_04;
    public static final int lan_05;
    public static final int lan_06;
    public static final int lan_07;
    public static final int lan_08;
    public static final int lan_09;
    public static final int lan_10;
    public static final int landiaojiaopian;
    public static final int lengsediao1;
    public static final int lengyang;
    public static final int lianaichaotian;
    public static final int liansheng_lan;
    public static final int liansheng_zi;
    public static final int liansong_select_bg = 0x7f080979;
    /**
     * life01 through life20 form an unbroken run from 0x7f08097a to 0x7f08098d. For frame n,
     * lifeNN equals life01 plus n minus 1. For example, life20 is 0x7f08097a + 19 = 0x7f08098d,
     * which matches its initializer. A lookup that relies on this arithmetic stays correct only
     * while no field is added or removed inside the run.
     */
    public static final int life01 = 0x7f08097a;
    public static final int life02 = 0x7f08097b;
    public static final int life03 = 0x7f08097c;
    public static final int life04 = 0x7f08097d;
    public static final int life05 = 0x7f08097e;
    public static final int life06 = 0x7f08097f;
    public static final int life07 = 0x7f080980;
    public static final int life08 = 0x7f080981;
    public static final int life09 = 0x7f080982;
    public static final int life10 = 0x7f080983;
    public static final int life11 = 0x7f080984;
    public static final int life12 = 0x7f080985;
    public static final int life13 = 0x7f080986;
    public static final int life14 = 0x7f080987;
    public static final int life15 = 0x7f080988;
    public static final int life16 = 0x7f080989;
    public static final int life17 = 0x7f08098a;
    public static final int life18 = 0x7f08098b;
    public static final int life19 = 0x7f08098c;
    public static final int life20 = 0x7f08098d;
    /**
     * These two entries are one apart, at 0x7f08098f and 0x7f080990. The life run above ends at
     * 0x7f08098d, so the run does not continue directly into this pair.
     */
    public static final int liuguang1_live_jinchangtexiao = 0x7f08098f;
    public static final int liuguang_live_jinchangtexiao = 0x7f080990;
    public static final int live_anchor_header_bg = 0x7f080991;
    public static final int live_bottle_bg = 0x7f080992;
    public static final int live_btn_80 = 0x7f080993;
    public static final int live_bullet_bg;
    public static final int live_bullet_guanfang_bg;
    /**
     * From live_chat_bg at 0x7f080996 through live_post_bg at 0x7f0809a3, the live_ entries step
     * by exactly one, fourteen names over fourteen values. The list then breaks at fields with no
     * initializer.
     */
    public static final int live_chat_bg = 0x7f080996;
    public static final int live_fm_gain_num_bg = 0x7f080997;
    public static final int live_gain_num_bg = 0x7f080998;
    public static final int live_gain_progress = 0x7f080999;
    public static final int live_gain_progress_bg = 0x7f08099a;
    public static final int live_gain_progressbar = 0x7f08099b;
    public static final int live_indicator_sel = 0x7f08099c;
    public static final int live_indicator_unsel = 0x7f08099d;
    public static final int live_item_bottom_bg = 0x7f08099e;
    public static final int live_jump_progressbar = 0x7f08099f;
    public static final int live_msg_bg = 0x7f0809a0;
    public static final int live_new_msg_bg = 0x7f0809a1;
    public static final int live_next_time_bg = 0x7f0809a2;
    public static final int live_post_bg = 0x7f0809a3;
    public static final int live_privacy_check = 0x7f0809a4;
    public static final int live_privacy_uncheck = 0x7f0809a5;
    public static final int live_pull;
    public static final int live_share_btn = 0x7f0809a7;
    /**
     * live_small_gift_bg is 0x7f0809a8, but the next assigned live_ entry, live_time_cancel, is
     * 0x7f0809ad. Variants that sort between them do not fill that range with assigned values.
     */
    public static final int live_small_gift_bg = 0x7f0809a8;
    public static final int live_small_gift_bg_100;
    public static final int live_small_gift_bg_500;
    public static final int live_small_gift_bg_800;
    public static final int live_time_cancel = 0x7f0809ad;
    public static final int live_time_choice_bg = 0x7f0809ae;
    public static final int live_time_confirm = 0x7f0809af;
    public static final int live_tran30_bg = 0x7f0809b1;
    public static final int live_tuhao_bullet_bg = 0x7f0809b2;
    public static final int live_zfm;
    public static final int load_chat_fs = 0x7f0809b4;
    public static final int loading = 0x7f0809b5;
    public static final int logo_video_bendi = 0x7f0809bd;
    public static final int lottery_goto_hall = 0x7f0809be;
    /**
     * The lottery_ entries run from 0x7f0809be to 0x7f0809c4 without a gap, and the lovegroup_
     * entries continue straight on from 0x7f0809c5 to 0x7f0809ca.
     */
    public static final int lottery_item_selector = 0x7f0809bf;
    public static final int lottery_joined = 0x7f0809c0;
    public static final int lottery_pre_join = 0x7f0809c1;
    public static final int lottery_pwd_bg = 0x7f0809c2;
    public static final int lottery_tab_bg = 0x7f0809c3;
    public static final int lottery_tab_sel = 0x7f0809c4;
    public static final int lovegroup_entrance = 0x7f0809c5;
    public static final int lovegroup_gap = 0x7f0809c6;
    public static final int lovegroup_group_bg = 0x7f0809c7;
    public static final int lovegroup_indicator = 0x7f0809c8;
    public static final int lovegroup_name_bg = 0x7f0809c9;
    public static final int lovegroup_progress = 0x7f0809ca;
    public static final int lucky_center = 0x7f0809cb;
    public static final int lucky_wheel_btn_0;
    public static final int lucky_wheel_btn_1;
    public static final int lucky_wheel_btn_2;
    /**
     * The six luckyevent_ identifiers run from 0x7f0809cf to 0x7f0809d4 with no gap. luxiang_1 and
     * luxiang_2 then follow as 0x7f0809d5 and 0x7f0809d6.
     */
    public static final int luckyevent_add_time_bg = 0x7f0809cf;
    public static final int luckyevent_all_bg = 0x7f0809d0;
    public static final int luckyevent_outer_timer_bg = 0x7f0809d1;
    public static final int luckyevent_record_bg = 0x7f0809d2;
    public static final int luckyevent_result_bg = 0x7f0809d3;
    public static final int luckyevent_wheel_timer_bg = 0x7f0809d4;
    public static final int luxiang_1 = 0x7f0809d5;
    public static final int luxiang_2 = 0x7f0809d6;
    public static final int lx_btn_bg = 0x7f0809d7;
    /**
     * The lx_ entries with initializers occupy 0x7f0809d7 through 0x7f0809df, nine consecutive
     * values. This run continues directly from lx_btn_bg at 0x7f0809d7.
     */
    public static final int lx_giftnum_blue_bg = 0x7f0809d8;
    public static final int lx_giftnum_purple_bg = 0x7f0809d9;
    public static final int lx_indicator_bg = 0x7f0809da;
    public static final int lx_more = 0x7f0809db;
    public static final int lx_name = 0x7f0809dc;
    public static final int lx_new = 0x7f0809dd;
    public static final int lx_nickname_bg = 0x7f0809de;
    public static final int lx_rank_bg = 0x7f0809df;
    public static final int lx_score_bg;
    /**
     * The m3_ group is contiguous from 0x7f0809e1 to 0x7f0809eb, eleven names for eleven values.
     * It is followed at once by magic_bg at 0x7f0809ec.
     */
    public static final int m3_appbar_background = 0x7f0809e1;
    public static final int m3_avd_hide_password = 0x7f0809e2;
    public static final int m3_avd_show_password = 0x7f0809e3;
    public static final int m3_password_eye = 0x7f0809e4;
    public static final int m3_popupmenu_background_overlay = 0x7f0809e5;
    public static final int m3_radiobutton_ripple = 0x7f0809e6;
    public static final int m3_selection_control_ripple = 0x7f0809e7;
    public static final int m3_tabs_background = 0x7f0809e8;
    public static final int m3_tabs_line_indicator = 0x7f0809e9;
    public static final int m3_tabs_rounded_line_indicator = 0x7f0809ea;
    public static final int m3_tabs_transparent_background = 0x7f0809eb;
    public static final int magic_bg = 0x7f0809ec;
    public static final int magic_circle_bg = 0x7f0809ed;
    public static final int magic_cover = 0x7f0809ee;
    public static final int magic_gift = 0x7f0809ef;
    public static final int magic_gift_sel;
    public static final int magic_gift_unsel;
    public static final int magic_potion_bg = 0x7f0809f2;
    public static final int magic_synthese_bg = 0x7f0809f3;
    /**
     * The magiccard_ entries fill 0x7f0809f4 to 0x7f0809fc, nine names in nine consecutive values.
     */
    public static final int magiccard_compose_big = 0x7f0809f4;
    public static final int magiccard_compose_small = 0x7f0809f5;
    public static final int magiccard_divider = 0x7f0809f6;
    public static final int magiccard_giftnum_bg = 0x7f0809f7;
    public static final int magiccard_guanbi = 0x7f0809f8;
    public static final int magiccard_num_bg = 0x7f0809f9;
    public static final int magiccard_operation_bg = 0x7f0809fa;
    public static final int magiccard_privilege_ok_bg = 0x7f0809fb;
    public static final int magiccard_progress_bg = 0x7f0809fc;
    /**
     * maikefeng_animation_0 to maikefeng_animation_8 are consecutive from 0x7f0809fd to
     * 0x7f080a05. Frame k is therefore base + k: frame 8 is 0x7f0809fd + 8 = 0x7f080a05. The run
     * crosses from 0x7f0809ff to 0x7f080a00, so code must treat the values as whole ints and not
     * as single bytes.
     */
    public static final int maikefeng_animation_0 = 0x7f0809fd;
    public static final int maikefeng_animation_1 = 0x7f0809fe;
    public static final int maikefeng_animation_2 = 0x7f0809ff;
    public static final int maikefeng_animation_3 = 0x7f080a00;
    public static final int maikefeng_animation_4 = 0x7f080a01;
    public static final int maikefeng_animation_5 = 0x7f080a02;
    public static final int maikefeng_animation_6 = 0x7f080a03;
    public static final int maikefeng_animation_7 = 0x7f080a04;
    public static final int maikefeng_animation_8 = 0x7f080a05;
    /**
     * The four maintab_ entries are consecutive, from 0x7f080a06 to 0x7f080a09. The next value,
     * material_cursor_drawable at 0x7f080a0e, skips four numbers.
     */
    public static final int maintab_chat = 0x7f080a06;
    public static final int maintab_live = 0x7f080a07;
    public static final int maintab_personal = 0x7f080a08;
    public static final int maintab_song = 0x7f080a09;
    public static final int material_cursor_drawable = 0x7f080a0e;
    /**
     * The material_ic_ entries follow material_cursor_drawable without a break, from 0x7f080a0f to
     * 0x7f080a17.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f080a0f;
    public static final int material_ic_clear_black_24dp = 0x7f080a10;
    public static final int material_ic_edit_black_24dp = 0x7f080a11;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080a12;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080a13;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080a14;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080a15;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080a16;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080a17;
    /**
     * The sequence steps from 0x7f080a17 to 0x7f080a1b here, and then by two to media_bofang at
     * 0x7f080a1d.
     */
    public static final int medal_indicator = 0x7f080a1b;
    public static final int media_bofang = 0x7f080a1d;
    public static final int meet_broadcast_bg = 0x7f080a1e;
    public static final int meet_btn_shibai_bg;
    public static final int meet_btn_success_bg;
    public static final int meet_card_num_bg = 0x7f080a21;
    public static final int meet_draw_bg = 0x7f080a22;
    public static final int meet_exchange_bg = 0x7f080a23;
    public static final int meet_more_bg = 0x7f080a24;
    /**
     * meet_progress_blue and meet_progress_orange are adjacent, at 0x7f080a25 and 0x7f080a26. The
     * meet_ entries around them are interrupted by fields that have no initializer.
     */
    public static final int meet_progress_blue = 0x7f080a25;
    public static final int meet_progress_orange = 0x7f080a26;
    public static final int meet_radio_btn;
    public static final int meet_record_bg = 0x7f080a28;
    public static final int meet_shadow_bg = 0x7f080a29;
    public static final int meet_tip_bg = 0x7f080a2a;
    public static final int meet_title_bg = 0x7f080a2b;
    public static final int meet_title_sel;
    /**
     * meiguihua0001 to meiguihua0011 run without a gap from 0x7f080a2d to 0x7f080a37. Frame n
     * equals 0x7f080a2d + n - 1, so frame 11 is 0x7f080a2d + 10 = 0x7f080a37.
     */
    public static final int meiguihua0001 = 0x7f080a2d;
    public static final int meiguihua0002 = 0x7f080a2e;
    public static final int meiguihua0003 = 0x7f080a2f;
    public static final int meiguihua0004 = 0x7f080a30;
    public static final int meiguihua0005 = 0x7f080a31;
    public static final int meiguihua0006 = 0x7f080a32;
    public static final int meiguihua0007 = 0x7f080a33;
    public static final int meiguihua0008 = 0x7f080a34;
    public static final int meiguihua0009 = 0x7f080a35;
    public static final int meiguihua0010 = 0x7f080a36;
    public static final int meiguihua0011 = 0x7f080a37;
    public static final int meiyan = 0x7f080a38;
    public static final int message_enter = 0x7f080a39;
    /**
     * misteriousmen_bg at 0x7f080a3c skips two numbers after message_enter at 0x7f080a39.
     * mn_dialog_view_bg, further down, is 0x7f080a4f.
     */
    public static final int misteriousmen_bg = 0x7f080a3c;
    public static final int mitao;
    public static final int miwu_01;
    public static final int miwu_02;
    public static final int miwu_03;
    public static final int miwu_04;
    public static final int miwu_05;
    public static final int miwu_06;
    public static final int miwu_07;
    public static final int miwu_08;
    public static final int miwu_09;
    public static final int miwu_10;
    public static final int miwu_11;
    public static final int miwu_12;
    public static final int miwu_13;
    public static final int miwu_14;
    public static final int miwu_15;
    public static final int miwu_16;
    public static final int miwu_17;
    public static final int mn_dialog_view_bg = 0x7f080a4f;
    public static final int month_00000;
    public static final int month_00001;
    public static final int month_00002;
    public static final int month_00003;
    public static final int month_00004;
    public static final int month_00005;
    public static final int month_00006;
    public static final int month_00007;
    public static final int month_00008;
    public static final int month_00009;
    public static final int month_00010;
    public static final int month_00011;
    public static final int month_00012;
    public static final int month_00013;
    public static final int month_00014;
    public static final int month_00015;
    public static final int month_00016;
    public static final int month_00017;
    /**
     * From more at 0x7f080a62 to msg_song_bg at 0x7f080a6c, the eleven entries step by one.
     */
    public static final int more = 0x7f080a62;
    public static final int more_family_bg = 0x7f080a63;
    public static final int more_op_bg = 0x7f080a64;
    public static final int more_option_divider = 0x7f080a65;
    public static final int more_vector = 0x7f080a66;
    public static final int morra_left_drawable = 0x7f080a67;
    public static final int morra_right_drawable = 0x7f080a68;
    public static final int msg_follow_bg = 0x7f080a69;
    public static final int msg_pos_bg = 0x7f080a6a;
    public static final int msg_position_bg = 0x7f080a6b;
    public static final int msg_song_bg = 0x7f080a6c;
    public static final int msg_year_guard_bg;
    /**
     * The mtrl_ block is one unbroken run of thirty-seven values, from 0x7f080a6e to 0x7f080a92.
     * It crosses the two-part names of the checkbox and switch entries in alphabetical order, so
     * the position of a name in that order fixes its value.
     */
    public static final int mtrl_bottomsheet_drag_handle = 0x7f080a6e;
    public static final int mtrl_checkbox_button = 0x7f080a6f;
    public static final int mtrl_checkbox_button_checked_unchecked = 0x7f080a70;
    public static final int mtrl_checkbox_button_icon = 0x7f080a71;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080a72;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080a73;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080a74;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080a75;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080a76;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080a77;
    public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080a78;
    public static final int mtrl_dialog_background = 0x7f080a79;
    public static final int mtrl_dropdown_arrow = 0x7f080a7a;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080a7b;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080a7c;
    public static final int mtrl_ic_cancel = 0x7f080a7d;
    public static final int mtrl_ic_check_mark = 0x7f080a7e;
    public static final int mtrl_ic_checkbox_checked = 0x7f080a7f;
    public static final int mtrl_ic_checkbox_unchecked = 0x7f080a80;
    public static final int mtrl_ic_error = 0x7f080a81;
    public static final int mtrl_ic_indeterminate = 0x7f080a82;
    public static final int mtrl_navigation_bar_item_background = 0x7f080a83;
    public static final int mtrl_popupmenu_background = 0x7f080a84;
    public static final int mtrl_popupmenu_background_overlay = 0x7f080a85;
    /**
     * Within the mtrl_ run, the ten mtrl_switch_thumb entries occupy 0x7f080a86 to 0x7f080a8f. The
     * two track entries come next, at 0x7f080a90 and 0x7f080a91.
     */
    public static final int mtrl_switch_thumb = 0x7f080a86;
    public static final int mtrl_switch_thumb_checked = 0x7f080a87;
    public static final int mtrl_switch_thumb_checked_pressed = 0x7f080a88;
    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080a89;
    public static final int mtrl_switch_thumb_pressed = 0x7f080a8a;
    public static final int mtrl_switch_thumb_pressed_checked = 0x7f080a8b;
    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080a8c;
    public static final int mtrl_switch_thumb_unchecked = 0x7f080a8d;
    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080a8e;
    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080a8f;
    public static final int mtrl_switch_track = 0x7f080a90;
    public static final int mtrl_switch_track_decoration = 0x7f080a91;
    public static final int mtrl_tabs_default_indicator = 0x7f080a92;
    public static final int naicha;
    public static final int naiyou;
    public static final int nature;
    public static final int navigation_empty_icon = 0x7f080a98;
    public static final int new_dialog_bg = 0x7f080a99;
    public static final int new_gift_bg = 0x7f080a9a;
    public static final int new_icon_bg = 0x7f080a9b;
    public static final int new_user_task_bg = 0x7f080a9c;
    public static final int newer_box = 0x7f080a9d;
    public static final int newer_box_icon = 0x7f080a9e;
    public static final int newer_rose = 0x7f080a9f;
    public static final int newer_rose_light = 0x7f080aa0;
    public static final int noble_name_lock_bg = 0x7f080aa1;
    public static final int noble_name_unlock_bg = 0x7f080aa2;
    /**
     * The twelve notification entries, including notify_panel_notification_icon_bg, are
     * consecutive from 0x7f080aa3 to 0x7f080aae. They follow navigation_empty_icon and the
     * new/noble entries, which start at 0x7f080a98.
     */
    public static final int notification_action_background = 0x7f080aa3;
    public static final int notification_bg = 0x7f080aa4;
    public static final int notification_bg_low = 0x7f080aa5;
    public static final int notification_bg_low_normal = 0x7f080aa6;
    public static final int notification_bg_low_pressed = 0x7f080aa7;
    public static final int notification_bg_normal = 0x7f080aa8;
    public static final int notification_bg_normal_pressed = 0x7f080aa9;
    public static final int notification_icon_background = 0x7f080aaa;
    public static final int notification_template_icon_bg = 0x7f080aab;
    public static final int notification_template_icon_low_bg = 0x7f080aac;
    public static final int notification_tile_bg = 0x7f080aad;
    public static final int notify_panel_notification_icon_bg = 0x7f080aae;
    public static final int nuansediao1;
    public static final int one_yuan_bg = 0x7f080ab0;
    /**
     * options_indicator_sel and options_indicator_unsel are 0x7f080ab3 and 0x7f080ab4. The earlier
     * one_yuan_bg sits at 0x7f080ab0, so the step between them is three.
     */
    public static final int options_indicator_sel = 0x7f080ab3;
    public static final int options_indicator_unsel = 0x7f080ab4;
    /**
     * others01 to others20 run from 0x7f080ab5 to 0x7f080ac8 with no gap. othersNN equals
     * 0x7f080ab5 + NN - 1: others20 is 0x7f080ab5 + 19 = 0x7f080ac8.
     */
    public static final int others01 = 0x7f080ab5;
    public static final int others02 = 0x7f080ab6;
    public static final int others03 = 0x7f080ab7;
    public static final int others04 = 0x7f080ab8;
    public static final int others05 = 0x7f080ab9;
    public static final int others06 = 0x7f080aba;
    public static final int others07 = 0x7f080abb;
    public static final int others08 = 0x7f080abc;
    public static final int others09 = 0x7f080abd;
    public static final int others10 = 0x7f080abe;
    public static final int others11 = 0x7f080abf;
    public static final int others12 = 0x7f080ac0;
    public static final int others13 = 0x7f080ac1;
    public static final int others14 = 0x7f080ac2;
    public static final int others15 = 0x7f080ac3;
    public static final int others16 = 0x7f080ac4;
    public static final int others17 = 0x7f080ac5;
    public static final int others18 = 0x7f080ac6;
    public static final int others19 = 0x7f080ac7;
    public static final int others20 = 0x7f080ac8;
    public static final int packgift_new_bg = 0x7f080acc;
    public static final int packgift_num_bg = 0x7f080acd;
    /**
     * panta_01 to panta_10 are consecutive, from 0x7f080ace to 0x7f080ad7. The step from
     * packgift_num_bg at 0x7f080acd to here is one, so the two packgift entries and this run form
     * one unbroken stretch.
     */
    public static final int panta_01 = 0x7f080ace;
    public static final int panta_02 = 0x7f080acf;
    public static final int panta_03 = 0x7f080ad0;
    public static final int panta_04 = 0x7f080ad1;
    public static final int panta_05 = 0x7f080ad2;
    public static final int panta_06 = 0x7f080ad3;
    public static final int panta_07 = 0x7f080ad4;
    public static final int panta_08 = 0x7f080ad5;
    public static final int panta_09 = 0x7f080ad6;
    public static final int panta_10 = 0x7f080ad7;
    /**
     * The pay_ entries are not contiguous. pay_ali_icon is 0x7f080ada, then the values skip to
     * 0x7f080add before running on to pay_weixin_icon at 0x7f080ae0.
     */
    public static final int pay_ali_icon = 0x7f080ada;
    public static final int pay_method_select_icon = 0x7f080add;
    public static final int pay_radio = 0x7f080ade;
    public static final int pay_radio_btn = 0x7f080adf;
    public static final int pay_weixin_icon = 0x7f080ae0;
    public static final int permission_content_bg = 0x7f080ae3;
    /**
     * pijiu0001 to pijiu0013 are consecutive from 0x7f080ae7 to 0x7f080af3. Frame 13 is 0x7f080ae7
     * + 12 = 0x7f080af3.
     */
    public static final int pijiu0001 = 0x7f080ae7;
    public static final int pijiu0002 = 0x7f080ae8;
    public static final int pijiu0003 = 0x7f080ae9;
    public static final int pijiu0004 = 0x7f080aea;
    public static final int pijiu0005 = 0x7f080aeb;
    public static final int pijiu0006 = 0x7f080aec;
    public static final int pijiu0007 = 0x7f080aed;
    public static final int pijiu0008 = 0x7f080aee;
    public static final int pijiu0009 = 0x7f080aef;
    public static final int pijiu0010 = 0x7f080af0;
    public static final int pijiu0011 = 0x7f080af1;
    public static final int pijiu0012 = 0x7f080af2;
    public static final int pijiu0013 = 0x7f080af3;
    /**
     * The assigned pk_ entries are interleaved with fields that have no initializer. For example,
     * pk_rank_bg at 0x7f080afa follows pk_donate_bg at 0x7f080af6, and pk_toplist_bg is
     * 0x7f080aff.
     */
    public static final int pk_connect_bg = 0x7f080af4;
    public static final int pk_ditu = 0x7f080af5;
    public static final int pk_donate_bg = 0x7f080af6;
    public static final int pk_myteam_bg;
    public static final int pk_one;
    public static final int pk_over;
    public static final int pk_rank_bg = 0x7f080afa;
    public static final int pk_rank_progress = 0x7f080afb;
    public static final int pk_ranking_task_bg = 0x7f080afc;
    public static final int pk_round_bg = 0x7f080afd;
    public static final int pk_three;
    public static final int pk_toplist_bg = 0x7f080aff;
    public static final int pk_two;
    public static final int pk_yteam_bg;
    public static final int pkx;
    public static final int platinum_bg = 0x7f080b03;
    public static final int play_icon = 0x7f080b04;
    public static final int popup_background = 0x7f080b05;
    /**
     * profile_dialog_bg holds the largest value here, 0x7f080b10. It is thirteen above
     * popup_background at 0x7f080b05, so the strictly rising order still holds at the end of the
     * list.
     */
    public static final int profile_dialog_bg = 0x7f080b10;
}
