/*
 * Maps colour resource names to int ids through public static final fields of a final class, so
 * other code can name a colour by field instead of by a raw number. The dollar sign is part of the
 * class name as declared, so code refers to the class as R$color. There are no methods and no
 * mutable state, since every field is final. Most fields take their value in the declaration and
 * are compile-time constants, which javac copies into each class that reads them. Five fields are
 * blank finals that get their values in the static block at the end. Fields are listed in
 * character order of their names, and for most neighbours the id rises by one.
 */
package cn.peldarel.tiaoyin.video;

/** @noinspection ALL*/
public final class R$color {
  /**
   * Opens a run of 140 ids, from Color_AliceBlue at 2131099648 to Color_YellowGreen at 2131099787,
   * each one above the field before it. An entry's id is therefore the first id plus its position.
   * Color_Black is the eighth field, so its id is 2131099648 + 7 = 2131099655, which matches its
   * declaration.
   */
  public static final int Color_AliceBlue = 2131099648;

  public static final int Color_AntiqueWhite = 2131099649;

  public static final int Color_Aqua = 2131099650;

  public static final int Color_Aquamarine = 2131099651;

  public static final int Color_Azure = 2131099652;

  public static final int Color_Beige = 2131099653;

  public static final int Color_Bisque = 2131099654;

  /**
   * Color_Black (2131099655) and the lowercase black further down (2131099847) are separate fields
   * with different ids. Moving code from one name to the other changes which id it passes on, even
   * though the names differ only in prefix and case.
   */
  public static final int Color_Black = 2131099655;

  public static final int Color_BlanchedAlmond = 2131099656;

  public static final int Color_Blue = 2131099657;

  public static final int Color_BlueViolet = 2131099658;

  public static final int Color_Brown = 2131099659;

  public static final int Color_BurlyWood = 2131099660;

  public static final int Color_CadetBlue = 2131099661;

  public static final int Color_Chartreuse = 2131099662;

  public static final int Color_Chocolate = 2131099663;

  public static final int Color_Coral = 2131099664;

  public static final int Color_CornflowerBlue = 2131099665;

  public static final int Color_Cornsilk = 2131099666;

  public static final int Color_Crimson = 2131099667;

  public static final int Color_Cyan = 2131099668;

  public static final int Color_DarkBlue = 2131099669;

  public static final int Color_DarkCyan = 2131099670;

  public static final int Color_DarkGoldenrod = 2131099671;

  public static final int Color_DarkGray = 2131099672;

  public static final int Color_DarkGreen = 2131099673;

  public static final int Color_DarkKhaki = 2131099674;

  public static final int Color_DarkMagenta = 2131099675;

  public static final int Color_DarkOliveGreen = 2131099676;

  public static final int Color_DarkOrange = 2131099677;

  public static final int Color_DarkOrchid = 2131099678;

  public static final int Color_DarkRed = 2131099679;

  public static final int Color_DarkSalmon = 2131099680;

  public static final int Color_DarkSeaGreen = 2131099681;

  public static final int Color_DarkSlateBlue = 2131099682;

  public static final int Color_DarkSlateGray = 2131099683;

  public static final int Color_DarkTurquoise = 2131099684;

  public static final int Color_DarkViolet = 2131099685;

  public static final int Color_DeepPink = 2131099686;

  public static final int Color_DeepSkyBlue = 2131099687;

  public static final int Color_DimGray = 2131099688;

  public static final int Color_DodgerBlue = 2131099689;

  public static final int Color_FireBrick = 2131099690;

  public static final int Color_FloralWhite = 2131099691;

  public static final int Color_ForestGreen = 2131099692;

  public static final int Color_Fuchsia = 2131099693;

  public static final int Color_Gainsboro = 2131099694;

  public static final int Color_GhostWhite = 2131099695;

  public static final int Color_Gold = 2131099696;

  public static final int Color_Goldenrod = 2131099697;

  public static final int Color_Gray = 2131099698;

  public static final int Color_Green = 2131099699;

  public static final int Color_GreenYellow = 2131099700;

  public static final int Color_Honeydew = 2131099701;

  public static final int Color_HotPink = 2131099702;

  public static final int Color_IndianRed = 2131099703;

  public static final int Color_Indigo = 2131099704;

  public static final int Color_Ivory = 2131099705;

  public static final int Color_Khaki = 2131099706;

  public static final int Color_Lavender = 2131099707;

  public static final int Color_LavenderBlush = 2131099708;

  public static final int Color_LawnGreen = 2131099709;

  public static final int Color_LemonChiffon = 2131099710;

  public static final int Color_LightBlue = 2131099711;

  public static final int Color_LightCoral = 2131099712;

  public static final int Color_LightCyan = 2131099713;

  public static final int Color_LightGoldenrodYellow = 2131099714;

  public static final int Color_LightGreen = 2131099715;

  /**
   * This entry is spelled LightGrey, while neighbours such as Color_DarkGray, Color_DimGray and
   * Color_LightSlateGray use Gray. A reference must match the declared spelling exactly, because
   * Color_LightGray is not declared here and would not compile.
   */
  public static final int Color_LightGrey = 2131099716;

  public static final int Color_LightPink = 2131099717;

  public static final int Color_LightSalmon = 2131099718;

  public static final int Color_LightSeaGreen = 2131099719;

  public static final int Color_LightSkyBlue = 2131099720;

  public static final int Color_LightSlateGray = 2131099721;

  public static final int Color_LightSteelBlue = 2131099722;

  public static final int Color_LightYellow = 2131099723;

  public static final int Color_Lime = 2131099724;

  public static final int Color_LimeGreen = 2131099725;

  public static final int Color_Linen = 2131099726;

  public static final int Color_Magenta = 2131099727;

  public static final int Color_Maroon = 2131099728;

  public static final int Color_MediumAquamarine = 2131099729;

  public static final int Color_MediumBlue = 2131099730;

  public static final int Color_MediumOrchid = 2131099731;

  public static final int Color_MediumPurple = 2131099732;

  public static final int Color_MediumSeaGreen = 2131099733;

  public static final int Color_MediumSlateBlue = 2131099734;

  public static final int Color_MediumSpringGreen = 2131099735;

  public static final int Color_MediumTurquoise = 2131099736;

  public static final int Color_MediumVioletRed = 2131099737;

  public static final int Color_MidnightBlue = 2131099738;

  public static final int Color_MintCream = 2131099739;

  public static final int Color_MistyRose = 2131099740;

  public static final int Color_Moccasin = 2131099741;

  public static final int Color_NavajoWhite = 2131099742;

  public static final int Color_Navy = 2131099743;

  public static final int Color_OldLace = 2131099744;

  public static final int Color_Olive = 2131099745;

  public static final int Color_OliveDrab = 2131099746;

  /**
   * Color_Orange (2131099747) is a separate field from the lowercase orange, coin_orange and
   * medal_orange declared later, and each of them has its own id.
   */
  public static final int Color_Orange = 2131099747;

  public static final int Color_OrangeRed = 2131099748;

  public static final int Color_Orchid = 2131099749;

  public static final int Color_PaleGoldenrod = 2131099750;

  public static final int Color_PaleGreen = 2131099751;

  public static final int Color_PaleTurquoise = 2131099752;

  public static final int Color_PaleVioletRed = 2131099753;

  public static final int Color_PapayaWhip = 2131099754;

  public static final int Color_PeachPuff = 2131099755;

  public static final int Color_Peru = 2131099756;

  public static final int Color_Pink = 2131099757;

  public static final int Color_Plum = 2131099758;

  public static final int Color_PowderBlue = 2131099759;

  public static final int Color_Purple = 2131099760;

  public static final int Color_Red = 2131099761;

  public static final int Color_RosyBrown = 2131099762;

  public static final int Color_RoyalBlue = 2131099763;

  public static final int Color_SaddleBrown = 2131099764;

  public static final int Color_Salmon = 2131099765;

  public static final int Color_SandyBrown = 2131099766;

  public static final int Color_SeaGreen = 2131099767;

  public static final int Color_Seashell = 2131099768;

  public static final int Color_Sienna = 2131099769;

  public static final int Color_Silver = 2131099770;

  public static final int Color_SkyBlue = 2131099771;

  public static final int Color_SlateBlue = 2131099772;

  public static final int Color_SlateGray = 2131099773;

  public static final int Color_Snow = 2131099774;

  public static final int Color_SpringGreen = 2131099775;

  public static final int Color_SteelBlue = 2131099776;

  public static final int Color_Tan = 2131099777;

  public static final int Color_Teal = 2131099778;

  public static final int Color_Thistle = 2131099779;

  public static final int Color_Tomato = 2131099780;

  public static final int Color_Turquoise = 2131099781;

  public static final int Color_Violet = 2131099782;

  public static final int Color_Wheat = 2131099783;

  /**
   * Color_White is a constant with id 2131099784. The field named white is a separate blank final
   * that receives its value only in the static block, so the two differ in their ids and in how
   * readers obtain them.
   */
  public static final int Color_White = 2131099784;

  public static final int Color_WhiteSmoke = 2131099785;

  public static final int Color_Yellow = 2131099786;

  public static final int Color_YellowGreen = 2131099787;

  /**
   * The abc_ names come after the Color_ run because uppercase 'C' (65) sorts before lowercase 'a'
   * (97). The ids continue without a break: Color_YellowGreen is 2131099787, and this field is
   * 2131099788.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099788;

  public static final int abc_background_cache_hint_selector_material_light = 2131099789;

  public static final int abc_btn_colored_borderless_text_material = 2131099790;

  public static final int abc_btn_colored_text_material = 2131099791;

  public static final int abc_color_highlight_material = 2131099792;

  public static final int abc_decor_view_status_guard = 2131099793;

  public static final int abc_decor_view_status_guard_light = 2131099794;

  /**
   * In each _dark/_light pair, _dark comes first because 'd' sorts before 'l', and the two ids are
   * adjacent. Here they are 2131099795 and 2131099796.
   */
  public static final int abc_hint_foreground_material_dark = 2131099795;

  public static final int abc_hint_foreground_material_light = 2131099796;

  public static final int abc_primary_text_disable_only_material_dark = 2131099797;

  public static final int abc_primary_text_disable_only_material_light = 2131099798;

  public static final int abc_primary_text_material_dark = 2131099799;

  public static final int abc_primary_text_material_light = 2131099800;

  /**
   * abc_search_url_text (2131099801) comes before its _normal, _pressed and _selected forms
   * because a name sorts ahead of any longer name it starts. The four ids run from 2131099801 to
   * 2131099804.
   */
  public static final int abc_search_url_text = 2131099801;

  public static final int abc_search_url_text_normal = 2131099802;

  public static final int abc_search_url_text_pressed = 2131099803;

  public static final int abc_search_url_text_selected = 2131099804;

  public static final int abc_secondary_text_material_dark = 2131099805;

  public static final int abc_secondary_text_material_light = 2131099806;

  public static final int abc_tint_btn_checkable = 2131099807;

  public static final int abc_tint_default = 2131099808;

  public static final int abc_tint_edittext = 2131099809;

  public static final int abc_tint_seek_thumb = 2131099810;

  public static final int abc_tint_spinner = 2131099811;

  public static final int abc_tint_switch_track = 2131099812;

  public static final int accent_material_dark = 2131099813;

  public static final int accent_material_light = 2131099814;

  /**
   * aliceblue (2131099817) is a separate lowercase field from Color_AliceBlue (2131099648). Their
   * ids differ by 169, so one name cannot replace the other without changing the id passed on.
   */
  public static final int aliceblue = 2131099817;

  public static final int androidx_core_ripple_material_light = 2131099818;

  public static final int androidx_core_secondary_text_default_material_light = 2131099819;

  public static final int antiquewhite = 2131099822;

  public static final int apply_hint_color = 2131099824;

  public static final int aqua = 2131099825;

  public static final int aquamarine = 2131099826;

  public static final int at_user_color = 2131099830;

  public static final int azure = 2131099832;

  public static final int background_floating_material_dark = 2131099833;

  public static final int background_floating_material_light = 2131099834;

  public static final int background_material_dark = 2131099835;

  public static final int background_material_light = 2131099836;

  public static final int batch_selected = 2131099837;

  public static final int beige = 2131099841;

  public static final int bg_grey = 2131099842;

  public static final int big_bottom_bg = 2131099843;

  public static final int big_bottom_divider = 2131099844;

  public static final int big_image_bg = 2131099845;

  public static final int bisque = 2131099846;

  /**
   * black is one of several distinct black-named fields: Color_Black, common_black, finestBlack,
   * pure_black and text_black. Each carries its own id, and this one is 2131099847.
   */
  public static final int black = 2131099847;

  public static final int blanchedalmond = 2131099848;

  public static final int blue = 2131099849;

  public static final int blueviolet = 2131099851;

  public static final int bottom_button = 2131099852;

  public static final int bright_foreground_disabled_material_dark = 2131099853;

  public static final int bright_foreground_disabled_material_light = 2131099854;

  public static final int bright_foreground_inverse_material_dark = 2131099855;

  public static final int bright_foreground_inverse_material_light = 2131099856;

  public static final int bright_foreground_material_dark = 2131099857;

  public static final int bright_foreground_material_light = 2131099858;

  public static final int brown = 2131099859;

  /**
   * btn_purple (2131099861) comes before btn_purple_press and btn_purple_unable because it is a
   * prefix of both. btn_unable_bg then continues the sequence at 2131099864.
   */
  public static final int btn_grey = 2131099860;

  public static final int btn_purple = 2131099861;

  public static final int btn_purple_press = 2131099862;

  public static final int btn_purple_unable = 2131099863;

  public static final int btn_unable_bg = 2131099864;

  public static final int burlywood = 2131099865;

  public static final int button_gray_u = 2131099866;

  public static final int button_material_dark = 2131099867;

  public static final int button_material_light = 2131099868;

  public static final int cadetblue = 2131099869;

  /**
   * The four cardview ids run from 2131099870 to 2131099873. dark_background comes before
   * light_background, and shadow_end_color before shadow_start_color, because 'd' precedes 'l' and
   * 'e' precedes 's'.
   */
  public static final int cardview_dark_background = 2131099870;

  public static final int cardview_light_background = 2131099871;

  public static final int cardview_shadow_end_color = 2131099872;

  public static final int cardview_shadow_start_color = 2131099873;

  public static final int category_start_text = 2131099874;

  public static final int chartreuse = 2131099884;

  public static final int chat_divid = 2131099885;

  public static final int chat_msg_background = 2131099889;

  public static final int chat_msg_guide_bg = 2131099890;

  public static final int chat_shadow = 2131099891;

  public static final int chat_title = 2131099893;

  public static final int chocolate = 2131099894;

  public static final int coin_orange = 2131099903;

  public static final int coin_yellow = 2131099905;

  /**
   * colorAccent, colorPrimary and colorPrimaryDark come before color_222222 because uppercase
   * letters (65 to 90) sort below the underscore (95). colorPrimary (2131099909) and color_primary
   * (2131099928) are separate fields with different ids.
   */
  public static final int colorAccent = 2131099906;

  public static final int colorPrimary = 2131099909;

  public static final int colorPrimaryDark = 2131099910;

  /**
   * The digits in names such as color_222222 belong to the name only. The ids follow the running
   * sequence, 2131099912 here and 2131099914 for color_333333, and have no arithmetic link to
   * those digits.
   */
  public static final int color_222222 = 2131099912;

  public static final int color_333333 = 2131099914;

  public static final int color_555555 = 2131099915;

  public static final int color_666666 = 2131099916;

  public static final int color_888888 = 2131099917;

  public static final int color_999999 = 2131099918;

  /**
   * color_9b9b9b comes after color_999999 because 'b' (98) sorts above '9' (57). Its id is
   * 2131099919, one above color_888888's successor color_999999.
   */
  public static final int color_9b9b9b = 2131099919;

  public static final int color_b4b4b4 = 2131099920;

  public static final int color_boy = 2131099921;

  public static final int color_btn_send = 2131099922;

  public static final int color_efeef2 = 2131099923;

  public static final int color_f2f2f2 = 2131099924;

  public static final int color_girl = 2131099927;

  public static final int color_primary = 2131099928;

  public static final int color_primary_dark = 2131099929;

  public static final int color_purple_dark = 2131099930;

  public static final int color_switch_record_time = 2131099932;

  /**
   * The common_ run covers eight ids, 2131099933 to 2131099940. common_background comes before
   * common_bg because 'a' sorts before 'g', and common_bg before common_black because 'g' sorts
   * before 'l'.
   */
  public static final int common_background = 2131099933;

  public static final int common_bg = 2131099934;

  public static final int common_black = 2131099935;

  public static final int common_bottom_bg = 2131099936;

  public static final int common_divider = 2131099937;

  public static final int common_layout_background = 2131099938;

  public static final int common_purple = 2131099939;

  public static final int common_tip_bg = 2131099940;

  /**
   * The cool_num_ run holds three ids, 2131099941 to 2131099943. cool_num_txt comes before
   * cool_num_txt_gray because it is a prefix of that name.
   */
  public static final int cool_num_bkg = 2131099941;

  public static final int cool_num_txt = 2131099942;

  public static final int cool_num_txt_gray = 2131099943;

  public static final int coral = 2131099944;

  public static final int cornflowerblue = 2131099945;

  public static final int cornsilk = 2131099946;

  public static final int cp_value = 2131099947;

  public static final int crimson = 2131099954;

  public static final int cwhisper_divider = 2131099955;

  public static final int cyan = 2131099956;

  public static final int danmu_duanwu = 2131099957;

  public static final int dark_yellow = 2131099958;

  public static final int darkblue = 2131099959;

  public static final int darkcyan = 2131099960;

  public static final int darkgoldenrod = 2131099961;

  public static final int darkgray = 2131099962;

  public static final int darkgreen = 2131099963;

  public static final int darkkhaki = 2131099964;

  public static final int darkmagenta = 2131099965;

  public static final int darkolivegreen = 2131099966;

  public static final int darkorange = 2131099967;

  public static final int darkorchid = 2131099968;

  public static final int darkred = 2131099969;

  public static final int darksalmon = 2131099970;

  public static final int darkseagreen = 2131099971;

  public static final int darkslateblue = 2131099972;

  public static final int darkslategray = 2131099973;

  public static final int darkturquoise = 2131099974;

  public static final int darkviolet = 2131099975;

  public static final int deeppink = 2131099977;

  public static final int deepskyblue = 2131099978;

  /**
   * Java names are case-sensitive, so default_pathColor must be written with the capital C.
   * default_pathcolor would be an undeclared symbol.
   */
  public static final int default_pathColor = 2131099979;

  public static final int default_text_color = 2131099980;

  public static final int design_bottom_navigation_shadow_color = 2131099981;

  public static final int design_box_stroke_color = 2131099982;

  /**
   * design_dark_default_color_ holds 13 ids, 2131099983 to 2131099995. The design_default_color_
   * list that follows uses the same suffixes in the same order at 2131099996 to 2131100008. Each
   * dark entry's partner is therefore 13 higher; for example, design_dark_default_color_error is
   * 2131099984 and design_default_color_error is 2131099997.
   */
  public static final int design_dark_default_color_background = 2131099983;

  public static final int design_dark_default_color_error = 2131099984;

  public static final int design_dark_default_color_on_background = 2131099985;

  public static final int design_dark_default_color_on_error = 2131099986;

  public static final int design_dark_default_color_on_primary = 2131099987;

  public static final int design_dark_default_color_on_secondary = 2131099988;

  public static final int design_dark_default_color_on_surface = 2131099989;

  public static final int design_dark_default_color_primary = 2131099990;

  public static final int design_dark_default_color_primary_dark = 2131099991;

  public static final int design_dark_default_color_primary_variant = 2131099992;

  public static final int design_dark_default_color_secondary = 2131099993;

  public static final int design_dark_default_color_secondary_variant = 2131099994;

  public static final int design_dark_default_color_surface = 2131099995;

  public static final int design_default_color_background = 2131099996;

  public static final int design_default_color_error = 2131099997;

  public static final int design_default_color_on_background = 2131099998;

  public static final int design_default_color_on_error = 2131099999;

  public static final int design_default_color_on_primary = 2131100000;

  public static final int design_default_color_on_secondary = 2131100001;

  public static final int design_default_color_on_surface = 2131100002;

  public static final int design_default_color_primary = 2131100003;

  public static final int design_default_color_primary_dark = 2131100004;

  public static final int design_default_color_primary_variant = 2131100005;

  public static final int design_default_color_secondary = 2131100006;

  public static final int design_default_color_secondary_variant = 2131100007;

  public static final int design_default_color_surface = 2131100008;

  public static final int design_error = 2131100009;

  /**
   * The design_fab_ ids run from 2131100010 to 2131100016. The three shadow colours come in the
   * order end, mid, start, and the four stroke colours in the order end_inner, end_outer,
   * top_inner, top_outer, all by character order.
   */
  public static final int design_fab_shadow_end_color = 2131100010;

  public static final int design_fab_shadow_mid_color = 2131100011;

  public static final int design_fab_shadow_start_color = 2131100012;

  public static final int design_fab_stroke_end_inner_color = 2131100013;

  public static final int design_fab_stroke_end_outer_color = 2131100014;

  public static final int design_fab_stroke_top_inner_color = 2131100015;

  public static final int design_fab_stroke_top_outer_color = 2131100016;

  public static final int design_icon_tint = 2131100017;

  public static final int design_snackbar_background_color = 2131100018;

  public static final int dialog_btn = 2131100019;

  public static final int dialog_divider = 2131100020;

  public static final int dialog_title = 2131100021;

  public static final int dicovery_item_text_color = 2131100022;

  public static final int dim_foreground_disabled_material_dark = 2131100023;

  public static final int dim_foreground_disabled_material_light = 2131100024;

  public static final int dim_foreground_material_dark = 2131100025;

  public static final int dim_foreground_material_light = 2131100026;

  public static final int dimgray = 2131100027;

  public static final int divider = 2131100028;

  public static final int divider_in_toast = 2131100029;

  public static final int divider_line = 2131100030;

  public static final int dodgerblue = 2131100032;

  public static final int doodle_send_bg = 2131100034;

  public static final int effectEditBackground = 2131100049;

  public static final int error_color_material_dark = 2131100058;

  public static final int error_color_material_light = 2131100059;

  public static final int exo_edit_mode_background_color = 2131100060;

  public static final int exo_error_message_background_color = 2131100061;

  public static final int family_manager_bg = 2131100062;

  public static final int family_patriarch_bg = 2131100063;

  public static final int fate_color = 2131100064;

  /**
   * The bare finestBlack (2131100075) comes before finestBlack05 through finestBlack40 (2131100076
   * to 2131100080) because a name sorts ahead of any longer name it begins. finestGray and
   * finestWhite follow the same layout.
   */
  public static final int finestBlack = 2131100075;

  public static final int finestBlack05 = 2131100076;

  public static final int finestBlack10 = 2131100077;

  public static final int finestBlack20 = 2131100078;

  public static final int finestBlack30 = 2131100079;

  public static final int finestBlack40 = 2131100080;

  public static final int finestGray = 2131100081;

  public static final int finestGray10 = 2131100082;

  public static final int finestGray20 = 2131100083;

  public static final int finestSilver = 2131100084;

  public static final int finestWhite = 2131100085;

  public static final int finestWhite10 = 2131100086;

  public static final int finestWhite20 = 2131100087;

  public static final int finestWhite30 = 2131100088;

  public static final int firebrick = 2131100090;

  public static final int fliter_bg = 2131100094;

  public static final int floralwhite = 2131100095;

  public static final int folder_text_color = 2131100096;

  public static final int foreground_material_dark = 2131100098;

  public static final int foreground_material_light = 2131100099;

  public static final int forestgreen = 2131100100;

  public static final int fuchsia = 2131100101;

  /**
   * gain_level_0 to gain_level_10 hold 11 ids, 2131100103 to 2131100113, listed in character
   * order, so gain_level_10 sits between _1 and _2. The id is therefore not the first id plus the
   * level: gain_level_2 is 2131100106, not 2131100105. Code that maps a level number to one of
   * these ids has to choose the field by name rather than add an offset.
   */
  public static final int gain_level_0 = 2131100103;

  public static final int gain_level_1 = 2131100104;

  public static final int gain_level_10 = 2131100105;

  public static final int gain_level_2 = 2131100106;

  public static final int gain_level_3 = 2131100107;

  public static final int gain_level_4 = 2131100108;

  public static final int gain_level_5 = 2131100109;

  public static final int gain_level_6 = 2131100110;

  public static final int gain_level_7 = 2131100111;

  public static final int gain_level_8 = 2131100112;

  public static final int gain_level_9 = 2131100113;

  public static final int gainsboro = 2131100115;

  public static final int ghostwhite = 2131100116;

  public static final int gift_act_btn = 2131100117;

  public static final int gift_level_bg = 2131100118;

  public static final int gift_level_num = 2131100119;

  public static final int gift_tab_text = 2131100120;

  /**
   * gift_wall_end, _known, _portrait and _start (2131100121 to 2131100124) come before the
   * giftwall_ names because '_' (95) sorts below 'w' (119). The two prefixes are separate sets of
   * fields despite their similar names.
   */
  public static final int gift_wall_end = 2131100121;

  public static final int gift_wall_known = 2131100122;

  public static final int gift_wall_portrait = 2131100123;

  public static final int gift_wall_start = 2131100124;

  public static final int giftwall_bg = 2131100125;

  public static final int giftwall_detail_bg = 2131100126;

  /**
   * giftwall_level1 to level4 each have an _end id and a _start id, with _end first. Their ids run
   * from 2131100128 to 2131100135, so level n _end is 2131100128 + 2(n - 1) and its _start is one
   * more. For level 3 that gives 2131100132 and 2131100133.
   */
  public static final int giftwall_level1_end = 2131100128;

  public static final int giftwall_level1_start = 2131100129;

  public static final int giftwall_level2_end = 2131100130;

  public static final int giftwall_level2_start = 2131100131;

  public static final int giftwall_level3_end = 2131100132;

  public static final int giftwall_level3_start = 2131100133;

  public static final int giftwall_level4_end = 2131100134;

  public static final int giftwall_level4_start = 2131100135;

  public static final int gold = 2131100137;

  public static final int goldenrod = 2131100140;

  /**
   * The eight grade_ ids, 2131100143 to 2131100150, follow letter order, not any ranking their
   * names might suggest. grade_moon (2131100145) sits between grade_mid_crown and grade_star.
   */
  public static final int grade_crown = 2131100143;

  public static final int grade_mid_crown = 2131100144;

  public static final int grade_moon = 2131100145;

  public static final int grade_star = 2131100146;

  public static final int grade_sun = 2131100147;

  public static final int grade_super_crown = 2131100148;

  public static final int grade_super_top_crown = 2131100149;

  public static final int grade_top_crown = 2131100150;

  /**
   * gray (2131100151) and the grey_ names below are separate fields. Both spellings are declared,
   * and each name resolves only to its own id.
   */
  public static final int gray = 2131100151;

  public static final int gray_button_text = 2131100152;

  /**
   * gray_e9 through gray_f8 are seven ids, 2131100153 to 2131100159. As elsewhere in this class,
   * the suffix letters carry no value into the id.
   */
  public static final int gray_e9 = 2131100153;

  public static final int gray_ed = 2131100154;

  public static final int gray_f0 = 2131100155;

  public static final int gray_f1 = 2131100156;

  public static final int gray_f5 = 2131100157;

  public static final int gray_f7 = 2131100158;

  public static final int gray_f8 = 2131100159;

  public static final int gray_purple_text = 2131100160;

  public static final int green = 2131100161;

  public static final int greenyellow = 2131100162;

  public static final int grey_bg = 2131100163;

  public static final int grey_f3 = 2131100165;

  /**
   * grey_hex_00 to grey_hex_ff form an unbroken run of 256 ids, 2131100167 to 2131100422, with one
   * name for every two-character hexadecimal suffix in order. Each id is therefore 2131100167 plus
   * the suffix read as a hex number. For grey_hex_1a that is 2131100167 + 26 = 2131100193, which
   * matches its declaration.
   */
  public static final int grey_hex_00 = 2131100167;

  public static final int grey_hex_01 = 2131100168;

  public static final int grey_hex_02 = 2131100169;

  public static final int grey_hex_03 = 2131100170;

  public static final int grey_hex_04 = 2131100171;

  public static final int grey_hex_05 = 2131100172;

  public static final int grey_hex_06 = 2131100173;

  public static final int grey_hex_07 = 2131100174;

  public static final int grey_hex_08 = 2131100175;

  public static final int grey_hex_09 = 2131100176;

  public static final int grey_hex_0a = 2131100177;

  public static final int grey_hex_0b = 2131100178;

  public static final int grey_hex_0c = 2131100179;

  public static final int grey_hex_0d = 2131100180;

  public static final int grey_hex_0e = 2131100181;

  public static final int grey_hex_0f = 2131100182;

  public static final int grey_hex_10 = 2131100183;

  public static final int grey_hex_11 = 2131100184;

  public static final int grey_hex_12 = 2131100185;

  public static final int grey_hex_13 = 2131100186;

  public static final int grey_hex_14 = 2131100187;

  public static final int grey_hex_15 = 2131100188;

  public static final int grey_hex_16 = 2131100189;

  public static final int grey_hex_17 = 2131100190;

  public static final int grey_hex_18 = 2131100191;

  public static final int grey_hex_19 = 2131100192;

  public static final int grey_hex_1a = 2131100193;

  public static final int grey_hex_1b = 2131100194;

  public static final int grey_hex_1c = 2131100195;

  public static final int grey_hex_1d = 2131100196;

  public static final int grey_hex_1e = 2131100197;

  public static final int grey_hex_1f = 2131100198;

  public static final int grey_hex_20 = 2131100199;

  public static final int grey_hex_21 = 2131100200;

  public static final int grey_hex_22 = 2131100201;

  public static final int grey_hex_23 = 2131100202;

  public static final int grey_hex_24 = 2131100203;

  public static final int grey_hex_25 = 2131100204;

  public static final int grey_hex_26 = 2131100205;

  public static final int grey_hex_27 = 2131100206;

  public static final int grey_hex_28 = 2131100207;

  public static final int grey_hex_29 = 2131100208;

  public static final int grey_hex_2a = 2131100209;

  public static final int grey_hex_2b = 2131100210;

  public static final int grey_hex_2c = 2131100211;

  public static final int grey_hex_2d = 2131100212;

  public static final int grey_hex_2e = 2131100213;

  public static final int grey_hex_2f = 2131100214;

  public static final int grey_hex_30 = 2131100215;

  public static final int grey_hex_31 = 2131100216;

  public static final int grey_hex_32 = 2131100217;

  public static final int grey_hex_33 = 2131100218;

  public static final int grey_hex_34 = 2131100219;

  public static final int grey_hex_35 = 2131100220;

  public static final int grey_hex_36 = 2131100221;

  public static final int grey_hex_37 = 2131100222;

  public static final int grey_hex_38 = 2131100223;

  public static final int grey_hex_39 = 2131100224;

  public static final int grey_hex_3a = 2131100225;

  public static final int grey_hex_3b = 2131100226;

  public static final int grey_hex_3c = 2131100227;

  public static final int grey_hex_3d = 2131100228;

  public static final int grey_hex_3e = 2131100229;

  public static final int grey_hex_3f = 2131100230;

  public static final int grey_hex_40 = 2131100231;

  public static final int grey_hex_41 = 2131100232;

  public static final int grey_hex_42 = 2131100233;

  public static final int grey_hex_43 = 2131100234;

  public static final int grey_hex_44 = 2131100235;

  public static final int grey_hex_45 = 2131100236;

  public static final int grey_hex_46 = 2131100237;

  public static final int grey_hex_47 = 2131100238;

  public static final int grey_hex_48 = 2131100239;

  public static final int grey_hex_49 = 2131100240;

  public static final int grey_hex_4a = 2131100241;

  public static final int grey_hex_4b = 2131100242;

  public static final int grey_hex_4c = 2131100243;

  public static final int grey_hex_4d = 2131100244;

  public static final int grey_hex_4e = 2131100245;

  public static final int grey_hex_4f = 2131100246;

  public static final int grey_hex_50 = 2131100247;

  public static final int grey_hex_51 = 2131100248;

  public static final int grey_hex_52 = 2131100249;

  public static final int grey_hex_53 = 2131100250;

  public static final int grey_hex_54 = 2131100251;

  public static final int grey_hex_55 = 2131100252;

  public static final int grey_hex_56 = 2131100253;

  public static final int grey_hex_57 = 2131100254;

  public static final int grey_hex_58 = 2131100255;

  public static final int grey_hex_59 = 2131100256;

  public static final int grey_hex_5a = 2131100257;

  public static final int grey_hex_5b = 2131100258;

  public static final int grey_hex_5c = 2131100259;

  public static final int grey_hex_5d = 2131100260;

  public static final int grey_hex_5e = 2131100261;

  public static final int grey_hex_5f = 2131100262;

  public static final int grey_hex_60 = 2131100263;

  public static final int grey_hex_61 = 2131100264;

  public static final int grey_hex_62 = 2131100265;

  public static final int grey_hex_63 = 2131100266;

  public static final int grey_hex_64 = 2131100267;

  public static final int grey_hex_65 = 2131100268;

  public static final int grey_hex_66 = 2131100269;

  public static final int grey_hex_67 = 2131100270;

  public static final int grey_hex_68 = 2131100271;

  public static final int grey_hex_69 = 2131100272;

  public static final int grey_hex_6a = 2131100273;

  public static final int grey_hex_6b = 2131100274;

  public static final int grey_hex_6c = 2131100275;

  public static final int grey_hex_6d = 2131100276;

  public static final int grey_hex_6e = 2131100277;

  public static final int grey_hex_6f = 2131100278;

  public static final int grey_hex_70 = 2131100279;

  public static final int grey_hex_71 = 2131100280;

  public static final int grey_hex_72 = 2131100281;

  public static final int grey_hex_73 = 2131100282;

  public static final int grey_hex_74 = 2131100283;

  public static final int grey_hex_75 = 2131100284;

  public static final int grey_hex_76 = 2131100285;

  public static final int grey_hex_77 = 2131100286;

  public static final int grey_hex_78 = 2131100287;

  public static final int grey_hex_79 = 2131100288;

  public static final int grey_hex_7a = 2131100289;

  public static final int grey_hex_7b = 2131100290;

  public static final int grey_hex_7c = 2131100291;

  public static final int grey_hex_7d = 2131100292;

  public static final int grey_hex_7e = 2131100293;

  public static final int grey_hex_7f = 2131100294;

  /**
   * By the rule above, grey_hex_80 is 2131100167 + 128 = 2131100295. It opens the upper half of
   * the run, which covers grey_hex_80 through grey_hex_ff.
   */
  public static final int grey_hex_80 = 2131100295;

  public static final int grey_hex_81 = 2131100296;

  public static final int grey_hex_82 = 2131100297;

  public static final int grey_hex_83 = 2131100298;

  public static final int grey_hex_84 = 2131100299;

  public static final int grey_hex_85 = 2131100300;

  public static final int grey_hex_86 = 2131100301;

  public static final int grey_hex_87 = 2131100302;

  public static final int grey_hex_88 = 2131100303;

  public static final int grey_hex_89 = 2131100304;

  public static final int grey_hex_8a = 2131100305;

  public static final int grey_hex_8b = 2131100306;

  public static final int grey_hex_8c = 2131100307;

  public static final int grey_hex_8d = 2131100308;

  public static final int grey_hex_8e = 2131100309;

  public static final int grey_hex_8f = 2131100310;

  public static final int grey_hex_90 = 2131100311;

  public static final int grey_hex_91 = 2131100312;

  public static final int grey_hex_92 = 2131100313;

  public static final int grey_hex_93 = 2131100314;

  public static final int grey_hex_94 = 2131100315;

  public static final int grey_hex_95 = 2131100316;

  public static final int grey_hex_96 = 2131100317;

  public static final int grey_hex_97 = 2131100318;

  public static final int grey_hex_98 = 2131100319;

  public static final int grey_hex_99 = 2131100320;

  public static final int grey_hex_9a = 2131100321;

  public static final int grey_hex_9b = 2131100322;

  public static final int grey_hex_9c = 2131100323;

  public static final int grey_hex_9d = 2131100324;

  public static final int grey_hex_9e = 2131100325;

  public static final int grey_hex_9f = 2131100326;

  public static final int grey_hex_a0 = 2131100327;

  public static final int grey_hex_a1 = 2131100328;

  public static final int grey_hex_a2 = 2131100329;

  public static final int grey_hex_a3 = 2131100330;

  public static final int grey_hex_a4 = 2131100331;

  public static final int grey_hex_a5 = 2131100332;

  public static final int grey_hex_a6 = 2131100333;

  public static final int grey_hex_a7 = 2131100334;

  public static final int grey_hex_a8 = 2131100335;

  public static final int grey_hex_a9 = 2131100336;

  public static final int grey_hex_aa = 2131100337;

  public static final int grey_hex_ab = 2131100338;

  public static final int grey_hex_ac = 2131100339;

  public static final int grey_hex_ad = 2131100340;

  public static final int grey_hex_ae = 2131100341;

  public static final int grey_hex_af = 2131100342;

  public static final int grey_hex_b0 = 2131100343;

  public static final int grey_hex_b1 = 2131100344;

  public static final int grey_hex_b2 = 2131100345;

  public static final int grey_hex_b3 = 2131100346;

  public static final int grey_hex_b4 = 2131100347;

  public static final int grey_hex_b5 = 2131100348;

  public static final int grey_hex_b6 = 2131100349;

  public static final int grey_hex_b7 = 2131100350;

  public static final int grey_hex_b8 = 2131100351;

  public static final int grey_hex_b9 = 2131100352;

  public static final int grey_hex_ba = 2131100353;

  public static final int grey_hex_bb = 2131100354;

  public static final int grey_hex_bc = 2131100355;

  public static final int grey_hex_bd = 2131100356;

  public static final int grey_hex_be = 2131100357;

  public static final int grey_hex_bf = 2131100358;

  public static final int grey_hex_c0 = 2131100359;

  public static final int grey_hex_c1 = 2131100360;

  public static final int grey_hex_c2 = 2131100361;

  public static final int grey_hex_c3 = 2131100362;

  public static final int grey_hex_c4 = 2131100363;

  public static final int grey_hex_c5 = 2131100364;

  public static final int grey_hex_c6 = 2131100365;

  public static final int grey_hex_c7 = 2131100366;

  public static final int grey_hex_c8 = 2131100367;

  public static final int grey_hex_c9 = 2131100368;

  public static final int grey_hex_ca = 2131100369;

  public static final int grey_hex_cb = 2131100370;

  public static final int grey_hex_cc = 2131100371;

  public static final int grey_hex_cd = 2131100372;

  public static final int grey_hex_ce = 2131100373;

  public static final int grey_hex_cf = 2131100374;

  public static final int grey_hex_d0 = 2131100375;

  public static final int grey_hex_d1 = 2131100376;

  public static final int grey_hex_d2 = 2131100377;

  public static final int grey_hex_d3 = 2131100378;

  public static final int grey_hex_d4 = 2131100379;

  public static final int grey_hex_d5 = 2131100380;

  public static final int grey_hex_d6 = 2131100381;

  public static final int grey_hex_d7 = 2131100382;

  public static final int grey_hex_d8 = 2131100383;

  public static final int grey_hex_d9 = 2131100384;

  public static final int grey_hex_da = 2131100385;

  public static final int grey_hex_db = 2131100386;

  public static final int grey_hex_dc = 2131100387;

  public static final int grey_hex_dd = 2131100388;

  public static final int grey_hex_de = 2131100389;

  public static final int grey_hex_df = 2131100390;

  public static final int grey_hex_e0 = 2131100391;

  public static final int grey_hex_e1 = 2131100392;

  public static final int grey_hex_e2 = 2131100393;

  public static final int grey_hex_e3 = 2131100394;

  public static final int grey_hex_e4 = 2131100395;

  public static final int grey_hex_e5 = 2131100396;

  public static final int grey_hex_e6 = 2131100397;

  public static final int grey_hex_e7 = 2131100398;

  public static final int grey_hex_e8 = 2131100399;

  public static final int grey_hex_e9 = 2131100400;

  public static final int grey_hex_ea = 2131100401;

  public static final int grey_hex_eb = 2131100402;

  public static final int grey_hex_ec = 2131100403;

  public static final int grey_hex_ed = 2131100404;

  public static final int grey_hex_ee = 2131100405;

  public static final int grey_hex_ef = 2131100406;

  public static final int grey_hex_f0 = 2131100407;

  public static final int grey_hex_f1 = 2131100408;

  public static final int grey_hex_f2 = 2131100409;

  public static final int grey_hex_f3 = 2131100410;

  public static final int grey_hex_f4 = 2131100411;

  public static final int grey_hex_f5 = 2131100412;

  public static final int grey_hex_f6 = 2131100413;

  public static final int grey_hex_f7 = 2131100414;

  public static final int grey_hex_f8 = 2131100415;

  public static final int grey_hex_f9 = 2131100416;

  public static final int grey_hex_fa = 2131100417;

  public static final int grey_hex_fb = 2131100418;

  public static final int grey_hex_fc = 2131100419;

  public static final int grey_hex_fd = 2131100420;

  public static final int grey_hex_fe = 2131100421;

  /**
   * grey_hex_ff closes the run at 2131100167 + 255 = 2131100422. The next field, grey_percent_05
   * at 2131100423, continues the same sequence.
   */
  public static final int grey_hex_ff = 2131100422;

  /**
   * grey_percent_05 to grey_percent_95 step by 5 in the name and by 1 in the id, giving 19 ids
   * from 2131100423 to 2131100441. grey_percent_p is 2131100423 + (p / 5 - 1); for p = 50 that is
   * 2131100423 + 9 = 2131100432. The leading zero in 05 keeps it ahead of 10 in character order;
   * without it, 5 would sort after 45, as trans_5 does further down.
   */
  public static final int grey_percent_05 = 2131100423;

  public static final int grey_percent_10 = 2131100424;

  public static final int grey_percent_15 = 2131100425;

  public static final int grey_percent_20 = 2131100426;

  public static final int grey_percent_25 = 2131100427;

  public static final int grey_percent_30 = 2131100428;

  public static final int grey_percent_35 = 2131100429;

  public static final int grey_percent_40 = 2131100430;

  public static final int grey_percent_45 = 2131100431;

  public static final int grey_percent_50 = 2131100432;

  public static final int grey_percent_55 = 2131100433;

  public static final int grey_percent_60 = 2131100434;

  public static final int grey_percent_65 = 2131100435;

  public static final int grey_percent_70 = 2131100436;

  public static final int grey_percent_75 = 2131100437;

  public static final int grey_percent_80 = 2131100438;

  public static final int grey_percent_85 = 2131100439;

  public static final int grey_percent_90 = 2131100440;

  public static final int grey_percent_95 = 2131100441;

  public static final int group_member_num_grey = 2131100444;

  /**
   * In the guard_ names, guard_name_sel comes before guard_name_unsel because 's' sorts before
   * 'u'. Names such as guard_gold_stoke and guard_sliver_stoke are spelled as declared and must be
   * referenced that way.
   */
  public static final int guard_divider = 2131100446;

  public static final int guard_donate = 2131100447;

  public static final int guard_gold_stoke = 2131100448;

  public static final int guard_name_sel = 2131100449;

  public static final int guard_name_unsel = 2131100450;

  public static final int guard_none = 2131100451;

  public static final int guard_price_unsel = 2131100452;

  public static final int guard_selected = 2131100454;

  public static final int guard_sliver_stoke = 2131100455;

  public static final int guard_week_border = 2131100456;

  public static final int high_grade_color = 2131100466;

  public static final int highlighted_text_material_dark = 2131100467;

  public static final int highlighted_text_material_light = 2131100468;

  public static final int hint = 2131100469;

  public static final int home_line_color = 2131100473;

  public static final int home_list_bg = 2131100474;

  public static final int home_nopoi_color = 2131100475;

  public static final int home_poi_color = 2131100476;

  public static final int home_tab_font_color = 2131100477;

  public static final int honeydew = 2131100478;

  public static final int horizontal_batch_text = 2131100479;

  public static final int hotpink = 2131100480;

  public static final int image_report = 2131100481;

  public static final int indianred = 2131100482;

  /**
   * indicator_end (2131100483) comes one before indicator_start (2131100484), following the same
   * end-before-start order as the other pairs in this class.
   */
  public static final int indicator_end = 2131100483;

  public static final int indicator_start = 2131100484;

  public static final int indigo = 2131100485;

  public static final int ivory = 2131100486;

  public static final int khaki = 2131100488;

  public static final int lavender = 2131100489;

  public static final int lavenderblush = 2131100490;

  public static final int lawngreen = 2131100491;

  public static final int lemonchiffon = 2131100492;

  /**
   * light_black (2131100493) and light_green (2131100494) come before lightblue and the other
   * joined names because '_' (95) sorts below every lowercase letter.
   */
  public static final int light_black = 2131100493;

  public static final int light_green = 2131100494;

  public static final int lightblue = 2131100497;

  public static final int lightcoral = 2131100498;

  public static final int lightcyan = 2131100499;

  public static final int lightgoldenrodyellow = 2131100500;

  /**
   * lightgray (2131100501) and Color_LightGrey (2131099716) differ in spelling, case and id. They
   * are separate fields.
   */
  public static final int lightgray = 2131100501;

  public static final int lightgreen = 2131100502;

  public static final int lightpink = 2131100503;

  public static final int lightsalmon = 2131100504;

  public static final int lightseagreen = 2131100505;

  public static final int lightskyblue = 2131100506;

  public static final int lightslategray = 2131100507;

  public static final int lightsteelblue = 2131100508;

  public static final int lightyellow = 2131100509;

  public static final int lime = 2131100510;

  public static final int limegreen = 2131100511;

  public static final int linen = 2131100512;

  public static final int link_purple = 2131100513;

  public static final int list_selector = 2131100514;

  /**
   * The live_ names run in character order. live_yellow (2131100528) comes directly before
   * live_yellow_name (2131100529) because it is a prefix of that name.
   */
  public static final int live_earning_red = 2131100516;

  public static final int live_effect_grey = 2131100517;

  public static final int live_experience = 2131100518;

  public static final int live_experience_progress = 2131100519;

  public static final int live_gift_color = 2131100520;

  public static final int live_gift_header_line = 2131100521;

  public static final int live_gift_send_grey = 2131100522;

  public static final int live_light_grey = 2131100523;

  public static final int live_link = 2131100524;

  public static final int live_red = 2131100526;

  public static final int live_top_tuhao = 2131100527;

  public static final int live_yellow = 2131100528;

  public static final int live_yellow_name = 2131100529;

  public static final int living_anchor_bg = 2131100530;

  public static final int living_bullet_nickname = 2131100531;

  public static final int living_tuhao_bg = 2131100532;

  public static final int loading_tip_color = 2131100533;

  public static final int login_bottom = 2131100534;

  public static final int login_divider = 2131100535;

  public static final int lucky_desc = 2131100544;

  /**
   * The m3_ run is the largest prefix group here. It starts at 2131100555 and ends with
   * m3_tonal_button_ripple_color_selector at 2131100966, which makes 412 ids with no break between
   * them.
   */
  public static final int m3_appbar_overlay_color = 2131100555;

  public static final int m3_assist_chip_icon_tint_color = 2131100556;

  public static final int m3_assist_chip_stroke_color = 2131100557;

  public static final int m3_button_background_color_selector = 2131100558;

  public static final int m3_button_foreground_color_selector = 2131100559;

  public static final int m3_button_outline_color_selector = 2131100560;

  public static final int m3_button_ripple_color = 2131100561;

  public static final int m3_button_ripple_color_selector = 2131100562;

  public static final int m3_calendar_item_disabled_text = 2131100563;

  public static final int m3_calendar_item_stroke_color = 2131100564;

  public static final int m3_card_foreground_color = 2131100565;

  public static final int m3_card_ripple_color = 2131100566;

  public static final int m3_card_stroke_color = 2131100567;

  public static final int m3_checkbox_button_icon_tint = 2131100568;

  public static final int m3_checkbox_button_tint = 2131100569;

  public static final int m3_chip_assist_text_color = 2131100570;

  public static final int m3_chip_background_color = 2131100571;

  public static final int m3_chip_ripple_color = 2131100572;

  public static final int m3_chip_stroke_color = 2131100573;

  public static final int m3_chip_text_color = 2131100574;

  public static final int m3_dark_default_color_primary_text = 2131100575;

  public static final int m3_dark_default_color_secondary_text = 2131100576;

  public static final int m3_dark_highlighted_text = 2131100577;

  public static final int m3_dark_hint_foreground = 2131100578;

  public static final int m3_dark_primary_text_disable_only = 2131100579;

  public static final int m3_default_color_primary_text = 2131100580;

  public static final int m3_default_color_secondary_text = 2131100581;

  public static final int m3_dynamic_dark_default_color_primary_text = 2131100582;

  public static final int m3_dynamic_dark_default_color_secondary_text = 2131100583;

  public static final int m3_dynamic_dark_highlighted_text = 2131100584;

  public static final int m3_dynamic_dark_hint_foreground = 2131100585;

  public static final int m3_dynamic_dark_primary_text_disable_only = 2131100586;

  public static final int m3_dynamic_default_color_primary_text = 2131100587;

  public static final int m3_dynamic_default_color_secondary_text = 2131100588;

  public static final int m3_dynamic_highlighted_text = 2131100589;

  public static final int m3_dynamic_hint_foreground = 2131100590;

  public static final int m3_dynamic_primary_text_disable_only = 2131100591;

  public static final int m3_efab_ripple_color_selector = 2131100592;

  public static final int m3_elevated_chip_background_color = 2131100593;

  public static final int m3_fab_efab_background_color_selector = 2131100594;

  public static final int m3_fab_efab_foreground_color_selector = 2131100595;

  public static final int m3_fab_ripple_color_selector = 2131100596;

  public static final int m3_filled_icon_button_container_color_selector = 2131100597;

  public static final int m3_highlighted_text = 2131100598;

  public static final int m3_hint_foreground = 2131100599;

  public static final int m3_icon_button_icon_color_selector = 2131100600;

  public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100601;

  public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100602;

  public static final int m3_navigation_bar_ripple_color_selector = 2131100603;

  public static final int m3_navigation_item_background_color = 2131100604;

  public static final int m3_navigation_item_icon_tint = 2131100605;

  public static final int m3_navigation_item_ripple_color = 2131100606;

  public static final int m3_navigation_item_text_color = 2131100607;

  public static final int m3_navigation_rail_item_with_indicator_icon_tint = 2131100608;

  public static final int m3_navigation_rail_item_with_indicator_label_tint = 2131100609;

  public static final int m3_navigation_rail_ripple_color_selector = 2131100610;

  public static final int m3_popupmenu_overlay_color = 2131100611;

  public static final int m3_primary_text_disable_only = 2131100612;

  public static final int m3_radiobutton_button_tint = 2131100613;

  public static final int m3_radiobutton_ripple_tint = 2131100614;

  /**
   * m3_ref_palette_black opens the palette names, since 'b' sorts before 'd' of the dynamic_
   * lists. m3_ref_palette_white at 2131100781 closes them.
   */
  public static final int m3_ref_palette_black = 2131100615;

  /**
   * The dynamic neutral tones are 24 ids, 2131100616 to 2131100639, in character order: 0, 10,
   * 100, 12, 17, 20, 22, 24, 30, 4, 40, 50, 6, 60, 70, 80, 87, 90, 92, 94, 95, 96, 98, 99.
   * neutral4 (2131100625) therefore sits between neutral30 and neutral40, and a tone's id cannot
   * be computed from its number.
   */
  public static final int m3_ref_palette_dynamic_neutral0 = 2131100616;

  public static final int m3_ref_palette_dynamic_neutral10 = 2131100617;

  public static final int m3_ref_palette_dynamic_neutral100 = 2131100618;

  public static final int m3_ref_palette_dynamic_neutral12 = 2131100619;

  public static final int m3_ref_palette_dynamic_neutral17 = 2131100620;

  public static final int m3_ref_palette_dynamic_neutral20 = 2131100621;

  public static final int m3_ref_palette_dynamic_neutral22 = 2131100622;

  public static final int m3_ref_palette_dynamic_neutral24 = 2131100623;

  public static final int m3_ref_palette_dynamic_neutral30 = 2131100624;

  public static final int m3_ref_palette_dynamic_neutral4 = 2131100625;

  public static final int m3_ref_palette_dynamic_neutral40 = 2131100626;

  public static final int m3_ref_palette_dynamic_neutral50 = 2131100627;

  public static final int m3_ref_palette_dynamic_neutral6 = 2131100628;

  public static final int m3_ref_palette_dynamic_neutral60 = 2131100629;

  public static final int m3_ref_palette_dynamic_neutral70 = 2131100630;

  public static final int m3_ref_palette_dynamic_neutral80 = 2131100631;

  public static final int m3_ref_palette_dynamic_neutral87 = 2131100632;

  public static final int m3_ref_palette_dynamic_neutral90 = 2131100633;

  public static final int m3_ref_palette_dynamic_neutral92 = 2131100634;

  public static final int m3_ref_palette_dynamic_neutral94 = 2131100635;

  public static final int m3_ref_palette_dynamic_neutral95 = 2131100636;

  public static final int m3_ref_palette_dynamic_neutral96 = 2131100637;

  public static final int m3_ref_palette_dynamic_neutral98 = 2131100638;

  public static final int m3_ref_palette_dynamic_neutral99 = 2131100639;

  /**
   * The dynamic neutral_variant list has 13 tones (0, 10, 100, 20 and so on up to 99) at
   * 2131100640 to 2131100652. It comes after every neutral tone because '_' (95) sorts above every
   * digit (48 to 57).
   */
  public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131100640;

  public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131100641;

  public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131100642;

  public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131100643;

  public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131100644;

  public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131100645;

  public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131100646;

  public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131100647;

  public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131100648;

  public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131100649;

  public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131100650;

  public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131100651;

  public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131100652;

  /**
   * The dynamic primary, secondary and tertiary lists each hold the same 13 tones in the same
   * order, at 2131100653 to 665, 666 to 678 and 679 to 691. Matching tones are therefore 13 apart:
   * dynamic_primary40 is 2131100658 and dynamic_secondary40 is 2131100671.
   */
  public static final int m3_ref_palette_dynamic_primary0 = 2131100653;

  public static final int m3_ref_palette_dynamic_primary10 = 2131100654;

  public static final int m3_ref_palette_dynamic_primary100 = 2131100655;

  public static final int m3_ref_palette_dynamic_primary20 = 2131100656;

  public static final int m3_ref_palette_dynamic_primary30 = 2131100657;

  public static final int m3_ref_palette_dynamic_primary40 = 2131100658;

  public static final int m3_ref_palette_dynamic_primary50 = 2131100659;

  public static final int m3_ref_palette_dynamic_primary60 = 2131100660;

  public static final int m3_ref_palette_dynamic_primary70 = 2131100661;

  public static final int m3_ref_palette_dynamic_primary80 = 2131100662;

  public static final int m3_ref_palette_dynamic_primary90 = 2131100663;

  public static final int m3_ref_palette_dynamic_primary95 = 2131100664;

  public static final int m3_ref_palette_dynamic_primary99 = 2131100665;

  public static final int m3_ref_palette_dynamic_secondary0 = 2131100666;

  public static final int m3_ref_palette_dynamic_secondary10 = 2131100667;

  public static final int m3_ref_palette_dynamic_secondary100 = 2131100668;

  public static final int m3_ref_palette_dynamic_secondary20 = 2131100669;

  public static final int m3_ref_palette_dynamic_secondary30 = 2131100670;

  public static final int m3_ref_palette_dynamic_secondary40 = 2131100671;

  public static final int m3_ref_palette_dynamic_secondary50 = 2131100672;

  public static final int m3_ref_palette_dynamic_secondary60 = 2131100673;

  public static final int m3_ref_palette_dynamic_secondary70 = 2131100674;

  public static final int m3_ref_palette_dynamic_secondary80 = 2131100675;

  public static final int m3_ref_palette_dynamic_secondary90 = 2131100676;

  public static final int m3_ref_palette_dynamic_secondary95 = 2131100677;

  public static final int m3_ref_palette_dynamic_secondary99 = 2131100678;

  public static final int m3_ref_palette_dynamic_tertiary0 = 2131100679;

  public static final int m3_ref_palette_dynamic_tertiary10 = 2131100680;

  public static final int m3_ref_palette_dynamic_tertiary100 = 2131100681;

  public static final int m3_ref_palette_dynamic_tertiary20 = 2131100682;

  public static final int m3_ref_palette_dynamic_tertiary30 = 2131100683;

  public static final int m3_ref_palette_dynamic_tertiary40 = 2131100684;

  public static final int m3_ref_palette_dynamic_tertiary50 = 2131100685;

  public static final int m3_ref_palette_dynamic_tertiary60 = 2131100686;

  public static final int m3_ref_palette_dynamic_tertiary70 = 2131100687;

  public static final int m3_ref_palette_dynamic_tertiary80 = 2131100688;

  public static final int m3_ref_palette_dynamic_tertiary90 = 2131100689;

  public static final int m3_ref_palette_dynamic_tertiary95 = 2131100690;

  public static final int m3_ref_palette_dynamic_tertiary99 = 2131100691;

  /**
   * The error tones (2131100692 to 2131100704) sit between dynamic_tertiary99 and neutral0,
   * because "error" sorts after "dynamic" and before "neutral". This list has no dynamic_ twin.
   */
  public static final int m3_ref_palette_error0 = 2131100692;

  public static final int m3_ref_palette_error10 = 2131100693;

  public static final int m3_ref_palette_error100 = 2131100694;

  public static final int m3_ref_palette_error20 = 2131100695;

  public static final int m3_ref_palette_error30 = 2131100696;

  public static final int m3_ref_palette_error40 = 2131100697;

  public static final int m3_ref_palette_error50 = 2131100698;

  public static final int m3_ref_palette_error60 = 2131100699;

  public static final int m3_ref_palette_error70 = 2131100700;

  public static final int m3_ref_palette_error80 = 2131100701;

  public static final int m3_ref_palette_error90 = 2131100702;

  public static final int m3_ref_palette_error95 = 2131100703;

  public static final int m3_ref_palette_error99 = 2131100704;

  /**
   * The plain neutral tones repeat the 24 dynamic suffixes in the same order. The 76 dynamic ids
   * (2131100616 to 2131100691) plus the 13 error ids lie between each pair, so every plain tone is
   * 89 above its dynamic twin: dynamic_neutral50 is 2131100627 and neutral50 is 2131100716. The
   * same offset of 89 holds for the variant, primary, secondary and tertiary lists.
   */
  public static final int m3_ref_palette_neutral0 = 2131100705;

  public static final int m3_ref_palette_neutral10 = 2131100706;

  public static final int m3_ref_palette_neutral100 = 2131100707;

  public static final int m3_ref_palette_neutral12 = 2131100708;

  public static final int m3_ref_palette_neutral17 = 2131100709;

  public static final int m3_ref_palette_neutral20 = 2131100710;

  public static final int m3_ref_palette_neutral22 = 2131100711;

  public static final int m3_ref_palette_neutral24 = 2131100712;

  public static final int m3_ref_palette_neutral30 = 2131100713;

  public static final int m3_ref_palette_neutral4 = 2131100714;

  public static final int m3_ref_palette_neutral40 = 2131100715;

  public static final int m3_ref_palette_neutral50 = 2131100716;

  public static final int m3_ref_palette_neutral6 = 2131100717;

  public static final int m3_ref_palette_neutral60 = 2131100718;

  public static final int m3_ref_palette_neutral70 = 2131100719;

  public static final int m3_ref_palette_neutral80 = 2131100720;

  public static final int m3_ref_palette_neutral87 = 2131100721;

  public static final int m3_ref_palette_neutral90 = 2131100722;

  public static final int m3_ref_palette_neutral92 = 2131100723;

  public static final int m3_ref_palette_neutral94 = 2131100724;

  public static final int m3_ref_palette_neutral95 = 2131100725;

  public static final int m3_ref_palette_neutral96 = 2131100726;

  public static final int m3_ref_palette_neutral98 = 2131100727;

  public static final int m3_ref_palette_neutral99 = 2131100728;

  public static final int m3_ref_palette_neutral_variant0 = 2131100729;

  public static final int m3_ref_palette_neutral_variant10 = 2131100730;

  public static final int m3_ref_palette_neutral_variant100 = 2131100731;

  public static final int m3_ref_palette_neutral_variant20 = 2131100732;

  public static final int m3_ref_palette_neutral_variant30 = 2131100733;

  public static final int m3_ref_palette_neutral_variant40 = 2131100734;

  public static final int m3_ref_palette_neutral_variant50 = 2131100735;

  public static final int m3_ref_palette_neutral_variant60 = 2131100736;

  public static final int m3_ref_palette_neutral_variant70 = 2131100737;

  public static final int m3_ref_palette_neutral_variant80 = 2131100738;

  public static final int m3_ref_palette_neutral_variant90 = 2131100739;

  public static final int m3_ref_palette_neutral_variant95 = 2131100740;

  public static final int m3_ref_palette_neutral_variant99 = 2131100741;

  public static final int m3_ref_palette_primary0 = 2131100742;

  public static final int m3_ref_palette_primary10 = 2131100743;

  public static final int m3_ref_palette_primary100 = 2131100744;

  public static final int m3_ref_palette_primary20 = 2131100745;

  public static final int m3_ref_palette_primary30 = 2131100746;

  public static final int m3_ref_palette_primary40 = 2131100747;

  public static final int m3_ref_palette_primary50 = 2131100748;

  public static final int m3_ref_palette_primary60 = 2131100749;

  public static final int m3_ref_palette_primary70 = 2131100750;

  public static final int m3_ref_palette_primary80 = 2131100751;

  public static final int m3_ref_palette_primary90 = 2131100752;

  public static final int m3_ref_palette_primary95 = 2131100753;

  public static final int m3_ref_palette_primary99 = 2131100754;

  public static final int m3_ref_palette_secondary0 = 2131100755;

  public static final int m3_ref_palette_secondary10 = 2131100756;

  public static final int m3_ref_palette_secondary100 = 2131100757;

  public static final int m3_ref_palette_secondary20 = 2131100758;

  public static final int m3_ref_palette_secondary30 = 2131100759;

  public static final int m3_ref_palette_secondary40 = 2131100760;

  public static final int m3_ref_palette_secondary50 = 2131100761;

  public static final int m3_ref_palette_secondary60 = 2131100762;

  public static final int m3_ref_palette_secondary70 = 2131100763;

  public static final int m3_ref_palette_secondary80 = 2131100764;

  public static final int m3_ref_palette_secondary90 = 2131100765;

  public static final int m3_ref_palette_secondary95 = 2131100766;

  public static final int m3_ref_palette_secondary99 = 2131100767;

  public static final int m3_ref_palette_tertiary0 = 2131100768;

  public static final int m3_ref_palette_tertiary10 = 2131100769;

  public static final int m3_ref_palette_tertiary100 = 2131100770;

  public static final int m3_ref_palette_tertiary20 = 2131100771;

  public static final int m3_ref_palette_tertiary30 = 2131100772;

  public static final int m3_ref_palette_tertiary40 = 2131100773;

  public static final int m3_ref_palette_tertiary50 = 2131100774;

  public static final int m3_ref_palette_tertiary60 = 2131100775;

  public static final int m3_ref_palette_tertiary70 = 2131100776;

  public static final int m3_ref_palette_tertiary80 = 2131100777;

  public static final int m3_ref_palette_tertiary90 = 2131100778;

  public static final int m3_ref_palette_tertiary95 = 2131100779;

  public static final int m3_ref_palette_tertiary99 = 2131100780;

  /**
   * m3_ref_palette_white (2131100781) comes directly after tertiary99 (2131100780), because 'w'
   * sorts after 't'.
   */
  public static final int m3_ref_palette_white = 2131100781;

  public static final int m3_selection_control_ripple_color_selector = 2131100782;

  public static final int m3_simple_item_ripple_color = 2131100783;

  public static final int m3_slider_active_track_color = 2131100784;

  public static final int m3_slider_halo_color = 2131100785;

  public static final int m3_slider_inactive_track_color = 2131100786;

  public static final int m3_slider_thumb_color = 2131100787;

  public static final int m3_switch_thumb_tint = 2131100788;

  public static final int m3_switch_track_tint = 2131100789;

  /**
   * m3_sys_color_dark_ holds 34 ids, 2131100790 to 2131100823. It includes four error-related
   * names: error, error_container, on_error and on_error_container.
   */
  public static final int m3_sys_color_dark_background = 2131100790;

  public static final int m3_sys_color_dark_error = 2131100791;

  public static final int m3_sys_color_dark_error_container = 2131100792;

  public static final int m3_sys_color_dark_inverse_on_surface = 2131100793;

  public static final int m3_sys_color_dark_inverse_primary = 2131100794;

  public static final int m3_sys_color_dark_inverse_surface = 2131100795;

  public static final int m3_sys_color_dark_on_background = 2131100796;

  public static final int m3_sys_color_dark_on_error = 2131100797;

  public static final int m3_sys_color_dark_on_error_container = 2131100798;

  public static final int m3_sys_color_dark_on_primary = 2131100799;

  public static final int m3_sys_color_dark_on_primary_container = 2131100800;

  public static final int m3_sys_color_dark_on_secondary = 2131100801;

  public static final int m3_sys_color_dark_on_secondary_container = 2131100802;

  public static final int m3_sys_color_dark_on_surface = 2131100803;

  public static final int m3_sys_color_dark_on_surface_variant = 2131100804;

  public static final int m3_sys_color_dark_on_tertiary = 2131100805;

  public static final int m3_sys_color_dark_on_tertiary_container = 2131100806;

  public static final int m3_sys_color_dark_outline = 2131100807;

  public static final int m3_sys_color_dark_outline_variant = 2131100808;

  public static final int m3_sys_color_dark_primary = 2131100809;

  public static final int m3_sys_color_dark_primary_container = 2131100810;

  public static final int m3_sys_color_dark_secondary = 2131100811;

  public static final int m3_sys_color_dark_secondary_container = 2131100812;

  public static final int m3_sys_color_dark_surface = 2131100813;

  public static final int m3_sys_color_dark_surface_bright = 2131100814;

  public static final int m3_sys_color_dark_surface_container = 2131100815;

  public static final int m3_sys_color_dark_surface_container_high = 2131100816;

  public static final int m3_sys_color_dark_surface_container_highest = 2131100817;

  public static final int m3_sys_color_dark_surface_container_low = 2131100818;

  public static final int m3_sys_color_dark_surface_container_lowest = 2131100819;

  public static final int m3_sys_color_dark_surface_dim = 2131100820;

  public static final int m3_sys_color_dark_surface_variant = 2131100821;

  public static final int m3_sys_color_dark_tertiary = 2131100822;

  public static final int m3_sys_color_dark_tertiary_container = 2131100823;

  /**
   * The dynamic_dark list (2131100824 to 853) and the dynamic_light list (2131100854 to 883) hold
   * 30 ids each. They use the dark list's suffixes in the same order but without its four
   * error-related names.
   */
  public static final int m3_sys_color_dynamic_dark_background = 2131100824;

  public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100825;

  public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100826;

  public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100827;

  public static final int m3_sys_color_dynamic_dark_on_background = 2131100828;

  public static final int m3_sys_color_dynamic_dark_on_primary = 2131100829;

  public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100830;

  public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100831;

  public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100832;

  public static final int m3_sys_color_dynamic_dark_on_surface = 2131100833;

  public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100834;

  public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100835;

  public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100836;

  public static final int m3_sys_color_dynamic_dark_outline = 2131100837;

  public static final int m3_sys_color_dynamic_dark_outline_variant = 2131100838;

  public static final int m3_sys_color_dynamic_dark_primary = 2131100839;

  public static final int m3_sys_color_dynamic_dark_primary_container = 2131100840;

  public static final int m3_sys_color_dynamic_dark_secondary = 2131100841;

  public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100842;

  public static final int m3_sys_color_dynamic_dark_surface = 2131100843;

  public static final int m3_sys_color_dynamic_dark_surface_bright = 2131100844;

  public static final int m3_sys_color_dynamic_dark_surface_container = 2131100845;

  public static final int m3_sys_color_dynamic_dark_surface_container_high = 2131100846;

  public static final int m3_sys_color_dynamic_dark_surface_container_highest = 2131100847;

  public static final int m3_sys_color_dynamic_dark_surface_container_low = 2131100848;

  public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100849;

  public static final int m3_sys_color_dynamic_dark_surface_dim = 2131100850;

  public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100851;

  public static final int m3_sys_color_dynamic_dark_tertiary = 2131100852;

  public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100853;

  public static final int m3_sys_color_dynamic_light_background = 2131100854;

  public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100855;

  public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100856;

  public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100857;

  public static final int m3_sys_color_dynamic_light_on_background = 2131100858;

  public static final int m3_sys_color_dynamic_light_on_primary = 2131100859;

  public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100860;

  public static final int m3_sys_color_dynamic_light_on_secondary = 2131100861;

  public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100862;

  public static final int m3_sys_color_dynamic_light_on_surface = 2131100863;

  public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100864;

  public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100865;

  public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100866;

  public static final int m3_sys_color_dynamic_light_outline = 2131100867;

  public static final int m3_sys_color_dynamic_light_outline_variant = 2131100868;

  public static final int m3_sys_color_dynamic_light_primary = 2131100869;

  public static final int m3_sys_color_dynamic_light_primary_container = 2131100870;

  public static final int m3_sys_color_dynamic_light_secondary = 2131100871;

  public static final int m3_sys_color_dynamic_light_secondary_container = 2131100872;

  public static final int m3_sys_color_dynamic_light_surface = 2131100873;

  public static final int m3_sys_color_dynamic_light_surface_bright = 2131100874;

  public static final int m3_sys_color_dynamic_light_surface_container = 2131100875;

  public static final int m3_sys_color_dynamic_light_surface_container_high = 2131100876;

  public static final int m3_sys_color_dynamic_light_surface_container_highest = 2131100877;

  public static final int m3_sys_color_dynamic_light_surface_container_low = 2131100878;

  public static final int m3_sys_color_dynamic_light_surface_container_lowest = 2131100879;

  public static final int m3_sys_color_dynamic_light_surface_dim = 2131100880;

  public static final int m3_sys_color_dynamic_light_surface_variant = 2131100881;

  public static final int m3_sys_color_dynamic_light_tertiary = 2131100882;

  public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100883;

  /**
   * The dynamic fixed list holds 12 ids, 2131100884 to 2131100895. The on_ names come first
   * because 'o' sorts before 'p', 's' and 't'. Each _fixed name comes before its _fixed_dim or
   * _fixed_variant partner because it is a prefix of it.
   */
  public static final int m3_sys_color_dynamic_on_primary_fixed = 2131100884;

  public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100885;

  public static final int m3_sys_color_dynamic_on_secondary_fixed = 2131100886;

  public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100887;

  public static final int m3_sys_color_dynamic_on_tertiary_fixed = 2131100888;

  public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100889;

  public static final int m3_sys_color_dynamic_primary_fixed = 2131100890;

  public static final int m3_sys_color_dynamic_primary_fixed_dim = 2131100891;

  public static final int m3_sys_color_dynamic_secondary_fixed = 2131100892;

  public static final int m3_sys_color_dynamic_secondary_fixed_dim = 2131100893;

  public static final int m3_sys_color_dynamic_tertiary_fixed = 2131100894;

  public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100895;

  /**
   * The light list holds 34 ids, 2131100896 to 2131100929, with the dark list's suffixes in the
   * same order. Each light id is 106 above its dark partner (34 + 30 + 30 + 12 ids lie between
   * them): dark_error is 2131100791 and light_error is 2131100897.
   */
  public static final int m3_sys_color_light_background = 2131100896;

  public static final int m3_sys_color_light_error = 2131100897;

  public static final int m3_sys_color_light_error_container = 2131100898;

  public static final int m3_sys_color_light_inverse_on_surface = 2131100899;

  public static final int m3_sys_color_light_inverse_primary = 2131100900;

  public static final int m3_sys_color_light_inverse_surface = 2131100901;

  public static final int m3_sys_color_light_on_background = 2131100902;

  public static final int m3_sys_color_light_on_error = 2131100903;

  public static final int m3_sys_color_light_on_error_container = 2131100904;

  public static final int m3_sys_color_light_on_primary = 2131100905;

  public static final int m3_sys_color_light_on_primary_container = 2131100906;

  public static final int m3_sys_color_light_on_secondary = 2131100907;

  public static final int m3_sys_color_light_on_secondary_container = 2131100908;

  public static final int m3_sys_color_light_on_surface = 2131100909;

  public static final int m3_sys_color_light_on_surface_variant = 2131100910;

  public static final int m3_sys_color_light_on_tertiary = 2131100911;

  public static final int m3_sys_color_light_on_tertiary_container = 2131100912;

  public static final int m3_sys_color_light_outline = 2131100913;

  public static final int m3_sys_color_light_outline_variant = 2131100914;

  public static final int m3_sys_color_light_primary = 2131100915;

  public static final int m3_sys_color_light_primary_container = 2131100916;

  public static final int m3_sys_color_light_secondary = 2131100917;

  public static final int m3_sys_color_light_secondary_container = 2131100918;

  public static final int m3_sys_color_light_surface = 2131100919;

  public static final int m3_sys_color_light_surface_bright = 2131100920;

  public static final int m3_sys_color_light_surface_container = 2131100921;

  public static final int m3_sys_color_light_surface_container_high = 2131100922;

  public static final int m3_sys_color_light_surface_container_highest = 2131100923;

  public static final int m3_sys_color_light_surface_container_low = 2131100924;

  public static final int m3_sys_color_light_surface_container_lowest = 2131100925;

  public static final int m3_sys_color_light_surface_dim = 2131100926;

  public static final int m3_sys_color_light_surface_variant = 2131100927;

  public static final int m3_sys_color_light_tertiary = 2131100928;

  public static final int m3_sys_color_light_tertiary_container = 2131100929;

  /**
   * The plain fixed list (2131100930 to 2131100941) repeats the dynamic fixed suffixes 46 higher,
   * because the 34 light ids lie between them. dynamic_on_primary_fixed is 2131100884 and
   * on_primary_fixed is 2131100930.
   */
  public static final int m3_sys_color_on_primary_fixed = 2131100930;

  public static final int m3_sys_color_on_primary_fixed_variant = 2131100931;

  public static final int m3_sys_color_on_secondary_fixed = 2131100932;

  public static final int m3_sys_color_on_secondary_fixed_variant = 2131100933;

  public static final int m3_sys_color_on_tertiary_fixed = 2131100934;

  public static final int m3_sys_color_on_tertiary_fixed_variant = 2131100935;

  public static final int m3_sys_color_primary_fixed = 2131100936;

  public static final int m3_sys_color_primary_fixed_dim = 2131100937;

  public static final int m3_sys_color_secondary_fixed = 2131100938;

  public static final int m3_sys_color_secondary_fixed_dim = 2131100939;

  public static final int m3_sys_color_tertiary_fixed = 2131100940;

  public static final int m3_sys_color_tertiary_fixed_dim = 2131100941;

  /**
   * The icon, ripple and text tab colours each appear as a base name followed by a _secondary
   * form. The six ids run from 2131100942 to 2131100947.
   */
  public static final int m3_tabs_icon_color = 2131100942;

  public static final int m3_tabs_icon_color_secondary = 2131100943;

  public static final int m3_tabs_ripple_color = 2131100944;

  public static final int m3_tabs_ripple_color_secondary = 2131100945;

  public static final int m3_tabs_text_color = 2131100946;

  public static final int m3_tabs_text_color_secondary = 2131100947;

  public static final int m3_text_button_background_color_selector = 2131100948;

  public static final int m3_text_button_foreground_color_selector = 2131100949;

  public static final int m3_text_button_ripple_color_selector = 2131100950;

  public static final int m3_textfield_filled_background_color = 2131100951;

  public static final int m3_textfield_indicator_text_color = 2131100952;

  public static final int m3_textfield_input_text_color = 2131100953;

  public static final int m3_textfield_label_color = 2131100954;

  public static final int m3_textfield_stroke_color = 2131100955;

  public static final int m3_timepicker_button_background_color = 2131100956;

  public static final int m3_timepicker_button_ripple_color = 2131100957;

  public static final int m3_timepicker_button_text_color = 2131100958;

  public static final int m3_timepicker_clock_text_color = 2131100959;

  public static final int m3_timepicker_display_background_color = 2131100960;

  public static final int m3_timepicker_display_ripple_color = 2131100961;

  public static final int m3_timepicker_display_text_color = 2131100962;

  public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100963;

  public static final int m3_timepicker_secondary_text_button_text_color = 2131100964;

  public static final int m3_timepicker_time_input_stroke_color = 2131100965;

  public static final int m3_tonal_button_ripple_color_selector = 2131100966;

  public static final int magenta = 2131100967;

  public static final int maintab_divider = 2131100980;

  public static final int maroon = 2131100981;

  /**
   * The material_ run covers 156 ids without a break, from material_blue_grey_800 at 2131100982 to
   * material_timepicker_modebutton_tint at 2131101137.
   */
  public static final int material_blue_grey_800 = 2131100982;

  public static final int material_blue_grey_900 = 2131100983;

  public static final int material_blue_grey_950 = 2131100984;

  public static final int material_cursor_color = 2131100985;

  public static final int material_deep_teal_200 = 2131100986;

  public static final int material_deep_teal_500 = 2131100987;

  public static final int material_divider_color = 2131100988;

  /**
   * material_dynamic_ has five tone families (neutral, neutral_variant, primary, secondary,
   * tertiary). Each holds 13 tones in the order 0, 10, 100, 20 up to 99, giving 65 ids from
   * 2131100989 to 2131101053.
   */
  public static final int material_dynamic_neutral0 = 2131100989;

  public static final int material_dynamic_neutral10 = 2131100990;

  public static final int material_dynamic_neutral100 = 2131100991;

  public static final int material_dynamic_neutral20 = 2131100992;

  public static final int material_dynamic_neutral30 = 2131100993;

  public static final int material_dynamic_neutral40 = 2131100994;

  public static final int material_dynamic_neutral50 = 2131100995;

  public static final int material_dynamic_neutral60 = 2131100996;

  public static final int material_dynamic_neutral70 = 2131100997;

  public static final int material_dynamic_neutral80 = 2131100998;

  public static final int material_dynamic_neutral90 = 2131100999;

  public static final int material_dynamic_neutral95 = 2131101000;

  public static final int material_dynamic_neutral99 = 2131101001;

  public static final int material_dynamic_neutral_variant0 = 2131101002;

  public static final int material_dynamic_neutral_variant10 = 2131101003;

  public static final int material_dynamic_neutral_variant100 = 2131101004;

  public static final int material_dynamic_neutral_variant20 = 2131101005;

  public static final int material_dynamic_neutral_variant30 = 2131101006;

  public static final int material_dynamic_neutral_variant40 = 2131101007;

  public static final int material_dynamic_neutral_variant50 = 2131101008;

  public static final int material_dynamic_neutral_variant60 = 2131101009;

  public static final int material_dynamic_neutral_variant70 = 2131101010;

  public static final int material_dynamic_neutral_variant80 = 2131101011;

  public static final int material_dynamic_neutral_variant90 = 2131101012;

  public static final int material_dynamic_neutral_variant95 = 2131101013;

  public static final int material_dynamic_neutral_variant99 = 2131101014;

  public static final int material_dynamic_primary0 = 2131101015;

  public static final int material_dynamic_primary10 = 2131101016;

  public static final int material_dynamic_primary100 = 2131101017;

  public static final int material_dynamic_primary20 = 2131101018;

  public static final int material_dynamic_primary30 = 2131101019;

  public static final int material_dynamic_primary40 = 2131101020;

  public static final int material_dynamic_primary50 = 2131101021;

  public static final int material_dynamic_primary60 = 2131101022;

  public static final int material_dynamic_primary70 = 2131101023;

  public static final int material_dynamic_primary80 = 2131101024;

  public static final int material_dynamic_primary90 = 2131101025;

  public static final int material_dynamic_primary95 = 2131101026;

  public static final int material_dynamic_primary99 = 2131101027;

  public static final int material_dynamic_secondary0 = 2131101028;

  public static final int material_dynamic_secondary10 = 2131101029;

  public static final int material_dynamic_secondary100 = 2131101030;

  public static final int material_dynamic_secondary20 = 2131101031;

  public static final int material_dynamic_secondary30 = 2131101032;

  public static final int material_dynamic_secondary40 = 2131101033;

  public static final int material_dynamic_secondary50 = 2131101034;

  public static final int material_dynamic_secondary60 = 2131101035;

  public static final int material_dynamic_secondary70 = 2131101036;

  public static final int material_dynamic_secondary80 = 2131101037;

  public static final int material_dynamic_secondary90 = 2131101038;

  public static final int material_dynamic_secondary95 = 2131101039;

  public static final int material_dynamic_secondary99 = 2131101040;

  public static final int material_dynamic_tertiary0 = 2131101041;

  public static final int material_dynamic_tertiary10 = 2131101042;

  public static final int material_dynamic_tertiary100 = 2131101043;

  public static final int material_dynamic_tertiary20 = 2131101044;

  public static final int material_dynamic_tertiary30 = 2131101045;

  public static final int material_dynamic_tertiary40 = 2131101046;

  public static final int material_dynamic_tertiary50 = 2131101047;

  public static final int material_dynamic_tertiary60 = 2131101048;

  public static final int material_dynamic_tertiary70 = 2131101049;

  public static final int material_dynamic_tertiary80 = 2131101050;

  public static final int material_dynamic_tertiary90 = 2131101051;

  public static final int material_dynamic_tertiary95 = 2131101052;

  public static final int material_dynamic_tertiary99 = 2131101053;

  /**
   * material_grey_100, 300, 50, 600, 800, 850 and 900 take ids 2131101054 to 2131101060. 50 comes
   * after 300 because names are compared character by character and '5' sorts after '3'.
   */
  public static final int material_grey_100 = 2131101054;

  public static final int material_grey_300 = 2131101055;

  public static final int material_grey_50 = 2131101056;

  public static final int material_grey_600 = 2131101057;

  public static final int material_grey_800 = 2131101058;

  public static final int material_grey_850 = 2131101059;

  public static final int material_grey_900 = 2131101060;

  public static final int material_harmonized_color_error = 2131101061;

  public static final int material_harmonized_color_error_container = 2131101062;

  public static final int material_harmonized_color_on_error = 2131101063;

  public static final int material_harmonized_color_on_error_container = 2131101064;

  public static final int material_on_background_disabled = 2131101065;

  public static final int material_on_background_emphasis_high_type = 2131101066;

  public static final int material_on_background_emphasis_medium = 2131101067;

  public static final int material_on_primary_disabled = 2131101068;

  public static final int material_on_primary_emphasis_high_type = 2131101069;

  public static final int material_on_primary_emphasis_medium = 2131101070;

  public static final int material_on_surface_disabled = 2131101071;

  public static final int material_on_surface_emphasis_high_type = 2131101072;

  public static final int material_on_surface_emphasis_medium = 2131101073;

  public static final int material_on_surface_stroke = 2131101074;

  /**
   * material_personalized__highlighted_text has a double underscore. It therefore comes before the
   * material_personalized_color_ names, since '_' (95) sorts below 'c' (99).
   */
  public static final int material_personalized__highlighted_text = 2131101075;

  public static final int material_personalized__highlighted_text_inverse = 2131101076;

  public static final int material_personalized_color_background = 2131101077;

  public static final int material_personalized_color_control_activated = 2131101078;

  public static final int material_personalized_color_control_highlight = 2131101079;

  public static final int material_personalized_color_control_normal = 2131101080;

  public static final int material_personalized_color_error = 2131101081;

  public static final int material_personalized_color_error_container = 2131101082;

  public static final int material_personalized_color_on_background = 2131101083;

  public static final int material_personalized_color_on_error = 2131101084;

  public static final int material_personalized_color_on_error_container = 2131101085;

  public static final int material_personalized_color_on_primary = 2131101086;

  public static final int material_personalized_color_on_primary_container = 2131101087;

  public static final int material_personalized_color_on_secondary = 2131101088;

  public static final int material_personalized_color_on_secondary_container = 2131101089;

  public static final int material_personalized_color_on_surface = 2131101090;

  public static final int material_personalized_color_on_surface_inverse = 2131101091;

  public static final int material_personalized_color_on_surface_variant = 2131101092;

  public static final int material_personalized_color_on_tertiary = 2131101093;

  public static final int material_personalized_color_on_tertiary_container = 2131101094;

  public static final int material_personalized_color_outline = 2131101095;

  public static final int material_personalized_color_outline_variant = 2131101096;

  public static final int material_personalized_color_primary = 2131101097;

  public static final int material_personalized_color_primary_container = 2131101098;

  public static final int material_personalized_color_primary_inverse = 2131101099;

  public static final int material_personalized_color_primary_text = 2131101100;

  public static final int material_personalized_color_primary_text_inverse = 2131101101;

  public static final int material_personalized_color_secondary = 2131101102;

  public static final int material_personalized_color_secondary_container = 2131101103;

  public static final int material_personalized_color_secondary_text = 2131101104;

  public static final int material_personalized_color_secondary_text_inverse = 2131101105;

  public static final int material_personalized_color_surface = 2131101106;

  public static final int material_personalized_color_surface_bright = 2131101107;

  public static final int material_personalized_color_surface_container = 2131101108;

  public static final int material_personalized_color_surface_container_high = 2131101109;

  public static final int material_personalized_color_surface_container_highest = 2131101110;

  public static final int material_personalized_color_surface_container_low = 2131101111;

  public static final int material_personalized_color_surface_container_lowest = 2131101112;

  public static final int material_personalized_color_surface_dim = 2131101113;

  public static final int material_personalized_color_surface_inverse = 2131101114;

  public static final int material_personalized_color_surface_variant = 2131101115;

  public static final int material_personalized_color_tertiary = 2131101116;

  public static final int material_personalized_color_tertiary_container = 2131101117;

  public static final int material_personalized_color_text_hint_foreground_inverse = 2131101118;

  public static final int material_personalized_color_text_primary_inverse = 2131101119;

  public static final int material_personalized_color_text_primary_inverse_disable_only = 2131101120;

  public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 2131101121;

  public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131101122;

  public static final int material_personalized_hint_foreground = 2131101123;

  public static final int material_personalized_hint_foreground_inverse = 2131101124;

  public static final int material_personalized_primary_inverse_text_disable_only = 2131101125;

  public static final int material_personalized_primary_text_disable_only = 2131101126;

  public static final int material_slider_active_tick_marks_color = 2131101127;

  public static final int material_slider_active_track_color = 2131101128;

  public static final int material_slider_halo_color = 2131101129;

  public static final int material_slider_inactive_tick_marks_color = 2131101130;

  public static final int material_slider_inactive_track_color = 2131101131;

  public static final int material_slider_thumb_color = 2131101132;

  public static final int material_timepicker_button_background = 2131101133;

  public static final int material_timepicker_button_stroke = 2131101134;

  public static final int material_timepicker_clock_text_color = 2131101135;

  public static final int material_timepicker_clockface = 2131101136;

  public static final int material_timepicker_modebutton_tint = 2131101137;

  public static final int medal_orange = 2131101139;

  public static final int medal_title = 2131101140;

  public static final int mediumaquamarine = 2131101141;

  public static final int mediumblue = 2131101142;

  public static final int mediumorchid = 2131101143;

  public static final int mediumpurple = 2131101144;

  public static final int mediumseagreen = 2131101145;

  public static final int mediumslateblue = 2131101146;

  public static final int mediumspringgreen = 2131101147;

  public static final int mediumturquoise = 2131101148;

  public static final int mediumvioletred = 2131101149;

  public static final int midnightblue = 2131101156;

  public static final int mintcream = 2131101157;

  public static final int mistyrose = 2131101158;

  /**
   * The mn_ names mix cases and hold nine ids, 2131101159 to 2131101167. Each name must be written
   * with its exact capitals, or the reference will not compile.
   */
  public static final int mn_colorDialogImageTintColor = 2131101159;

  public static final int mn_colorDialogProgressBarBgColor = 2131101160;

  public static final int mn_colorDialogProgressBarColor = 2131101161;

  public static final int mn_colorDialogProgressBarProgressColor = 2131101162;

  public static final int mn_colorDialogProgressBarSecondProgressColor = 2131101163;

  public static final int mn_colorDialogTextColor = 2131101164;

  public static final int mn_colorDialogTrans = 2131101165;

  public static final int mn_colorDialogViewBg = 2131101166;

  public static final int mn_colorDialogWindowBg = 2131101167;

  public static final int moccasin = 2131101168;

  public static final int msg_destory = 2131101169;

  /**
   * msg_gift_100, 50, 500 and 800 follow character order, so msg_gift_50 (2131101171) sits between
   * _100 (2131101170) and _500 (2131101172). When the numbers in these names differ in length, the
   * ids do not rise with them.
   */
  public static final int msg_gift_100 = 2131101170;

  public static final int msg_gift_50 = 2131101171;

  public static final int msg_gift_500 = 2131101172;

  public static final int msg_gift_800 = 2131101173;

  /**
   * The mtrl_ run covers 55 ids without a break, 2131101174 to 2131101228.
   */
  public static final int mtrl_btn_bg_color_selector = 2131101174;

  public static final int mtrl_btn_ripple_color = 2131101175;

  public static final int mtrl_btn_stroke_color_selector = 2131101176;

  public static final int mtrl_btn_text_btn_bg_color_selector = 2131101177;

  public static final int mtrl_btn_text_btn_ripple_color = 2131101178;

  public static final int mtrl_btn_text_color_disabled = 2131101179;

  public static final int mtrl_btn_text_color_selector = 2131101180;

  public static final int mtrl_btn_transparent_bg_color = 2131101181;

  public static final int mtrl_calendar_item_stroke_color = 2131101182;

  public static final int mtrl_calendar_selected_range = 2131101183;

  public static final int mtrl_card_view_foreground = 2131101184;

  public static final int mtrl_card_view_ripple = 2131101185;

  public static final int mtrl_chip_background_color = 2131101186;

  public static final int mtrl_chip_close_icon_tint = 2131101187;

  public static final int mtrl_chip_surface_color = 2131101188;

  public static final int mtrl_chip_text_color = 2131101189;

  public static final int mtrl_choice_chip_background_color = 2131101190;

  public static final int mtrl_choice_chip_ripple_color = 2131101191;

  public static final int mtrl_choice_chip_text_color = 2131101192;

  public static final int mtrl_error = 2131101193;

  public static final int mtrl_fab_bg_color_selector = 2131101194;

  public static final int mtrl_fab_icon_text_color_selector = 2131101195;

  public static final int mtrl_fab_ripple_color = 2131101196;

  public static final int mtrl_filled_background_color = 2131101197;

  public static final int mtrl_filled_icon_tint = 2131101198;

  public static final int mtrl_filled_stroke_color = 2131101199;

  public static final int mtrl_indicator_text_color = 2131101200;

  /**
   * mtrl_navigation_bar_colored_item_tint comes before mtrl_navigation_bar_item_tint because 'c'
   * sorts before 'i'. It and its ripple partner are separate fields from the uncoloured pair that
   * follows.
   */
  public static final int mtrl_navigation_bar_colored_item_tint = 2131101201;

  public static final int mtrl_navigation_bar_colored_ripple_color = 2131101202;

  public static final int mtrl_navigation_bar_item_tint = 2131101203;

  public static final int mtrl_navigation_bar_ripple_color = 2131101204;

  public static final int mtrl_navigation_item_background_color = 2131101205;

  public static final int mtrl_navigation_item_icon_tint = 2131101206;

  public static final int mtrl_navigation_item_text_color = 2131101207;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131101208;

  public static final int mtrl_on_surface_ripple_color = 2131101209;

  public static final int mtrl_outlined_icon_tint = 2131101210;

  public static final int mtrl_outlined_stroke_color = 2131101211;

  public static final int mtrl_popupmenu_overlay_color = 2131101212;

  public static final int mtrl_scrim_color = 2131101213;

  public static final int mtrl_switch_thumb_icon_tint = 2131101214;

  public static final int mtrl_switch_thumb_tint = 2131101215;

  public static final int mtrl_switch_track_decoration_tint = 2131101216;

  public static final int mtrl_switch_track_tint = 2131101217;

  public static final int mtrl_tabs_colored_ripple_color = 2131101218;

  public static final int mtrl_tabs_icon_color_selector = 2131101219;

  public static final int mtrl_tabs_icon_color_selector_colored = 2131101220;

  public static final int mtrl_tabs_legacy_text_color_selector = 2131101221;

  public static final int mtrl_tabs_ripple_color = 2131101222;

  public static final int mtrl_text_btn_text_color_selector = 2131101223;

  public static final int mtrl_textinput_default_box_stroke_color = 2131101224;

  public static final int mtrl_textinput_disabled_color = 2131101225;

  public static final int mtrl_textinput_filled_box_default_background_color = 2131101226;

  public static final int mtrl_textinput_focused_box_stroke_color = 2131101227;

  public static final int mtrl_textinput_hovered_box_stroke_color = 2131101228;

  public static final int music_green = 2131101229;

  public static final int mysterious_purple = 2131101230;

  public static final int navajowhite = 2131101231;

  public static final int navy = 2131101232;

  public static final int new_purple = 2131101233;

  public static final int noble_name = 2131101235;

  public static final int notification_action_color_filter = 2131101236;

  public static final int notification_icon_bg_color = 2131101237;

  public static final int notification_material_background_media_default_color = 2131101238;

  public static final int oldlace = 2131101239;

  public static final int olive = 2131101240;

  public static final int olivedrab = 2131101241;

  public static final int orange = 2131101246;

  public static final int orangered = 2131101247;

  public static final int orchid = 2131101248;

  public static final int palegoldenrod = 2131101249;

  public static final int palegreen = 2131101250;

  public static final int paleturquoise = 2131101251;

  public static final int palevioletred = 2131101252;

  public static final int papayawhip = 2131101253;

  /**
   * The pay_ names hold five ids, 2131101255 to 2131101259. The ali pair and the wx pair each list
   * _color before _enable, and pay_btn_text sits between them in character order.
   */
  public static final int pay_ali_color = 2131101255;

  public static final int pay_ali_enable = 2131101256;

  public static final int pay_btn_text = 2131101257;

  public static final int pay_wx_color = 2131101258;

  public static final int pay_wx_enable = 2131101259;

  public static final int peachpuff = 2131101260;

  public static final int permission_content = 2131101262;

  public static final int personal_divider = 2131101263;

  public static final int personal_head_bg = 2131101264;

  public static final int personal_tab_color = 2131101265;

  public static final int personal_tab_divider = 2131101266;

  public static final int personal_trans_black = 2131101267;

  public static final int peru = 2131101268;

  /**
   * The pickerview_ names hold nine ids, 2131101269 to 2131101277. pickerview_bgColor_default and
   * bgColor_overlay come before pickerview_bg_topbar because 'C' (67) sorts below '_' (95).
   */
  public static final int pickerview_bgColor_default = 2131101269;

  public static final int pickerview_bgColor_overlay = 2131101270;

  public static final int pickerview_bg_topbar = 2131101271;

  public static final int pickerview_timebtn_nor = 2131101272;

  public static final int pickerview_timebtn_pre = 2131101273;

  public static final int pickerview_topbar_title = 2131101274;

  public static final int pickerview_wheelview_textcolor_center = 2131101275;

  public static final int pickerview_wheelview_textcolor_divider = 2131101276;

  public static final int pickerview_wheelview_textcolor_out = 2131101277;

  public static final int pink = 2131101278;

  public static final int pk_donate_yellow = 2131101282;

  public static final int plum = 2131101292;

  public static final int popup_background = 2131101293;

  public static final int popup_text_color = 2131101294;

  public static final int popup_text_normal = 2131101295;

  public static final int post_div = 2131101296;

  public static final int post_face_button_sel = 2131101297;

  public static final int post_face_div = 2131101298;

  public static final int post_face_sel = 2131101299;

  /**
   * post_video_bg1 is declared without a value. As a blank static final, it must be assigned
   * exactly once during class initialisation, and the static block does this. Of the six
   * post_video_bg fields, only bg1 is read at run time; bg2 to bg6 are copied into callers as
   * constants.
   */
  public static final int post_video_bg1;

  /**
   * Because post_video_bg2 to bg6 are compile-time constants and bg1 is not, only bg2 to bg6 can
   * be used as case labels in a switch. A case label naming post_video_bg1 fails to compile.
   */
  public static final int post_video_bg2 = 2131101301;

  public static final int post_video_bg3 = 2131101302;

  public static final int post_video_bg4 = 2131101303;

  public static final int post_video_bg5 = 2131101304;

  public static final int post_video_bg6 = 2131101305;

  public static final int powderblue = 2131101306;

  public static final int price_color = 2131101307;

  public static final int primary_dark_material_dark = 2131101308;

  public static final int primary_dark_material_light = 2131101309;

  public static final int primary_material_dark = 2131101311;

  public static final int primary_material_light = 2131101312;

  public static final int primary_text_default_material_dark = 2131101313;

  public static final int primary_text_default_material_light = 2131101314;

  public static final int primary_text_disabled_material_dark = 2131101315;

  public static final int primary_text_disabled_material_light = 2131101316;

  public static final int profile_divider = 2131101318;

  public static final int pure_black = 2131101321;

  public static final int purple = 2131101322;

  public static final int purple_dark = 2131101324;

  public static final int purple_dark_botton = 2131101325;

  public static final int purple_selector = 2131101326;

  public static final int purple_trans_60 = 2131101327;

  public static final int purple_unable = 2131101328;

  public static final int red = 2131101333;

  public static final int remind_click = 2131101344;

  public static final int remind_line = 2131101345;

  public static final int reply_delete = 2131101346;

  public static final int reply_remind = 2131101347;

  public static final int reply_text_gray = 2131101348;

  public static final int report_bg = 2131101349;

  public static final int report_hint_color = 2131101350;

  public static final int ripple_material_dark = 2131101352;

  public static final int ripple_material_light = 2131101353;

  public static final int rosybrown = 2131101366;

  public static final int royalblue = 2131101367;

  public static final int saddlebrown = 2131101368;

  public static final int salmon = 2131101369;

  public static final int sandybrown = 2131101370;

  /**
   * The scankit_ names hold eight ids, 2131101371 to 2131101378. scankit_mask comes first, then
   * the viewfinder_ names in character order.
   */
  public static final int scankit_mask = 2131101371;

  public static final int scankit_viewfinder_corner = 2131101372;

  public static final int scankit_viewfinder_frame = 2131101373;

  public static final int scankit_viewfinder_lasers = 2131101374;

  public static final int scankit_viewfinder_mask = 2131101375;

  public static final int scankit_viewfinder_result_point_color = 2131101376;

  public static final int scankit_viewfinder_text_color = 2131101377;

  public static final int scankit_viewfinder_translant = 2131101378;

  public static final int seagreen = 2131101379;

  public static final int search_box_border = 2131101380;

  public static final int search_friend_bg = 2131101381;

  public static final int search_hint = 2131101382;

  public static final int seashell = 2131101383;

  /**
   * The secondary_text_ ids run from 2131101386 to 2131101389. The default pair comes before the
   * disabled pair, and each pair lists dark before light.
   */
  public static final int secondary_text_default_material_dark = 2131101386;

  public static final int secondary_text_default_material_light = 2131101387;

  public static final int secondary_text_disabled_material_dark = 2131101388;

  public static final int secondary_text_disabled_material_light = 2131101389;

  public static final int send_button_text = 2131101394;

  public static final int setting_contactus_color = 2131101395;

  public static final int setting_divider = 2131101396;

  public static final int setting_edit_color = 2131101397;

  public static final int setting_font_color = 2131101398;

  public static final int shadow_apply_divider = 2131101400;

  /**
   * shadow_color is a blank final set in the static block to 2131101401, between
   * shadow_apply_divider (2131101400) and share_sub_title (2131101403). When another class reads
   * it, R$color is initialised first if that has not already happened.
   */
  public static final int shadow_color;

  public static final int share_sub_title = 2131101403;

  public static final int share_title = 2131101404;

  public static final int shutter_blue = 2131101405;

  public static final int shutter_gray_dark = 2131101406;

  public static final int shutter_gray_light = 2131101407;

  public static final int sienna = 2131101408;

  public static final int silver = 2131101409;

  public static final int skyblue = 2131101410;

  public static final int slateblue = 2131101411;

  public static final int slategray = 2131101412;

  public static final int snow = 2131101414;

  public static final int springgreen = 2131101415;

  public static final int steelblue = 2131101416;

  public static final int submit_bottom_color = 2131101424;

  public static final int submit_button = 2131101425;

  public static final int subtab_text_unsel = 2131101426;

  /**
   * The six switch_thumb_ ids run from 2131101427 to 2131101432. They form three dark/light pairs
   * in the order disabled, plain, normal.
   */
  public static final int switch_thumb_disabled_material_dark = 2131101427;

  public static final int switch_thumb_disabled_material_light = 2131101428;

  public static final int switch_thumb_material_dark = 2131101429;

  public static final int switch_thumb_material_light = 2131101430;

  public static final int switch_thumb_normal_material_dark = 2131101431;

  public static final int switch_thumb_normal_material_light = 2131101432;

  public static final int tab_chat = 2131101433;

  public static final int tab_divider = 2131101434;

  public static final int tab_live = 2131101436;

  public static final int tab_profile = 2131101438;

  public static final int tab_song = 2131101439;

  public static final int tab_yellow = 2131101440;

  public static final int tan = 2131101441;

  public static final int teal = 2131101444;

  /**
   * text_black is a blank final set in the static block to 2131101446. Its neighbour
   * text_dark_black is an ordinary constant at 2131101448.
   */
  public static final int text_black;

  public static final int text_dark_black = 2131101448;

  public static final int text_gray = 2131101449;

  public static final int text_grey = 2131101450;

  public static final int text_grey_tab = 2131101451;

  public static final int text_yellow = 2131101452;

  public static final int thistle = 2131101453;

  public static final int time_tab_text = 2131101454;

  public static final int title_bar_bg = 2131101456;

  public static final int title_bar_right = 2131101457;

  public static final int title_bar_second_text = 2131101458;

  public static final int title_bar_second_text_disable = 2131101459;

  public static final int title_bar_text = 2131101460;

  public static final int title_divider = 2131101461;

  public static final int title_gray = 2131101462;

  public static final int toast_bg = 2131101464;

  public static final int tomato = 2131101465;

  public static final int tooltip_background_dark = 2131101466;

  public static final int tooltip_background_light = 2131101467;

  public static final int top_text_sel = 2131101468;

  public static final int top_text_unsel = 2131101469;

  public static final int topic_sel = 2131101470;

  public static final int transparent = 2131101510;

  /**
   * The trans_ run holds 37 ids, 2131101472 to 2131101508, in character order, so single-digit and
   * fractional names land among the two-digit ones. trans_5 (2131101493) sits between trans_49 and
   * trans_50. trans_7_5 (2131101502) follows trans_79 because '9' (57) sorts below '_' (95), and
   * trans_8 comes next at 2131101503.
   */
  public static final int trans_10 = 2131101472;

  public static final int trans_12 = 2131101473;

  public static final int trans_14 = 2131101474;

  public static final int trans_15 = 2131101475;

  public static final int trans_16 = 2131101476;

  public static final int trans_17 = 2131101477;

  public static final int trans_18 = 2131101478;

  public static final int trans_20 = 2131101479;

  public static final int trans_23 = 2131101480;

  public static final int trans_25 = 2131101481;

  public static final int trans_27 = 2131101482;

  public static final int trans_30 = 2131101483;

  public static final int trans_34 = 2131101484;

  public static final int trans_35 = 2131101485;

  public static final int trans_36 = 2131101486;

  public static final int trans_39 = 2131101487;

  public static final int trans_40 = 2131101488;

  public static final int trans_44 = 2131101489;

  public static final int trans_45 = 2131101490;

  public static final int trans_46 = 2131101491;

  public static final int trans_49 = 2131101492;

  public static final int trans_5 = 2131101493;

  public static final int trans_50 = 2131101494;

  public static final int trans_54 = 2131101495;

  public static final int trans_57 = 2131101496;

  public static final int trans_60 = 2131101497;

  public static final int trans_68 = 2131101498;

  public static final int trans_70 = 2131101499;

  public static final int trans_75 = 2131101500;

  public static final int trans_79 = 2131101501;

  public static final int trans_7_5 = 2131101502;

  public static final int trans_8 = 2131101503;

  public static final int trans_82 = 2131101504;

  public static final int trans_84 = 2131101505;

  public static final int trans_92 = 2131101506;

  public static final int trans_95 = 2131101507;

  public static final int trans_96 = 2131101508;

  /**
   * transparent_black_hex_11 to _ee are 14 ids, 2131101511 to 2131101524. The names step by 0x11
   * while the ids step by 1. transparent_black_hex_77 is the seventh entry, so its id is
   * 2131101511 + 6 = 2131101517.
   */
  public static final int transparent_black_hex_11 = 2131101511;

  public static final int transparent_black_hex_22 = 2131101512;

  public static final int transparent_black_hex_33 = 2131101513;

  public static final int transparent_black_hex_44 = 2131101514;

  public static final int transparent_black_hex_55 = 2131101515;

  public static final int transparent_black_hex_66 = 2131101516;

  public static final int transparent_black_hex_77 = 2131101517;

  public static final int transparent_black_hex_88 = 2131101518;

  public static final int transparent_black_hex_99 = 2131101519;

  public static final int transparent_black_hex_aa = 2131101520;

  public static final int transparent_black_hex_bb = 2131101521;

  public static final int transparent_black_hex_cc = 2131101522;

  public static final int transparent_black_hex_dd = 2131101523;

  public static final int transparent_black_hex_ee = 2131101524;

  /**
   * transparent_black_percent_05 to _95 are 19 ids, 2131101525 to 2131101543, laid out like
   * grey_percent_. percent_50 is 2131101525 + 9 = 2131101534.
   */
  public static final int transparent_black_percent_05 = 2131101525;

  public static final int transparent_black_percent_10 = 2131101526;

  public static final int transparent_black_percent_15 = 2131101527;

  public static final int transparent_black_percent_20 = 2131101528;

  public static final int transparent_black_percent_25 = 2131101529;

  public static final int transparent_black_percent_30 = 2131101530;

  public static final int transparent_black_percent_35 = 2131101531;

  public static final int transparent_black_percent_40 = 2131101532;

  public static final int transparent_black_percent_45 = 2131101533;

  public static final int transparent_black_percent_50 = 2131101534;

  public static final int transparent_black_percent_55 = 2131101535;

  public static final int transparent_black_percent_60 = 2131101536;

  public static final int transparent_black_percent_65 = 2131101537;

  public static final int transparent_black_percent_70 = 2131101538;

  public static final int transparent_black_percent_75 = 2131101539;

  public static final int transparent_black_percent_80 = 2131101540;

  public static final int transparent_black_percent_85 = 2131101541;

  public static final int transparent_black_percent_90 = 2131101542;

  public static final int transparent_black_percent_95 = 2131101543;

  /**
   * transparent_white_hex_11 to _ee (2131101546 to 2131101559) mirror the black hex names. Each
   * white id is 35 above its black twin: hex_11 is 2131101511 for black and 2131101546 for white.
   */
  public static final int transparent_white_hex_11 = 2131101546;

  public static final int transparent_white_hex_22 = 2131101547;

  public static final int transparent_white_hex_33 = 2131101548;

  public static final int transparent_white_hex_44 = 2131101549;

  public static final int transparent_white_hex_55 = 2131101550;

  public static final int transparent_white_hex_66 = 2131101551;

  public static final int transparent_white_hex_77 = 2131101552;

  public static final int transparent_white_hex_88 = 2131101553;

  public static final int transparent_white_hex_99 = 2131101554;

  public static final int transparent_white_hex_aa = 2131101555;

  public static final int transparent_white_hex_bb = 2131101556;

  public static final int transparent_white_hex_cc = 2131101557;

  public static final int transparent_white_hex_dd = 2131101558;

  public static final int transparent_white_hex_ee = 2131101559;

  /**
   * transparent_white_percent_05 to _95 (2131101560 to 2131101578) keep the same offset of 35 from
   * their black twins. percent_50 is 2131101560 + 9 = 2131101569.
   */
  public static final int transparent_white_percent_05 = 2131101560;

  public static final int transparent_white_percent_10 = 2131101561;

  public static final int transparent_white_percent_15 = 2131101562;

  public static final int transparent_white_percent_20 = 2131101563;

  public static final int transparent_white_percent_25 = 2131101564;

  public static final int transparent_white_percent_30 = 2131101565;

  public static final int transparent_white_percent_35 = 2131101566;

  public static final int transparent_white_percent_40 = 2131101567;

  public static final int transparent_white_percent_45 = 2131101568;

  public static final int transparent_white_percent_50 = 2131101569;

  public static final int transparent_white_percent_55 = 2131101570;

  public static final int transparent_white_percent_60 = 2131101571;

  public static final int transparent_white_percent_65 = 2131101572;

  public static final int transparent_white_percent_70 = 2131101573;

  public static final int transparent_white_percent_75 = 2131101574;

  public static final int transparent_white_percent_80 = 2131101575;

  public static final int transparent_white_percent_85 = 2131101576;

  public static final int transparent_white_percent_90 = 2131101577;

  public static final int transparent_white_percent_95 = 2131101578;

  public static final int turquoise = 2131101587;

  public static final int user_donate = 2131101589;

  public static final int user_family = 2131101590;

  /**
   * user_fensituan_, user_guard_ and user_medal_ each pair an _end id with a _start id, and _end
   * is one lower in each pair: 2131101591/592, 2131101594/595 and 2131101598/599.
   */
  public static final int user_fensituan_end = 2131101591;

  public static final int user_fensituan_start = 2131101592;

  public static final int user_gap = 2131101593;

  public static final int user_guard_end = 2131101594;

  public static final int user_guard_start = 2131101595;

  public static final int user_index_bg = 2131101596;

  public static final int user_index_text = 2131101597;

  public static final int user_medal_end = 2131101598;

  public static final int user_medal_start = 2131101599;

  public static final int userpendant_sel = 2131101600;

  public static final int userpendant_unsel = 2131101601;

  public static final int video_destroy_color = 2131101603;

  public static final int video_window_background = 2131101604;

  public static final int violet = 2131101605;

  public static final int voice_time_color = 2131101606;

  public static final int wheat = 2131101640;

  public static final int whisper_guide_bg = 2131101645;

  /**
   * white is a blank final set in the static block to 2131101647. It is distinct from Color_White
   * (2131099784), from whitesmoke and from the white_ constants that follow.
   */
  public static final int white;

  /**
   * The white_ run holds 31 ids, 2131101648 to 2131101678, in character order. white_9
   * (2131101673) sits between white_89 and white_91, so a white_n id cannot be computed from n.
   */
  public static final int white_10 = 2131101648;

  public static final int white_11 = 2131101649;

  public static final int white_12 = 2131101650;

  public static final int white_13 = 2131101651;

  public static final int white_16 = 2131101652;

  public static final int white_20 = 2131101653;

  public static final int white_24 = 2131101654;

  public static final int white_25 = 2131101655;

  public static final int white_27 = 2131101656;

  public static final int white_30 = 2131101657;

  public static final int white_35 = 2131101658;

  public static final int white_40 = 2131101659;

  public static final int white_50 = 2131101660;

  public static final int white_51 = 2131101661;

  public static final int white_55 = 2131101662;

  public static final int white_60 = 2131101663;

  public static final int white_62 = 2131101664;

  public static final int white_67 = 2131101665;

  public static final int white_70 = 2131101666;

  public static final int white_71 = 2131101667;

  public static final int white_76 = 2131101668;

  public static final int white_80 = 2131101669;

  public static final int white_84 = 2131101670;

  public static final int white_88 = 2131101671;

  public static final int white_89 = 2131101672;

  public static final int white_9 = 2131101673;

  public static final int white_91 = 2131101674;

  public static final int white_93 = 2131101675;

  public static final int white_95 = 2131101676;

  public static final int white_96 = 2131101677;

  public static final int white_97 = 2131101678;

  /**
   * white_btn, white_gray_text and white_selector come after the numbered white_ names because
   * letters sort above digits.
   */
  public static final int white_btn = 2131101679;

  public static final int white_gray_text = 2131101680;

  public static final int white_selector = 2131101681;

  /**
   * whitesmoke (2131101682) comes after white_selector because '_' (95) sorts below 's' (115).
   */
  public static final int whitesmoke = 2131101682;

  public static final int wish_gift_end = 2131101687;

  public static final int wish_gift_start = 2131101691;

  public static final int wx_hongbao_bottom = 2131101700;

  /**
   * yellow is a blank final set in the static block to 2131101701, one above wx_hongbao_bottom
   * (2131101700). As the last name in character order, it carries the largest id here.
   */
  public static final int yellow;

  // These ids are set at class initialisation, so they are not compile-time constants.
  static {
    // 2131101300 fills the step between post_face_sel (2131101299) and post_video_bg2
    // (2131101301). A second assignment to this field anywhere would not compile, because a blank
    // final may be assigned only once.
    post_video_bg1 = 2131101300;
    // 2131101401 lies between shadow_apply_divider (2131101400) and share_sub_title (2131101403),
    // matching the field's place in name order.
    shadow_color = 2131101401;
    // 2131101446 lies between teal (2131101444) and text_dark_black (2131101448), matching the
    // field's place in name order.
    text_black = 2131101446;
    // 2131101647 is one below white_10 (2131101648), so white keeps its place ahead of the
    // numbered white_ names.
    white = 2131101647;
    // None of these five assignments reads another field, so their order within the block does not
    // change any value. Deleting one leaves a blank final unassigned, which is a compile error.
    yellow = 2131101701;
  }
}
