/*
 * Decodes the topic response. The topicList member is read as a string and mapped by Gson to
 * TopicListData; an absent key leaves getData null.
 */
package cn.peldarel.baobao.discovery.topic.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.TopicListData;

import com.google.gson.Gson;

import org.json.JSONObject;

public class TopicResponseMessage extends JsonHttpResponsedMessage {


    private TopicListData mData=null;

    public TopicResponseMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject json) throws Exception {

        mData=new Gson().fromJson(json.optString
                ("topicList"), TopicListData.class);

    }


    public TopicListData getData(){
        return mData;
    }

}
