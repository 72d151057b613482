/*
 * A water-flow data item that also carries the tag information it belongs to.
 */
package cn.peldarel.baobao.stag.data;

import cn.peldarel.baobao.data.BaseWaterFlowData;

public class StagWhisperData extends BaseWaterFlowData {

	public StagInfoData stagInfo;
}
