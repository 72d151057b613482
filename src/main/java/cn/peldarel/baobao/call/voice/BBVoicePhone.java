/*
 * Runs a full-duplex voice call on a single thread. Each pass records a 320-byte microphone frame,
 * passes it through BBD_Audio_Process and sends it over RTP. It then fetches one received frame,
 * plays it through an AudioTrack, and feeds frames the track has already played to
 * BBD_Audio_Analysis. startSpeak replaces any running thread and stopSpeak ends it. Both devices
 * are created and started on the caller's thread and released by the loop thread once its loop
 * ends.
 */
package cn.peldarel.baobao.call.voice;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Build;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.ndkadapter.NDKAdapterInterface;
import cn.peldarel.baobao.ndkadapter.NDKDeviceInterface;

import java.util.ArrayList;

public class BBVoicePhone {

	private static BBVoicePhone mInstance = null;

	/**
	 * Holds 0 or 1 and is passed as the last argument of BBCDP_RTPSendData on every send;
	 * startSpeak resets it to 0.
	 */
	private int mIsMute = 0;

	public static BBVoicePhone sharedInstance() {
		if (mInstance == null) {
			mInstance = new BBVoicePhone();
		}

		return mInstance;
	}

	private BBVoicePhone() {

	}

	private class AudioThread extends Thread {

		/**
		 * It is volatile because interrupt clears it from another thread while run polls it.
		 */
		private volatile boolean mAT_isSpeeking = false;

		AudioManager mAT_am = null;

		private AudioTrack mAT_audioTrack = null;
		private int mAT_trackBufferSize = 0;
		private int mAT_recordBufferSize = 0;
		/**
		 * Holds copies of played frames that wait for BBD_Audio_Analysis; mAT_trackCacheLen is the
		 * track buffer size counted in 320-byte frames.
		 */
		private ArrayList<byte[]> mAT_trackCache = new ArrayList<byte[]>();
		private int mAT_trackCacheLen = 0;
		private AudioRecord mAT_audioRecord;

		@TargetApi(Build.VERSION_CODES.GINGERBREAD)
		public void initAudioTrack() {
			if(mAT_audioTrack != null){
				mAT_audioTrack.stop();
				mAT_audioTrack.release();
				mAT_audioTrack = null;
			}
			
			mAT_trackBufferSize = AudioTrack.getMinBufferSize(16000,
					AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);

			BdLog.i("AudioTrack playBufSize=" + mAT_trackBufferSize);

			// 320 bytes is 160 16-bit samples, which is 10 ms at 16 kHz. For example, a minimum of
			// 1234 bytes has remainder 274 and rounds up to 1280.
			if (mAT_trackBufferSize % 320 != 0) {
				// 缓冲区大小向上取整为一帧(320字节)的整数倍
				mAT_trackBufferSize = mAT_trackBufferSize
						+ (320 - mAT_trackBufferSize % 320);
			}

			mAT_audioTrack = new AudioTrack(AudioManager.STREAM_VOICE_CALL,
					16000, AudioFormat.CHANNEL_OUT_MONO,
					AudioFormat.ENCODING_PCM_16BIT, mAT_trackBufferSize,
					AudioTrack.MODE_STREAM);

			initTrackCache(mAT_trackBufferSize);

		}

		private void initAudioRecord(){
			if(mAT_audioRecord != null){
				mAT_audioRecord.stop();
				mAT_audioRecord.release();
				mAT_audioRecord = null;
			}
			
			int buffer_size = AudioRecord.getMinBufferSize(16000,
					AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
			mAT_recordBufferSize = buffer_size;
			if (mAT_recordBufferSize % 320 != 0) {
				mAT_recordBufferSize = mAT_recordBufferSize
						+ (320 - mAT_recordBufferSize % 320);
			}

			mAT_audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
					16000, AudioFormat.CHANNEL_IN_MONO,
					AudioFormat.ENCODING_PCM_16BIT, mAT_recordBufferSize);

			BdLog.e("AudioJava Record buffersize=" + mAT_recordBufferSize);
		}
		
		private void initTrackCache(int AudioTrackBufSize) {
			mAT_trackCache.clear();
			// With a 1280-byte buffer this gives 4, so addTrackCache clears the cache once it
			// holds 24 frames.
			mAT_trackCacheLen = AudioTrackBufSize / 320;
		}

		// 获取已经缓存的数据
		private int getTrackCacheNum(int audioTrackFramNum) {
			// Leaves out the frames still queued in the track plus a two-frame margin. For
			// example, 10 cached frames with 6 queued leaves 2 to analyse.
			int result = (mAT_trackCache.size() - (audioTrackFramNum + 2));
			if (result < 0) {
				result = 0;
			}
			return result;
		}

		// 获取一帧缓存数据
		private byte[] getTrackCache() {
			byte[] result = null;
			if (mAT_trackCache.size() > 0) {
				result = mAT_trackCache.remove(0);
			}
			return result;
		}
		
		// 添加数据到播放列表
		private void addTrackCache(byte[] buf) {
			// Dropping the whole backlog keeps the cache bounded when frames arrive faster than
			// they are analysed.
			if (mAT_trackCache.size() >= (mAT_trackCacheLen + 20)) {
				BdLog.e("AudioJavaErr track_data too long:"
								+ mAT_trackCache.size());
				mAT_trackCache.clear();
			}

			mAT_trackCache.add(buf);
		}


		public void init() {
			
			mAT_am = (AudioManager) TbadkApplication.getInst().getContext().getSystemService(Context.AUDIO_SERVICE);
			if (mAT_am == null) {
				BdLog.e("AudioManager is null");
			}

			initAudioTrack();
			initAudioRecord();
		}

		@Override
		public void start() {

			// init, play and startRecording run on the calling thread, so the loop begins with
			// both devices already running.
			init();
			
			mAT_audioTrack.play();
			mAT_audioRecord.startRecording();

			mAT_isSpeeking = true;
			super.start();

		}

		@Override
		public void run() {

			// for audio track
			int _playPosition = 0;
			int _bufferedPlaySamples = 0;

			// for audio record
			byte[] _track_data = new byte[320];
			byte[] _record_data = new byte[320];

			while (mAT_isSpeeking) {

				try {
					
					// 发送数据:录音-回音消除-网络发送
					// 录音数据保存在_record_data中，返回录音数据的长度
					int record_data_len = mAT_audioRecord.read(_record_data, 0, 320);
					if (record_data_len > 0){
						int _set_delay = 80;
						NDKDeviceInterface.sharedInstance().BBD_Audio_RecordDelay(_set_delay);
						//向EC模块传递录音数据
						int ret_ec = NDKDeviceInterface.sharedInstance().BBD_Audio_Process(_record_data, record_data_len);
						if (ret_ec != 0){
							BdLog.e("AudioJava BBD_Audio_Process Err:" + ret_ec);
						}
						// 处理发送，最后一个参数表示是否静音
						int ret_send = NDKAdapterInterface.sharedInstance().BBCDP_RTPSendData(_record_data, record_data_len, null, mIsMute);
						if(ret_send !=0){
							BdLog.e("AudioJava BBCDP_RTPSendData Err:" + ret_send);
						}
					
						long time_ms =System.currentTimeMillis();
						BdLog.e("AudioJava Record data:" + record_data_len + " MS:" + time_ms);
					} else {
						BdLog.e("AudioJava RecordErr: " + record_data_len) ;
						continue;
					}

					// 接收数据:从网络获取一包数据后交给AudioTrack播放
					
					int playFrameNum = 0;
					//从网络分发线程获取数据
					int rtp_ret_size = NDKAdapterInterface.sharedInstance().BBCDP_RTPGetData(_track_data,
							_track_data.length,null,0);
					if (rtp_ret_size >  0) {
						int write_data = mAT_audioTrack.write(_track_data, 0, _track_data.length);
						// The frame is copied because the next receive overwrites _track_data.
						addTrackCache(_track_data.clone());

						// The head position counts played samples, and a drop below the last value
						// resets the baseline. Played samples are then subtracted and written ones
						// added (bytes >> 1), so 320 bytes adds 160.
						int position = mAT_audioTrack.getPlaybackHeadPosition();
						if (position < _playPosition) {
							_playPosition = 0;
						}
						int diffSamples = position - _playPosition;
						_bufferedPlaySamples -= diffSamples;
						_playPosition = position;

						_bufferedPlaySamples += (write_data >> 1);

						// 回音消除处理:计算需要分析的帧数
						playFrameNum = (_bufferedPlaySamples / 160) ;
						playFrameNum = getTrackCacheNum(playFrameNum) ;

						long time_ms = System.currentTimeMillis();

						BdLog.e("AudioJavaTrack DS:" + _bufferedPlaySamples/160 + " AN:" + playFrameNum + " TCS:" + mAT_trackCache.size()+ " MS:" + time_ms);
					} else {
						BdLog.e("AudioJava BBCDP_RTPGetData get trackData is empty!");
						continue;
					}

					// 发送每帧分析数据
					for (int i = 0; i < playFrameNum; i++) {
						byte[] ana_data = getTrackCache();
						if (ana_data != null) {
							NDKDeviceInterface.sharedInstance().BBD_Audio_Analysis(ana_data, ana_data.length);
						}
					}

					// 设置播放延迟
					NDKDeviceInterface.sharedInstance().BBD_Audio_TrackDelay(40);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// Runs after the loop ends. interrupt has already stopped both devices, so what is
			// left is releasing them and resetting the audio mode.
			mAT_audioTrack.release();
			mAT_audioTrack = null;
			mAT_audioRecord.release();
			mAT_audioRecord = null;
			mAT_am.setMode(AudioManager.MODE_NORMAL);
			
		}

		/* 中断播放线程 */
		@Override
		public void interrupt() {
			// Clearing the flag ends the loop; the devices are stopped here and released by the
			// audio thread once its loop has ended, so the loop never touches a released one.
			mAT_isSpeeking = false;
			mAT_audioTrack.stop();
			
			mAT_audioRecord.stop();
			
			mAT_am.setMode(AudioManager.MODE_NORMAL);
			super.interrupt();
		}

	}

	AudioThread mAudioThread = null;

	public void startSpeak(){
		mIsMute = 0;
		// stopSpeak does not wait for the old thread, which releases its own devices after its
		// loop ends.
		stopSpeak() ;
		mAudioThread = new AudioThread();
		mAudioThread.start();
	}
	
	public void stopSpeak(){
		if ( mAudioThread != null) {
			mAudioThread.interrupt();
			mAudioThread = null ;
		}
	}
	
	public void setIsMute(boolean isQuite){
		if (isQuite) {
			mIsMute = 1;
		} else {
			mIsMute = 0;
		}
		
	}

}
