/*
 * Groups the three sections of the strategy reply.
 */
package cn.peldarel.baobao.strategy.data;

import java.io.Serializable;

public class StategyData implements Serializable {
	private static final long serialVersionUID = 2155165124792875311L;
	/**
	 * Each section starts non-null, so a reply that omits one still yields default values.
	 */
	public StategyConfigData conf = new StategyConfigData();
	public StategyTelConfigData telConf=new StategyTelConfigData();
	public GiftList giftList = new GiftList();
}
