/*
 * Maps named integer entries to fixed int constants from 2131427328 upward. The number held by
 * each field is that field's own value, not the integer its name suggests: a field called a
 * duration, count or line limit still holds a value above two billion. Every field is a
 * compile-time constant copied into readers when they are compiled, and the class keeps no state
 * and needs no call order.
 */
package cn.peldarel.baobao.live;

public final class R$integer {
    /**
     * Lowest value in the class, 2131427328; each following field is one higher until the skip
     * further down.
     */
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    /**
     * The value 2131427330 is not a time: read as milliseconds it would be about 24.7 days, so it
     * must not be used as the animation length itself.
     */
    public static final int animation_default_duration = 2131427330;
    public static final int app_bar_elevation_anim_duration = 2131427331;

    public static final int bottom_sheet_slide_duration = 2131427332;
    public static final int cancel_button_image_alpha = 2131427333;
    public static final int config_tooltipAnimTime = 2131427334;
    public static final int default_direction = 2131427335;
    public static final int default_gearbox = 2131427336;
    public static final int default_gifResource = 2131427337;
    public static final int default_headImageSrc = 2131427338;
    public static final int default_scrollDuration = 2131427339;
    public static final int default_svgFillColors = 2131427340;
    public static final int default_svgFillStartTime = 2131427341;

    public static final int default_svgFillTime = 2131427342;
    public static final int default_svgGlyphStrings = 2131427343;
    public static final int default_svgTraceColors = 2131427344;
    public static final int default_svgTraceResidueColors = 2131427345;
    public static final int default_svgTraceTime = 2131427346;
    public static final int default_svgTraceTimePerGlyph = 2131427347;
    public static final int design_snackbar_text_max_lines = 2131427348;
    public static final int design_tab_indicator_anim_duration_ms = 2131427349;
    /**
     * The two opacity_percentage fields hold 2131427350 and 2131427351, far outside 0 to 100, so
     * neither can be used directly as a percentage.
     */
    public static final int exo_media_button_opacity_percentage_disabled = 2131427350;
    public static final int exo_media_button_opacity_percentage_enabled = 2131427351;
    /**
     * A skip: the field above is 2131427351 and this one is 2131427353.
     */
    public static final int hide_password_duration = 2131427353;
    public static final int m3_btn_anim_delay_ms = 2131427354;
    public static final int m3_btn_anim_duration_ms = 2131427355;
    public static final int m3_card_anim_delay_ms = 2131427356;
    public static final int m3_card_anim_duration_ms = 2131427357;
    public static final int m3_chip_anim_duration = 2131427358;
    public static final int m3_sys_motion_duration_extra_long1 = 2131427359;
    public static final int m3_sys_motion_duration_extra_long2 = 2131427360;
    public static final int m3_sys_motion_duration_extra_long3 = 2131427361;
    public static final int m3_sys_motion_duration_extra_long4 = 2131427362;
    public static final int m3_sys_motion_duration_long1 = 2131427363;
    public static final int m3_sys_motion_duration_long2 = 2131427364;
    public static final int m3_sys_motion_duration_long3 = 2131427365;
    public static final int m3_sys_motion_duration_long4 = 2131427366;
    public static final int m3_sys_motion_duration_medium1 = 2131427367;
    public static final int m3_sys_motion_duration_medium2 = 2131427368;
    public static final int m3_sys_motion_duration_medium3 = 2131427369;
    public static final int m3_sys_motion_duration_medium4 = 2131427370;
    public static final int m3_sys_motion_duration_short1 = 2131427371;
    public static final int m3_sys_motion_duration_short2 = 2131427372;
    public static final int m3_sys_motion_duration_short3 = 2131427373;
    public static final int m3_sys_motion_duration_short4 = 2131427374;
    public static final int m3_sys_motion_path = 2131427375;
    public static final int m3_sys_shape_corner_extra_large_corner_family = 2131427376;
    public static final int m3_sys_shape_corner_extra_small_corner_family = 2131427377;
    public static final int m3_sys_shape_corner_full_corner_family = 2131427378;
    public static final int m3_sys_shape_corner_large_corner_family = 2131427379;
    public static final int m3_sys_shape_corner_medium_corner_family = 2131427380;
    public static final int m3_sys_shape_corner_small_corner_family = 2131427381;
    public static final int material_motion_duration_long_1 = 2131427382;
    public static final int material_motion_duration_long_2 = 2131427383;
    public static final int material_motion_duration_medium_1 = 2131427384;
    public static final int material_motion_duration_medium_2 = 2131427385;
    public static final int material_motion_duration_short_1 = 2131427386;
    public static final int material_motion_duration_short_2 = 2131427387;
    public static final int material_motion_path = 2131427388;
    /**
     * mtrl_badge_max_character_count holds 2131427389, not a character limit; a length check must
     * not compare against this number.
     */
    public static final int mtrl_badge_max_character_count = 2131427389;
    public static final int mtrl_btn_anim_delay_ms = 2131427390;
    public static final int mtrl_btn_anim_duration_ms = 2131427391;
    public static final int mtrl_calendar_header_orientation = 2131427392;
    public static final int mtrl_calendar_selection_text_lines = 2131427393;

    public static final int mtrl_calendar_year_selector_span = 2131427394;
    public static final int mtrl_card_anim_delay_ms = 2131427395;
    public static final int mtrl_card_anim_duration_ms = 2131427396;
    public static final int mtrl_chip_anim_duration = 2131427397;
    public static final int mtrl_switch_thumb_motion_duration = 2131427398;
    public static final int mtrl_switch_thumb_post_morphing_duration = 2131427399;
    public static final int mtrl_switch_thumb_pre_morphing_duration = 2131427400;
    public static final int mtrl_switch_thumb_pressed_duration = 2131427401;
    public static final int mtrl_switch_thumb_viewport_center_coordinate = 2131427402;
    public static final int mtrl_switch_thumb_viewport_size = 2131427403;
    public static final int mtrl_switch_track_viewport_height = 2131427404;
    public static final int mtrl_switch_track_viewport_width = 2131427405;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131427406;

    /**
     * The gone, invisible and visible fields take 2131427407, 2131427408 and 2131427409 in that
     * order; they are separate constants, not values to pass where a view visibility state is
     * expected.
     */
    public static final int mtrl_view_gone = 2131427407;
    public static final int mtrl_view_invisible = 2131427408;
    public static final int mtrl_view_visible = 2131427409;
    public static final int show_password_duration = 2131427410;
    public static final int star_anim_2 = 2131427411;
    /**
     * Highest value, 2131427412; from 2131427328 that spans 85 numbers for 84 fields, the one
     * number not assigned here being 2131427352.
     */
    public static final int status_bar_notification_info_maxnum = 2131427412;

    /**
     * Public constructor with nothing to set up, since all members are static.
     */
    public R$integer() {
    }
}
