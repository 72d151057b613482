/*
 * Plays received call audio without recording. A worker thread pulls 320-byte frames from
 * BBCDP_RTPGetData and writes them to a 16 kHz mono AudioTrack on the voice-call stream. It passes
 * frames that have already played to BBD_Audio_Analysis and then sets a track delay of 40.
 * startPlay replaces any running thread, and stopPlay clears the thread's flag and interrupts it.
 * The thread then stops and releases the track and resets the audio mode itself.
 */
package cn.peldarel.baobao.call.voice;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.ndkadapter.NDKAdapterInterface;
import cn.peldarel.baobao.ndkadapter.NDKDeviceInterface;

import java.util.ArrayList;

public class BBVoicePlayer {

	public interface OnVolChangedListener {
		void onVolChanged(int mVolume);
	}

	private static BBVoicePlayer mInstance = null;
	private boolean isPlaying = false;

	/**
	 * The play thread reads this on each pass; while it is true, the thread sleeps 50 ms instead
	 * of fetching audio.
	 */
	private boolean isBackground = false;

	public void startPlay() {
		stopPlay();

		isPlaying = true;
		mPlayThread = new PlayThread();
		mPlayThread.start();
	}

	public static BBVoicePlayer sharedInstance() {
		if (mInstance == null) {
			mInstance = new BBVoicePlayer();
		}

		return mInstance;
	}

	private BBVoicePlayer() {

	}

	public void stopPlay() {

		isPlaying = false;
		if (mPlayThread != null) {

			mPlayThread.interrupt();
			mPlayThread = null;
		}
	}

	private PlayThread mPlayThread = null;

	public void setBackgroundFlag(boolean back) {
	}

	private class PlayThread extends Thread {

		/**
		 * This is separate from the outer isPlaying field; run polls this volatile one and
		 * interrupt clears it.
		 */
		private volatile boolean isPlaying = false;
		private AudioTrack audioTrack = null;
		private int mBufferSize = 0;

		AudioManager am = null;

		/**
		 * Holds copies of written frames. mTrackBufLen is the track buffer size in 320-byte
		 * frames, and addTrackData clears the list once it reaches mTrackBufLen + 40.
		 */
		private ArrayList<byte[]> mTrackHistory = new ArrayList<byte[]>();
		private int mTrackBufLen = 0;

		private void initTrackData() {
			mTrackHistory.clear();
			mTrackBufLen = mBufferSize / 320;
		}

		// 获取已经缓存的数据
		private int getTrackDataNum(int num) {
			// Counts the cached frames beyond those still queued in the track, with no margin; for
			// example, 8 cached with 5 queued gives 3.
			int result = mTrackHistory.size() - num;
			if (result < 0) {
				result = 0;
			}

			return result;
		}

		// 获取一帧缓存数据
		private byte[] getTrackData() {
			byte[] result = mTrackHistory.remove(0);
			return result;
		}

		// 添加数据到播放列表
		private void addTrackData(byte[] buf) {
			if (mTrackHistory.size() >= (mTrackBufLen + 40)) {
				BdLog.e("AudioJavaErr track_data too long:"
								+ mTrackHistory.size());
				mTrackHistory.clear();
			}

			mTrackHistory.add(buf);
		}

		public void init() {

			createAudioTrack();

			initTrackData();
		}

		@Override
		public void start() {

			init();
			
			audioTrack.play();

			isPlaying = true;
			
			super.start();
		}

		@Override
		public void run() {

			int _playPosition = 0;
			int _bufferedPlaySamples = 0;
			byte[] data = new byte[320];

			while (isPlaying) {

				try {
					// 后台时暂停处理
					if (isBackground) {

						try {
							Thread.sleep(50);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}

						continue;
					}

					int ret = NDKAdapterInterface.sharedInstance().BBCDP_RTPGetData(data, data.length, null, 0);
					// No frame is ready, so the 3 ms sleep keeps this loop from spinning.
					if (ret <=0) {
						try {
							Thread.sleep(3);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}

						continue;
					}
					// 1个采样为2个字节

					int write_data = audioTrack.write(data, 0, data.length);
					addTrackData(data.clone());

					// The head position is in samples, and a backwards jump resets the baseline.
					// Played samples are subtracted and written ones added (bytes >> 1), so 320
					// bytes adds 160.
					int position = audioTrack.getPlaybackHeadPosition();
					if (position < _playPosition) {
						_playPosition = 0;
					}
					int diffSamples = position - _playPosition;
					_bufferedPlaySamples -= diffSamples;

					_playPosition = position;
					
					_bufferedPlaySamples += (write_data >> 1);
					int playFrameNum = (_bufferedPlaySamples / 160);
					//在获取缓存中数据
					playFrameNum = getTrackDataNum(playFrameNum);

					long time_ms = System.currentTimeMillis();

					// 发送每帧分析数据
					for (int i = 0; i < playFrameNum; i++) {
						byte[] ana_data = getTrackData();

						if (ana_data != null) {
                            NDKDeviceInterface.sharedInstance().BBD_Audio_Analysis(
                                    ana_data, ana_data.length);
						}
					}

					 NDKDeviceInterface.sharedInstance().BBD_Audio_TrackDelay(40);

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
			// Cleanup runs here on the play thread after interrupt clears the flag. An interrupt
			// during a sleep is caught, and the loop then sees the cleared flag.
			audioTrack.stop();
			audioTrack.release();
			audioTrack = null;
			am.setMode(AudioManager.MODE_NORMAL);
		}

		/* 中断播放线程 */
		@Override
		public void interrupt() {
			isPlaying = false;
			super.interrupt();
		}

		@TargetApi(Build.VERSION_CODES.GINGERBREAD)
		public void createAudioTrack()
		{

			mBufferSize = AudioTrack.getMinBufferSize(16000, AudioFormat.CHANNEL_OUT_MONO,
					AudioFormat.ENCODING_PCM_16BIT);

			BdLog.i("audio track======== playBufSize=" + mBufferSize);

			// 缓冲区大小向上取整为一帧(320字节)的整数倍
			if (mBufferSize % 320 != 0)
			{
				mBufferSize = mBufferSize + (320 - mBufferSize % 320);
			}

			audioTrack = new AudioTrack(AudioManager.STREAM_VOICE_CALL, 16000,
					AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, mBufferSize,
					AudioTrack.MODE_STREAM);
		
			am = (AudioManager) TbadkApplication.getInst().getContext().getSystemService(Context.AUDIO_SERVICE);
			if (am == null)
			{
				BdLog.e("AudioManager is null");
			}
		}
	};

}
