/*
 * Plays call prompt sounds through one shared SoundPool on the music stream. The fixed clips are
 * loaded in the constructor, and the stream IDs from play are kept so that stopAll can stop them.
 * playWaitInf, playWaitOnce, playConnect, playConnectRandom and playIncomingVoice each call
 * stopAll first. When BBD_Device_isXM3 reports true, the calling tone is restarted every 3000 ms
 * by a Handler chain. That chain runs until stopVoiceForXM3 is set, and stopAll sets it on those
 * devices.
 */
package cn.peldarel.baobao.call.voice;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.util.SparseArray;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.ndkadapter.NDKDeviceInterface;

public class BBSoundPlayer {
	
	/**
	 * The five *ID fields set in the constructor hold sample IDs from load; mPlayWaitID,
	 * mPlayConnectID and mPlayConnectRandomID hold stream IDs from play.
	 */
	private int mWaitID = 0 ;
	private int mConnectID = 0 ;
	private int mConnectRandomID = 0 ;
	private int mPlayWaitID = 0;
	private int mPlayConnectID = 0 ;
	private int mPlayConnectRandomID = 0 ;
	private int mPlayCallingID = 0;
	private int mPlayIncomingID = 0;
	
	private SparseArray<Integer> mTable = null ;
	
	
	private SoundPool mSoundPoll  = null ;
	
	public static BBSoundPlayer mInstance = null ;
	
	public static BBSoundPlayer sharedInstance()
	{
		if (mInstance == null) {
			mInstance = new BBSoundPlayer();
		}
		return mInstance;
	}
	
	public void addSound(int resID)
	{
		int soundID = mSoundPoll.load(TbadkApplication.getInst(),resID, 1) ;
		mTable.put(resID,soundID) ;
	}
	
	public void playSound(int resID)
	{
		// resID must first have been passed to addSound, which maps it to a sample ID. The stream
		// ID is stored in mPlayWaitID, so stopAll stops it.
		int Id = mTable.get(resID) ;
		mPlayWaitID = mSoundPoll.play(Id, 1, 1, 0, 0, 1) ;
	}
	
	public void release()
	{
		mSoundPoll.release() ;
	}
	
	public BBSoundPlayer()
	{
		// This pool has at most 10 streams on STREAM_MUSIC. load is asynchronous, so a play made
		// before a clip has loaded may not sound.
		mSoundPoll = new SoundPool(10,AudioManager.STREAM_MUSIC,0) ;
		mWaitID = mSoundPoll.load(TbadkApplication.getInst(),R.raw.phone_call_wait, 1) ;
		mConnectID = mSoundPoll.load(TbadkApplication.getInst(),R.raw.phone_call_connect_normal, 1) ;
		mConnectRandomID = mSoundPoll.load(TbadkApplication.getInst(),R.raw.phone_call_connect_random, 1) ;
		
		mPlayCallingID = mSoundPoll.load(TbadkApplication.getInst(),R.raw.calling, 1) ;
		
		mPlayIncomingID = mSoundPoll.load(TbadkApplication.getInst(),R.raw.incoming, 1) ;
		
		mSoundPoll.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener()
		{
			

			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
				
			}
			
		});
		
		mTable = new SparseArray<Integer>(10) ;
		
		
	}
	
	public void playWaitInf() {
		
		stopAll() ;
		// A loop count of Integer.MAX_VALUE repeats the wait tone until it is stopped;
		// playWaitOnce passes 0 and plays it once.
		mPlayWaitID = mSoundPoll.play(mWaitID, 1, 1, 0, Integer.MAX_VALUE, 1) ;
	}
	
	public void playWaitOnce() {
		
		stopAll() ;
		mPlayWaitID = mSoundPoll.play(mWaitID, 1, 1, 0, 0, 1) ;
	}
	
	public void playConnect() {
		stopAll() ;
		mPlayConnectID = mSoundPoll.play(mConnectID, 1, 1, 0, 0, 1) ;
	}
	
	public void playConnectRandom()
	{
		stopAll() ;
		mPlayConnectRandomID = mSoundPoll.play(mConnectRandomID, 1, 1, 0, 0, 1) ;
	}
	
	public void playIncomingVoice() {
		stopAll() ;
		mPlayConnectRandomID = mSoundPoll.play(mPlayIncomingID, 1, 1, 0, 0, 1) ;
	}
	
	//播放呼出的等待音
	public void playCallingVoice() {
		
		// This path never calls stopAll and only plays while stopVoiceForXM3 is false. After any
		// earlier stopAll, callers must call setPlayCallingXM3Flag(false) first.
		if (NDKDeviceInterface.sharedInstance().BBD_Device_isXM3()) {
			
			playCallingVoiceForXM3() ;
		} else {
			
			stopAll() ;
			mPlayConnectRandomID = mSoundPoll.play(mPlayCallingID, 1, 1, 0, -1, 1) ;
		}
	}
	
	//小米3循环播放
	public void playCallingVoiceForXM3() {
		
		if (stopVoiceForXM3) {
			// 不再播放
		} else {
			mSoundPoll.stop(mPlayConnectRandomID) ;
			mPlayConnectRandomID = mSoundPoll.play(mPlayCallingID, 1, 1, 0, -1, 1) ;
	
			// new Handler() binds to the calling thread's Looper. Each pass stops the last stream,
			// starts a looping one (-1) and schedules itself 3000 ms later.
			new Handler().postDelayed(new Runnable() {
	
				@Override
				public void run() {
					playCallingVoiceForXM3() ;
					
				}
				
			},3000);
		}
	}
	
	private boolean stopVoiceForXM3 = false;
	public void setPlayCallingXM3Flag(boolean isStop) {
		
		stopVoiceForXM3 = isStop;
	}
	
	public void stopAll()
	{
		mSoundPoll.stop(mPlayWaitID) ;
		mSoundPoll.stop(mPlayConnectID) ;
		mSoundPoll.stop(mPlayConnectRandomID) ;
		mSoundPoll.stop(mPlayCallingID) ;
		mSoundPoll.stop(mPlayIncomingID) ;
		
		if (NDKDeviceInterface.sharedInstance().BBD_Device_isXM3()) {
			setPlayCallingXM3Flag(true);
		}
	}

}
