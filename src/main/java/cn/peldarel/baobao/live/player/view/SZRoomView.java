/*
 * Plays one entry of an SZRoomList, chosen by userIndex, through a VideoPlayer drawn on a
 * translucent surface view that is visible only for the master. setData picks the entry at
 * userIndex and skips lists that are too short, entries with the current sz id, and entries
 * without sub URLs. It then plays the chosen entry's first sub URL. Lifecycle calls forward to the
 * player. Event 1 restarts the current URL, and event 2 reports the first frame to an optional
 * listener.
 */
package cn.peldarel.baobao.live.player.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.SZRoomList;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.bbplayer.Player;
import cn.peldarel.baobao.bbplayer.PlayerListener;
import cn.peldarel.baobao.bbplayer.VideoPlayer;
import cn.peldarel.baobao.bbplayer.VideoView;
import cn.peldarel.baobao.live.R;

public class SZRoomView extends BaseView<SZRoomList> implements Player.EventCallback {

    private Player player = null;
    private String currentUrl = null;
    public int playerId = -1;
    private VideoView videoView;
    /**
     * The sz id of the entry now playing, or -1 before any entry plays. It is compared only while
     * data is set.
     */
    private long currentSzId=-1;
    /**
     * Index into szroomList. setUserIndex changes it without reloading, so the new index takes
     * effect on the next setData.
     */
    private int userIndex = 0;

    public SZRoomView(Context context, int userIndex, boolean isMaster) {
        super(context, R.layout.player_sroom_view);
        this.userIndex = userIndex;
        videoView = rootView.findViewById(R.id.video_view);
        // For a non-master view the surface stays hidden, though the player is still attached to
        // it below.
        videoView.setVisibility(isMaster ? View.VISIBLE : View.GONE);
        //noinspection ResourceType
        videoView.setZOrderMediaOverlay(true);//put the surfaceview to top
        videoView.getHolder().setFormat(PixelFormat.TRANSLUCENT);

        // The second argument is false here, where PKRoomView passes its isAudioEnable flag.
        player = new VideoPlayer(2, false);
        playerId = player.getPlayerId();
        player.setVideoView(videoView);
        player.addEventCallback(this, null);
    }

    public void setUserIndex(int userIndex){
        this.userIndex=userIndex;
    }

    public int getPlayerId3() {
        if (null != player) {
            return player.getPlayerId();
        } else {
            return -1;
        }
    }

    public void onDestroy() {
        BdLog.log("PlayerView", "onDestroy", "");
        player.release();
    }

    public void onPause() {
        BdLog.log("PlayerView", "onPause", "");
        player.pause();
    }

    public void onResume() {
        BdLog.log("PlayerView", "onResume", "");
        player.resume();
    }

    @Override
    public void onPlayerEvent(int event, Object parameters) {
        BdLog.log("PlayerView", "onPlayerEvent", "received player event: " + event);
        switch (event) {
            case 1:
                player.stop();
                player.setDataUrl(currentUrl, 0);
                player.start();
                try {
                    Thread.sleep(500, 0);
                } catch (InterruptedException e) {
                    BdLog.log("PlayerView", "onPlayerEvent", "sleep exception on event: " + event);
                }
                break;
            // The listener is optional, and the id reported is the one copied at construction.
            case 2:
                if (null != playerListener)
                    playerListener.onFirstFrameArrived(playerId);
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
    public void setData(SZRoomList newRoomData) {
        BdLog.log("PlayerView", "setData", "" + newRoomData);
        // For example, userIndex 2 with a list of 2 entries clears data and returns, leaving
        // playback as it is.
        if (newRoomData == null || newRoomData.szroomList==null ||newRoomData.szroomList.size()<=userIndex) {
            super.setData((SZRoomList) null);
            return;
        }
        // The same sz id as the entry last started means no restart.
        if (data != null
                && currentSzId==newRoomData.szroomList.get(userIndex).szId) {
            return;
        }
        // An entry without sub URLs returns before currentSzId or data change, so the previous
        // stream keeps playing.
        if (newRoomData.szroomList.get(userIndex).subUrl.isEmpty()) {
            return;
        }
        // Recorded before the switch so that a repeat call with this id is skipped.
        currentSzId=newRoomData.szroomList.get(userIndex).szId;
        // The previous stream is stopped only while data is set.
        if (data != null) {
            player.stop();
        }

        super.setData(newRoomData);
        // Only the first sub URL of the chosen entry is played; an empty list is ignored above.
        currentUrl = newRoomData.szroomList.get(userIndex).subUrl.getFirst().url;
        // Starts with 1, while the restart in onPlayerEvent uses 0.
        player.setDataUrl(currentUrl, 1);
        player.start();

    }
}
