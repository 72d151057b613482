/*
 * Decodes an HTTP JSON response into CoinData: the whole body is mapped with BBJsonUtil, and
 * getData returns that object, which is null until decodeLogicInBackGround has run.
 */
package cn.peldarel.baobao.mall;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.CoinData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class CoinListResMessage extends JsonHttpResponsedMessage {

    private CoinData mData;

    public CoinListResMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int statusCode, JSONObject json)
            throws Exception {
        mData = BBJsonUtil.fromJson(json.toString(), CoinData.class);
    }

    @Override
    public CoinData getData() {
        return mData;
    }

}
