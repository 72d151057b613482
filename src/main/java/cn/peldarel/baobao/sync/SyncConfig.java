/*
 * Relative path of the sync endpoint, appended to the server address by Static.
 */
package cn.peldarel.baobao.sync;

public class SyncConfig {
    public static final String ADDRESS_SYNC = "sys/sync";
}
