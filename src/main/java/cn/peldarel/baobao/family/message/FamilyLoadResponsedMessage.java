/*
 * Family load response carrying FamilyChatData, plus a public mCur FamilyMsgData that stays null
 * unless a caller assigns it.
 */
package cn.peldarel.baobao.family.message;

import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.data.FamilyMsgData;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;

public class FamilyLoadResponsedMessage extends CustomResponsedMessage<FamilyChatData> {

    public FamilyLoadResponsedMessage(int cmd) {
        super(cmd);
    }

    public FamilyMsgData mCur;
}
