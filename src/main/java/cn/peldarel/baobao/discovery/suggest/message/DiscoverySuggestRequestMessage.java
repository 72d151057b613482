/*
 * Builds the HTTP request for place suggestions under command 1010002, carrying a "query" and a
 * "region" parameter that setSuggestParam fills.
 */
package cn.peldarel.baobao.discovery.suggest.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class DiscoverySuggestRequestMessage extends BBBaseHttpMessage {

    public final static String QUERY = "query";
    public final static String REGION = "region";
    public final static String DEFAULT_REGION = "全国";

    public DiscoverySuggestRequestMessage() {
        super(1010002);
    }

    /**
     * Adds params only for non-empty text and returns whether it did. A null region falls back to
     * DEFAULT_REGION. For example, ("park", null) adds query=park and the default region.
     */
    public boolean setSuggestParam(String loca, String region) {
        if (loca != null && loca.length() != 0) {
            this.addParam(QUERY, loca);
            if (region != null) {
                this.addParam(REGION, region);
            } else {
                this.addParam(REGION, DEFAULT_REGION);
            }
            return true;
        }
        return false;
    }

}
