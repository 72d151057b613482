/*
 * Parses the whole JSON reply, not a nested field, into an FmTopicList and stores it in the
 * inherited data field, typed by the generic argument.
 */
package cn.peldarel.baobao.sync.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.FmTopicList;
import cn.peldarel.devlib.json.JsonParser;

import org.json.JSONObject;

public class SysFmtopiclistMsg extends
        JsonHttpResponsedMessage<FmTopicList> {
    public SysFmtopiclistMsg(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonObject)
            throws Exception {
        data = JsonParser.fromJson(jsonObject.toString(), FmTopicList.class);
    }

}
