/*
 * Maps 310 drawable resource names to int IDs so that code can pass a named constant, not a raw
 * number, to Android calls that take a drawable resource ID. The class declares only static final
 * int fields with literal values. It has no methods and no mutable state, so there is no call
 * order to keep. Fields are listed alphabetically by name, and their values rise in that same
 * order. Each numbered family, such as smile01 to smile20, holds consecutive values. Because every
 * field is a compile-time constant, Java copies its value into each class that reads it when that
 * class is compiled.
 */
package cn.peldarel.facelayout;

/**
 * Declared final and holding only static fields, so it is used through its class name and can
 * never be subclassed. No constructor is written, so the compiler adds a public no-argument one,
 * but an instance would carry no data of its own.
 */
public final class R$drawable {
    /**
     * IDs from here through abc_vector_test go up by one per line without a break. They start at
     * 2131230769 and end at 2131230847, which is 78 higher, matching the 79 fields in the run.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230769;
    public static final int abc_action_bar_item_background_material = 2131230770;
    public static final int abc_btn_borderless_material = 2131230771;
    public static final int abc_btn_check_material = 2131230772;
    public static final int abc_btn_check_material_anim = 2131230773;
    /**
     * The _000 and _015 pair are two distinct resources with adjacent IDs. The numeric suffix is
     * only part of the name, and nothing in this class derives either ID from it.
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
     * The suffixes 00001 and 00012 differ by eleven, yet the IDs 2131230782 and 2131230783 differ
     * by one, so the suffix cannot serve as an offset from which to compute an ID.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230782;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230783;
    public static final int abc_cab_background_internal_bg = 2131230784;
    public static final int abc_cab_background_top_material = 2131230785;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230786;
    public static final int abc_control_background_material = 2131230787;
    public static final int abc_dialog_material_background = 2131230788;
    public static final int abc_edit_text_material = 2131230789;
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
     * Dark and light variants of the same drawable sit next to each other, dark first, because
     * alphabetical order puts dark before light. Code choosing one by theme should name the
     * constant it wants rather than add one to the other.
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
    /**
     * The _000 and _005 suffixes differ by five while their IDs, 2131230823 and 2131230824, differ
     * by one. This is another case where a number in a name is not an offset.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230823;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230824;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230825;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230826;
    public static final int abc_seekbar_thumb_material = 2131230827;
    public static final int abc_seekbar_tick_mark_material = 2131230828;
    public static final int abc_seekbar_track_material = 2131230829;
    public static final int abc_spinner_mtrl_am_alpha = 2131230830;
    public static final int abc_spinner_textfield_background_material = 2131230831;
    /**
     * The full and half star drawables are adjacent at 2131230832 and 2131230833. The full star
     * sorts first because black comes before half in the names.
     */
    public static final int abc_star_black_48dp = 2131230832;
    public static final int abc_star_half_black_48dp = 2131230833;
    public static final int abc_switch_thumb_material = 2131230834;
    public static final int abc_switch_track_mtrl_alpha = 2131230835;
    public static final int abc_tab_indicator_material = 2131230836;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230837;
    public static final int abc_text_cursor_material = 2131230838;
    /**
     * The left, middle and right handles take three consecutive IDs in that alphabetical order,
     * 2131230839 to 2131230841.
     */
    public static final int abc_text_select_handle_left_mtrl = 2131230839;
    public static final int abc_text_select_handle_middle_mtrl = 2131230840;
    public static final int abc_text_select_handle_right_mtrl = 2131230841;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230842;
    public static final int abc_textfield_default_mtrl_alpha = 2131230843;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230844;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230845;
    public static final int abc_textfield_search_material = 2131230846;
    /**
     * Last ID of the unbroken abc_ run. The next field, animal01, is 11 higher, so 2131230847 + 1
     * = 2131230848 matches no field here, and arithmetic across family boundaries does not land on
     * a listed resource.
     */
    public static final int abc_vector_test = 2131230847;
    /**
     * animal01 to animal20 hold 2131230858 to 2131230877, one apart, so the nth image is animal01
     * + (n - 1). For n = 7 that gives 2131230864, the value of animal07. This rule holds only
     * while the twenty values stay consecutive.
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
    public static final int animal20 = 2131230877;
    /**
     * The checked and unchecked states and the two animations between them take four consecutive
     * IDs, 2131231264 to 2131231267. Sorting by name makes the static and animated entries
     * alternate.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231264;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231265;
    public static final int btn_checkbox_unchecked_mtrl = 2131231266;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231267;
    /**
     * The radio drawables follow the same layout as the checkbox group. Off, the off-to-on
     * animation, on, and the on-to-off animation hold 2131231339 to 2131231342.
     */
    public static final int btn_radio_off_mtrl = 2131231339;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231340;
    public static final int btn_radio_on_mtrl = 2131231341;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231342;
    /**
     * Same twenty-entry pattern as the animal family. cry05 is cry01 + 4, that is 2131231576 + 4 =
     * 2131231580.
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
    /**
     * day01 through day20 span 2131231631 to 2131231650. Adding n - 1 to day01 for n from 1 to 20
     * reaches each of them, while day20 + 1 matches no field here.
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
    /**
     * Twenty consecutive IDs starting at 2131231744. et20 is et01 + 19 = 2131231763.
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
     * face_button_bg, face_tab_drawable and face_tab_sel_drawable take three consecutive IDs. The
     * two tab entries differ only by the sel segment in their names, and their values are
     * 2131231808 and 2131231809.
     */
    public static final int face_button_bg = 2131231807;
    public static final int face_tab_drawable = 2131231808;
    public static final int face_tab_sel_drawable = 2131231809;
    /**
     * flower01 is 2131231852 and flower20 is 2131231871. That span of 19 across twenty fields
     * means the run has no holes.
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
     * food01 to food20 run from 2131231884 to 2131231903. food10 is food01 + 9 = 2131231893.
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
    /**
     * The hand family goes from 2131232049 to 2131232068, one step per number. hand12 is hand01 +
     * 11 = 2131232060.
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
    /**
     * Four icon IDs, 2131232273 to 2131232276, ordered by the last segment of each name: delete,
     * jd, time, tj.
     */
    public static final int icon_chat_phiz_delete = 2131232273;
    public static final int icon_chat_phiz_jd = 2131232274;
    public static final int icon_chat_phiz_time = 2131232275;
    public static final int icon_chat_phiz_tj = 2131232276;
    /**
     * life01 through life20 hold 2131233146 to 2131233165. life15 equals life01 + 14 = 2131233160.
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
    /**
     * Twelve IDs from 2131233443 to 2131233454 run without a gap. They include
     * notify_panel_notification_icon_bg, which sorts after every notification_ name because notify
     * comes after notification.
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
     * others01 to others20 take 2131233461 to 2131233480. others20 is others01 + 19.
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
    /**
     * A single ID between the others and smile families. Its value, 2131233713, is higher than
     * others20 and lower than smile01, matching its alphabetical place.
     */
    public static final int send_button_bg = 2131233713;
    /**
     * smile01 to smile20 run from 2131233761 to 2131233780. For n = 5 the rule smile01 + (n - 1)
     * gives 2131233765, the value of smile05.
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
     * Like every field here, this is a compile-time constant. A class that reads it stores
     * 2131233835 directly and will not see a changed value until that class is recompiled.
     */
    public static final int test_level_drawable = 2131233835;
    /**
     * The dark and light tooltip frames hold the two highest IDs, 2131233848 and 2131233849. Every
     * value in the class is positive and below Integer.MAX_VALUE, 2147483647. None is zero, the
     * value Android resource calls treat as no resource.
     */
    public static final int tooltip_frame_dark = 2131233848;
    public static final int tooltip_frame_light = 2131233849;
}
