/*
 * Parses the whole response body into a ZpkToplist kept in its own field, which shadows the
 * inherited data, and returns it from getData; it is null before decoding.
 */
package cn.peldarel.baobao.live.pk;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.ZpkToplist;
import cn.peldarel.devlib.json.JsonParser;

import org.json.JSONObject;

public class ZpkToplistResponseMsg extends JsonHttpResponsedMessage {

    private ZpkToplist data;

    public ZpkToplistResponseMsg(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int i, JSONObject jsonObject) throws Exception {
        data = JsonParser.fromJson(jsonObject.toString(), ZpkToplist.class);
    }

    @Override
    public ZpkToplist getData() {
        return data;
    }
}
