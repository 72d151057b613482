/*
 * Declares a final class that holds nothing but public static final int fields, one per name, with
 * no methods, no mutable state and no call order to respect. Other classes read the fields
 * directly. Wherever a field is given a hexadecimal literal, the values strictly rise in
 * declaration order, so no two are equal. The names are sorted as strings, character by character,
 * so where a value sits depends on its name's spelling and not on any number inside the name.
 */
package cn.peldarel.baobao.live;

public final class R$drawable {
    public static final int bg_zhibo_330_1;
    public static final int bg_zhibo_330_2;
    public static final int bg_zhibo_330_3;
    public static final int bg_zhibo_330_4;
    public static final int bg_zhibo_330_5;
    public static final int bg_zhibo_330_6;
    public static final int bg_zhibo_330_7;
    /**
     * Given a literal, this field is a constant variable, so javac copies 0x7f0801cd into each
     * class that reads bg_zhibo_hongbao_lingqu. A new value here reaches those readers only when
     * they are recompiled as well; the same holds for every field below that has a literal.
     */
    public static final int bg_zhibo_hongbao_lingqu = 0x7f0801cd;
    public static final int bg_zhibo_middle_barrage_1;
    public static final int bg_zhibo_middle_barrage_1_2;
    /**
     * The six barrage_1 lamp fields hold consecutive values, 0x7f0801d0 through 0x7f0801d5. A
     * frame can therefore be reached by offset: lamp_1 + 3 gives 0x7f0801d3, which is lamp_4. Such
     * offset code stays correct only while the six stay contiguous and in this order.
     */
    public static final int bg_zhibo_middle_barrage_1_lamp_1 = 0x7f0801d0;
    public static final int bg_zhibo_middle_barrage_1_lamp_2 = 0x7f0801d1;
    public static final int bg_zhibo_middle_barrage_1_lamp_3 = 0x7f0801d2;
    public static final int bg_zhibo_middle_barrage_1_lamp_4 = 0x7f0801d3;
    public static final int bg_zhibo_middle_barrage_1_lamp_5 = 0x7f0801d4;
    public static final int bg_zhibo_middle_barrage_1_lamp_6 = 0x7f0801d5;
    public static final int bg_zhibo_middle_barrage_2;
    /**
     * The barrage_2 lamps form a second contiguous run of six, 0x7f0801d7 through 0x7f0801dc. Here
     * lamp_n equals 0x7f0801d6 + n, so lamp_5 works out to 0x7f0801d6 + 5 = 0x7f0801db, which
     * matches its literal.
     */
    public static final int bg_zhibo_middle_barrage_2_lamp_1 = 0x7f0801d7;
    public static final int bg_zhibo_middle_barrage_2_lamp_2 = 0x7f0801d8;
    public static final int bg_zhibo_middle_barrage_2_lamp_3 = 0x7f0801d9;
    public static final int bg_zhibo_middle_barrage_2_lamp_4 = 0x7f0801da;
    public static final int bg_zhibo_middle_barrage_2_lamp_5 = 0x7f0801db;
    public static final int bg_zhibo_middle_barrage_2_lamp_6 = 0x7f0801dc;
    public static final int bg_zhibo_middle_barrage_3;
    public static final int bg_zhibo_middle_barrage_3_6_streamer;
    public static final int bg_zhibo_middle_barrage_3_touxiang_guang = 0x7f0801df;
    public static final int bg_zhibo_middle_barrage_4;
    public static final int bg_zhibo_middle_barrage_4_touxang = 0x7f0801e1;
    public static final int bg_zhibo_middle_barrage_5;
    public static final int bg_zhibo_middle_barrage_5_touxiang = 0x7f0801e3;
    public static final int bg_zhibo_middle_barrage_6;
    public static final int bg_zhibo_middle_barrage_shine = 0x7f0801e5;
    public static final int bg_zhibo_middle_barrage_xingguang4;
    public static final int bg_zhibo_middle_longtong = 0x7f0801e7;
    public static final int bg_zhibo_top_bangyi;
    public static final int bg_zhibo_tx_330_1;
    public static final int bg_zhibo_tx_330_2;
    public static final int bg_zhibo_tx_330_3;
    public static final int bg_zhibo_tx_330_4;
    public static final int bg_zhibo_tx_330_5;
    public static final int bg_zhibo_tx_330_6;
    public static final int bg_zhibo_tx_330_7;
    public static final int bg_zhibo_xinren_liwu_guide = 0x7f0801f0;
    public static final int bg_zhibo_zg_tx_1;
    public static final int bg_zhibo_zg_tx_2;
    public static final int bg_zhibo_zg_tx_3;
    public static final int bg_zhibo_zg_tx_4;
    public static final int bg_zhibo_zg_tx_5;
    public static final int bg_zhibo_zg_tx_6;
    public static final int bg_zhibo_zg_tx_7;
    public static final int bg_zhibo_zuigaoji_1;
    public static final int bg_zhibo_zuigaoji_2;
    public static final int bg_zhibo_zuigaoji_3;
    public static final int bg_zhibo_zuigaoji_4;
    public static final int bg_zhibo_zuigaoji_5;
    public static final int bg_zhibo_zuigaoji_6;
    public static final int bg_zhibo_zuigaoji_7;
    /**
     * bg_zp_default and bg_zp_hecheng_beijing are adjacent at 0x7f080200 and 0x7f080201. The three
     * bg_zshb fields that follow take 0x7f080204 through 0x7f080206 without a gap.
     */
    public static final int bg_zp_default = 0x7f080200;
    public static final int bg_zp_hecheng_beijing = 0x7f080201;
    public static final int bg_zp_mr;
    public static final int bg_zp_xz;
    public static final int bg_zshb_jilu_top = 0x7f080204;
    public static final int bg_zshb_left_n = 0x7f080205;
    public static final int bg_zshb_right_n = 0x7f080206;
    /**
     * The six bnt_ fields run from 0x7f080209 to 0x7f08020e in name order. As a result,
     * bnt_pb_bar_bg_state (0x7f08020c) falls between bnt_pb_bar and bnt_pb_bar_s, because "_b"
     * sorts before "_s".
     */
    public static final int bnt_bianjihuati = 0x7f080209;
    public static final int bnt_message_send_bg_state = 0x7f08020a;
    public static final int bnt_pb_bar = 0x7f08020b;
    public static final int bnt_pb_bar_bg_state = 0x7f08020c;
    public static final int bnt_pb_bar_s = 0x7f08020d;
    public static final int bnt_pb_n = 0x7f08020e;
    public static final int bp_one;
    public static final int bp_three;
    public static final int bp_two;
    public static final int brvah_sample_footer_loading = 0x7f080212;
    public static final int brvah_sample_footer_loading_progress = 0x7f080213;
    public static final int bt_beauty_bg = 0x7f080214;
    public static final int bt_beauty_indicator = 0x7f080215;
    public static final int btn_alect_yes_big = 0x7f080216;
    public static final int btn_audio_cancel = 0x7f080218;
    public static final int btn_audio_close = 0x7f080219;
    public static final int btn_back_selector = 0x7f08021a;
    public static final int btn_bg_purple = 0x7f08021d;
    public static final int btn_chat_text_input = 0x7f08021f;
    /**
     * The four checkbox fields are contiguous, 0x7f080220 to 0x7f080223. A static state alternates
     * with its transition: checked, checked_to_unchecked, unchecked, then unchecked_to_checked.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080220;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080221;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080222;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080223;
    public static final int btn_dqq_jg_fc = 0x7f08022b;
    public static final int btn_dqq_jg_zl = 0x7f08022c;
    public static final int btn_fastpk = 0x7f080230;
    public static final int btn_foreground_selector = 0x7f080232;
    public static final int btn_foreground_selector_theme_purple = 0x7f080233;
    public static final int btn_green_shape = 0x7f080234;
    public static final int btn_guanbi = 0x7f080235;
    public static final int btn_guanbilianxian;
    public static final int btn_guard_nian;
    public static final int btn_guard_week;
    public static final int btn_gzht = 0x7f08023a;
    public static final int btn_huang;
    public static final int btn_hui;
    /**
     * The ten btn_jgg fields are contiguous, 0x7f08023f to 0x7f080248, and ordered by string
     * comparison, not by amount. For example, "1000xz" precedes "100xz" because its fifth
     * character '0' sorts before 'x'. So the 1000 pair gets 0x23f/0x240, the 100 pair 0x241/0x242,
     * and the 10 pair 0x243/0x244.
     */
    public static final int btn_jgg_1000xz = 0x7f08023f;
    public static final int btn_jgg_1000z = 0x7f080240;
    public static final int btn_jgg_100xz = 0x7f080241;
    public static final int btn_jgg_100z = 0x7f080242;
    public static final int btn_jgg_10xz = 0x7f080243;
    public static final int btn_jgg_10z = 0x7f080244;
    public static final int btn_jgg_hl_ks = 0x7f080245;
    public static final int btn_jgg_hl_xz = 0x7f080246;
    public static final int btn_jgg_hl_zc = 0x7f080247;
    public static final int btn_jgg_ks = 0x7f080248;
    public static final int btn_jz_cj = 0x7f08024b;
    public static final int btn_kaiqilianxian;
    public static final int btn_kiss = 0x7f08024d;
    public static final int btn_liwu_xx_wxz = 0x7f08024e;
    public static final int btn_liwu_xx_xz = 0x7f08024f;
    public static final int btn_lw_lj = 0x7f080256;
    public static final int btn_lwrl = 0x7f080257;
    public static final int btn_lxz = 0x7f080258;
    public static final int btn_me_nan = 0x7f08025a;
    public static final int btn_me_nv = 0x7f08025b;
    public static final int btn_more = 0x7f08025c;
    public static final int btn_new_gray = 0x7f08025d;
    public static final int btn_open_lovegroup = 0x7f08025e;
    public static final int btn_pk_bg;
    public static final int btn_pk_end = 0x7f080261;
    public static final int btn_pking_bg;
    public static final int btn_qz_zb = 0x7f080266;
    public static final int btn_qz_zs = 0x7f080267;
    public static final int btn_qz_zs_bg = 0x7f080268;
    public static final int btn_qz_zs_hui = 0x7f080269;
    /**
     * The radio fields mirror the checkbox block: four consecutive values, 0x7f08026b to
     * 0x7f08026e, alternating between a state and the transition out of it.
     */
    public static final int btn_radio_off_mtrl = 0x7f08026b;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08026c;
    public static final int btn_radio_on_mtrl = 0x7f08026d;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08026e;
    public static final int btn_reject_lm_bg = 0x7f08026f;
    public static final int btn_repay = 0x7f080270;
    public static final int btn_rocket_donate = 0x7f080271;
    public static final int btn_selected = 0x7f080273;
    public static final int btn_sk_tc = 0x7f080278;
    public static final int btn_skill = 0x7f080279;
    /**
     * btn_skill_disable and btn_skill_enable are adjacent, at 0x7f08027a and 0x7f08027b, and
     * follow btn_skill at 0x7f080279. The three can be taken as one run starting at btn_skill.
     */
    public static final int btn_skill_disable = 0x7f08027a;
    public static final int btn_skill_enable = 0x7f08027b;
    public static final int btn_sl_a = 0x7f08027c;
    public static final int btn_sl_l = 0x7f08027d;
    public static final int btn_sphc = 0x7f080281;
    /**
     * Five btn_switch variants occupy 0x7f080282 to 0x7f080286 with no gap. The plain and _1 forms
     * come first, then the masking pair, then the rect form.
     */
    public static final int btn_switch = 0x7f080282;
    public static final int btn_switch_1 = 0x7f080283;
    public static final int btn_switch_masking = 0x7f080284;
    public static final int btn_switch_masking_1 = 0x7f080285;
    public static final int btn_switch_rect = 0x7f080286;
    public static final int btn_tab_hl;
    public static final int btn_tab_kx;
    public static final int btn_task_bg = 0x7f08028a;
    public static final int btn_tcan;
    public static final int btn_tcan_unable;
    public static final int btn_tuijian = 0x7f08028d;
    public static final int btn_unselected = 0x7f08028e;
    public static final int btn_video_image_activiy = 0x7f080291;
    public static final int btn_xiangce_guanbi = 0x7f080294;
    public static final int btn_xiazaibendi = 0x7f080295;
    public static final int btn_xxdb = 0x7f080296;
    public static final int btn_xy_nor = 0x7f080297;
    public static final int btn_xy_sel = 0x7f080298;
    public static final int btn_yman;
    public static final int btn_yman_unable;
    public static final int btn_ziliao = 0x7f08029d;
    public static final int btn_zp_bkd = 0x7f08029e;
    public static final int btn_zp_hecheng = 0x7f08029f;
    public static final int btn_zp_hecheng_dis = 0x7f0802a0;
    public static final int btn_zp_qd = 0x7f0802a1;
    public static final int btn_zp_ronglian;
    public static final int btn_zp_ronglian_dis;
    public static final int bubble = 0x7f0802a4;
    public static final int bullet_check = 0x7f0802a5;
    public static final int bullet_top_bg;
    public static final int but_blacklist_gray = 0x7f0802a7;
    public static final int but_call_gray = 0x7f0802a8;
    public static final int but_chat_friend_look = 0x7f0802a9;
    public static final int but_chat_photo_close = 0x7f0802aa;
    public static final int but_chat_photo_turn = 0x7f0802ab;
    public static final int but_chat_pnoto_down_close = 0x7f0802ac;
    public static final int but_chat_pnoto_down_open = 0x7f0802ad;
    public static final int but_chat_up_head = 0x7f0802ae;
    public static final int but_chat_video_bf = 0x7f0802af;
    public static final int but_chat_voice_send_n = 0x7f0802b0;
    public static final int but_chat_voice_send_s = 0x7f0802b1;
    public static final int but_chat_zxh_da = 0x7f0802b2;
    public static final int but_cross_close_gray_14 = 0x7f0802b3;
    public static final int but_diantai = 0x7f0802b4;
    public static final int but_dmx_qt_d = 0x7f0802b5;
    public static final int but_dmx_qt_n = 0x7f0802b6;
    public static final int but_dmx_sz_d = 0x7f0802b7;
    public static final int but_dmx_sz_n = 0x7f0802b8;
    public static final int but_find_photo_add = 0x7f0802ba;
    public static final int but_find_release = 0x7f0802bb;
    /**
     * but_gray_35 forms a triple in name order: the base at 0x7f0802bc, bg_state at 0x7f0802bd and
     * _s at 0x7f0802be. The bg_state entry sits in the middle only because "_b" sorts before "_s".
     */
    public static final int but_gray_35 = 0x7f0802bc;
    public static final int but_gray_35_bg_state = 0x7f0802bd;
    public static final int but_gray_35_s = 0x7f0802be;
    public static final int but_gray_round_40 = 0x7f0802bf;
    public static final int but_home_card_gray = 0x7f0802c1;
    public static final int but_info_friend_n = 0x7f0802c2;
    /**
     * but_info_gray and but_info_purple each form the same base, bg_state and _s triple. Gray
     * takes 0x7f0802c3 to 0x7f0802c5, and purple continues straight on at 0x7f0802c6 to
     * 0x7f0802c8.
     */
    public static final int but_info_gray = 0x7f0802c3;
    public static final int but_info_gray_bg_state = 0x7f0802c4;
    public static final int but_info_gray_s = 0x7f0802c5;
    public static final int but_info_purple = 0x7f0802c6;
    public static final int but_info_purple_bg_state = 0x7f0802c7;
    public static final int but_info_purple_s = 0x7f0802c8;
    public static final int but_live_activi_egg_01;
    public static final int but_live_activi_egg_02;
    public static final int but_live_activi_egg_03;
    public static final int but_live_medal_gb = 0x7f0802cd;
    public static final int but_me_dt = 0x7f0802d1;
    public static final int but_my_call_gray_s = 0x7f0802d2;
    public static final int but_nav_edit_zb = 0x7f0802d6;
    public static final int but_off_black_28 = 0x7f0802d7;
    public static final int but_pb_my_share = 0x7f0802d8;
    public static final int but_pb_my_share_bg_state = 0x7f0802d9;
    public static final int but_pb_my_share_s = 0x7f0802da;
    /**
     * Here the purple_35 triple begins with bg_state (0x7f0802dd), then _n (0x7f0802de), then _s
     * (0x7f0802df). The base name carries an _n suffix, and "_b" sorts before it, so the state
     * entry comes first rather than second.
     */
    public static final int but_purple_35_bg_state = 0x7f0802dd;
    public static final int but_purple_35_n = 0x7f0802de;
    public static final int but_purple_35_s = 0x7f0802df;
    public static final int but_purple_round_40 = 0x7f0802e0;
    public static final int but_purple_round_50_s = 0x7f0802e1;
    /**
     * The red_round_40 triple takes 0x7f0802e2 to 0x7f0802e4, and red_round_50 follows at
     * 0x7f0802e5 to 0x7f0802e7. Together they form six consecutive values, with each size ordered
     * base, bg_state, _s.
     */
    public static final int but_red_round_40 = 0x7f0802e2;
    public static final int but_red_round_40_bg_state = 0x7f0802e3;
    public static final int but_red_round_40_s = 0x7f0802e4;
    public static final int but_red_round_50 = 0x7f0802e5;
    public static final int but_red_round_50_bg_state = 0x7f0802e6;
    public static final int but_red_round_50_s = 0x7f0802e7;
    public static final int but_selectbut_n = 0x7f0802e9;
    public static final int but_selectbut_s = 0x7f0802ea;
    public static final int but_tag_boy_14 = 0x7f0802eb;
    public static final int but_tag_boy_16 = 0x7f0802ec;
    public static final int but_tag_girl_14 = 0x7f0802ed;
    public static final int but_tag_girl_16 = 0x7f0802ee;
    public static final int but_test_2 = 0x7f0802ef;
    public static final int but_tp_search_delete = 0x7f0802f0;
    public static final int but_video_up_record_n = 0x7f0802f1;
    public static final int but_yanzm_fc_close = 0x7f0802f8;
    public static final int but_yellow_round_50 = 0x7f0802f9;
    /**
     * The danmu _n and _s pair is adjacent, at 0x7f0802fa and 0x7f0802fb. The _n form has the
     * lower value, since 'n' sorts before 's'.
     */
    public static final int but_zhibo_danmu_n = 0x7f0802fa;
    public static final int but_zhibo_danmu_s = 0x7f0802fb;
    public static final int but_zhibo_down_fx = 0x7f0802fc;
    public static final int but_zhibo_down_gb = 0x7f0802fd;
    public static final int but_zhibo_down_sx = 0x7f0802fe;
    public static final int but_zhibo_down_xs = 0x7f0802ff;
    public static final int but_zhibo_hongbao_xz_n = 0x7f080300;
    public static final int but_zhibo_hongbao_xz_s = 0x7f080301;
    public static final int but_zhibo_red_off = 0x7f080302;
    public static final int button_jia = 0x7f080303;
    public static final int button_jian = 0x7f080304;
    public static final int button_mianfei = 0x7f080305;
    public static final int button_mianfei_high = 0x7f080306;
    public static final int button_tanchuang = 0x7f080307;
    public static final int button_weizhuanzhong_xiao;
    public static final int button_xdoy_chenggong_small = 0x7f080309;
    public static final int button_xdoy_hong;
    public static final int button_xdoy_lan_small = 0x7f08030b;
    public static final int button_xdoy_shibai_big;
    public static final int button_xdoy_shibai_small = 0x7f08030d;
    public static final int button_xdoy_zengsong = 0x7f08030e;
    public static final int button_xyd_dacheng = 0x7f08030f;
    public static final int button_zadan_huang = 0x7f080310;
    public static final int button_zadan_zi = 0x7f080311;
    public static final int button_zhuanzhong_xiao;
    public static final int car_submit_bg = 0x7f080315;
    public static final int chaofeng_bg_lan;
    public static final int chaofeng_bg_zi;
    public static final int chaofeng_border_lan;
    public static final int chaofeng_border_zi;
    public static final int chaofeng_identity_lan;
    public static final int chaofeng_identity_zi;
    public static final int chat_gift_bg = 0x7f08032f;
    public static final int chat_start_bg = 0x7f080330;
    public static final int chat_time_bg = 0x7f080331;
    public static final int chat_unread_bg = 0x7f080332;
    public static final int check_box_select = 0x7f080333;
    public static final int checkbox_privacy = 0x7f080334;
    public static final int close = 0x7f080336;
    public static final int close_vector = 0x7f080337;
    public static final int common_btn = 0x7f08033d;
    public static final int common_btn_radius_44 = 0x7f08033e;
    public static final int common_button_dark_yellow = 0x7f08033f;
    public static final int common_family_btn = 0x7f080342;
    public static final int common_family_dialog_bg = 0x7f080343;
    public static final int common_gray_70_btn = 0x7f080344;
    public static final int common_grey_80 = 0x7f080345;
    public static final int common_grey_purple_btn = 0x7f080346;
    public static final int common_grey_yellow_btn = 0x7f080347;
    public static final int common_media_loading = 0x7f080348;
    public static final int common_yellow_70_btn = 0x7f08034a;
    public static final int common_yellow_grey_80 = 0x7f08034b;
    public static final int control_filter_select = 0x7f08034c;
    public static final int cricket_cancel = 0x7f08034e;
    public static final int cricket_divider = 0x7f08034f;
    public static final int cricket_info_bg = 0x7f080350;
    public static final int cricket_ok = 0x7f080351;
    public static final int cricket_pking = 0x7f080352;
    public static final int cricket_result_bg = 0x7f080353;
    public static final int cricket_self_bg = 0x7f080354;
    public static final int cricket_sign = 0x7f080355;
    public static final int cricket_sign_bg = 0x7f080356;
    public static final int cricket_white_bg = 0x7f080357;
    /**
     * cry01 through cry20 are twenty contiguous values, 0x7f080358 to 0x7f08036b. The value for
     * cryNN is 0x7f080357 + NN: for cry13, that gives 0x7f080357 + 13 = 0x7f080364, which matches
     * its literal. A lookup by cry01 + (NN − 1) relies on this run staying unbroken.
     */
    public static final int cry01 = 0x7f080358;
    public static final int cry02 = 0x7f080359;
    public static final int cry03 = 0x7f08035a;
    public static final int cry04 = 0x7f08035b;
    public static final int cry05 = 0x7f08035c;
    public static final int cry06 = 0x7f08035d;
    public static final int cry07 = 0x7f08035e;
    public static final int cry08 = 0x7f08035f;
    public static final int cry09 = 0x7f080360;
    public static final int cry10 = 0x7f080361;
    public static final int cry11 = 0x7f080362;
    public static final int cry12 = 0x7f080363;
    public static final int cry13 = 0x7f080364;
    public static final int cry14 = 0x7f080365;
    public static final int cry15 = 0x7f080366;
    public static final int cry16 = 0x7f080367;
    public static final int cry17 = 0x7f080368;
    public static final int cry18 = 0x7f080369;
    public static final int cry19 = 0x7f08036a;
    public static final int cry20 = 0x7f08036b;
    public static final int cursor_line = 0x7f08036c;
    public static final int custom_toast_bg = 0x7f08036d;
    public static final int danmu_live_putong_gaobai_00000;
    public static final int danmu_live_putong_gaobai_00001;
    public static final int danmu_live_putong_gaobai_00002;
    public static final int danmu_live_putong_gaobai_00003;
    public static final int danmu_live_putong_gaobai_00004;
    public static final int danmu_live_putong_gaobai_00005;
    public static final int danmu_live_putong_gaobai_00006;
    public static final int danmu_live_putong_gaobai_00007;
    public static final int danmu_live_putong_gaobai_00008;
    public static final int danmu_live_putong_gaobai_00009;
    public static final int danmu_live_putong_gaobai_00010;
    public static final int danmu_live_putong_gaobai_00011;
    public static final int danmu_live_putong_gaobai_00012;
    public static final int danmu_live_putong_gaobai_00013;
    public static final int danmu_live_putong_gaobai_00014;
    public static final int danmu_live_putong_gaobai_00015;
    public static final int danmu_live_putong_gaobai_00016;
    public static final int danmu_live_putong_gaobai_00017;
    public static final int danmu_live_putong_gaobai_00018;
    public static final int danmu_live_putong_gaobai_00019;
    /**
     * danmu_live_putonggaobai sorts after every numbered danmu_live_putong_gaobai frame. After the
     * shared "putong", '_' (0x5f) sorts before 'g' (0x67), so the frames come first and this field
     * takes the larger value, 0x7f080382.
     */
    public static final int danmu_live_putonggaobai = 0x7f080382;
    public static final int danmu_live_tuhao_gaobai_00000;
    public static final int danmu_live_tuhao_gaobai_00001;
    public static final int danmu_live_tuhao_gaobai_00002;
    public static final int danmu_live_tuhao_gaobai_00003;
    public static final int danmu_live_tuhao_gaobai_00004;
    public static final int danmu_live_tuhao_gaobai_00005;
    public static final int danmu_live_tuhao_gaobai_00006;
    public static final int danmu_live_tuhao_gaobai_00007;
    public static final int danmu_live_tuhao_gaobai_00008;
    public static final int danmu_live_tuhao_gaobai_00009;
    /**
     * danmu_live_tuhaogaobai follows its numbered tuhao_gaobai frames for the same '_'-before-'g'
     * reason, and holds 0x7f08038d.
     */
    public static final int danmu_live_tuhaogaobai = 0x7f08038d;
    /**
     * day01 through day20 form a second unbroken run of twenty, 0x7f08038f to 0x7f0803a2. The
     * value for dayNN is 0x7f08038e + NN, so day10 gives 0x7f08038e + 10 = 0x7f080398, as its
     * literal shows. The day_ fields sort after this run because '_' sorts after every digit.
     */
    public static final int day01 = 0x7f08038f;
    public static final int day02 = 0x7f080390;
    public static final int day03 = 0x7f080391;
    public static final int day04 = 0x7f080392;
    public static final int day05 = 0x7f080393;
    public static final int day06 = 0x7f080394;
    public static final int day07 = 0x7f080395;
    public static final int day08 = 0x7f080396;
    public static final int day09 = 0x7f080397;
    public static final int day10 = 0x7f080398;
    public static final int day11 = 0x7f080399;
    public static final int day12 = 0x7f08039a;
    public static final int day13 = 0x7f08039b;
    public static final int day14 = 0x7f08039c;
    public static final int day15 = 0x7f08039d;
    public static final int day16 = 0x7f08039e;
    public static final int day17 = 0x7f08039f;
    public static final int day18 = 0x7f0803a0;
    public static final int day19 = 0x7f0803a1;
    public static final int day20 = 0x7f0803a2;
    public static final int day_0;
    public static final int day_1;
    public static final int day_10;
    public static final int day_11;
}
