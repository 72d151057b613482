/*
 * Maps each drawable resource name to a fixed int identifier, one public static final int per
 * name, with no methods and no mutable state. Unlike the animation table, the names here are
 * declared in alphabetical order and the values rise strictly from top to bottom, so position and
 * value agree throughout. Every value falls between 0x7F080000 and 0x7F08FFFF, and the third byte,
 * 0x08, differs from the animation table's 0x01, so no drawable value shown equals any animation
 * value.
 */
package cn.peldarel.adp;

/**
 * Final and without a declared constructor, so it gets the implicit public no-argument one;
 * nothing relies on instances, because every member is static and is read straight off the class.
 */
public final class R$drawable {
    /**
     * The low two bytes count entries within the table: this value minus 0x7F080000 (2131230720)
     * is 49, that is 0x7F080031, and each name below carries on from that count rather than
     * starting again at zero.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230769;
    public static final int abc_action_bar_item_background_material = 2131230770;
    public static final int abc_btn_borderless_material = 2131230771;
    public static final int abc_btn_check_material = 2131230772;
    public static final int abc_btn_check_material_anim = 2131230773;
    /**
     * A trailing number such as _000 or _015 is part of the name, not an offset: these two fields
     * hold the adjacent values 2131230774 and 2131230775, so the _015 entry is one above the _000
     * entry, not fifteen.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230774;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230775;
    public static final int abc_btn_colored_material = 2131230776;
    public static final int abc_btn_default_mtrl_shape = 2131230777;
    public static final int abc_btn_radio_material = 2131230778;
    public static final int abc_btn_radio_material_anim = 2131230779;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230780;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230781;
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
     * Because javac inlines each constant into any class that reads it, renumbering a field such
     * as this one leaves callers that were compiled earlier holding the old number until they are
     * rebuilt.
     */
    public static final int abc_vector_test = 2131230847;
    /**
     * There is a gap of four after abc_vector_test (2131230847 to 2131230851), so adjacent names
     * do not imply adjacent values, while the five adp_ fields themselves run one apart from
     * 2131230851 to 2131230855.
     */
    public static final int adp_debug_refresh = 2131230851;
    public static final int adp_debug_refresh_press = 2131230852;
    public static final int adp_debug_switch = 2131230853;
    public static final int adp_debug_switch_bk = 2131230854;
    public static final int adp_down_arrow = 2131230855;
    public static final int avd_hide_password = 2131230889;
    public static final int avd_show_password = 2131230890;
    /**
     * One of the widest gaps is here: avd_show_password is 2131230890 and this field is
     * 2131231250, 360 higher, so the number of fields between two names says nothing about the
     * distance between their values.
     */
    public static final int brvah_sample_footer_loading = 2131231250;
    public static final int brvah_sample_footer_loading_progress = 2131231251;
    public static final int btn_checkbox_checked_mtrl = 2131231264;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231265;
    public static final int btn_checkbox_unchecked_mtrl = 2131231266;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231267;
    /**
     * The radio fields begin 72 above the last checkbox value (2131231267 to 2131231339) and then
     * run one apart through 2131231342.
     */
    public static final int btn_radio_off_mtrl = 2131231339;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231340;
    public static final int btn_radio_on_mtrl = 2131231341;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231342;
    public static final int btn_switch = 2131231362;
    public static final int btn_switch_1 = 2131231363;
    public static final int btn_switch_masking = 2131231364;
    public static final int btn_switch_masking_1 = 2131231365;
    public static final int btn_switch_rect = 2131231366;
    public static final int custom_toast_bg = 2131231597;
    public static final int design_fab_background = 2131231695;
    public static final int design_ic_visibility = 2131231696;
    public static final int design_ic_visibility_off = 2131231697;
    public static final int design_password_eye = 2131231698;
    public static final int design_snackbar_background = 2131231699;
    public static final int ic_arrow_back_black_24 = 2131232114;
    public static final int ic_clear_black_24 = 2131232177;
    public static final int ic_clock_black_24dp = 2131232178;
    public static final int ic_keyboard_black_24dp = 2131232183;
    /**
     * The seven fields from ic_m3_chip_check to ic_mtrl_chip_close_circle take the seven
     * consecutive values 2131232186 to 2131232192, so inside this run a value minus 2131232186
     * does equal the field's position.
     */
    public static final int ic_m3_chip_check = 2131232186;
    public static final int ic_m3_chip_checked_circle = 2131232187;
    public static final int ic_m3_chip_close = 2131232188;
    public static final int ic_mtrl_checked_circle = 2131232189;
    public static final int ic_mtrl_chip_checked_black = 2131232190;
    public static final int ic_mtrl_chip_checked_circle = 2131232191;
    public static final int ic_mtrl_chip_close_circle = 2131232192;
    public static final int ic_search_black_24 = 2131232200;
    /**
     * ic_search_black_24 sorts before icon_loading_33 because the underscore comes before 'o' in
     * character order, which is why this field follows it; its value, 2131232609, is 409 higher
     * than 2131232200.
     */
    public static final int icon_loading_33 = 2131232609;
    public static final int live_pull = 2131233190;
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
    /**
     * material_ names sort before mtrl_ names because 'a' comes before 't', and their values,
     * 2131233294 to 2131233303, stay below mtrl_bottomsheet_drag_handle's 2131233390, in keeping
     * with the ascending order.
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
    public static final int mtrl_bottomsheet_drag_handle = 2131233390;
    /**
     * The ten mtrl_checkbox_button fields hold ten consecutive values, 2131233391 to 2131233400,
     * so adding or removing a name in this block would shift every later value in the table by the
     * same amount.
     */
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
     * Likewise the ten mtrl_switch_thumb fields span 2131233414 to 2131233423 with no gaps, and
     * mtrl_switch_track follows directly at 2131233424.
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
    /**
     * The eleven notification_ fields run from 2131233443 to 2131233453, and because "notifi"
     * sorts before "notify", notify_panel_notification_icon_bg continues the run directly at
     * 2131233454.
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
    public static final int pull_progressbar = 2131233562;
    /**
     * test_level_drawable at 2131233835 and the two tooltip frames at 2131233848 and 2131233849
     * close the table; the last value is 0x7F080C39, an entry count of 3129, well inside the
     * 16-bit entry field.
     */
    public static final int test_level_drawable = 2131233835;
    public static final int tooltip_frame_dark = 2131233848;
    public static final int tooltip_frame_light = 2131233849;
}
