/*
 * Holds the state of one private chat screen and builds the outgoing message objects for it. A
 * caller sets whisperReply, cWhisper, user or chatData, then calls ensureChatData, which reuses a
 * chat that PersonalMessageManager already holds for the peer or builds a new local ChatData
 * carrying a JSON relate record, and then loads the ChatLocalCache for that chat's cId. Most
 * create*Msg methods start from createBaseMsg, which stamps server time in seconds, the self, send
 * and read flags and the current bubble id, and then set a per-type mType and payload. reset
 * clears the sources and saves the cache, and updateChatData folds fresh chat data into the
 * current one.
 */
package cn.peldarel.baobao.chat.msg

import android.media.ThumbnailUtils
import android.provider.MediaStore

import androidx.lifecycle.ViewModel

import cn.peldarel.adk.core.imageloader.ImageConfig
import cn.peldarel.adk.core.util.TimeHelper
import cn.peldarel.adk.core.voice.VoiceManager
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.baobao.chat.chat.data.ChatData
import cn.peldarel.adk.data.ChatLocalCache
import cn.peldarel.adk.data.ExpressionInfo
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.data.MsgData
import cn.peldarel.adk.data.QuestionData
import cn.peldarel.adk.data.QuestionOpData
import cn.peldarel.adk.data.RelateData
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.WhisperReplyData
import cn.peldarel.baobao.chat.PersonalMessageManager
import cn.peldarel.baobao.dressup.BubbleManager
import cn.peldarel.devlib.json.BBJsonUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient

import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.ImageSize

import java.util.LinkedList

import org.apache.commons.lang3.StringUtils

class MsgViewModel : ViewModel() {

    /**
     * The chat being shown. It is null until ensureChatData or updateChatData sets it, and it is
     * swapped for the stored chat once PersonalMessageManager has one.
     */
    var chatData: ChatData? = null
    /**
     * whisperReply, cWhisper and user are the sources prepareChatData reads, checked in that
     * order, so the first non-null one wins.
     */
    var cWhisper: CWhisper? = null
    var whisperReply: WhisperReplyData? = null
    var user: User? = null
    var sourceTag: String? = null
    var msgFrom: Int = 0
    /**
     * Loaded for chatData's cId in ensureChatData. reset saves it but keeps the reference.
     */
    var chatLocalCache: ChatLocalCache? = null
    private var msgService = RetrofitClient.retrofit.create(MsgService::class.java)

    var voiceManager: VoiceManager? = null

    /*
     * 1.通过 whisperReply 构造
     * 2.通过 cWhisper 内容构造
     * 3.通过 user 构造
     */
    private fun prepareChatData() {
        // Assigned before the branches so chatData is non-null after them. Each branch then
        // replaces it with a filled ChatData.
        chatData = ChatData()
        val relateData = RelateData()
        if (whisperReply != null) {
            // In the reply case the picture still comes from cWhisper's first picture, if any,
            // while the user and the rId/wId ids come from the reply.
            val picUrl = cWhisper?.picUrl?.firstOrNull()?.picUrl
            chatData = ChatData().apply {
                cType = 22
                wPicUrl = picUrl
                this.user = whisperReply!!.user
                relateData.rId = whisperReply!!.rId
                relateData.wId = whisperReply!!.wId
            }
        } else if (cWhisper != null) {
            val picUrl: String?
            if (cWhisper?.picUrl != null && cWhisper!!.picUrl!!.isNotEmpty()) {
                relateData.wId = cWhisper!!.cWhisperId!!
                picUrl = cWhisper!!.picUrl!!.first().picUrl
            } else {
                relateData.bbid = cWhisper!!.user!!.userBase.bbid
                picUrl = cWhisper?.user?.userBase?.portraitUrl
            }
            chatData = ChatData().apply {
                cType = 22
                wPicUrl = picUrl
                this.user = cWhisper?.user
            }
        } else if (user != null) {
            val picUrl: String? = user?.userBase?.portraitUrl
            chatData = ChatData().apply {
                cType = 22
                wPicUrl = picUrl
                this.user = this@MsgViewModel.user
            }
            relateData.bbid = user!!.userBase.bbid
        }
        // Server millis divided by 1000, so 12_345_678 ms becomes 12_345 s, the same seconds unit
        // every message time uses.
        chatData!!.lastMsgTime = TimeHelper.getServerTimeMillis() / 1000
        relateData.cType = chatData!!.cType
        val uId = chatData!!.user!!.userBase.uId
        // The lookup uses the peer's uId and runs after relateData is filled, so both outcomes
        // below get the same relateJson.
        val localChat = PersonalMessageManager.getInstance().findChatByReId(uId)
        val json = BBJsonUtil.toJson(relateData)
        if (localChat == null) {
            // A new chat has no server id yet, so cId and reId both take the peer uId.
            // ensureChatData later looks the chat up again by this reId.
            chatData!!.isLocalChat = true
            chatData!!.cId = uId
            chatData!!.reId = uId
        } else {
            chatData = localChat
        }
        chatData!!.relateJson = json
    }

    /**
     * Only the chat sources and sourceTag are cleared. msgFrom, voiceManager, inputText and
     * openType keep their values.
     */
    fun reset() {
        chatData = null
        cWhisper = null
        whisperReply = null
        user = null
        sourceTag = null
        chatLocalCache?.saveData()
    }

    fun ensureChatData(): Boolean {
        if (chatData == null && cWhisper == null && whisperReply == null && user == null) {
            return false
        }
        // A local chat is looked up again on every call, so the stored version replaces it as soon
        // as one exists. A non-local chat is kept as is.
        if (chatData != null && chatData!!.isLocalChat) {
            val localChat = PersonalMessageManager.getInstance().findChatByReId(chatData!!.reId)
            chatData = localChat ?: chatData
        } else if (chatData == null) {
            prepareChatData()
        }
        chatLocalCache = ChatLocalCache.getChatLocalCache(chatData!!.cId)
        return true
    }


    /**
     * content takes the question's pre-serialized mJsonData, so callers must fill that first, as
     * createDareQuestionMsg does.
     */
    private fun createQuestionMsg(mQuestion: QuestionData): MsgData {
        return createBaseMsg().apply {
            this.content = mQuestion.mJsonData
            this.mQuestion = mQuestion
            this.mType = 64
            this.mQid = mQuestion.qId
        }
    }



    /**
     * bubbleId is set only when the current bubble exists and its id is not blank. Otherwise
     * MsgData's default stays.
     */
    private fun createBaseMsg(): MsgData {
        return MsgData().apply {
            time = TimeHelper.getServerTimeMillis() / 1000
            iSelf = 1
            sendStatus = 2
            readStatus = 0
            picUploading = true
            if (BubbleManager.getInstance().currentBubble != null
                    && StringUtils.isNotBlank(BubbleManager.getInstance().currentBubble.bubbleId)) {
                bubbleId = BubbleManager.getInstance().currentBubble.bubbleId
            }
        }
    }

    fun createTextMsg(content: String): MsgData {
        return createBaseMsg().apply {
            mType = 1
            this.content = content
        }
    }

    /**
     * A contentTimeOut of 0 or less gives mType 2 and stores no timeout. A value of 10 gives mType
     * 7 with contentTimeOut 10.
     */
    fun createImageMsg(path: String, contentTimeOut: Int): MsgData? {
        return createBaseMsg().apply {
            if (contentTimeOut <= 0) {
                mType = 2
            } else {
                mType = 7
                this.contentTimeOut = contentTimeOut

            }
            mExterhPath = path
            // ORs 1 into the base sendStatus of 2, giving 3. The video and audio builders do the
            // same.
            sendStatus = sendStatus or 1
            //读取图片信息
            val bm = ImageLoader.getInstance().loadImageSync(path,
                    ImageSize(400, 400), ImageConfig.displayOptions) ?: return null
            width = bm.width
            height = bm.height
        }
    }

    fun createVideoMsg(thumnail: String, playTimes: Int): MsgData {
        return createBaseMsg().apply {
            // If no thumbnail can be made, width and height keep their defaults and mPicBM is
            // null.
            val bm = ThumbnailUtils.createVideoThumbnail(thumnail,
                    MediaStore.Images.Thumbnails.MINI_KIND)
            if (bm != null) {
                width = bm.width
                height = bm.height
            }
            mPicBM = bm
            mType = 24
            mExterhPath = thumnail
            contentTimeOut = 0
            this.playTimes = playTimes
            sendStatus = sendStatus or 1
        }
    }

    fun createAudioMsg(path: String, duration: Int): MsgData {
        return createBaseMsg().apply {
            mType = 8
            mExterhPath = path
            // The local path goes into both mExterhPath and content.
            content = path
            this.duration = duration
            sendStatus = sendStatus or 1
        }
    }


    /**
     * Differs from createOptionSelfMsg only in mType. mQid is copied only when the answered
     * message carries a question.
     */
    fun createOptionReplyMsg(data: MsgData, option: QuestionOpData): MsgData {
        return createBaseMsg().apply {
            mType = 65
            content = option.option
            if (data.mQuestion != null) {
                this.mQid = data.mQuestion!!.qId
            }
        }
    }

    fun createOptionSelfMsg(data: MsgData, option: QuestionOpData): MsgData {
        return createBaseMsg().apply {
            mType = 22
            content = option.option
            if (data.mQuestion != null) {
                this.mQid = data.mQuestion!!.qId
            }
        }
    }

    /**
     * Builds a fixed two-option question with qId 20001.
     */
    fun createDareQuestionMsg(): MsgData {
        val q: QuestionData = QuestionData().apply {
            content = "想和你玩大冒险，但是可能涉及隐私或令人不适的问题，请问可以吗？"
            options = LinkedList()
            val op1: QuestionOpData = QuestionOpData()
            val op2: QuestionOpData = QuestionOpData()
            op1.option = "可 以"
            op2.option = "不可以"
            options!!.add(op1)
            options!!.add(op2)
            qId = 20001
        }
        // Serialized after options and qId are set and before mJsonData is assigned, so the JSON
        // leaves out mJsonData and then becomes the message content.
        q.mJsonData = BBJsonUtil.toJson(q)
        return createQuestionMsg(q).apply {
            mQid = 20001
        }
    }

    fun createPrivateTruthMsg(): MsgData {
        val q = QuestionData().apply {
            content = "想和你玩私密真心话，但是可能涉及隐私或令人不适的问题，请问可以吗？"
            options = LinkedList()
            val op1 = QuestionOpData()
            val op2 = QuestionOpData()
            op1.option = "可 以"
            op2.option = "不可以"
            options!!.add(op1)
            options!!.add(op2)
            qId = 20000
        }
        q.mJsonData = BBJsonUtil.toJson(q)
        // Uses mode 6, so is18Tw is left at its default, unlike mode 2.
        return createQuestionMsgOfType(6, q).apply {
            mQid = 20000
        }
    }

    fun createQuestionMsgOfType(question_mode: Int, question: QuestionData): MsgData {
        return createBaseMsg().apply {
            // Only mode 2 sets is18Tw. Every question built here starts with mHasAnswer 0.
            if (question_mode == 2) {
                is18Tw = 2
            }
            mHasAnswer = 0
            this.content = question.mJsonData
            this.mQuestion = question
            this.mType = 21
            this.mQid = question.qId
        }
    }

    fun createGiftMsg(gift: GiftItemData): MsgData {
        // Built without createBaseMsg, so it gets no bubble id and picUploading keeps its default.
        // The gift is identified only by mGiftId.
        return MsgData().apply {
            mType = 49
            iSelf = 1
            sendStatus = 2
            readStatus = 0
            content = ""
            mGiftId = gift.giftId
            time = TimeHelper.getServerTimeMillis() / 1000
        }
    }

    /**
     * 典型提示信息
     */
    fun createTipMsg(content: String): MsgData {
        return createBaseMsg().apply {
            mType = 5
            this.content = content
        }
    }

    fun createEmojiMsg(content: String, express: String): MsgData {
        return createBaseMsg().apply {
            mType = 9
            expression = express
            this.content = content
        }
    }

    fun createStickerMsg(info: ExpressionInfo): MsgData {
        return createBaseMsg().apply {
            mType = 67
            content = info.mainUrl
            mExpressionID = info.expressionId
        }
    }

    fun createTypingMsg(): MsgData {
        return createBaseMsg().apply {
            mType = 31
            // Reassigns the same time and iSelf that createBaseMsg already set.
            time = TimeHelper.getServerTimeMillis() / 1000
            iSelf = 1
        }
    }

    fun createStopTypingMsg(): MsgData {
        return createBaseMsg().apply {
            mType = 32
            time = TimeHelper.getServerTimeMillis() / 1000
            iSelf = 1
        }
    }

    fun imAddBlack(user: Int, source: Int = 4) {
        // Needs chatData with a non-null cId. Both the result and any error go to empty handlers.
        msgService.imAddblack(chatData!!.cId!!, user, source)
                .subscribe({
                }) {
                }
    }

    /** Text the input starts with when the chat opens. */
    var inputText: String? = null

    /** How the chat was opened (the "from" of the route); it picks the panel shown first. */
    var openType: Int = 0

    fun updateChatData(data: ChatData) {
        // When there is no chat yet, or the same object comes back, it is assigned. Otherwise
        // mergeData updates the existing object, so anything already holding chatData sees the
        // change.
        if (chatData == null || chatData === data) {
            chatData = data
        } else {
            chatData!!.mergeData(data)
        }
    }
}
