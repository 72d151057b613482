/*
 * Plays a room's stream through a VideoMixAudioPlayer bound to the layout's video view and lets
 * callers set a mix volume. setData starts the first sub URL of a RoomData whose z id differs from
 * the current one. Lifecycle calls and stopPlayback forward to the player. Event 1 restarts the
 * current URL, and event 2 reports the first frame to the listener.
 */
package cn.peldarel.baobao.live.player.view;

import android.content.Context;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.bbplayer.Player;
import cn.peldarel.baobao.bbplayer.PlayerListener;
import cn.peldarel.baobao.bbplayer.VideoMixAudioPlayer;
import cn.peldarel.baobao.bbplayer.VideoView;
import cn.peldarel.baobao.live.R;

public class PlayerView extends BaseView<RoomData> implements Player.EventCallback {

    /**
     * hashCode modulo 100 tells instances apart in logs and may be negative.
     */
    private final String logTag = "BBPlayerView:" + PlayerView.this.hashCode() % 100;

    private VideoMixAudioPlayer player = null;
    private String currentUrl = null;

    /**
     * Forwards straight to the player created in the constructor.
     */
    public void setMixVolume(int volume) {
        player.setMixVolume(volume);
    }

    public int getPlayerId() {
        if (null != player) {
            return player.getPlayerId();
        } else {
            return -1;
        }
    }
    public PlayerView(Context context) {
        super(context, R.layout.player_view);

        player = new VideoMixAudioPlayer(2);
        player.setVideoView((VideoView) rootView.findViewById(R.id.video_view));
        player.addEventCallback(this, null);
    }


    public void onDestroy() {
        BdLog.log(logTag, "onDestroy", "");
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
        data = null;
        player.stop();
    }

    @Override
    public void onPlayerEvent(int event, Object parameters) {
        BdLog.log(logTag, "onPlayerEvent", "received player event: " + event);
        switch (event) {
            case 1:
                // Restarts the current URL with 0 instead of the 1 used by setData, then blocks
                // the callback thread for 500 ms.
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
                // The listener is used without a null check, so setPlayerListener must be called
                // before a first frame can arrive.
                playerListener.onFirstFrameArrived(player.getPlayerId());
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
    public void setData(RoomData newRoomData) {
        // newRoomData must be non-null because it is dereferenced here and below. A room with the
        // same z id as the current one keeps playing.
        if (data != null
                && newRoomData.getZId() == data.getZId()) {
            return;
        }

        super.setData(newRoomData);
        // Stop runs on every accepted call, including the first, before anything has played.
        player.stop();

        // Requires at least one sub URL, and only the first is played.
        currentUrl = newRoomData.getSubUrl().getFirst().url;
        player.setDataUrl(currentUrl, 1);
        player.start();

    }

}
