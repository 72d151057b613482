package cn.peldarel.baobao.chat.msg

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.MsgData
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserProfileData
import cn.peldarel.adk.data.WhisperReplyData
import cn.peldarel.baobao.chat.chat.data.ChatData
import cn.peldarel.baobao.router.ChatRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.json.BBJsonUtil

/**
 * The one-to-one chat screen (route /chat/msg): it fills the MsgViewModel that MsgFragment shares
 * with it from the route's extras (the chat, or the user, whisper or reply to start one from, how
 * it was opened and the text to start with) and shows the fragment.
 */
class MsgActivity : BaseActivity() {

    private var fragment: MsgFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this).get(MsgViewModel::class.java)
        if (viewModel.chatData == null) {
            viewModel.chatData = intent.getSerializableExtra("chat") as ChatData?
            viewModel.user = intent.getSerializableExtra("user") as User?
            // whisper and whisperReply come as JSON (the route's withObject)
            viewModel.cWhisper = intent.getStringExtra("whisper")?.let { BBJsonUtil.fromJson(it, CWhisper::class.java) }
            viewModel.whisperReply = intent.getStringExtra("whisperReply")?.let { BBJsonUtil.fromJson(it, WhisperReplyData::class.java) }
            viewModel.openType = intent.getIntExtra("from", 0)
            viewModel.inputText = intent.getStringExtra("message")
        }
        if (!viewModel.ensureChatData()) {
            finish()
            return
        }
        val shown = supportFragmentManager.findFragmentById(android.R.id.content) as MsgFragment?
        fragment = shown ?: MsgFragment().also {
            supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        }
    }

    // The fragment's views exist once the activity has started: the chat is bound then.
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        fragment?.bindData()
    }

    // The input's panels start their screens from this activity (the face panel's pack list):
    // their answers go back to the panels.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragment?.mBinding?.postLayout?.forwardActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        if (fragment?.handleBackPressed() == true) {
            return
        }
        super.onBackPressed()
    }

    /** The add-friend button of a remind row (MsgRemindView): asks the other user to be friends. */
    fun addFriendHandle() {
        fragment?.addFriend()
    }

    /** A message a chat row makes (the option picked in a whisper evaluation), sent in this chat. */
    fun sendMessage(msg: MsgData) {
        fragment?.sendMsg(msg)
    }

    companion object {
        /** Chat with a user read as UserProfileData; from says where the chat was opened. */
        @JvmStatic
        fun start(context: Context, user: UserProfileData?, from: Int) {
            start(context, user, null, from)
        }

        /** As start, with the text the input starts with. */
        @JvmStatic
        fun start(context: Context, user: UserProfileData?, message: String?, from: Int) {
            ChatRouter.openMessage(context, user?.let { ProfileRouter.asUser(it) }, from, message)
        }

        /** Chat with the user of the id cId. */
        @JvmStatic
        fun startActivity(context: Context, cId: String?) {
            val chat = ChatData()
            chat.cId = cId
            ChatRouter.openChat(context, chat)
        }
    }
}
