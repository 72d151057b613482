/*
 * Decodes an AMR-NB file to 16-bit PCM with Amrnb and plays it through an AudioTrack on its own
 * thread, posting BdAudioPlayResult codes to the given Handler. run first reads and decodes the
 * whole file into a list of 160-sample frames, then writes those frames to the track while the
 * shared state stays PLAYING. stop sets that state to STOPPED from another thread, which ends
 * either loop, and calls release. run also calls release at its end, so release takes a lock and
 * tolerates a null track.
 */
package cn.peldarel.adp.lib.voice;

import android.media.AudioTrack;
import android.os.Handler;

import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.adp.lib.util.BdLog;

import com.baidu.adp.lib.voice.Amrnb;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class BdAudioPlayerRunnable implements Runnable {
    /**
     * Static and volatile, so it is shared by all instances and seen across the caller's thread
     * and the playback thread.
     */
    private static volatile int mPlayingState;
    /**
     * Lock that keeps release from freeing the track while the playback loop is writing one frame
     * to it.
     */
    private static final Object mutext = new Object();
    private AudioTrack mAudioTrack;
    /**
     * Payload byte counts that follow the one-byte frame header, indexed by its 4-bit frame type.
     * Types 9 to 15 map to 0, so those frames read no payload.
     */
    private short[] mAmrBlockSize = new short[]{(short) 12, (short) 13, (short) 15, (short) 17, (short) 19, (short) 20, (short) 26, (short) 31, (short) 5, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0};
    private Amrnb mAmrnb;
    private Handler mHandler;
    private String mPlayFileName;

    public BdAudioPlayerRunnable(Handler handler) {
        this.mHandler = handler;
        try {
            this.mAmrnb = new Amrnb();
            if (this.mAmrnb == null && this.mHandler != null) {
                this.mHandler.sendMessage(this.mHandler.obtainMessage(BdAudioPlayResult.NEW_AMR_FAILED));
            }
        } catch (Exception e) {
            if (this.mHandler != null) {
                this.mHandler.sendMessage(this.mHandler.obtainMessage(BdAudioPlayResult.NEW_AMR_FAILED));
            }
        }
    }

    private void init() {
        // 8000 Hz, legacy mono channel config (2) and 16-bit PCM (2).
        int mBufferSize = AudioTrack.getMinBufferSize(8000, 2, 2);
        // Eight times the minimum, capped at 4096 bytes: a minimum of 320 gives 2560, and a
        // minimum of 1024 gives 4096.
        mBufferSize = Math.min(mBufferSize * 8, 4096);
        // Stream type 3 is the music stream and mode 1 is streaming, so PCM is fed with write
        // calls.
        this.mAudioTrack = new AudioTrack(3, 8000, 2, 2, mBufferSize, 1);
        mPlayingState = BdAudioPlayState.PLAY_STATE_INIT;
    }

    public void release() {
        synchronized (mutext) {
            if (this.mAudioTrack != null) {
                try {
                    // Stopping a track that never played can throw, and the empty catch lets
                    // release still null the field.
                    this.mAudioTrack.stop();
                    this.mAudioTrack.release();
                } catch (Exception e) {
                }
                this.mAudioTrack = null;
            }
            if (this.mHandler != null) {
                // SUCC is posted on every release, including after an error code. The handler has
                // already cleared the callback by then, so only the first code reaches the caller.
                this.mHandler.sendMessage(this.mHandler.obtainMessage(BdAudioPlayResult.SUCC));
            }
        }
        mPlayingState = BdAudioPlayState.PLAY_STATE_IDLE;
    }

    public void run() {
        // -19 is the urgent-audio thread priority.
        android.os.Process.setThreadPriority(-19);
        if (this.mAmrnb == null) {
            if (this.mHandler != null) {
                this.mHandler.sendMessage(this.mHandler.obtainMessage(BdAudioPlayResult.NEW_AMR_FAILED));
            }
            return;
        }
        File file = BdFileHelper.getFile(null, this.mPlayFileName);
        // A null or missing file posts FILE_NOT_EXIST and returns before any track is created.
        if (file == null || !file.exists()) {
            if (this.mHandler != null) {
                this.mHandler.sendMessage(this.mHandler.obtainMessage(BdAudioPlayResult.FILE_NOT_EXIST));
            }
        } else {
            FileInputStream fileInput = null;
            init();
            // State 0 means the AudioTrack failed to initialize. This path posts UNINITIALIZED and
            // does not call release.
            if (this.mAudioTrack.getState() == 0) {
                if (this.mHandler != null) {
                    this.mHandler.sendMessage(this.mHandler.obtainMessage(BdAudioPlayResult.UNINITIALIZED));
                }
            } else {
                this.mAudioTrack.play();
                // The state must be PLAYING for both loops below to run.
                mPlayingState = BdAudioPlayState.PLAY_STATE_PLAYING;
                try {
                    List<short[]> bufferlist = new ArrayList();
                    fileInput = new FileInputStream(file);
                    Boolean isFirst = Boolean.valueOf(true);
                    byte[] buffer = new byte[32];
                    this.mAmrnb.decoderInit();
                    while (mPlayingState == BdAudioPlayState.PLAY_STATE_PLAYING) {
                        if (isFirst.booleanValue()) {
                            // AMR file header "#!AMR\n"
                            if (fileInput.read(buffer, 0, 6) != 6) {
                                break;
                            } else if (buffer[0] != (byte) 35 || buffer[1] != (byte) 33 || buffer[2] != (byte) 65 || buffer[3] != (byte) 77 || buffer[4] != (byte) 82 || buffer[5] != (byte) 10) {
                                break;
                            } else {
                                isFirst = Boolean.valueOf(false);
                            }
                        }
                        // Reads the frame header byte; end of file ends decoding normally.
                        if (fileInput.read(buffer, 0, 1) <= 0) {
                            break;
                        }
                        // The frame type is taken from bits 3 to 6. For header 0x3C, (60 >> 3) &
                        // 15 = 7, so a 31-byte payload follows.
                        int nFT = (buffer[0] >> 3) & 15;
                        int nFrameSize = this.mAmrBlockSize[nFT];
                        // The payload is stored after the header at offset 1, so the largest frame
                        // (1 + 31 bytes) fits the 32-byte buffer. A truncated frame ends decoding,
                        // and the frames already decoded still play.
                        if (fileInput.read(buffer, 1, nFrameSize) != nFrameSize) {
                            break;
                        }
                        // Each decoded frame holds 160 samples, which is 20 ms at 8 kHz.
                        short[] pcm = new short[160];
                        this.mAmrnb.decoderDecode(buffer, pcm);
                        bufferlist.add(pcm);
                    }
                    fileInput.close();
                    this.mAmrnb.decoderDeinit();
                    if (bufferlist.size() > 0) {
                        // Frames are written head first and removed as they go. The loop ends
                        // early once stop changes the state.
                        while (bufferlist.size() > 0 && mPlayingState == BdAudioPlayState.PLAY_STATE_PLAYING) {
                            synchronized (mutext) {
                                // Play state 3 means playing. If release has nulled or stopped the
                                // track, the frame is dropped but still removed so the loop
                                // advances. The lock is held for one write at a time.
                                if (this.mAudioTrack != null && this.mAudioTrack.getPlayState() == 3) {
                                    this.mAudioTrack.write((short[]) bufferlist.get(0), 0, ((short[]) bufferlist.get(0)).length);
                                }
                                bufferlist.remove(0);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception posts PLAY_FAILED; the SUCC from the release below is then
                    // ignored by the handler.
                    if (this.mHandler != null) {
                        this.mHandler.sendMessage(this.mHandler.obtainMessage(BdAudioPlayResult.PLAY_FAILED));
                    }
                    if (fileInput != null) {
                        try {
                            fileInput.close();
                        } catch (Exception e2) {
                            BdLog.e(e2.getMessage());
                        }
                    }
                }
                // Every path past the uninitialized check ends here, so the track is released and
                // the state returns to IDLE.
                mPlayingState = BdAudioPlayState.PLAY_STATE_STOPPED;
                release();
            }
        }
    }

    public void setPlayFileName(String fileName) {
        this.mPlayFileName = fileName;
    }

    public void stop() {
        // Called from another thread; the flag ends whichever loop run is in, and release frees
        // the track under the lock.
        mPlayingState = BdAudioPlayState.PLAY_STATE_STOPPED;
        release();
    }
}
