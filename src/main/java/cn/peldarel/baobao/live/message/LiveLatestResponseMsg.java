/*
 * Decodes a room list response into a list id, a room list and optional ad and user lists. It
 * stamps the list id onto every room, so each RoomData carries it. getData returns this room list
 * rather than the inherited data field.
 */
package cn.peldarel.baobao.live.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.AdListData;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.RoomList;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.adp.lib.util.StringUtils;
import cn.peldarel.devlib.json.JsonParser;

import org.json.JSONObject;

public class LiveLatestResponseMsg extends JsonHttpResponsedMessage {

    private String listId;
    private RoomList roomList;
    private AdListData adList;
    private UserList userList;

    public LiveLatestResponseMsg(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject json) throws Exception {
        // A null body leaves every field null, so getData then returns null.
        if (json == null) {
            return;
        }
        listId = json.optString("listId");
        roomList = JsonParser.fromJson(json.optString("roomList"), RoomList.class);
        String adStr = json.optString("adList");
        // Ads and users are parsed only when their key holds a non-empty string; otherwise the
        // field stays null.
        if (StringUtils.isNotEmpty(adStr)) {
            adList = JsonParser.fromJson(adStr, AdListData.class);
        }
        String userStr = json.optString("userList");
        if (StringUtils.isNotEmpty(userStr)) {
            userList = JsonParser.fromJson(userStr, UserList.class);
        }
        if (roomList != null) {
            // Assumes roomList.room is non-null whenever roomList parsed to an object.
            for (RoomData room : roomList.room) {
                room.listId = listId;
            }
        }
    }

    @Override
    public RoomList getData() {
        return roomList;
    }

    public String getListId() {
        return listId;
    }

    public AdListData getAds() {
        return adList;
    }

    public UserList getUserList() {
        return userList;
    }
}
