/*
 * Builds and sends the punch card requests. Each method puts one command id in a
 * BBBaseHttpMessage, or in a CacheCustomMessage for cache reads, and fills in its parameters. It
 * then hands the message to BBMessageCenterManager or to the model's own sendMessage. The HTTP ids
 * match the tasks that PunchStatic registers, so responses come back to listeners registered for
 * those ids. The list methods take an optional PunchListData whose page key and value choose the
 * page.
 */
package cn.peldarel.baobao.punchcard;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.base.message.CacheCustomMessage;
import cn.peldarel.adk.core.connection.BBMessageCenterManager;
import cn.peldarel.adp.lib.safe.JavaTypesHelper;
import cn.peldarel.baobao.punchcard.data.PunchData;
import cn.peldarel.baobao.punchcard.data.PunchListData;
import cn.peldarel.baobao.punchcard.data.PunchTempListData;
import cn.peldarel.baobao.punchcard.data.PunchTemplate;

public class PunchModel extends BaseModel {

	public PunchModel() {
		super();
	}

	/**
	 * Each HTTP method also sets a socket command next to its HTTP command id, and returns what
	 * BBMessageCenterManager.sendMessage reports.
	 */
	public boolean getPuchTemplete(){
		BBBaseHttpMessage msg = new BBBaseHttpMessage(1027001);
		msg.mSocketCmd = 1704;
		return BBMessageCenterManager.sharedInstance().sendMessage(msg);
	}
	
	public boolean getPuchList(PunchListData listData){
		BBBaseHttpMessage msg = new BBBaseHttpMessage(1027000);
		msg.mSocketCmd = 1702;
		// The list data is attached as the extra even when it is null; only a non-null one adds
		// the page parameter.
		msg.setExtra(listData);
		if(listData!=null){
			msg.addParam(listData.pageKey, listData.pageValue);
		}
		return BBMessageCenterManager.sharedInstance().sendMessage(msg);
	}
	
	/**
	 * temp must be non-null because every template field is read from it; the caller's text goes
	 * out as content, while the template's own msg goes out as msg.
	 */
	public boolean addPunch(PunchTemplate temp,String msg, String picKey,int width,int height){
		BBBaseHttpMessage m = new BBBaseHttpMessage(1027004);
		m.mSocketCmd = 1700;
		m.addParam("templateId", temp.templateId);
		m.addParam("iconKey",temp.iconKey);
		m.addParam("title", temp.title);
		m.addParam("action", temp.action);
		m.addParam("msg", temp.msg);
		m.addParam("picKey", picKey);
		m.addParam("width", width);
		m.addParam("height", height);
		m.addParam("duration", temp.duration);
		m.addParam("content", msg);
		return BBMessageCenterManager.sharedInstance().sendMessage(m);
	}
	
	public boolean replyPunch(PunchData punch){
		BBBaseHttpMessage msg = new BBBaseHttpMessage(1027003);
		msg.mSocketCmd = 1703;
		msg.addParam(PunchConfig.PID, punch.pId);
		msg.addParam(PunchConfig.CID, punch.cId);
		return BBMessageCenterManager.sharedInstance().sendMessage(msg);
	}
	
	public boolean delPunch(PunchData punch){
		BBBaseHttpMessage msg = new BBBaseHttpMessage(1027002);
		msg.mSocketCmd = 1701;
		msg.addParam(PunchConfig.PID, punch.pId);
		return BBMessageCenterManager.sharedInstance().sendMessage(msg);
	}
	
	/**
	 * Cache reads use the model's own sendMessage and always return true; mClass and mKey name the
	 * class to load and its PunchCardConfig key.
	 */
	public boolean getPunchTempCache(){
		CacheCustomMessage msg = new CacheCustomMessage(2007007);
		msg.mClass = PunchTempListData.class;
		msg.mKey = PunchCardConfig.PUNCH_TEMP_CACHE;
		sendMessage(msg);
		return true;
	}
	
	public boolean getPunchListCache(){
		CacheCustomMessage msg = new CacheCustomMessage(2007007);
		msg.mClass = PunchListData.class;
		msg.mKey = PunchCardConfig.PUNCH_LIST_CACHE;
		sendMessage(msg);
		return true;
	}
	
	public boolean getPunchProfile(String cId, PunchListData listData){
		BBBaseHttpMessage msg = new BBBaseHttpMessage(1027005);
		// A cId that fails to parse falls back to -1, and any negative value returns false without
		// sending; for example "42" sends cId 42L, and "abc" returns false.
		long mCId = JavaTypesHelper.toLong(cId, -1);
		if(mCId<0){
			return false;
		}
		msg.addParam("cId", mCId);
		if(listData!=null){
			msg.addParam(listData.pageKey, listData.pageValue);
		}
		sendMessage(msg);
		return true;
	}
	
}
