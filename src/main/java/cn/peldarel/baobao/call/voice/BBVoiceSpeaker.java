/*
 * Runs a two-way voice session on one worker thread that both plays received audio and captures
 * microphone audio for sending. playVoice queues incoming buffers per uid, creating and starting
 * an AudioTrack for each new uid. On each pass the worker drains every queue to its track, then
 * reads the AudioRecord into mOutputBuffer and sends it in AUDIO_LEN chunks through
 * BBCDP_RTPSendData. The recorder and players are shared between callers and the worker, guarded
 * by the instance lock and by mPlayers, and releaseAll frees both. playVoice drops data until
 * startSpeak has run.
 */
package cn.peldarel.baobao.call.voice;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.util.SparseArray;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.ndkadapter.NDKAdapterInterface;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class BBVoiceSpeaker {

	private class SpeakerThread extends Thread {

		@Override
		public void start() {
			releaseAll();
			mRecorder = createRecorder();
			mRecorder.startRecording();
			mOutputBuffer.reset();
			super.start();
		}

		@Override
		public void run() {

			byte[] recordData = new byte[mRecordBufferSize];

			while (isSpeaking) {

				synchronized (mPlayers) {
				for (int i = 0; i < mPlayers.size(); i++) {
					PlayerHolder holder = mPlayers.valueAt(i);

					// Each queue is drained fully on every pass; a buffer whose track is not in
					// the playing state is dropped unplayed.
					while (!holder.mBuffer.isEmpty()) {
						byte[] playData = holder.mBuffer.poll();
						if (playData != null
								&& holder.mAudioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
							BdLog.e("cdp====audioTrack playlen="
									+ playData.length);
							playFrame(holder.mAudioTrack, playData,
									playData.length);
						}
					}
				}
				}

				int status;
				synchronized (BBVoiceSpeaker.this) {
					// releaseAll nulls mRecorder under this same lock, so after interrupt the loop
					// ends here instead of reading a released recorder.
					if (mRecorder == null) {
						break;
					}
					status = mRecorder.read(recordData, 0, mRecordBufferSize);
				}
				if (status > 0) {
					BdLog.e("cdp====audioTrack begin write status=" + status
							+ " outputlen=" + mOutputBuffer.size());
					mOutputBuffer.write(recordData, 0, status);

					BdLog.e("cdp====audioTrack status=" + status + " outputlen="
							+ mOutputBuffer.size());
					// Sends only while more than AUDIO_LEN bytes are buffered. For example, 1000
					// bytes left plus a 640-byte read gives 1640, so one 1280-byte chunk is taken
					// out through writeTo and removeHead and sent, and 360 bytes wait for the next
					// read.
					while (mOutputBuffer.size() > AUDIO_LEN) {
						byte[] recordSendData = new byte[AUDIO_LEN];
						mOutputBuffer.writeTo(recordSendData, AUDIO_LEN);
						mOutputBuffer.removeHead(AUDIO_LEN);

						BdLog.e("cdp====audioTrack outputlen="
								+ mOutputBuffer.size());
						writeToSocket(recordSendData, AUDIO_LEN);
					}
				}
			}

			releaseAll();
		}

		@Override
		public void interrupt() {
			isSpeaking = false;

			// releaseAll takes the instance lock, so it waits for a read in progress before
			// freeing the recorder.
			releaseAll();
			super.interrupt();
		}

	}

	public class AECThread extends Thread {
		private LinkedBlockingQueue<AECHolder> mSendBuffer = null;

		public AECThread() {
			mSendBuffer = new LinkedBlockingQueue<AECHolder>(5);
		}

		// because of the limited send buffer, old frame will be dropped to make
		// enough space
		public void sendFrame(AECHolder aecSrc) {
			// With five frames queued, offer fails, so the oldest is polled off and the new frame
			// takes its place.
			if (!mSendBuffer.offer(aecSrc)) {
				mSendBuffer.poll();
				mSendBuffer.offer(aecSrc);
			}
		}

		public void run() {
			while (isSpeaking) {
				try {
					AECHolder holder = mSendBuffer.take();
					if (holder.playData == null) {
						writeToSocket(holder.recordData,
								holder.recordData.length);
					} else {
						writeToSocket(holder.recordData,
								holder.recordData.length);

					}

				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

		}

		@Override
		public void interrupt() {
			isSpeaking = false;
			super.interrupt();
		}
	}

	public static BBVoiceSpeaker sharedInstance() {
		if (mInstance == null) {
			mInstance = new BBVoiceSpeaker();
		}
		return mInstance;
	}

	private BBVoiceSpeaker() {
		mPlayers = new SparseArray<PlayerHolder>(3);
		mOutputBuffer = new SoundByteArrayOutputStream(AUDIO_LEN);

		mPlayBufferSize = AudioTrack.getMinBufferSize(VoiceConfig.FREQUENCY,
				VoiceConfig.CHANNEL_PLAY, AudioFormat.ENCODING_PCM_16BIT);

		mRecordBufferSize = AudioRecord.getMinBufferSize(
				VoiceConfig.FREQUENCY,
				VoiceConfig.CHANNEL_RECORD,
				AudioFormat.ENCODING_PCM_16BIT);

		// Rounds up to a multiple of FRAME_SAMPLES, e.g. 1300 becomes 1300 + 160 - 20 = 1440; the
		// worker reads up to this many bytes per call.
		if (mRecordBufferSize % VoiceConfig.FRAME_SAMPLES != 0) {
			mRecordBufferSize = mRecordBufferSize + VoiceConfig.FRAME_SAMPLES
					- (mRecordBufferSize % VoiceConfig.FRAME_SAMPLES);
		}
		BdLog.i("audio track======== playBufSize=" + mPlayBufferSize);
		BdLog.i("audio track======== recordBufSize=" + mRecordBufferSize);
	}

	private static class PlayerHolder {
		ConcurrentLinkedQueue<byte[]> mBuffer = new ConcurrentLinkedQueue<byte[]>();

		AudioTrack mAudioTrack = BBVoiceSpeaker.createAudioTrack();

		public void startPlay() {
			mAudioTrack.play();
		}

		public void release() {
			mBuffer.clear();
			mAudioTrack.release();
		}
	}

	private static class AECHolder {
		public byte[] recordData;
		public byte[] playData;
	}

	private static BBVoiceSpeaker mInstance = null;

	private static final int AUDIO_LEN = 1280;

	private SparseArray<PlayerHolder> mPlayers = null;
	private AECThread mAECThread = null;
	private SpeakerThread mThread = null;

	private int isMute = 0;
	private SoundByteArrayOutputStream mOutputBuffer = null;
	/**
	 * Static but set by the constructor, so createAudioTrack and createRecorder depend on
	 * sharedInstance having run first.
	 */
	private static int mPlayBufferSize = 0;
	private static int mRecordBufferSize = 0;
	private AudioRecord mRecorder = null;
	private AudioManager am = (AudioManager) TbadkApplication.getInst()
			.getContext().getSystemService(Context.AUDIO_SERVICE);
	private boolean isSpeaking = false;

	private void playFrame(AudioTrack aTrack, byte[] data, int dataLen) {
		if (aTrack != null
				&& aTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
			aTrack.write(data, 0, dataLen);
		} else {
			BdLog.e("audioTrack is not Ready!!!!!");
		}
	}

	public void playVoice(byte[] data, int dataLen, int uid) {
		if (!isSpeaking) {
			return;
		}
		BdLog.e("cdp====playVoice datalen=" + dataLen);
		PlayerHolder player;
		synchronized (mPlayers) {
		player = mPlayers.get(uid);
		if (player == null) {
			// A new uid gets its own track, started at once, so its data plays on the worker's
			// next pass.
			player = new PlayerHolder();
			player.startPlay();
			mPlayers.put(uid, player);
		}
		}

		// The array itself is queued, so the caller must not reuse it before the worker has played
		// it.
		player.mBuffer.offer(data);
	}

	public void startSpeak() {
		isMute = 0;
		long begin = System.currentTimeMillis();
		// isSpeaking is set only after the old session is stopped, and before start, since both
		// run loops exit as soon as the flag is false.
		stopSpeak();

		isSpeaking = true;

		mThread = new SpeakerThread();
		mThread.start();
	}

	public void stopSpeak() {
		// Clearing the flag first makes both worker loops exit at their next check; join then
		// waits for the speaker thread's final releaseAll.
		isSpeaking = false;
		if (mThread != null) {
			mThread.interrupt();
			try {
				mThread.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			mThread = null;
		}
		if (mAECThread != null) {
			mAECThread.interrupt();
			mAECThread = null;
		}

	}

	public void setIsMute(boolean isMute) {
		if (isMute) {
			this.isMute = 1;
		} else {
			this.isMute = 0;
		}
	}

	private void writeToSocket(byte[] data, int len) {
		NDKAdapterInterface.sharedInstance().BBCDP_RTPSendData(data, len, null,
				this.isMute);
	}

	/**
	 * Takes the instance lock, then mPlayers; the worker takes these two locks one after the other
	 * and never nests them.
	 */
	private synchronized void releaseAll() {
		// clear all the resources

		long begin = System.currentTimeMillis();

		if (mRecorder != null) {
			mRecorder.release();
			mRecorder = null;
		}

		synchronized (mPlayers) {
		for (int i = 0; i < mPlayers.size(); i++) {
			PlayerHolder holder = mPlayers.valueAt(i);
			holder.release();
		}
		mPlayers.clear();
		}
	}

	private static AudioRecord createRecorder() {
		AudioRecord mRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
				VoiceConfig.FREQUENCY, VoiceConfig.CHANNEL_RECORD,
				AudioFormat.ENCODING_PCM_16BIT, mRecordBufferSize);
		return mRecord;
	}

	public static AudioTrack createAudioTrack() {
		AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_VOICE_CALL,
				VoiceConfig.FREQUENCY, VoiceConfig.CHANNEL_PLAY, AudioFormat.ENCODING_PCM_16BIT,
				mPlayBufferSize * 4, AudioTrack.MODE_STREAM);
		return audioTrack;
	}
}
