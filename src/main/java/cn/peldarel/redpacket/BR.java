/*
 * Ids of this module's data-binding variables; CommonRecyclerViewAdapter tries them in ascending
 * order.
 */
package cn.peldarel.redpacket;

public class BR {
    /**
     * Id 0 is skipped when the adapter collects item variables.
     */
    public static final int _all = 0;
    public static final int liveMsg = 119;
    public static final int red = 170;
    public static final int userProfile = 247;
}
