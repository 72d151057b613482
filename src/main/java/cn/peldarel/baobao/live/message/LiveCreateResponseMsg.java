/*
 * Decodes the live-creation response. The full body goes into LiveCreateData as the inherited
 * data, and the nested room and share objects plus several top-level fields are kept separately
 * behind getters. After decoding, the top-level watchId is copied into the room, so callers
 * holding only RoomData still see it.
 */
package cn.peldarel.baobao.live.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.LiveCreateData;
import cn.peldarel.adk.data.LiveShareData;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.devlib.json.JsonParser;

import org.json.JSONObject;

public class LiveCreateResponseMsg extends JsonHttpResponsedMessage<LiveCreateData>{

    private RoomData room;
    private LiveShareData share;
    private String watchId;
    private int bolDisplayInviteCodeLink;
    private int bolLimit;
    private String inviteCodeUrl;

    public int rtcEnable;
    public String rtcId;
    public String rtcGroup;
    public String rtcPlace;

    public LiveCreateResponseMsg(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject json) throws Exception {
        data = JsonParser.fromJson(json.toString(), LiveCreateData.class);
        // Room and share are parsed from their own keys as JSON text, separately from the
        // full-body parse into data above.
        room = JsonParser.fromJson(json.optString("room"), RoomData.class);
        share = JsonParser.fromJson(json.optString("share"), LiveShareData.class);
        watchId = json.optString("watchId");
        // optInt yields 0 when the key is missing or not numeric.
        bolDisplayInviteCodeLink = json.optInt("bolDisplayInviteCodeLink");
        inviteCodeUrl = json.optString("inviteCodeUrl");
        // The watchId copy happens only when the room parsed to a non-null object.
        if (room != null) {
            room.watchId=watchId;
        }
    }

    public RoomData getRoomData() {
        return room;
    }

    public LiveShareData getShareData() {
        return share;
    }

    public String getWatchId(){
        return watchId;
    }

    public int getBolDisplayInviteCodeLink() {
        return bolDisplayInviteCodeLink;
    }

    public String getInviteCodeUrl() {
        return inviteCodeUrl;
    }
}
