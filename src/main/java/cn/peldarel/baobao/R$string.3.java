/*
 * Maps each name to a fixed 32-bit Android resource ID for string lookups such as
 * Context.getString(int). The fields hold no mutable state and need no call order. Each one is a
 * static final int with a constant initializer, so javac copies the number into every class that
 * reads it. The values form one unbroken run of 424 IDs, from 0x7f12044d to 0x7f1205f4. IDs rise
 * in ASCII order of the names, even though the listing starts at the firstpay entries and ends
 * with the filter block.
 */
package cn.peldarel.baobao;

// String resource identifiers, from the filter names through the lip entries.
public final class R$string {
    /**
     * Under the Android 0xPPTTEEEE layout, 0x7f1204b4 splits into package byte 0x7f, type byte
     * 0x12 and entry index 0x04b4, which is 1204. As a Java int the whole value is 2131887284. It
     * is positive because the high byte 0x7f is below 0x80.
     */
    public static final int firstpay_buy_done=0x7f1204b4;
    public static final int firstpay_close_desc=0x7f1204b5;
    public static final int firstpay_close_no=0x7f1204b6;
    public static final int firstpay_close_title=0x7f1204b7;
    public static final int firstpay_close_yes=0x7f1204b8;
    /**
     * firstpay_drawtimes is 0x7f1204b9, five above firstpay_buy_done. The four firstpay_close
     * names sort between them and take 0x4b5 through 0x4b8, since "close" sorts after "buy" and
     * before "drawtimes".
     */
    public static final int firstpay_drawtimes=0x7f1204b9;
    public static final int firstpay_newer_buy=0x7f1204ba;
    public static final int firstpay_register=0x7f1204bb;
    public static final int firstpay_reward_desc=0x7f1204bc;
    public static final int firstpay_tip=0x7f1204bd;
    public static final int firstpay_user_buy=0x7f1204be;
    /**
     * first_charge is listed after the firstpay block but holds 0x7f1204b3, one below
     * firstpay_buy_done. In ASCII the underscore (0x5F) sorts before 'p' (0x70), so "first_" comes
     * before "firstp". It also follows finish at 0x7f1204b2, which joins the two halves of the
     * listing into one run.
     */
    public static final int first_charge=0x7f1204b3;
    /**
     * fit_outline takes 0x7f1204bf, right after firstpay_user_buy at 0x7f1204be. The names first
     * differ at their third letter, where 'r' (0x72) sorts before 't' (0x74).
     */
    public static final int fit_outline=0x7f1204bf;
    /**
     * The three fliter entries take 0x4c0 to 0x4c2 and come after fit_outline, because 'l' (0x6C)
     * sorts after 'i' (0x69) in the second letter. Each field name must be spelled exactly as it
     * stands here, since callers refer to the Java identifier.
     */
    public static final int fliter_lastest_week=0x7f1204c0;
    public static final int fliter_online=0x7f1204c1;
    public static final int fliter_online_time=0x7f1204c2;
    public static final int float_bottle=0x7f1204c3;
    public static final int follow=0x7f1204c4;
    public static final int follow_anchor=0x7f1204c5;
    public static final int follow_back=0x7f1204c6;
    public static final int follow_list_empty=0x7f1204c7;
    public static final int follow_success=0x7f1204c8;
    public static final int follow_tips=0x7f1204c9;
    /**
     * followed gets 0x7f1204ca, after follow_tips at 0x7f1204c9. "follow_" sorts before "followe"
     * because '_' (0x5F) is below 'e' (0x65).
     */
    public static final int followed=0x7f1204ca;
    public static final int font_has_download=0x7f1204cb;
    public static final int force_logout_remind=0x7f1204cc;
    public static final int fragmentation_stack_help=0x7f1204cd;
    public static final int fragmentation_stack_view=0x7f1204ce;
    public static final int friend=0x7f1204cf;
    public static final int friend_empty_tip=0x7f1204d0;
    public static final int friend_of_mine=0x7f1204d1;
    public static final int front=0x7f1204d2;
    public static final int gain=0x7f1204d3;
    public static final int gain_grade=0x7f1204d4;
    public static final int gain_grade_none=0x7f1204d5;
    public static final int gain_grade_now=0x7f1204d6;
    public static final int gain_grade_to_next=0x7f1204d7;
    public static final int gain_num_to_next_float=0x7f1204d8;
    /**
     * gain_num_to_next_int is one above gain_num_to_next_float (0x4d9 versus 0x4d8), because 'f'
     * sorts before 'i'.
     */
    public static final int gain_num_to_next_int=0x7f1204d9;
    public static final int gain_simple_intro=0x7f1204da;
    public static final int gallery_permission_denied=0x7f1204db;
    public static final int galley_and_camera_tips=0x7f1204dc;
    public static final int game_plane_remind=0x7f1204dd;
    public static final int game_plane_start=0x7f1204de;
    public static final int gaze_inside=0x7f1204df;
    public static final int gender=0x7f1204e0;
    public static final int general_object_type=0x7f1204e1;
    public static final int gesture=0x7f1204e2;
    public static final int get_vcode=0x7f1204e3;
    /**
     * gif takes 0x7f1204e4, one below gift_ad_detail. A name that is a whole prefix of another
     * always sorts first.
     */
    public static final int gif=0x7f1204e4;
    public static final int gift_ad_detail=0x7f1204e5;
    public static final int gift_bag=0x7f1204e6;
    public static final int gift_classic=0x7f1204e7;
    public static final int gift_cp=0x7f1204e8;
    public static final int gift_dc_desc=0x7f1204e9;
    public static final int gift_debris_num=0x7f1204ea;
    public static final int gift_donate=0x7f1204eb;
    public static final int gift_edit_empty_tip=0x7f1204ec;
    public static final int gift_edit_max_tip=0x7f1204ed;
    public static final int gift_edit_tip=0x7f1204ee;
    public static final int gift_free=0x7f1204ef;
    public static final int gift_guard_and_nobel=0x7f1204f0;
    public static final int gift_hall=0x7f1204f1;
    public static final int gift_interest=0x7f1204f2;
    public static final int gift_level_desc=0x7f1204f3;
    public static final int gift_link=0x7f1204f4;
    public static final int gift_merge=0x7f1204f5;
    public static final int gift_merge_confirm=0x7f1204f6;
    public static final int gift_merge_done=0x7f1204f7;
    public static final int gift_merge_title=0x7f1204f8;
    public static final int gift_private=0x7f1204f9;
    public static final int gift_send_tip=0x7f1204fa;
    public static final int gift_send_to=0x7f1204fb;
    public static final int gift_wall=0x7f1204fc;
    public static final int gift_wall_classic1=0x7f1204fd;
    public static final int gift_wall_classic2=0x7f1204fe;
    public static final int gift_wall_lighted=0x7f1204ff;
    public static final int gift_wall_new=0x7f120500;
    public static final int gift_wall_total_light=0x7f120501;
    public static final int gift_wall_unlighted=0x7f120502;
    /**
     * giftwall_dc_desc at 0x7f120503 comes after the whole gift_wall block, 0x4fc through 0x502.
     * Every "gift_" name precedes "giftw" because '_' sorts below 'w'.
     */
    public static final int giftwall_dc_desc=0x7f120503;
    public static final int giftwall_dc_prefix=0x7f120504;
    public static final int giftwall_desc=0x7f120505;
    public static final int giftwall_grade_desc=0x7f120506;
    public static final int giftwall_latest=0x7f120507;
    public static final int giftwall_live_entrance=0x7f120508;
    public static final int giftwall_num=0x7f120509;
    public static final int giftwall_of_mine=0x7f12050a;
    public static final int giftwall_tab_all=0x7f12050b;
    public static final int giftwall_tab_dc=0x7f12050c;
    public static final int giftwall_tab_jd=0x7f12050d;
    public static final int giftwall_unlight=0x7f12050e;
    public static final int giftwall_week_star_none=0x7f12050f;
    public static final int give_owner=0x7f120510;
    public static final int gold_gift_sel=0x7f120511;
    public static final int gold_gift_unsel=0x7f120512;
    public static final int golden_draw_btn=0x7f120513;
    public static final int gonghui_statement=0x7f120514;
    public static final int good=0x7f120515;
    /**
     * javac inlines 0x7f120516 into any class that reads google_pay_buy_fail. A class compiled
     * against a different value keeps its own copy until that class is recompiled.
     */
    public static final int google_pay_buy_fail=0x7f120516;
    public static final int google_pay_buy_one=0x7f120517;
    public static final int google_pay_cancel=0x7f120518;
    public static final int google_pay_initing=0x7f120519;
    public static final int google_play_uninstall=0x7f12051a;
    public static final int grade_current=0x7f12051b;
    public static final int grade_current_prefix=0x7f12051c;
    public static final int grade_privilege_label=0x7f12051d;
    public static final int grade_privilege_unlock=0x7f12051e;
    public static final int grade_privilege_unlock_count=0x7f12051f;
    public static final int grade_right=0x7f120520;
    public static final int grade_right1=0x7f120521;
    /**
     * grade_right, grade_right1 and grade_right2 take 0x520, 0x521 and 0x522. The bare prefix
     * comes first, then the digits in order, since '1' (0x31) is below '2' (0x32).
     */
    public static final int grade_right2=0x7f120522;
    public static final int grade_upgrade=0x7f120523;
    public static final int grade_upgrade_des=0x7f120524;
    public static final int gravity_center=0x7f120525;
    public static final int gravity_left=0x7f120526;
    public static final int gravity_right=0x7f120527;
    public static final int group_chat_at=0x7f120528;
    public static final int group_create=0x7f120529;
    public static final int group_create_succ=0x7f12052a;
    public static final int group_envelope=0x7f12052b;
    public static final int group_info_edit=0x7f12052c;
    public static final int group_name_title=0x7f12052d;
    public static final int group_new_member_call_remind=0x7f12052e;
    public static final int group_new_member_call_self=0x7f12052f;
    public static final int group_tx_host_frequency=0x7f120530;
    /**
     * group_zxh_frequency is one above group_tx_host_frequency (0x531 versus 0x530), because 't'
     * sorts before 'z'.
     */
    public static final int group_zxh_frequency=0x7f120531;
    public static final int guard=0x7f120532;
    public static final int guard_coin_left=0x7f120533;
    public static final int guard_confirm_tip=0x7f120534;
    public static final int guard_desc=0x7f120535;
    public static final int guard_discount=0x7f120536;
    public static final int guard_donate=0x7f120537;
    public static final int guard_donate_top=0x7f120538;
    public static final int guard_empty_tip=0x7f120539;
    public static final int guard_fm_confirm=0x7f12053a;
    public static final int guard_fm_confirm_tip=0x7f12053b;
    public static final int guard_none=0x7f12053c;
    public static final int guard_normal_confirm=0x7f12053d;
    public static final int guard_num=0x7f12053e;
    public static final int guard_num_desc=0x7f12053f;
    /**
     * guard_num at 0x53e precedes guard_num_desc (0x53f) and guard_num_zero (0x540) as their
     * shared prefix. Those two are then ordered by 'd' before 'z'.
     */
    public static final int guard_num_zero=0x7f120540;
    public static final int guard_open=0x7f120541;
    public static final int guard_open_broadcast=0x7f120542;
    public static final int guard_open_desc=0x7f120543;
    public static final int guard_renew_desc=0x7f120544;
    public static final int guard_renewals=0x7f120545;
    public static final int guard_right=0x7f120546;
    public static final int guard_right_enter=0x7f120547;
    public static final int guard_right_gift=0x7f120548;
    public static final int guard_right_identity=0x7f120549;
    public static final int guard_right_medal=0x7f12054a;
    public static final int guard_right_msg=0x7f12054b;
    public static final int guard_right_skin=0x7f12054c;
    public static final int guard_title=0x7f12054d;
    /**
     * Any of these fields can serve as a case label in a switch over an int, because case labels
     * need constant expressions. Two labels with the same value would not compile, and no two
     * fields in this file share a value.
     */
    public static final int guessgift=0x7f12054e;
    public static final int guessgift_box_tip=0x7f12054f;
    public static final int guessgift_cancel=0x7f120550;
    public static final int guessgift_desc1=0x7f120551;
    public static final int guessgift_desc2=0x7f120552;
    public static final int guessgift_fail_tip=0x7f120553;
    public static final int guessgift_first=0x7f120554;
    public static final int guessgift_gift_tip=0x7f120555;
    public static final int guessgift_my_record=0x7f120556;
    public static final int guessgift_pull_refresh=0x7f120557;
    public static final int guessgift_punish_tip=0x7f120558;
    public static final int guessgift_record=0x7f120559;
    public static final int guessgift_room_record=0x7f12055a;
    public static final int guessgift_rule=0x7f12055b;
    public static final int guessgift_second=0x7f12055c;
    public static final int guessgift_submit_tip=0x7f12055d;
    public static final int guessgift_third=0x7f12055e;
    /**
     * guest_state_pause takes 0x55f, right after guessgift_third at 0x55e. The names part at their
     * fourth letter, where 's' sorts before 't'.
     */
    public static final int guest_state_pause=0x7f12055f;
    public static final int guide_know=0x7f120560;
    public static final int guide_zxh_dmx_tip=0x7f120561;
    public static final int hair_anlan=0x7f120562;
    public static final int hair_dye_black_green=0x7f120563;
    public static final int hair_dye_blue_haze=0x7f120564;
    public static final int hair_dye_dark_blue=0x7f120565;
    public static final int hair_dye_dark_brown=0x7f120566;
    public static final int hair_dye_foggy_gray=0x7f120567;
    public static final int hair_dye_part_a=0x7f120568;
    public static final int hair_dye_part_b=0x7f120569;
    public static final int hair_dye_part_c=0x7f12056a;
    public static final int hair_dye_part_d=0x7f12056b;
    public static final int hair_dye_rose_red=0x7f12056c;
    public static final int hair_molv=0x7f12056d;
    public static final int hair_shenzong=0x7f12056e;
    /**
     * half_space at 0x56f follows hair_shenzong at 0x56e. At the third letter, 'i' (0x69) sorts
     * below 'l' (0x6C).
     */
    public static final int half_space=0x7f12056f;
    public static final int hand_detect_desc=0x7f120570;
    public static final int hand_detect_title=0x7f120571;
    public static final int happiness=0x7f120572;
    public static final int happy=0x7f120573;
    public static final int harmony=0x7f120574;
    public static final int harmony_1=0x7f120575;
    public static final int harmony_2=0x7f120576;
    public static final int has_cert=0x7f120577;
    public static final int head_line_amount=0x7f120578;
    public static final int head_segment_desc=0x7f120579;
    public static final int head_segment_title=0x7f12057a;
    /**
     * headline_dst_amount is 0x57b, after head_segment_title at 0x57a rather than beside
     * head_line_amount at 0x578. This is because every "head_" name sorts before "headl".
     */
    public static final int headline_dst_amount=0x7f12057b;
    public static final int headlinenews=0x7f12057c;
    public static final int hide_bottom_view_on_scroll_behavior=0x7f12057d;
    public static final int hide_face_points=0x7f12057e;
    public static final int hide_fps=0x7f12057f;
    /**
     * hightmoment takes 0x580 after hide_fps at 0x57f, since "hid" sorts before "hig".
     */
    public static final int hightmoment=0x7f120580;
    public static final int hms_apk_not_installed_hints=0x7f120581;
    public static final int hms_bindfaildlg_message=0x7f120582;
    public static final int hms_bindfaildlg_title=0x7f120583;
    public static final int hms_confirm=0x7f120584;
    public static final int hms_is_spoof=0x7f120585;
    public static final int hms_push_channel=0x7f120586;
    public static final int hms_spoof_hints=0x7f120587;
    public static final int home_cw_last_see=0x7f120588;
    public static final int home_follow=0x7f120589;
    public static final int home_follow_list_empty=0x7f12058a;
    public static final int home_pack_up=0x7f12058b;
    public static final int home_rec_no_more_recommend=0x7f12058c;
    public static final int home_rec_refresh_tip_format=0x7f12058d;
    public static final int hongrun=0x7f12058e;
    public static final int host=0x7f12058f;
    public static final int hot_feature=0x7f120590;
    public static final int hot_search=0x7f120591;
    public static final int hug=0x7f120592;
    public static final int human=0x7f120593;
    public static final int i_has_known=0x7f120594;
    public static final int i_know=0x7f120595;
    public static final int i_know_short=0x7f120596;
    /**
     * icon_content_description at 0x597 comes after the three "i_" names, 0x594 to 0x596. '_'
     * (0x5F) sorts below 'c' (0x63).
     */
    public static final int icon_content_description=0x7f120597;
    public static final int identity_auth=0x7f120598;
    public static final int identity_back_page=0x7f120599;
    public static final int identity_card_num=0x7f12059a;
    public static final int identity_fore_page=0x7f12059b;
    public static final int identity_in_hand=0x7f12059c;
    public static final int identity_no_back_photo=0x7f12059d;
    public static final int identity_no_cardnum=0x7f12059e;
    public static final int identity_no_fore_photo=0x7f12059f;
    public static final int identity_no_id_handin=0x7f1205a0;
    public static final int identity_no_name=0x7f1205a1;
    public static final int ignore_report=0x7f1205a2;
    public static final int im=0x7f1205a3;
    public static final int im_error_codec=0x7f1205a4;
    public static final int im_error_default=0x7f1205a5;
    /**
     * image is 0x5a6, two above im_error_codec. The order runs im, then im_error_codec, then
     * im_error_default, then image, because "im_" sorts before "ima".
     */
    public static final int image=0x7f1205a6;
    public static final int image_camera_permission=0x7f1205a7;
    public static final int image_permission_high=0x7f1205a8;
    public static final int image_title=0x7f1205a9;
    public static final int image_view_send=0x7f1205aa;
    public static final int indoor_weak=0x7f1205ab;
    public static final int indoor_white=0x7f1205ac;
    public static final int indoor_yellow=0x7f1205ad;
    /**
     * Passing one of these IDs to Resources.getString throws Resources.NotFoundException if the
     * loaded resource table has no entry for it. So the numbers only work with the resource table
     * generated alongside this class.
     */
    public static final int init_effect_failed=0x7f1205ae;
    public static final int init_face_failed=0x7f1205af;
    public static final int init_hand_failed=0x7f1205b0;
    public static final int input_circle_contact_tip=0x7f1205b1;
    public static final int input_circle_desc_tip=0x7f1205b2;
    public static final int input_circle_name_tip=0x7f1205b3;
    public static final int input_circle_reason_tip=0x7f1205b4;
    public static final int input_invalid=0x7f1205b5;
    public static final int input_phone=0x7f1205b6;
    public static final int input_resolution=0x7f1205b7;
    public static final int input_sticktop_hint=0x7f1205b8;
    public static final int input_vcode=0x7f1205b9;
    public static final int interact_with_anchor=0x7f1205ba;
    public static final int invalid_license=0x7f1205bb;
    public static final int invalid_license_file=0x7f1205bc;
    public static final int invite_app_friend=0x7f1205bd;
    public static final int invite_code_title=0x7f1205be;
    public static final int invite_done=0x7f1205bf;
    public static final int invite_input_hint=0x7f1205c0;
    public static final int invite_list_update_tip=0x7f1205c1;
    public static final int invite_send=0x7f1205c2;
    public static final int item_view_role_description=0x7f1205c3;
    public static final int join=0x7f1205c4;
    public static final int jump_jack=0x7f1205c5;
    public static final int keep_secret=0x7f1205c6;
    public static final int last_pk_rank=0x7f1205c7;
    public static final int later_manage=0x7f1205c8;
    public static final int left_eye_open=0x7f1205c9;
    public static final int legal_channel_name_characters=0x7f1205ca;
    public static final int lengsediao=0x7f1205cb;
    public static final int lens_post_progressing=0x7f1205cc;
    public static final int lens_upload_video=0x7f1205cd;
    public static final int lianmai=0x7f1205ce;
    public static final int lianmai_person_number=0x7f1205cf;
    public static final int liansong_confirm_tips=0x7f1205d0;
    public static final int liansong_hint=0x7f1205d1;
    public static final int liansong_not_enough=0x7f1205d2;
    /**
     * library_name at 0x5d3 precedes the nine library_zxingandroidembedded entries, 0x5d4 through
     * 0x5dc, because 'n' sorts before 'z'.
     */
    public static final int library_name=0x7f1205d3;
    public static final int library_zxingandroidembedded_author=0x7f1205d4;
    /**
     * authorWebsite is one above author (0x5d5 versus 0x5d4), since the shorter prefix comes
     * first. Mixed-case names still follow plain ASCII order: the capitals in libraryDescription,
     * libraryName, libraryVersion and libraryWebsite order those four as D, N, V, W.
     */
    public static final int library_zxingandroidembedded_authorWebsite=0x7f1205d5;
    public static final int library_zxingandroidembedded_isOpenSource=0x7f1205d6;
    public static final int library_zxingandroidembedded_libraryDescription=0x7f1205d7;
    public static final int library_zxingandroidembedded_libraryName=0x7f1205d8;
    public static final int library_zxingandroidembedded_libraryVersion=0x7f1205d9;
    public static final int library_zxingandroidembedded_libraryWebsite=0x7f1205da;
    /**
     * licenseId at 0x5db sorts after all the library* names because "lic" follows "lib".
     * repositoryLink then takes 0x5dc.
     */
    public static final int library_zxingandroidembedded_licenseId=0x7f1205db;
    public static final int library_zxingandroidembedded_repositoryLink=0x7f1205dc;
    public static final int license_cake=0x7f1205dd;
    public static final int license_check_fail=0x7f1205de;
    public static final int light_cls_credibility=0x7f1205df;
    public static final int light_cls_desc=0x7f1205e0;
    public static final int light_cls_type=0x7f1205e1;
    public static final int lighted=0x7f1205e2;
    public static final int like=0x7f1205e3;
    /**
     * The five lip_color entries take 0x5e4 to 0x5e8, ahead of lip_doushafen at 0x5e9, because 'c'
     * sorts before 'd'.
     */
    public static final int lip_color_caomei=0x7f1205e4;
    public static final int lip_color_huolongguo=0x7f1205e5;
    public static final int lip_color_rouhefen=0x7f1205e6;
    public static final int lip_color_xiyou=0x7f1205e7;
    public static final int lip_color_yuanqi=0x7f1205e8;
    public static final int lip_doushafen=0x7f1205e9;
    public static final int lip_fuguhong=0x7f1205ea;
    public static final int lip_liangze=0x7f1205eb;
    public static final int lip_meizise=0x7f1205ec;
    public static final int lip_shanhuse=0x7f1205ed;
    public static final int lip_shaonvfen=0x7f1205ee;
    public static final int lip_sironghong=0x7f1205ef;
    public static final int lip_wumian=0x7f1205f0;
    public static final int lip_xiguahong=0x7f1205f1;
    public static final int lip_xiyouse=0x7f1205f2;
    public static final int lip_yaochun=0x7f1205f3;
    /**
     * lip_yuanqiju holds the highest value in the file, 0x7f1205f4. Its entry index 0x5f4 is 1524,
     * and 1524 minus the lowest index 1101 gives 423, so it is the 424th ID of the run.
     */
    public static final int lip_yuanqiju=0x7f1205f4;
    /**
     * filter_jiazhou holds the lowest value, 0x7f12044d, whose entry index is 1101. The filter
     * block runs through filter_ziran at 0x7f1204af (index 1199), which makes 99 consecutive IDs.
     */
    public static final int filter_jiazhou=0x7f12044d;
    public static final int filter_jingdu=0x7f12044e;
    public static final int filter_jingmi=0x7f12044f;
    public static final int filter_jinshu=0x7f120450;
    public static final int filter_jiuri=0x7f120451;
    public static final int filter_julandiao=0x7f120452;
    public static final int filter_kameier=0x7f120453;
    public static final int filter_kangtaishi=0x7f120454;
    public static final int filter_kevin=0x7f120455;
    public static final int filter_landiao=0x7f120456;
    public static final int filter_landiaojiaopian=0x7f120457;
    public static final int filter_latte=0x7f120458;
    public static final int filter_lengbaipi=0x7f120459;
    public static final int filter_lengxi=0x7f12045a;
    public static final int filter_lengyang=0x7f12045b;
    public static final int filter_lianaichaotian=0x7f12045c;
    public static final int filter_liangju=0x7f12045d;
    public static final int filter_liaoli=0x7f12045e;
    public static final int filter_lise=0x7f12045f;
    public static final int filter_lolita=0x7f120460;
    public static final int filter_lomo=0x7f120461;
    public static final int filter_lvtu=0x7f120462;
    public static final int filter_lvyan=0x7f120463;
    public static final int filter_lyuyan=0x7f120464;
    public static final int filter_makalong=0x7f120465;
    public static final int filter_male=0x7f120466;
    public static final int filter_meishijiaopian=0x7f120467;
    public static final int filter_mitao=0x7f120468;
    public static final int filter_mopian=0x7f120469;
    public static final int filter_mousse=0x7f12046a;
    public static final int filter_musi=0x7f12046b;
    /**
     * filter_n1977 at 0x46c precedes filter_naicha at 0x46d, because the digit '1' (0x31) sorts
     * below every lowercase letter.
     */
    public static final int filter_n1977=0x7f12046c;
    public static final int filter_naicha=0x7f12046d;
    public static final int filter_naihui=0x7f12046e;
    public static final int filter_naiyou=0x7f12046f;
    public static final int filter_nashville=0x7f120470;
    public static final int filter_none=0x7f120471;
    public static final int filter_normal=0x7f120472;
    /**
     * filter_none, filter_normal and filter_nostalgia take 0x471, 0x472 and 0x473. They are
     * ordered by their third letters 'n', 'r' and 's'.
     */
    public static final int filter_nostalgia=0x7f120473;
    public static final int filter_nuanhuang=0x7f120474;
    public static final int filter_nuanshi=0x7f120475;
    public static final int filter_nuanyang=0x7f120476;
    public static final int filter_oxgen=0x7f120477;
    public static final int filter_paomo=0x7f120478;
    public static final int filter_pixar=0x7f120479;
    public static final int filter_qiangwei=0x7f12047a;
    public static final int filter_qianxia=0x7f12047b;
    public static final int filter_qingcheng=0x7f12047c;
    public static final int filter_qingchun=0x7f12047d;
    public static final int filter_qingtou=0x7f12047e;
    public static final int filter_qingyang=0x7f12047f;
    public static final int filter_qipaoshui=0x7f120480;
    public static final int filter_quqi=0x7f120481;
    public static final int filter_rise=0x7f120482;
    public static final int filter_rixi=0x7f120483;
    public static final int filter_riza=0x7f120484;
    public static final int filter_romance=0x7f120485;
    public static final int filter_rouhe=0x7f120486;
    public static final int filter_sakura=0x7f120487;
    public static final int filter_shenhe=0x7f120488;
    public static final int filter_shensui=0x7f120489;
    public static final int filter_shenyeshitang=0x7f12048a;
    public static final int filter_shise=0x7f12048b;
    public static final int filter_sierra=0x7f12048c;
    public static final int filter_sketch=0x7f12048d;
    public static final int filter_skinwhiten=0x7f12048e;
    public static final int filter_soft=0x7f12048f;
    public static final int filter_suda=0x7f120490;
    public static final int filter_sunrise=0x7f120491;
    public static final int filter_sunset=0x7f120492;
    public static final int filter_sutro=0x7f120493;
    public static final int filter_suying=0x7f120494;
    public static final int filter_sweets=0x7f120495;
    public static final int filter_tanshao=0x7f120496;
    public static final int filter_tender=0x7f120497;
    public static final int filter_toastero=0x7f120498;
    public static final int filter_touliang=0x7f120499;
    public static final int filter_tuise=0x7f12049a;
    public static final int filter_valencia=0x7f12049b;
    public static final int filter_walden=0x7f12049c;
    public static final int filter_wanying=0x7f12049d;
    public static final int filter_warm=0x7f12049e;
    public static final int filter_weixun=0x7f12049f;
    public static final int filter_wenrou=0x7f1204a0;
    public static final int filter_whitecat=0x7f1204a1;
    public static final int filter_wuye=0x7f1204a2;
    public static final int filter_wuyu=0x7f1204a3;
    public static final int filter_xiyang=0x7f1204a4;
    public static final int filter_xiyatu=0x7f1204a5;
    /**
     * filter_xproii is 0x4a6, right after filter_xiyatu at 0x4a5, since 'i' sorts before 'p'.
     */
    public static final int filter_xproii=0x7f1204a6;
    public static final int filter_yelin=0x7f1204a7;
    public static final int filter_yese=0x7f1204a8;
    public static final int filter_yinglang=0x7f1204a9;
    public static final int filter_yinhua=0x7f1204aa;
    public static final int filter_youhua=0x7f1204ab;
    public static final int filter_yuansheng=0x7f1204ac;
    public static final int filter_yuanxiangji=0x7f1204ad;
    public static final int filter_zhengchang=0x7f1204ae;
    public static final int filter_ziran=0x7f1204af;
    /**
     * find takes 0x7f1204b0, one above filter_ziran, because "fil" sorts before "fin". find_circle
     * and finish follow at 0x4b1 and 0x4b2, as '_' sorts below 'i'.
     */
    public static final int find=0x7f1204b0;
    public static final int find_circle=0x7f1204b1;
    /**
     * finish ends the listing at 0x7f1204b2, exactly one below first_charge. That is why the two
     * listed blocks together cover 0x44d through 0x5f4 with no gap.
     */
    public static final int finish=0x7f1204b2;
}
