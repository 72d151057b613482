/*
 * Shows a play/pause icon and a countdown for bound data holding a voice clip and an optional
 * reply clip. A click posts a PlayRequest on AudioBus under play_request. It is STOP when
 * AudioPlayManager reports this track and key as playing, otherwise PLAY of the collected urls.
 * The key comes from the same url list plus the identity hash of the bound data, so the view and
 * its requests match only while that data object stays bound. Main-thread events under play_evnet
 * update the icon and label.
 */
package cn.peldarel.baobao.remind.like

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.AudioPlayManager
import cn.peldarel.adk.voice.PlayEvent
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.PlayStatus
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.adk.voice.utils.KeyUtil
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.LayoutRemindAudioPlayerBinding
import cn.peldarel.baobao.widget.BaseAudioPlayerView

import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class RemindAudioPlayerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?=null, defStyleAttr:Int=0) : BaseAudioPlayerView(context,attributeSet,defStyleAttr) {
    var mBinding: LayoutRemindAudioPlayerBinding
    var mPlayRequest: PlayRequest?=null
    init {
        LayoutInflater.from(context)
        mBinding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.layout_remind_audio_player,this,true)
        // Urls are read at click time, so they follow whatever data is bound then; with no url and
        // nothing playing, the click does nothing.
        RxView.clicks(mBinding.root).subscribe {
            var dataList:MutableList<String> = mutableListOf()
            mBinding.data?.voiceUrl?.let { dataList.add(it) }
            mBinding.data?.replyVoiceUrl?.let { dataList.add(it) }
            if(AudioPlayManager.isPlaying(mTrack,mKey)){
                mPlayRequest= PlayRequest(RequestStatus.STOP,0,dataList,System.identityHashCode(mBinding.data).toString())
                AudioBus.instance.post("play_request",mPlayRequest)
            }else if(!dataList.isEmpty()){
                mPlayRequest= PlayRequest(RequestStatus.PLAY,0,dataList,System.identityHashCode(mBinding.data).toString())
                AudioBus.instance.post("play_request",mPlayRequest)
            }

        }
        KeyUtil.seed
    }
    private fun showPauseButton() {
        mBinding.playIcon.setImageResource(R.drawable.btn_sixin_zanting)
    }

    private fun showPlayButton() {
        mBinding.playIcon.setImageResource(R.drawable.btn_sixin_bofang)
    }

    /**
     * Rebuilt on every read so it follows rebinding; writes are ignored.
     */
    override var mKey: Int
        get() {
            var dataList:MutableList<String> = mutableListOf()
            mBinding.data?.voiceUrl?.let { dataList.add(it) }
            mBinding.data?.replyVoiceUrl?.let { dataList.add(it) }
            return KeyUtil.buildKey(dataList, System.identityHashCode(mBinding.data).toString())}
        set(value) {}
    /**
     * Sum of both clip durations, a missing one counted as 0; writes are ignored.
     */
    override var mVoiceDuration: Int
        get() {
            return (mBinding.data?.voiceDuration ?: 0)+(mBinding.data?.replyVoiceDuration ?: 0)}
        set(value) {}


    @Subscribe(
        thread = EventThread.MAIN_THREAD, tags= arrayOf(
            Tag("play_evnet")))
    override fun onPlayEvent(event: PlayEvent) {
        if(event.request!=null && event.request!!.key==mKey){
            when(event.status){
                PlayStatus.PLAYING->{
                    showPauseButton()
                    // seconds left in the current clip, plus the reply clip while it has not started yet
                    var leftSeconds=event.duration/1000-event.position/1000+(1-event.index)*(mBinding.data?.replyVoiceDuration ?: 0)
                    // Example: duration 5000 ms, position 2000 ms, index 0, reply 4 s gives
                    // 5-2+1*4 = 7; at index 1 the reply term drops out. A negative result falls
                    // back to the stored time string.
                    if(leftSeconds>=0) {
                        mBinding.voiceTime.text = leftSeconds.toString() + "″"
                    }else{
                        mBinding.voiceTime.text = mBinding.data!!.voiceTimeStr
                    }
                }else->{
                mBinding.voiceTime.text = mBinding.data!!.voiceTimeStr
                showPlayButton()
            }
            }
        }else{
            // Any event without a request or for another key resets this view to the play icon.
            showPlayButton()
        }
    }
}
