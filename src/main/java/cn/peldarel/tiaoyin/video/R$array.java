/*
 * Holds named int identifiers for array entries as compile-time constants, listed alphabetically
 * with rising values, all above every value in R$anim.
 */
package cn.peldarel.tiaoyin.video;

public final class R$array {
    public static final int chat_report_items = 2130903043;
    public static final int country_code = 2130903044;
    public static final int filters = 2130903045;
    public static final int gallery_indicator = 2130903046;
    public static final int guide_color = 2130903048;
    /**
     * Values skip numbers here (2130903048 to 2130903058), so read each by name.
     */
    public static final int pic_destory_time = 2130903058;
    public static final int post_video_bg = 2130903061;
    public static final int preview_beauty = 2130903062;
    public static final int preview_makeup = 2130903063;
    public static final int type_des = 2130903064;
    public static final int whisper_report_items = 2130903065;
}
