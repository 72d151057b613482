/*
 * Declares only public static final int fields, each set from a hex literal, so every field is a
 * compile-time constant that javac copies into any class that reads it. Such a class keeps the old
 * number until it is recompiled, even after the value here changes. The values rise by exactly one
 * per field in declaration order, from 0x7f1202b3 to 0x7f12044c, and the names are sorted by
 * character code. The class is final, has no methods and no instance fields, and keeps no state
 * beyond these constants, so no call order applies.
 */
package cn.peldarel.baobao;

// String resource ID constants.
public final class R$string {
    /**
     * Lowest value in the run. 0x7f1202b3 is 2131886771 in decimal, well below Integer.MAX_VALUE
     * (2147483647), so this field and every later one stays a positive int. Each following field
     * adds one, so the next field holds 0x7f1202b4.
     */
    public static final int dyngest_result_sliding_two_fingers_up = 0x7f1202b3;
    public static final int dyngest_result_stop_sign = 0x7f1202b4;
    public static final int dyngest_result_swiping_down = 0x7f1202b5;
    public static final int dyngest_result_swiping_left = 0x7f1202b6;
    public static final int dyngest_result_swiping_right = 0x7f1202b7;
    public static final int dyngest_result_swiping_up = 0x7f1202b8;
    public static final int dyngest_result_thump_down = 0x7f1202b9;
    public static final int dyngest_result_thump_up = 0x7f1202ba;
    public static final int dyngest_result_zooming_in_with_full_hand = 0x7f1202bb;
    public static final int dyngest_result_zooming_in_with_two_fingers = 0x7f1202bc;
    public static final int dyngest_result_zooming_out_with_full_hand = 0x7f1202bd;
    public static final int dyngest_result_zooming_out_with_two_fingers = 0x7f1202be;
    /**
     * Follows 0x7f1202be on the line above by one. A name that is a prefix of another sorts first,
     * so edit comes before edit_adds and edit_beauty. Renaming a field breaks every reference to
     * it at compile time. Changing only its number compiles cleanly, but classes that were not
     * rebuilt keep the old inlined value.
     */
    public static final int edit = 0x7f1202bf;
    public static final int edit_adds = 0x7f1202c0;
    public static final int edit_beauty = 0x7f1202c1;
    public static final int edit_brightness = 0x7f1202c2;
    public static final int edit_circle_contact = 0x7f1202c3;
    public static final int edit_circle_desc = 0x7f1202c4;
    public static final int edit_circle_name = 0x7f1202c5;
    public static final int edit_circle_reason = 0x7f1202c6;
    public static final int edit_contrast = 0x7f1202c7;
    public static final int edit_edit = 0x7f1202c8;
    public static final int edit_exposure = 0x7f1202c9;
    public static final int edit_filter = 0x7f1202ca;
    public static final int edit_frame = 0x7f1202cb;
    public static final int edit_hue = 0x7f1202cc;
    public static final int edit_saturation = 0x7f1202cd;
    public static final int edit_sharpness = 0x7f1202ce;
    public static final int edit_user_background = 0x7f1202cf;
    public static final int edit_vibrance = 0x7f1202d0;
    public static final int edit_video = 0x7f1202d1;
    public static final int effect = 0x7f1202d2;
    public static final int effect_close_tip = 0x7f1202d3;
    public static final int effect_open_tip = 0x7f1202d4;
    /**
     * Follows effect_open_tip because the names compare character by character: at the seventh
     * character '_' (0x5F) sorts below 's' (0x73). This keeps effect_* ahead of effects_*.
     */
    public static final int effects_activity = 0x7f1202d5;
    public static final int effects_buy = 0x7f1202d6;
    public static final int effects_buy_tip = 0x7f1202d7;
    public static final int effects_privilege = 0x7f1202d8;
    /**
     * Sorts after effects_privilege for the same reason, since '_' (0x5F) is below 't' (0x74) at
     * the seventh character. The value 0x7f1202d9 still follows 0x7f1202d8 by one.
     */
    public static final int effecttype = 0x7f1202d9;
    public static final int egg_choice_desc = 0x7f1202da;
    public static final int egg_desc = 0x7f1202db;
    public static final int egg_help = 0x7f1202dc;
    public static final int egg_record_of_mine = 0x7f1202dd;
    public static final int egg_rule = 0x7f1202de;
    public static final int electric = 0x7f1202df;
    public static final int empty_str = 0x7f1202e0;
    public static final int envelope_btn_desc = 0x7f1202e1;
    public static final int ermi_create_circle_schema = 0x7f1202e2;
    public static final int ermi_create_circle_schema_desc1 = 0x7f1202e3;
    public static final int ermi_create_circle_schema_desc2 = 0x7f1202e4;
    public static final int ermi_create_circle_schema_desc3 = 0x7f1202e5;
    public static final int ermi_create_circle_schema_desc4 = 0x7f1202e6;
    public static final int ermi_create_circle_schema_desc5 = 0x7f1202e7;
    public static final int error_a11y_label = 0x7f1202e8;
    public static final int error_create_file = 0x7f1202e9;
    public static final int error_icon_content_description = 0x7f1202ea;
    public static final int error_too_short = 0x7f1202eb;
    public static final int exchange_price = 0x7f1202ec;
    public static final int exit = 0x7f1202ed;
    public static final int exit_immdiately = 0x7f1202ee;
    public static final int exit_remind = 0x7f1202ef;
    public static final int exit_with_follow = 0x7f1202f0;
    /**
     * The exo_ fields run in name order through exo_controls_*, exo_download_*, exo_item_list and
     * exo_track_*. Each step is +1, so 0x7f1202f1 here reaches 0x7f120318 at exo_track_unknown, 40
     * fields in all.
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
    /**
     * The low byte rolls over here: 0x7f1202ff + 1 = 0x7f120300. The sequence has no gap at the
     * carry, so a check that two of these ids are adjacent can simply compare their difference
     * with 1.
     */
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
    /**
     * Comes after exo_track_surround because that name is its prefix. The digits inside the name
     * are legal in a Java identifier because they do not come first.
     */
    public static final int exo_track_surround_5_point_1 = 0x7f120316;
    public static final int exo_track_surround_7_point_1 = 0x7f120317;
    public static final int exo_track_unknown = 0x7f120318;
    public static final int experience_current = 0x7f120319;
    public static final int experience_lv = 0x7f12031a;
    public static final int expired = 0x7f12031b;
    public static final int exposed_dropdown_menu_content_description = 0x7f12031c;
    public static final int express = 0x7f12031d;
    public static final int expression = 0x7f12031e;
    public static final int expression_download = 0x7f12031f;
    public static final int expression_download_none = 0x7f120320;
    public static final int eye_bingtang = 0x7f120321;
    public static final int eye_dadizong = 0x7f120322;
    public static final int eye_hanxi = 0x7f120323;
    public static final int eye_jiaotangzong = 0x7f120324;
    public static final int eye_meizihong = 0x7f120325;
    public static final int eye_naichase = 0x7f120326;
    public static final int eye_nvshen = 0x7f120327;
    public static final int eye_qizhifen = 0x7f120328;
    public static final int eye_shaonvfen = 0x7f120329;
    public static final int eye_wanxiahong = 0x7f12032a;
    public static final int eye_xingzi = 0x7f12032b;
    public static final int eye_yanxunzong = 0x7f12032c;
    public static final int eye_yuanqiju = 0x7f12032d;
    public static final int eye_ziranlan = 0x7f12032e;
    public static final int eyebrow_biaozhun = 0x7f12032f;
    public static final int eyebrow_chunhei = 0x7f120330;
    public static final int eyebrow_cuhei = 0x7f120331;
    public static final int eyebrow_danhui = 0x7f120332;
    public static final int eyebrow_heise = 0x7f120333;
    public static final int eyebrow_liuye = 0x7f120334;
    public static final int eyebrow_rongrong = 0x7f120335;
    public static final int eyebrow_xihei = 0x7f120336;
    public static final int eyebrow_yesheng = 0x7f120337;
    public static final int eyebrow_ziranhei = 0x7f120338;
    public static final int eyebrow_zongse = 0x7f120339;
    public static final int eyelash_chibang = 0x7f12033a;
    public static final int eyelash_juanqiao = 0x7f12033b;
    public static final int eyelash_manhua = 0x7f12033c;
    public static final int eyelash_nongmi = 0x7f12033d;
    public static final int eyelash_shanxing = 0x7f12033e;
    public static final int eyelash_wumei = 0x7f12033f;
    public static final int eyelash_xiachui = 0x7f120340;
    public static final int eyelash_ziran = 0x7f120341;
    public static final int eywbig = 0x7f120342;
    public static final int fab_transformation_scrim_behavior = 0x7f120343;
    public static final int fab_transformation_sheet_behavior = 0x7f120344;
    public static final int face_106_desc = 0x7f120345;
    public static final int face_106_title = 0x7f120346;
    public static final int face_280_desc = 0x7f120347;
    public static final int face_280_title = 0x7f120348;
    public static final int face_attr_desc = 0x7f120349;
    public static final int face_attr_title = 0x7f12034a;
    public static final int face_cluster_class_name = 0x7f12034b;
    public static final int face_cluster_clean = 0x7f12034c;
    public static final int face_cluster_null_class_name = 0x7f12034d;
    public static final int face_cluster_start = 0x7f12034e;
    public static final int face_cluster_upload = 0x7f12034f;
    public static final int face_count = 0x7f120350;
    public static final int face_mask_desc = 0x7f120351;
    public static final int face_mask_title = 0x7f120352;
    public static final int face_more_than_one = 0x7f120353;
    public static final int face_verify_detect = 0x7f120354;
    public static final int face_verify_no_detect = 0x7f120355;
    public static final int face_verify_none_desc = 0x7f120356;
    public static final int face_verify_none_title = 0x7f120357;
    public static final int face_verify_upload_desc = 0x7f120358;
    public static final int facebook_app_id = 0x7f120359;
    public static final int facial_1 = 0x7f12035a;
    public static final int facial_2 = 0x7f12035b;
    public static final int facial_3 = 0x7f12035c;
    public static final int facial_4 = 0x7f12035d;
    public static final int facial_fajixian = 0x7f12035e;
    public static final int facial_gaoguang = 0x7f12035f;
    public static final int facial_jingzhi = 0x7f120360;
    public static final int facial_shensui = 0x7f120361;
    public static final int facial_xiaov = 0x7f120362;
    public static final int facial_yingjun = 0x7f120363;
    public static final int facial_ziran = 0x7f120364;
    public static final int fail_auth = 0x7f120365;
    public static final int failure = 0x7f120366;
    public static final int family = 0x7f120367;
    public static final int family_appoint_administrator = 0x7f120368;
    public static final int family_appoint_patriarch = 0x7f120369;
    public static final int family_callup = 0x7f12036a;
    public static final int family_callup_content = 0x7f12036b;
    public static final int family_calluppick_content = 0x7f12036c;
    public static final int family_chat_follow = 0x7f12036d;
    public static final int family_chat_followed = 0x7f12036e;
    public static final int family_check_profile = 0x7f12036f;
    public static final int family_create_first_hint = 0x7f120370;
    public static final int family_create_input_name = 0x7f120371;
    public static final int family_create_name_hint = 0x7f120372;
    public static final int family_create_succ = 0x7f120373;
    public static final int family_create_succ_line1 = 0x7f120374;
    public static final int family_create_succ_line2 = 0x7f120375;
    public static final int family_create_upload_por = 0x7f120376;
    public static final int family_create_upload_por_but = 0x7f120377;
    public static final int family_grab_redpacket = 0x7f120378;
    public static final int family_id = 0x7f120379;
    public static final int family_info = 0x7f12037a;
    public static final int family_invite = 0x7f12037b;
    public static final int family_join = 0x7f12037c;
    public static final int family_joined = 0x7f12037d;
    public static final int family_list_browser = 0x7f12037e;
    public static final int family_location_select = 0x7f12037f;
    public static final int family_member = 0x7f120380;
    public static final int family_message_manager = 0x7f120381;
    public static final int family_more = 0x7f120382;
    public static final int family_name_title = 0x7f120383;
    public static final int family_notice_title = 0x7f120384;
    /**
     * Four separate constants, 0x7f120385 to 0x7f120388, one apart. Every value in the class is
     * distinct and a constant expression, so any of them can serve together as case labels in one
     * switch without a duplicate-label error.
     */
    public static final int family_of_her = 0x7f120385;
    public static final int family_of_his = 0x7f120386;
    public static final int family_of_it = 0x7f120387;
    public static final int family_of_mine = 0x7f120388;
    public static final int family_patriarch_quit = 0x7f120389;
    public static final int family_pk_ing = 0x7f12038a;
    public static final int family_portrait_notice = 0x7f12038b;
    public static final int family_quit = 0x7f12038c;
    public static final int family_red = 0x7f12038d;
    public static final int family_red_amount = 0x7f12038e;
    public static final int family_red_amount_int = 0x7f12038f;
    public static final int family_red_remind = 0x7f120390;
    public static final int family_redpacket_grab = 0x7f120391;
    public static final int family_redpacket_rise = 0x7f120392;
    public static final int family_remove = 0x7f120393;
    public static final int family_remove_member = 0x7f120394;
    public static final int family_suffix = 0x7f120395;
    public static final int family_suffix_nickname = 0x7f120396;
    public static final int family_update_head = 0x7f120397;
    public static final int family_update_name = 0x7f120398;
    public static final int family_update_notice = 0x7f120399;
    public static final int fate_chat_item = 0x7f12039a;
    public static final int fatebox = 0x7f12039b;
    public static final int fatebox_all_gifts = 0x7f12039c;
    public static final int fatebox_coinnum = 0x7f12039d;
    public static final int fatebox_draw_more = 0x7f12039e;
    public static final int fatebox_draw_tip1 = 0x7f12039f;
    /**
     * Sorts before fatebox_draw_tip_top because '2' (0x32) is below '_' (0x5F) at the first
     * differing character. The value 0x7f1203a0 follows 0x7f12039f with the same kind of carry as
     * at 0x7f1202ff.
     */
    public static final int fatebox_draw_tip2 = 0x7f1203a0;
    public static final int fatebox_draw_tip_top = 0x7f1203a1;
    public static final int fatebox_free_open = 0x7f1203a2;
    public static final int fatebox_high = 0x7f1203a3;
    public static final int fatebox_num_left = 0x7f1203a4;
    public static final int fatebox_total_reward = 0x7f1203a5;
    public static final int fear = 0x7f1203a6;
    public static final int feature_adaptive_sharpen = 0x7f1203a7;
    public static final int feature_algorithm = 0x7f1203a8;
    public static final int feature_amazing_sticker = 0x7f1203a9;
    public static final int feature_animoji_algo = 0x7f1203aa;
    public static final int feature_ar = 0x7f1203ab;
    public static final int feature_ar_bracelet = 0x7f1203ac;
    public static final int feature_ar_earrings = 0x7f1203ad;
    public static final int feature_ar_glasses = 0x7f1203ae;
    public static final int feature_ar_hair_dye = 0x7f1203af;
    public static final int feature_ar_hat = 0x7f1203b0;
    public static final int feature_ar_landmark = 0x7f1203b1;
    public static final int feature_ar_lipstick = 0x7f1203b2;
    public static final int feature_ar_nail = 0x7f1203b3;
    public static final int feature_ar_necklace = 0x7f1203b4;
    public static final int feature_ar_object = 0x7f1203b5;
    public static final int feature_ar_purse = 0x7f1203b6;
    public static final int feature_ar_ring = 0x7f1203b7;
    public static final int feature_ar_scan = 0x7f1203b8;
    public static final int feature_ar_shoe = 0x7f1203b9;
    public static final int feature_ar_sky_land = 0x7f1203ba;
    public static final int feature_ar_slam = 0x7f1203bb;
    public static final int feature_ar_try_on = 0x7f1203bc;
    public static final int feature_ar_watch = 0x7f1203bd;
    public static final int feature_avaboost = 0x7f1203be;
    public static final int feature_avatar = 0x7f1203bf;
    public static final int feature_avatar_drive = 0x7f1203c0;
    public static final int feature_bach_skeleton = 0x7f1203c1;
    public static final int feature_back_mount = 0x7f1203c2;
    public static final int feature_background_blur = 0x7f1203c3;
    public static final int feature_beauty_lite = 0x7f1203c4;
    public static final int feature_beauty_standard = 0x7f1203c5;
    /**
     * feature_c1 and feature_c2 sort ahead of feature_car because the digits '1' and '2' (0x31,
     * 0x32) are below 'a' (0x61).
     */
    public static final int feature_c1 = 0x7f1203c6;
    public static final int feature_c2 = 0x7f1203c7;
    public static final int feature_car = 0x7f1203c8;
    public static final int feature_chroma_keying = 0x7f1203c9;
    public static final int feature_chroma_keying_soft = 0x7f1203ca;
    public static final int feature_chroma_matting_sticker = 0x7f1203cb;
    public static final int feature_cine_move = 0x7f1203cc;
    public static final int feature_cine_move_breath = 0x7f1203cd;
    public static final int feature_cine_move_heart_beat = 0x7f1203ce;
    public static final int feature_cine_move_rot360 = 0x7f1203cf;
    public static final int feature_cine_move_snake = 0x7f1203d0;
    public static final int feature_concentrate = 0x7f1203d1;
    public static final int feature_creation_kit = 0x7f1203d2;
    public static final int feature_dynamic_gesture = 0x7f1203d3;
    public static final int feature_effect = 0x7f1203d4;
    public static final int feature_emotion_driven = 0x7f1203d5;
    public static final int feature_face = 0x7f1203d6;
    public static final int feature_face_cluster = 0x7f1203d7;
    public static final int feature_face_verify = 0x7f1203d8;
    /**
     * Follows feature_face_verify because at the thirteenth character '_' (0x5F) is below 'f'
     * (0x66). The two are different fields that share the prefix feature_face.
     */
    public static final int feature_facefitting = 0x7f1203d9;
    public static final int feature_game = 0x7f1203da;
    public static final int feature_gaze_estimation = 0x7f1203db;
    public static final int feature_gift_sticker = 0x7f1203dc;
    public static final int feature_hair_parse = 0x7f1203dd;
    public static final int feature_hand = 0x7f1203de;
    public static final int feature_head_seg = 0x7f1203df;
    public static final int feature_human_distance = 0x7f1203e0;
    public static final int feature_image_quality = 0x7f1203e1;
    public static final int feature_light = 0x7f1203e2;
    public static final int feature_matting_sticker = 0x7f1203e3;
    public static final int feature_night_scene = 0x7f1203e4;
    public static final int feature_onekey_enhance = 0x7f1203e5;
    public static final int feature_pet_face = 0x7f1203e6;
    public static final int feature_photo_night_scene = 0x7f1203e7;
    public static final int feature_portrait = 0x7f1203e8;
    public static final int feature_prevent_goof_1 = 0x7f1203e9;
    public static final int feature_prevent_goof_2 = 0x7f1203ea;
    public static final int feature_qr_scan = 0x7f1203eb;
    public static final int feature_saliency_matting = 0x7f1203ec;
    public static final int feature_skeleton = 0x7f1203ed;
    public static final int feature_skeleton_3d = 0x7f1203ee;
    public static final int feature_skin_segmentation = 0x7f1203ef;
    public static final int feature_sky_seg = 0x7f1203f0;
    public static final int feature_sport = 0x7f1203f1;
    public static final int feature_sport_assistance = 0x7f1203f2;
    public static final int feature_sticker = 0x7f1203f3;
    public static final int feature_style_makeup = 0x7f1203f4;
    public static final int feature_style_makeup_local = 0x7f1203f5;
    public static final int feature_taint_detect = 0x7f1203f6;
    public static final int feature_test = 0x7f1203f7;
    public static final int feature_test_sticker = 0x7f1203f8;
    public static final int feature_vida = 0x7f1203f9;
    public static final int feature_video_cls = 0x7f1203fa;
    public static final int feature_video_deflicker = 0x7f1203fb;
    public static final int feature_video_lite_hdr = 0x7f1203fc;
    public static final int feature_video_sr = 0x7f1203fd;
    public static final int feature_video_stab = 0x7f1203fe;
    public static final int feature_video_vfi = 0x7f1203ff;
    /**
     * A second carry: 0x7f1203ff + 1 = 0x7f120400. Only the hex digits roll over, and the step is
     * still one.
     */
    public static final int feedback_hint = 0x7f120400;
    public static final int feedback_image_title = 0x7f120401;
    public static final int feedback_max_length = 0x7f120402;
    public static final int feedback_sub_title = 0x7f120403;
    public static final int feedback_submit_tip = 0x7f120404;
    public static final int feedback_submiting = 0x7f120405;
    public static final int feedback_title = 0x7f120406;
    public static final int feedback_video_invalid = 0x7f120407;
    public static final int feedback_video_max = 0x7f120408;
    public static final int feedback_video_permission = 0x7f120409;
    public static final int feedback_video_permission_high = 0x7f12040a;
    public static final int feedback_video_title = 0x7f12040b;
    public static final int feedback_video_too_big = 0x7f12040c;
    /**
     * Keeps its spelling exactly as declared. It sorts after feedback_video_too_big because 'p'
     * follows 'o' at the position where the two names first differ. Any reference has to use this
     * exact spelling to compile.
     */
    public static final int feedback_videp_submiting = 0x7f12040d;
    public static final int female = 0x7f12040e;
    public static final int fennen = 0x7f12040f;
    public static final int file_check_fail = 0x7f120410;
    public static final int file_not_prepared = 0x7f120411;
    public static final int filter = 0x7f120412;
    /**
     * Field names are case-sensitive. Uppercase letters (0x41 to 0x5A) sort below lowercase ones
     * (0x61 to 0x7A), so filter_ABG, filter_Earlybird and filter_HUJI take 0x7f120413 to
     * 0x7f120415, ahead of filter_aikefa.
     */
    public static final int filter_ABG = 0x7f120413;
    public static final int filter_Earlybird = 0x7f120414;
    public static final int filter_HUJI = 0x7f120415;
    public static final int filter_aikefa = 0x7f120416;
    public static final int filter_aizhicheng = 0x7f120417;
    public static final int filter_all = 0x7f120418;
    public static final int filter_amaro = 0x7f120419;
    public static final int filter_andiao = 0x7f12041a;
    public static final int filter_antique = 0x7f12041b;
    public static final int filter_baixi = 0x7f12041c;
    public static final int filter_baixue = 0x7f12041d;
    public static final int filter_beauty = 0x7f12041e;
    public static final int filter_beihaidao = 0x7f12041f;
    public static final int filter_blackcat = 0x7f120420;
    public static final int filter_brannan = 0x7f120421;
    public static final int filter_brooklyn = 0x7f120422;
    public static final int filter_calm = 0x7f120423;
    public static final int filter_campan = 0x7f120424;
    public static final int filter_chalk = 0x7f120425;
    public static final int filter_chaobai = 0x7f120426;
    public static final int filter_chuanwei = 0x7f120427;
    public static final int filter_chujian = 0x7f120428;
    public static final int filter_chulian = 0x7f120429;
    public static final int filter_chuxin = 0x7f12042a;
    public static final int filter_cool = 0x7f12042b;
    public static final int filter_crayon = 0x7f12042c;
    public static final int filter_cream = 0x7f12042d;
    public static final int filter_degula = 0x7f12042e;
    public static final int filter_dongren = 0x7f12042f;
    public static final int filter_emerald = 0x7f120430;
    public static final int filter_evergreen = 0x7f120431;
    public static final int filter_fairytale = 0x7f120432;
    public static final int filter_feifan = 0x7f120433;
    public static final int filter_female = 0x7f120434;
    public static final int filter_fenci = 0x7f120435;
    public static final int filter_freud = 0x7f120436;
    public static final int filter_fushi = 0x7f120437;
    public static final int filter_gaojihui = 0x7f120438;
    public static final int filter_gaoqing = 0x7f120439;
    public static final int filter_guowang = 0x7f12043a;
    public static final int filter_haian = 0x7f12043b;
    public static final int filter_haibianrenxiang = 0x7f12043c;
    public static final int filter_haidao = 0x7f12043d;
    public static final int filter_healthy = 0x7f12043e;
    public static final int filter_heben = 0x7f12043f;
    public static final int filter_hefe = 0x7f120440;
    public static final int filter_heibai = 0x7f120441;
    public static final int filter_heijin = 0x7f120442;
    public static final int filter_hongchun = 0x7f120443;
    public static final int filter_hongsefugu = 0x7f120444;
    public static final int filter_hongzong = 0x7f120445;
    public static final int filter_huanfu = 0x7f120446;
    public static final int filter_hudson = 0x7f120447;
    public static final int filter_huopo = 0x7f120448;
    public static final int filter_hutaomu = 0x7f120449;
    public static final int filter_inkwell = 0x7f12044a;
    public static final int filter_jiaopian = 0x7f12044b;
    /**
     * Highest value, 0x7f12044c, which is 2131887180 in decimal. From 0x2b3 (691) to 0x44c (1100)
     * there are 1100 - 691 + 1 = 410 values, one for each of the 410 fields, so no number is
     * skipped or reused.
     */
    public static final int filter_jiari = 0x7f12044c;
}
