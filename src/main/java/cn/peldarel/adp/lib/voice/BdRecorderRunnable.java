/*
 * Records 8 kHz mono 16-bit PCM with AudioRecord on its own thread, collects it in 160-sample
 * frames, optionally passes them through BdSoundGate, then encodes each frame with Amrnb and
 * writes an AMR file. start must be called first to set the file name, sound type and an idle
 * state. stop only sets the volatile state to STOPPED, which run checks between setup steps and in
 * its read loop. A stop before capture begins yields TOO_SHORT. Otherwise the handler gets volume
 * updates during capture, then SUCC with the duration, TIME_OUT, or an error code.
 */
package cn.peldarel.adp.lib.voice;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Message;

import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.adp.lib.util.BdLog;

import com.baidu.adp.lib.voice.Amrnb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BdRecorderRunnable implements Runnable {
    /**
     * Set just before the audio device is opened; it is the base for both the timeout check and
     * the reported duration.
     */
    private long mBeginTime;
    private FileOutputStream mFileOutputStream;
    private Handler mHandler;
    private long mRecordDuration;
    /**
     * Written by the caller's thread in start and stop and by the recording thread in run.
     */
    private volatile int mRecordingState = 0;
    private String mSaveFileName;
    /**
     * Values above zero enable BdSoundGate; the default of -1 skips it.
     */
    private int mSoundType;
    private Amrnb mAmrnb;

    public BdRecorderRunnable(Handler handler) {
        this.mHandler = handler;
        try {
            // A failure here posts NEW_AMR_FAILED, and run checks for a null mAmrnb again.
            this.mAmrnb = new Amrnb();
            if (this.mAmrnb == null && this.mHandler != null) {
                this.mHandler.sendMessage(this.mHandler.obtainMessage(BdRecordingResult.NEW_AMR_FAILED));
            }
        } catch (Exception e) {
            if (this.mHandler != null) {
                this.mHandler.sendMessage(this.mHandler.obtainMessage(BdRecordingResult.NEW_AMR_FAILED));
            }
        }
    }

    public void run() {
        // -19 is the urgent-audio thread priority.
        android.os.Process.setThreadPriority(-19);
        if (this.mAmrnb == null) {
            if (this.mHandler != null) {
                this.mHandler.sendMessage(this.mHandler.obtainMessage(BdRecordingResult.NEW_AMR_FAILED));
            }
        } else if (this.mRecordingState == BdRecordingState.RECORDING_STATE_STOPPED) {
            if (this.mHandler != null) {
                this.mHandler.sendMessage(this.mHandler.obtainMessage(BdRecordingResult.TOO_SHORT));
            }
            this.mRecordingState = 0;
        } else {
            // With a null or empty name, no file is opened here.
            if (this.mSaveFileName != null && this.mSaveFileName.length() > 0) {
                try {
                    File file = BdFileHelper.createFile(null, this.mSaveFileName);
                    if (file == null) {
                        if (this.mHandler != null) {
                            // Code 1 is FILE_CREATE_FAILED.
                            this.mHandler.sendMessage(this.mHandler.obtainMessage(1));
                        }
                        return;
                    }
                    this.mFileOutputStream = new FileOutputStream(file);
                } catch (Exception e) {
                    BdLog.e(e.getMessage());
                    closeFileStream();
                    if (this.mHandler != null) {
                        this.mHandler.sendMessage(this.mHandler.obtainMessage(1));
                    }
                    this.mRecordingState = 0;
                    return;
                }
            }
            this.mBeginTime = System.currentTimeMillis();
            // Checked again after the file is opened, so a stop during file creation closes the
            // file before any device is touched.
            if (this.mRecordingState == BdRecordingState.RECORDING_STATE_STOPPED) {
                if (this.mHandler != null) {
                    this.mHandler.sendMessage(this.mHandler.obtainMessage(BdRecordingResult.TOO_SHORT));
                }
                closeFileStream();
                this.mRecordingState = 0;
            } else {
                // 8000 Hz, legacy mono config (2) and 16-bit PCM (2). The buffer is eight times
                // the minimum, capped at 4096 bytes.
                int recBufferSize = AudioRecord.getMinBufferSize(8000, 2, 2);
                int newBufferSize = Math.min(recBufferSize * 8, 4096);
                // Audio source 1 is the microphone.
                AudioRecord audioRecorder = new AudioRecord(1, 8000, 2, 2, newBufferSize);
                List<short[]> bufferlist = new ArrayList();
                short[] buffer = null;
                int recOff = 0;
                boolean isTimeOut = false;
                if (audioRecorder.getState() == 0) {
                    // retry with the plain minimum buffer size
                    audioRecorder.release();
                    audioRecorder = null;
                    try {
                        audioRecorder = new AudioRecord(1, 8000, 2, 2, recBufferSize);
                    } catch (Exception e3) {
                    }
                }
                // Both attempts failed. If the retry threw, audioRecorder is null, and the
                // exception from release is absorbed by the empty catch.
                if (audioRecorder == null || audioRecorder.getState() == 0) {
                    try {
                        audioRecorder.release();
                    } catch (Exception e4) {
                    }
                    if (this.mHandler != null) {
                        this.mHandler.sendMessage(this.mHandler.obtainMessage(BdRecordingResult.UNINITIALIZED));
                    }
                    closeFileStream();
                    this.mRecordingState = 0;
                    return;
                } else if (this.mRecordingState == BdRecordingState.RECORDING_STATE_STOPPED) {
                    try {
                        audioRecorder.release();
                    } catch (Exception e5) {
                    }
                    if (this.mHandler != null) {
                        this.mHandler.sendMessage(this.mHandler.obtainMessage(BdRecordingResult.TOO_SHORT));
                    }
                    closeFileStream();
                    this.mRecordingState = 0;
                    return;
                } else {
                    audioRecorder.startRecording();
                    // A stop between startRecording and the loop stops and frees the device before
                    // any frame is kept.
                    if (this.mRecordingState == BdRecordingState.RECORDING_STATE_STOPPED) {
                        try {
                            audioRecorder.stop();
                            audioRecorder.release();
                        } catch (Exception e6) {
                        }
                        if (this.mHandler != null) {
                            this.mHandler.sendMessage(this.mHandler.obtainMessage(BdRecordingResult.TOO_SHORT));
                        }
                        closeFileStream();
                        this.mRecordingState = 0;
                        return;
                    }
                    this.mRecordingState = BdRecordingState.RECORDING_STATE_RECORDING;
                    while (this.mRecordingState == BdRecordingState.RECORDING_STATE_RECORDING) {
                        // A new array is allocated only after the previous full one was handed to
                        // the list, so each list entry is a distinct frame.
                        if (buffer == null) {
                            buffer = new short[160];
                            recOff = 0;
                        }
                        short[] recordBuffer = buffer;
                        // Partial reads are allowed, and the next iteration continues filling at
                        // recOff until 160 samples are in place.
                        int ret = audioRecorder.read(recordBuffer, recOff, 160 - recOff);
                        if (ret > 0) {
                            long sum = 0;
                            // The sum of squares covers the whole 160-sample array, including
                            // slots not yet filled in this frame. Each square fits in an int,
                            // since 32768 squared is 2^30.
                            for (short s : buffer) {
                                sum += s * s;
                            }
                            if (this.mHandler != null) {
                                Message msg = this.mHandler.obtainMessage(BdRecordingResult.INSTANT_VOLUME);
                                // The mean square is divided by 100000 and then halved, because
                                // the shift binds after the division. All samples at 10000 give
                                // 1e8 / 100000 = 1000, then 500, and the loop below reduces that
                                // to 50. All samples at 3000 give 90, then 45.
                                int vol = Math.abs((int) (((float) sum) / ((float) ret)) / 100000 >> 1);
                                while (vol > 100) {
                                    vol = (int) (((double) vol) / 10.0d);
                                }
                                msg.arg1 = vol;
                                this.mHandler.sendMessage(msg);
                            }
                        }
                        // A negative result is an AudioRecord error and ends capture; a zero
                        // result just loops again.
                        if (ret < 0) {
                            break;
                        }
                        recOff += ret;
                        if (recOff == 160) {
                            bufferlist.add(buffer);
                            buffer = null;
                        }
                        // The limit comes from BdRecordingConfig and can be set through init. A
                        // timeout still encodes and saves the audio, but reports TIME_OUT instead
                        // of SUCC.
                        if (System.currentTimeMillis() - this.mBeginTime > BdRecordingConfig.RECORDING_MAX_DURATION) {
                            isTimeOut = true;
                            break;
                        }
                    }
                    // The last partial frame is padded with silence so the encoder always gets 160
                    // samples; with recOff at 100, 60 zeros are added.
                    if (buffer != null) {
                        while (recOff < 160) {
                            buffer[recOff] = (short) 0;
                            recOff++;
                        }
                        bufferlist.add(buffer);
                    }
                    audioRecorder.stop();
                    audioRecorder.release();
                    this.mRecordingState = BdRecordingState.RECORDING_STATE_STOPPED;
                    // The duration includes device setup, since mBeginTime was taken before the
                    // recorder was created.
                    this.mRecordDuration = System.currentTimeMillis() - this.mBeginTime;
                    try {
                        // Without an open stream, the captured audio is discarded and code 1 is
                        // posted.
                        if (this.mFileOutputStream == null) {
                            if (this.mHandler != null) {
                                this.mHandler.sendMessage(this.mHandler.obtainMessage(1));
                            }
                            this.mRecordingState = 0;
                            return;
                        }
                        // An IOException from writing the header closes the file and posts code 3
                        // (WRITE_AMR_HEADER_FAILED).
                        BdFileHelper.writeAmrFileHeader(this.mFileOutputStream);
                    } catch (IOException e8) {
                        closeFileStream();
                        if (this.mHandler != null) {
                            this.mHandler.sendMessage(this.mHandler.obtainMessage(3));
                        }
                        this.mRecordingState = 0;
                        return;
                    }
                    // Sound types above zero hand the whole frame list to BdSoundGate before
                    // encoding.
                    if (this.mSoundType > 0) {
                        BdSoundGate.getInstance().init(1600, this.mSoundType);
                        BdSoundGate.getInstance().throughMono(bufferlist);
                        BdSoundGate.getInstance().release();
                    }
                    this.mAmrnb.encoderInit();
                    // Every frame is encoded in mode 2 and removed from the head of the list. A
                    // failed write ends encoding and posts code 3.
                    while (bufferlist.size() > 0) {
                        byte[] outBuffer = new byte[32];
                        int totalSize = this.mAmrnb.encoderEncode(2, (short[]) bufferlist.get(0), outBuffer);
                        bufferlist.remove(0);
                        try {
                            this.mFileOutputStream.write(outBuffer, 0, totalSize);
                        } catch (IOException e7) {
                            closeFileStream();
                            this.mAmrnb.encoderDeinit();
                            if (this.mHandler != null) {
                                this.mHandler.sendMessage(this.mHandler.obtainMessage(3));
                            }
                            this.mRecordingState = 0;
                            return;
                        }
                    }
                    // A failed close posts code 2 but still goes on to post the final result
                    // below.
                    if (!closeFileStream() && this.mHandler != null) {
                        this.mHandler.sendMessage(this.mHandler.obtainMessage(2));
                    }
                    this.mAmrnb.encoderDeinit();
                    this.mRecordingState = 0;
                    if (this.mHandler != null) {
                        Message msg2;
                        if (isTimeOut) {
                            // TIME_OUT carries no duration in arg1.
                            msg2 = this.mHandler.obtainMessage(BdRecordingResult.TIME_OUT);
                            this.mHandler.sendMessage(msg2);
                            return;
                        }
                        msg2 = this.mHandler.obtainMessage(BdRecordingResult.SUCC);
                        // Milliseconds narrowed to int.
                        msg2.arg1 = (int) this.mRecordDuration;
                        this.mHandler.sendMessage(msg2);
                    }
                }
            }
        }
    }

    /**
     * Returns true when there is no stream or it closes; returns false only if close throws. The
     * field is not cleared.
     */
    private boolean closeFileStream() {
        if (this.mFileOutputStream != null) {
            try {
                this.mFileOutputStream.close();
            } catch (IOException e) {
                BdLog.e(e.getMessage());
                return false;
            }
        }
        return true;
    }

    public boolean start(String savefileName) {
        return start(savefileName, -1);
    }

    /**
     * Resets the state to idle so a run after an earlier stop does not stop at once. This must be
     * called before the thread runs.
     */
    public boolean start(String savefileName, int soundType) {
        this.mRecordingState = 0;
        this.mSaveFileName = savefileName;
        this.mSoundType = soundType;
        return true;
    }

    public void stop() {
        // Only sets the flag. run notices it at its next check, and the device is stopped after
        // the read loop exits.
        this.mRecordingState = BdRecordingState.RECORDING_STATE_STOPPED;
    }

    /**
     * The value is compared against differences of currentTimeMillis, so it is in milliseconds;
     * 60000 limits recordings to one minute. It is global for all recorders.
     */
    public static void init(int recordTimeoutDuration) {
        BdRecordingConfig.RECORDING_MAX_DURATION = recordTimeoutDuration;
    }
}
