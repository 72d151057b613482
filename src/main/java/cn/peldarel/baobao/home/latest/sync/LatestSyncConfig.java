/*
 * Defines one shared constant, the address path string "f/sync".
 */
package cn.peldarel.baobao.home.latest.sync;

public class LatestSyncConfig {

	public static final String ADDRESS_LATEST_SYNC = "f/sync";
}
