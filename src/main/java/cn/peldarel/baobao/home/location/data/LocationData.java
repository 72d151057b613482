/*
 * Water-flow data adding one int, showGroup; the fixed serialVersionUID keeps serialized forms
 * compatible.
 */
package cn.peldarel.baobao.home.location.data;

import cn.peldarel.adk.data.BaseWaterFlowData;

import java.io.Serializable;

public class LocationData extends BaseWaterFlowData implements Serializable {

    private static final long serialVersionUID = 1903388881325663042L;

    public int showGroup;
}
