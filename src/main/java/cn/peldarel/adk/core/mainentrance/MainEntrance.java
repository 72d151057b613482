/*
 * Holds one process-wide entrance flag in a static int, which is 0 until assigned.
 */
package cn.peldarel.adk.core.mainentrance;

public class MainEntrance {

    public static int entranceFlag;
}
