/*
 * Shows one PK stream in a translucent surface view placed over other media surfaces, driven by a
 * VideoPlayer created in the constructor. setData plays the first sub URL of a new PkInfo and
 * skips calls that repeat the current PK id. stopPlayback clears the data and stops the player.
 * Lifecycle calls forward to the player, and player events either restart the current URL (event
 * 1) or report the first frame to an optional listener (event 2).
 */
package cn.peldarel.baobao.live.player.view;

import android.content.Context;
import android.graphics.PixelFormat;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.PkInfo;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.bbplayer.Player;
import cn.peldarel.baobao.bbplayer.PlayerListener;
import cn.peldarel.baobao.bbplayer.VideoPlayer;
import cn.peldarel.baobao.bbplayer.VideoView;
import cn.peldarel.baobao.live.R;

public class PKRoomView extends BaseView<PkInfo> implements Player.EventCallback {

    /**
     * hashCode modulo 100 tells instances apart in logs, and the result can be negative because
     * hashCode can be.
     */
    private final String logTag = "PlayerView:" + PKRoomView.this.hashCode() % 100;

    private VideoView videoView;
    private Player player = null;
    private String currentUrl = null;

    /**
     * Copied from the player once in the constructor. getPlayerId2 asks the player each time and
     * returns -1 only if player is null.
     */
    public int playerId = -1;

    public int getPlayerId2() {
        if (null != player) {
            return player.getPlayerId();
        } else {
            return -1;
        }
    }

    public PKRoomView(Context context, boolean isAudioEnable) {
        super(context, R.layout.player_pkroom_view);

        videoView = rootView.findViewById(R.id.video_view);
        //noinspection ResourceType
        videoView.setZOrderMediaOverlay(true);//put the surfaceview to top
        videoView.getHolder().setFormat(PixelFormat.TRANSLUCENT);

        // The player is created once per view and never replaced, so every later method uses it
        // without a null check.
        player = new VideoPlayer(2, isAudioEnable);
        playerId = player.getPlayerId();
        player.setVideoView(videoView);
        player.addEventCallback(this, null);
    }


    public void onDestroy() {
        BdLog.log(logTag, "onDestroy", "");
        // Nothing in this view recreates the player after release.
        player.release();
    }

    public void onPause() {
        BdLog.log(logTag, "onPause", "");
        player.pause();
    }

    public void onResume() {
        BdLog.log(logTag, "onResume", "");
        player.resume();
    }

    public void stopPlayback() {
        // Clearing data makes the next setData treat any PkInfo as new, even one with the same id.
        data = null;
        player.stop();
    }

    @Override
    public void onPlayerEvent(int event, Object parameters) {
        BdLog.log(logTag, "onPlayerEvent", "received player event: " + event);
        switch (event) {
            // Event 1 stops and restarts the current URL, passing 0 where setData passes 1, then
            // blocks the calling thread for 500 ms.
            case 1:
                player.stop();
                player.setDataUrl(currentUrl, 0);
                player.start();
                try {
                    Thread.sleep(500, 0);
                } catch (InterruptedException e) {
                    BdLog.log(logTag, "onPlayerEvent", "sleep exception on event: " + event);
                }
                break;
            case 2:
                if (null != playerListener) {
                    playerListener.onFirstFrameArrived(playerId);
                }
                break;
            default:
                break;
        }
    }


    private PlayerListener playerListener;

    public void setPlayerListener(PlayerListener listener) {
        this.playerListener = listener;
    }

    @Override
    public void setData(PkInfo newPkInfo) {
        BdLog.log(logTag, "setData", "" + newPkInfo);
        // A null PkInfo only clears data and leaves playback as it is.
        if (newPkInfo == null) {
            super.setData((PkInfo) null);
            return;
        }
        // For example, if the current id is 7, a new id of 7 returns here, while a new id of 8
        // falls through and switches streams.
        if (data != null
                && data.getPkId() == newPkInfo.getPkId()) {
            return;
        }

        // After stopPlayback, data is null but currentUrl is still set, so the stop still runs.
        if (data != null || currentUrl != null) {
            player.stop();
        }

        super.setData(newPkInfo);
        // Requires at least one sub URL, and only the first one is played.
        currentUrl = newPkInfo.getSubUrl().getFirst().url;
        player.setDataUrl(currentUrl, 1);
        player.start();

    }

}
