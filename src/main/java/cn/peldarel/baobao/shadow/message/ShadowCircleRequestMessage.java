/*
 * Request message for fetching a circle, optionally keyed by a tId parameter, that also carries a
 * separate integer id defaulting to 0.
 */
package cn.peldarel.baobao.shadow.message;

import cn.peldarel.baobao.data.BaseWaterFlowMessage;

public class ShadowCircleRequestMessage extends BaseWaterFlowMessage {

	private int uniqueID = 0;
	public ShadowCircleRequestMessage(int cmd) {
		super(cmd);
	}
	
	public ShadowCircleRequestMessage(int cmd,int uniID) {
		super(cmd,uniID);
	}
	
	/**
	 * 设置获取圈子的参数
	 */
	public boolean setParam(String Id){
		
		// A null or empty id adds no tId parameter, yet the method returns true in every case.
		if (Id != null && Id.length()>0) {
			addParam("tId", Id);
		}
		return true;
	}
	
	public void setUniqueID(int id){
		uniqueID = id;
	}
	
	public int getuniqueID(){
		return uniqueID;
	}
}
