/*
 * Response message that maps the whole JSON reply onto a CoinData object when decoded; getData
 * returns that object and is null before decoding has run.
 */
package cn.peldarel.baobao.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.CoinData;
import cn.peldarel.adp.lib.util.JsonHelper;

import org.json.JSONObject;

public class CoinListResMessage extends JsonHttpResponsedMessage {
    public CoinListResMessage(int cmd) {
        super(cmd);
    }

    private CoinData mData;

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject data) throws Exception {
        mData = JsonHelper.fromJson(data.toString(), CoinData.class);
    }

    public CoinData getData() {
        return mData;
    }
}
