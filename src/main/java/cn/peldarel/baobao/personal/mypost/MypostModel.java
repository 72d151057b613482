/*
 * Gives the base water-flow model a request for command 1003002, the command MypostFragment's
 * listener handles; the tag goes to the base.
 */
package cn.peldarel.baobao.personal.mypost;

import cn.peldarel.adk.base.message.BaseWaterFlowMessage;
import cn.peldarel.baobao.message.MypostRequestMessage;
import cn.peldarel.baobao.waterflow.BaseWaterFlowModel;

public class MypostModel extends BaseWaterFlowModel {

    public MypostModel(int tag) {
        super(tag);
    }

    @Override
    public BaseWaterFlowMessage createMessage() {
        return new MypostRequestMessage(1003002);
    }
}
