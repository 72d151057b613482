package cn.peldarel.adk.stategy.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

/**
 * The answer to the extended sync (sys/syncext): the server's config sections as SyncextData.
 */
public class SysSyncextResponsedMessage extends JsonHttpResponsedMessage<SyncextData> {

    public SysSyncextResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject json) throws Exception {
        data = BBJsonUtil.fromJson(json.toString(), SyncextData.class);
    }
}
