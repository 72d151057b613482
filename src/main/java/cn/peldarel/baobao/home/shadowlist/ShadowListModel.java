/*
 * Builds the 1008006 requests for ShadowListFragment, with the mind type as the request parameter,
 * over a BaseWaterFlowData created in the constructor.
 */
package cn.peldarel.baobao.home.shadowlist;

import cn.peldarel.adk.base.message.BaseWaterFlowMessage;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.baobao.home.shadowlist.message.ShadowCircleRequestMessage;
import cn.peldarel.baobao.waterflow.BaseWaterFlowModel;

public class ShadowListModel extends BaseWaterFlowModel {

    public ShadowListModel(int tag) {
        super(tag);
        data = new BaseWaterFlowData();
    }

    private String mindType="";

    /**
     * Receives whatever ShadowListActivity.getMindType returned, null included, and createMessage
     * passes it on unchanged.
     */
    public void setMindType(String mindType){
        this.mindType = mindType;
    }

    @Override
    public BaseWaterFlowMessage createMessage() {
        ShadowCircleRequestMessage msg = new ShadowCircleRequestMessage(1008006);
        msg.setParam(mindType);
        return msg;
    }

}
