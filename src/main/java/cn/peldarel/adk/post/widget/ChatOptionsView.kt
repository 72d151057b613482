package cn.peldarel.adk.post.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.util.AttributeSet
import android.widget.LinearLayout
import cn.peldarel.adk.data.ChatOption
import cn.peldarel.adk.post.IPostHandler
import cn.peldarel.adk.utils.BdUtilHelper

/**
 * The "more" panel of the chat input: a grid of chat options. Photo (19) and camera (18) pick an
 * image here and post it as type 1 with the result Intent; gift (12) asks the tools layout for the
 * gift panel; every other option is posted with its type.
 */
class ChatOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val pageView = ChatOptionsPageView(context)
    private var postHandler: IPostHandler? = null
    private var stateListener: OnPostStateChangeListener? = null

    init {
        addView(pageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        pageView.setOnItemClickListener { adapter, _, position ->
            val option = adapter.getItem(position) as? ChatOption
            if (option != null) {
                onOptionClick(option.type)
            }
        }
    }

    private fun onOptionClick(type: Int) {
        val activity = context as? Activity
        when (type) {
            19 -> if (activity != null) BdUtilHelper.startImagePicker(activity, REQUEST_ALBUM)
            18 -> activity?.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
            12 -> stateListener?.onStateChanged(6)
            else -> postHandler?.onPost(type, null, null)
        }
    }

    fun setOptions(options: List<ChatOption>) {
        pageView.mData = options
    }

    fun setPostHandler(handler: IPostHandler?) {
        postHandler = handler
    }

    fun setOnStateChangedListener(listener: OnPostStateChangeListener?) {
        stateListener = listener
    }

    /**
     * The host forwards its results here; an album or camera image is posted as type 1 with the
     * result Intent, whose data is the image Uri.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == REQUEST_ALBUM || requestCode == REQUEST_CAMERA) {
            postHandler?.onPost(1, null, data)
        }
    }

    companion object {
        private const val REQUEST_ALBUM = 4
        private const val REQUEST_CAMERA = 114
    }
}
