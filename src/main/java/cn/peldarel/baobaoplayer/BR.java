/*
 * Holds the integer ids that binding code uses to name bindable variables.
 */
package cn.peldarel.baobaoplayer;

public class BR {
    public static final int recordDataVariable = 38;
    public static final int recordActivtyVariable = 61;
    public static final int filterDataVariable = 92;
}
