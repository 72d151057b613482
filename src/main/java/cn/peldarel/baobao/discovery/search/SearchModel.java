/*
 * Model used only to send suggestion requests. pullSuguest posts command 1019003 with the text as
 * content and sug set to 1. LoadData and cancelLoadData do nothing and return false.
 */
package cn.peldarel.baobao.discovery.search;

import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adp.base.BdBaseModel;
import cn.peldarel.adp.framework.message.HttpMessage;
import cn.peldarel.baobao.stag.data.StagListData;

public class SearchModel extends BdBaseModel{

    @Override
    protected boolean LoadData() {
        return false;
    }

    @Override
    public boolean cancelLoadData() {
        return false;
    }

    public StagListData mData;

    public void pullSuguest(String sug) {
        // Text rejected by StringHelper.checkString sends nothing.
        if (StringHelper.checkString(sug)) {
            HttpMessage msg = new HttpMessage(1019003);
            msg.addParam("content", sug);
            msg.addParam("sug", Integer.valueOf(1));
            sendMessage(msg);
        }
    }
}
