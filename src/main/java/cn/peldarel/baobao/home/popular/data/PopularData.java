/*
 * Makes the shared water-flow data type Serializable under its own class, adding no fields or
 * methods.
 */
package cn.peldarel.baobao.home.popular.data;

import cn.peldarel.baobao.data.BaseWaterFlowData;

import java.io.Serializable;

public class PopularData extends BaseWaterFlowData implements Serializable{

	private static final long serialVersionUID = -6442268803923151822L;

}
