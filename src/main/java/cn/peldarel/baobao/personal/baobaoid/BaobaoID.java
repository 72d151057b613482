/*
 * Holds a server-issued ID with its generation time and lifetime, and says whether it is still
 * usable.
 */
package cn.peldarel.baobao.personal.baobaoid;

import cn.peldarel.adk.core.util.TimeHelper;

import java.io.Serializable;

public class BaobaoID implements Serializable{

	public long bbId;
	public long genTime;
	public long remainTime;
	
	public boolean isValid(){
		// A zero bbId counts as unset, and remainTime is in seconds, so it is scaled to
		// milliseconds before being compared.
		if(bbId!=0 && genTime+remainTime*1000>=TimeHelper.getServerTimeMillis()){
			return true;
		}
		return false;
	}
}
