/*
 * Maps each string resource name to a fixed int id in one flat table of constants, with no methods
 * and no state that changes. Each id packs 0x7f in the top byte, 0x12 in the next byte and an
 * entry index in the low 16 bits. In this listing the index climbs by exactly one per constant,
 * from 0 up to 282, in the same order as the names sort by character code, so no two constants
 * share a value. Code reads the fields directly, so there is no call order to respect. Every field
 * is a static final int with a constant initializer, so the Java compiler copies the number itself
 * into each class that refers to it. A class that uses a field therefore keeps the old number
 * until it is compiled again. The class name contains a dollar sign, which is the same binary-name
 * form javac gives a member class string nested in a class R.
 */
package cn.peldarel.baobao;

/**
 * String resource identifier constants.
 */
public final class R$string {
    /**
     * READ_EXTERNAL_STORAGE takes entry 0 because it is the only name that starts with an
     * uppercase letter. Uppercase letters (codes 65 to 90) sort before lowercase ones (97 to 122).
     * Subtracting the base 0x7f120000 from any value here gives its entry index, so this one is
     * 0x7f120000 minus 0x7f120000, which is 0.
     */
    public static final int READ_EXTERNAL_STORAGE = 0x7f120000;
    /**
     * The abc_ names fill entries 1 through 27. For example, abc_toolbar_collapse_description is
     * 0x7f12001b, which is 0x1b, or 27, above the base. Inside the group, abc_search_hint (0x13)
     * comes before abc_searchview_description_clear (0x14). At the first place they differ, the
     * underscore (code 95) sorts before the letter v (code 118).
     */
    public static final int abc_action_bar_home_description = 0x7f120001;
    public static final int abc_action_bar_up_description = 0x7f120002;
    public static final int abc_action_menu_overflow_description = 0x7f120003;
    public static final int abc_action_mode_done = 0x7f120004;
    public static final int abc_activity_chooser_view_see_all = 0x7f120005;
    public static final int abc_activitychooserview_choose_application = 0x7f120006;
    public static final int abc_capital_off = 0x7f120007;
    public static final int abc_capital_on = 0x7f120008;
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
    public static final int abc_search_hint = 0x7f120013;
    public static final int abc_searchview_description_clear = 0x7f120014;
    public static final int abc_searchview_description_query = 0x7f120015;
    public static final int abc_searchview_description_search = 0x7f120016;
    public static final int abc_searchview_description_submit = 0x7f120017;
    public static final int abc_searchview_description_voice = 0x7f120018;
    public static final int abc_shareactionprovider_share_with = 0x7f120019;
    public static final int abc_shareactionprovider_share_with_application = 0x7f12001a;
    public static final int abc_toolbar_collapse_description = 0x7f12001b;
    /**
     * ablum_not_supported is spelled this way in the table, and code that refers to it must use
     * the same spelling. It lands at 0x1c, entry 28, right after the last abc_ entry, because l
     * sorts after c at the third character.
     */
    public static final int ablum_not_supported = 0x7f12001c;
    public static final int accept = 0x7f12001d;
    public static final int account_active = 0x7f12001e;
    public static final int account_active_desc = 0x7f12001f;
    public static final int account_id = 0x7f120020;
    public static final int account_online = 0x7f120021;
    public static final int account_unregister = 0x7f120022;
    public static final int account_unregister_active_desc = 0x7f120023;
    /**
     * A name that is a prefix of a longer name sorts first. So add takes 0x24 (36) and add_account
     * takes 0x25 (37). The same rule puts account_active at 0x1e before account_active_desc at
     * 0x1f.
     */
    public static final int add = 0x7f120024;
    public static final int add_account = 0x7f120025;
    public static final int add_account_tip = 0x7f120026;
    public static final int add_account_yes = 0x7f120027;
    public static final int add_black = 0x7f120028;
    public static final int add_child_account = 0x7f120029;
    public static final int add_create_circle = 0x7f12002a;
    public static final int add_follow = 0x7f12002b;
    public static final int add_from_camera = 0x7f12002c;
    public static final int add_from_gallery = 0x7f12002d;
    public static final int add_music = 0x7f12002e;
    public static final int add_photo = 0x7f12002f;
    public static final int add_topic = 0x7f120030;
    public static final int add_widget = 0x7f120031;
    /**
     * The seven adp_ constants take the run 0x32 to 0x38, entries 50 to 56. They sort among
     * themselves letter by letter after the shared prefix, so adp_loading is first and
     * adp_release_to_refresh is last.
     */
    public static final int adp_loading = 0x7f120032;
    public static final int adp_pull_to_refresh = 0x7f120033;
    public static final int adp_pull_up_to_get_more = 0x7f120034;
    public static final int adp_pull_view_date_tip = 0x7f120035;
    public static final int adp_refreshing = 0x7f120036;
    public static final int adp_release_to_get_more = 0x7f120037;
    public static final int adp_release_to_refresh = 0x7f120038;
    /**
     * The 59 agc_ constants fill entries 0x39 (57) through 0x73 (115). Their names are compared
     * character by character, and digits (codes 48 to 57) sort before uppercase letters. That puts
     * agc_02CA... first and agc_FD0D... last. The names must be copied exactly as written by any
     * code that reads them.
     */
    public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f120039;
    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f12003a;
    public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f12003b;
    public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f12003c;
    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f12003d;
    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f12003e;
    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f12003f;
    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f120040;
    public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 0x7f120041;
    public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f120042;
    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f120043;
    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f120044;
    public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 0x7f120045;
    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f120046;
    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f120047;
    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f120048;
    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f120049;
    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f12004a;
    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f12004b;
    public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f12004c;
    public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f12004d;
    public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f12004e;
    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f12004f;
    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f120050;
    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f120051;
    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f120052;
    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f120053;
    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f120054;
    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f120055;
    public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f120056;
    public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f120057;
    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f120058;
    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f120059;
    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f12005a;
    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f12005b;
    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f12005c;
    public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f12005d;
    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f12005e;
    public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f12005f;
    public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f120060;
    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f120061;
    public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f120062;
    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f120063;
    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f120064;
    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f120065;
    public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f120066;
    public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f120067;
    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f120068;
    public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f120069;
    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f12006a;
    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f12006b;
    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f12006c;
    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f12006d;
    public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f12006e;
    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f12006f;
    public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f120070;
    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f120071;
    public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f120072;
    public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f120073;
    /**
     * age follows every agc_ name because its third letter, e, sorts after c. That gives it 0x74,
     * entry 116, and age_format takes the next slot, 0x75. agora_zfm_app_id then takes 0x76,
     * because o sorts after e at the third character.
     */
    public static final int age = 0x7f120074;
    public static final int age_format = 0x7f120075;
    public static final int agora_zfm_app_id = 0x7f120076;
    public static final int agree = 0x7f120077;
    public static final int agree_create_circle_schema = 0x7f120078;
    public static final int album = 0x7f120079;
    public static final int all_circle = 0x7f12007a;
    public static final int all_content = 0x7f12007b;
    public static final int all_dir_name = 0x7f12007c;
    public static final int all_image = 0x7f12007d;
    public static final int all_video = 0x7f12007e;
    public static final int already_follow_circle = 0x7f12007f;
    public static final int already_update = 0x7f120080;
    public static final int anchor_protocol = 0x7f120081;
    public static final int anchor_protocol_remind = 0x7f120082;
    public static final int android_auto_update_dialog_title = 0x7f120083;
    public static final int android_auto_update_download_progress = 0x7f120084;
    public static final int android_auto_update_notify_content = 0x7f120085;
    public static final int android_auto_update_notify_ticker = 0x7f120086;
    /**
     * androidx_startup (0x87) comes after android_auto_update_notify_ticker (0x86). At the eighth
     * character, the underscore (95) sorts before x (120), so the whole android_ run ends before
     * androidx begins.
     */
    public static final int androidx_startup = 0x7f120087;
    public static final int anger = 0x7f120088;
    public static final int animoji_bagequan = 0x7f120089;
    public static final int animoji_boy = 0x7f12008a;
    public static final int animoji_caihongzhu = 0x7f12008b;
    public static final int animoji_duoshanbingqilin = 0x7f12008c;
    public static final int animoji_fensebianbian = 0x7f12008d;
    public static final int animoji_gewanggugu = 0x7f12008e;
    public static final int animoji_girl = 0x7f12008f;
    public static final int animoji_keaizhu = 0x7f120090;
    public static final int animoji_maoernvhai = 0x7f120091;
    public static final int anti_appeal = 0x7f120092;
    public static final int anti_appeal_done = 0x7f120093;
    public static final int anti_appeal_hint = 0x7f120094;
    public static final int api_app_name = 0x7f120095;
    /**
     * app_name is 0x7f120096, entry 150. Since each field is a compile-time constant, these ids
     * can be used directly as case labels in a switch statement, and the compiled switch holds the
     * literal numbers. appbar_scrolling_view_behavior follows at 0x98, after app_version at 0x97,
     * because the underscore sorts before b.
     */
    public static final int app_name = 0x7f120096;
    public static final int app_version = 0x7f120097;
    public static final int appbar_scrolling_view_behavior = 0x7f120098;
    public static final int applaud = 0x7f120099;
    public static final int apply_create = 0x7f12009a;
    public static final int apply_create_circle_success = 0x7f12009b;
    public static final int apply_for_interact_with_anchor = 0x7f12009c;
    public static final int apply_friend = 0x7f12009d;
    public static final int appoint_small_owner = 0x7f12009e;
    public static final int appwidget_text = 0x7f12009f;
    public static final int at_bbid = 0x7f1200a0;
    public static final int at_friend = 0x7f1200a1;
    public static final int at_limit = 0x7f1200a2;
    public static final int at_no_more = 0x7f1200a3;
    public static final int at_none = 0x7f1200a4;
    public static final int at_title = 0x7f1200a5;
    public static final int attract_pp = 0x7f1200a6;
    public static final int audio_closed = 0x7f1200a7;
    public static final int audio_closed_audience = 0x7f1200a8;
    public static final int audio_duration = 0x7f1200a9;
    public static final int audio_empty_space = 0x7f1200aa;
    public static final int audio_headset_tip = 0x7f1200ab;
    public static final int audio_no_remind = 0x7f1200ac;
    public static final int audio_off_tip = 0x7f1200ad;
    public static final int audio_permission_denied = 0x7f1200ae;
    public static final int audio_ready_to_send_tip = 0x7f1200af;
    public static final int audio_release_tip = 0x7f1200b0;
    public static final int audio_send_fail = 0x7f1200b1;
    public static final int audio_send_tip = 0x7f1200b2;
    public static final int audio_too_short = 0x7f1200b3;
    public static final int audio_up_slip_tip = 0x7f1200b4;
    public static final int audio_warn = 0x7f1200b5;
    public static final int audio_when_pk = 0x7f1200b6;
    public static final int avatar = 0x7f1200b7;
    public static final int bach_skeleton_desc = 0x7f1200b8;
    public static final int bach_skeleton_title = 0x7f1200b9;
    public static final int back = 0x7f1200ba;
    public static final int back_light = 0x7f1200bb;
    public static final int back_pressed_message = 0x7f1200bc;
    public static final int bailiang = 0x7f1200bd;
    public static final int ban = 0x7f1200be;
    public static final int ban_cancel = 0x7f1200bf;
    public static final int ban_record = 0x7f1200c0;
    public static final int ban_time_format = 0x7f1200c1;
    /**
     * baobao takes 0xc2 (194), and its prefixed variants fill 0xc3 through 0xcc. The run ends at
     * baobao_zan, and bb_live_rules comes next at 0xcd because b sorts after a at the second
     * character.
     */
    public static final int baobao = 0x7f1200c2;
    public static final int baobao_chat_content_remind = 0x7f1200c3;
    public static final int baobao_chat_title_remind = 0x7f1200c4;
    public static final int baobao_id = 0x7f1200c5;
    public static final int baobao_member_remind = 0x7f1200c6;
    public static final int baobao_official = 0x7f1200c7;
    public static final int baobao_privacy = 0x7f1200c8;
    public static final int baobao_privacy_guide = 0x7f1200c9;
    public static final int baobao_service = 0x7f1200ca;
    public static final int baobao_total = 0x7f1200cb;
    public static final int baobao_zan = 0x7f1200cc;
    public static final int bb_live_rules = 0x7f1200cd;
    public static final int bb_user_acount_rules = 0x7f1200ce;
    public static final int bbid_with_prefix = 0x7f1200cf;
    public static final int be_noble = 0x7f1200d0;
    /**
     * The beauty names make up the largest group. They run from 0x7f1200d1 (entry 209) to the last
     * field at 0x7f12011a (entry 282), which is 282 - 209 + 1 = 74 constants. be_noble sits just
     * before it at 0xd0, because the underscore sorts before a.
     */
    public static final int beauty = 0x7f1200d1;
    public static final int beauty_blur = 0x7f1200d2;
    public static final int beauty_body_all = 0x7f1200d3;
    public static final int beauty_body_arm_slim = 0x7f1200d4;
    public static final int beauty_body_breast_enlarge = 0x7f1200d5;
    public static final int beauty_body_hip_enhance = 0x7f1200d6;
    public static final int beauty_body_leg_slim = 0x7f1200d7;
    public static final int beauty_body_long_leg = 0x7f1200d8;
    public static final int beauty_body_neck_enhance = 0x7f1200d9;
    public static final int beauty_body_shrink_head = 0x7f1200da;
    public static final int beauty_body_thin = 0x7f1200db;
    public static final int beauty_body_waist_slim = 0x7f1200dc;
    public static final int beauty_box_blur_level = 0x7f1200dd;
    public static final int beauty_box_cheek_narrow = 0x7f1200de;
    public static final int beauty_box_cheek_oval = 0x7f1200df;
    public static final int beauty_box_cheek_small = 0x7f1200e0;
    public static final int beauty_box_cheek_thinning = 0x7f1200e1;
    public static final int beauty_box_cheek_v = 0x7f1200e2;
    public static final int beauty_box_color_level = 0x7f1200e3;
    public static final int beauty_box_eye_bright = 0x7f1200e4;
    public static final int beauty_box_eye_enlarge = 0x7f1200e5;
    public static final int beauty_box_face_shape = 0x7f1200e6;
    public static final int beauty_box_heavy_blur_clear = 0x7f1200e7;
    public static final int beauty_box_heavy_blur_fine = 0x7f1200e8;
    public static final int beauty_box_heavy_blur_hazy = 0x7f1200e9;
    public static final int beauty_box_intensity_chin = 0x7f1200ea;
    public static final int beauty_box_intensity_forehead = 0x7f1200eb;
    public static final int beauty_box_intensity_mouth = 0x7f1200ec;
    public static final int beauty_box_intensity_nose = 0x7f1200ed;
    public static final int beauty_box_red_level = 0x7f1200ee;
    public static final int beauty_box_skin_detect = 0x7f1200ef;
    public static final int beauty_box_skin_detect_close = 0x7f1200f0;
    public static final int beauty_box_skin_detect_open = 0x7f1200f1;
    public static final int beauty_box_tooth_whiten = 0x7f1200f2;
    public static final int beauty_cheek = 0x7f1200f3;
    public static final int beauty_color = 0x7f1200f4;
    public static final int beauty_enlarge = 0x7f1200f5;
    public static final int beauty_face_brighten_eye = 0x7f1200f6;
    public static final int beauty_face_clarity = 0x7f1200f7;
    public static final int beauty_face_eye_plump = 0x7f1200f8;
    public static final int beauty_face_eye_single_to_double_eyelid = 0x7f1200f9;
    public static final int beauty_face_remove_pouch = 0x7f1200fa;
    public static final int beauty_face_sharpen = 0x7f1200fb;
    public static final int beauty_face_smile_folds = 0x7f1200fc;
    public static final int beauty_face_smooth = 0x7f1200fd;
    public static final int beauty_face_whiten = 0x7f1200fe;
    public static final int beauty_face_whiten_coldwarm = 0x7f1200ff;
    /**
     * Here the entry index passes 255. beauty_face_whiten_coldwarm is 0x7f1200ff (255), and this
     * field is 0x7f120100 (256). The carry moves into the second byte of the 16-bit entry field.
     * That field can hold indices up to 0xffff, so the count never spills into the 0x12 type byte.
     */
    public static final int beauty_face_whiten_fenbai = 0x7f120100;
    public static final int beauty_face_whiten_hongrun = 0x7f120101;
    public static final int beauty_face_whiten_intensity = 0x7f120102;
    public static final int beauty_face_whiten_lengbai = 0x7f120103;
    public static final int beauty_face_whiten_meihe = 0x7f120104;
    public static final int beauty_face_whiten_teeth = 0x7f120105;
    public static final int beauty_face_whiten_teeth_desc = 0x7f120106;
    public static final int beauty_face_whiten_xiaomaise = 0x7f120107;
    public static final int beauty_face_whiten_ziran = 0x7f120108;
    public static final int beauty_radio_beauty_filter = 0x7f120109;
    public static final int beauty_radio_face_shape = 0x7f12010a;
    public static final int beauty_radio_filter = 0x7f12010b;
    public static final int beauty_radio_skin_beauty = 0x7f12010c;
    public static final int beauty_red = 0x7f12010d;
    /**
     * beauty_reset (0x10e) sorts before the beauty_reshape_ names (from 0x10f), because at the
     * first difference e comes before h. beauty_red (0x10d) comes before both, since it is a
     * prefix of neither and d sorts before s.
     */
    public static final int beauty_reset = 0x7f12010e;
    public static final int beauty_reshape_brow_distance = 0x7f12010f;
    public static final int beauty_reshape_brow_group = 0x7f120110;
    public static final int beauty_reshape_brow_position = 0x7f120111;
    public static final int beauty_reshape_brow_ridge = 0x7f120112;
    public static final int beauty_reshape_brow_size = 0x7f120113;
    public static final int beauty_reshape_brow_tilt = 0x7f120114;
    public static final int beauty_reshape_brow_width = 0x7f120115;
    public static final int beauty_reshape_chin = 0x7f120116;
    public static final int beauty_reshape_dark_circle = 0x7f120117;
    public static final int beauty_reshape_eye = 0x7f120118;
    public static final int beauty_reshape_eye_group = 0x7f120119;
    /**
     * This is the highest value in the table, 0x7f12011a, entry 282, which makes 283 constants in
     * all. The values leave no gaps. So a new name that sorts in the middle could only get a slot
     * by renumbering every later field. Classes compiled against the old numbers would then have
     * to be compiled again to pick up the new ones.
     */
    public static final int beauty_reshape_eye_height = 0x7f12011a;
}
