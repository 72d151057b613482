/*
 * Holds seven boolean resource ids sharing the high half 0x7f05, running consecutively from index
 * 0 to 6 in name order with no gaps.
 */
package cn.peldarel.adk;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static final int default_dashPath = 0x7f050002;
    public static final int default_draggable = 0x7f050003;
    public static final int default_dynamicPath = 0x7f050004;
    public static final int is_right_to_left = 0x7f050005;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f050006;
}
