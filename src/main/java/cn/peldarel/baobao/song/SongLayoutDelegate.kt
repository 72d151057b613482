/*
 * Binds a WhisperData item to the home-follow song layout and passes four of ItemSongViewModel's
 * events to overridable hooks. Each bind builds a new view model. Each override first runs the
 * view model's own handling and then calls the matching hook.
 */
package cn.peldarel.baobao.song

import androidx.databinding.ViewDataBinding
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.baobao.R
import cn.peldarel.song.fragment.base.ItemSongViewModel

open class SongLayoutDelegate : BaseLayoutDelegate<WhisperData>() {

    override fun getLayoutId() = R.layout.item_song_home_follow

    override fun bindItem(binding: ViewDataBinding?, item: WhisperData) {
        // The view model is not stored. Whatever keeps it alive must come from its own
        // constructor's work with the binding.
        object : ItemSongViewModel(binding, item) {
            override fun onNoInterest() {
                super.onNoInterest()
                // The mapping stands as written: onNoInterest calls onLikeClicked, onShared
                // onShareClicked, onBlockUser onReplyClicked, and onJiechang onMoreClicked.
                this@SongLayoutDelegate.onLikeClicked(item)
            }

            override fun onShared() {
                super.onShared()
                this@SongLayoutDelegate.onShareClicked(item)
            }

            override fun onBlockUser() {
                super.onBlockUser()
                this@SongLayoutDelegate.onReplyClicked(item)
            }

            override fun onJiechang() {
                super.onJiechang()
                this@SongLayoutDelegate.onMoreClicked(item)
            }
        }
    }

    /**
     * The hooks do nothing by default, and subclasses override the ones they need.
     */
    open fun onLikeClicked(item: WhisperData) {
    }

    open fun onShareClicked(item: WhisperData) {

    }

    open fun onReplyClicked(item: WhisperData) {

    }

    open fun onMoreClicked(item: WhisperData) {
    }

}
