/*
 * Maps string resource names to the integer IDs that Android uses to find text in the app's
 * packaged resource table. A caller passes a constant such as start_sport to Context.getString or
 * Resources.getString, and the framework looks that ID up in the table for the current
 * configuration and returns the matching text. Every ID here has the same high half, 0x7f12, and
 * only the low 16 bits change, rising by one from each constant to the next in the ASCII order of
 * the names. The class holds nothing but these constants, so there is no shared state and no
 * required order of calls.
 */
package cn.peldarel.baobao;

/**
 * Every field is static final int with a literal initializer, which makes it a compile-time
 * constant. Java copies the literal into each class that reads it, and that is why the fields can
 * serve as switch case labels. It also means that a changed value here is not seen by a
 * referencing class until that class is recompiled. An ID that the packaged resource table does
 * not contain makes Resources.getString throw Resources.NotFoundException instead of returning
 * null or an empty string.
 */
public final class R$string {
    /**
     * In the standard Android ID layout 0xPPTTEEEE, this value splits into package byte 0x7f, type
     * byte 0x12 and entry 0x0acf, which is 2560 + 192 + 15 = 2767. As a whole int it is 32530 *
     * 65536 + 2767 = 2,131,888,847. The value is positive because the top byte 0x7f leaves the
     * sign bit clear. Code that stores these IDs in an int or compares them numerically never
     * needs to handle negatives.
     */
    public static final int stag_pic_mode = 0x7f120acf;
    /**
     * The _no and _no2 suffixes give separate entries, 0x0ad0 (2768) and 0x0ad1 (2769), and
     * separate text. A lookup with one of these IDs never falls back to stag_pic_mode or to its
     * sibling, so each suffix has to be defined in the resource table in its own right.
     */
    public static final int stag_pic_mode_no = 0x7f120ad0;
    public static final int stag_pic_mode_no2 = 0x7f120ad1;
    public static final int stag_search = 0x7f120ad2;
    public static final int stag_sex = 0x7f120ad3;
    public static final int start_sport = 0x7f120ad4;
    public static final int status_bar_notification_info_overflow = 0x7f120ad5;
    public static final int stick_btn_desc = 0x7f120ad6;
    /**
     * The sticker_ prefix covers a contiguous run of 161 constants, from 0x0ad7 (2775) to
     * sticker_zisemeihuo at 0x0b77 (2935), since 2935 - 2775 + 1 = 161. The sticker_tip_ and
     * sticker_try names sort inside that run because they share the prefix. Code that iterates a
     * range of IDs would therefore mix tip strings in with sticker names.
     */
    public static final int sticker = 0x7f120ad7;
    public static final int sticker_2d = 0x7f120ad8;
    /**
     * This name sorts ahead of sticker_3d because the ordering is by character code, and 'D'
     * (0x44) comes before 'd' (0x64). The ordering does not fold case, so two names that differ
     * only in case are separate constants with separate IDs, here 0x0ad9 and 0x0ada.
     */
    public static final int sticker_3Dglass = 0x7f120ad9;
    public static final int sticker_3d = 0x7f120ada;
    public static final int sticker_advanced = 0x7f120adb;
    public static final int sticker_amazing = 0x7f120adc;
    public static final int sticker_animoji = 0x7f120add;
    public static final int sticker_ar_2D = 0x7f120ade;
    public static final int sticker_ar_baozang = 0x7f120adf;
    public static final int sticker_ar_bowuguan = 0x7f120ae0;
    public static final int sticker_ar_door = 0x7f120ae1;
    public static final int sticker_ar_hongbao = 0x7f120ae2;
    public static final int sticker_ar_jumao = 0x7f120ae3;
    public static final int sticker_ar_land = 0x7f120ae4;
    public static final int sticker_ar_landmark = 0x7f120ae5;
    public static final int sticker_ar_lianhua = 0x7f120ae6;
    public static final int sticker_ar_meilihao = 0x7f120ae7;
    public static final int sticker_ar_pen = 0x7f120ae8;
    public static final int sticker_ar_scan = 0x7f120ae9;
    /**
     * A name that is a prefix of another sorts first: sticker_ar_sky at 0x0aea comes before
     * sticker_ar_sky_land at 0x0aeb. The two IDs are unrelated lookups, and removing the shorter
     * name has no effect on the longer one's text.
     */
    public static final int sticker_ar_sky = 0x7f120aea;
    public static final int sticker_ar_sky_land = 0x7f120aeb;
    public static final int sticker_ar_wanglaoji = 0x7f120aec;
    public static final int sticker_ar_wulong = 0x7f120aed;
    public static final int sticker_ar_zhuti = 0x7f120aee;
    public static final int sticker_baby_gan = 0x7f120aef;
    public static final int sticker_baibianfaxing = 0x7f120af0;
    public static final int sticker_beilei = 0x7f120af1;
    public static final int sticker_biaobaqixi = 0x7f120af2;
    public static final int sticker_blur_bg_default = 0x7f120af3;
    public static final int sticker_bracelet = 0x7f120af4;
    public static final int sticker_chitushaonv = 0x7f120af5;
    public static final int sticker_cinamiheti = 0x7f120af6;
    public static final int sticker_complex = 0x7f120af7;
    public static final int sticker_dianjita = 0x7f120af8;
    public static final int sticker_download_progress = 0x7f120af9;
    public static final int sticker_duobibingdu = 0x7f120afa;
    public static final int sticker_eldermakup = 0x7f120afb;
    public static final int sticker_glass = 0x7f120afc;
    public static final int sticker_gongzhumianju = 0x7f120afd;
    public static final int sticker_haoqilongbao = 0x7f120afe;
    public static final int sticker_hat = 0x7f120aff;
    public static final int sticker_heimaoyanjing = 0x7f120b00;
    public static final int sticker_huahua = 0x7f120b01;
    public static final int sticker_huanletuchiluobo = 0x7f120b02;
    public static final int sticker_huanlongshu = 0x7f120b03;
    public static final int sticker_interactive = 0x7f120b04;
    public static final int sticker_jiamian = 0x7f120b05;
    public static final int sticker_jiancedanshenyinyuan = 0x7f120b06;
    public static final int sticker_jijiantuer = 0x7f120b07;
    public static final int sticker_katongnan = 0x7f120b08;
    public static final int sticker_katongnv = 0x7f120b09;
    public static final int sticker_kejiganqueaixiong = 0x7f120b0a;
    public static final int sticker_kidmakup = 0x7f120b0b;
    public static final int sticker_konglongceshi = 0x7f120b0c;
    public static final int sticker_konglongshiguangji = 0x7f120b0d;
    public static final int sticker_kongquegongzhu = 0x7f120b0e;
    public static final int sticker_kuailexiaopingzi = 0x7f120b0f;
    public static final int sticker_landiaoxueying = 0x7f120b10;
    public static final int sticker_leisituer = 0x7f120b11;
    public static final int sticker_lizishengdan = 0x7f120b12;
    /**
     * The load and parse outcome messages are separate entries: sticker_load_fail at 0x0b13,
     * sticker_load_success at 0x0b14, and sticker_parse_fail further down at 0x0b24. A caller that
     * reports an outcome has to choose the matching constant itself, because nothing in this class
     * links a result to its message.
     */
    public static final int sticker_load_fail = 0x7f120b13;
    public static final int sticker_load_success = 0x7f120b14;
    public static final int sticker_luzhihuakuang = 0x7f120b15;
    public static final int sticker_makeup = 0x7f120b16;
    public static final int sticker_maobing = 0x7f120b17;
    public static final int sticker_matting_bg = 0x7f120b18;
    public static final int sticker_meihaoxinqing = 0x7f120b19;
    public static final int sticker_meijia = 0x7f120b1a;
    public static final int sticker_mengguiyaotang = 0x7f120b1b;
    public static final int sticker_merry_christamas = 0x7f120b1c;
    public static final int sticker_merry_christamas_tip = 0x7f120b1d;
    public static final int sticker_mofabaoshi = 0x7f120b1e;
    public static final int sticker_nail = 0x7f120b1f;
    public static final int sticker_nanguagungun = 0x7f120b20;
    public static final int sticker_nuannuandoupeng = 0x7f120b21;
    public static final int sticker_only_gan = 0x7f120b22;
    public static final int sticker_only_gan_tips = 0x7f120b23;
    public static final int sticker_parse_fail = 0x7f120b24;
    public static final int sticker_placement = 0x7f120b25;
    public static final int sticker_qianduoduo = 0x7f120b26;
    public static final int sticker_qianshuiting = 0x7f120b27;
    public static final int sticker_qrcode = 0x7f120b28;
    public static final int sticker_ring = 0x7f120b29;
    public static final int sticker_ring_banbi = 0x7f120b2a;
    public static final int sticker_ring_zuanjie = 0x7f120b2b;
    public static final int sticker_sd_gan = 0x7f120b2c;
    public static final int sticker_sd_gan_tips = 0x7f120b2d;
    public static final int sticker_shahua = 0x7f120b2e;
    public static final int sticker_shangke = 0x7f120b2f;
    public static final int sticker_shengrikuaile = 0x7f120b30;
    public static final int sticker_shenshi = 0x7f120b31;
    public static final int sticker_shoes = 0x7f120b32;
    public static final int sticker_shuihaimeigeqiutian = 0x7f120b33;
    public static final int sticker_shuiliandong = 0x7f120b34;
    public static final int sticker_tiaowuhuoji = 0x7f120b35;
    /**
     * The sticker_tip_ run holds 42 constants, from 0x0b36 to 0x0b5f (0x5f - 0x36 + 1 = 42). Most
     * of them share a suffix with a sticker_ name elsewhere in the run, but the IDs carry no link
     * between the two. Any pairing of a tip with its sticker has to be done by code that names
     * both constants, and the spellings of the two suffixes are not always the same.
     */
    public static final int sticker_tip_baibianfaxing = 0x7f120b36;
    public static final int sticker_tip_biaobaqixi = 0x7f120b37;
    public static final int sticker_tip_cinamiheti = 0x7f120b38;
    public static final int sticker_tip_dianjita = 0x7f120b39;
    public static final int sticker_tip_haoqilongbao = 0x7f120b3a;
    public static final int sticker_tip_huahua = 0x7f120b3b;
    public static final int sticker_tip_huanlonghsu = 0x7f120b3c;
    public static final int sticker_tip_invite_friends = 0x7f120b3d;
    public static final int sticker_tip_jiamian = 0x7f120b3e;
    public static final int sticker_tip_jiancedanshenyinyuan = 0x7f120b3f;
    public static final int sticker_tip_kejiganqueaixiong = 0x7f120b40;
    public static final int sticker_tip_konglongceshi = 0x7f120b41;
    public static final int sticker_tip_konglongshiguangji = 0x7f120b42;
    public static final int sticker_tip_kongquegongzhu = 0x7f120b43;
    public static final int sticker_tip_kuailexiaopingzi = 0x7f120b44;
    public static final int sticker_tip_landiaoxueying = 0x7f120b45;
    public static final int sticker_tip_lizishengdan = 0x7f120b46;
    public static final int sticker_tip_luzhihuakuang = 0x7f120b47;
    public static final int sticker_tip_matting_bg = 0x7f120b48;
    public static final int sticker_tip_meihaoxinqing = 0x7f120b49;
    public static final int sticker_tip_mengguiyaotang = 0x7f120b4a;
    public static final int sticker_tip_mofabaoshi = 0x7f120b4b;
    public static final int sticker_tip_nuannuandoupeng = 0x7f120b4c;
    public static final int sticker_tip_qianduoduo = 0x7f120b4d;
    public static final int sticker_tip_qianshuiting = 0x7f120b4e;
    public static final int sticker_tip_shahua = 0x7f120b4f;
    public static final int sticker_tip_shangke = 0x7f120b50;
    public static final int sticker_tip_shuihaimeigeqiutian = 0x7f120b51;
    public static final int sticker_tip_shuiliandong = 0x7f120b52;
    public static final int sticker_tip_snap_with_cats = 0x7f120b53;
    public static final int sticker_tip_tiaowuhuoji = 0x7f120b54;
    public static final int sticker_tip_try_blink = 0x7f120b55;
    public static final int sticker_tip_try_nod = 0x7f120b56;
    /**
     * The name sticker_tip_try_open_mouth sorts ahead of sticker_tip_tryshoe because '_' (95) has
     * a lower code than 's' (115), so the underscore-separated try_ names come first. The entry
     * values confirm this order: 0x0b57 here, then 0x0b58 for tryshoe.
     */
    public static final int sticker_tip_try_open_mouth = 0x7f120b57;
    public static final int sticker_tip_tryshoe = 0x7f120b58;
    public static final int sticker_tip_weilandongrizhuang = 0x7f120b59;
    public static final int sticker_tip_xiaribingshuang = 0x7f120b5a;
    public static final int sticker_tip_xiatiandefeng = 0x7f120b5b;
    public static final int sticker_tip_yanlidoushini = 0x7f120b5c;
    public static final int sticker_tip_zhangshangyouxiji = 0x7f120b5d;
    public static final int sticker_tip_zhuluojimaoxian = 0x7f120b5e;
    public static final int sticker_tip_zisemeihuo = 0x7f120b5f;
    /**
     * The mixed-case try names sort ahead of the lower-case ones because upper-case letters have
     * lower codes. 'B' is 66, 'H' is 72, 'W' is 87 and 's' is 115, which gives tryBracelet01
     * (0x0b60), tryHat01 (0x0b62) and tryWatch01 (0x0b63) before tryshoe (0x0b65).
     */
    public static final int sticker_tryBracelet01 = 0x7f120b60;
    public static final int sticker_tryBracelet02 = 0x7f120b61;
    public static final int sticker_tryHat01 = 0x7f120b62;
    public static final int sticker_tryWatch01 = 0x7f120b63;
    public static final int sticker_tryWatch02 = 0x7f120b64;
    public static final int sticker_tryshoe = 0x7f120b65;
    public static final int sticker_tryshoe01 = 0x7f120b66;
    public static final int sticker_tryshoe02 = 0x7f120b67;
    public static final int sticker_tryshoe03 = 0x7f120b68;
    public static final int sticker_watch = 0x7f120b69;
    public static final int sticker_weilandongrizhuang = 0x7f120b6a;
    public static final int sticker_weixiaoyaotou = 0x7f120b6b;
    public static final int sticker_without_license = 0x7f120b6c;
    public static final int sticker_wochaotian = 0x7f120b6d;
    public static final int sticker_xiaribingshuang = 0x7f120b6e;
    public static final int sticker_xiatiandefeng = 0x7f120b6f;
    public static final int sticker_xuyuanping = 0x7f120b70;
    public static final int sticker_yanlidoushini = 0x7f120b71;
    public static final int sticker_yashe = 0x7f120b72;
    public static final int sticker_zhangshangyouxiji = 0x7f120b73;
    public static final int sticker_zhaocaimao = 0x7f120b74;
    public static final int sticker_zhuluojimaoxian = 0x7f120b75;
    public static final int sticker_zhutouzhuer = 0x7f120b76;
    public static final int sticker_zisemeihuo = 0x7f120b77;
    /**
     * This constant takes 0x0b78 (2936), one past the last sticker_ entry at 2935. The numbering
     * continues without a gap when the prefix changes, so the entry number tracks the name's place
     * in the sorted list rather than any grouping.
     */
    public static final int stop_voice_remind = 0x7f120b78;
    public static final int str_confirm = 0x7f120b79;
    public static final int student_id_ocr_op = 0x7f120b7a;
    public static final int student_id_ocr_title = 0x7f120b7b;
    /**
     * The style_makeup_ prefix covers 55 constants, from 0x0b7c to 0x0bb2 (0xb2 - 0x7c + 1 = 55).
     * Several names have a sibling entry with a toast-style suffix directly after them, for
     * example 0x0b7d followed by 0x0b7e. Each sibling is its own string, and looking up the base
     * name never returns the sibling's text.
     */
    public static final int style_makeup_aidou = 0x7f120b7c;
    public static final int style_makeup_ailingzhuang = 0x7f120b7d;
    public static final int style_makeup_ailingzhuang_tost = 0x7f120b7e;
    public static final int style_makeup_babi = 0x7f120b7f;
    public static final int style_makeup_baicha = 0x7f120b80;
    public static final int style_makeup_baikaishui = 0x7f120b81;
    public static final int style_makeup_baixi = 0x7f120b82;
    public static final int style_makeup_bingchuan = 0x7f120b83;
    public static final int style_makeup_cwei = 0x7f120b84;
    public static final int style_makeup_danyan = 0x7f120b85;
    public static final int style_makeup_dazzling_look = 0x7f120b86;
    public static final int style_makeup_dongnanyachunyu = 0x7f120b87;
    public static final int style_makeup_dongnanyachunyu_tost = 0x7f120b88;
    public static final int style_makeup_duanmei = 0x7f120b89;
    public static final int style_makeup_fenxia = 0x7f120b8a;
    public static final int style_makeup_hanguoxuemei = 0x7f120b8b;
    public static final int style_makeup_hanguoxuemei_toast = 0x7f120b8c;
    public static final int style_makeup_hanxi = 0x7f120b8d;
    public static final int style_makeup_heisirong = 0x7f120b8e;
    public static final int style_makeup_insfeng = 0x7f120b8f;
    public static final int style_makeup_manhuashaonyu = 0x7f120b90;
    public static final int style_makeup_mitaofen = 0x7f120b91;
    public static final int style_makeup_naicha = 0x7f120b92;
    public static final int style_makeup_naixiong = 0x7f120b93;
    public static final int style_makeup_nenmozhuang = 0x7f120b94;
    public static final int style_makeup_nuannan = 0x7f120b95;
    public static final int style_makeup_nvsheng = 0x7f120b96;
    public static final int style_makeup_oumei = 0x7f120b97;
    public static final int style_makeup_qingtou = 0x7f120b98;
    public static final int style_makeup_qise = 0x7f120b99;
    public static final int style_makeup_qizhi = 0x7f120b9a;
    public static final int style_makeup_scarlett = 0x7f120b9b;
    public static final int style_makeup_shaonian = 0x7f120b9c;
    public static final int style_makeup_shensui = 0x7f120b9d;
    public static final int style_makeup_shuiwu = 0x7f120b9e;
    public static final int style_makeup_tianmei = 0x7f120b9f;
    public static final int style_makeup_tiansang = 0x7f120ba0;
    public static final int style_makeup_touxianggan = 0x7f120ba1;
    public static final int style_makeup_touxianggan_toast = 0x7f120ba2;
    public static final int style_makeup_weisuyan = 0x7f120ba3;
    public static final int style_makeup_wennuan = 0x7f120ba4;
    public static final int style_makeup_wodenvhai = 0x7f120ba5;
    public static final int style_makeup_wodenvhai_toast = 0x7f120ba6;
    public static final int style_makeup_wumei = 0x7f120ba7;
    public static final int style_makeup_xiaoxiong = 0x7f120ba8;
    public static final int style_makeup_xuejie = 0x7f120ba9;
    public static final int style_makeup_xuemei = 0x7f120baa;
    public static final int style_makeup_yangguang = 0x7f120bab;
    public static final int style_makeup_yapizhuang = 0x7f120bac;
    public static final int style_makeup_yeshengqiangwei = 0x7f120bad;
    public static final int style_makeup_yinglang = 0x7f120bae;
    public static final int style_makeup_youya = 0x7f120baf;
    public static final int style_makeup_yuanqi = 0x7f120bb0;
    public static final int style_makeup_zhigan = 0x7f120bb1;
    public static final int style_makeup_zhiyafangzhuang = 0x7f120bb2;
    /**
     * The submit_ family gives each step or outcome its own entry, from submit at 0x0bb3 to
     * submit_succ at 0x0bb8. Code that shows a result has to pick the constant that matches it,
     * because nothing here derives one ID from another.
     */
    public static final int submit = 0x7f120bb3;
    public static final int submit_cover = 0x7f120bb4;
    public static final int submit_done = 0x7f120bb5;
    public static final int submit_next = 0x7f120bb6;
    public static final int submit_out_of_length = 0x7f120bb7;
    public static final int submit_succ = 0x7f120bb8;
    public static final int succesive_num = 0x7f120bb9;
    /**
     * The suffix_ names in this run all end in _big, _mid or _small, but not every group has all
     * three: the im group has only big and small. A caller that builds a lookup from a group and a
     * size must handle the missing combination, since no constant exists for it.
     */
    public static final int suffix_im_big = 0x7f120bba;
    public static final int suffix_im_small = 0x7f120bbb;
    public static final int suffix_portrait_big = 0x7f120bbc;
    public static final int suffix_portrait_mid = 0x7f120bbd;
    public static final int suffix_portrait_small = 0x7f120bbe;
    public static final int suffix_whisper_big = 0x7f120bbf;
    public static final int suffix_whisper_mid = 0x7f120bc0;
    public static final int suffix_whisper_small = 0x7f120bc1;
    public static final int sunny = 0x7f120bc2;
    public static final int surprise = 0x7f120bc3;
    public static final int switch_account_tip = 0x7f120bc4;
    public static final int switch_account_title = 0x7f120bc5;
    public static final int switch_account_yes = 0x7f120bc6;
    public static final int switch_camera = 0x7f120bc7;
    public static final int switch_child_account_title = 0x7f120bc8;
    public static final int sync_mark_fail_con = 0x7f120bc9;
    public static final int system_default_channel = 0x7f120bca;
    /**
     * This name sorts after system_default_channel because 'z' comes after 'y' at the second
     * character, which places it at 0x0bcb, just before the tab_ run.
     */
    public static final int szroom_has_moro_than_two = 0x7f120bcb;
    /**
     * The tab_ prefix covers 86 constants, from 0x0bcc (3020) to 0x0c21 (3105), since 3105 - 3020
     * + 1 = 86. Names that share a stem, such as the tab_ar_*_try_on group, sit together only
     * because of the sort order. Their IDs stay independent lookups with no numeric relation that
     * callers may rely on.
     */
    public static final int tab_2d = 0x7f120bcc;
    public static final int tab_3d = 0x7f120bcd;
    public static final int tab_3d_stylization = 0x7f120bce;
    public static final int tab_adaptive_sharpen = 0x7f120bcf;
    public static final int tab_animoji = 0x7f120bd0;
    public static final int tab_anywhere_door_ar = 0x7f120bd1;
    public static final int tab_ar_bracelet_try_on = 0x7f120bd2;
    public static final int tab_ar_earrings_try_on = 0x7f120bd3;
    public static final int tab_ar_glasses_try_on = 0x7f120bd4;
    public static final int tab_ar_hat_try_on = 0x7f120bd5;
    public static final int tab_ar_lipsticks = 0x7f120bd6;
    public static final int tab_ar_nails_try_on = 0x7f120bd7;
    public static final int tab_ar_necklace_try_on = 0x7f120bd8;
    public static final int tab_ar_purse_try_on = 0x7f120bd9;
    public static final int tab_ar_ring_try_on = 0x7f120bda;
    public static final int tab_ar_shoes_try_on = 0x7f120bdb;
    public static final int tab_ar_watch_try_on = 0x7f120bdc;
    public static final int tab_avatar_drive = 0x7f120bdd;
    public static final int tab_background_blur = 0x7f120bde;
    public static final int tab_background_blur_in = 0x7f120bdf;
    public static final int tab_background_blur_strong = 0x7f120be0;
    public static final int tab_beauty_sticker = 0x7f120be1;
    public static final int tab_black_technology = 0x7f120be2;
    public static final int tab_body = 0x7f120be3;
    public static final int tab_body_cutout = 0x7f120be4;
    public static final int tab_c1 = 0x7f120be5;
    public static final int tab_c2 = 0x7f120be6;
    public static final int tab_car = 0x7f120be7;
    public static final int tab_chroma_matting = 0x7f120be8;
    public static final int tab_complex = 0x7f120be9;
    public static final int tab_concentration = 0x7f120bea;
    public static final int tab_cuisine = 0x7f120beb;
    public static final int tab_cylinder_ar = 0x7f120bec;
    public static final int tab_daily = 0x7f120bed;
    public static final int tab_dynamic_gesture = 0x7f120bee;
    public static final int tab_face = 0x7f120bef;
    public static final int tab_face_attr = 0x7f120bf0;
    public static final int tab_face_beautification = 0x7f120bf1;
    public static final int tab_face_beauty_body = 0x7f120bf2;
    public static final int tab_face_beauty_reshape = 0x7f120bf3;
    public static final int tab_face_beauty_reshape1 = 0x7f120bf4;
    public static final int tab_face_cluster = 0x7f120bf5;
    public static final int tab_face_makeup = 0x7f120bf6;
    public static final int tab_face_suit_tips = 0x7f120bf7;
    public static final int tab_face_verify = 0x7f120bf8;
    public static final int tab_fengying = 0x7f120bf9;
    public static final int tab_filter = 0x7f120bfa;
    public static final int tab_filter_amg = 0x7f120bfb;
    public static final int tab_gaze = 0x7f120bfc;
    public static final int tab_general_object = 0x7f120bfd;
    public static final int tab_ground_ar = 0x7f120bfe;
    public static final int tab_hair_cutout = 0x7f120bff;
    public static final int tab_hair_dye_full = 0x7f120c00;
    public static final int tab_hair_dye_highlight = 0x7f120c01;
    public static final int tab_hand = 0x7f120c02;
    public static final int tab_human_dist = 0x7f120c03;
    public static final int tab_landmark_ar = 0x7f120c04;
    public static final int tab_landscape = 0x7f120c05;
    public static final int tab_light_cls = 0x7f120c06;
    public static final int tab_lipstick_glossy = 0x7f120c07;
    public static final int tab_lipstick_matte = 0x7f120c08;
    public static final int tab_liuchanglian = 0x7f120c09;
    public static final int tab_makeup_sticker = 0x7f120c0a;
    public static final int tab_matting = 0x7f120c0b;
    public static final int tab_night_scene = 0x7f120c0c;
    public static final int tab_paintbrush_ar = 0x7f120c0d;
    public static final int tab_palette = 0x7f120c0e;
    public static final int tab_pet_face = 0x7f120c0f;
    public static final int tab_portrait = 0x7f120c10;
    public static final int tab_profile = 0x7f120c11;
    public static final int tab_segmentation = 0x7f120c12;
    public static final int tab_sky_ar = 0x7f120c13;
    public static final int tab_small_game = 0x7f120c14;
    public static final int tab_song = 0x7f120c15;
    public static final int tab_space_placement = 0x7f120c16;
    public static final int tab_sticker = 0x7f120c17;
    public static final int tab_student_id_ocr = 0x7f120c18;
    public static final int tab_student_id_ocr_test = 0x7f120c19;
    public static final int tab_style_makeup = 0x7f120c1a;
    public static final int tab_stylization = 0x7f120c1b;
    public static final int tab_suit = 0x7f120c1c;
    public static final int tab_video_cls = 0x7f120c1d;
    public static final int tab_video_sr = 0x7f120c1e;
    public static final int tab_vintage = 0x7f120c1f;
    public static final int tab_whisper = 0x7f120c20;
    public static final int tab_yunfu = 0x7f120c21;
    /**
     * The name tag_select_add follows the whole tab_ run because 'g' sorts after 'b' at the third
     * character. It takes 0x0c22 (3106), one past the last tab_ entry at 3105.
     */
    public static final int tag_select_add = 0x7f120c22;
    public static final int taint_scene_detect = 0x7f120c23;
    /**
     * The talent_ prefix covers 21 constants, from 0x0c24 to 0x0c38 (0x38 - 0x24 + 1 = 21). Paired
     * names such as talent_add and talent_added, or talent_delete and talent_deleted, are separate
     * entries. Showing the past-tense text takes its own lookup rather than a format applied to
     * the base string.
     */
    public static final int talent_add = 0x7f120c24;
    public static final int talent_add_name = 0x7f120c25;
    public static final int talent_add_name_hint = 0x7f120c26;
    public static final int talent_added = 0x7f120c27;
    public static final int talent_close = 0x7f120c28;
    public static final int talent_delete = 0x7f120c29;
    public static final int talent_delete_tip = 0x7f120c2a;
    public static final int talent_deleted = 0x7f120c2b;
    public static final int talent_input_invalid = 0x7f120c2c;
    public static final int talent_invalid = 0x7f120c2d;
    public static final int talent_max_tip = 0x7f120c2e;
    public static final int talent_none = 0x7f120c2f;
    public static final int talent_open_gift = 0x7f120c30;
    public static final int talent_opened = 0x7f120c31;
    public static final int talent_rule = 0x7f120c32;
    public static final int talent_rule_desc = 0x7f120c33;
    public static final int talent_select_desc = 0x7f120c34;
    public static final int talent_select_gift = 0x7f120c35;
    public static final int talent_sub_title = 0x7f120c36;
    public static final int talent_title = 0x7f120c37;
    public static final int talent_to_add = 0x7f120c38;
    public static final int task_system = 0x7f120c39;
    public static final int team_pk_end_tip = 0x7f120c3a;
    public static final int teeth_mask_desc = 0x7f120c3b;
    public static final int teeth_mask_title = 0x7f120c3c;
    public static final int tel_certificate = 0x7f120c3d;
    public static final int tel_no_country = 0x7f120c3e;
    public static final int tel_no_num = 0x7f120c3f;
    public static final int tel_no_vcode = 0x7f120c40;
    public static final int test_item = 0x7f120c41;
    public static final int test_title = 0x7f120c42;
    public static final int text_dot = 0x7f120c43;
    public static final int threshold = 0x7f120c44;
    public static final int time_calculate = 0x7f120c45;
    public static final int time_min = 0x7f120c46;
    public static final int time_sec = 0x7f120c47;
    public static final int time_suffix = 0x7f120c48;
    /**
     * This last constant ends at entry 0x0c49, which is 3072 + 73 = 3145. Counting from
     * stag_pic_mode at 2767 gives 3145 - 2767 + 1 = 379 entries, the same as the number of
     * constants declared here. The IDs in this class are therefore dense and in order, with none
     * skipped and none repeated.
     */
    public static final int tip_close_animoji_first = 0x7f120c49;
}
