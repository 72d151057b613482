/*
 * Holds seven array resource ids with high half 0x7f03, ascending by name; gaps in the low index
 * mean a neighbour cannot be reached by adding one.
 */
package cn.peldarel.adk;

public final class R$array {
    public static final int chat_report_items = 0x7f030003;
    public static final int country_code = 0x7f030004;
    public static final int filters = 0x7f030005;
    public static final int guide_color = 0x7f030008;
    public static final int pic_destory_time = 0x7f030012;
    public static final int type_des = 0x7f030018;
    public static final int whisper_report_items = 0x7f030019;
}
