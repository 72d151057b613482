/*
 * Names fixed int values for array entries, rising from 2130903041 with gaps; each field is only
 * an int, and the array entries themselves are not held in this class.
 */
package cn.peldarel.baobao.live;

public final class R$array {
    public static final int beauty_levels = 2130903041;

    /**
     * beauty_levels is 2130903041 and chat_report_items 2130903043, so array fields cannot be
     * walked by incrementing one value.
     */
    public static final int chat_report_items = 2130903043;
    public static final int country_code = 2130903044;
    public static final int filters = 2130903045;
    public static final int guide_color = 2130903048;
    public static final int live_tabs_for_baidu = 2130903049;
    public static final int live_tabs_for_fm = 2130903050;
    public static final int menu_friend_drawable = 2130903051;
    public static final int menu_friend_id = 2130903052;
    public static final int menu_other_drawable = 2130903053;
    public static final int menu_other_id = 2130903054;
    public static final int msg_friend_menu = 2130903055;
    public static final int msg_other_menu = 2130903056;
    public static final int pic_destory_time = 2130903058;
    public static final int pk_rank_host_titles = 2130903059;
    public static final int pk_rank_titles = 2130903060;
    public static final int type_des = 2130903064;

    public static final int whisper_report_items = 2130903065;


    public R$array() {
    }
}
