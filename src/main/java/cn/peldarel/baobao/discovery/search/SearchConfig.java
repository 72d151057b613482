/*
 * Holds mode numbers and relative request paths for search; SearchStatic appends SEARCH_COMMON to
 * the server address.
 */
package cn.peldarel.baobao.discovery.search;

public class SearchConfig {

    public static final int STAG_MODE_ID = 0;
    public static final int STAG_MODE_CITY = 1;

    public static final String SEARCH_CITY = "lbs/poisug";
    public static final String SEARCH_COMMON = "se/search";
    public static final String SEARCH_ID = "u/bbidsearch";
}
