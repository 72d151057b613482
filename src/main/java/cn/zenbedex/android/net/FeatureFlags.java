/*
 * Holds three public static string fields that any code can reassign.
 */
package cn.zenbedex.android.net;

public final class FeatureFlags {

    public static String firstValue = "";
    public static String secondValue = "";
    public static String thirdValue = "";

}
