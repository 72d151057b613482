/*
 * Maps string resource names to fixed int IDs, one public static final constant per name, for
 * Android code to pass to resource lookups such as Context.getString, which throws
 * Resources.NotFoundException for an ID with no matching entry. The class holds no state and no
 * methods. Each field is a compile-time constant, so javac copies its value into every class that
 * reads it, and a changed value here reaches callers only after they are recompiled too. The 438
 * entries are listed in ASCII name order. Their IDs rise by one per line from 0x7f120919 (pout) to
 * 0x7f120ace (stag_new), so no two names share an ID.
 */
package cn.peldarel.baobao;

/**
 * Final and made only of static constants, so it cannot be extended and an instance would carry no
 * data; code reads the values as R$string.name. Because each field is a constant int, it can serve
 * as a case label in a switch, and reads of it are folded into the calling class at compile time
 * rather than loaded from here at run time.
 */
public final class R$string {
    /**
     * First and lowest ID in this listing. 0x7f120919 is 2131888409 in decimal, the form
     * Integer.toString gives, and its lower 16 bits, 0x0919, are 2329. Later entries count up from
     * here by one, so an entry's ID minus this value gives its position: preview on the next line
     * is 0x7f12091a, offset 1.
     */
    public static final int pout=0x7f120919;
    /**
     * A bare name sorts before every longer name that begins with it. So preview (0x7f12091a)
     * precedes preview_beauty_reset and preview_save_local, which take the next two IDs.
     */
    public static final int preview=0x7f12091a;
    public static final int preview_beauty_reset=0x7f12091b;
    public static final int preview_save_local=0x7f12091c;
    public static final int privacy_content=0x7f12091d;
    public static final int privacy_disagree_tip=0x7f12091e;
    public static final int privacy_protol=0x7f12091f;
    public static final int private_envelope=0x7f120920;
    public static final int product=0x7f120921;
    public static final int profile_area=0x7f120922;
    public static final int profile_complete=0x7f120923;
    public static final int profile_donate_coin=0x7f120924;
    public static final int profile_edit_gallery_tip=0x7f120925;
    public static final int profile_edit_tag=0x7f120926;
    public static final int profile_guest_whisper_empty=0x7f120927;
    public static final int profile_item_psign=0x7f120928;
    public static final int profile_item_set_hint=0x7f120929;
    public static final int profile_length_suffix=0x7f12092a;
    public static final int profile_medal=0x7f12092b;
    public static final int profile_nickname_hint=0x7f12092c;
    public static final int profile_photo=0x7f12092d;
    public static final int profile_portrait_hint=0x7f12092e;
    public static final int profile_post_song=0x7f12092f;
    public static final int profile_self_whisper_empty=0x7f120930;
    public static final int profile_sex_hint=0x7f120931;
    public static final int prompt_flow_using=0x7f120932;
    public static final int property=0x7f120933;
    public static final int protocol=0x7f120934;
    public static final int publish=0x7f120935;
    public static final int punch_express=0x7f120936;
    public static final int punching=0x7f120937;
    /**
     * The pupil_ names form a block of 14 adjacent IDs, 0x7f120938 through 0x7f120945. Their order
     * follows name order and nothing else, and any pupil_ name added between them would shift
     * every later value by one.
     */
    public static final int pupil_babizi=0x7f120938;
    public static final int pupil_chujianhui=0x7f120939;
    public static final int pupil_huilv=0x7f12093a;
    public static final int pupil_huitong=0x7f12093b;
    public static final int pupil_hunxuelan=0x7f12093c;
    public static final int pupil_hunxuelv=0x7f12093d;
    public static final int pupil_hunxuezong=0x7f12093e;
    public static final int pupil_huoxing=0x7f12093f;
    public static final int pupil_kekezong=0x7f120940;
    public static final int pupil_mitaofen=0x7f120941;
    public static final int pupil_shuiguanghei=0x7f120942;
    public static final int pupil_xingkonglan=0x7f120943;
    public static final int pupil_xinxinzi=0x7f120944;
    public static final int pupil_yuansheng=0x7f120945;
    public static final int push_cat_body=0x7f120946;
    public static final int push_cat_head=0x7f120947;
    public static final int push_up=0x7f120948;
    public static final int qingxin=0x7f120949;
    public static final int qq_uninstalled=0x7f12094a;
    public static final int qrcode_desc=0x7f12094b;
    public static final int qrcode_title=0x7f12094c;
    public static final int qrcode_unknown=0x7f12094d;
    public static final int question=0x7f12094e;
    public static final int question_ignore_version_not_match=0x7f12094f;
    public static final int quick_gift_tip=0x7f120950;
    /**
     * Numbered siblings sort by their digit, so quick_send_yes1 (0x7f120951) sits right before
     * quick_send_yes2 (0x7f120952). The digit is part of the field name, and each is a separate
     * constant.
     */
    public static final int quick_send_yes1=0x7f120951;
    public static final int quick_send_yes2=0x7f120952;
    public static final int race=0x7f120953;
    public static final int raise_eyebrow=0x7f120954;
    public static final int rank=0x7f120955;
    public static final int rank_to_room=0x7f120956;
    /**
     * re_record precedes receive because '_' (0x5f) sorts below every lowercase letter in ASCII.
     * The same rule puts each prefix_ group ahead of longer words that share the prefix.
     */
    public static final int re_record=0x7f120957;
    public static final int receive=0x7f120958;
    public static final int recharge=0x7f120959;
    public static final int recharge_success=0x7f12095a;
    public static final int recognize_success=0x7f12095b;
    public static final int recommend_app=0x7f12095c;
    public static final int recommend_family=0x7f12095d;
    public static final int record=0x7f12095e;
    public static final int record_fail=0x7f12095f;
    public static final int record_voice_remind=0x7f120960;
    public static final int recording=0x7f120961;
    public static final int recover=0x7f120962;
    /**
     * The red_ names run from 0x7f120963 to 0x7f120989, 39 IDs in a row. The redpacket names come
     * after the whole block rather than mixing in, since at the fourth character '_' sorts below
     * 'p'.
     */
    public static final int red_abs=0x7f120963;
    public static final int red_coin=0x7f120964;
    public static final int red_coin_max_tip=0x7f120965;
    public static final int red_coin_not_enough=0x7f120966;
    public static final int red_coin_num_hint=0x7f120967;
    /**
     * red_count_down (0x7f120968) and red_countdown_tip (0x7f120969) are distinct fields with
     * neighbouring IDs. Using one for the other compiles fine but resolves a different string.
     */
    public static final int red_count_down=0x7f120968;
    public static final int red_countdown_tip=0x7f120969;
    public static final int red_donate=0x7f12096a;
    public static final int red_donate_tip=0x7f12096b;
    public static final int red_envelope_coin_unmatch=0x7f12096c;
    public static final int red_envelope_max_tip=0x7f12096d;
    public static final int red_envelope_max_tip_family=0x7f12096e;
    public static final int red_family_member_num=0x7f12096f;
    public static final int red_got_tip=0x7f120970;
    public static final int red_grab=0x7f120971;
    public static final int red_group_got=0x7f120972;
    public static final int red_hint=0x7f120973;
    public static final int red_info=0x7f120974;
    /**
     * red_look and red_look1 differ only by the trailing digit and hold 0x7f120975 and 0x7f120976.
     * Each is a separate constant with its own entry.
     */
    public static final int red_look=0x7f120975;
    public static final int red_look1=0x7f120976;
    public static final int red_lost=0x7f120977;
    public static final int red_lost_tip=0x7f120978;
    public static final int red_lucky_num=0x7f120979;
    public static final int red_multi_grab=0x7f12097a;
    public static final int red_num=0x7f12097b;
    public static final int red_open=0x7f12097c;
    public static final int red_outter_abs=0x7f12097d;
    public static final int red_over=0x7f12097e;
    public static final int red_pkg_num=0x7f12097f;
    public static final int red_private_grabed=0x7f120980;
    public static final int red_private_ungrab=0x7f120981;
    public static final int red_record_coin=0x7f120982;
    public static final int red_see_luck=0x7f120983;
    public static final int red_send=0x7f120984;
    public static final int red_send_suc=0x7f120985;
    public static final int red_to_open=0x7f120986;
    public static final int red_to_reback=0x7f120987;
    public static final int red_used=0x7f120988;
    public static final int red_value=0x7f120989;
    /**
     * redpacket (0x7f12098a) follows red_value as the first of four redpacket names, running to
     * 0x7f12098d. The names that extend it sort after the bare name, which is the shortest.
     */
    public static final int redpacket=0x7f12098a;
    public static final int redpacket_num=0x7f12098b;
    public static final int redpacket_start_remind=0x7f12098c;
    public static final int redpacket_user_num=0x7f12098d;
    public static final int refresh=0x7f12098e;
    public static final int relate_title=0x7f12098f;
    public static final int reload=0x7f120990;
    public static final int remind_red_packet=0x7f120991;
    public static final int remind_title=0x7f120992;
    public static final int remind_zan_empty=0x7f120993;
    public static final int remove=0x7f120994;
    public static final int render_cost=0x7f120995;
    public static final int reply=0x7f120996;
    public static final int report=0x7f120997;
    public static final int report_child=0x7f120998;
    public static final int report_child_tip=0x7f120999;
    public static final int report_done=0x7f12099a;
    public static final int report_hint=0x7f12099b;
    public static final int report_image=0x7f12099c;
    public static final int report_image_suffix=0x7f12099d;
    /**
     * report_item1 through report_item9 hold IDs 0x7f12099e to 0x7f1209a6, so in this listing
     * report_itemN equals 0x7f12099d + N. For N = 4 that gives 0x7f1209a1, the value of
     * report_item4. The base 0x7f12099d itself belongs to report_image_suffix, not to an item.
     */
    public static final int report_item1=0x7f12099e;
    public static final int report_item2=0x7f12099f;
    public static final int report_item3=0x7f1209a0;
    public static final int report_item4=0x7f1209a1;
    public static final int report_item5=0x7f1209a2;
    public static final int report_item6=0x7f1209a3;
    public static final int report_item7=0x7f1209a4;
    public static final int report_item8=0x7f1209a5;
    public static final int report_item9=0x7f1209a6;
    public static final int report_max=0x7f1209a7;
    public static final int report_success=0x7f1209a8;
    public static final int report_tip=0x7f1209a9;
    /**
     * The four request_*_permission names take the adjacent IDs 0x7f1209aa to 0x7f1209ad, ordered
     * by the word in the middle (camera, locate, sound, storage).
     */
    public static final int request_camera_permission=0x7f1209aa;
    public static final int request_locate_permission=0x7f1209ab;
    public static final int request_sound_permission=0x7f1209ac;
    public static final int request_storage_permission=0x7f1209ad;
    /**
     * reset_beauty_config (0x7f1209ae) and preview_beauty_reset (0x7f12091b) are separate
     * constants far apart in this listing. They resolve independently of each other.
     */
    public static final int reset_beauty_config=0x7f1209ae;
    /**
     * resolution (0x7f1209af) is followed by resolution0, resolution1 and resolution2 at
     * 0x7f1209b0 to 0x7f1209b2, then resolution_label. Digits (0x30 to 0x39) sort below '_'
     * (0x5f), so the numbered names come first. With this layout resolutionN equals 0x7f1209b0 + N
     * for N from 0 to 2.
     */
    public static final int resolution=0x7f1209af;
    public static final int resolution0=0x7f1209b0;
    public static final int resolution1=0x7f1209b1;
    public static final int resolution2=0x7f1209b2;
    public static final int resolution_label=0x7f1209b3;
    public static final int resource_download_fail=0x7f1209b4;
    public static final int resource_download_progress=0x7f1209b5;
    public static final int resource_loading=0x7f1209b6;
    public static final int resource_version_not_match=0x7f1209b7;
    public static final int reupload=0x7f1209b8;
    public static final int reverse=0x7f1209b9;
    public static final int right_eye_open=0x7f1209ba;
    /**
     * The rocket_ names fill 19 IDs from 0x7f1209bb to 0x7f1209cd, ordered by the word after the
     * prefix.
     */
    public static final int rocket_charge_tip=0x7f1209bb;
    public static final int rocket_continue_rise=0x7f1209bc;
    public static final int rocket_finish_desc=0x7f1209bd;
    public static final int rocket_first_rise=0x7f1209be;
    public static final int rocket_get_gift=0x7f1209bf;
    public static final int rocket_gift_desc=0x7f1209c0;
    public static final int rocket_gift_got=0x7f1209c1;
    public static final int rocket_giveup_rise=0x7f1209c2;
    public static final int rocket_next_gift=0x7f1209c3;
    public static final int rocket_record=0x7f1209c4;
    /**
     * rocket_rise, rocket_rise_timeout and rocket_rise_timer are three separate constants,
     * 0x7f1209c5 to 0x7f1209c7. timeout sorts before timer at its sixth letter, since 'o' is lower
     * than 'r'.
     */
    public static final int rocket_rise=0x7f1209c5;
    public static final int rocket_rise_timeout=0x7f1209c6;
    public static final int rocket_rise_timer=0x7f1209c7;
    public static final int rocket_short_of_card=0x7f1209c8;
    public static final int rocket_short_of_coin=0x7f1209c9;
    public static final int rocket_start_try=0x7f1209ca;
    public static final int rocket_tab1=0x7f1209cb;
    public static final int rocket_tab2=0x7f1209cc;
    public static final int rocket_try_next_reward=0x7f1209cd;
    public static final int roll=0x7f1209ce;
    public static final int row_fast=0x7f1209cf;
    public static final int row_fast_full=0x7f1209d0;
    public static final int row_slow=0x7f1209d1;
    public static final int row_slow_full=0x7f1209d2;
    public static final int rule=0x7f1209d3;
    public static final int ryt_text=0x7f1209d4;
    public static final int sad=0x7f1209d5;
    public static final int saliency_matting_desc=0x7f1209d6;
    public static final int saliency_matting_not_support=0x7f1209d7;
    public static final int saliency_matting_not_support_alert_tips=0x7f1209d8;
    public static final int saliency_matting_title=0x7f1209d9;
    public static final int save=0x7f1209da;
    public static final int save_local=0x7f1209db;
    public static final int save_record=0x7f1209dc;
    public static final int say_hello=0x7f1209dd;
    public static final int scan_qr_code=0x7f1209de;
    /**
     * scan_qr_code precedes this block because '_' sorts below 'k'. The twelve scankit_ IDs then
     * run from 0x7f1209df to 0x7f1209ea, with each _level_two name right after its base title.
     */
    public static final int scankit_confirm=0x7f1209df;
    public static final int scankit_light=0x7f1209e0;
    public static final int scankit_light_off=0x7f1209e1;
    public static final int scankit_no_code_tip=0x7f1209e2;
    public static final int scankit_scan_tip=0x7f1209e3;
    public static final int scankit_talkback_back=0x7f1209e4;
    public static final int scankit_talkback_photo=0x7f1209e5;
    public static final int scankit_title=0x7f1209e6;
    public static final int scankit_title_all=0x7f1209e7;
    public static final int scankit_title_all_level_two=0x7f1209e8;
    public static final int scankit_title_qr=0x7f1209e9;
    public static final int scankit_title_qr_level_two=0x7f1209ea;
    public static final int score=0x7f1209eb;
    public static final int sdan_no_enough_coin=0x7f1209ec;
    public static final int search=0x7f1209ed;
    public static final int search_at=0x7f1209ee;
    public static final int search_by_stag=0x7f1209ef;
    public static final int search_hint_common=0x7f1209f0;
    public static final int search_hint_harem=0x7f1209f1;
    public static final int search_history=0x7f1209f2;
    public static final int search_history_clear=0x7f1209f3;
    public static final int search_home_hint=0x7f1209f4;
    public static final int search_menu_title=0x7f1209f5;
    public static final int search_none=0x7f1209f6;
    public static final int search_song_hint=0x7f1209f7;
    /**
     * The searchbar_ and searchview_ names come after every search_ name because 'b' and 'v' sort
     * above '_'. search_song_hint (0x7f1209f7) is therefore the last search_ entry before them.
     */
    public static final int searchbar_scrolling_view_behavior=0x7f1209f8;
    public static final int searchview_clear_text_content_description=0x7f1209f9;
    public static final int searchview_navigation_content_description=0x7f1209fa;
    public static final int second=0x7f1209fb;
    public static final int second_start=0x7f1209fc;
    public static final int second_try=0x7f1209fd;
    /**
     * seeting_face_attribute and its _desc sibling sort between second_try and segment_hair_desc.
     * They sit apart from the setting_ block that starts at 0x7f120a1f.
     */
    public static final int seeting_face_attribute=0x7f1209fe;
    public static final int seeting_face_attribute_desc=0x7f1209ff;
    public static final int segment_hair_desc=0x7f120a00;
    public static final int segment_hair_title=0x7f120a01;
    public static final int segment_segment_desc=0x7f120a02;
    public static final int segment_segment_title=0x7f120a03;
    public static final int segment_sky_desc=0x7f120a04;
    public static final int segment_sky_title=0x7f120a05;
    /**
     * select_watermark (0x7f120a11) is the last select_ entry and selector_action_done
     * (0x7f120a12) the first selector_ one. Since '_' sorts below 'o', the two blocks stay apart
     * rather than interleaved.
     */
    public static final int select=0x7f120a06;
    public static final int select_all=0x7f120a07;
    public static final int select_ban_time_format=0x7f120a08;
    public static final int select_circle_avatar=0x7f120a09;
    public static final int select_circle_tip=0x7f120a0a;
    public static final int select_cover=0x7f120a0b;
    public static final int select_image_title=0x7f120a0c;
    public static final int select_music_tip=0x7f120a0d;
    public static final int select_null=0x7f120a0e;
    public static final int select_title=0x7f120a0f;
    public static final int select_video_title=0x7f120a10;
    public static final int select_watermark=0x7f120a11;
    public static final int selector_action_done=0x7f120a12;
    public static final int selector_caption=0x7f120a13;
    public static final int selector_folder_all=0x7f120a14;
    public static final int selector_permission_error=0x7f120a15;
    public static final int selector_preview=0x7f120a16;
    public static final int selector_reach_max_image_hint=0x7f120a17;
    public static final int send=0x7f120a18;
    public static final int send_error=0x7f120a19;
    public static final int send_float_bottle=0x7f120a1a;
    public static final int send_float_bottle_hint=0x7f120a1b;
    public static final int send_vcode=0x7f120a1c;
    public static final int service_protol=0x7f120a1d;
    public static final int set_next_time=0x7f120a1e;
    /**
     * setting and its 62 setting_ names take the 63 IDs 0x7f120a1f to 0x7f120a5d, the largest
     * block here. Each _desc name directly follows its base, as setting_face_extra_desc
     * (0x7f120a31) follows setting_face_extra (0x7f120a30).
     */
    public static final int setting=0x7f120a1f;
    public static final int setting_about=0x7f120a20;
    public static final int setting_account=0x7f120a21;
    public static final int setting_beauty=0x7f120a22;
    public static final int setting_big_eye=0x7f120a23;
    public static final int setting_blacklist=0x7f120a24;
    public static final int setting_blush=0x7f120a25;
    public static final int setting_bottle=0x7f120a26;
    public static final int setting_cache=0x7f120a27;
    public static final int setting_certificate=0x7f120a28;
    public static final int setting_clear_cache=0x7f120a29;
    public static final int setting_coin_reward=0x7f120a2a;
    public static final int setting_compare=0x7f120a2b;
    public static final int setting_contact=0x7f120a2c;
    public static final int setting_contactus=0x7f120a2d;
    public static final int setting_face=0x7f120a2e;
    public static final int setting_face_desc=0x7f120a2f;
    public static final int setting_face_extra=0x7f120a30;
    public static final int setting_face_extra_desc=0x7f120a31;
    public static final int setting_face_lift=0x7f120a32;
    public static final int setting_face_verify=0x7f120a33;
    public static final int setting_feedback=0x7f120a34;
    public static final int setting_filter_intensity=0x7f120a35;
    public static final int setting_follow=0x7f120a36;
    public static final int setting_general_object_desc=0x7f120a37;
    public static final int setting_gift=0x7f120a38;
    public static final int setting_gonghui=0x7f120a39;
    public static final int setting_hair=0x7f120a3a;
    public static final int setting_hair_desc=0x7f120a3b;
    public static final int setting_hide_location=0x7f120a3c;
    public static final int setting_hug_remind=0x7f120a3d;
    public static final int setting_human_dist=0x7f120a3e;
    public static final int setting_human_dist_desc=0x7f120a3f;
    public static final int setting_invite=0x7f120a40;
    public static final int setting_like=0x7f120a41;
    public static final int setting_live=0x7f120a42;
    public static final int setting_makeup=0x7f120a43;
    public static final int setting_msg=0x7f120a44;
    public static final int setting_no_image=0x7f120a45;
    public static final int setting_notify=0x7f120a46;
    public static final int setting_notify_hint=0x7f120a47;
    public static final int setting_red_lip=0x7f120a48;
    public static final int setting_reply=0x7f120a49;
    public static final int setting_reset=0x7f120a4a;
    public static final int setting_send=0x7f120a4b;
    public static final int setting_show=0x7f120a4c;
    public static final int setting_skeleton=0x7f120a4d;
    public static final int setting_skeleton_desc=0x7f120a4e;
    public static final int setting_skin_grinding=0x7f120a4f;
    public static final int setting_skin_sharpen=0x7f120a50;
    public static final int setting_skin_whitening=0x7f120a51;
    public static final int setting_song_reply=0x7f120a52;
    public static final int setting_suggest=0x7f120a53;
    public static final int setting_switch_account=0x7f120a54;
    public static final int setting_switch_child_account=0x7f120a55;
    public static final int setting_title_msg=0x7f120a56;
    public static final int setting_title_notice=0x7f120a57;
    public static final int setting_title_other=0x7f120a58;
    public static final int setting_title_song=0x7f120a59;
    public static final int setting_unbind=0x7f120a5a;
    public static final int setting_voice=0x7f120a5b;
    public static final int setting_wx_money=0x7f120a5c;
    public static final int setting_youth=0x7f120a5d;
    /**
     * settling (0x7f120a5e) follows the whole setting_ block because its fifth letter 'l' sorts
     * after 'i'.
     */
    public static final int settling=0x7f120a5e;
    public static final int seven_day=0x7f120a5f;
    public static final int sex=0x7f120a60;
    /**
     * The shadow_ names fill 19 IDs from 0x7f120a61 to 0x7f120a73. The shadow_apply_ names come
     * first and shadow_auto_ follows, since "ap" sorts before "au".
     */
    public static final int shadow_apply_agree=0x7f120a61;
    public static final int shadow_apply_disagree=0x7f120a62;
    /**
     * A trailing digit makes a separate field: shadow_apply_disagree is 0x7f120a62 and
     * shadow_apply_disagree1 is 0x7f120a63.
     */
    public static final int shadow_apply_disagree1=0x7f120a63;
    public static final int shadow_apply_has_agree=0x7f120a64;
    public static final int shadow_apply_msg_added=0x7f120a65;
    public static final int shadow_apply_reason=0x7f120a66;
    public static final int shadow_apply_refuse=0x7f120a67;
    public static final int shadow_apply_reject=0x7f120a68;
    /**
     * '2' (0x32) sorts below 'b', so shadow_apply_remind_2 takes 0x7f120a69, ahead of
     * remind_bottom and remind_top.
     */
    public static final int shadow_apply_remind_2=0x7f120a69;
    public static final int shadow_apply_remind_bottom=0x7f120a6a;
    public static final int shadow_apply_remind_top=0x7f120a6b;
    public static final int shadow_apply_request=0x7f120a6c;
    public static final int shadow_apply_succ=0x7f120a6d;
    public static final int shadow_apply_tip=0x7f120a6e;
    public static final int shadow_apply_title=0x7f120a6f;
    public static final int shadow_auto_apply_remind_bottom=0x7f120a70;
    public static final int shadow_auto_apply_remind_top=0x7f120a71;
    public static final int shadow_my_shadow=0x7f120a72;
    public static final int shadow_title=0x7f120a73;
    public static final int shake_head=0x7f120a74;
    /**
     * share and its 20 share_ names fill 0x7f120a75 to 0x7f120a89. The bare name sorts first as
     * the shortest, and numbered variants directly follow their base name.
     */
    public static final int share=0x7f120a75;
    public static final int share_bb_id=0x7f120a76;
    public static final int share_cancel=0x7f120a77;
    public static final int share_fail=0x7f120a78;
    public static final int share_profile=0x7f120a79;
    public static final int share_qq=0x7f120a7a;
    public static final int share_qq_friend=0x7f120a7b;
    public static final int share_qrcode=0x7f120a7c;
    public static final int share_qzone=0x7f120a7d;
    public static final int share_sc_remind=0x7f120a7e;
    public static final int share_sub_title=0x7f120a7f;
    public static final int share_success=0x7f120a80;
    public static final int share_title=0x7f120a81;
    public static final int share_to=0x7f120a82;
    public static final int share_to_save=0x7f120a83;
    public static final int share_via=0x7f120a84;
    public static final int share_weibo=0x7f120a85;
    public static final int share_weixin=0x7f120a86;
    public static final int share_weixin_2=0x7f120a87;
    public static final int share_weixin_friend=0x7f120a88;
    public static final int share_weixin_friend1=0x7f120a89;
    public static final int shield=0x7f120a8a;
    public static final int shield_cancel=0x7f120a8b;
    public static final int shoot_same=0x7f120a8c;
    public static final int shoot_video=0x7f120a8d;
    public static final int show_all=0x7f120a8e;
    public static final int show_face_points=0x7f120a8f;
    public static final int show_fps=0x7f120a90;
    public static final int show_location=0x7f120a91;
    public static final int show_none=0x7f120a92;
    public static final int show_talent=0x7f120a93;
    /**
     * showing (0x7f120a94) comes after show_talent because '_' sorts below 'i' at the fifth
     * character.
     */
    public static final int showing=0x7f120a94;
    public static final int side_sheet_accessibility_pane_title=0x7f120a95;
    public static final int side_sheet_behavior=0x7f120a96;
    public static final int sign_remind=0x7f120a97;
    public static final int similarity=0x7f120a98;
    public static final int similarity_default=0x7f120a99;
    public static final int sit_up=0x7f120a9a;
    /**
     * '3' sorts below '_', so skeleton3d_detect_desc (0x7f120a9b) precedes skeleton_detect_desc
     * and skeleton_detect_title.
     */
    public static final int skeleton3d_detect_desc=0x7f120a9b;
    public static final int skeleton_detect_desc=0x7f120a9c;
    public static final int skeleton_detect_title=0x7f120a9d;
    public static final int skill_double=0x7f120a9e;
    public static final int skill_double_content=0x7f120a9f;
    public static final int skill_double_tip=0x7f120aa0;
    public static final int skin_segmentation_desc=0x7f120aa1;
    public static final int skin_segmentation_title=0x7f120aa2;
    public static final int sky=0x7f120aa3;
    /**
     * The slam_ names take 16 adjacent IDs, 0x7f120aa4 to 0x7f120ab3. The slam_tracking_ and
     * slam_world_ subgroups stay together because they share longer prefixes.
     */
    public static final int slam_begin=0x7f120aa4;
    public static final int slam_feature_points=0x7f120aa5;
    public static final int slam_flat_lay=0x7f120aa6;
    public static final int slam_open_slam_first=0x7f120aa7;
    public static final int slam_region=0x7f120aa8;
    public static final int slam_tab=0x7f120aa9;
    public static final int slam_tracking_error=0x7f120aaa;
    public static final int slam_tracking_init=0x7f120aab;
    public static final int slam_tracking_lost=0x7f120aac;
    public static final int slam_tracking_status=0x7f120aad;
    public static final int slam_tracking_tracking=0x7f120aae;
    public static final int slam_version_plane=0x7f120aaf;
    public static final int slam_version_region=0x7f120ab0;
    public static final int slam_world=0x7f120ab1;
    public static final int slam_world_coord=0x7f120ab2;
    public static final int slam_world_feature_point=0x7f120ab3;
    public static final int slowlived=0x7f120ab4;
    public static final int small_owner=0x7f120ab5;
    public static final int smelt_content_prefix=0x7f120ab6;
    public static final int smelt_content_suffix=0x7f120ab7;
    /**
     * smelt_hint2_suffix1 to smelt_hint2_suffix3 hold 0x7f120ab8 to 0x7f120aba, so suffixN equals
     * 0x7f120ab7 + N here. The base 0x7f120ab7 is smelt_content_suffix.
     */
    public static final int smelt_hint2_suffix1=0x7f120ab8;
    public static final int smelt_hint2_suffix2=0x7f120ab9;
    public static final int smelt_hint2_suffix3=0x7f120aba;
    public static final int smelt_material_num=0x7f120abb;
    public static final int smelt_max=0x7f120abc;
    public static final int smelt_num=0x7f120abd;
    public static final int smelt_sub_title=0x7f120abe;
    public static final int smelt_tip=0x7f120abf;
    public static final int smelt_title=0x7f120ac0;
    public static final int song_search_empty=0x7f120ac1;
    /**
     * sport_assistance and its six sport_assistance_ names occupy 0x7f120ac2 to 0x7f120ac8. The
     * bare name comes first, as with the other groups.
     */
    public static final int sport_assistance=0x7f120ac2;
    public static final int sport_assistance_adjust_device=0x7f120ac3;
    public static final int sport_assistance_high_run=0x7f120ac4;
    public static final int sport_assistance_hip_bridge=0x7f120ac5;
    public static final int sport_assistance_kneeling_pushup=0x7f120ac6;
    public static final int sport_assistance_lunge=0x7f120ac7;
    public static final int sport_assistance_lunge_squat=0x7f120ac8;
    public static final int squat_front=0x7f120ac9;
    public static final int squat_profile=0x7f120aca;
    public static final int srl_component_falsify=0x7f120acb;
    public static final int srl_content_empty=0x7f120acc;
    public static final int stag_cur=0x7f120acd;
    /**
     * Last and highest ID. Its low half 0x0ace is 2766, and 2766 minus 2329 (the low half of pout)
     * is 437, so it is entry 438 counting pout as 1, which matches the 438 fields declared. Any ID
     * above 0x7f120ace falls outside this listing.
     */
    public static final int stag_new=0x7f120ace;
}
