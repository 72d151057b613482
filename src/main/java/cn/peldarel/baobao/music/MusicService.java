/*
 * Plays one track at a time in a single looping MediaPlayer, driven by start intents that carry
 * the track and a command code. Code 1 reloads the player from a source chosen by track type, then
 * starts it. Code 2 pauses or resumes and broadcasts the track's new isPlaying flag, with the
 * duration, on the action the list activity listens for. A type 3 track, or an intent without
 * extras, stops the service; onDestroy stops and releases the player.
 */
package cn.peldarel.baobao.music;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.IBinder;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.data.MusicData;

import java.io.File;

public class MusicService extends Service {

    private MediaPlayer mediaPlayer;
    private MusicData currentMusic;
    private int duration;
    private int msgType;

    private void togglePlayback(){
        Intent intent = new Intent("android.intent.action.ACTION_UPDATE_INFO");
        duration = mediaPlayer.getDuration();
        intent.putExtra("duration",duration);
        // Chooses by the player's real state, not the flag carried in the intent, and then sets
        // the broadcast track's flag to match.
        if (mediaPlayer!=null&&mediaPlayer.isPlaying()) {
            currentMusic.isPlaying=false;
            intent.putExtra("music",currentMusic);
            mediaPlayer.pause();
        } else{
            currentMusic.isPlaying=true;
            intent.putExtra("music",currentMusic);
            mediaPlayer.start();
        }
        sendBroadcast(intent);
    }

    private void prepareAndPlay(int currentTime) {
        try {

            // reset returns the player to idle, so a new source can be set even while another
            // track is playing.
            mediaPlayer.reset();
            if(currentMusic.type==2){
                String music = "music/rec"+currentMusic.musicId+".mp3";
                AssetFileDescriptor afd = getAssets().openFd(music);
                mediaPlayer.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
                afd.close();
            }else if(currentMusic.type==1){
                String path = MusicHelper.getLocalPath(currentMusic);
                mediaPlayer.setDataSource(path);
            }else if(currentMusic.type==0){
                File dir = TbadkApplication.getInstance().getCacheDir();
                File musicFile = new File(dir,MusicHelper.getMusicFileName(currentMusic));
                if(musicFile.exists()) {
                    mediaPlayer.setDataSource(musicFile.getAbsolutePath());
                }else{
                    mediaPlayer.setDataSource(currentMusic.downloadUrl);
                    MusicManager.getInstance().downloadMusic(currentMusic,null);
                }
            }

            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.setOnPreparedListener(new PreparedListener(currentTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int i = super.onStartCommand(intent, flags, startId);
        // A null intent, as on a system restart, or missing extras stops the service.
        if(intent==null|| intent.getExtras()==null){
            stopSelf();
        }else{
            currentMusic = (MusicData) intent.getExtras().getSerializable("data");
            // If no command is given, it defaults to 1, which loads and plays the track.
            msgType = intent.getExtras().getInt("MSG",1);
            // Type 3 is checked before the command, so selecting it stops the service whatever the
            // code.
            if(currentMusic.type==3){
                stopSelf();
            }else if(msgType == 1){
                prepareAndPlay(0);
            } else if (msgType == 2) {
                togglePlayback();

            }
        }

        return i;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Starts playback once the player is ready and seeks to the stored offset if it is positive;
     * prepareAndPlay always passes 0, so no seek happens.
     */
    private final class PreparedListener implements
            MediaPlayer.OnPreparedListener {
        private int currentTime;

        public PreparedListener(int currentTime) {
            this.currentTime = currentTime;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            mediaPlayer.start();
            if (currentTime > 0) {
                mediaPlayer.seekTo(currentTime);
            }
        }

    }
}
