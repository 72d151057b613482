/*
 * Decodes a response whose chat member holds a serialized ChatData, parsed from its string form
 * and exposed through getData.
 */
package cn.peldarel.baobao.chat.msg.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.devlib.json.JsonParser;

import org.json.JSONObject;

public class SayHelloResponsedMessage extends JsonHttpResponsedMessage {

    public SayHelloResponsedMessage(int cmd) {
        super(cmd);
    }

    /**
     * Null until decodeLogicInBackGround runs.
     */
    private ChatData mData;

    @Override
    public ChatData getData() {
        return mData;
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonObj) throws Exception {
        // optString hands the parser the member as text whether it was stored as an object or a
        // string.
        mData = JsonParser.fromJson(jsonObj.
            optString("chat"), ChatData.class);
    }
}
