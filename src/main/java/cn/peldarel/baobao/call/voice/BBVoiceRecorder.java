/*
 * Captures microphone audio for a call on a worker thread. Each pass reads a 320-byte frame, sets
 * a record delay of 80 and runs BBD_Audio_Process on it. It then sends the frame with
 * BBCDP_RTPSendData together with the current mute flag. startRecord replaces any running thread
 * and returns 0; stopRecord interrupts the thread, which releases the recorder and resets mute to
 * 0. The AudioRecord is built when the thread object is constructed and started in start, both on
 * the caller's thread.
 */
package cn.peldarel.baobao.call.voice;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.ndkadapter.NDKAdapterInterface;
import cn.peldarel.baobao.ndkadapter.NDKDeviceInterface;

public class BBVoiceRecorder {
	private AudioRecord mRecord;
	
	private int mBufferSize = 0;
	
	private static BBVoiceRecorder mInstance = null;
	
	/**
	 * Holds 0 or 1 and is read by the record thread on every send; interrupt resets it to 0.
	 */
	private int isMute = 0;
	
	public static BBVoiceRecorder sharedInstance(){
		if (mInstance == null) {
			mInstance = new BBVoiceRecorder();
		}
		
		return mInstance;
	}

	private BBVoiceRecorder(){
	}

	public int startRecord() {

		stopRecord();

		mRecordThread = new RecordThread();
		mRecordThread.start();

		return 0;
	}

	public void stopRecord() {
		
		if (mRecordThread != null) {
			mRecordThread.interrupt();
			mRecordThread = null;
		}

	}
	
	private RecordThread mRecordThread = null ;
	
	private boolean isBackground = false ;
	
	public void setBackgroundFlag(boolean back)
	{
	}
	
	private class RecordThread extends Thread{
		
		private volatile boolean isRecording = false;
		
		public RecordThread(){
			// Builds the recorder on the calling thread and releases any earlier one first.
			init();
		}
		
		private void init(){
			createRecorder();
		}

		public void start(){
			isRecording = true;
			mRecord.startRecording();
			super.start();
		}
		
		@Override
		public void run(){

			byte[] data = new byte[320];
			int ret ;
			
			while (isRecording) {
				
				// 后台时暂停录音处理
				if (isBackground) {
					
					try {
						Thread.sleep(50);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					continue;
				}

				// interrupt releases and nulls mRecord from another thread; reading a local copy
				// ends the loop then, and a released recorder only returns an error.
				AudioRecord record = mRecord;
				if(null == record){
					break;
				}
				int datalen = record.read(data, 0, data.length);
				// A failed read is logged and retried without sending anything.
				if(datalen <= 0) {
					// 录音失败
					BdLog.e("AudioJava RecordErr: " + datalen);
					continue;
				}
				
				// 处理回音消除
				int _set_delay = 80;
				NDKDeviceInterface.sharedInstance().BBD_Audio_RecordDelay(_set_delay);
				ret = NDKDeviceInterface.sharedInstance().BBD_Audio_Process(data, datalen);
				if ( ret != 0 ) {
					BdLog.e("AudioJava BBD_Audio_Process Err:" + ret);
				}
				
				// 发送封帧
				ret =  NDKAdapterInterface.sharedInstance().BBCDP_RTPSendData(data, datalen, null, isMute);
				if (ret != 0) {
					BdLog.e("AudioJava BBCDP_RTPSendData Err:" + ret) ;
				}
				
			}
		}

		/* 中断录音线程 */
		@Override
		public void interrupt(){
			// The recorder is released here on the caller's thread, which is why run copies
			// mRecord into a local before each read.
			if(mRecord != null){
				mRecord.release();
				mRecord = null;
			}
			isMute = 0;
			isRecording = false;
			super.interrupt();
		}

	}

	/**
	 * Releases the previous recorder before a new one replaces it.
	 */
	private AudioRecord createRecorder() {
		/* 创建AudioRecord对象 */
		if (null != mRecord) {
			mRecord.release();
			mRecord = null;
		}

		if (mRecord == null) {

			mBufferSize = AudioRecord.getMinBufferSize(16000,
					AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);

			// 缓冲区大小向上取整为一帧(320字节)的整数倍
			if (mBufferSize % 320 != 0) {
				// Rounds up to a multiple of 320 bytes, or 160 samples; for example, 1500 has
				// remainder 220 and becomes 1600.
				mBufferSize = mBufferSize + (320 - mBufferSize % 320);
			}

			mRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
					16000, AudioFormat.CHANNEL_IN_MONO,
					AudioFormat.ENCODING_PCM_16BIT, mBufferSize);

			if (mRecord == null) {
				BdLog.e("AudioRecord Create Failed!");
			}
		}

		return mRecord;
	}

	public void setIsMute(boolean isQuite){
		if (isQuite) {
			isMute = 1;
		} else {
			isMute = 0;
		}
	}
	
	


}
