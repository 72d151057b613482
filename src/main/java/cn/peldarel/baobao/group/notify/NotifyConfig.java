/*
 * Holds one shared constant for group notifications, so all callers use the same value.
 */
package cn.peldarel.baobao.group.notify;

public class NotifyConfig {
    public static final int GROUP_NOTIFY = 2000;
}
