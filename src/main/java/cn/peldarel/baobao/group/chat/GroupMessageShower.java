/*
 * Singleton that decides whether an incoming group message should be shown. It returns false while
 * the app is in the background or the screen is off. Otherwise it returns true only for
 * summon-request messages.
 */
package cn.peldarel.baobao.group.chat;

import android.os.Handler;
import android.os.Looper;

import cn.peldarel.adk.base.mananger.ActivityStateManager;
import cn.peldarel.baobao.group.data.GroupData;
import cn.peldarel.baobao.group.data.GroupMsgData;

public class GroupMessageShower {

    private static GroupMessageShower mInstance = null;

    public static GroupMessageShower sharedInstance(){
        if(mInstance==null){
            mInstance = new GroupMessageShower();
        }
        return mInstance;
    }

    private Handler mHandler = null;
    private GroupMessageShower(){
        mHandler = new Handler(Looper.getMainLooper());
    }
    public boolean  showMessage(GroupData data , GroupMsgData msg){
        if(ActivityStateManager.sharedInstance().getIsBackGround()
                || !ActivityStateManager.sharedInstance().getIsScreenOn()){
            return false;
        }
        // Every type other than G_SUMMON_REQ falls through to false.
        switch (msg.mType){
            case GroupMessageConfig.G_SUMMON_REQ:
                return true;
        }
        return false;
    }
}
