/*
 * Maps each animation or interpolator resource name to a fixed int identifier, so code can pass a
 * number where it would otherwise name the resource. The class has only public static final int
 * constants: no methods, no mutable state and no call order to keep, since callers just read a
 * field. Every value lies between 0x7F010000 and 0x7F01FFFF; for example the first one,
 * 2130771968, is exactly 0x7F010000.
 */
package cn.peldarel.adp;

/**
 * Being final, the class cannot be extended, and the dollar sign is an ordinary character of this
 * top-level class name, so references must spell it as R$anim.
 */
public final class R$anim {
    /**
     * These are compile-time constants, so javac copies each value into every class that reads it,
     * and editing a number here only reaches those callers once they are recompiled.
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
    /**
     * Values are not contiguous: abc_tooltip_exit just above is 2130771979 and this one is
     * 2130771995, a jump of 16, so no ID can be worked out by adding an offset to a neighbour.
     */
    public static final int adp_down_to_up = 2130771995;
    public static final int adp_up_to_down = 2130771996;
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
    public static final int design_bottom_sheet_slide_in = 2130772028;
    public static final int design_bottom_sheet_slide_out = 2130772029;
    public static final int design_snackbar_in = 2130772030;
    public static final int design_snackbar_out = 2130772031;
    public static final int fragment_close_enter = 2130772056;
    public static final int fragment_close_exit = 2130772057;
    public static final int fragment_fast_out_extra_slow_in = 2130772059;
    public static final int fragment_open_enter = 2130772060;
    public static final int fragment_open_exit = 2130772062;
    public static final int linear_indeterminate_line1_head_interpolator = 2130772080;
    public static final int linear_indeterminate_line1_tail_interpolator = 2130772081;
    public static final int linear_indeterminate_line2_head_interpolator = 2130772082;
    public static final int linear_indeterminate_line2_tail_interpolator = 2130772083;
    public static final int m3_bottom_sheet_slide_in = 2130772093;
    public static final int m3_bottom_sheet_slide_out = 2130772094;
    public static final int m3_motion_fade_enter = 2130772095;
    public static final int m3_motion_fade_exit = 2130772096;
    public static final int m3_side_sheet_slide_in = 2130772097;
    public static final int m3_side_sheet_slide_out = 2130772098;
    public static final int mtrl_bottom_sheet_slide_in = 2130772103;
    public static final int mtrl_bottom_sheet_slide_out = 2130772104;
    public static final int mtrl_card_lowers_interpolator = 2130772105;
    /**
     * From here on the declaration order stops following the values: rotate_down is 2130772122
     * while the next field, img_fade_in, is 2130772079, and red_tip_hide (2130772119) lies below
     * red_tip_show (2130772120), so look values up by name, never by position.
     */
    public static final int rotate_down = 2130772122;
    public static final int img_fade_in = 2130772079;
    public static final int rotate_up = 2130772123;
    public static final int red_tip_show = 2130772120;
    public static final int red_tip_hide = 2130772119;
}
