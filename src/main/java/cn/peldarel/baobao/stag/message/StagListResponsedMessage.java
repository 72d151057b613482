/*
 * Turns a JSON HTTP response into a StagListData by reading its "stagList" member and parsing that
 * member's text with BBJsonUtil.
 */
package cn.peldarel.baobao.stag.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.StagListData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

/**
 * 获取角色列表
 */
public class StagListResponsedMessage  extends JsonHttpResponsedMessage<StagListData> {

    public StagListResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonObject) throws Exception {
        // The result goes in the inherited data field. The response is expected to carry a
        // "stagList" member.
        data = BBJsonUtil.fromJson(jsonObject.opt("stagList").toString(), StagListData.class);
    }
}
