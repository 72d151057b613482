/*
 * Decodes a topic-list HTTP reply by parsing the nested "topicList" field of the JSON body into
 * TopicListData.
 */
package cn.peldarel.whisper.topic.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.TopicListData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class TopicResponseMessage extends JsonHttpResponsedMessage<TopicListData> {
    public TopicResponseMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonObj) throws Exception {
        // Only the topicList field is parsed; every other top-level field of the reply is ignored.
        this.data = BBJsonUtil.fromJson(jsonObj.optString("topicList"), TopicListData.class);
    }
}
