/*
 * Plays mono 16-bit PCM at 44100 Hz through a streaming AudioTrack. A background pipe thread pulls
 * sample buffers from the IAudioPlayerData source and writes them to the track. start() begins
 * playback and launches the thread, stop() halts the track and tells the thread to end, and
 * release() ends the thread and frees the track. The thread sleeps 10 ms whenever there is no data
 * or the track is not playing. It discards buffers while AudioPlayManager reports playback as
 * suspended.
 */
package cn.peldarel.baobao.bbplayer;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import cn.peldarel.adk.voice.AudioPlayManager;

public class AudioPlayer {
    private AudioTrack audioTrack = null;
    private IAudioPlayerData dataSource = null;
    /**
     * The track buffer is the platform minimum for this format plus 10 bytes.
     */
    private int bufferSize = AudioTrack.getMinBufferSize(
            44100, AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT)+10;
    private AudioPipeThread pipeThread = null;

    private int playMode;

    /**
     * A playMode of 1 flushes any queued audio on each start, so stale samples are not played.
     */
    public AudioPlayer(IAudioPlayerData dataSource, int playMode) {
        this.playMode = playMode;
        this.dataSource = dataSource;
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100,
                AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
                bufferSize, AudioTrack.MODE_STREAM);
    }

    public void release() {
        if (pipeThread != null) {
            pipeThread.stopPipe();
            pipeThread = null;
        }
        audioTrack.release();
    }


    public void start() {
        // Skips the whole start if the track is already playing, which stops a second pipe thread
        // from being launched.
        if (audioTrack != null && audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING){
            if(playMode == 1){
                audioTrack.flush();
            }
            try{
                audioTrack.play();
                pipeThread = new AudioPipeThread();
                pipeThread.startPipe();
            }catch (IllegalStateException e){
                e.printStackTrace();
            }

        }

    }

    public void stop() {
        // A failure from the track's stop() is ignored, so the pipe thread is still told to end.
        if (audioTrack != null && audioTrack.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
                try{
                    audioTrack.stop();
                }catch (IllegalStateException e){

                }

                if (pipeThread != null) {
                    pipeThread.stopPipe();
                    pipeThread = null;
                }

        }

    }

    /**
     * Loops until stopPipe clears its flag, feeding each non-empty buffer from the data source to
     * the track.
     */
    private class AudioPipeThread extends Thread {
        private Boolean running = false;

        public AudioPipeThread() {

        }

        public void startPipe() {
            synchronized (running) {
                // The flag is set before the thread starts, so run() does not exit on its first
                // check.
                running = true;
            }
            super.start();
        }

        /**
         * Only clears the flag and does not wait; the thread exits at its next loop check, at most
         * one read or 10 ms sleep later.
         */
        public void stopPipe() {
            synchronized (running) {
                if (running == false) {
                    return;
                }
                running = false;
            }

        }

        @Override
        public void run() {
            short[] buffer = null;

            while (true) {
                synchronized (running) {
                    if (running == false) {
                        return;
                    }
                }
                buffer = dataSource.getAudioDataInPCM16();
                // An empty or null buffer, or a track that is paused or stopped, makes the thread
                // sleep 10 ms and poll again instead of spinning.
                if (buffer == null || buffer.length == 0 || audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                    try {
                        Thread.sleep(10,0);
                    } catch (InterruptedException e) {
                    }
                    continue;
                }
                if (running) {
                    try {
                        // While playback is suspended, the buffer already taken from the source is
                        // dropped rather than queued.
                        if(!AudioPlayManager.INSTANCE.isSuspended())
                            audioTrack.write(buffer, 0, buffer.length);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
