/*
 * Keeps the current ID in memory and mirrors it as JSON in account storage. setID updates both,
 * and sendGenMessage asks the server for a new ID under command 1003004.
 */
package cn.peldarel.baobao.personal.baobaoid;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adp.framework.message.HttpMessage;

import com.google.gson.Gson;

public class BaobaoIDModel extends BaseModel{

	private BaobaoID mID=null;
	
	public BaobaoIDModel(){
		String sData=BBAccountMananger.sharedInstance().getUserBaobaoID();
		// Any parse failure is swallowed, so mID can stay null after construction and callers of
		// getID must check for that.
		try {
			mID=new Gson().fromJson(sData, BaobaoID.class);
		} catch (Exception e) {
			// unreadable stored data leaves the ID unset
		}
	}
	
	public BaobaoID getID(){
		return mID;
	}
	
	public void setID(BaobaoID ID){
		String sData = new Gson().toJson(ID);
		BBAccountMananger.sharedInstance().setUserBaobaoID(sData);
		mID=ID;
	}
	
	public void sendGenMessage(){
		HttpMessage msg=new HttpMessage(1003004);
		sendMessage(msg);
	}
}
