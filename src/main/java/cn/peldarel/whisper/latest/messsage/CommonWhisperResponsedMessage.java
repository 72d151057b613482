/*
 * Decodes a whisper list response by parsing the JSON into BaseWaterFlowData and filtering its
 * list. getData returns that result, or null before decoding or when parsing yields nothing.
 */
package cn.peldarel.whisper.latest.messsage;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

/**
 * 获取微语列表
 */
public class CommonWhisperResponsedMessage extends JsonHttpResponsedMessage {


    private BaseWaterFlowData mData = null;


    public CommonWhisperResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int type, JSONObject jsonObject) throws Exception {
        mData = BBJsonUtil.fromJson(jsonObject.toString(),BaseWaterFlowData.class);
        // Filtering is skipped when parsing yields no data or no list.
        if(mData!=null && mData.getListData()!=null)
            mData.getListData().filterWhisperList();
    }

    @Override
    public BaseWaterFlowData getData() {
        return mData;
    }

}
