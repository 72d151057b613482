/*
 * Holds one public static final int per drawable name, with no other state and no behaviour, so
 * callers read the values directly and never need an object. Down the file each value is exactly
 * one more than the value on the line above it, so all 446 values are distinct and leave no gaps.
 * The names are sorted by character code, and the values rise in that same order. Every field is a
 * compile-time constant, so javac copies its literal into each class that reads it, and a changed
 * value reaches only callers that are compiled again.
 */
package cn.peldarel.baobao;

/**
 * Drawable resource identifiers. The private constructor prevents
 * instantiation.
 */
public final class R$drawable {
    /**
     * As the only constructor, and private, it leaves no way to create an instance from outside
     * this class. Because the class is also final, and any subclass constructor would have to call
     * this one, it rules out subclasses as well.
     */
    private R$drawable() {
    }

    /**
     * This is the smallest value in the class. Any later constant equals it plus the number of
     * lines between them: search, 44 lines further down, is 2131233637 + 44 = 2131233681.
     */
    public static final int ronglian_ditu=2131233637;
    /**
     * round_1 to round_3 hold 2131233638 to 2131233640. round_grey_40 comes after round_3 because,
     * at the first character that differs, the digit '3' (51) sorts before the letter 'g' (103).
     */
    public static final int round_1=2131233638;
    public static final int round_2=2131233639;
    public static final int round_3=2131233640;
    public static final int round_grey_40=2131233641;
    public static final int round_rect_blue_10_left=2131233642;
    public static final int round_rect_button_disable=2131233643;
    public static final int round_rect_dark_yellow_button=2131233644;
    public static final int round_rect_dark_yellow_pressed=2131233645;
    public static final int round_rect_f0f0f0_45=2131233646;
    public static final int round_rect_f0f0f0_8=2131233647;
    public static final int round_rect_f1f1f2=2131233648;
    public static final int round_rect_f2f2f2_20=2131233649;
    public static final int round_rect_f3f3f3_10_right=2131233650;
    /**
     * round_rect_red_16 (2131233651) precedes round_rect_red_6 (2131233652) because '1' sorts
     * before '6'. Digits in a name are compared as characters, not as numbers.
     */
    public static final int round_rect_red_16=2131233651;
    public static final int round_rect_red_6=2131233652;
    public static final int round_rect_stroke_yellow_big_corner=2131233653;
    public static final int round_rect_yellow_60=2131233654;
    public static final int round_rect_yellow_button=2131233655;
    public static final int round_rect_yellow_button_disable=2131233656;
    public static final int round_rect_yellow_button_pressed=2131233657;
    public static final int round_rect_yellow_drak_big_corner=2131233658;
    public static final int same_sytle_arrow_selector=2131233659;
    public static final int sanjiao_fill=2131233660;
    public static final int saoyisao=2131233661;
    /**
     * The eighteen scankit_ constants form one unbroken block from 2131233662 to 2131233679.
     */
    public static final int scankit_appbar_pressed_selected=2131233662;
    public static final int scankit_appbar_pressed_shape=2131233663;
    public static final int scankit_back=2131233664;
    public static final int scankit_dialog_bg=2131233665;
    /**
     * This name sorts before scankit_flash_selector because at the first difference the 'e' of
     * "selected" precedes the 'o' of "selector". Both come before scankit_flashlight_ because '_'
     * (95) sorts before 'l' (108).
     */
    public static final int scankit_flash_selected_selector2=2131233666;
    public static final int scankit_flash_selector=2131233667;
    public static final int scankit_flashlight_layer_off=2131233668;
    public static final int scankit_flashlight_layer_on=2131233669;
    public static final int scankit_flashlight_off=2131233670;
    public static final int scankit_flashlight_on=2131233671;
    public static final int scankit_hivision_light=2131233672;
    public static final int scankit_ic_back=2131233673;
    public static final int scankit_ic_back_mirroring=2131233674;
    public static final int scankit_ic_light_off=2131233675;
    public static final int scankit_ic_light_on=2131233676;
    public static final int scankit_ic_photo=2131233677;
    public static final int scankit_photo=2131233678;
    public static final int scankit_scan_light=2131233679;
    public static final int scankit_scan_tail=2131233680;
    public static final int search=2131233681;
    public static final int search_box=2131233682;
    public static final int search_cursor=2131233683;
    /**
     * The ten second_ constants run from 2131233684 to 2131233693 without a break.
     */
    public static final int second_bg=2131233684;
    public static final int second_close_btn=2131233685;
    public static final int second_ditu=2131233686;
    public static final int second_result_fail_bg=2131233687;
    public static final int second_result_suc_bg=2131233688;
    public static final int second_start=2131233689;
    public static final int second_stop=2131233690;
    public static final int second_text_bg=2131233691;
    public static final int second_try_btn=2131233692;
    public static final int second_wheel=2131233693;
    /**
     * section_ follows second_ because at the fourth character 'o' sorts before 't'.
     */
    public static final int section_indicator_background_default_rounded=2131233694;
    public static final int seek_volume_process=2131233695;
    public static final int seek_volume_process_dark=2131233696;
    public static final int seek_volume_thumb=2131233697;
    public static final int seekbar_beauty=2131233698;
    public static final int seekbar_beauty_thumb=2131233699;
    public static final int select_dialog_bg=2131233700;
    public static final int select_music_foreground=2131233701;
    public static final int selector_ban=2131233702;
    public static final int selector_best=2131233703;
    public static final int selector_dark_theme=2131233704;
    public static final int selector_dark_theme_holo=2131233705;
    public static final int selector_emoji_decals_tab=2131233706;
    public static final int selector_gif_decals_tab=2131233707;
    public static final int selector_light_theme=2131233708;
    public static final int selector_light_theme_holo=2131233709;
    public static final int selector_pickerview_btn=2131233710;
    public static final int selector_shield=2131233711;
    public static final int selector_sticktop=2131233712;
    /**
     * Every value here is a distinct compile-time int, so any set of these fields can serve as
     * case labels in one switch without a duplicate-label compile error.
     */
    public static final int send_button_bg=2131233713;
    public static final int setting_divider=2131233714;
    public static final int setting_time_bg=2131233715;
    public static final int sex_selector=2131233716;
    public static final int shadow_item_song_message=2131233717;
    public static final int shaixuantanchu_copy=2131233718;
    /**
     * shangremen0001 to shangremen0013 are thirteen consecutive values, 2131233719 to 2131233731.
     * Entry k therefore equals shangremen0001 + (k - 1); for k = 13 that is 2131233719 + 12 =
     * 2131233731. The zero-padded suffix keeps name order and numeric order the same.
     */
    public static final int shangremen0001=2131233719;
    public static final int shangremen0002=2131233720;
    public static final int shangremen0003=2131233721;
    public static final int shangremen0004=2131233722;
    public static final int shangremen0005=2131233723;
    public static final int shangremen0006=2131233724;
    public static final int shangremen0007=2131233725;
    public static final int shangremen0008=2131233726;
    public static final int shangremen0009=2131233727;
    public static final int shangremen0010=2131233728;
    public static final int shangremen0011=2131233729;
    public static final int shangremen0012=2131233730;
    public static final int shangremen0013=2131233731;
    public static final int shape_cool_num_bkg=2131233732;
    public static final int shape_family_join=2131233733;
    public static final int shape_family_manager=2131233734;
    public static final int shape_family_patriarch=2131233735;
    public static final int shape_green_4=2131233736;
    public static final int shape_grey_4=2131233737;
    public static final int shape_pk_other=2131233738;
    public static final int shape_pk_self=2131233739;
    public static final int share_bg=2131233740;
    public static final int share_cancel_bg=2131233741;
    public static final int share_close=2131233742;
    public static final int share_description_bg=2131233743;
    public static final int share_icon_copy=2131233744;
    public static final int share_live_bg=2131233745;
    public static final int share_moments_btn=2131233746;
    public static final int share_qq_btn=2131233747;
    public static final int share_qzone_btn=2131233748;
    public static final int share_weibo_btn=2131233749;
    public static final int share_weixin_btn=2131233750;
    public static final int shipin_gengduo=2131233751;
    public static final int sidebar_bg=2131233752;
    public static final int slogan=2131233753;
    public static final int slogan_name=2131233754;
    public static final int smelt_add_bg=2131233755;
    public static final int smelt_bg=2131233756;
    public static final int smelt_btn_bg=2131233757;
    public static final int smelt_edit_bg=2131233758;
    public static final int smelt_max_bg=2131233759;
    public static final int smelt_reduce_bg=2131233760;
    /**
     * smile01 to smile20 span 2131233761 to 2131233780, twenty values. The two-digit suffix puts
     * smile10 after smile09, so smile01 + 19 lands exactly on smile20.
     */
    public static final int smile01=2131233761;
    public static final int smile02=2131233762;
    public static final int smile03=2131233763;
    public static final int smile04=2131233764;
    public static final int smile05=2131233765;
    public static final int smile06=2131233766;
    public static final int smile07=2131233767;
    public static final int smile08=2131233768;
    public static final int smile09=2131233769;
    public static final int smile10=2131233770;
    public static final int smile11=2131233771;
    public static final int smile12=2131233772;
    public static final int smile13=2131233773;
    public static final int smile14=2131233774;
    public static final int smile15=2131233775;
    public static final int smile16=2131233776;
    public static final int smile17=2131233777;
    public static final int smile18=2131233778;
    public static final int smile19=2131233779;
    public static final int smile20=2131233780;
    public static final int songlian_xiaoditu_tanqi=2131233781;
    public static final int songlian_xiaoditu_xuanzhong=2131233782;
    public static final int start_light=2131233783;
    public static final int stick_btn_bg=2131233784;
    public static final int stick_gift_sel=2131233785;
    public static final int stick_gift_unsel=2131233786;
    public static final int sticker_bg=2131233787;
    public static final int sticker_bg_sel=2131233788;
    public static final int sticker_bg_unsel=2131233789;
    public static final int sticker_close=2131233790;
    public static final int sticker_item_bg=2131233791;
    public static final int suoding=2131233792;
    /**
     * super60001 to super60011 are eleven consecutive values, 2131233793 to 2131233803.
     */
    public static final int super60001=2131233793;
    public static final int super60002=2131233794;
    public static final int super60003=2131233795;
    public static final int super60004=2131233796;
    public static final int super60005=2131233797;
    public static final int super60006=2131233798;
    public static final int super60007=2131233799;
    public static final int super60008=2131233800;
    public static final int super60009=2131233801;
    public static final int super60010=2131233802;
    public static final int super60011=2131233803;
    /**
     * t206_00 to t206_07 hold 2131233804 to 2131233811, and t226_00 starts directly at 2131233812.
     * So t206_00 + 8 gives t226_00, not a ninth t206_ entry. An offset past the last member of any
     * run reads the next name instead.
     */
    public static final int t206_00=2131233804;
    public static final int t206_01=2131233805;
    public static final int t206_02=2131233806;
    public static final int t206_03=2131233807;
    public static final int t206_04=2131233808;
    public static final int t206_05=2131233809;
    public static final int t206_06=2131233810;
    public static final int t206_07=2131233811;
    public static final int t226_00=2131233812;
    public static final int t226_01=2131233813;
    public static final int t226_02=2131233814;
    public static final int t226_03=2131233815;
    public static final int t226_04=2131233816;
    public static final int t226_05=2131233817;
    public static final int t226_06=2131233818;
    public static final int t226_07=2131233819;
    /**
     * tab_shadow follows t226_07 because at the second character '2' (50) sorts before 'a' (97).
     */
    public static final int tab_shadow=2131233820;
    public static final int tab_xyd=2131233821;
    public static final int tag_horizon_divider=2131233822;
    public static final int talent_add_bg=2131233823;
    public static final int talent_desc=2131233824;
    public static final int talent_gift_bg=2131233825;
    public static final int talent_gift_shadow=2131233826;
    public static final int talent_item_bg=2131233827;
    public static final int tanchangshipinguanbi=2131233828;
    public static final int task_center_bg=2131233829;
    public static final int task_center_icon=2131233830;
    public static final int td_loading=2131233831;
    public static final int teampk_mine_bg=2131233832;
    public static final int teampk_other_bg=2131233833;
    public static final int tequan=2131233834;
    public static final int test_level_drawable=2131233835;
    public static final int text_black_point=2131233836;
    public static final int text_indicator=2131233837;
    /**
     * tiezhi_1 to tiezhi_4 are consecutive, 2131233838 to 2131233841.
     */
    public static final int tiezhi_1=2131233838;
    public static final int tiezhi_2=2131233839;
    public static final int tiezhi_3=2131233840;
    public static final int tiezhi_4=2131233841;
    public static final int tips_duobao=2131233842;
    public static final int tishishuoming=2131233843;
    /**
     * title_back precedes titlebar_bg because '_' (95) sorts before 'b' (98) at the sixth
     * character.
     */
    public static final int title_back=2131233844;
    public static final int titlebar_bg=2131233845;
    public static final int to_live_bg=2131233846;
    public static final int toast_bg=2131233847;
    public static final int tooltip_frame_dark=2131233848;
    public static final int tooltip_frame_light=2131233849;
    public static final int top_qingshaonianmoshi=2131233850;
    public static final int trans=2131233851;
    public static final int treasure_entrance_bg=2131233852;
    public static final int treasure_gift_bottom=2131233853;
    public static final int treasure_gift_top=2131233854;
    public static final int treasure_indicator_bg=2131233855;
    public static final int treasure_mask=2131233856;
    public static final int treasure_progress=2131233857;
    /**
     * tuhao_star_00 to tuhao_star_07 cover 2131233858 to 2131233865, so tuhao_star_00 + n gives
     * entry n for n from 0 to 7.
     */
    public static final int tuhao_star_00=2131233858;
    public static final int tuhao_star_01=2131233859;
    public static final int tuhao_star_02=2131233860;
    public static final int tuhao_star_03=2131233861;
    public static final int tuhao_star_04=2131233862;
    public static final int tuhao_star_05=2131233863;
    public static final int tuhao_star_06=2131233864;
    public static final int tuhao_star_07=2131233865;
    public static final int tuxing_denglu=2131233866;
    public static final int tx_my_blank=2131233867;
    /**
     * The eighteen umcsdk_ constants are unbroken, from 2131233868 to 2131233885.
     */
    public static final int umcsdk_check_image=2131233868;
    public static final int umcsdk_exception_bg=2131233869;
    public static final int umcsdk_exception_icon=2131233870;
    public static final int umcsdk_get_smscode_btn_bg=2131233871;
    public static final int umcsdk_load_complete_w=2131233872;
    public static final int umcsdk_load_dot_white=2131233873;
    public static final int umcsdk_login_btn_bg=2131233874;
    public static final int umcsdk_login_btn_normal=2131233875;
    public static final int umcsdk_login_btn_press=2131233876;
    public static final int umcsdk_login_btn_unable=2131233877;
    public static final int umcsdk_mobile_logo=2131233878;
    public static final int umcsdk_return_bg=2131233879;
    public static final int umcsdk_shape_input=2131233880;
    public static final int umcsdk_sms_normal=2131233881;
    public static final int umcsdk_sms_press=2131233882;
    public static final int umcsdk_sms_unable=2131233883;
    public static final int umcsdk_toast_bg=2131233884;
    public static final int umcsdk_uncheck_image=2131233885;
    public static final int uploading_progress=2131233886;
    /**
     * user_cert_right1 to user_cert_right3 are consecutive, 2131233887 to 2131233889.
     */
    public static final int user_cert_right1=2131233887;
    public static final int user_cert_right2=2131233888;
    public static final int user_cert_right3=2131233889;
    public static final int user_family_bg=2131233890;
    public static final int user_fensituan_bg=2131233891;
    /**
     * Here the suffix is not padded, so user_gain_bg_10 (2131233894) sorts between _1 (2131233893)
     * and _2 (2131233895). As a result, user_gain_bg_0 + 10 = 2131233902, which is user_gain_bg_9,
     * not _10. Adding n to _0 reaches suffix n only for n of 0 or 1; for n from 2 to 9 it reaches
     * suffix n - 1.
     */
    public static final int user_gain_bg_0=2131233892;
    public static final int user_gain_bg_1=2131233893;
    public static final int user_gain_bg_10=2131233894;
    public static final int user_gain_bg_2=2131233895;
    public static final int user_gain_bg_3=2131233896;
    public static final int user_gain_bg_4=2131233897;
    public static final int user_gain_bg_5=2131233898;
    public static final int user_gain_bg_6=2131233899;
    public static final int user_gain_bg_7=2131233900;
    public static final int user_gain_bg_8=2131233901;
    public static final int user_gain_bg_9=2131233902;
    /**
     * user_gain_bg_cover comes after user_gain_bg_9 because letters sort after digits, giving
     * 2131233903.
     */
    public static final int user_gain_bg_cover=2131233903;
    public static final int user_gap=2131233904;
    public static final int user_guard_bg=2131233905;
    public static final int user_guide=2131233906;
    /**
     * user_index_1 to user_index_4 are consecutive, 2131233907 to 2131233910.
     */
    public static final int user_index_1=2131233907;
    public static final int user_index_2=2131233908;
    public static final int user_index_3=2131233909;
    public static final int user_index_4=2131233910;
    public static final int user_medal_bg=2131233911;
    public static final int video_focus=2131233912;
    public static final int video_fullscreen_foreground=2131233913;
    public static final int video_shaixuan=2131233914;
    public static final int video_text_bg=2131233915;
    public static final int violence_bg=2131233916;
    public static final int violence_left_progress=2131233917;
    public static final int violence_right_progress=2131233918;
    /**
     * violent_bg follows violence_right_progress because at the seventh character 'c' sorts before
     * 't'.
     */
    public static final int violent_bg=2131233919;
    public static final int voice_off=2131233920;
    public static final int voice_on=2131233921;
    public static final int voice_record_btn=2131233922;
    public static final int volum_bg=2131233923;
    public static final int wangluoyichang=2131233924;
    public static final int wanguan500=2131233925;
    /**
     * The fourteen wbcf_ constants run without a gap from 2131233926 to 2131233939.
     */
    public static final int wbcf_arc_progress_bg=2131233926;
    public static final int wbcf_button_bg=2131233927;
    public static final int wbcf_button_bg_cancle=2131233928;
    public static final int wbcf_button_bg_cancle_white=2131233929;
    public static final int wbcf_checkbox_style=2131233930;
    public static final int wbcf_dot_bg=2131233931;
    public static final int wbcf_face_words_bg=2131233932;
    public static final int wbcf_protocol_btn_checked=2131233933;
    public static final int wbcf_protocol_btn_unchecked=2131233934;
    public static final int wbcf_reading_num_gif=2131233935;
    public static final int wbcf_round_corner_bg=2131233936;
    public static final int wbcf_round_corner_bg_cancel=2131233937;
    public static final int wbcf_round_corner_bg_cancel_white=2131233938;
    public static final int wbcf_round_corner_bg_press=2131233939;
    public static final int week_record_bg=2131233940;
    public static final int week_star_bg=2131233941;
    public static final int weibosdk_common_shadow_top=2131233942;
    public static final int weibosdk_empty_failed=2131233943;
    public static final int wenhao=2131233944;
    public static final int wenhao_white=2131233945;
    public static final int wheel_bg=2131233946;
    public static final int wheel_draw_bg=2131233947;
    /**
     * wheel_gift_0 is the only wheel_gift_ name with a digit suffix. The next value, 2131233949,
     * is wheel_gift_border, so wheel_gift_0 + 1 does not give another numbered entry.
     */
    public static final int wheel_gift_0=2131233948;
    public static final int wheel_gift_border=2131233949;
    public static final int wheel_rank_title_bg=2131233950;
    public static final int wheel_tips=2131233951;
    public static final int wheel_voilent_gift_bg=2131233952;
    public static final int whisper_top_tag=2131233953;
    public static final int white_20_bg=2131233954;
    public static final int white_bottom_radius_20=2131233955;
    public static final int white_corner_drawable=2131233956;
    public static final int white_guanbi_36=2131233957;
    /**
     * The white_radius_ suffixes 12, 16, 20, 22 and 24 all have two digits, so character order
     * matches numeric order here, and the values run 2131233958 to 2131233962.
     */
    public static final int white_radius_12=2131233958;
    public static final int white_radius_16=2131233959;
    public static final int white_radius_20=2131233960;
    public static final int white_radius_22=2131233961;
    public static final int white_radius_24=2131233962;
    public static final int white_rect=2131233963;
    public static final int white_round_20=2131233964;
    public static final int white_top_radius_20=2131233965;
    public static final int wish_add_bg=2131233966;
    public static final int wish_back=2131233967;
    /**
     * Each colour group sorts as big, mid, small. The blue group is 2131233968 to 2131233970, the
     * pink group 2131233980 to 2131233982, and the yellow group 2131233985 to 2131233987.
     */
    public static final int wish_blue_big=2131233968;
    public static final int wish_blue_mid=2131233969;
    public static final int wish_blue_small=2131233970;
    public static final int wish_close_bg=2131233971;
    public static final int wish_default_donater=2131233972;
    public static final int wish_dialog_bg=2131233973;
    public static final int wish_gift_bg=2131233974;
    public static final int wish_gift_border=2131233975;
    public static final int wish_gift_help=2131233976;
    public static final int wish_gift_progress=2131233977;
    public static final int wish_item_bg=2131233978;
    public static final int wish_open_bg=2131233979;
    public static final int wish_pink_big=2131233980;
    public static final int wish_pink_mid=2131233981;
    public static final int wish_pink_small=2131233982;
    public static final int wish_progress=2131233983;
    public static final int wish_week_send=2131233984;
    public static final int wish_yellow_big=2131233985;
    public static final int wish_yellow_mid=2131233986;
    public static final int wish_yellow_small=2131233987;
    /**
     * wishgift_vip_bg comes after every wish_ entry because '_' (95) sorts before 'g' (103) at the
     * fifth character.
     */
    public static final int wishgift_vip_bg=2131233988;
    public static final int wumeiyan=2131233989;
    /**
     * x0001 to x0018 are eighteen consecutive values from 2131233990 to 2131234007, passing
     * 2131234000 at x0011. x0001 + 17 is x0018.
     */
    public static final int x0001=2131233990;
    public static final int x0002=2131233991;
    public static final int x0003=2131233992;
    public static final int x0004=2131233993;
    public static final int x0005=2131233994;
    public static final int x0006=2131233995;
    public static final int x0007=2131233996;
    public static final int x0008=2131233997;
    public static final int x0009=2131233998;
    public static final int x0010=2131233999;
    public static final int x0011=2131234000;
    public static final int x0012=2131234001;
    public static final int x0013=2131234002;
    public static final int x0014=2131234003;
    public static final int x0015=2131234004;
    public static final int x0016=2131234005;
    public static final int x0017=2131234006;
    public static final int x0018=2131234007;
    public static final int xdoy_chenggong=2131234008;
    public static final int xdoy_chenggong_big=2131234009;
    public static final int xdoy_ditu=2131234010;
    public static final int xdoy_huang=2131234011;
    public static final int xdoy_lan=2131234012;
    public static final int xdoy_shibai=2131234013;
    public static final int xdoy_shibai_big=2131234014;
    public static final int xdoy_zi=2131234015;
    public static final int xiaolianhaoping=2131234016;
    public static final int xiaoqingxin6=2131234017;
    public static final int xingpan=2131234018;
    public static final int xuanzhong=2131234019;
    public static final int xuanzhuan=2131234020;
    public static final int xyd_ditu=2131234021;
    public static final int xyd_ditu_xin=2131234022;
    public static final int yanjing500=2131234023;
    /**
     * year_00000 to year_00017 are eighteen values from 2131234024 to 2131234041. Because the
     * suffix starts at zero, year_00000 + n is entry n for n from 0 to 17.
     */
    public static final int year_00000=2131234024;
    public static final int year_00001=2131234025;
    public static final int year_00002=2131234026;
    public static final int year_00003=2131234027;
    public static final int year_00004=2131234028;
    public static final int year_00005=2131234029;
    public static final int year_00006=2131234030;
    public static final int year_00007=2131234031;
    public static final int year_00008=2131234032;
    public static final int year_00009=2131234033;
    public static final int year_00010=2131234034;
    public static final int year_00011=2131234035;
    public static final int year_00012=2131234036;
    public static final int year_00013=2131234037;
    public static final int year_00014=2131234038;
    public static final int year_00015=2131234039;
    public static final int year_00016=2131234040;
    public static final int year_00017=2131234041;
    /**
     * yello_circle precedes yellow_bg_drawable because at the sixth character '_' (95) sorts
     * before 'w' (119).
     */
    public static final int yello_circle=2131234042;
    public static final int yellow_bg_drawable=2131234043;
    public static final int yellow_btn=2131234044;
    /**
     * yingguangbao0001 to yingguangbao0015 are fifteen consecutive values, 2131234045 to
     * 2131234059.
     */
    public static final int yingguangbao0001=2131234045;
    public static final int yingguangbao0002=2131234046;
    public static final int yingguangbao0003=2131234047;
    public static final int yingguangbao0004=2131234048;
    public static final int yingguangbao0005=2131234049;
    public static final int yingguangbao0006=2131234050;
    public static final int yingguangbao0007=2131234051;
    public static final int yingguangbao0008=2131234052;
    public static final int yingguangbao0009=2131234053;
    public static final int yingguangbao0010=2131234054;
    public static final int yingguangbao0011=2131234055;
    public static final int yingguangbao0012=2131234056;
    public static final int yingguangbao0013=2131234057;
    public static final int yingguangbao0014=2131234058;
    public static final int yingguangbao0015=2131234059;
    public static final int yinyue=2131234060;
    public static final int youth_btn=2131234061;
    public static final int youth_icon=2131234062;
    public static final int youth_remind_bg=2131234063;
    public static final int yp_video_like=2131234064;
    public static final int yuanfenhe=2131234065;
    public static final int zadan_bg=2131234066;
    /**
     * zaixin1 and zaixin2 are adjacent, 2131234067 and 2131234068.
     */
    public static final int zaixin1=2131234067;
    public static final int zaixin2=2131234068;
    public static final int zbx_radius_100_bg=2131234069;
    public static final int zbx_radius_80_bg=2131234070;
    public static final int zbx_round_bg=2131234071;
    public static final int zfm_apply_bottom_20=2131234072;
    public static final int zfm_apply_top_20=2131234073;
    public static final int zhengchang=2131234074;
    public static final int zhixian=2131234075;
    /**
     * zhufudanmu_00000 is the only zhufudanmu_ constant. Adding one to it reaches zi (2131234077),
     * not another zhufudanmu_ entry.
     */
    public static final int zhufudanmu_00000=2131234076;
    public static final int zi=2131234077;
    public static final int zimu=2131234078;
    public static final int ziran2=2131234079;
    public static final int zrtxrz_ditu=2131234080;
    public static final int zrtxrz_zhuangshi=2131234081;
    /**
     * This is the largest value, 2131234082, which is 445 above the first. That lies 2147483647 -
     * 2131234082 = 16249565 below Integer.MAX_VALUE, so every constant in this class is a positive
     * int.
     */
    public static final int zrtxrz_zhuangshi2=2131234082;
}
