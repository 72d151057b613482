// Stand-in for the legacy WeChat SDK (libammsdk): com.tencent.mm.sdk.modelmsg.SendMessageToWX (share answer).
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseResp;

public final class SendMessageToWX {
    private SendMessageToWX() {
    }

    public static class Resp extends BaseResp {
    }
}
