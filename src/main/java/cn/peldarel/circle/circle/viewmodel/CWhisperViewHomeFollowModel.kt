/*
 * Connects one bound whisper row to its user actions. Construction finds the expandable text, the
 * comment count, the like layout and, optionally, the more button in the binding's root view, and
 * subscribes to their clicks. Comment and like taps first pass a login check. Likes go through
 * CWhisperServiceWrapper and rebind the data variable in its callback. The more button builds a
 * MoreList whose items depend on whether the whisper's user is self and on selfPub. Each item
 * chosen from that list is reported to moreOptListener as the whisper plus a resource string. The
 * listener is read when an item is chosen, so it can be set after construction.
 */
package cn.peldarel.circle.circle.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

import cn.peldarel.adk.base.BaseViewModel
import cn.peldarel.adk.base.OnMoreOptListener
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.baobao.router.ChatRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.service.CWhisperServiceWrapper
import cn.peldarel.baobao.widget.MoreList
import cn.peldarel.circle.circle.BR
import cn.peldarel.circle.circle.R
import cn.peldarel.circle.circle.reply.CircleReplyDialogFragment
import cn.peldarel.common.widget.ExpandTextView
import cn.peldarel.devlib.image.BBContextUtil

import com.jakewharton.rxbinding2.view.RxView

/**
 * The suppression covers the subscribe calls in init, whose returned Disposable values are not
 * stored.
 */
@SuppressLint("CheckResult")
class CWhisperViewHomeFollowModel(
    private val binding: ViewDataBinding,
    private val whisper: CWhisper,
    enabled: Boolean, addCommentClick: Boolean = true,
    private var from: String = ""
) : BaseViewModel() {

    private var isEnabled = false

    private var moreOptListener: OnMoreOptListener? = null

    init {
        binding.setVariable(BR.t, true)
        binding.setVariable(BR.x, enabled)
        // Because of the !!, construction throws if the layout lacks expandable_text. The same
        // holds for comment_count, like_layout and, when addCommentClick is true, btn_more.
        val expandView: ExpandTextView = binding.root.findViewById<ExpandTextView>(R.id.expandable_text)!!
        expandView.setListener(object : ExpandTextView.OnTextCollapsedStateChangedListener {
            override fun onCollapsedStateChanged(collapsed: Boolean) {

                // The collapsed state is kept on the whisper itself, so it survives this model,
                // which is rebuilt on each bind.
                whisper.collapsed = collapsed
            }

        })

        RxView.clicks(binding.root.findViewById<View>(R.id.comment_count)!!)
            .subscribe { showCommentDialog(it) }

        RxView.clicks(
            binding.root.findViewById<View>(R.id.like_layout)!!
        ).subscribe { clickLike(it) }


        // When this is false, btn_more is never looked up, so layouts without that view are
        // accepted.
        if (addCommentClick) {
            val context = binding.root.context
            RxView.clicks(binding.root.findViewById<View>(R.id.btn_more)!!).subscribe {
                showMoreMenu(
                    context, it
                )
            }
        }
    }

    private fun showCommentDialog(o: Any) {
        // A true result ends the handler without opening the dialog. The like handler follows the
        // same rule.
        if (ProfileRouter.ensureLoggedInContext(binding.root.context)) {
            return
        }
        val dialog = CircleReplyDialogFragment()
        dialog.setWhisper(whisper)
        // The dialog is shown on the FragmentManager of the activity resolved from the root view's
        // context.
        dialog.showSafely(
            getHostActivity().supportFragmentManager
        )
    }

    private fun clickLike(o: Any) {
        if (ProfileRouter.ensureLoggedInContext(binding.root.context)) {
            return
        }

        CWhisperServiceWrapper.onLike(
            binding.root.findViewById<View>(R.id.like_layout)!!,
            whisper,
            false
        ) {
            // The same whisper object is set again, so the binding re-reads its current fields.
            binding.setVariable(BR.data, this@CWhisperViewHomeFollowModel.whisper)
        }
    }

    private fun showMoreMenu(context: Context, o: Any) {
        val moreList = MoreList(getHostActivity())
        // Own posts offer the other visibility options and delete; others get the standard items
        if ((whisper.user?.isSelf ?: 0) == 1) {
            // selfPub 0 offers hide-location and personal, and 1 offers public and hide-location.
            // Any other value, for example 2 or -1, falls to else and offers public and personal.
            when (whisper.selfPub) {
                0 -> {
                    moreList.addItem(R.string.who_can_see_hide_location) {
                        selectHideLocation(
                            context,
                            it
                        )
                    }
                    moreList.addItem(R.string.who_can_see_personal) {
                        selectPersonal(
                            context,
                            it
                        )
                    }
                }
                1 -> {
                    moreList.addItem(R.string.who_can_see_public) {
                        selectPublic(
                            context,
                            it
                        )
                    }
                    moreList.addItem(R.string.who_can_see_hide_location) {
                        selectHideLocationOption(context, it)
                    }
                }
                else -> {
                    moreList.addItem(R.string.who_can_see_public) {
                        selectPublicOption(
                            context,
                            it
                        )
                    }
                    moreList.addItem(R.string.who_can_see_personal) {
                        selectPersonalOption(context, it)
                    }
                }
            }

            // For the user's own whispers, delete is always added last, after the two visibility
            // items.
            moreList.addItem(R.string.delete) { selectDelete(context, it) }

        } else {
            // For other users' whispers, the items come from MoreList based on the whisper.
            moreList.addCWhisperItems(whisper)

        }

        moreList.showDialog()
    }

    /**
     * The option argument is not used. The listener gets the resource string of the item's label,
     * not the value the menu passed.
     */
    private fun selectHideLocation(context: Context, option: String) {
        moreOptListener?.onMoreOpt(whisper, context.getString(R.string.who_can_see_hide_location))

    }

    private fun selectPersonal(context: Context, option: String) {
        moreOptListener?.onMoreOpt(whisper, context.getString(R.string.who_can_see_personal))

    }

    private fun selectPublic(context: Context, option: String) {
        moreOptListener?.onMoreOpt(whisper, context.getString(R.string.who_can_see_public))
    }

    private fun selectHideLocationOption(context: Context, option: String) {
        moreOptListener?.onMoreOpt(whisper, context.getString(R.string.who_can_see_hide_location))
    }

    private fun selectPublicOption(context: Context, option: String) {
        moreOptListener?.onMoreOpt(whisper, context.getString(R.string.who_can_see_public))
    }

    private fun selectPersonalOption(context: Context, option: String) {
        moreOptListener?.onMoreOpt(whisper, context.getString(R.string.who_can_see_personal))
    }

    private fun selectDelete(context: Context, option: String) {
        moreOptListener?.onMoreOpt(whisper, context.getString(R.string.delete))
    }


    private fun getHostActivity(): FragmentActivity {
        // The cast throws if the resolved object is null or not a FragmentActivity. Both the
        // comment dialog and the menu depend on it.
        return BBContextUtil.getActivity(binding.root.context) as FragmentActivity
    }


    fun openChat(context: Context, whisper: CWhisper?) {
        // A null whisper returns without doing anything. The parameter shadows the field, so any
        // whisper can be passed in.
        whisper ?: return
        ChatRouter.openMessage(context, whisper.user)
    }


    fun setEnabled(e: Boolean) {
        isEnabled = e
    }

    fun setMoreOptListener(f: OnMoreOptListener?) {
        moreOptListener = f
    }
}
