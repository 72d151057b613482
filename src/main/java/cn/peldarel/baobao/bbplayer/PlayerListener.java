package cn.peldarel.baobao.bbplayer;

/**
 * Told by a player view when its player has shown the first video frame (player event 2); the id
 * is the one Player.getPlayerId gives.
 */
public interface PlayerListener {
    void onFirstFrameArrived(int playerId);
}
