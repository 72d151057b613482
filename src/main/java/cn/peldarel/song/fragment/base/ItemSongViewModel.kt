/*
 * Sets click handlers on one song item's views, each found by id under the binding's root, and
 * sends each tap to the shared song actions or to the routers, using the given whisper. Subclasses
 * react through the open hooks. These run after a share succeeds, after a reply is started, for
 * two of the menu choices, and when a follow toggle calls back. A view missing from the layout
 * gets no listener, because its lookup returns null.
 */
package cn.peldarel.song.fragment.base

import android.content.Context
import android.view.View

import androidx.databinding.ViewDataBinding

import cn.peldarel.adk.data.WhisperData
import cn.peldarel.baobao.chat.chat.data.ChatData
import cn.peldarel.baobao.router.ChatRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.song.ItemSongCommonModel
import cn.peldarel.common.anim.AnimHeartCreator
import cn.peldarel.song.BR
import cn.peldarel.song.R

open class ItemSongViewModel(private val mBinding: ViewDataBinding?, mWhisper: WhisperData) {

    /**
     * When mBinding is null, every findChildView call returns null, so no listener is set and the
     * context!! uses below are never reached.
     */
    private val context = mBinding?.root?.context

    private fun findChildView(resId: Int) : View? {
        return mBinding?.root?.findViewById(resId)
    }

    open fun onShared() {}

    open fun onJiechang() {}

    open fun onNoInterest() {}

    open fun onBlockUser() {}

    open fun onFollowed() {}

    init {
        findChildView(R.id.btn_zan)?.setOnClickListener {
            // When the view carries a true tag_index and hasBaobao is 1, only the like animation
            // is replayed and the toggle is skipped. Clearing the tag sends the next tap through
            // toggleLike.
            if (it.getTag(R.id.tag_index) == true && mWhisper.hasBaobao == 1) {
                AnimHeartCreator.playLikeAnimation(it, 1.2f)
                it.setTag(R.id.tag_index, false)
                return@setOnClickListener
            }
            // 点击后清除标记
            it.setTag(R.id.tag_index, false)

            ItemSongCommonModel.toggleLike(mWhisper) {}

            // The animation is chosen from hasBaobao as it reads right after toggleLike is called.
            if (mWhisper.hasBaobao == 1) {
                AnimHeartCreator.playLikeAnimation(it, 1.2f)
            } else {
                AnimHeartCreator.playNoLikeAnimation(it, 1.2f)
            }

            // Setting the same whisper again refreshes the item's bound views.
            mBinding?.setVariable(BR.whisper, mWhisper)
        }

        findChildView(R.id.portrait)?.setOnClickListener {
            ProfileRouter.openProfileById(context!!, mWhisper.user!!.userBase.uId)
        }

        findChildView(R.id.nickname)?.setOnClickListener {
            ProfileRouter.openProfileById(context!!, mWhisper.user!!.userBase.uId)
        }

        findChildView(R.id.btn_share)?.setOnClickListener {
            ItemSongCommonModel.share(context!!, mWhisper, 1) { res ->
                if (res) {
                    mBinding?.setVariable(BR.whisper, mWhisper)
                    onShared()
                }
            }
        }

        findChildView(R.id.btn_reply)?.setOnClickListener {
            ItemSongCommonModel.showDetail(context!!, mWhisper)
        }

        findChildView(R.id.btn_jiechang)?.setOnClickListener {
            ItemSongCommonModel.reply(
                context!!,
                mWhisper) {}
            // onJiechang runs right after reply is called, not in its completion callback, which
            // is empty.
            onJiechang()
        }

        findChildView(R.id.btn_more)?.setOnClickListener {
            ItemSongCommonModel.showMoreMenu(context!!, mWhisper) {
                // The callback receives the chosen label, which is compared with localized
                // strings. A report choice does nothing here.
                if (it == context.getString(R.string.no_interest)) {
                    onNoInterest()
                } else if (it == context.getString(R.string.block_user)) {
                    onBlockUser()
                } else if (it == context.getString(R.string.report)) {

                }
            }
        }

        findChildView(R.id.chat)?.setOnClickListener {
            // Chat starts only when the whisper has a user attached.
            if (mWhisper.user != null) ChatRouter.startChat(context!!, mWhisper)
        }

        findChildView(R.id.follow)?.setOnClickListener {
            ItemSongCommonModel.toggleFollow(mWhisper) {
                onFollowed()
            }
        }
    }
}
