/*
 * Assigns fixed int values to named animator entries under a final class, starting at 2130837504,
 * which is 65536 above the lowest value in R$anim, so numbers from the two classes do not overlap.
 * The fields are compile-time constants inlined into readers, so a changed value only reaches
 * classes that are recompiled.
 */
package cn.peldarel.baobao.live;

public final class R$animator {
    /**
     * card_flip_left_in through card_flip_right_out take 2130837504 to 2130837507, one per field
     * in declaration order.
     */
    public static final int card_flip_left_in = 2130837504;
    public static final int card_flip_left_out = 2130837505;
    public static final int card_flip_right_in = 2130837506;
    public static final int card_flip_right_out = 2130837507;
    public static final int design_appbar_state_list_animator = 2130837508;

    public static final int design_fab_hide_motion_spec = 2130837509;
    public static final int design_fab_show_motion_spec = 2130837510;
    /**
     * fade_in and fade_out here (2130837511, 2130837512) are distinct from the same-named fields
     * in R$anim; code must name the class it means.
     */
    public static final int fade_in = 2130837511;
    public static final int fade_out = 2130837512;
    public static final int fragment_close_enter = 2130837513;
    public static final int fragment_close_exit = 2130837514;
    public static final int fragment_fade_enter = 2130837515;
    public static final int fragment_fade_exit = 2130837516;
    public static final int fragment_open_enter = 2130837517;
    public static final int fragment_open_exit = 2130837518;
    public static final int m3_appbar_state_list_animator = 2130837519;
    public static final int m3_btn_elevated_btn_state_list_anim = 2130837520;

    public static final int m3_btn_state_list_anim = 2130837521;
    public static final int m3_card_elevated_state_list_anim = 2130837522;
    public static final int m3_card_state_list_anim = 2130837523;
    public static final int m3_chip_state_list_anim = 2130837524;
    public static final int m3_elevated_chip_state_list_anim = 2130837525;
    /**
     * The declaration wraps onto the next line only for length; the value is still the single
     * constant 2130837526.
     */
    public static final int m3_extended_fab_change_size_collapse_motion_spec =
            2130837526;
    public static final int m3_extended_fab_change_size_expand_motion_spec =
            2130837527;
    public static final int m3_extended_fab_hide_motion_spec = 2130837528;
    public static final int m3_extended_fab_show_motion_spec = 2130837529;
    public static final int m3_extended_fab_state_list_animator = 2130837530;
    public static final int meet_card_in = 2130837531;
    public static final int meet_card_out = 2130837532;
    public static final int mtrl_btn_state_list_anim = 2130837533;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837534;
    public static final int mtrl_card_state_list_anim = 2130837535;
    public static final int mtrl_chip_state_list_anim = 2130837536;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec =
            2130837537;

    public static final int mtrl_extended_fab_change_size_expand_motion_spec =
            2130837538;
    public static final int mtrl_extended_fab_hide_motion_spec = 2130837539;
    public static final int mtrl_extended_fab_show_motion_spec = 2130837540;
    public static final int mtrl_extended_fab_state_list_animator = 2130837541;
    public static final int mtrl_fab_hide_motion_spec = 2130837542;
    public static final int mtrl_fab_show_motion_spec = 2130837543;
    public static final int mtrl_fab_transformation_sheet_collapse_spec =
            2130837544;
    /**
     * Last value 2130837545; the range from 2130837504 holds 42 numbers and the class declares 42
     * fields, so unlike R$anim this run has no skips.
     */
    public static final int mtrl_fab_transformation_sheet_expand_spec =
            2130837545;

    /**
     * Instances carry no state, as all members are static.
     */
    public R$animator() {
    }
}
