/*
 * Sends stag requests through the message framework. pullSuguest asks for suggestions for a key.
 * setUserInfo stores a new stag or sex in the account manager, then sends both stored values. Sex
 * is sent as 1 only when the stored value equals "男"; any other value, including null, sends 2.
 */
package cn.peldarel.baobao.stag.select;

import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.connection.BBMessageCenterManager;
import cn.peldarel.adp.base.BdBaseModel;
import cn.peldarel.adp.framework.message.HttpMessage;
import cn.peldarel.baobao.stag.data.StagListData;

public class StagModel extends BdBaseModel {

    public StagListData mData;

    /**
     * Loading and cancelling do nothing, and both report false.
     */
    @Override
    protected boolean LoadData() {
        return false;
    }

    @Override
    public boolean cancelLoadData() {
        return false;
    }

    public void pullSuguest(String key) {
        HttpMessage httpMessage = new HttpMessage(1017003);
        httpMessage.addParam("stag", key);
        if ("男".equals(BBAccountMananger.sharedInstance().getUserSex())) {
            httpMessage.addParam("sex", "1");
        } else {
            httpMessage.addParam("sex", "2");
        }
        sendMessage(httpMessage);
    }

    /**
     * A null argument leaves that stored field unchanged. So setStag and setSex each change one
     * field but still send both.
     */
    public void setUserInfo(String stag, String sex) {
        if (stag != null) {
            BBAccountMananger.sharedInstance().setUserSTag(stag);
        }

        if (sex != null) {
            BBAccountMananger.sharedInstance().setUserSex(sex);
        }

        BBBaseHttpMessage httpMessage = new BBBaseHttpMessage(1017001);
        httpMessage.mSocketCmd = 0;
        httpMessage.addParam("stag", BBAccountMananger.sharedInstance().getUserSTag());
        if ("男".equals(BBAccountMananger.sharedInstance().getUserSex())) {
            // Sex goes as an integer here, while pullSuguest sends it as the string "1" or "2".
            httpMessage.addParam("sex", 1);
        } else {
            httpMessage.addParam("sex", 2);
        }

        BBMessageCenterManager.sharedInstance().sendMessage(httpMessage);
    }

    public void setStag(String stag) {
        setUserInfo(stag, null);

    }

    public void setSex(String sex) {
        setUserInfo(null, sex);
    }
}
