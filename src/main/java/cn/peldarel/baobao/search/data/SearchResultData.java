/*
 * Serializable holder for a decoded search reply: a count of result types plus an array of
 * entries. Each entry carries a resType and fields for a user, group, family chat or list of
 * PoiData.
 */
package cn.peldarel.baobao.search.data;

import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.adk.data.PoiData;
import cn.peldarel.adk.data.UserProfileData;

import java.io.Serializable;
import java.util.LinkedList;

public class SearchResultData implements Serializable{


    public int resTypeNum;
    public SearchRsp[] res;

    public static class SearchRsp implements Serializable{

        public int resType;
        public UserProfileData user;
        public GroupChatData group;
        public FamilyChatData family;
        public LinkedList<PoiData> poiList;
    }
}
