/*
 * A small video view that plays the first entry of a room's subUrl through a VideoPlayer and
 * becomes visible only when the player reports event 2. setData only stores a new room, or stops
 * on null, and never starts playback, so play must be called afterwards. stop, and detaching from
 * the window, hide the view and set STOPPED. state keeps play from restarting a running stream and
 * decides whether a late event 2 may still show the view.
 */
package cn.peldarel.baobao.live.player.view

import android.content.Context
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.View
import cn.peldarel.adp.lib.util.BdLog
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.MiniplayerViewBinding

class MiniPlayerView @JvmOverloads constructor(context: Context, attrs:
    AttributeSet? = null, defStyle: Int = 0) : android.widget.RelativeLayout(context, attrs, defStyle),
    cn.peldarel.baobao.bbplayer.Player.EventCallback {
    var mPlayer : cn.peldarel.baobao.bbplayer.VideoPlayer? = null
    var mId : Int = 0
    var state = cn.peldarel.adk.data.PlayerState.UNKNOWN
    private var roomData : cn.peldarel.adk.data.RoomData? = null
    private var playUrl : String? = null

    lateinit var mBinding : MiniplayerViewBinding

    init {
        mBinding = androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(context), R.layout.miniplayer_view, this, true)
        mBinding.videoView.holder.setFormat(PixelFormat.TRANSLUCENT)
        setBackgroundColor(resources.getColor(android.R.color.transparent))

        mPlayer = cn.peldarel.baobao.bbplayer.VideoPlayer(2, false).apply {
            mId = this.getPlayerId()
            setVideoView(mBinding.videoView)
            addEventCallback(this@MiniPlayerView, null)
        }
    }

    fun setData(room : cn.peldarel.adk.data.RoomData?) {
        if(room == null) {
            // A null room stops the player but leaves roomData and visibility as they were.
            mPlayer!!.stop()
            state = cn.peldarel.adk.data.PlayerState.STOPPED
            return
        }
        // Binding a room with the same zId is a no-op.
        if(roomData?.zId == room.zId) {
            return
        }

        // Only the first room hides the view. Switching rooms neither restarts the player nor
        // changes visibility.
        if(roomData == null) {
            visibility = View.GONE
        }
        roomData = room
    }

    fun play(){
        if(state == cn.peldarel.adk.data.PlayerState.PLAYING){
            return
        }
        // Without a first subUrl entry, play does nothing and state is unchanged.
        if(roomData?.subUrl?.first != null){

            // INVISIBLE keeps the layout space while video loads. Event 2 later makes the view
            // VISIBLE.
            visibility = View.INVISIBLE
            state = cn.peldarel.adk.data.PlayerState.PLAYING
            playUrl = roomData!!.subUrl!!.first.url
            mPlayer!!.setDataUrl(playUrl, 1)
            mPlayer!!.start()
        }

    }

    fun stop(){
        if(state == cn.peldarel.adk.data.PlayerState.PLAYING){
            mPlayer?.stop()
        }
        visibility = View.GONE
        state = cn.peldarel.adk.data.PlayerState.STOPPED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    override fun onPlayerEvent(eventType: Int, myData: Any?) {
        when(eventType){
            2 -> {
                // The state check drops an event 2 that arrives after stop.
                if(state == cn.peldarel.adk.data.PlayerState.PLAYING)
                    // post moves the visibility change onto the view's UI thread, whatever thread
                    // delivered the event.
                    post {
                        visibility = View.VISIBLE
                    }
            }
            // Event 1 restarts the same URL, passing 0 to setDataUrl where play passes 1. It then
            // blocks the calling thread for 500 ms.
            1 -> {
                mPlayer!!.stop()
                mPlayer!!.setDataUrl(playUrl, 0)
                mPlayer!!.start()
                try {
                    Thread.sleep(500, 0)
                } catch (e : InterruptedException){
                    BdLog.d(MiniPlayerView::class.java.getSimpleName(), "onPlayerEvent", "sleep exception on event: 1")
                }
            }
        }
    }




}
