/*
 * Serializable BaseWaterFlowData extended with a remindNum count, which RemindResponsedMessage
 * fills through Gson.
 */
package cn.peldarel.baobao.personal.remind.data;

import cn.peldarel.baobao.data.BaseWaterFlowData;

import java.io.Serializable;

public class RemindData extends BaseWaterFlowData implements Serializable {

	private static final long serialVersionUID = 8609611046799242293L;
	
	public int remindNum;
	

}
