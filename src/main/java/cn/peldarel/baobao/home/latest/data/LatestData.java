/*
 * Serializable data type for the latest feed that adds only a fixed serialVersionUID to
 * BaseWaterFlowData.
 */
package cn.peldarel.baobao.home.latest.data;

import cn.peldarel.adk.data.BaseWaterFlowData;

import java.io.Serializable;

public class LatestData extends BaseWaterFlowData implements Serializable {
	private static final long serialVersionUID = -1482683398516883880L;
}
