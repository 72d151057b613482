/*
 * Constants for the home screen: fragment priorities, server path suffixes that are added to the
 * server address, a cache key, and type codes for tabs and lists.
 */
package cn.peldarel.baobao.home;

public class HomeConfig {
    public static final int PRIORITY_HOME_FRAGMENT = 100;

    public static final int PRIORITY_BASE = 0;

    /**
     * Priorities are offsets from PRIORITY_BASE, giving nearby 0, hot 1 and recent 2.
     */
    public static final int PRIORITY_NEARBY = PRIORITY_BASE+0;

    public static final int PRIORITY_HOT = PRIORITY_BASE+1;

    public static final int PRIORITY_RECENT = PRIORITY_BASE+2;

    public static final String ADDRESS_PUPULAR = "f/popular";

    public static final String ADDRESS_LATEST = "f/latest";

    public static final String ADDRESS_LOCATION = "f/location";

    public static final String ADDRESS_LATEST_HOT = "f/latesthot";

    public static final String KEY_CACHE_LATEST = "cache_key_latest";

    public static final int TYPE_CITY = 0;
    public static final int TYPE_GLOBAL = 1;
    public static final int TYPE_GROUP = 2;
    public static final int TYPE_LOCATION = 3;

    /**
     * TYPE_LATEST has the same value 1 as TYPE_GLOBAL, and TYPE_PUPULAR matches TYPE_GROUP, so
     * values from the two groups must not be compared with each other.
     */
    public static final int TYPE_LATEST = 1;
    public static final int TYPE_PUPULAR = 2;

    public static final int BASE_TYPE=0;
}
