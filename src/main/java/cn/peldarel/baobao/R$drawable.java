/*
 * Maps each drawable name to a fixed int identifier, the number Android resource lookups take in
 * place of a file name. There are no methods and no mutable state. Each field is a compile-time
 * constant, so javac copies its value into every class that reads it. Those classes must be
 * rebuilt with this one whenever a value changes, or they keep the old number. Entries are sorted
 * by name, and the numbers rise in that same order.
 */
package cn.peldarel.baobao;

/**
 * Generated drawable resource identifiers, one constant per drawable.
 */
public final class R$drawable {
    /**
     * Each value follows the standard Android resource-id layout. The top byte 0x7f marks the
     * application's own package, the next byte 0x08 is the resource type shared by every entry
     * here, and the low 16 bits are the entry index. Here 0x0684 gives entry 1668. The value must
     * match the compiled resource table shipped with the app; an id absent from that table makes a
     * lookup throw Resources.NotFoundException.
     */
    public static final int icon_fanhui_2=0x7f080684;
    public static final int icon_fanhui_ba=0x7f080685;
    public static final int icon_fanhui_hui=0x7f080686;
    public static final int icon_fanhui_white=0x7f080687;
    public static final int icon_fanhui_zi=0x7f080688;
    public static final int icon_fanye_zuanshi_n=0x7f080689;
    public static final int icon_fanye_zuanshi_s=0x7f08068a;
    public static final int icon_fb_yl_bofang1=0x7f08068b;
    public static final int icon_fb_yl_bofang2=0x7f08068c;
    public static final int icon_fb_yl_bofang3=0x7f08068d;
    public static final int icon_fense_di=0x7f08068e;
    public static final int icon_fensi_back=0x7f08068f;
    public static final int icon_fensi_chengyuan_gengduo=0x7f080690;
    public static final int icon_fensi_gengduo_white=0x7f080691;
    public static final int icon_fensi_jieshao=0x7f080692;
    public static final int icon_fensi_jieshao_hui=0x7f080693;
    public static final int icon_fensi_kong=0x7f080694;
    public static final int icon_fensi_tequan_jinfang=0x7f080695;
    public static final int icon_fensi_tequan_senfen=0x7f080696;
    public static final int icon_fensi_tequan_zuanshu=0x7f080697;
    public static final int icon_fenxiang=0x7f080698;
    public static final int icon_fenxing_baobao=0x7f080699;
    public static final int icon_friend_bottom_fxx=0x7f08069a;
    public static final int icon_friend_bottom_fxx_s=0x7f08069b;
    public static final int icon_friend_chat=0x7f08069c;
    public static final int icon_friend_del=0x7f08069d;
    public static final int icon_friend_star_ban=0x7f08069e;
    public static final int icon_friend_star_liang=0x7f08069f;
    /**
     * Names are ordered by character code, and a name that is a prefix of another sorts first.
     * That is why "icon_gb" sits directly above "icon_gbbp". Its value 0x7f0806a0 is entry 1696,
     * exactly 28 above icon_fanhui_2, which matches its distance of 28 entries down this list.
     */
    public static final int icon_gb=0x7f0806a0;
    public static final int icon_gbbp=0x7f0806a1;
    public static final int icon_gdtjjh=0x7f0806a2;
    public static final int icon_gdtjjh_hui=0x7f0806a3;
    public static final int icon_gengduo=0x7f0806a4;
    public static final int icon_gengduo_circle=0x7f0806a5;
    public static final int icon_gengduo_grey=0x7f0806a6;
    public static final int icon_genqie_da=0x7f0806a7;
    public static final int icon_gentie=0x7f0806a8;
    public static final int icon_gentie_unable=0x7f0806a9;
    public static final int icon_geren_liwu=0x7f0806aa;
    public static final int icon_gerenzil_guize=0x7f0806ab;
    public static final int icon_gerenziliao=0x7f0806ac;
    public static final int icon_gerenziliao_guanbi=0x7f0806ad;
    public static final int icon_gerenziliao_hui=0x7f0806ae;
    public static final int icon_gift_wall=0x7f0806af;
    public static final int icon_girl_20=0x7f0806b0;
    public static final int icon_girl_xh_16=0x7f0806b1;
    public static final int icon_girl_xh_28=0x7f0806b2;
    public static final int icon_golden=0x7f0806b3;
    public static final int icon_goumai=0x7f0806b4;
    public static final int icon_grab=0x7f0806b5;
    public static final int icon_grey_close=0x7f0806b6;
    public static final int icon_grey_guanbi=0x7f0806b7;
    public static final int icon_grzl_chengweiguizu=0x7f0806b8;
    public static final int icon_grzly_suo=0x7f0806b9;
    /**
     * The same prefix rule groups a base name above all of its suffixed forms. icon_guanbi (entry
     * 0x06ba = 1722) comes before icon_guanbi_pink, icon_guanbi_white and icon_guanbi_white_24,
     * which take the next four values in turn.
     */
    public static final int icon_guanbi=0x7f0806ba;
    public static final int icon_guanbi_pink=0x7f0806bb;
    public static final int icon_guanbi_whisper=0x7f0806bc;
    public static final int icon_guanbi_white=0x7f0806bd;
    public static final int icon_guanbi_white_24=0x7f0806be;
    public static final int icon_guanbichangge=0x7f0806bf;
    public static final int icon_guanbo=0x7f0806c0;
    public static final int icon_guanfang=0x7f0806c1;
    public static final int icon_guanli=0x7f0806c2;
    public static final int icon_guanmai=0x7f0806c3;
    public static final int icon_guanmai_160=0x7f0806c4;
    public static final int icon_guanz_gary_d=0x7f0806c5;
    public static final int icon_guanz_gary_s=0x7f0806c6;
    public static final int icon_guanzu_jia=0x7f0806c7;
    public static final int icon_gudian=0x7f0806c8;
    public static final int icon_gudian_bofang=0x7f0806c9;
    public static final int icon_guize=0x7f0806ca;
    public static final int icon_hb=0x7f0806cb;
    public static final int icon_hb_back=0x7f0806cc;
    public static final int icon_hbk=0x7f0806cd;
    public static final int icon_head_return_white=0x7f0806ce;
    public static final int icon_hesheng=0x7f0806cf;
    public static final int icon_hg=0x7f0806d0;
    public static final int icon_high_zhua=0x7f0806d1;
    public static final int icon_hj_rukou=0x7f0806d2;
    public static final int icon_hjzp_zhuanpan_star=0x7f0806d3;
    public static final int icon_hlp=0x7f0806d4;
    public static final int icon_home_card_bb_n=0x7f0806d5;
    public static final int icon_home_card_bb_s=0x7f0806d6;
    public static final int icon_home_card_hf=0x7f0806d7;
    public static final int icon_home_card_hot=0x7f0806d8;
    public static final int icon_home_card_info_boy=0x7f0806d9;
    public static final int icon_home_card_info_girl=0x7f0806da;
    public static final int icon_home_card_lbs=0x7f0806db;
    public static final int icon_home_fenxiang=0x7f0806dc;
    public static final int icon_home_like=0x7f0806dd;
    public static final int icon_home_reply=0x7f0806de;
    public static final int icon_home_top_sx_n=0x7f0806df;
    /**
     * A worked check of the gap-free numbering: icon_hong sits 92 entries after icon_fanhui_2, and
     * 0x0684 + 92 (0x5c) = 0x06e0, the value on this line. Because a value comes from a name's
     * position in the sorted run, code that reads drawables should refer to these field names. A
     * number copied out of this list ties it to the list exactly as it stands.
     */
    public static final int icon_hong=0x7f0806e0;
    public static final int icon_hongbao_zuanshi_24=0x7f0806e1;
    public static final int icon_hot_card_lbs=0x7f0806e2;
    public static final int icon_huang=0x7f0806e3;
    public static final int icon_huangjin_qian=0x7f0806e4;
    public static final int icon_huati_nor=0x7f0806e5;
    public static final int icon_hui_di=0x7f0806e6;
    public static final int icon_hui_miaobian=0x7f0806e7;
    public static final int icon_huluejubao=0x7f0806e8;
    public static final int icon_hylb_sc=0x7f0806e9;
    public static final int icon_image_select=0x7f0806ea;
    public static final int icon_image_un_select=0x7f0806eb;
    public static final int icon_info_clock_30=0x7f0806ec;
    public static final int icon_info_clock_72=0x7f0806ed;
    public static final int icon_info_delete_36=0x7f0806ee;
    public static final int icon_info_img_hand=0x7f0806ef;
    public static final int icon_info_img_more=0x7f0806f0;
    public static final int icon_info_more_bzmz=0x7f0806f1;
    public static final int icon_info_more_jb=0x7f0806f2;
    public static final int icon_info_more_jchy=0x7f0806f3;
    public static final int icon_info_more_lh=0x7f0806f4;
    public static final int icon_info_more_qcjl=0x7f0806f5;
    public static final int icon_info_more_sc=0x7f0806f6;
    public static final int icon_info_more_zl=0x7f0806f7;
    public static final int icon_info_ts_zl=0x7f0806f8;
    public static final int icon_invite_selected=0x7f0806f9;
    public static final int icon_invite_unselected=0x7f0806fa;
    public static final int icon_jc_gou_xuanzhong=0x7f0806fb;
    public static final int icon_jc_weixuan=0x7f0806fc;
    public static final int icon_jejxy=0x7f0806fd;
    public static final int icon_jia=0x7f0806fe;
    public static final int icon_jia_tanqi=0x7f0806ff;
    public static final int icon_jiahao=0x7f080700;
    public static final int icon_jiajing=0x7f080701;
    public static final int icon_jian=0x7f080702;
    public static final int icon_jian_tanqi=0x7f080703;
    public static final int icon_jiantou=0x7f080704;
    public static final int icon_jiantou_grey=0x7f080705;
    public static final int icon_jiantou_right_12=0x7f080706;
    public static final int icon_jiantou_right_8=0x7f080707;
    public static final int icon_jiantou_shang=0x7f080708;
    public static final int icon_jiantou_xia=0x7f080709;
    /**
     * An icon name such as icon_jiazai and the group of icon_jiazu_ names that follows are
     * separate entries with neighbouring numbers only because of sorting. Nothing in this class
     * links one constant to another, and adjacent values carry no shared meaning.
     */
    public static final int icon_jiazai=0x7f08070a;
    public static final int icon_jiazu_baijin=0x7f08070b;
    public static final int icon_jiazu_baiyin=0x7f08070c;
    public static final int icon_jiazu_bojin=0x7f08070d;
    public static final int icon_jiazu_dingwei=0x7f08070e;
    public static final int icon_jiazu_guanli=0x7f08070f;
    public static final int icon_jiazu_huajin=0x7f080710;
    public static final int icon_jiazu_xinjian=0x7f080711;
    public static final int icon_jiazu_zhizun=0x7f080712;
    public static final int icon_jiecang_kauijin=0x7f080713;
    public static final int icon_jiecang_xiazai=0x7f080714;
    public static final int icon_jingtoufanzhuan=0x7f080715;
    public static final int icon_jinpai=0x7f080716;
    public static final int icon_jinyan=0x7f080717;
    public static final int icon_kaibo_beauty=0x7f080718;
    public static final int icon_kaibo_yaoqing_xz_n=0x7f080719;
    public static final int icon_kaibo_yaoqing_xz_s=0x7f08071a;
    public static final int icon_kapai_xiao=0x7f08071b;
    public static final int icon_kb_rw=0x7f08071c;
    public static final int icon_kong_zhuka=0x7f08071d;
    public static final int icon_kong_ziliao=0x7f08071e;
    public static final int icon_kongpai=0x7f08071f;
    public static final int icon_kuaijie_gengduo=0x7f080720;
    public static final int icon_lajitong_1=0x7f080721;
    public static final int icon_lajitong_2=0x7f080722;
    public static final int icon_lanse_di=0x7f080723;
    public static final int icon_lanse_miaobian=0x7f080724;
    public static final int icon_lashen=0x7f080725;
    public static final int icon_lc_fenxiang=0x7f080726;
    public static final int icon_lc_guzheng=0x7f080727;
    public static final int icon_lc_jianpan=0x7f080728;
    public static final int icon_lc_jita=0x7f080729;
    public static final int icon_lianjieguanbi=0x7f08072a;
    public static final int icon_lianmai=0x7f08072b;
    public static final int icon_lianmai_kaiqi=0x7f08072c;
    public static final int icon_lianmai_shipin_dis=0x7f08072d;
    public static final int icon_lianmai_shipin_nor=0x7f08072e;
    public static final int icon_lianmai_shipin_sel=0x7f08072f;
    public static final int icon_lianmai_yuyin_dis=0x7f080730;
    public static final int icon_lianmai_yuyin_nor=0x7f080731;
    public static final int icon_lianmai_yuyin_sel=0x7f080732;
    public static final int icon_liaotian=0x7f080733;
    public static final int icon_liaotian_gonggao=0x7f080734;
    public static final int icon_liaotian_hui=0x7f080735;
    public static final int icon_liaotianqipao=0x7f080736;
    public static final int icon_liaotianqipao_me=0x7f080737;
    public static final int icon_liebiao_diantai=0x7f080738;
    public static final int icon_like_heart=0x7f080739;
    public static final int icon_live_chat_guard1=0x7f08073a;
    public static final int icon_live_chat_guard2=0x7f08073b;
    public static final int icon_live_cjdt=0x7f08073c;
    public static final int icon_live_fensi=0x7f08073d;
    public static final int icon_live_fm=0x7f08073e;
    public static final int icon_live_fm_gb=0x7f08073f;
    public static final int icon_live_gd_cj=0x7f080740;
    public static final int icon_live_gengduo=0x7f080741;
    public static final int icon_live_hjsk=0x7f080742;
    public static final int icon_live_liwu=0x7f080743;
    /**
     * icon_live_liwu_26 (0x7f080744, entry 1860) follows icon_live_liwu only because it extends
     * that name. The trailing digits are compared as characters like any other part of the name.
     */
    public static final int icon_live_liwu_26=0x7f080744;
    public static final int icon_live_lovegroup=0x7f080745;
    public static final int icon_live_nian=0x7f080746;
    public static final int icon_live_ordinary=0x7f080747;
    public static final int icon_live_pipeiz=0x7f080748;
    public static final int icon_live_pk=0x7f080749;
    public static final int icon_live_pking=0x7f08074a;
    public static final int icon_live_pzj=0x7f08074b;
    public static final int icon_live_star=0x7f08074c;
    public static final int icon_live_toutao_tanchuang_xin=0x7f08074d;
    public static final int icon_live_toutiao_guang=0x7f08074e;
    public static final int icon_live_yqz=0x7f08074f;
    public static final int icon_live_ziliao_fuzhi=0x7f080750;
    public static final int icon_live_zp=0x7f080751;
    public static final int icon_live_zp_daojishi=0x7f080752;
    public static final int icon_liwu_cheng=0x7f080753;
    public static final int icon_liwu_di=0x7f080754;
    public static final int icon_liwu_duigou=0x7f080755;
    public static final int icon_liwu_guang=0x7f080756;
    public static final int icon_liwu_hong=0x7f080757;
    public static final int icon_liwu_huang=0x7f080758;
    public static final int icon_liwu_jiantou=0x7f080759;
    public static final int icon_liwu_lan=0x7f08075a;
    public static final int icon_liwu_tianjia=0x7f08075b;
    public static final int icon_liwu_zhekou_5=0x7f08075c;
    public static final int icon_liwu_zhekou_6=0x7f08075d;
    public static final int icon_liwu_zhekou_7=0x7f08075e;
    public static final int icon_liwu_zhekou_8=0x7f08075f;
    public static final int icon_load_white_60=0x7f080760;
    public static final int icon_loading_33=0x7f080761;
    public static final int icon_login_fm_pyq=0x7f080762;
    public static final int icon_login_fm_qq=0x7f080763;
    public static final int icon_login_fm_qzone=0x7f080764;
    public static final int icon_login_fm_wb=0x7f080765;
    public static final int icon_login_fm_wx=0x7f080766;
    public static final int icon_louzhu=0x7f080767;
    public static final int icon_lswks=0x7f080768;
    public static final int icon_lswwc=0x7f080769;
    public static final int icon_lu_cz=0x7f08076a;
    public static final int icon_luwu_xuanzhong=0x7f08076b;
    public static final int icon_luzhishipin_huishan=0x7f08076c;
    public static final int icon_luzhishipin_xiangce=0x7f08076d;
    public static final int icon_lw=0x7f08076e;
    public static final int icon_lw_back=0x7f08076f;
    public static final int icon_lw_gz=0x7f080770;
    public static final int icon_lwmb_hb=0x7f080771;
    public static final int icon_lwq_bzgxzx=0x7f080772;
    public static final int icon_lwq_wmtd=0x7f080773;
    public static final int icon_lwq_xwyid=0x7f080774;
    public static final int icon_me_bd=0x7f080775;
    public static final int icon_me_bdly=0x7f080776;
    public static final int icon_me_bianji=0x7f080777;
    public static final int icon_me_bjzl=0x7f080778;
    public static final int icon_me_cj=0x7f080779;
    public static final int icon_me_cjxz=0x7f08077a;
    public static final int icon_me_dj=0x7f08077b;
    public static final int icon_me_dt=0x7f08077c;
    public static final int icon_me_fabu=0x7f08077d;
    public static final int icon_me_fensi=0x7f08077e;
    public static final int icon_me_guanzhu=0x7f08077f;
    public static final int icon_me_guizu=0x7f080780;
    public static final int icon_me_jcjl=0x7f080781;
    public static final int icon_me_jcjl_fenxiang=0x7f080782;
    public static final int icon_me_jcjl_kauijin=0x7f080783;
    public static final int icon_me_jcjl_xiazai=0x7f080784;
    public static final int icon_me_jcjl_zanting=0x7f080785;
    public static final int icon_me_rz=0x7f080786;
    public static final int icon_me_sh=0x7f080787;
    public static final int icon_me_shezhi=0x7f080788;
    public static final int icon_me_sy=0x7f080789;
    public static final int icon_me_tianjia=0x7f08078a;
    public static final int icon_me_tixing=0x7f08078b;
    public static final int icon_me_tx=0x7f08078c;
    public static final int icon_me_xiangce_gengduo=0x7f08078d;
    public static final int icon_me_zat=0x7f08078e;
    public static final int icon_me_zs=0x7f08078f;
    /**
     * The whole icon_me_ block sorts ahead of icon_medal_ because '_' (0x5F) is lower than 'd'
     * (0x64). So icon_me_zs1, entry 0x0790 = 1936, is the last of that block, and the medal
     * entries start right after it.
     */
    public static final int icon_me_zs1=0x7f080790;
    public static final int icon_medal_32_1=0x7f080791;
    /**
     * Suffix digits sort as text, not as numbers: "1" < "10" < "11" < "2". Adding 1 to
     * icon_medal_32_1 (0x7f080791) gives icon_medal_32_10, not icon_medal_32_2, which is
     * 0x7f080794. Code that builds a medal id by adding an offset to the first one would pick the
     * wrong drawable, so a lookup by number needs its own explicit table of these constants.
     */
    public static final int icon_medal_32_10=0x7f080792;
    public static final int icon_medal_32_11=0x7f080793;
    public static final int icon_medal_32_2=0x7f080794;
    public static final int icon_medal_32_3=0x7f080795;
    public static final int icon_medal_32_4=0x7f080796;
    public static final int icon_medal_32_5=0x7f080797;
    public static final int icon_medal_32_6=0x7f080798;
    public static final int icon_medal_32_7=0x7f080799;
    public static final int icon_medal_32_8=0x7f08079a;
    public static final int icon_medal_32_9=0x7f08079b;
    /**
     * icon_medal_32_9_1 through _9_3 sit after icon_medal_32_9 because they extend that name. They
     * also come before icon_medal_32_new, since '9' (0x39) is lower than 'n' (0x6E).
     */
    public static final int icon_medal_32_9_1=0x7f08079c;
    public static final int icon_medal_32_9_2=0x7f08079d;
    public static final int icon_medal_32_9_3=0x7f08079e;
    public static final int icon_medal_32_new=0x7f08079f;
    public static final int icon_medal_32_zb=0x7f0807a0;
    public static final int icon_medal_guanfang_32_1=0x7f0807a1;
    public static final int icon_meiyan=0x7f0807a2;
    public static final int icon_message_miss=0x7f0807a3;
    public static final int icon_message_qipao_liwu=0x7f0807a4;
    public static final int icon_message_return_gray=0x7f0807a5;
    public static final int icon_mingrentang=0x7f0807a6;
    public static final int icon_money_28=0x7f0807a7;
    /**
     * Another worked value: icon_money_36 is 292 entries below the first constant, and 0x0684 +
     * 0x0124 = 0x07a8, the value on this line. The neighbouring icon_money_ entries take 0x07a7
     * through 0x07ab in name order.
     */
    public static final int icon_money_36=0x7f0807a8;
    public static final int icon_money_44=0x7f0807a9;
    public static final int icon_money_48=0x7f0807aa;
    public static final int icon_money_white_36=0x7f0807ab;
    public static final int icon_mvp=0x7f0807ac;
    public static final int icon_my_blank=0x7f0807ad;
    public static final int icon_my_fensi_gz=0x7f0807ae;
    public static final int icon_my_fensi_hxgz=0x7f0807af;
    public static final int icon_my_fensi_ygz=0x7f0807b0;
    public static final int icon_my_hongbao_red=0x7f0807b1;
    public static final int icon_my_lwq=0x7f0807b2;
    public static final int icon_my_ph_hg_1=0x7f0807b3;
    public static final int icon_my_ph_hg_2=0x7f0807b4;
    public static final int icon_my_ph_hg_3=0x7f0807b5;
    public static final int icon_my_renzheng_dd=0x7f0807b6;
    public static final int icon_my_renzheng_no=0x7f0807b7;
    public static final int icon_my_renzheng_ok=0x7f0807b8;
    public static final int icon_my_setup_ok=0x7f0807b9;
    public static final int icon_my_setup_search=0x7f0807ba;
    public static final int icon_nan=0x7f0807bb;
    /**
     * icon_nan_la_l comes before icon_nav_lbs_s because the fourth letter decides the order: 'n'
     * is lower than 'v'. Their values are 0x07bc and 0x07bd.
     */
    public static final int icon_nan_la_l=0x7f0807bc;
    public static final int icon_nav_lbs_s=0x7f0807bd;
    public static final int icon_nian=0x7f0807be;
    public static final int icon_nian_fayan=0x7f0807bf;
    public static final int icon_nian_jinchang=0x7f0807c0;
    public static final int icon_nian_mingapi=0x7f0807c1;
    public static final int icon_nian_pifu=0x7f0807c2;
    public static final int icon_nian_shenfen=0x7f0807c3;
    public static final int icon_nian_souhu=0x7f0807c4;
    public static final int icon_nian_souhu_hui=0x7f0807c5;
    public static final int icon_nian_zhuanshu=0x7f0807c6;
    public static final int icon_nianshou=0x7f0807c7;
    public static final int icon_nianshou_zhixing=0x7f0807c8;
    public static final int icon_no_like_left=0x7f0807c9;
    public static final int icon_no_like_right=0x7f0807ca;
    public static final int icon_nv=0x7f0807cb;
    public static final int icon_nv_la_l=0x7f0807cc;
    public static final int icon_orders_guanbi=0x7f0807cd;
    public static final int icon_paishipin=0x7f0807ce;
    public static final int icon_paitongkuan=0x7f0807cf;
    public static final int icon_paiwei_kong=0x7f0807d0;
    /**
     * Names that differ only in a final letter, such as a pair ending in _n and _s, land on
     * consecutive values (0x07d1 and 0x07d2 here) purely because they sort next to each other.
     * Choosing between the two is left to the code that reads them.
     */
    public static final int icon_pb_bar_heart_n=0x7f0807d1;
    public static final int icon_pb_bar_heart_s=0x7f0807d2;
    public static final int icon_pb_bar_reply=0x7f0807d3;
    public static final int icon_pb_boy_xh=0x7f0807d4;
    public static final int icon_pb_girl_xh=0x7f0807d5;
    public static final int icon_photoflash_off_24_d=0x7f0807d6;
    public static final int icon_photoflash_off_24_n=0x7f0807d7;
    public static final int icon_photoflash_open_24_n=0x7f0807d8;
    public static final int icon_pingbi=0x7f0807d9;
    public static final int icon_pinglun=0x7f0807da;
    public static final int icon_pinglun_guanbi=0x7f0807db;
    public static final int icon_pinglun_yuyin=0x7f0807dc;
    public static final int icon_pinglun_yuyin_sel=0x7f0807dd;
    public static final int icon_pinglundianzan_nor=0x7f0807de;
    public static final int icon_pinglundianzan_sel=0x7f0807df;
    public static final int icon_pingmu32=0x7f0807e0;
    public static final int icon_pingmu_quanping=0x7f0807e1;
    public static final int icon_pk_back=0x7f0807e2;
    public static final int icon_pk_bi=0x7f0807e3;
    public static final int icon_pk_conduct=0x7f0807e4;
    public static final int icon_pk_connect=0x7f0807e5;
    public static final int icon_pk_fail=0x7f0807e6;
    public static final int icon_pk_guanbi=0x7f0807e7;
    public static final int icon_pk_k=0x7f0807e8;
    public static final int icon_pk_liansheng=0x7f0807e9;
    public static final int icon_pk_mvp=0x7f0807ea;
    public static final int icon_pk_mvp_big=0x7f0807eb;
    public static final int icon_pk_p=0x7f0807ec;
    public static final int icon_pk_pin=0x7f0807ed;
    public static final int icon_pk_publish=0x7f0807ee;
    public static final int icon_pk_quantou=0x7f0807ef;
    public static final int icon_pk_shengli=0x7f0807f0;
    public static final int icon_pk_star_huang=0x7f0807f1;
    public static final int icon_pk_star_hui=0x7f0807f2;
    public static final int icon_pk_star_zi=0x7f0807f3;
    public static final int icon_pk_xiao_vs=0x7f0807f4;
    public static final int icon_platinum=0x7f0807f5;
    public static final int icon_pm=0x7f0807f6;
    public static final int icon_qhzh=0x7f0807f7;
    /**
     * Each field is public, static and final, so it can be read without an instance and cannot be
     * reassigned at run time. Assigning a different number in source changes only what callers
     * compile against, not the resource table it has to match.
     */
    public static final int icon_qiehuan=0x7f0807f8;
    public static final int icon_qingping=0x7f0807f9;
    public static final int icon_qingshaonian_big=0x7f0807fa;
    public static final int icon_qingshaonianmoshi_small=0x7f0807fb;
    public static final int icon_qrcode=0x7f0807fc;
    public static final int icon_quxiaojiajing=0x7f0807fd;
    public static final int icon_quxiaojinyan=0x7f0807fe;
    public static final int icon_quxiaopingbi=0x7f0807ff;
    public static final int icon_quxiaozhiding=0x7f080800;
    public static final int icon_qz_fxqz=0x7f080801;
    public static final int icon_qz_xj=0x7f080802;
    public static final int icon_recommend=0x7f080803;
    public static final int icon_recommend_vip_add=0x7f080804;
    public static final int icon_red_jieshao=0x7f080805;
    public static final int icon_remind_red_bg=0x7f080806;
    public static final int icon_remind_red_s_bg=0x7f080807;
    public static final int icon_remind_voice_delete=0x7f080808;
    public static final int icon_remind_voice_mic_left=0x7f080809;
    public static final int icon_remind_voice_mic_right=0x7f08080a;
    public static final int icon_remind_voice_warning=0x7f08080b;
    public static final int icon_renqirenwu=0x7f08080c;
    public static final int icon_renshu=0x7f08080d;
    public static final int icon_renshu_bai=0x7f08080e;
    public static final int icon_renzheng=0x7f08080f;
    public static final int icon_renzheng_hui=0x7f080810;
    public static final int icon_reply_like_nor=0x7f080811;
    public static final int icon_reply_like_sel=0x7f080812;
    public static final int icon_sanjiao=0x7f080813;
    public static final int icon_saturation=0x7f080814;
    public static final int icon_sc_zs=0x7f080815;
    public static final int icon_search=0x7f080816;
    /**
     * This is the last and highest entry: 0x0817 = 2071, and 2071 − 1668 + 1 = 404 constants in
     * the class. All of them share the 0x7f08 prefix and run without gaps from 0x7f080684 to this
     * value.
     */
    public static final int icon_seek_bar=0x7f080817;
}
