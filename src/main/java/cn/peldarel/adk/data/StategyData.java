/*
 * Serializable top-level strategy data. conf, telConf and giftList are created with defaults,
 * while medal starts null.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class StategyData implements Serializable {

    private static final long serialVersionUID = 2155165124792875311L;

    public StategyConfigData conf = new StategyConfigData();

    public StategyTelConfigData telConf = new StategyTelConfigData();

    public GiftList giftList = new GiftList();

    public MedalData medal;
}
