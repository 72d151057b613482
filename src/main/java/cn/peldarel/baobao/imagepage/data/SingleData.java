/*
 * Serializable water-flow data type adding nothing to BaseWaterFlowData itself.
 */
package cn.peldarel.baobao.imagepage.data;

import cn.peldarel.adk.data.BaseWaterFlowData;

import java.io.Serializable;

public class SingleData extends BaseWaterFlowData implements Serializable {

    private static final long serialVersionUID = 1L;

}
