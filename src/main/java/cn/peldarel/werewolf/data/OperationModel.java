/*
 * Turns one shared GameStatus snapshot into the bindable flags and the text shown in the game's
 * operation area. setGameStatus stores the snapshot and calls notifyChange, so every @Bindable
 * getter is read again. The derived getters rebuild their answer from the snapshot on each call,
 * branching on game.status values 1000 and 202000, seat ids and the spectator flag. They keep the
 * result in a field that is overwritten on the next call. Waiting, locked, muted, skill and
 * vote-button flags are not derived: their setters store the value and notify.
 */
package cn.peldarel.werewolf.data;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import cn.peldarel.common.data.GameStatus;

public class OperationModel extends BaseObservable {

    /**
     * Snapshot the derived getters read; while it is null they fall back to their default answers
     * instead of reading it.
     */
    private GameStatus mGameStatus;
    public String displayText;
    public boolean voteVisible;
    public boolean speaking;
    private boolean videoActive;
    private boolean isWaiting;
    private boolean isLocked;
    private boolean isMuted;
    public boolean startEnabled;
    public boolean speakAllowed;
    private boolean waitingReady;
    private boolean freeSpeakEnabled;
    private boolean playerInGame;
    private boolean skillVisible;
    private boolean voteBtnVisible;

    /**
     * notifyChange, not notifyPropertyChanged, because a new snapshot can change the answer of
     * every derived getter at once.
     */
    public void setGameStatus(GameStatus gameStatus){
        mGameStatus = gameStatus;
        notifyChange();
    }

    @Bindable
    public boolean isPlayerInGame(){
        // True only for a non-spectator (bolSpectator not 1) with a userGame while game.status is
        // 1000.
        if(mGameStatus!=null
                &&mGameStatus.user!=null
                &&mGameStatus.bolSpectator!=1
                &&mGameStatus.user.userWerewolf.userGame!=null
                &&mGameStatus.game.status == 1000){
            playerInGame = true;
        }else{
            playerInGame = false;
        }
        return playerInGame;
    }

    @Bindable
    public boolean isFreeSpeakEnabled(){
        // Default is true when the snapshot is missing or the status is not 1000; in status 1000
        // it is true only when some seat holds the free video (curFreeVideoSeqId not -1), e.g.
        // curFreeVideoSeqId 3 gives true and -1 gives false.
        if(mGameStatus!=null
                &&mGameStatus.user!=null
                &&mGameStatus.user.userWerewolf.userGame!=null
                &&mGameStatus.game.status == 1000){
            if(mGameStatus.curFreeVideoSeqId!=-1){
                freeSpeakEnabled = true;
            }else{
                freeSpeakEnabled = false;
            }
        }else{
            freeSpeakEnabled = true;
        }
        // Runs after the first block so status 202000, which fell into the default-true branch
        // above, is forced back to false.
        if(mGameStatus!=null
                &&mGameStatus.user!=null
                &&mGameStatus.user.userWerewolf.userGame!=null
                &&mGameStatus.game.status == 202000){
            freeSpeakEnabled = false;
        }
        return freeSpeakEnabled;
    }

    @Bindable
    public boolean isVideoActive(){
        // True only in status 202000 while statusData.videoSeqId names a seat (not -1).
        if(mGameStatus!=null&&mGameStatus.user!=null&&mGameStatus.user.userWerewolf.userGame!=null&&mGameStatus.game.status == 202000){
            if(mGameStatus.game.statusData.videoSeqId!=-1){
                videoActive = true;
            }else{
                videoActive = false;
            }
        }else{
            videoActive = false;
        }
        return videoActive;
    }

    @Bindable
    public boolean isWaiting() {
        return isWaiting;
    }

    @Bindable
    public boolean isSpeaking() {
        // Example: status 202000, selfSeqId 4 and videoSeqId 4 for a non-spectator gives true;
        // videoSeqId 5 gives false.
        if(mGameStatus!=null&&mGameStatus.game!=null&&mGameStatus.bolSpectator!=1
                &&mGameStatus.game.statusData.videoSeqId == mGameStatus.game.selfSeqId
                &&mGameStatus.game.status == 202000 ){
            speaking = true;
        }else{
            speaking = false;
        }
        return speaking;
    }

    /**
     * Plain stored flag; only changed through this setter.
     */
    public void setWaiting(boolean waiting) {
        isWaiting = waiting;
        notifyChange();
    }

    @Bindable
    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
        notifyChange();
    }

    public void setSkillVisible(boolean skillVisible) {
        this.skillVisible = skillVisible;
        notifyChange();
    }

    public void setVoteVisible(boolean voteVisible) {
        this.voteVisible = voteVisible;
        notifyChange();
    }

    public void setVoteBtnVisible(boolean voteBtnVisible) {
        this.voteBtnVisible = voteBtnVisible;
        notifyChange();
    }

    public void setMuted(boolean muted) {
        isMuted = muted;
        notifyChange();
    }

    @Bindable
    public boolean isMuted() {
        return isMuted;
    }

    @Bindable
    public boolean isStartEnabled(){
        // A host (isHost 1) gets true only when statusData.isStart is 1 and status is 1000;
        // non-hosts and a missing snapshot always get true.
        if(mGameStatus!=null&&mGameStatus.game!=null&&mGameStatus.user.userWerewolf.isHost==1){
            if(mGameStatus.game.statusData.isStart == 1&&mGameStatus.game.status==1000) {
                startEnabled = true;
            }else{
                startEnabled = false;
            }
        }else{
            startEnabled = true;
        }
        return startEnabled;
    }

    @Bindable
    public boolean isWaitingReady(){
        // Inverted answer: false only for a non-host whose userGame has isReady 1, true in every
        // other case.
        if(mGameStatus!=null&&mGameStatus.game!=null
                &&mGameStatus.user.userWerewolf.isHost!=1
                    &&mGameStatus.user.userWerewolf.userGame!=null
                        &&mGameStatus.user.userWerewolf.userGame.isReady==1){
            waitingReady = false;
        }else{
            waitingReady = true;
        }
        return waitingReady;
    }

    @Bindable
    public boolean isSpeakAllowed() {
        // In status 1000 speaking is blocked only when another seat holds the free video:
        // selfSeqId 2 with curFreeVideoSeqId 5 gives false, while -1 or 2 gives true; outside
        // status 1000 it is false.
        if(mGameStatus!=null&&mGameStatus.game!=null&&mGameStatus.game.status==1000){
            if(mGameStatus.curFreeVideoSeqId!=-1
                    &&(mGameStatus.game.selfSeqId!=mGameStatus.curFreeVideoSeqId)){
                speakAllowed = false;
            }else {
                speakAllowed = true;
            }
        }else{
            speakAllowed = false;
        }
        return speakAllowed;
    }

    @Bindable
    public String getDisplayText(){
        // Title and subtitle joined by a newline; empty text when zroom or game is missing.
        if(mGameStatus!=null&&mGameStatus.zroom!=null&&mGameStatus.game!=null){
            displayText = mGameStatus.zroom.disTextTitle+"\n"+mGameStatus.zroom.disTextSubtitle;
        }else{
            displayText = "";
        }
        return displayText;
    }

    @Bindable
    public boolean isVoteVisible() {
        // Visible in status 1000; the second check then hides it when this non-spectator's own
        // seat holds the free video.
        if(mGameStatus!=null&&mGameStatus.game.status==1000){
            voteVisible = true;
        }else{
            voteVisible = false;
        }
        if(mGameStatus!=null&&mGameStatus.zroom!=null&&mGameStatus.bolSpectator!=1
                &&mGameStatus.curFreeVideoSeqId == mGameStatus.game.selfSeqId){
            voteVisible = false;
        }
        return voteVisible;
    }
}
