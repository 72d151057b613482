/*
 * Concrete waterfall data type for this list, which Gson and serialization can build and store.
 */
package cn.peldarel.baobao.personal.mybao.data;

import cn.peldarel.baobao.data.BaseWaterFlowData;

import java.io.Serializable;

public class MybaoData extends BaseWaterFlowData implements Serializable{

	private static final long serialVersionUID = 4424205026875877274L;
}
