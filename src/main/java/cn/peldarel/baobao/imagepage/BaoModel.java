/*
 * Toggles the current user's baobao mark on one whisper. It first updates the local WhisperData
 * and the shared exchange count, then sends the add or remove request.
 */
package cn.peldarel.baobao.imagepage;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.baoexchange.ExchangeStategyManager;

public class BaoModel extends BaseModel {

    private WhisperData whisper = null;

    public void setWhisper(WhisperData whisper) {
        this.whisper = whisper;
    }

    public void toggleBaobao() {
        if (whisper == null) {
            return;
        }
        BBBaseHttpMessage message;
        // Only 0 counts as unmarked; any other value takes the removal branch.
        if (whisper.hasBaobao == 0) {
            message = new BBBaseHttpMessage(1005002);
            message.mSocketCmd = 0;
            whisper.hasBaobao = 1;
            whisper.baobaoNum = whisper.baobaoNum + 1;
            ExchangeStategyManager.sharedInstance().increaseCount(1L);
        } else {
            message = new BBBaseHttpMessage(1005007);
            message.mSocketCmd = 0;
            whisper.hasBaobao = 0;
            ExchangeStategyManager.sharedInstance().decreaseCount(1L);
            // The count never goes below zero: when a mark is removed, a baobaoNum of 0 stays 0.
            if (whisper.baobaoNum > 0) {
                whisper.baobaoNum = whisper.baobaoNum - 1;
            }
        }
        String.valueOf(10);
        message.addParam("bType", 1);
        UserProfileData userProfileData = BBAccountMananger.getInstance().getUserProfile();
        // The request is sent only when the profile has a non-empty nickname; the local fields and
        // the exchange count above are changed either way.
        if(userProfileData!=null&&StringHelper.isNotEmpty(userProfileData.userBase.nickName)){
            message.addParam("nicName", userProfileData.userBase.nickName);
            message.addParam("wId",whisper.wId);
            sendMessage(message);
        }

    }
}
