package cn.peldarel.adk.base.message;

import org.json.JSONObject;

import cn.peldarel.adk.data.InvalidateData;

/**
 * The answer of sys/invalid: whether the account is no longer valid on this device (invalid > 0).
 */
public class SysInvalidateRsponseMessage extends JsonHttpResponsedMessage<InvalidateData> {

    public SysInvalidateRsponseMessage(int cmd) {
        super(cmd);
    }

    private InvalidateData invalidate;

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject obj) throws Exception {
        invalidate = new InvalidateData(obj == null ? 0 : obj.optInt("invalid"));
    }

    @Override
    public InvalidateData getData() {
        return invalidate;
    }
}
