/*
 * Renders whisper cards of type 0 as one delegate of a RecyclerView adapter, where the adapter's
 * items object is an ArrayList. isForViewType claims positions holding a WhisperData whose wType
 * is 0. onCreateViewHolder inflates the data-bound card and shows or hides its bottom bar from the
 * system config. onBindViewHolder passes the long-click listener and the item to
 * HomeWhisperHolder. The holder keeps the current WhisperData for its click handlers, fills in
 * counts, icons and either an image or coloured text, and on each pre-draw sizes the text and
 * writes that size to the shared contentTextSize.
 */
package cn.peldarel.whisper.waterflow

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.helper.BBBitmapHelper
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.databinding.CommonWhisperItemBinding
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.personal.profile.UserHelper
import cn.peldarel.baobao.router.ChatRouter
import cn.peldarel.common.anim.AnimHeartCreator
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.whisper.BR
import cn.peldarel.whisper.R
import cn.peldarel.whisper.imagepage.BaoModel
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import com.umeng.analytics.MobclickAgent

class HomeWhisperView(private val context: Context, private val longClickListener: View.OnLongClickListener?) : AdapterDelegate<Any>() {

    override fun isForViewType(items: Any, position: Int): Boolean {
        // The delegate receives the whole items object rather than one item, so it must be an
        // ArrayList or this cast throws.
        return isNormalWhisper(items as ArrayList<Any>, position)
    }

    override fun onBindViewHolder(items: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        bindWhisper(items as ArrayList<Any>, position, holder, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder = DataBindingUtil.inflate<CommonWhisperItemBinding>(LayoutInflater.from(context), R.layout.common_whisper_item, parent, false)
        val data = StategyManager.getInstance().getSysextConfig()
        // The bottom bar is hidden only when a config exists and bolOpenFeedInteract is not 1. A
        // missing config or a flag of 1 keeps it visible.
        if (data != null && data.bolOpenFeedInteract != 1) {
            viewHolder.bottom.visibility = View.GONE
        } else {
            viewHolder.bottom.visibility = View.VISIBLE
        }
        return HomeWhisperHolder(viewHolder)
    }

    companion object {
        /**
         * Shared by every holder: each pre-draw overwrites it, so it holds the size from the last
         * card drawn, and 0 before any card has drawn.
         */
        @JvmField
        var contentTextSize = 0
    }

    protected fun isNormalWhisper(items: ArrayList<*>, i: Int): Boolean {
        // Items that are not WhisperData return false, leaving them for the adapter's other
        // delegates.
        return if (items[i] is WhisperData) {
            (items[i] as WhisperData).wType == 0
        } else false
    }

    /**
     * Payloads are ignored, so every bind is a full rebind of the card.
     */
    protected fun bindWhisper(items: ArrayList<Any>, i: Int, holder: RecyclerView.ViewHolder, payloads: List<*>) {
        val holder1 = holder as HomeWhisperHolder
        holder1.setLongClickListener(longClickListener)
        val data: WhisperData = items[i] as WhisperData
        holder1.bindData(data)
    }

    class HomeWhisperHolder(private val binding: CommonWhisperItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private var whisper: WhisperData? = null
        private var longClickListener: View.OnLongClickListener? = null
        private val context: Context = binding.root.context
        /**
         * Added once in init and never removed, so it runs before every draw of the content view
         * for as long as the holder lives.
         */
        private val preDrawListener: ViewTreeObserver.OnPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val wid = binding.content.width
                // Size the text so that about ten characters fit on one line
                val textSize = (wid - context.resources.getDimensionPixelSize(R.dimen.default_gap_55)) / 10
                HomeWhisperView.contentTextSize = textSize
                binding.content.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                val lines = binding.content.lineCount
                // Text is set but has not been laid out yet, so lineCount is still 0. Returning
                // false cancels this frame so the gravity is chosen after a real layout.
                if (lines == 0 && (binding.content.text != null && binding.content.text.length > 0)) {
                    return false
                }
                if (lines == 1) {
                    binding.content.gravity = Gravity.CENTER
                } else {
                    binding.content.gravity = Gravity.FILL_HORIZONTAL
                }
                return true
            }
        }

        /**
         * One listener serves both views and picks the action by comparing the clicked view's
         * identity.
         */
        private val clickListener = View.OnClickListener { v ->
            if (v === binding.whisperLike) {
                onBaobaoClick(v)
            } else if (v === binding.centerText) {
                onChatClick()
            }
        }

        init {
            binding.whisperLike.setOnClickListener(clickListener)
            binding.centerText.setOnClickListener(clickListener)
            // At this point longClickListener is still null, so this sets no listener.
            // setLongClickListener installs the real one on each bind.
            binding.image.setOnLongClickListener(longClickListener)
            binding.content.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        }

        private fun onBaobaoClick(view: View) {
            // The animation is chosen from the state before toggleBaobao. The count and icon below
            // are read after it, from the same WhisperData object that was handed to BaoModel.
            whisper?.let {
                if (it.hasBaobao == 0) {
                    MobclickAgent.onEvent(TbadkApplication.getInstance(), "frs_baobao_click")
                    AnimHeartCreator.playLikeAnimation(view, 1.2f)
                } else {
                    MobclickAgent.onEvent(TbadkApplication.getInstance(), "frs_un_bao_click")
                    AnimHeartCreator.playNoLikeAnimation(view, 1.2f)
                }

                val baoModel = BaoModel()
                baoModel.setWhisperData(it)
                // The millisecond timestamp is narrowed to Int, keeping only its low 32 bits.
                baoModel.setUniqueId(System.currentTimeMillis().toInt())
                baoModel.toggleBaobao()
                // A count of zero or less shows the label text instead of a number.
                if (whisper!!.baobaoNum <= 0) {
                    binding.whisperLike.text = context.getString(R.string.baobao_zan)
                } else {
                    binding.whisperLike.animateText(whisper!!.baobaoNum.toString())
                }
                binding.whisperLike.setCompoundDrawablesWithIntrinsicBounds(if (whisper!!.hasBaobao == 1) R.drawable.icon_home_card_bb_s else R.drawable.icon_home_card_bb_n, 0, 0, 0)
            }
        }

        private fun onChatClick() {
            if (whisper != null) {
                // The analytics event fires only for other users' whispers, where isSelf is 0. The
                // chat opens either way.
                if (whisper!!.user!!.isSelf == 0) {
                    MobclickAgent.onEvent(TbadkApplication.getInstance(), "frs_chat_click")
                }
            }
            ChatRouter.startChat(context, whisper!!)
        }

        fun bindData(data: WhisperData?) {
            // Null data leaves whatever the recycled holder showed before.
            if (data == null) {
                return
            }
            whisper = data
            binding.setVariable(BR.data, data)
            binding.whisperReply.setTag(R.id.tag_data, whisper)
            if (UserHelper.isMale(data.user?.userBase?.sex)) {
                binding.centerText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_home_card_info_boy, 0, 0, 0)
            } else {
                binding.centerText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_home_card_info_girl, 0, 0, 0)
            }
            // Comparing with the text already shown avoids animating an unchanged count. If a
            // recycled card shows "12" and the data is 12, the text is just set; if it shows "11",
            // it animates to "12".
            val oldZanStr = binding.whisperLike.text.toString()
            if (data.baobaoNum == 0) {
                binding.whisperLike.text = context.getString(R.string.baobao_zan)
            } else {
                if (data.baobaoNum.toString() == oldZanStr) {
                    binding.whisperLike.text = data.baobaoNum.toString()
                } else {
                    binding.whisperLike.animateText(data.baobaoNum.toString())
                }
            }
            // Replies follow the same rule as the like count: zero shows the reply label, an
            // unchanged number is set plainly, and a changed number animates.
            val oldReplyStr = binding.whisperReply.text.toString()
            if (data.replyNum == 0) {
                binding.whisperReply.text = context.getString(R.string.big_image_reply)
            } else {
                if (data.replyNum.toString() == oldReplyStr) {
                    binding.whisperReply.text = data.replyNum.toString()
                } else {
                    binding.whisperReply.animateText(data.replyNum.toString())
                }
            }
            binding.whisperLike.setCompoundDrawablesWithIntrinsicBounds(if (data.hasBaobao == 1) R.drawable.icon_home_card_bb_s else R.drawable.icon_home_card_bb_n, 0, 0, 0)
            // Image cards clear the content text. Without an image, the card shows picColor as its
            // background with the whisper text laid over it.
            if (!data.isNoImage && StringHelper.isNotEmpty(data.picUrl)) {
                BBImageLoader.loadImage(binding.image, data.picUrl)
                binding.content.text = ""
            } else {
                BBImageLoader.clearImage(binding.image)
                binding.image.setBackgroundColor(data.picColor.toInt())
                binding.image.setImageBitmap(null)
                binding.content.text = data.content
                // Backgrounds with a brightness under 178 count as dark and get white text.
                // Brighter ones use home_tab_font_color.
                if (BBBitmapHelper.getBrightness(data.picColor.toInt()) < 178) {
                    binding.content.setTextColor(context.resources.getColor(R.color.white))
                } else {
                    binding.content.setTextColor(context.resources.getColor(R.color.home_tab_font_color))
                }
            }
        }

        /**
         * Keeps the listener and applies it to the image view, replacing the null that was set in
         * init.
         */
        fun setLongClickListener(listener: View.OnLongClickListener?) {
            longClickListener = listener
            binding.image.setOnLongClickListener(listener)
        }

        /**
         * One listener is shared by the reply, image and avatar views, so it must tell them apart
         * itself, for example by the WhisperData stored under tag_data on the reply view.
         */
        fun setItemClickListener(listener: View.OnClickListener?) {
            binding.whisperReply.setOnClickListener(listener)
            binding.image.setOnClickListener(listener)
            binding.headLayout.avatarImage.setOnClickListener(listener)
        }

    }
}
