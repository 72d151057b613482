/*
 * Maps each animation name to a fixed int identifier, so other code can choose an animation by
 * field name instead of by a literal number. The class holds no state and has no methods. Every
 * field is public, static, final and int, and the values rise strictly in declaration order.
 * Because javac copies such compile-time constants into each class that reads them, a changed
 * value takes effect in a caller only after that caller is recompiled; until then the caller keeps
 * using the old number.
 */
package cn.peldarel.baobao.chat;

/**
 * Declared final so it cannot be subclassed. With no declared constructor it still gets the
 * implicit one, but an instance adds nothing because every member is static.
 */
public final class R$anim {
    /**
     * This is the lowest value in the class. Neighbouring entries often differ by exactly one
     * (abc_fade_out is 2130771969, one above this), but that pattern does not hold across the
     * whole list.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int accelerate_cubic = 2130771980;
    public static final int accelerate_quart = 2130771981;
    public static final int accelerate_quint = 2130771982;
    public static final int activity_close_enter = 2130771983;
    public static final int activity_close_exit = 2130771984;
    public static final int activity_enter_left = 2130771985;
    public static final int activity_enter_right = 2130771986;
    public static final int activity_hide = 2130771987;
    public static final int activity_hold = 2130771988;
    public static final int activity_hold_alpha = 2130771989;
    public static final int activity_hold_right = 2130771990;
    public static final int activity_left_right = 2130771991;
    public static final int activity_open_enter = 2130771992;
    public static final int activity_open_exit = 2130771993;
    public static final int activity_up = 2130771994;
    public static final int adp_down_to_up = 2130771995;
    public static final int adp_up_to_down = 2130771996;
    public static final int alpha_hide = 2130771997;
    public static final int alpha_show = 2130771998;
    /**
     * This value breaks the run: alpha_show just above is 2130771998 and this one is 2130772008, a
     * jump of 10. Code must therefore never derive one identifier from another by adding an
     * offset; it should always read the named field.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130772008;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130772009;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130772010;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772011;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772012;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772013;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772014;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772015;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772016;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772017;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772018;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772019;
    public static final int comment_bottom_in = 2130772020;
    public static final int comment_bottom_out = 2130772021;
    /**
     * Another gap of two: comment_bottom_out is 2130772021 and this one is 2130772023, so even
     * alphabetically adjacent names are not always consecutive numbers.
     */
    public static final int common_down = 2130772023;
    public static final int common_up = 2130772024;
    public static final int decelerate_cubic = 2130772025;
    public static final int decelerate_quart = 2130772026;
    public static final int decelerate_quint = 2130772027;
    public static final int design_bottom_sheet_slide_in = 2130772028;
    public static final int design_bottom_sheet_slide_out = 2130772029;
    public static final int design_snackbar_in = 2130772030;
    public static final int design_snackbar_out = 2130772031;
    public static final int dialog_center_enter = 2130772032;
    public static final int dialog_center_exit = 2130772033;
    public static final int dialog_in = 2130772034;
    public static final int dialog_out = 2130772035;
    /**
     * The value 2130772039 sits four above dialog_out (2130772035). It is distinct from
     * common_down and from up further below, so the three similar names are not aliases of one
     * another.
     */
    public static final int down = 2130772039;
    public static final int fade_in = 2130772041;
    public static final int fade_in_fast = 2130772042;
    public static final int fade_in_medium = 2130772043;
    public static final int fade_out = 2130772044;
    public static final int fade_out_fast = 2130772045;
    public static final int fade_out_medium = 2130772046;
    public static final int fade_out_slow = 2130772047;
    public static final int flipper_bottom_in = 2130772048;
    public static final int flipper_bottom_out = 2130772049;
    public static final int flipper_left_in = 2130772050;
    public static final int flipper_left_out = 2130772051;
    public static final int flipper_right_in = 2130772052;
    public static final int flipper_right_out = 2130772053;
    public static final int flipper_top_in = 2130772054;
    public static final int flipper_top_out = 2130772055;
    public static final int fragment_close_enter = 2130772056;
    public static final int fragment_close_exit = 2130772057;
    public static final int fragment_close_exit_reverse = 2130772058;
    public static final int fragment_fast_out_extra_slow_in = 2130772059;
    public static final int fragment_open_enter = 2130772060;
    public static final int fragment_open_enter_reverse = 2130772061;
    public static final int fragment_open_exit = 2130772062;
    public static final int gift_alpha_disappear = 2130772063;
    public static final int gray_left_hart_disappear = 2130772066;
    public static final int gray_right_hart_disappear = 2130772067;
    public static final int gy_anim_loading = 2130772069;
    public static final int h_fragment_enter = 2130772070;
    public static final int h_fragment_exit = 2130772071;
    public static final int h_fragment_pop_enter = 2130772072;
    public static final int h_fragment_pop_exit = 2130772073;
    public static final int hold = 2130772075;
    public static final int im_live_bottle_anim = 2130772076;
    public static final int im_voice_btn_play_anim = 2130772077;
    public static final int im_voice_btn_play_anim_r = 2130772078;
    public static final int img_fade_in = 2130772079;
    public static final int linear_indeterminate_line1_head_interpolator = 2130772080;
    public static final int linear_indeterminate_line1_tail_interpolator = 2130772081;
    public static final int linear_indeterminate_line2_head_interpolator = 2130772082;
    public static final int linear_indeterminate_line2_tail_interpolator = 2130772083;
    public static final int live_msg_appear = 2130772084;
    public static final int login_exit = 2130772087;
    public static final int login_in = 2130772088;
    public static final int lucky_enter = 2130772089;
    public static final int m3_bottom_sheet_slide_in = 2130772093;
    public static final int m3_bottom_sheet_slide_out = 2130772094;
    public static final int m3_motion_fade_enter = 2130772095;
    public static final int m3_motion_fade_exit = 2130772096;
    public static final int m3_side_sheet_slide_in = 2130772097;
    public static final int m3_side_sheet_slide_out = 2130772098;
    public static final int modal_activity_close_enter = 2130772099;
    public static final int modal_activity_close_exit = 2130772100;
    public static final int modal_activity_open_enter = 2130772101;
    public static final int modal_activity_open_exit = 2130772102;
    public static final int mtrl_bottom_sheet_slide_in = 2130772103;
    public static final int mtrl_bottom_sheet_slide_out = 2130772104;
    public static final int mtrl_card_lowers_interpolator = 2130772105;
    /**
     * no_anim (2130772108) and none (2130772109) are separate constants with different values.
     * Code comparing an identifier against one of them will not match the other.
     */
    public static final int no_anim = 2130772108;
    public static final int none = 2130772109;
    public static final int pickerview_dialog_scale_in = 2130772110;
    public static final int pickerview_dialog_scale_out = 2130772111;
    public static final int pickerview_slide_in_bottom = 2130772112;
    public static final int pickerview_slide_out_bottom = 2130772113;
    public static final int pop_exit_no_anim = 2130772114;
    public static final int popup_flyout_hide = 2130772115;
    public static final int popup_flyout_show = 2130772116;
    public static final int red_hart_disappear = 2130772118;
    public static final int red_tip_hide = 2130772119;
    public static final int red_tip_show = 2130772120;
    public static final int rotate_down = 2130772122;
    public static final int rotate_up = 2130772123;
    public static final int scale_y = 2130772124;
    public static final int share_dialog_center_enter = 2130772125;
    public static final int share_dialog_center_exit = 2130772126;
    public static final int share_dialog_enter = 2130772127;
    public static final int share_dialog_exit = 2130772128;
    public static final int slide_down = 2130772129;
    public static final int slide_left_in = 2130772130;
    public static final int slide_right_out = 2130772131;
    public static final int slide_up = 2130772132;
    public static final int small_gift_appear = 2130772133;
    /**
     * The four small_giftnum entries run 2130772134, 2130772135, 2130772136, 2130772137 with no
     * gap. That contiguity is only a fact of the current values, not a rule the class enforces.
     */
    public static final int small_giftnum_1 = 2130772134;
    public static final int small_giftnum_2 = 2130772135;
    public static final int small_giftnum_3 = 2130772136;
    public static final int small_giftnum_4 = 2130772137;
    public static final int splash_out = 2130772138;
    public static final int tag_sel_enter = 2130772139;
    public static final int tag_sel_exit = 2130772140;
    public static final int td_dialog_enter = 2130772141;
    public static final int td_dialog_exit = 2130772142;
    public static final int umcsdk_anim_loading = 2130772144;
    public static final int up = 2130772145;
    /**
     * The v_fragment group (2130772147 to 2130772150) is numbered separately from the h_fragment
     * group (2130772070 to 2130772073). Code that picks between the two sets must reference the
     * fields of the chosen group.
     */
    public static final int v_fragment_enter = 2130772147;
    public static final int v_fragment_exit = 2130772148;
    public static final int v_fragment_pop_enter = 2130772149;
    public static final int v_fragment_pop_exit = 2130772150;
    public static final int view_blink = 2130772151;
    public static final int view_bounce = 2130772152;
    public static final int view_fade_in = 2130772153;
    public static final int view_fade_out = 2130772154;
    public static final int view_move = 2130772155;
    public static final int view_rotate = 2130772156;
    public static final int view_slide_down = 2130772157;
    public static final int view_slide_up = 2130772158;
    public static final int view_zoom_in = 2130772159;
    public static final int view_zoom_out = 2130772160;
    /**
     * The highest value in the class. Any value added here must not repeat an existing number,
     * because nothing in the class rejects a duplicate and two names would then resolve to the
     * same identifier.
     */
    public static final int zan = 2130772161;
}
