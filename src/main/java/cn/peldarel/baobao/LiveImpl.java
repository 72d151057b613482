/*
 * Implements ILiveService by handing each call to the live module's parts. LiveRouter opens rooms,
 * the LiveMessageManager singleton holds the current room id, PhoneCallRandomActivity is the call
 * screen, and Config.LiveConfig.isLiving is the broadcast flag. A room id of 0 means no current
 * room, and both enterLiveRoom and onShareSuccess check for it before acting.
 */
package cn.peldarel.baobao;

import android.content.Context;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.Config;
import cn.peldarel.baobao.call.PhoneCallRandomActivity;
import cn.peldarel.baobao.live.LiveMessageManager;
import cn.peldarel.baobao.provider.ILiveService;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.baobao.router.LiveRouter;
import cn.peldarel.baobao.sync.SysInit;
import cn.peldarel.devlib.image.BBContextUtil;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

/**
 * The live module's service for the rest of the app ("/live/call"): whether the user is in a live
 * room, the call screens, and the share report of the room being watched.
 */
public final class LiveImpl implements ILiveService {

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void startLive(Context context) {
        // createRoom needs a BaseActivity, so a context that does not resolve to one results in no
        // action.
        if (BBContextUtil.getActivity(context) instanceof BaseActivity) {
            LiveRouter.INSTANCE.createRoom((BaseActivity) BBContextUtil.getActivity(context), 0);
        }
    }

    @Override
    public void stopLive() {
        // Clearing the message manager also clears its room id, which isInLiveRoom and
        // enterLiveRoom read afterwards.
        LiveMessageManager.getInstance().reset();
    }

    @Override
    public void enterLiveRoom(Context context) {
        long roomId = LiveMessageManager.getInstance().getRoomId();
        // 0 stands for no current room, so there is nothing to re-enter.
        if (roomId != 0) {
            LiveRouter.INSTANCE.enterRoom(context, roomId, 0, 0);
        }
    }

    @Override
    public void exitLive(Context context) {
        // Leaving a room and stopping a broadcast share the same reset; the context is not used.
        stopLive();
    }

    @Override
    public void openCallScreen(Context context) {
        // The voice and video variants below open this same screen.
        PhoneCallRandomActivity.startActivity(context);
    }

    @Override
    public void openVoiceCall(Context context) {
        PhoneCallRandomActivity.startActivity(context);
    }

    @Override
    public void openVideoCall(Context context) {
        PhoneCallRandomActivity.startActivity(context);
    }

    /** Reports a share of the room being watched. */
    @Override
    public void onShareSuccess() {
        long roomId = LiveMessageManager.getInstance().getRoomId();
        if (roomId == 0) {
            return;
        }
        // The subscribe call sends the request. Both callbacks are empty, so the result and any
        // error are dropped.
        RetrofitClient.INSTANCE.getRetrofit().create(CommonService.class)
                .zShare(roomId, 0, SysInit.INSTANCE.getDeviceId())
                .subscribe(result -> { }, error -> { });
    }

    @Override
    public boolean isInLive() {
        return Config.LiveConfig.isLiving;
    }

    @Override
    public boolean isInLiveRoom() {
        // True while broadcasting, and also while watching, since a held room id counts as being
        // in a room.
        return Config.LiveConfig.isLiving || LiveMessageManager.getInstance().getRoomId() != 0;
    }
}
