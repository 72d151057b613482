/*
 * Parses the whole response body into a ZpkList kept in its own field, which shadows the inherited
 * data, and returns it from getData; it is null before decoding.
 */
package cn.peldarel.baobao.live.pk;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.ZpkList;
import cn.peldarel.devlib.json.JsonParser;

import org.json.JSONObject;

public class ZpkListResponseMsg extends JsonHttpResponsedMessage {

    private ZpkList data;

    public ZpkListResponseMsg(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int i, JSONObject jsonObject) throws Exception {
        data = JsonParser.fromJson(jsonObject.toString(), ZpkList.class);
    }

    @Override
    public ZpkList getData() {
        return data;
    }
}
