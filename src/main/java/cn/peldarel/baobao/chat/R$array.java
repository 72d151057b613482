/*
 * Maps thirteen array names to fixed int identifiers held as public static final int compile-time
 * constants, with values rising in declaration order but not contiguous. As with any such
 * constant, a changed value reaches reading classes only after they are recompiled.
 */
package cn.peldarel.baobao.chat;

public final class R$array {
    public static final int chat_report_items = 2130903043;
    public static final int country_code = 2130903044;
    public static final int filters = 2130903045;
    public static final int guide_color = 2130903048;
    /**
     * menu_friend_drawable and menu_friend_id hold adjacent values (2130903051 and 2130903052),
     * but the class stores no link between them.
     */
    public static final int menu_friend_drawable = 2130903051;
    public static final int menu_friend_id = 2130903052;
    public static final int menu_other_drawable = 2130903053;
    public static final int menu_other_id = 2130903054;
    public static final int msg_friend_menu = 2130903055;
    public static final int msg_other_menu = 2130903056;
    public static final int pic_destory_time = 2130903058;
    public static final int type_des = 2130903064;
    public static final int whisper_report_items = 2130903065;
}
