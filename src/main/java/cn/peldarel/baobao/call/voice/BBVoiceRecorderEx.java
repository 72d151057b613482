/*
 * Captures microphone audio as 16-bit mono PCM through one AudioRecord held by the shared
 * instance, and hands it on one frame at a time. The constructor sizes the record buffer and
 * registers a listener that fires every FRAME_SAMPLES frames. Each callback reads one frame,
 * reports a fixed record delay, passes the frame to BBD_Audio_Process and sends it with the
 * current mute flag. startRecord and stopRecord only start and stop the same AudioRecord, so the
 * listener stays registered across sessions.
 */
package cn.peldarel.baobao.call.voice;

import android.media.AudioRecord;
import android.media.MediaRecorder;

import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.ndkadapter.NDKAdapterInterface;
import cn.peldarel.baobao.ndkadapter.NDKDeviceInterface;

public class BBVoiceRecorderEx {

	private static BBVoiceRecorderEx mInstance = null;

	private AudioRecord mRecord;

	private int mBufferSize = 0;

	private int mFramePeriod = 0;

	private int mFrameSize = 0;

	private byte[] buffer;

	private boolean isRecording = false;

	private int isMute = 0;

	private BBVoiceRecorderEx() {
		if(mRecord!=null) mRecord.stop();
		if (mRecord == null) {
			// 获得建立AudioRecord的最小的BufferSize
			mBufferSize = AudioRecord.getMinBufferSize(VoiceConfig.FREQUENCY,
					VoiceConfig.CHANNEL_RECORD, 2);
			if (mBufferSize % VoiceConfig.FRAME_SAMPLES != 0) {
				// Rounds up to a whole number of FRAME_BYTES plus two extra frames, e.g. 1300
				// gives 1300 + 320 - 20 + 640 = 2240, which is seven frames.
				mBufferSize = mBufferSize + VoiceConfig.FRAME_BYTES
						- (mBufferSize % VoiceConfig.FRAME_BYTES)
						+ 2 * VoiceConfig.FRAME_BYTES;
			}
			mRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
					VoiceConfig.FREQUENCY, VoiceConfig.CHANNEL_RECORD, 2, mBufferSize);

		}
		mFramePeriod = VoiceConfig.FRAME_SAMPLES;
		mFrameSize = VoiceConfig.FRAME_BYTES;
		buffer = new byte[mFrameSize];
		mRecord.setRecordPositionUpdateListener(updateListener);
		// At 16 kHz a period of 160 frames means one callback every 10 ms.
		mRecord.setPositionNotificationPeriod(mFramePeriod);
	}

	public static BBVoiceRecorderEx sharedInstance() {
		if (mInstance == null) {
			mInstance = new BBVoiceRecorderEx();
		}
		return mInstance;
	}

	private AudioRecord.OnRecordPositionUpdateListener updateListener = new AudioRecord.OnRecordPositionUpdateListener() {

		@Override
		public void onPeriodicNotification(AudioRecord recorder) {
			mRecord.read(buffer, 0, buffer.length);
			long time = System.currentTimeMillis();
			byte[] tmp = new byte[VoiceConfig.FRAME_BYTES];
			// buffer holds exactly one frame, so num is 1 and bufferedPlaySamples always comes out
			// as 40.
			int num = buffer.length / VoiceConfig.FRAME_BYTES;
			for (int i = 0; i < num; i++) {
				for (int j = 0; j < VoiceConfig.FRAME_BYTES; j++) {
					tmp[j] = buffer[i * VoiceConfig.FRAME_BYTES + j];
				}
				int bufferedPlaySamples = (((num - 1 - i) * VoiceConfig.FRAME_SAMPLES
						+ 40));
				 NDKDeviceInterface.sharedInstance().BBD_Audio_RecordDelay(
				 bufferedPlaySamples);			
				 NDKDeviceInterface.sharedInstance().BBD_Audio_Process(tmp,
				 320);
				 NDKAdapterInterface.sharedInstance().BBCDP_RTPSendData(tmp,
				 320, null, isMute);
				BdLog.e("AudioJavaRecord "+"time:"+time+" s:"+bufferedPlaySamples);
			}
		}

		@Override
		public void onMarkerReached(AudioRecord recorder) {
		}
	};

	public int startRecord() {
		// Stops any running capture first, so calling startRecord twice restarts the same
		// recorder.
		stopRecord();
		isMute = 0;
		isRecording = true;
		mRecord.startRecording();
		return 0;
	}

	public void stopRecord() {
		if (mRecord != null) mRecord.stop();
		isRecording = false;
	}

	/**
	 * Stored as 1 or 0 because the send call takes the flag as an int; it is read again for every
	 * frame sent.
	 */
	public void setIsMute(boolean isMute) {
		if (isMute) {
			this.isMute = 1;
		} else {
			this.isMute = 0;
		}
	}
}
