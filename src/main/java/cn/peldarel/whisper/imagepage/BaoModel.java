/*
 * Holds one WhisperData and flips its baobao state before any response. toggleBaobao updates the
 * local flag and count, then sends command 1005002 when turning on or 1005007 when turning off;
 * ImagePageStatic maps these ids to s/baobao and s/delbaobao. setWhisperData must run first, or
 * the toggle does nothing.
 */
package cn.peldarel.whisper.imagepage;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.BBAccount;

public class BaoModel extends BaseModel {


    private WhisperData whisperData = null;

    /**
     * When the toggle was asked for, as the caller's clock read it.
     */
    private int time = 0;

    public void toggleBaobao(){
        if(whisperData ==null)
            return;
        BBBaseHttpMessage baoMsg = null;
        // A flag of 0 means off. From flag 0, a count of 5 becomes 6 with flag 1. From flag 1, a
        // count of 5 becomes 4, and a count of 0 stays 0 because of the guard below.
        if(whisperData.getHasBaobao()==0){
            baoMsg = new BBBaseHttpMessage(1005002);
            baoMsg.mSocketCmd = 0;
            whisperData.setHasBaobao(1);
            whisperData.setBaobaoNum(whisperData.getBaobaoNum() + 1);
        }else{
            baoMsg = new BBBaseHttpMessage(1005007);
            baoMsg.mSocketCmd = 0;
            whisperData.setHasBaobao(0);
            if(whisperData.getBaobaoNum()>0)
                whisperData.setBaobaoNum(whisperData.getBaobaoNum() - 1);
        }
        baoMsg.addParam("bType",1);
        UserProfileData profile = BBAccount.INSTANCE.getUserProfile();
        if(profile!=null && StringHelper.isNotEmpty(profile.userBase.getNickName())){
            baoMsg.addParam("nicName",profile.userBase.getNickName());
            baoMsg.addParam("wId", whisperData.getWId());

            sendMessage(baoMsg);
        }
    }

    public void setWhisperData(WhisperData whisperData){
        this.whisperData = whisperData;
    }

    public void setTime(int time){
        this.time = time;
    }

}
