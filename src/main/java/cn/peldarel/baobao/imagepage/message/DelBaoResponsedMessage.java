/*
 * Response message whose body is not read; only the base class handling applies.
 */
package cn.peldarel.baobao.imagepage.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

import org.json.JSONObject;

public class DelBaoResponsedMessage extends JsonHttpResponsedMessage {
    public DelBaoResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonObj)
            throws Exception {
    }
}
