/*
 * Four int codes, 0 to 3, naming the steps of the group creation flow.
 */
package cn.peldarel.baobao.group.create;

/**
 * Group Create Configure
 *
 */
public class GroupCreateConfig {
    public static final int TYPE_INPUT_GROUP_NAME = 0;
    public static final int TYPE_UPLOAD_POR = 1;
    public static final int TYPE_SELECT_LOCATION = 2;
    public static final int TYPE_SUCC = 3;
}
