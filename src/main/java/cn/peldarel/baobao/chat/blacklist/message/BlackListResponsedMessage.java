/*
 * Decodes a blacklist response by taking the JSON object's chatList member and parsing its text
 * into a ChatList, which getData returns.
 */
package cn.peldarel.baobao.chat.blacklist.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.ChatList;
import cn.peldarel.devlib.json.JsonParser;

import org.json.JSONObject;

public class BlackListResponsedMessage extends JsonHttpResponsedMessage {

    public BlackListResponsedMessage(int cmd) {
        super(cmd);
    }

    /**
     * Stays null until decodeLogicInBackGround has run.
     */
    private ChatList mData;

    @Override
    public ChatList getData() {
        return mData;
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonObj) throws Exception {
        // opt returns null when chatList is absent, so toString would throw and the exception
        // leaves this method.
        mData = JsonParser.fromJson(jsonObj.opt("chatList").toString(), ChatList.class);
    }
}
