/*
 * Holds a decoded search result: an array of responses, each able to carry a user, a group or a
 * list of places, tagged with an int result type, plus a count of result types.
 */
package cn.peldarel.baobao.discovery.search.data;

import cn.peldarel.baobao.data.PoiData;
import cn.peldarel.baobao.data.UserInfo;
import cn.peldarel.baobao.group.data.GroupData;

import java.io.Serializable;
import java.util.LinkedList;

public class SearchResultData implements Serializable{
	public int resTypeNum;
	public SearchRsp[] res;
	
	public static class SearchRsp implements Serializable{
		public UserInfo user;
		public GroupData group;
		public LinkedList<PoiData> poiList;
		public int resType;
	}
}
