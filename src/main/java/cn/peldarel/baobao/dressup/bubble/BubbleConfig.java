/*
 * Holds the folder and nine-patch file names used for bubble images.
 */
package cn.peldarel.baobao.dressup.bubble;

public class BubbleConfig {

    public static String bubblePath = "/.bubble/";

    public static String leftImageName = "left.9.png";

    public static String rightImageName = "right.9.png";
}
