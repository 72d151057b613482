/*
 * Water-flow request message; both constructors hand the command code, plus an optional tag, to
 * the base class.
 */
package cn.peldarel.baobao.home.latesthot.message;

import cn.peldarel.baobao.data.BaseWaterFlowMessage;

public class LatestHotRequestMessage extends BaseWaterFlowMessage {

    public LatestHotRequestMessage(int cmd) {
        super(cmd);
    }

    public LatestHotRequestMessage(int cmd, int tag) {
        super(cmd, tag);
    }

}
