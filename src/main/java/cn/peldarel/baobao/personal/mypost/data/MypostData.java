/*
 * Serializable page of post data that adds a stag list to the fields inherited from
 * BaseWaterFlowData; Gson fills it from the whole response body.
 */
package cn.peldarel.baobao.personal.mypost.data;

import cn.peldarel.baobao.data.BaseWaterFlowData;
import cn.peldarel.baobao.stag.data.StagListData;

import java.io.Serializable;

public class MypostData extends BaseWaterFlowData implements Serializable {

	private static final long serialVersionUID = -7548849272222468323L;

	public StagListData stagList = null;
}
