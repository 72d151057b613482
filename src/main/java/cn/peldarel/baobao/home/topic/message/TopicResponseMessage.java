/*
 * Decodes the topic list response into TopicListData.
 */
package cn.peldarel.baobao.home.topic.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.TopicListData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class TopicResponseMessage extends JsonHttpResponsedMessage<TopicListData> {

    public TopicResponseMessage(int cmdId) {
        super(cmdId);
    }

    @Override
    public void decodeLogicInBackGround(int opCode, JSONObject xmlJson) throws Exception {
         // Only the topicList field is mapped and the rest of the response is ignored; optString
         // yields an empty string when that field is missing.
         data = BBJsonUtil.fromJson(xmlJson.optString("topicList"), TopicListData.class);
    }
}
