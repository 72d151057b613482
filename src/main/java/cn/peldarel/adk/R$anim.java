/*
 * Maps each animation resource name to a fixed int id, all sharing the high half 0x7f01 and
 * differing only in the low 16-bit entry index, which rises with the byte-wise order of the names.
 * The class holds no state and no methods, and callers read the constants directly. Because every
 * field is a static final int set from a literal, Java copies the value into any class that
 * references it at compile time, so a changed id only reaches those callers once they are
 * recompiled too. Every id here is distinct, and the 0x7f01 prefix keeps them apart from the
 * 0x7f03 and 0x7f05 ids in the array and bool classes.
 */
package cn.peldarel.adk;

/**
 * Declared final with only constant fields, so it acts as a namespace; as compile-time constants
 * these ids can also serve as case labels in a switch.
 */
public final class R$anim {
    /**
     * Entry index 0, since 0x7f010000 minus the 0x7f010000 base gives 0; each following name adds
     * one until the first skipped index.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    /**
     * Byte-wise ordering puts this group after every abc_ name and before the activity_ names,
     * continuing the count at index 0x0c, which is 12.
     */
    public static final int accelerate_cubic = 0x7f01000c;
    public static final int accelerate_quart = 0x7f01000d;
    public static final int accelerate_quint = 0x7f01000e;
    public static final int activity_close_enter = 0x7f01000f;
    public static final int activity_close_exit = 0x7f010010;
    public static final int activity_enter_left = 0x7f010011;
    public static final int activity_enter_right = 0x7f010012;
    public static final int activity_hide = 0x7f010013;
    public static final int activity_hold = 0x7f010014;
    public static final int activity_hold_alpha = 0x7f010015;
    public static final int activity_hold_right = 0x7f010016;
    public static final int activity_left_right = 0x7f010017;
    public static final int activity_open_enter = 0x7f010018;
    public static final int activity_open_exit = 0x7f010019;
    public static final int activity_up = 0x7f01001a;
    public static final int adp_down_to_up = 0x7f01001b;
    public static final int adp_up_to_down = 0x7f01001c;
    public static final int alpha_hide = 0x7f01001d;
    public static final int alpha_show = 0x7f01001e;
    /**
     * The index jumps from 0x1e to 0x28 here, so no constant in this class holds 0x7f01001f
     * through 0x7f010027; adding to a neighbour's id to reach another name does not work across
     * such gaps.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010028;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010029;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01002a;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01002b;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01002c;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01002d;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01002e;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01002f;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010030;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010031;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010032;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010033;
    public static final int comment_bottom_in = 0x7f010034;
    public static final int comment_bottom_out = 0x7f010035;
    /**
     * Index 0x36 is skipped between comment_bottom_out and this entry.
     */
    public static final int common_down = 0x7f010037;
    public static final int common_up = 0x7f010038;
    public static final int decelerate_cubic = 0x7f010039;
    public static final int decelerate_quart = 0x7f01003a;
    public static final int decelerate_quint = 0x7f01003b;
    public static final int design_bottom_sheet_slide_in = 0x7f01003c;
    public static final int design_bottom_sheet_slide_out = 0x7f01003d;
    public static final int design_snackbar_in = 0x7f01003e;
    public static final int design_snackbar_out = 0x7f01003f;
    public static final int dialog_center_enter = 0x7f010040;
    public static final int dialog_center_exit = 0x7f010041;
    public static final int dialog_in = 0x7f010042;
    public static final int dialog_out = 0x7f010043;
    /**
     * Three indices, 0x44 to 0x46, are skipped before this entry, and 0x48 after it.
     */
    public static final int down = 0x7f010047;
    public static final int fade_in = 0x7f010049;
    public static final int fade_in_fast = 0x7f01004a;
    public static final int fade_in_medium = 0x7f01004b;
    public static final int fade_out = 0x7f01004c;
    public static final int fade_out_fast = 0x7f01004d;
    public static final int fade_out_medium = 0x7f01004e;
    public static final int fade_out_slow = 0x7f01004f;
    public static final int flipper_bottom_in = 0x7f010050;
    public static final int flipper_bottom_out = 0x7f010051;
    public static final int flipper_left_in = 0x7f010052;
    public static final int flipper_left_out = 0x7f010053;
    public static final int flipper_right_in = 0x7f010054;
    public static final int flipper_right_out = 0x7f010055;
    public static final int flipper_top_in = 0x7f010056;
    public static final int flipper_top_out = 0x7f010057;
    public static final int fragment_close_enter = 0x7f010058;
    public static final int fragment_close_exit = 0x7f010059;
    public static final int fragment_close_exit_reverse = 0x7f01005a;
    public static final int fragment_fast_out_extra_slow_in = 0x7f01005b;
    public static final int fragment_open_enter = 0x7f01005c;
    public static final int fragment_open_enter_reverse = 0x7f01005d;
    public static final int fragment_open_exit = 0x7f01005e;
    public static final int gift_alpha_disappear = 0x7f01005f;
    /**
     * Indices 0x60 and 0x61 have no name in this class, and 0x64 is skipped just after the next
     * entry.
     */
    public static final int gray_left_hart_disappear = 0x7f010062;
    public static final int gray_right_hart_disappear = 0x7f010063;
    public static final int gy_anim_loading = 0x7f010065;
    public static final int h_fragment_enter = 0x7f010066;
    public static final int h_fragment_exit = 0x7f010067;
    public static final int h_fragment_pop_enter = 0x7f010068;
    public static final int h_fragment_pop_exit = 0x7f010069;
    /**
     * Index 0x6a is skipped before this entry and 0x6c to 0x6e after it, so img_fade_in lands on
     * 0x6f.
     */
    public static final int hold = 0x7f01006b;
    public static final int img_fade_in = 0x7f01006f;
    public static final int linear_indeterminate_line1_head_interpolator = 0x7f010070;
    public static final int linear_indeterminate_line1_tail_interpolator = 0x7f010071;
    public static final int linear_indeterminate_line2_head_interpolator = 0x7f010072;
    public static final int linear_indeterminate_line2_tail_interpolator = 0x7f010073;
    public static final int live_msg_appear = 0x7f010074;
    /**
     * live_msg_appear at 0x74 is followed by this entry at 0x77, skipping 0x75 and 0x76.
     */
    public static final int login_exit = 0x7f010077;
    public static final int login_in = 0x7f010078;
    public static final int lucky_enter = 0x7f010079;
    /**
     * Indices 0x7a to 0x7c are skipped after lucky_enter, so the m3_ run starts at 0x7d.
     */
    public static final int m3_bottom_sheet_slide_in = 0x7f01007d;
    public static final int m3_bottom_sheet_slide_out = 0x7f01007e;
    public static final int m3_motion_fade_enter = 0x7f01007f;
    public static final int m3_motion_fade_exit = 0x7f010080;
    public static final int m3_side_sheet_slide_in = 0x7f010081;
    public static final int m3_side_sheet_slide_out = 0x7f010082;
    public static final int modal_activity_close_enter = 0x7f010083;
    public static final int modal_activity_close_exit = 0x7f010084;
    public static final int modal_activity_open_enter = 0x7f010085;
    public static final int modal_activity_open_exit = 0x7f010086;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010087;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f010088;
    public static final int mtrl_card_lowers_interpolator = 0x7f010089;
    /**
     * no_anim and none are separate ids, 0x8c and 0x8d, so an equality test against one never
     * matches the other; 0x8a and 0x8b are skipped before them.
     */
    public static final int no_anim = 0x7f01008c;
    public static final int none = 0x7f01008d;
    public static final int pickerview_dialog_scale_in = 0x7f01008e;
    public static final int pickerview_dialog_scale_out = 0x7f01008f;
    public static final int pickerview_slide_in_bottom = 0x7f010090;
    public static final int pickerview_slide_out_bottom = 0x7f010091;
    public static final int pop_exit_no_anim = 0x7f010092;
    public static final int popup_flyout_hide = 0x7f010093;
    public static final int popup_flyout_show = 0x7f010094;
    /**
     * Index 0x95 is skipped before this entry, and 0x99 after red_tip_show.
     */
    public static final int red_hart_disappear = 0x7f010096;
    public static final int red_tip_hide = 0x7f010097;
    public static final int red_tip_show = 0x7f010098;
    public static final int rotate_down = 0x7f01009a;
    public static final int rotate_up = 0x7f01009b;
    public static final int scale_y = 0x7f01009c;
    public static final int share_dialog_center_enter = 0x7f01009d;
    public static final int share_dialog_center_exit = 0x7f01009e;
    public static final int share_dialog_enter = 0x7f01009f;
    public static final int share_dialog_exit = 0x7f0100a0;
    public static final int slide_down = 0x7f0100a1;
    public static final int slide_left_in = 0x7f0100a2;
    public static final int slide_right_out = 0x7f0100a3;
    public static final int slide_up = 0x7f0100a4;
    public static final int small_gift_appear = 0x7f0100a5;
    /**
     * The four small_giftnum_ entries are consecutive, 0xa6 to 0xa9, so within this run the id for
     * suffix n equals 0x7f0100a5 + n for n from 1 to 4; for example n = 3 gives 0x7f0100a8.
     */
    public static final int small_giftnum_1 = 0x7f0100a6;
    public static final int small_giftnum_2 = 0x7f0100a7;
    public static final int small_giftnum_3 = 0x7f0100a8;
    public static final int small_giftnum_4 = 0x7f0100a9;
    public static final int splash_out = 0x7f0100aa;
    public static final int tag_sel_enter = 0x7f0100ab;
    public static final int tag_sel_exit = 0x7f0100ac;
    public static final int td_dialog_enter = 0x7f0100ad;
    public static final int td_dialog_exit = 0x7f0100ae;
    /**
     * Index 0xaf is skipped before this entry, and 0xb2 between up and v_fragment_enter.
     */
    public static final int umcsdk_anim_loading = 0x7f0100b0;
    public static final int up = 0x7f0100b1;
    public static final int v_fragment_enter = 0x7f0100b3;
    public static final int v_fragment_exit = 0x7f0100b4;
    public static final int v_fragment_pop_enter = 0x7f0100b5;
    public static final int v_fragment_pop_exit = 0x7f0100b6;
    public static final int view_blink = 0x7f0100b7;
    public static final int view_bounce = 0x7f0100b8;
    public static final int view_fade_in = 0x7f0100b9;
    public static final int view_fade_out = 0x7f0100ba;
    public static final int view_move = 0x7f0100bb;
    public static final int view_rotate = 0x7f0100bc;
    public static final int view_slide_down = 0x7f0100bd;
    public static final int view_slide_up = 0x7f0100be;
    public static final int view_zoom_in = 0x7f0100bf;
    public static final int view_zoom_out = 0x7f0100c0;
    /**
     * Highest index, 0xc1 or 193; the class declares 162 constants, so 32 indices between 0 and
     * 193 have no name here.
     */
    public static final int zan = 0x7f0100c1;
}
