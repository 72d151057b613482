/*
 * Custom message carrying FamilyChatData, with a public load mode that starts at 0; the
 * no-argument constructor uses a fixed command id, while the other takes the caller's.
 */
package cn.peldarel.baobao.family.message;

import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adp.framework.message.CustomMessage;

public class FamilyLoadRequestMessage extends CustomMessage<FamilyChatData> {

    public int mLoadMode = 0;

    public FamilyLoadRequestMessage() {
        super(2021000);
    }

    public FamilyLoadRequestMessage(int cmd) {
        super(cmd);
    }

}
