/*
 * Holds water-flow result data plus an integer showGroup field; the response messages in this
 * package fill it from JSON with Gson.
 */
package cn.peldarel.baobao.discovery.lbssearch.data;

import cn.peldarel.adk.data.BaseWaterFlowData;

public class LocationSearchData extends BaseWaterFlowData {

    private static final long serialVersionUID = 1063925294814454045L;
    public int showGroup;
}
