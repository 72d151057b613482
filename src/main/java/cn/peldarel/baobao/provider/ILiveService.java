/*
 * Declares the live service that ARouter looks up as an IProvider. It covers starting, stopping,
 * entering and leaving live sessions, opening call screens, and asking whether the app is live or
 * in a room.
 */
package cn.peldarel.baobao.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 直播接口
 */
public interface ILiveService extends IProvider {
    /**
     * 开始直播
     */
    void startLive(Context context);

    /**
     * 停止直播
     */
    void stopLive();

    /**
     * 进入直播间
     */
    void enterLiveRoom(Context context);

    /**
     * 退出直播
     */
    void exitLive(Context context);

    void openCallScreen(Context context);

    void openVoiceCall(Context context);

    void openVideoCall(Context context);

    void onShareSuccess();

    boolean isInLive();

    boolean isInLiveRoom();
}
