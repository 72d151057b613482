/*
 * Serializable water-flow data type with no fields beyond BaseWaterFlowData.
 */
package cn.peldarel.baobao.imagepage.data;

import cn.peldarel.adk.data.BaseWaterFlowData;

import java.io.Serializable;

public class ImagePageData extends BaseWaterFlowData implements Serializable {
    private static final long serialVersionUID = -5823181570382709510L;
}
