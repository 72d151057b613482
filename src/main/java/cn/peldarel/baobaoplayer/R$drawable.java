/*
 * Gives each drawable name in this package a fixed int value, held in public static final fields
 * of one final class with no methods and no state that changes. Each field is a compile-time
 * constant, so a class that reads R$drawable.animal01 has the literal copied into its own class
 * file when it is compiled; nothing here is read at run time. The names appear in character order,
 * and the values rise with them. Zero-padded runs such as animal01 to animal20 therefore hold
 * consecutive values, but unpadded runs such as gift_1, gift_10 and gift_2 do not follow numeric
 * order.
 */
package cn.peldarel.baobaoplayer;

/**
 * Final, and with no declared constructor, so the compiler adds a public no-argument constructor;
 * an instance carries no fields of its own. Every value below is inlined into callers at compile
 * time, so editing a value here changes nothing in an already compiled class until that class is
 * rebuilt. Because the fields are constants they can also serve as switch case labels. No two
 * fields share a value, so such labels never clash. The largest gap between any two values is
 * 3302, so subtracting one from another cannot overflow an int.
 */
public final class R$drawable {
    /**
     * Lowest value in the class. The abc_ entries on these lines run from 2131230769 to 2131230847
     * with no gaps: 79 names and 79 consecutive values, since 2131230847 minus 2131230769 is 78.
     * An offset from this field lands on another abc_ entry only while it stays within 0 to 78.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230769;
    public static final int abc_action_bar_item_background_material = 2131230770;
    public static final int abc_btn_borderless_material = 2131230771;
    public static final int abc_btn_check_material = 2131230772;
    public static final int abc_btn_check_material_anim = 2131230773;
    /**
     * The _000 and _015 suffixes are zero-padded, so they sort the same way they count. The two
     * values are consecutive: 2131230774 and 2131230775.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230774;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230775;
    public static final int abc_btn_colored_material = 2131230776;
    public static final int abc_btn_default_mtrl_shape = 2131230777;
    public static final int abc_btn_radio_material = 2131230778;
    public static final int abc_btn_radio_material_anim = 2131230779;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230780;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230781;
    /**
     * The two switch entries sit next to each other in value, 2131230782 and 2131230783, even
     * though their suffixes 00001 and 00012 are eleven apart. The value follows the position in
     * the list, not the number in the name.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230782;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230783;
    public static final int abc_cab_background_internal_bg = 2131230784;
    public static final int abc_cab_background_top_material = 2131230785;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230786;
    public static final int abc_control_background_material = 2131230787;
    public static final int abc_dialog_material_background = 2131230788;
    public static final int abc_edit_text_material = 2131230789;
    /**
     * The ic_ entries in the abc_ block sort by the text after ic_, so ab_back comes before
     * arrow_drop_right, because 'b' comes before 'r'. Their values rise in that same order, from
     * 2131230790 to 2131230802.
     */
    public static final int abc_ic_ab_back_material = 2131230790;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230791;
    public static final int abc_ic_clear_material = 2131230792;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230793;
    public static final int abc_ic_go_search_api_material = 2131230794;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230795;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230796;
    public static final int abc_ic_menu_overflow_material = 2131230797;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230798;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230799;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230800;
    public static final int abc_ic_search_api_material = 2131230801;
    public static final int abc_ic_voice_search_api_material = 2131230802;
    public static final int abc_item_background_holo_dark = 2131230803;
    public static final int abc_item_background_holo_light = 2131230804;
    public static final int abc_list_divider_material = 2131230805;
    public static final int abc_list_divider_mtrl_alpha = 2131230806;
    public static final int abc_list_focused_holo = 2131230807;
    public static final int abc_list_longpressed_holo = 2131230808;
    public static final int abc_list_pressed_holo_dark = 2131230809;
    public static final int abc_list_pressed_holo_light = 2131230810;
    /**
     * The selector names differ only from their fifth word on; background_transition, disabled and
     * plain holo sort by b, d, h. The dark/light pairs stay adjacent, so each _light value is its
     * _dark value plus one, for example 2131230811 and 2131230812.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230811;
    public static final int abc_list_selector_background_transition_holo_light = 2131230812;
    public static final int abc_list_selector_disabled_holo_dark = 2131230813;
    public static final int abc_list_selector_disabled_holo_light = 2131230814;
    public static final int abc_list_selector_holo_dark = 2131230815;
    public static final int abc_list_selector_holo_light = 2131230816;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230817;
    public static final int abc_popup_background_mtrl_mult = 2131230818;
    public static final int abc_ratingbar_indicator_material = 2131230819;
    public static final int abc_ratingbar_material = 2131230820;
    public static final int abc_ratingbar_small_material = 2131230821;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230822;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230823;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230824;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230825;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230826;
    public static final int abc_seekbar_thumb_material = 2131230827;
    public static final int abc_seekbar_tick_mark_material = 2131230828;
    public static final int abc_seekbar_track_material = 2131230829;
    public static final int abc_spinner_mtrl_am_alpha = 2131230830;
    public static final int abc_spinner_textfield_background_material = 2131230831;
    public static final int abc_star_black_48dp = 2131230832;
    public static final int abc_star_half_black_48dp = 2131230833;
    public static final int abc_switch_thumb_material = 2131230834;
    public static final int abc_switch_track_mtrl_alpha = 2131230835;
    public static final int abc_tab_indicator_material = 2131230836;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230837;
    public static final int abc_text_cursor_material = 2131230838;
    public static final int abc_text_select_handle_left_mtrl = 2131230839;
    public static final int abc_text_select_handle_middle_mtrl = 2131230840;
    public static final int abc_text_select_handle_right_mtrl = 2131230841;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230842;
    public static final int abc_textfield_default_mtrl_alpha = 2131230843;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230844;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230845;
    public static final int abc_textfield_search_material = 2131230846;
    /**
     * Last entry in the unbroken abc_ run. The next value, 2131230848, also directly follows it,
     * so code that walks by one past this field reaches action_btn and not an error.
     */
    public static final int abc_vector_test = 2131230847;
    /**
     * The next field, adp_debug_refresh, jumps to 2131230851. No field in this class holds
     * 2131230849 or 2131230850.
     */
    public static final int action_btn = 2131230848;
    /**
     * Five adp_debug_ entries and adp_down_arrow take 2131230851 to 2131230855 in character order.
     * The run of animal entries starts at 2131230858, so 2131230856 and 2131230857 are held by no
     * field here.
     */
    public static final int adp_debug_refresh = 2131230851;
    public static final int adp_debug_refresh_press = 2131230852;
    public static final int adp_debug_switch = 2131230853;
    public static final int adp_debug_switch_bk = 2131230854;
    public static final int adp_down_arrow = 2131230855;
    /**
     * Twenty entries with two-digit padded suffixes take twenty consecutive values, 2131230858 to
     * 2131230877. Any one of them equals this value plus its suffix minus one: animal07 is
     * 2131230858 + 6 = 2131230864, which matches its declared value.
     */
    public static final int animal01 = 2131230858;
    public static final int animal02 = 2131230859;
    public static final int animal03 = 2131230860;
    public static final int animal04 = 2131230861;
    public static final int animal05 = 2131230862;
    public static final int animal06 = 2131230863;
    public static final int animal07 = 2131230864;
    public static final int animal08 = 2131230865;
    public static final int animal09 = 2131230866;
    public static final int animal10 = 2131230867;
    public static final int animal11 = 2131230868;
    public static final int animal12 = 2131230869;
    public static final int animal13 = 2131230870;
    public static final int animal14 = 2131230871;
    public static final int animal15 = 2131230872;
    public static final int animal16 = 2131230873;
    public static final int animal17 = 2131230874;
    public static final int animal18 = 2131230875;
    public static final int animal19 = 2131230876;
    /**
     * Last of the animal run. The next field, avd_hide_password, is 2131230889, so an offset of 20
     * from animal01 (2131230878) matches no field in this class.
     */
    public static final int animal20 = 2131230877;
    /**
     * The hide and show pair are consecutive, 2131230889 and 2131230890, because hide sorts before
     * show. The back pair that follows starts at 2131230907.
     */
    public static final int avd_hide_password = 2131230889;
    public static final int avd_show_password = 2131230890;
    /**
     * back and back_vector are consecutive, 2131230907 and 2131230908. The shorter name comes
     * first because it is a prefix of the longer one.
     */
    public static final int back = 2131230907;
    public static final int back_vector = 2131230908;
    /**
     * Ten four-digit padded frames, 2131230911 to 2131230920. The value for frame n is 2131230910
     * + n, so frame 0010 is 2131230920.
     */
    public static final int bangbangtang0001 = 2131230911;
    public static final int bangbangtang0002 = 2131230912;
    public static final int bangbangtang0003 = 2131230913;
    public static final int bangbangtang0004 = 2131230914;
    public static final int bangbangtang0005 = 2131230915;
    public static final int bangbangtang0006 = 2131230916;
    public static final int bangbangtang0007 = 2131230917;
    public static final int bangbangtang0008 = 2131230918;
    public static final int bangbangtang0009 = 2131230919;
    public static final int bangbangtang0010 = 2131230920;
    /**
     * Fourteen padded frames, 2131230921 to 2131230934; banka0014 is 2131230921 + 13. This run
     * starts right after bangbangtang0010, so adding 10 to bangbangtang0001 yields banka0001
     * rather than a value outside any run.
     */
    public static final int banka0001 = 2131230921;
    public static final int banka0002 = 2131230922;
    public static final int banka0003 = 2131230923;
    public static final int banka0004 = 2131230924;
    public static final int banka0005 = 2131230925;
    public static final int banka0006 = 2131230926;
    public static final int banka0007 = 2131230927;
    public static final int banka0008 = 2131230928;
    public static final int banka0009 = 2131230929;
    public static final int banka0010 = 2131230930;
    public static final int banka0011 = 2131230931;
    public static final int banka0012 = 2131230932;
    public static final int banka0013 = 2131230933;
    public static final int banka0014 = 2131230934;
    /**
     * Five batch_ entries take 2131230935 to 2131230939, in character order: first, horizontal,
     * other, vertical_sel, vertical_unsel.
     */
    public static final int batch_first_bg = 2131230935;
    public static final int batch_horizontal_divider = 2131230936;
    public static final int batch_other_bg = 2131230937;
    public static final int batch_vertical_sel = 2131230938;
    public static final int batch_vertical_unsel = 2131230939;
    /**
     * The bg_ entries are sparse. The first step is from 2131230994 to 2131230997, and the next
     * from there to 2131231035. Only neighbouring names such as bg_search_box and
     * bg_search_box_gray, or bg_xzq and bg_xzq_corner, hold consecutive values.
     */
    public static final int bg_card_down = 2131230994;
    public static final int bg_chat_guide_zxh_dmx = 2131230997;
    public static final int bg_feng = 2131231035;
    public static final int bg_gain_user_dialog = 2131231038;
    public static final int bg_home_video_shadow = 2131231048;
    public static final int bg_input_box = 2131231050;
    public static final int bg_latest_content = 2131231070;
    public static final int bg_my_follow_live_user_title = 2131231093;
    public static final int bg_my_follow_phone_bg = 2131231094;
    public static final int bg_release_xiaoh_fc = 2131231113;
    /**
     * bg_search_box, bg_search_box_gray and bg_sel are 2131231120, 2131231121 and 2131231122. The
     * shorter name sorts first, and bg_sel follows because 'l' comes after 'a' at the fifth
     * differing character.
     */
    public static final int bg_search_box = 2131231120;
    public static final int bg_search_box_gray = 2131231121;
    public static final int bg_sel = 2131231122;
    public static final int bg_smr_tc_g = 2131231145;
    public static final int bg_touxiang = 2131231154;
    public static final int bg_whisper_exposure_follow = 2131231160;
    public static final int bg_white_round = 2131231163;
    public static final int bg_xiaosp_record_warn_3s = 2131231164;
    public static final int bg_xzq = 2131231166;
    public static final int bg_xzq_corner = 2131231167;
    public static final int bg_yintiao = 2131231169;
    public static final int bg_zhibo_hongbao_lingqu = 2131231181;
    public static final int bg_zhibo_xinren_liwu_guide = 2131231216;
    /**
     * Six bnt_ entries take 2131231241 to 2131231246. The bar, bar_bg_state and bar_s forms follow
     * character order, so the _bg_state entry sits between the plain and _s forms.
     */
    public static final int bnt_bianjihuati = 2131231241;
    public static final int bnt_message_send_bg_state = 2131231242;
    public static final int bnt_pb_bar = 2131231243;
    public static final int bnt_pb_bar_bg_state = 2131231244;
    public static final int bnt_pb_bar_s = 2131231245;
    public static final int bnt_pb_n = 2131231246;
    /**
     * The footer_loading pair is consecutive, 2131231250 and 2131231251. The progress form follows
     * the plain one because it extends its name.
     */
    public static final int brvah_sample_footer_loading = 2131231250;
    public static final int brvah_sample_footer_loading_progress = 2131231251;
    public static final int btn_alect_yes_big = 2131231254;
    public static final int btn_back_selector = 2131231258;
    public static final int btn_chat_text_input = 2131231263;
    /**
     * Four checkbox entries take 2131231264 to 2131231267: checked, checked_to_unchecked,
     * unchecked, unchecked_to_checked. The animation entry for leaving a state directly follows
     * that state's own entry.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231264;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231265;
    public static final int btn_checkbox_unchecked_mtrl = 2131231266;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231267;
    public static final int btn_foreground_selector = 2131231282;
    public static final int btn_foreground_selector_theme_purple = 2131231283;
    public static final int btn_green_shape = 2131231284;
    public static final int btn_guanbi = 2131231285;
    public static final int btn_lw_lj = 2131231318;
    public static final int btn_lxz = 2131231320;
    /**
     * The nan/nv pair is consecutive, 2131231322 and 2131231323, because nan sorts before nv.
     */
    public static final int btn_me_nan = 2131231322;
    public static final int btn_me_nv = 2131231323;
    public static final int btn_more = 2131231324;
    public static final int btn_new_gray = 2131231325;
    public static final int btn_pk_end = 2131231329;
    /**
     * Four radio entries take 2131231339 to 2131231342: off, off_to_on, on, on_to_off. This is the
     * same layout as the checkbox group above.
     */
    public static final int btn_radio_off_mtrl = 2131231339;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231340;
    public static final int btn_radio_on_mtrl = 2131231341;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231342;
    /**
     * Five switch entries take 2131231362 to 2131231366. Each _1 variant directly follows its base
     * name: btn_switch and btn_switch_1, then btn_switch_masking and btn_switch_masking_1.
     */
    public static final int btn_switch = 2131231362;
    public static final int btn_switch_1 = 2131231363;
    public static final int btn_switch_masking = 2131231364;
    public static final int btn_switch_masking_1 = 2131231365;
    public static final int btn_switch_rect = 2131231366;
    public static final int btn_video_image_activiy = 2131231377;
    public static final int btn_xiangce_guanbi = 2131231380;
    public static final int btn_xiazaibendi = 2131231381;
    /**
     * The nor/sel pair is consecutive, 2131231383 and 2131231384. sel is nor plus one.
     */
    public static final int btn_xy_nor = 2131231383;
    public static final int btn_xy_sel = 2131231384;
    public static final int btn_ziliao = 2131231389;
    public static final int bullet_check = 2131231397;
    public static final int but_call_gray = 2131231400;
    public static final int but_chat_photo_close = 2131231402;
    public static final int but_chat_photo_turn = 2131231403;
    public static final int but_chat_pnoto_down_close = 2131231404;
    public static final int but_chat_pnoto_down_open = 2131231405;
    public static final int but_chat_voice_send_n = 2131231408;
    public static final int but_chat_voice_send_s = 2131231409;
    public static final int but_cross_close_gray_14 = 2131231411;
    public static final int but_find_release = 2131231419;
    /**
     * But_gray_35, but_gray_35_bg_state and but_gray_35_s are 2131231420, 2131231421 and
     * 2131231422. The _bg_state form falls between the base and _s because 'b' comes before 's'.
     * The same three-step layout repeats for but_info_purple and the red_round_40 and red_round_50
     * groups.
     */
    public static final int but_gray_35 = 2131231420;
    public static final int but_gray_35_bg_state = 2131231421;
    public static final int but_gray_35_s = 2131231422;
    public static final int but_gray_round_40 = 2131231423;
    public static final int but_info_purple = 2131231430;
    public static final int but_info_purple_bg_state = 2131231431;
    public static final int but_info_purple_s = 2131231432;
    public static final int but_me_dt = 2131231441;
    public static final int but_my_call_gray_s = 2131231442;
    public static final int but_off_black_28 = 2131231447;
    public static final int but_play_card_100 = 2131231451;
    public static final int but_play_card_40 = 2131231452;
    /**
     * This trio is ordered bg_state, n, s (2131231453, 2131231454, 2131231455) because there is no
     * bare but_purple_35 entry. Here _bg_state comes first, unlike the gray group above.
     */
    public static final int but_purple_35_bg_state = 2131231453;
    public static final int but_purple_35_n = 2131231454;
    public static final int but_purple_35_s = 2131231455;
    public static final int but_purple_round_40 = 2131231456;
    public static final int but_purple_round_50_s = 2131231457;
    /**
     * But_red_round_40, its _bg_state and its _s take 2131231458 to 2131231460. The 50 group
     * continues at 2131231461 with no gap, so the two groups form one run of six values.
     */
    public static final int but_red_round_40 = 2131231458;
    public static final int but_red_round_40_bg_state = 2131231459;
    public static final int but_red_round_40_s = 2131231460;
    public static final int but_red_round_50 = 2131231461;
    public static final int but_red_round_50_bg_state = 2131231462;
    public static final int but_red_round_50_s = 2131231463;
    /**
     * The n/s pair is consecutive, 2131231465 and 2131231466.
     */
    public static final int but_selectbut_n = 2131231465;
    public static final int but_selectbut_s = 2131231466;
    /**
     * Boy and girl are two apart, 2131231467 and 2131231469. No field here holds 2131231468.
     */
    public static final int but_tag_boy_14 = 2131231467;
    public static final int but_tag_girl_14 = 2131231469;
    public static final int but_test_2 = 2131231471;
    public static final int but_tp_search_delete = 2131231472;
    /**
     * Four record entries take 2131231473 to 2131231479 with a gap. But_video_up_record_n is
     * 2131231473 and the xiaosp record d/n/s trio is 2131231477 to 2131231479.
     */
    public static final int but_video_up_record_n = 2131231473;
    public static final int but_xiaosp_record_d = 2131231477;
    public static final int but_xiaosp_record_n = 2131231478;
    public static final int but_xiaosp_record_s = 2131231479;
    public static final int but_yanzm_fc_close = 2131231480;
    /**
     * Each n/s pair here is consecutive: danmu at 2131231482 and 2131231483, hongbao_xz at
     * 2131231488 and 2131231489. So each _s equals its _n plus one.
     */
    public static final int but_zhibo_danmu_n = 2131231482;
    public static final int but_zhibo_danmu_s = 2131231483;
    public static final int but_zhibo_hongbao_xz_n = 2131231488;
    public static final int but_zhibo_hongbao_xz_s = 2131231489;
    public static final int but_zhibo_red_off = 2131231490;
    /**
     * The huang/zi pair is consecutive, 2131231504 and 2131231505, in character order.
     */
    public static final int button_zadan_huang = 2131231504;
    public static final int button_zadan_zi = 2131231505;
    public static final int check_box_select = 2131231539;
    public static final int close = 2131231542;
    public static final int close_vector = 2131231543;
    /**
     * The common_ entries run from 2131231549 to 2131231563 with gaps: 2131231552, 2131231553 and
     * 2131231561 are held by no field in this class.
     */
    public static final int common_btn = 2131231549;
    public static final int common_btn_radius_44 = 2131231550;
    public static final int common_button_dark_yellow = 2131231551;
    public static final int common_family_btn = 2131231554;
    public static final int common_family_dialog_bg = 2131231555;
    public static final int common_gray_70_btn = 2131231556;
    public static final int common_grey_80 = 2131231557;
    public static final int common_grey_purple_btn = 2131231558;
    public static final int common_grey_yellow_btn = 2131231559;
    public static final int common_media_loading = 2131231560;
    public static final int common_yellow_70_btn = 2131231562;
    public static final int common_yellow_grey_80 = 2131231563;
    /**
     * Cancel and ok are three apart, 2131231566 and 2131231569.
     */
    public static final int cricket_cancel = 2131231566;
    public static final int cricket_ok = 2131231569;
    /**
     * Twenty padded entries take 2131231576 to 2131231595. The value for suffix n is 2131231575 +
     * n, so cry10 is 2131231585.
     */
    public static final int cry01 = 2131231576;
    public static final int cry02 = 2131231577;
    public static final int cry03 = 2131231578;
    public static final int cry04 = 2131231579;
    public static final int cry05 = 2131231580;
    public static final int cry06 = 2131231581;
    public static final int cry07 = 2131231582;
    public static final int cry08 = 2131231583;
    public static final int cry09 = 2131231584;
    public static final int cry10 = 2131231585;
    public static final int cry11 = 2131231586;
    public static final int cry12 = 2131231587;
    public static final int cry13 = 2131231588;
    public static final int cry14 = 2131231589;
    public static final int cry15 = 2131231590;
    public static final int cry16 = 2131231591;
    public static final int cry17 = 2131231592;
    public static final int cry18 = 2131231593;
    public static final int cry19 = 2131231594;
    public static final int cry20 = 2131231595;
    public static final int cursor_line = 2131231596;
    public static final int custom_toast_bg = 2131231597;
    /**
     * Twenty padded entries take 2131231631 to 2131231650. The value for suffix n is 2131231630 +
     * n, so day15 is 2131231645.
     */
    public static final int day01 = 2131231631;
    public static final int day02 = 2131231632;
    public static final int day03 = 2131231633;
    public static final int day04 = 2131231634;
    public static final int day05 = 2131231635;
    public static final int day06 = 2131231636;
    public static final int day07 = 2131231637;
    public static final int day08 = 2131231638;
    public static final int day09 = 2131231639;
    public static final int day10 = 2131231640;
    public static final int day11 = 2131231641;
    public static final int day12 = 2131231642;
    public static final int day13 = 2131231643;
    public static final int day14 = 2131231644;
    public static final int day15 = 2131231645;
    public static final int day16 = 2131231646;
    public static final int day17 = 2131231647;
    public static final int day18 = 2131231648;
    public static final int day19 = 2131231649;
    public static final int day20 = 2131231650;
    public static final int default_image = 2131231670;
    /**
     * The design_ entries are consecutive, 2131231695 to 2131231699. The visibility and
     * visibility_off pair is 2131231696 and 2131231697.
     */
    public static final int design_fab_background = 2131231695;
    public static final int design_ic_visibility = 2131231696;
    public static final int design_ic_visibility_off = 2131231697;
    public static final int design_password_eye = 2131231698;
    public static final int design_snackbar_background = 2131231699;
    public static final int dialog_bg = 2131231701;
    public static final int dialog_bottom_bg = 2131231702;
    public static final int dialog_loading = 2131231703;
    public static final int divider = 2131231705;
    public static final int donate_user_portrait_bg = 2131231713;
    public static final int drawable_song_preview_bofang = 2131231721;
    /**
     * The three duobao_ entries are consecutive, 2131231725 to 2131231727. weixuanzhong sorts
     * before weixuanzhonghui as its prefix, and both come before xuanzhong.
     */
    public static final int duobao_weixuanzhong = 2131231725;
    public static final int duobao_weixuanzhonghui = 2131231726;
    public static final int duobao_xuanzhong = 2131231727;
    public static final int edit_enter_bg = 2131231730;
    /**
     * The egg_ entries gold, purple and red take 2131231741 to 2131231743. The et run follows
     * directly at 2131231744.
     */
    public static final int egg_gold = 2131231741;
    public static final int egg_purple = 2131231742;
    public static final int egg_red = 2131231743;
    /**
     * Twenty padded entries take 2131231744 to 2131231763. This run starts right after egg_red, so
     * et01 minus one is egg_red and not a gap.
     */
    public static final int et01 = 2131231744;
    public static final int et02 = 2131231745;
    public static final int et03 = 2131231746;
    public static final int et04 = 2131231747;
    public static final int et05 = 2131231748;
    public static final int et06 = 2131231749;
    public static final int et07 = 2131231750;
    public static final int et08 = 2131231751;
    public static final int et09 = 2131231752;
    public static final int et10 = 2131231753;
    public static final int et11 = 2131231754;
    public static final int et12 = 2131231755;
    public static final int et13 = 2131231756;
    public static final int et14 = 2131231757;
    public static final int et15 = 2131231758;
    public static final int et16 = 2131231759;
    public static final int et17 = 2131231760;
    public static final int et18 = 2131231761;
    public static final int et19 = 2131231762;
    public static final int et20 = 2131231763;
    /**
     * The exo_controls, exo_edit_mode_logo, exo_icon and exo_notification entries form one
     * unbroken run from 2131231765 to 2131231803: 39 names and 39 values. exo_edit_mode_logo, at
     * 2131231779, sits between the controls and icon groups.
     */
    public static final int exo_controls_fastforward = 2131231765;
    public static final int exo_controls_fullscreen_enter = 2131231766;
    public static final int exo_controls_fullscreen_exit = 2131231767;
    public static final int exo_controls_next = 2131231768;
    public static final int exo_controls_pause = 2131231769;
    public static final int exo_controls_play = 2131231770;
    public static final int exo_controls_previous = 2131231771;
    public static final int exo_controls_repeat_all = 2131231772;
    public static final int exo_controls_repeat_off = 2131231773;
    public static final int exo_controls_repeat_one = 2131231774;
    public static final int exo_controls_rewind = 2131231775;
    public static final int exo_controls_shuffle_off = 2131231776;
    public static final int exo_controls_shuffle_on = 2131231777;
    public static final int exo_controls_vr = 2131231778;
    public static final int exo_edit_mode_logo = 2131231779;
    /**
     * Exo_icon_circular_play sorts before exo_icon_fastforward, 'c' before 'f', so the icon group
     * starts at 2131231780 with it.
     */
    public static final int exo_icon_circular_play = 2131231780;
    public static final int exo_icon_fastforward = 2131231781;
    public static final int exo_icon_fullscreen_enter = 2131231782;
    public static final int exo_icon_fullscreen_exit = 2131231783;
    public static final int exo_icon_next = 2131231784;
    public static final int exo_icon_pause = 2131231785;
    public static final int exo_icon_play = 2131231786;
    public static final int exo_icon_previous = 2131231787;
    public static final int exo_icon_repeat_all = 2131231788;
    public static final int exo_icon_repeat_off = 2131231789;
    public static final int exo_icon_repeat_one = 2131231790;
    public static final int exo_icon_rewind = 2131231791;
    public static final int exo_icon_shuffle_off = 2131231792;
    public static final int exo_icon_shuffle_on = 2131231793;
    public static final int exo_icon_stop = 2131231794;
    public static final int exo_icon_vr = 2131231795;
    /**
     * The notification group takes 2131231796 to 2131231803, and experience_progressbar follows at
     * 2131231804. So this run has no gap before the next prefix.
     */
    public static final int exo_notification_fastforward = 2131231796;
    public static final int exo_notification_next = 2131231797;
    public static final int exo_notification_pause = 2131231798;
    public static final int exo_notification_play = 2131231799;
    public static final int exo_notification_previous = 2131231800;
    public static final int exo_notification_rewind = 2131231801;
    public static final int exo_notification_small_icon = 2131231802;
    public static final int exo_notification_stop = 2131231803;
    public static final int experience_progressbar = 2131231804;
    public static final int express_progress_drawable = 2131231805;
    /**
     * The face_ and fake_ entries take 2131231806, 2131231808, 2131231809 and 2131231810. No field
     * here holds 2131231807.
     */
    public static final int face_btn_bg = 2131231806;
    public static final int face_tab_drawable = 2131231808;
    public static final int face_tab_sel_drawable = 2131231809;
    public static final int fake_head_select = 2131231810;
    public static final int fast_scroller_handle_rounded = 2131231812;
    public static final int fliter_btn_bg = 2131231851;
    /**
     * Twenty padded entries take 2131231852 to 2131231871. The value for suffix n is 2131231851 +
     * n, so flower20 is 2131231871.
     */
    public static final int flower01 = 2131231852;
    public static final int flower02 = 2131231853;
    public static final int flower03 = 2131231854;
    public static final int flower04 = 2131231855;
    public static final int flower05 = 2131231856;
    public static final int flower06 = 2131231857;
    public static final int flower07 = 2131231858;
    public static final int flower08 = 2131231859;
    public static final int flower09 = 2131231860;
    public static final int flower10 = 2131231861;
    public static final int flower11 = 2131231862;
    public static final int flower12 = 2131231863;
    public static final int flower13 = 2131231864;
    public static final int flower14 = 2131231865;
    public static final int flower15 = 2131231866;
    public static final int flower16 = 2131231867;
    public static final int flower17 = 2131231868;
    public static final int flower18 = 2131231869;
    public static final int flower19 = 2131231870;
    public static final int flower20 = 2131231871;
    /**
     * The three folder_ entries are consecutive, 2131231878 to 2131231880.
     */
    public static final int folder_bg = 2131231878;
    public static final int folder_checked = 2131231879;
    public static final int folder_select_indicator = 2131231880;
    /**
     * Twenty padded entries take 2131231884 to 2131231903. The value for suffix n is 2131231883 +
     * n. forward follows at 2131231904 with no gap.
     */
    public static final int food01 = 2131231884;
    public static final int food02 = 2131231885;
    public static final int food03 = 2131231886;
    public static final int food04 = 2131231887;
    public static final int food05 = 2131231888;
    public static final int food06 = 2131231889;
    public static final int food07 = 2131231890;
    public static final int food08 = 2131231891;
    public static final int food09 = 2131231892;
    public static final int food10 = 2131231893;
    public static final int food11 = 2131231894;
    public static final int food12 = 2131231895;
    public static final int food13 = 2131231896;
    public static final int food14 = 2131231897;
    public static final int food15 = 2131231898;
    public static final int food16 = 2131231899;
    public static final int food17 = 2131231900;
    public static final int food18 = 2131231901;
    public static final int food19 = 2131231902;
    public static final int food20 = 2131231903;
    public static final int forward = 2131231904;
    public static final int forward_vector = 2131231905;
    /**
     * The four fragmentation_ entries are consecutive, 2131231906 to 2131231909, in character
     * order: help, ic_expandable, ic_right, ic_stack.
     */
    public static final int fragmentation_help = 2131231906;
    public static final int fragmentation_ic_expandable = 2131231907;
    public static final int fragmentation_ic_right = 2131231908;
    public static final int fragmentation_ic_stack = 2131231909;
    public static final int fuceng = 2131231911;
    /**
     * Unpadded suffixes sort as text, so gift_1 is 2131231918 and gift_10 is 2131231919. gift_2
     * comes only after gift_14, the gift_147_ group and gift_15 to gift_19, at 2131231940.
     * Computing gift_n as gift_1 plus n minus one does not work here: gift_1 + 1 is gift_10.
     */
    public static final int gift_1 = 2131231918;
    public static final int gift_10 = 2131231919;
    public static final int gift_11 = 2131231920;
    public static final int gift_12 = 2131231921;
    public static final int gift_13 = 2131231922;
    public static final int gift_14 = 2131231923;
    /**
     * The eleven gift_147_ entries take 2131231924 to 2131231934 in text order 1, 10, 11, 2 to 9.
     * So gift_147_2 is 2131231927, not 2131231925.
     */
    public static final int gift_147_1 = 2131231924;
    public static final int gift_147_10 = 2131231925;
    public static final int gift_147_11 = 2131231926;
    public static final int gift_147_2 = 2131231927;
    public static final int gift_147_3 = 2131231928;
    public static final int gift_147_4 = 2131231929;
    public static final int gift_147_5 = 2131231930;
    public static final int gift_147_6 = 2131231931;
    public static final int gift_147_7 = 2131231932;
    public static final int gift_147_8 = 2131231933;
    public static final int gift_147_9 = 2131231934;
    /**
     * Gift_15 continues at 2131231935, right after gift_147_9. The gift_147_ group falls between
     * gift_14 and gift_15 because gift_14 is a prefix of gift_147_.
     */
    public static final int gift_15 = 2131231935;
    public static final int gift_16 = 2131231936;
    public static final int gift_17 = 2131231937;
    public static final int gift_18 = 2131231938;
    public static final int gift_19 = 2131231939;
    public static final int gift_2 = 2131231940;
    public static final int gift_20 = 2131231941;
    public static final int gift_21 = 2131231942;
    public static final int gift_22 = 2131231943;
    public static final int gift_23 = 2131231944;
    public static final int gift_24 = 2131231945;
    public static final int gift_25 = 2131231946;
    public static final int gift_26 = 2131231947;
    public static final int gift_27 = 2131231948;
    public static final int gift_28 = 2131231949;
    public static final int gift_29 = 2131231950;
    /**
     * Gift_3 is 2131231951 and the single-digit entries continue to gift_9 at 2131231957. For n
     * from 3 to 9, gift_n equals 2131231948 + n.
     */
    public static final int gift_3 = 2131231951;
    public static final int gift_4 = 2131231952;
    public static final int gift_5 = 2131231953;
    public static final int gift_6 = 2131231954;
    public static final int gift_7 = 2131231955;
    public static final int gift_8 = 2131231956;
    public static final int gift_9 = 2131231957;
    public static final int gift_act_info_bg = 2131231958;
    public static final int gift_ad_bg = 2131231959;
    public static final int gift_batch_send_bg = 2131231960;
    public static final int gift_bg = 2131231961;
    public static final int gift_default = 2131231962;
    /**
     * There is gift_fill_1_s but no plain gift_fill_1. From fill_2 on, each base and _s pair is
     * consecutive: fill_2 is 2131231964 and fill_2_s is 2131231965.
     */
    public static final int gift_fill_1_s = 2131231963;
    public static final int gift_fill_2 = 2131231964;
    public static final int gift_fill_2_s = 2131231965;
    public static final int gift_fill_3 = 2131231966;
    public static final int gift_fill_3_s = 2131231967;
    public static final int gift_fill_4 = 2131231968;
    public static final int gift_fill_4_s = 2131231969;
    /**
     * Each sel/unsel pair is consecutive: indicator at 2131231970 and 2131231971, item_bg at
     * 2131231972 and 2131231973.
     */
    public static final int gift_indicator_sel = 2131231970;
    public static final int gift_indicator_unsel = 2131231971;
    public static final int gift_item_bg_sel = 2131231972;
    public static final int gift_item_bg_unsel = 2131231973;
    public static final int gift_item_chat_bg_sel = 2131231974;
    public static final int gift_known = 2131231975;
    public static final int gift_level_bg = 2131231976;
    public static final int gift_level_progress = 2131231977;
    public static final int gift_liansong = 2131231978;
    /**
     * Gift_new jumps to 2131231984 after gift_liansong at 2131231978. No field here holds
     * 2131231979 to 2131231983.
     */
    public static final int gift_new = 2131231984;
    public static final int gift_send_bg = 2131231985;
    public static final int gift_tip_bg = 2131231986;
    public static final int gift_wall_bg = 2131231987;
    /**
     * Giftwall_ sorts after gift_wall_bg because 'w' comes after '_'. giftwall_bg is 2131231988
     * and giftwall_corner_bg is 2131231990, so no field here holds 2131231989.
     */
    public static final int giftwall_bg = 2131231988;
    public static final int giftwall_corner_bg = 2131231990;
    public static final int giftwall_detail_bg = 2131231993;
    /**
     * Four level pairs take 2131231995 to 2131232002. levelN_bg is 2131231995 + 2(N - 1) and its
     * _s is one more, so level3_bg is 2131231999 and level3_bg_s is 2131232000.
     */
    public static final int giftwall_level1_bg = 2131231995;
    public static final int giftwall_level1_bg_s = 2131231996;
    public static final int giftwall_level2_bg = 2131231997;
    public static final int giftwall_level2_bg_s = 2131231998;
    public static final int giftwall_level3_bg = 2131231999;
    public static final int giftwall_level3_bg_s = 2131232000;
    public static final int giftwall_level4_bg = 2131232001;
    public static final int giftwall_level4_bg_s = 2131232002;
    public static final int grade_289_bg = 2131232010;
    public static final int grade_bg = 2131232011;
    public static final int grey_radius_44 = 2131232018;
    public static final int guide_zhibo_xinren_1 = 2131232040;
    public static final int gy_load_dot_white = 2131232041;
    public static final int gy_logo = 2131232042;
    /**
     * The gy_one_login_ entries are consecutive, 2131232043 to 2131232047, in character order: bg,
     * btn_normal, checked, ic_chevron_left_black, unchecked.
     */
    public static final int gy_one_login_bg = 2131232043;
    public static final int gy_one_login_btn_normal = 2131232044;
    public static final int gy_one_login_checked = 2131232045;
    public static final int gy_one_login_ic_chevron_left_black = 2131232046;
    public static final int gy_one_login_unchecked = 2131232047;
    /**
     * Twenty padded entries take 2131232049 to 2131232068. The value for suffix n is 2131232048 +
     * n, so hand05 is 2131232053.
     */
    public static final int hand01 = 2131232049;
    public static final int hand02 = 2131232050;
    public static final int hand03 = 2131232051;
    public static final int hand04 = 2131232052;
    public static final int hand05 = 2131232053;
    public static final int hand06 = 2131232054;
    public static final int hand07 = 2131232055;
    public static final int hand08 = 2131232056;
    public static final int hand09 = 2131232057;
    public static final int hand10 = 2131232058;
    public static final int hand11 = 2131232059;
    public static final int hand12 = 2131232060;
    public static final int hand13 = 2131232061;
    public static final int hand14 = 2131232062;
    public static final int hand15 = 2131232063;
    public static final int hand16 = 2131232064;
    public static final int hand17 = 2131232065;
    public static final int hand18 = 2131232066;
    public static final int hand19 = 2131232067;
    public static final int hand20 = 2131232068;
    public static final int headline_arrow = 2131232070;
    public static final int highlight_bg = 2131232096;
    /**
     * The sel/unsel pair is consecutive, 2131232110 and 2131232111. horizontal_batch_bg follows at
     * 2131232112.
     */
    public static final int honor_indicator_sel = 2131232110;
    public static final int honor_indicator_unsel = 2131232111;
    public static final int horizontal_batch_bg = 2131232112;
    public static final int ic_arrow_back_black_24 = 2131232114;
    public static final int ic_arrow_back_white_24dp = 2131232115;
    public static final int ic_camera_solid = 2131232169;
    public static final int ic_clear_black_24 = 2131232177;
    public static final int ic_clock_black_24dp = 2131232178;
    public static final int ic_expand_less_black_12dp = 2131232180;
    public static final int ic_expand_more_black_12dp = 2131232181;
    public static final int ic_gif = 2131232182;
    public static final int ic_keyboard_black_24dp = 2131232183;
    public static final int ic_launcher = 2131232184;
    public static final int ic_launcher_background = 2131232185;
    /**
     * The ic_m3_ and ic_mtrl_ chip entries form one unbroken run from 2131232186 to 2131232192.
     * The m3 forms come first because '3' sorts before 't'.
     */
    public static final int ic_m3_chip_check = 2131232186;
    public static final int ic_m3_chip_checked_circle = 2131232187;
    public static final int ic_m3_chip_close = 2131232188;
    public static final int ic_mtrl_checked_circle = 2131232189;
    public static final int ic_mtrl_chip_checked_black = 2131232190;
    public static final int ic_mtrl_chip_checked_circle = 2131232191;
    public static final int ic_mtrl_chip_close_circle = 2131232192;
    public static final int ic_photo_camera = 2131232196;
    public static final int ic_photo_camera_white_48dp = 2131232197;
    public static final int ic_search_black_24 = 2131232200;
    public static final int icon = 2131232206;
    public static final int icon_apm_zanting = 2131232219;
    public static final int icon_arrow_right_gray = 2131232221;
    public static final int icon_arrow_right_yellow = 2131232222;
    public static final int icon_author_bg = 2131232227;
    public static final int icon_back = 2131232228;
    public static final int icon_beibao_kong = 2131232229;
    public static final int icon_blpz_photo_fz = 2131232234;
    public static final int icon_blpz_photo_sgd_auto = 2131232235;
    public static final int icon_blpz_photo_sgd_off = 2131232236;
    public static final int icon_blpz_photo_sgd_on = 2131232237;
    public static final int icon_bold_grey_guanbi = 2131232238;
    public static final int icon_bottom_chat_expression = 2131232239;
    public static final int icon_bottom_chat_input = 2131232240;
    public static final int icon_boy_20 = 2131232241;
    public static final int icon_boy_xh_16 = 2131232242;
    public static final int icon_boy_xh_28 = 2131232243;
    public static final int icon_card_gf = 2131232249;
    public static final int icon_card_xiaosp_bg = 2131232250;
    public static final int icon_card_xiaosp_entrance = 2131232251;
    public static final int icon_chat_friend_qz = 2131232257;
    public static final int icon_chat_more_blpz = 2131232258;
    public static final int icon_chat_more_dmx = 2131232259;
    public static final int icon_chat_more_jd = 2131232260;
    public static final int icon_chat_more_sm = 2131232261;
    public static final int icon_chat_more_sxlw = 2131232262;
    public static final int icon_chat_more_tx = 2131232263;
    public static final int icon_chat_more_xsp = 2131232264;
    public static final int icon_chat_more_zh = 2131232265;
    public static final int icon_chat_more_zp = 2131232266;
    public static final int icon_chat_more_zshb = 2131232267;
    public static final int icon_chat_nav_bq_n = 2131232268;
    public static final int icon_chat_nav_bq_s = 2131232269;
    public static final int icon_chat_nav_jp = 2131232270;
    public static final int icon_chat_nav_more = 2131232271;
    public static final int icon_chat_nav_yy = 2131232272;
    public static final int icon_chat_phiz_delete = 2131232273;
    public static final int icon_chat_phiz_jd = 2131232274;
    public static final int icon_chat_phiz_time = 2131232275;
    public static final int icon_chat_phiz_tj = 2131232276;
    public static final int icon_chat_phiz_tj_new = 2131232277;
    public static final int icon_chat_v = 2131232284;
    public static final int icon_check_checked = 2131232296;
    public static final int icon_check_checked_theme_purple = 2131232297;
    public static final int icon_check_uncheck = 2131232298;
    public static final int icon_chengjiu = 2131232299;
    public static final int icon_crowd_select_d = 2131232314;
    public static final int icon_crowd_select_n = 2131232315;
    public static final int icon_cv_zanting = 2131232316;
    public static final int icon_dacheng = 2131232319;
    public static final int icon_data_video = 2131232327;
    /**
     * These ids follow the text of the names, not the numbers in them. hg_10 is 2131232331 and
     * hg_11 is 2131232332, then hg_4 to hg_9 take 2131232333 to 2131232338. ty_3, xing_1 and yue_2
     * follow at 2131232339 to 2131232341.
     */
    public static final int icon_dengji_hg_10 = 2131232331;
    public static final int icon_dengji_hg_11 = 2131232332;
    public static final int icon_dengji_hg_4 = 2131232333;
    public static final int icon_dengji_hg_5 = 2131232334;
    public static final int icon_dengji_hg_6 = 2131232335;
    public static final int icon_dengji_hg_7 = 2131232336;
    public static final int icon_dengji_hg_8 = 2131232337;
    public static final int icon_dengji_hg_9 = 2131232338;
    public static final int icon_dengji_ty_3 = 2131232339;
    public static final int icon_dengji_xing_1 = 2131232340;
    public static final int icon_dengji_yue_2 = 2131232341;
    public static final int icon_dianzan = 2131232346;
    public static final int icon_dianzan_sel = 2131232347;
    public static final int icon_dongtai = 2131232356;
    public static final int icon_dongtai_renzheng = 2131232358;
    public static final int icon_dongtai_xuanzhong = 2131232359;
    public static final int icon_edit_site_arrow = 2131232379;
    public static final int icon_fanye_zuanshi_n = 2131232393;
    public static final int icon_fanye_zuanshi_s = 2131232394;
    /**
     * Three numbered frames take 2131232395 to 2131232397. The value for suffix n is 2131232394 +
     * n.
     */
    public static final int icon_fb_yl_bofang1 = 2131232395;
    public static final int icon_fb_yl_bofang2 = 2131232396;
    public static final int icon_fb_yl_bofang3 = 2131232397;
    public static final int icon_fenxing_baobao = 2131232409;
    public static final int icon_gbbp = 2131232417;
    public static final int icon_gengduo_circle = 2131232421;
    public static final int icon_gengduo_grey = 2131232422;
    public static final int icon_geren_liwu = 2131232426;
    public static final int icon_gerenziliao = 2131232428;
    public static final int icon_gerenziliao_hui = 2131232430;
    public static final int icon_gift_wall = 2131232431;
    public static final int icon_girl_20 = 2131232432;
    public static final int icon_girl_xh_16 = 2131232433;
    public static final int icon_girl_xh_28 = 2131232434;
    public static final int icon_grey_guanbi = 2131232439;
    public static final int icon_grzl_chengweiguizu = 2131232440;
    public static final int icon_grzly_suo = 2131232441;
    public static final int icon_guanzu_jia = 2131232455;
    public static final int icon_gudian_bofang = 2131232457;
    public static final int icon_hb_back = 2131232460;
    public static final int icon_head_return_white = 2131232462;
    public static final int icon_hesheng = 2131232463;
    public static final int icon_home_card_bb_n = 2131232469;
    public static final int icon_home_card_bb_s = 2131232470;
    public static final int icon_home_card_hf = 2131232471;
    public static final int icon_home_card_hot = 2131232472;
    public static final int icon_home_card_info_boy = 2131232473;
    public static final int icon_home_card_info_girl = 2131232474;
    public static final int icon_home_card_lbs = 2131232475;
    public static final int icon_home_like = 2131232477;
    public static final int icon_home_reply = 2131232478;
    public static final int icon_home_top_sx_n = 2131232479;
    public static final int icon_hong = 2131232480;
    public static final int icon_hongbao_zuanshi_24 = 2131232481;
    public static final int icon_huang = 2131232483;
    public static final int icon_image_select = 2131232490;
    public static final int icon_image_un_select = 2131232491;
    public static final int icon_info_clock_30 = 2131232492;
    public static final int icon_info_clock_72 = 2131232493;
    public static final int icon_info_img_more = 2131232496;
    public static final int icon_invite_selected = 2131232505;
    public static final int icon_invite_unselected = 2131232506;
    public static final int icon_jiahao = 2131232512;
    public static final int icon_jiantou_grey = 2131232517;
    public static final int icon_jiantou_right_12 = 2131232518;
    public static final int icon_jiantou_right_8 = 2131232519;
    public static final int icon_jiazai = 2131232522;
    /**
     * The jiazu entries are not consecutive: baijin, baiyin and bojin are 2131232523 to
     * 2131232525, then huajin is 2131232528 and zhizun is 2131232530.
     */
    public static final int icon_jiazu_baijin = 2131232523;
    public static final int icon_jiazu_baiyin = 2131232524;
    public static final int icon_jiazu_bojin = 2131232525;
    public static final int icon_jiazu_huajin = 2131232528;
    public static final int icon_jiazu_zhizun = 2131232530;
    public static final int icon_jiecang_kauijin = 2131232531;
    public static final int icon_jiecang_xiazai = 2131232532;
    public static final int icon_jinpai = 2131232534;
    public static final int icon_kaibo_beauty = 2131232536;
    public static final int icon_kaibo_yaoqing_xz_n = 2131232537;
    public static final int icon_kaibo_yaoqing_xz_s = 2131232538;
    public static final int icon_kong_zhuka = 2131232541;
    public static final int icon_lc_fenxiang = 2131232550;
    public static final int icon_lc_guzheng = 2131232551;
    public static final int icon_lc_jianpan = 2131232552;
    public static final int icon_lc_jita = 2131232553;
    public static final int icon_liaotian = 2131232563;
    public static final int icon_liaotian_hui = 2131232565;
    public static final int icon_like_heart = 2131232569;
    public static final int icon_live_chat_guard1 = 2131232570;
    public static final int icon_live_chat_guard2 = 2131232571;
    public static final int icon_live_lovegroup = 2131232581;
    public static final int icon_live_nian = 2131232582;
    public static final int icon_live_pipeiz = 2131232584;
    public static final int icon_live_pk = 2131232585;
    public static final int icon_live_yqz = 2131232591;
    public static final int icon_live_ziliao_fuzhi = 2131232592;
    public static final int icon_liwu_jiantou = 2131232601;
    /**
     * The discount entries 5 to 8 take 2131232604 to 2131232607. The value for suffix n is
     * 2131232599 + n.
     */
    public static final int icon_liwu_zhekou_5 = 2131232604;
    public static final int icon_liwu_zhekou_6 = 2131232605;
    public static final int icon_liwu_zhekou_7 = 2131232606;
    public static final int icon_liwu_zhekou_8 = 2131232607;
    public static final int icon_loading_33 = 2131232609;
    public static final int icon_login_fm_pyq = 2131232610;
    public static final int icon_login_fm_qzone = 2131232612;
    public static final int icon_login_fm_wb = 2131232613;
    public static final int icon_louzhu = 2131232615;
    public static final int icon_lu_cz = 2131232618;
    public static final int icon_luwu_xuanzhong = 2131232619;
    public static final int icon_lw_back = 2131232623;
    public static final int icon_lw_gz = 2131232624;
    public static final int icon_me_jcjl_fenxiang = 2131232642;
    public static final int icon_me_jcjl_kauijin = 2131232643;
    public static final int icon_me_jcjl_xiazai = 2131232644;
    public static final int icon_me_jcjl_zanting = 2131232645;
    /**
     * The medal entries sort as text: 1 is 2131232657, 10 is 2131232658, 11 is 2131232659, then 2
     * to 9 take 2131232660 to 2131232667. 9_1 to 9_3, new and zb follow up to 2131232672.
     */
    public static final int icon_medal_32_1 = 2131232657;
    public static final int icon_medal_32_10 = 2131232658;
    public static final int icon_medal_32_11 = 2131232659;
    public static final int icon_medal_32_2 = 2131232660;
    public static final int icon_medal_32_3 = 2131232661;
    public static final int icon_medal_32_4 = 2131232662;
    public static final int icon_medal_32_5 = 2131232663;
    public static final int icon_medal_32_6 = 2131232664;
    public static final int icon_medal_32_7 = 2131232665;
    public static final int icon_medal_32_8 = 2131232666;
    public static final int icon_medal_32_9 = 2131232667;
    public static final int icon_medal_32_9_1 = 2131232668;
    public static final int icon_medal_32_9_2 = 2131232669;
    public static final int icon_medal_32_9_3 = 2131232670;
    public static final int icon_medal_32_new = 2131232671;
    public static final int icon_medal_32_zb = 2131232672;
    public static final int icon_medal_guanfang_32_1 = 2131232673;
    public static final int icon_message_return_gray = 2131232677;
    public static final int icon_mingrentang = 2131232678;
    public static final int icon_money_28 = 2131232679;
    public static final int icon_money_36 = 2131232680;
    public static final int icon_my_blank = 2131232685;
    public static final int icon_my_hongbao_red = 2131232689;
    /**
     * Three numbered entries take 2131232691 to 2131232693, so hg_n is 2131232690 + n.
     */
    public static final int icon_my_ph_hg_1 = 2131232691;
    public static final int icon_my_ph_hg_2 = 2131232692;
    public static final int icon_my_ph_hg_3 = 2131232693;
    public static final int icon_my_setup_ok = 2131232697;
    public static final int icon_my_setup_search = 2131232698;
    public static final int icon_nan = 2131232699;
    public static final int icon_nan_la_l = 2131232700;
    public static final int icon_nav_lbs_s = 2131232701;
    public static final int icon_no_like_left = 2131232713;
    public static final int icon_no_like_right = 2131232714;
    public static final int icon_nv = 2131232715;
    public static final int icon_nv_la_l = 2131232716;
    public static final int icon_orders_guanbi = 2131232717;
    public static final int icon_pb_boy_xh = 2131232724;
    public static final int icon_pb_girl_xh = 2131232725;
    /**
     * The d/n pair for off_24 is consecutive, 2131232726 and 2131232727. The open_24_n entry
     * follows at 2131232728, because "off" sorts before "open".
     */
    public static final int icon_photoflash_off_24_d = 2131232726;
    public static final int icon_photoflash_off_24_n = 2131232727;
    public static final int icon_photoflash_open_24_n = 2131232728;
    public static final int icon_pinglun = 2131232730;
    public static final int icon_pinglun_guanbi = 2131232731;
    public static final int icon_qrcode = 2131232764;
    public static final int icon_remind_red_bg = 2131232774;
    public static final int icon_remind_red_s_bg = 2131232775;
    public static final int icon_remind_voice_delete = 2131232776;
    public static final int icon_remind_voice_mic_left = 2131232777;
    public static final int icon_remind_voice_mic_right = 2131232778;
    public static final int icon_remind_voice_warning = 2131232779;
    public static final int icon_reply_like_nor = 2131232785;
    public static final int icon_reply_like_sel = 2131232786;
    public static final int icon_sanjiao = 2131232787;
    public static final int icon_sc_zs = 2131232789;
    public static final int icon_search = 2131232790;
    public static final int icon_share_fz = 2131232799;
    public static final int icon_share_moments = 2131232800;
    public static final int icon_share_qq = 2131232801;
    public static final int icon_share_qzone = 2131232802;
    public static final int icon_share_sinaweibo = 2131232803;
    public static final int icon_share_weixin = 2131232804;
    /**
     * Five n/s pairs take 2131232805 to 2131232814 in the order pyq, qq, qz, wb, wx. Each _s is
     * its _n plus one, for example qq_n at 2131232807 and qq_s at 2131232808.
     */
    public static final int icon_share_zb_pyq_n = 2131232805;
    public static final int icon_share_zb_pyq_s = 2131232806;
    public static final int icon_share_zb_qq_n = 2131232807;
    public static final int icon_share_zb_qq_s = 2131232808;
    public static final int icon_share_zb_qz_n = 2131232809;
    public static final int icon_share_zb_qz_s = 2131232810;
    public static final int icon_share_zb_wb_n = 2131232811;
    public static final int icon_share_zb_wb_s = 2131232812;
    public static final int icon_share_zb_wx_n = 2131232813;
    public static final int icon_share_zb_wx_s = 2131232814;
    public static final int icon_shipinbofang = 2131232823;
    public static final int icon_shouchou_alipay = 2131232824;
    public static final int icon_shouchou_nal = 2131232825;
    public static final int icon_shouchou_sel = 2131232826;
    public static final int icon_shouchou_wechat = 2131232827;
    public static final int icon_shouhu_biaoti = 2131232829;
    public static final int icon_shouhu_kong = 2131232831;
    public static final int icon_sixin_fenxiang = 2131232844;
    public static final int icon_sixin_yaoqingjiechang = 2131232849;
    public static final int icon_sixin_zan_sel = 2131232851;
    public static final int icon_sx_biaoqing_nor = 2131232858;
    public static final int icon_sy_shengyin_nor = 2131232860;
    public static final int icon_sy_shengyin_sel = 2131232861;
    public static final int icon_sy_sixin = 2131232862;
    public static final int icon_tishi = 2131232870;
    public static final int icon_tishi_zhixiang = 2131232872;
    public static final int icon_tongpai = 2131232875;
    public static final int icon_unlock_gray = 2131232893;
    public static final int icon_user_guanbi = 2131232894;
    public static final int icon_video_record_arrow = 2131232896;
    public static final int icon_video_top_close = 2131232898;
    public static final int icon_white70_arrow = 2131232911;
    public static final int icon_white70_return = 2131232912;
    public static final int icon_wode = 2131232914;
    public static final int icon_wode_hui = 2131232917;
    public static final int icon_wulingchang = 2131232920;
    public static final int icon_wumeiyan = 2131232922;
    public static final int icon_wupinglun = 2131232923;
    public static final int icon_xc_shouqi = 2131232926;
    public static final int icon_xc_xiala = 2131232927;
    public static final int icon_xdoy_fanhui = 2131232928;
    public static final int icon_xiaosp_photo_delete_n = 2131232939;
    public static final int icon_xiaosp_photo_evert = 2131232940;
    public static final int icon_xiaosp_photo_ok_d = 2131232941;
    public static final int icon_xiaosp_photo_ok_n = 2131232942;
    public static final int icon_xiaosp_photo_upload = 2131232943;
    public static final int icon_yinpai = 2131232964;
    public static final int icon_zhibo = 2131232990;
    public static final int icon_zhibo_card_xiaosp = 2131232991;
    public static final int icon_zhibo_card_yxz = 2131232992;
    /**
     * The purchase pairs are consecutive: wx_n and wx_s are 2131232993 and 2131232994, zfb_n and
     * zfb_s are 2131232995 and 2131232996.
     */
    public static final int icon_zhibo_goumai_wx_n = 2131232993;
    public static final int icon_zhibo_goumai_wx_s = 2131232994;
    public static final int icon_zhibo_goumai_zfb_n = 2131232995;
    public static final int icon_zhibo_goumai_zfb_s = 2131232996;
    public static final int icon_zhibo_guanzhu_bg = 2131232998;
    public static final int icon_zhibo_hui = 2131232999;
    public static final int icon_zhibo_liwu_lj_n = 2131233000;
    /**
     * Eleven entries with no _7. They sort as text: 1 is 2131233001, then 10, 11 and 12, then 2 is
     * 2131233005, and on to 6 at 2131233009. 8 follows at 2131233010, only one above 6.
     */
    public static final int icon_zhibo_zan_1 = 2131233001;
    public static final int icon_zhibo_zan_10 = 2131233002;
    public static final int icon_zhibo_zan_11 = 2131233003;
    public static final int icon_zhibo_zan_12 = 2131233004;
    public static final int icon_zhibo_zan_2 = 2131233005;
    public static final int icon_zhibo_zan_3 = 2131233006;
    public static final int icon_zhibo_zan_4 = 2131233007;
    public static final int icon_zhibo_zan_5 = 2131233008;
    public static final int icon_zhibo_zan_6 = 2131233009;
    public static final int icon_zhibo_zan_8 = 2131233010;
    public static final int icon_zhibo_zan_9 = 2131233011;
    public static final int icon_zi = 2131233017;
    public static final int image_divider = 2131233041;
    /**
     * The selected/unselected pair is consecutive, 2131233042 and 2131233043. They follow
     * image_divider at 2131233041.
     */
    public static final int image_selected = 2131233042;
    public static final int image_unselected = 2131233043;
    public static final int img_chat_photo_boy = 2131233052;
    public static final int img_chat_photo_girl = 2131233053;
    public static final int img_member_red = 2131233078;
    public static final int img_zb_zw_80 = 2131233086;
    public static final int img_zhibo_red_bg = 2131233087;
    public static final int indicator_bg = 2131233089;
    /**
     * The green n/s pair is consecutive, 2131233100 and 2131233101.
     */
    public static final int iocn_select_green_n = 2131233100;
    public static final int iocn_select_green_s = 2131233101;
    public static final int item_comment_liwu = 2131233104;
    public static final int liansong_select_bg = 2131233145;
    /**
     * Twenty padded entries take 2131233146 to 2131233165. The value for suffix n is 2131233145 +
     * n. The run starts right after liansong_select_bg at 2131233145.
     */
    public static final int life01 = 2131233146;
    public static final int life02 = 2131233147;
    public static final int life03 = 2131233148;
    public static final int life04 = 2131233149;
    public static final int life05 = 2131233150;
    public static final int life06 = 2131233151;
    public static final int life07 = 2131233152;
    public static final int life08 = 2131233153;
    public static final int life09 = 2131233154;
    public static final int life10 = 2131233155;
    public static final int life11 = 2131233156;
    public static final int life12 = 2131233157;
    public static final int life13 = 2131233158;
    public static final int life14 = 2131233159;
    public static final int life15 = 2131233160;
    public static final int life16 = 2131233161;
    public static final int life17 = 2131233162;
    public static final int life18 = 2131233163;
    public static final int life19 = 2131233164;
    public static final int life20 = 2131233165;
    public static final int live_next_time_bg = 2131233186;
    public static final int live_pull = 2131233190;
    public static final int live_share_btn = 2131233191;
    /**
     * The base entry and its _100, _500 and _800 forms take 2131233192 to 2131233195. The numbered
     * forms follow as text; here that matches their numeric order.
     */
    public static final int live_small_gift_bg = 2131233192;
    public static final int live_small_gift_bg_100 = 2131233193;
    public static final int live_small_gift_bg_500 = 2131233194;
    public static final int live_small_gift_bg_800 = 2131233195;
    /**
     * Cancel, choice_bg and confirm take 2131233197 to 2131233199 in character order. No field
     * here holds 2131233196.
     */
    public static final int live_time_cancel = 2131233197;
    public static final int live_time_choice_bg = 2131233198;
    public static final int live_time_confirm = 2131233199;
    public static final int loading = 2131233205;
    public static final int logo_video_bendi = 2131233213;
    /**
     * The m3_ entries are consecutive, 2131233249 to 2131233259: eleven names and eleven values.
     * The four tabs entries close the run.
     */
    public static final int m3_appbar_background = 2131233249;
    public static final int m3_avd_hide_password = 2131233250;
    public static final int m3_avd_show_password = 2131233251;
    public static final int m3_password_eye = 2131233252;
    public static final int m3_popupmenu_background_overlay = 2131233253;
    public static final int m3_radiobutton_ripple = 2131233254;
    public static final int m3_selection_control_ripple = 2131233255;
    public static final int m3_tabs_background = 2131233256;
    public static final int m3_tabs_line_indicator = 2131233257;
    public static final int m3_tabs_rounded_line_indicator = 2131233258;
    public static final int m3_tabs_transparent_background = 2131233259;
    public static final int magic_cover = 2131233262;
    /**
     * Nine single-digit frames take 2131233277 to 2131233285. With one digit, text order and
     * numeric order agree, so frame n is 2131233277 + n. maintab_ follows at 2131233286.
     */
    public static final int maikefeng_animation_0 = 2131233277;
    public static final int maikefeng_animation_1 = 2131233278;
    public static final int maikefeng_animation_2 = 2131233279;
    public static final int maikefeng_animation_3 = 2131233280;
    public static final int maikefeng_animation_4 = 2131233281;
    public static final int maikefeng_animation_5 = 2131233282;
    public static final int maikefeng_animation_6 = 2131233283;
    public static final int maikefeng_animation_7 = 2131233284;
    public static final int maikefeng_animation_8 = 2131233285;
    /**
     * Four maintab_ entries take 2131233286 to 2131233289 in character order: chat, live,
     * personal, song.
     */
    public static final int maintab_chat = 2131233286;
    public static final int maintab_live = 2131233287;
    public static final int maintab_personal = 2131233288;
    public static final int maintab_song = 2131233289;
    /**
     * The material_ entries are consecutive, 2131233294 to 2131233303. The keyboard_arrow group
     * follows the order left, next, previous, right.
     */
    public static final int material_cursor_drawable = 2131233294;
    public static final int material_ic_calendar_black_24dp = 2131233295;
    public static final int material_ic_clear_black_24dp = 2131233296;
    public static final int material_ic_edit_black_24dp = 2131233297;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131233298;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131233299;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131233300;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131233301;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131233302;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131233303;
    public static final int medal_indicator = 2131233307;
    public static final int media_bofang = 2131233309;
    /**
     * Eleven padded frames take 2131233325 to 2131233335. The value for suffix n is 2131233324 +
     * n.
     */
    public static final int meiguihua0001 = 2131233325;
    public static final int meiguihua0002 = 2131233326;
    public static final int meiguihua0003 = 2131233327;
    public static final int meiguihua0004 = 2131233328;
    public static final int meiguihua0005 = 2131233329;
    public static final int meiguihua0006 = 2131233330;
    public static final int meiguihua0007 = 2131233331;
    public static final int meiguihua0008 = 2131233332;
    public static final int meiguihua0009 = 2131233333;
    public static final int meiguihua0010 = 2131233334;
    public static final int meiguihua0011 = 2131233335;
    public static final int message_enter = 2131233337;
    public static final int misteriousmen_bg = 2131233340;
    public static final int mn_dialog_view_bg = 2131233359;
    public static final int more = 2131233378;
    public static final int more_op_bg = 2131233380;
    public static final int more_vector = 2131233382;
    /**
     * The mtrl_ entries form one unbroken run from 2131233390 to 2131233426: 37 names and 37
     * values. Inside it the checkbox, switch thumb and switch track groups follow character order.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131233390;
    public static final int mtrl_checkbox_button = 2131233391;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131233392;
    public static final int mtrl_checkbox_button_icon = 2131233393;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131233394;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131233395;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131233396;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131233397;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131233398;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131233399;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131233400;
    public static final int mtrl_dialog_background = 2131233401;
    public static final int mtrl_dropdown_arrow = 2131233402;
    public static final int mtrl_ic_arrow_drop_down = 2131233403;
    public static final int mtrl_ic_arrow_drop_up = 2131233404;
    public static final int mtrl_ic_cancel = 2131233405;
    public static final int mtrl_ic_check_mark = 2131233406;
    public static final int mtrl_ic_checkbox_checked = 2131233407;
    public static final int mtrl_ic_checkbox_unchecked = 2131233408;
    public static final int mtrl_ic_error = 2131233409;
    public static final int mtrl_ic_indeterminate = 2131233410;
    public static final int mtrl_navigation_bar_item_background = 2131233411;
    public static final int mtrl_popupmenu_background = 2131233412;
    public static final int mtrl_popupmenu_background_overlay = 2131233413;
    /**
     * Ten switch thumb forms take 2131233414 to 2131233423. The plain form comes first, then
     * checked, checked_pressed, checked_unchecked, pressed and so on, sorted as text rather than
     * by state.
     */
    public static final int mtrl_switch_thumb = 2131233414;
    public static final int mtrl_switch_thumb_checked = 2131233415;
    public static final int mtrl_switch_thumb_checked_pressed = 2131233416;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131233417;
    public static final int mtrl_switch_thumb_pressed = 2131233418;
    public static final int mtrl_switch_thumb_pressed_checked = 2131233419;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131233420;
    public static final int mtrl_switch_thumb_unchecked = 2131233421;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131233422;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131233423;
    public static final int mtrl_switch_track = 2131233424;
    public static final int mtrl_switch_track_decoration = 2131233425;
    public static final int mtrl_tabs_default_indicator = 2131233426;
    public static final int navigation_empty_icon = 2131233432;
    public static final int new_dialog_bg = 2131233433;
    public static final int noble_name_lock_bg = 2131233441;
    public static final int noble_name_unlock_bg = 2131233442;
    /**
     * The notification_ entries and notify_panel_notification_icon_bg form one unbroken run from
     * 2131233443 to 2131233454: twelve names and twelve values.
     */
    public static final int notification_action_background = 2131233443;
    public static final int notification_bg = 2131233444;
    public static final int notification_bg_low = 2131233445;
    public static final int notification_bg_low_normal = 2131233446;
    public static final int notification_bg_low_pressed = 2131233447;
    public static final int notification_bg_normal = 2131233448;
    public static final int notification_bg_normal_pressed = 2131233449;
    public static final int notification_icon_background = 2131233450;
    public static final int notification_template_icon_bg = 2131233451;
    public static final int notification_template_icon_low_bg = 2131233452;
    public static final int notification_tile_bg = 2131233453;
    public static final int notify_panel_notification_icon_bg = 2131233454;
    /**
     * The sel/unsel pair is consecutive, 2131233459 and 2131233460. others01 follows at
     * 2131233461.
     */
    public static final int options_indicator_sel = 2131233459;
    public static final int options_indicator_unsel = 2131233460;
    /**
     * Twenty padded entries take 2131233461 to 2131233480. The value for suffix n is 2131233460 +
     * n, so others20 is 2131233480.
     */
    public static final int others01 = 2131233461;
    public static final int others02 = 2131233462;
    public static final int others03 = 2131233463;
    public static final int others04 = 2131233464;
    public static final int others05 = 2131233465;
    public static final int others06 = 2131233466;
    public static final int others07 = 2131233467;
    public static final int others08 = 2131233468;
    public static final int others09 = 2131233469;
    public static final int others10 = 2131233470;
    public static final int others11 = 2131233471;
    public static final int others12 = 2131233472;
    public static final int others13 = 2131233473;
    public static final int others14 = 2131233474;
    public static final int others15 = 2131233475;
    public static final int others16 = 2131233476;
    public static final int others17 = 2131233477;
    public static final int others18 = 2131233478;
    public static final int others19 = 2131233479;
    public static final int others20 = 2131233480;
    public static final int packgift_new_bg = 2131233484;
    public static final int packgift_num_bg = 2131233485;
    /**
     * Ten padded entries take 2131233486 to 2131233495. The value for suffix n is 2131233485 + n.
     */
    public static final int panta_01 = 2131233486;
    public static final int panta_02 = 2131233487;
    public static final int panta_03 = 2131233488;
    public static final int panta_04 = 2131233489;
    public static final int panta_05 = 2131233490;
    public static final int panta_06 = 2131233491;
    public static final int panta_07 = 2131233492;
    public static final int panta_08 = 2131233493;
    public static final int panta_09 = 2131233494;
    public static final int panta_10 = 2131233495;
    /**
     * The pay_ entries are sparse: 2131233498, 2131233501, 2131233503 and 2131233504.
     */
    public static final int pay_ali_icon = 2131233498;
    public static final int pay_method_select_icon = 2131233501;
    public static final int pay_radio_btn = 2131233503;
    public static final int pay_weixin_icon = 2131233504;
    public static final int permission_content_bg = 2131233507;
    /**
     * Thirteen padded frames take 2131233511 to 2131233523. The value for suffix n is 2131233510 +
     * n, so pijiu0013 is 2131233523.
     */
    public static final int pijiu0001 = 2131233511;
    public static final int pijiu0002 = 2131233512;
    public static final int pijiu0003 = 2131233513;
    public static final int pijiu0004 = 2131233514;
    public static final int pijiu0005 = 2131233515;
    public static final int pijiu0006 = 2131233516;
    public static final int pijiu0007 = 2131233517;
    public static final int pijiu0008 = 2131233518;
    public static final int pijiu0009 = 2131233519;
    public static final int pijiu0010 = 2131233520;
    public static final int pijiu0011 = 2131233521;
    public static final int pijiu0012 = 2131233522;
    public static final int pijiu0013 = 2131233523;
    public static final int play_icon = 2131233540;
    public static final int popup_background = 2131233541;
    public static final int profile_dialog_bg = 2131233552;
    public static final int profile_dialog_bottom = 2131233553;
    public static final int profile_divider = 2131233554;
    /**
     * Progress_drawable, progress_h and progressbar take 2131233558 to 2131233560. progress_ sorts
     * before progressb because '_' comes before 'b'.
     */
    public static final int progress_drawable = 2131233558;
    public static final int progress_h = 2131233559;
    public static final int progressbar = 2131233560;
    public static final int pull_progressbar = 2131233562;
    /**
     * The radius sizes sort as text, not as numbers: 10, 40, 44, 45 and 50 take 2131233569 to
     * 2131233573, then 6 is 2131233575 and 70 is 2131233576. No field here holds 2131233574.
     */
    public static final int purple_radius_10 = 2131233569;
    public static final int purple_radius_40 = 2131233570;
    public static final int purple_radius_44 = 2131233571;
    public static final int purple_radius_45 = 2131233572;
    public static final int purple_radius_50 = 2131233573;
    public static final int purple_radius_6 = 2131233575;
    public static final int purple_radius_70 = 2131233576;
    /**
     * Ten padded frames take 2131233581 to 2131233590. The value for suffix n is 2131233580 + n.
     */
    public static final int qingshu0001 = 2131233581;
    public static final int qingshu0002 = 2131233582;
    public static final int qingshu0003 = 2131233583;
    public static final int qingshu0004 = 2131233584;
    public static final int qingshu0005 = 2131233585;
    public static final int qingshu0006 = 2131233586;
    public static final int qingshu0007 = 2131233587;
    public static final int qingshu0008 = 2131233588;
    public static final int qingshu0009 = 2131233589;
    public static final int qingshu0010 = 2131233590;
    public static final int record_done = 2131233604;
    public static final int rect_rect_purple_5 = 2131233606;
    public static final int red_corner_drawable = 2131233610;
    public static final int reload_btn = 2131233619;
    public static final int reply_bg = 2131233623;
    public static final int report_btn = 2131233624;
    /**
     * Default, press and selector take 2131233625 to 2131233627 in character order.
     */
    public static final int retry_btn_default = 2131233625;
    public static final int retry_btn_press = 2131233626;
    public static final int retry_btn_selector = 2131233627;
    /**
     * The round_rect_ entries run from 2131233643 to 2131233651 with gaps at 2131233646,
     * 2131233648 and 2131233650.
     */
    public static final int round_rect_button_disable = 2131233643;
    public static final int round_rect_dark_yellow_button = 2131233644;
    public static final int round_rect_dark_yellow_pressed = 2131233645;
    public static final int round_rect_f0f0f0_8 = 2131233647;
    public static final int round_rect_f2f2f2_20 = 2131233649;
    public static final int round_rect_red_16 = 2131233651;
    /**
     * The scankit_ entries form one unbroken run from 2131233662 to 2131233680: nineteen names and
     * nineteen values.
     */
    public static final int scankit_appbar_pressed_selected = 2131233662;
    public static final int scankit_appbar_pressed_shape = 2131233663;
    public static final int scankit_back = 2131233664;
    public static final int scankit_dialog_bg = 2131233665;
    public static final int scankit_flash_selected_selector2 = 2131233666;
    public static final int scankit_flash_selector = 2131233667;
    public static final int scankit_flashlight_layer_off = 2131233668;
    public static final int scankit_flashlight_layer_on = 2131233669;
    public static final int scankit_flashlight_off = 2131233670;
    public static final int scankit_flashlight_on = 2131233671;
    public static final int scankit_hivision_light = 2131233672;
    public static final int scankit_ic_back = 2131233673;
    public static final int scankit_ic_back_mirroring = 2131233674;
    public static final int scankit_ic_light_off = 2131233675;
    public static final int scankit_ic_light_on = 2131233676;
    public static final int scankit_ic_photo = 2131233677;
    public static final int scankit_photo = 2131233678;
    public static final int scankit_scan_light = 2131233679;
    public static final int scankit_scan_tail = 2131233680;
    public static final int search_box = 2131233682;
    public static final int search_cursor = 2131233683;
    public static final int section_indicator_background_default_rounded = 2131233694;
    public static final int seek_volume_process = 2131233695;
    /**
     * The theme selectors are sparse: dark and dark_holo are 2131233704 and 2131233705, light and
     * light_holo are 2131233708 and 2131233709.
     */
    public static final int selector_dark_theme = 2131233704;
    public static final int selector_dark_theme_holo = 2131233705;
    public static final int selector_light_theme = 2131233708;
    public static final int selector_light_theme_holo = 2131233709;
    public static final int selector_pickerview_btn = 2131233710;
    public static final int send_button_bg = 2131233713;
    /**
     * Thirteen padded frames take 2131233719 to 2131233731. The value for suffix n is 2131233718 +
     * n.
     */
    public static final int shangremen0001 = 2131233719;
    public static final int shangremen0002 = 2131233720;
    public static final int shangremen0003 = 2131233721;
    public static final int shangremen0004 = 2131233722;
    public static final int shangremen0005 = 2131233723;
    public static final int shangremen0006 = 2131233724;
    public static final int shangremen0007 = 2131233725;
    public static final int shangremen0008 = 2131233726;
    public static final int shangremen0009 = 2131233727;
    public static final int shangremen0010 = 2131233728;
    public static final int shangremen0011 = 2131233729;
    public static final int shangremen0012 = 2131233730;
    public static final int shangremen0013 = 2131233731;
    public static final int shape_cool_num_bkg = 2131233732;
    public static final int shape_family_manager = 2131233734;
    public static final int shape_family_patriarch = 2131233735;
    public static final int share_bg = 2131233740;
    public static final int share_cancel_bg = 2131233741;
    /**
     * Five share button entries take 2131233746 to 2131233750 in character order: moments, qq,
     * qzone, weibo, weixin.
     */
    public static final int share_moments_btn = 2131233746;
    public static final int share_qq_btn = 2131233747;
    public static final int share_qzone_btn = 2131233748;
    public static final int share_weibo_btn = 2131233749;
    public static final int share_weixin_btn = 2131233750;
    /**
     * Twenty padded entries take 2131233761 to 2131233780. The value for suffix n is 2131233760 +
     * n, so smile12 is 2131233772.
     */
    public static final int smile01 = 2131233761;
    public static final int smile02 = 2131233762;
    public static final int smile03 = 2131233763;
    public static final int smile04 = 2131233764;
    public static final int smile05 = 2131233765;
    public static final int smile06 = 2131233766;
    public static final int smile07 = 2131233767;
    public static final int smile08 = 2131233768;
    public static final int smile09 = 2131233769;
    public static final int smile10 = 2131233770;
    public static final int smile11 = 2131233771;
    public static final int smile12 = 2131233772;
    public static final int smile13 = 2131233773;
    public static final int smile14 = 2131233774;
    public static final int smile15 = 2131233775;
    public static final int smile16 = 2131233776;
    public static final int smile17 = 2131233777;
    public static final int smile18 = 2131233778;
    public static final int smile19 = 2131233779;
    public static final int smile20 = 2131233780;
    /**
     * Eleven padded frames take 2131233793 to 2131233803. The value for suffix n is 2131233792 +
     * n. The digit 6 is part of the name stem, not a frame number.
     */
    public static final int super60001 = 2131233793;
    public static final int super60002 = 2131233794;
    public static final int super60003 = 2131233795;
    public static final int super60004 = 2131233796;
    public static final int super60005 = 2131233797;
    public static final int super60006 = 2131233798;
    public static final int super60007 = 2131233799;
    public static final int super60008 = 2131233800;
    public static final int super60009 = 2131233801;
    public static final int super60010 = 2131233802;
    public static final int super60011 = 2131233803;
    public static final int td_loading = 2131233831;
    public static final int test_level_drawable = 2131233835;
    public static final int text_indicator = 2131233837;
    public static final int title_back = 2131233844;
    public static final int toast_bg = 2131233847;
    /**
     * The dark/light pair is consecutive, 2131233848 and 2131233849.
     */
    public static final int tooltip_frame_dark = 2131233848;
    public static final int tooltip_frame_light = 2131233849;
    public static final int tx_my_blank = 2131233867;
    /**
     * The umcsdk_ entries form one unbroken run from 2131233868 to 2131233885: eighteen names and
     * eighteen values. The three login_btn states normal, press and unable take 2131233875 to
     * 2131233877.
     */
    public static final int umcsdk_check_image = 2131233868;
    public static final int umcsdk_exception_bg = 2131233869;
    public static final int umcsdk_exception_icon = 2131233870;
    public static final int umcsdk_get_smscode_btn_bg = 2131233871;
    public static final int umcsdk_load_complete_w = 2131233872;
    public static final int umcsdk_load_dot_white = 2131233873;
    public static final int umcsdk_login_btn_bg = 2131233874;
    public static final int umcsdk_login_btn_normal = 2131233875;
    public static final int umcsdk_login_btn_press = 2131233876;
    public static final int umcsdk_login_btn_unable = 2131233877;
    public static final int umcsdk_mobile_logo = 2131233878;
    public static final int umcsdk_return_bg = 2131233879;
    public static final int umcsdk_shape_input = 2131233880;
    public static final int umcsdk_sms_normal = 2131233881;
    public static final int umcsdk_sms_press = 2131233882;
    public static final int umcsdk_sms_unable = 2131233883;
    public static final int umcsdk_toast_bg = 2131233884;
    public static final int umcsdk_uncheck_image = 2131233885;
    public static final int uploading_progress = 2131233886;
    public static final int user_family_bg = 2131233890;
    public static final int user_fensituan_bg = 2131233891;
    /**
     * These entries sort as text: 0 is 2131233892, 1 is 2131233893, 10 is 2131233894, then 2 to 9
     * take 2131233895 to 2131233902, and cover ends at 2131233903. So bg_n is not 2131233892 + n
     * for n of 2 or more.
     */
    public static final int user_gain_bg_0 = 2131233892;
    public static final int user_gain_bg_1 = 2131233893;
    public static final int user_gain_bg_10 = 2131233894;
    public static final int user_gain_bg_2 = 2131233895;
    public static final int user_gain_bg_3 = 2131233896;
    public static final int user_gain_bg_4 = 2131233897;
    public static final int user_gain_bg_5 = 2131233898;
    public static final int user_gain_bg_6 = 2131233899;
    public static final int user_gain_bg_7 = 2131233900;
    public static final int user_gain_bg_8 = 2131233901;
    public static final int user_gain_bg_9 = 2131233902;
    public static final int user_gain_bg_cover = 2131233903;
    public static final int user_gap = 2131233904;
    public static final int user_guard_bg = 2131233905;
    public static final int user_guide = 2131233906;
    /**
     * Four numbered entries take 2131233907 to 2131233910, so user_index_n is 2131233906 + n.
     */
    public static final int user_index_1 = 2131233907;
    public static final int user_index_2 = 2131233908;
    public static final int user_index_3 = 2131233909;
    public static final int user_index_4 = 2131233910;
    public static final int user_medal_bg = 2131233911;
    public static final int voice_record_btn = 2131233922;
    public static final int weibosdk_common_shadow_top = 2131233942;
    public static final int weibosdk_empty_failed = 2131233943;
    public static final int wheel_bg = 2131233946;
    /**
     * The white_ entries are sparse and sort as text: bottom_radius_20, guanbi_36, then radius_12,
     * 20, 22 and 24. No field here holds 2131233956 or 2131233959.
     */
    public static final int white_bottom_radius_20 = 2131233955;
    public static final int white_guanbi_36 = 2131233957;
    public static final int white_radius_12 = 2131233958;
    public static final int white_radius_20 = 2131233960;
    public static final int white_radius_22 = 2131233961;
    public static final int white_radius_24 = 2131233962;
    public static final int wish_gift_bg = 2131233974;
    public static final int xuanzhuan = 2131234020;
    public static final int yellow_btn = 2131234044;
    /**
     * Fifteen padded frames take 2131234045 to 2131234059. The value for suffix n is 2131234044 +
     * n, so yingguangbao0015 is 2131234059.
     */
    public static final int yingguangbao0001 = 2131234045;
    public static final int yingguangbao0002 = 2131234046;
    public static final int yingguangbao0003 = 2131234047;
    public static final int yingguangbao0004 = 2131234048;
    public static final int yingguangbao0005 = 2131234049;
    public static final int yingguangbao0006 = 2131234050;
    public static final int yingguangbao0007 = 2131234051;
    public static final int yingguangbao0008 = 2131234052;
    public static final int yingguangbao0009 = 2131234053;
    public static final int yingguangbao0010 = 2131234054;
    public static final int yingguangbao0011 = 2131234055;
    public static final int yingguangbao0012 = 2131234056;
    public static final int yingguangbao0013 = 2131234057;
    public static final int yingguangbao0014 = 2131234058;
    public static final int yingguangbao0015 = 2131234059;
    public static final int yp_video_like = 2131234064;
    /**
     * Highest values in the class, 2131234069 to 2131234071. The span from 2131230769 to
     * 2131234071 covers 3303 possible values, but only 1282 fields are declared here, so most
     * values in that range match no field in this class.
     */
    public static final int zbx_radius_100_bg = 2131234069;
    public static final int zbx_radius_80_bg = 2131234070;
    public static final int zbx_round_bg = 2131234071;
}
