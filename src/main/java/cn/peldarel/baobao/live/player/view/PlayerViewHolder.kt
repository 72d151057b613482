/*
 * Keeps one WrappedPlayerView and moves it between FrameLayout containers, filling each one. Calls
 * made after release, which drops the view, must be avoided, since the !! uses would throw.
 */
package cn.peldarel.baobao.live.player.view

import android.content.Context
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import cn.peldarel.devlib.widget.ViewHelper

class PlayerViewHolder(context: Context, private var playContainer: FrameLayout) {
    private var playerView: WrappedPlayerView? = WrappedPlayerView(context).apply {
        playerType = 0
    }
    private var subUrl: String? = null

    /**
     * This returns early only when the container is the same one and the view still has a parent.
     * Otherwise the view is first removed from any old parent, because adding a view that already
     * has a parent throws.
     */
    fun attachToContainer(playContainer: FrameLayout) {
        // Already attached to this container
        if (this.playContainer == playContainer && playerView?.parent != null) {
            return
        }
        this.playContainer = playContainer
        ViewHelper.removeFromParent(playerView)
        val params: LayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        );
        this.playContainer.addView(playerView,params)
        playerView!!.requestLayout()
    }

    fun getPlayerView(): WrappedPlayerView? {
        return playerView
    }

    fun getPlayerId(): Int {
        return playerView!!.mPlayerId
    }

    fun release() {
        if (playerView != null) {
            playerView!!.onDestroy()
            playContainer.removeView(playerView)
            playerView = null
        }
    }

    fun setSubUrl(url: String?) {
        if (url == subUrl) {
            return
        }
        subUrl = url
        playerView!!.playSubUrl(subUrl)
    }

    /**
     * Clearing subUrl means the next setSubUrl call passes even an unchanged URL to the view.
     */
    fun reset() {
        subUrl = null
        playerView?.reset()
    }


}
