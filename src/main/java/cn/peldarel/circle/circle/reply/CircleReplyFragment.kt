/*
 * Shows the replies to one whisper thread as a multi-type list under a header view, and lets the
 * user like, delete, reply to or privately message a reply, load more nested floors, and post new
 * comments. Tapping the content field opens an input screen through showInputDialog. A send result
 * goes through sendInput, which uploads any pending audio or pictures, then to realAdd, which
 * posts the comment and refreshes the list. The fragment keeps shared state across these steps:
 * the reply being answered in reply, the thread id taken from cWhisper, the header copy
 * headerWhisper whose reply count is edited locally, and a loading flag for floor paging. binding
 * must be inflated before initView runs.
 */
package cn.peldarel.circle.circle.reply

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.data.Comment
import cn.peldarel.adk.data.CommentAdd
import cn.peldarel.adk.data.CommentFlow
import cn.peldarel.adk.data.Floor
import cn.peldarel.adk.data.FloorFlow
import cn.peldarel.adk.data.InputData
import cn.peldarel.adk.data.MoreFloor
import cn.peldarel.adk.data.Reply
import cn.peldarel.adk.router.CircleRouter
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.router.ChatRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.service.CircleReplyService
import cn.peldarel.baobao.stat.EventStat
import cn.peldarel.baobao.widget.MoreList
import cn.peldarel.circle.circle.R
import cn.peldarel.circle.circle.databinding.CircleReplyFragmentBinding
import cn.peldarel.circle.circle.widget.CircleReplyHeaderView
import cn.peldarel.common.util.BBAnimationUtil
import cn.peldarel.common.util.UploadUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.maning.mndialoglibrary.MProgressDialog
import io.reactivex.functions.Consumer
import java.io.File
import java.util.HashMap

class CircleReplyFragment : BaseFragment() {
    internal lateinit var binding: CircleReplyFragmentBinding
    /**
     * Assigned in initView; every list operation goes through its mAdapter.
     */
    internal lateinit var delegate: RecyclerLogicDelegate<Reply>

    /**
     * Copied from cWhisper by its setter and sent with delete and add requests, so cWhisper should
     * be set before either runs.
     */
    var threadId: Long = 0

    /**
     * Also mirrors the value into headerWhisper; a non-null value must carry a cWhisperId, because
     * the !! throws otherwise.
     */
    var cWhisper: CWhisper? = null
        set(value) {
            field = value
            headerWhisper = value
            if (value != null) {
                threadId = value.cWhisperId!!
            }
        }

    internal var headerView: CircleReplyHeaderView? = null
    /**
     * Local copy shown in the header; deleteReply lowers its replyNum, and onPause writes it back
     * into cWhisper.
     */
    var headerWhisper: CWhisper? = null
    /**
     * Only 0 makes initView build and attach the header view.
     */
    var headerState = 0
    internal lateinit var service: CircleReplyService

    /**
     * Target of the next comment; realAdd uses its rId as the parent id, or 0 when it is null, and
     * clears it after a successful post.
     */
    private var reply: Reply? = null
    /**
     * Compared with each loaded floor's user uId to mark the thread author's floors.
     */
    internal var authorId = ""
    /**
     * When its whisper belongs to the current user, showMoreMenu offers delete on every reply.
     */
    internal var commentFlow: CommentFlow? = null
    /**
     * Adapter position (header rows included) computed by realAdd after a successful post.
     */
    internal var targetIndex = -1
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Receives the new reply count after a delete succeeds.
     */
    var countConsumer: Consumer<Int>? = null

    /**
     * Set while a floor page request is in flight so loadMoreFloors ignores further taps.
     */
    var loading = false

    var refreshListener: OnRefreshCompleteListener? = null

    @SuppressLint("CheckResult")
    private fun showInputDialog(inputData: InputData) {
        // When this check returns true, no input screen opens.
        if (ProfileRouter.ensureLoggedInContext(requireContext())) {
            return
        }
        CircleRouter.openInput(requireActivity() as BaseActivity, inputData).subscribe {
            // -1 is Activity.RESULT_OK
            if (it.resultCode == -1) {
                val data = it.data
                if (data != null) {
                    // Action 0 restores the returned text and audio as the draft, action 3 sends
                    // it, and any other action is ignored.
                    if (data.action == 0) {
                        binding.content.setText(data.content)
                        binding.postAudio = data.audio
                        updateAudioView()
                    } else if (data.action == 3) {
                        sendInput(data)
                    }
                }
            }
        }
    }

    private fun initHeaderView() {
        // The header is added to the adapter, so headerLayoutCount must be added to data indexes
        // to get adapter positions.
        headerView = CircleReplyHeaderView(requireActivity())
        headerView!!.cWhisper = headerWhisper
        delegate.mAdapter.addHeaderView(headerView)
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, index: Int) {
        val reply = delegate.mAdapter.getItem(index) as Reply
        // The ids here must match those registered with addClickableViewId in initView; other
        // clicked ids, such as reply_item, fall into the else branch.
        when (view.id) {
            R.id.layout_zan -> {
                toggleLike(view, reply, index)
            }
            R.id.more_floor -> {
                loadMoreFloors(reply)
            }
            else -> {
                // Local replies open the menu instead of starting a reply.
                if (reply.isLocal) {
                    showMoreMenu(reply)
                } else {
                    // replyTo reads this field, so it must be set first.
                    this.reply = reply
                    replyTo()
                }
            }
        }
    }

    private fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        index: Int
    ): Boolean {
        // Always consumes the long press by returning true, so no normal click follows.
        val reply = delegate.mAdapter.getItem(index) as Reply
        showMoreMenu(reply)
        return true
    }

    private fun onSendClick(o: Any?) {
        // Prefills the input with the current draft text and audio; differs from onSendAudioClick
        // only in the first InputData argument.
        showInputDialog(
            InputData(
                1,
                binding.content.text.toString(),
                audio = binding.postAudio
            )
        )
    }

    private fun onSendAudioClick(o: Any?) {
        showInputDialog(
            InputData(
                2,
                binding.content.text.toString(),
                audio = binding.postAudio
            )
        )
    }

    private fun onClearAudioClick(o: Any?) {
        // Clearing the audio also hides the audio layout through updateAudioView.
        binding.postAudio = null
        updateAudioView()
    }

    @SuppressLint("CheckResult")
    private fun confirmDelete(reply: Reply) {
        // The reply is deleted only after the user confirms the notice dialog.
        DialogHelper.showNoticeDialog(
            requireContext(),
            getString(R.string.delete_any_tip)
        ) {
            deleteReply(reply)
        }
    }

    private fun deleteReply(reply: Reply) {
        // Errors reported in the response are shown as a toast.
        service.del(threadId, reply.rId).subscribe({
            val flow = it
            if (flow.hasError) {
                BdUtilHelper.showToastMessage(requireContext(), flow.error.usermsg)
            } else {
                // Removes by the reply's current index in data rather than the clicked index. The
                // header count then drops by one; a replyNum of 5 becomes 4, and 4 is passed to
                // countConsumer.
                delegate.mAdapter.remove(delegate.mAdapter.data.indexOf(reply))
                headerWhisper?.replyNum = headerWhisper?.replyNum?.minus(1)!!
                countConsumer?.accept(headerWhisper!!.replyNum)
            }
        }, {
        })
    }

    private fun toggleLike(view: View, reply: Reply, index: Int) {
        // Likes are applied locally and redrawn before the request returns; the request's result
        // is not used.
        if (reply.hasLiked == 0) {
            reply.hasLiked = 1
            // For example, likeNum 3 becomes 4 and hasLiked becomes 1.
            reply.likeNum = reply.likeNum + 1
            service.like(reply.rId).subscribe({
            }, {
            })
            delegate.mAdapter.setData(index, reply)
            BBAnimationUtil.instance.playAnimation(
                view.findViewById(R.id.icon_zan),
                R.anim.zan
            )
        } else {
            // a true tag marks a like that must not be undone by this click
            if (view.getTag(R.id.tag_index) == true) {
            } else {
                reply.hasLiked = 0
                reply.likeNum = reply.likeNum - 1
                delegate.mAdapter.setData(index, reply)
                service.delLike(reply.rId).subscribe({
                }, {
                })
            }
        }
        // Reset on every click, so a true tag affects only the next click.
        view.setTag(R.id.tag_index, false)
    }

    private fun showMoreMenu(reply: Reply) {
        // Delete is allowed for the user's own reply or, below, for the owner of the thread.
        var canDelete = reply.user?.isSelf == 1

        if (!canDelete && commentFlow?.cWhisper?.user?.isSelf == 1) {
            canDelete = true
        }

        // The extra whisper items appear only for other users' replies and need headerWhisper to
        // be non-null.
        val canShowMore = !(reply.user?.isSelf == 1)

        val list = MoreList(requireActivity())
            .addItem("回复", Consumer {
                onReplyMenuClick(reply, it)
            })
            .addItem("私信", Consumer {
                onPrivateMenuClick(reply, it)
            })
        if (canDelete) {
            list.addTextItem(R.string.delete, Consumer {
                onDeleteMenuClick(reply, it)
            })
        }
        if (canShowMore) {
            list.addCWhisperItems(headerWhisper!!, reply.rId.toString())
        }
        list.showDialog()
    }

    private fun onReplyMenuClick(reply: Reply, content: String?) {
        this.reply = reply
        replyTo()
    }

    private fun onPrivateMenuClick(reply: Reply, content: String?) {
        openChat(reply)
    }

    private fun onDeleteMenuClick(reply: Reply, content: String?) {
        confirmDelete(reply)
    }

    @SuppressLint("CheckResult")
    private fun loadMoreFloors(reply: Reply) {
        // Only MoreFloor rows page; other reply types and taps during a request do nothing.
        if (reply !is MoreFloor || loading) {
            return
        }

        loading = true

        val map = HashMap<String, String>()

        val floor = reply.floor
        // Paging parameters are sent only when both key and value exist, so the first page request
        // sends an empty map.
        if (floor?.pageKey != null && floor.pageValue != null) {
            map[floor.pageKey!!] = floor.pageValue!!
        }
        service.floorList(reply.rId, map).subscribe({
            // The flag is cleared on both success and failure so later taps work again.
            loading = false
            val flow = it as FloorFlow

            if (!flow.hasError) {
                // The row takes the new paging state, and caculateHasMore recomputes whether it
                // still offers more.
                reply.floor = flow.floorList
                reply.caculateHasMore()
                delegate.mAdapter.notifyItemChangedWithData(reply)
                flow.floorList.floor?.let { it ->
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (authorId.compareTo(item.user.userBase.uId) == 0) {
                                item.isAuthor = true
                            }
                        }
                        // New floors are inserted at the row's own index, so the MoreFloor row
                        // moves below them. For example, with the row at index 7 and three new
                        // floors, the floors take 7 to 9 and the row moves to 10.
                        delegate.mAdapter.addData(delegate.mAdapter.data.indexOf(reply), it)
                    }
                }
            }
        }, {
            loading = false
        })
    }

    private fun replyTo() {
        // The data index plus the header count gives the adapter position; data index 4 with one
        // header scrolls to position 5.
        val index = delegate.mAdapter.data.indexOf(reply)
        layoutManager.scrollToPositionWithOffset(index + delegate.mAdapter.headerLayoutCount, 0)

        binding.content.setText("")

        // The prefix names the target reply's author and is passed to the input screen while the
        // draft text is cleared.
        val content = String.format("回复@%s:", reply?.user?.userBase?.nickName)

        showInputDialog(
            InputData(
                4,
                "",
                content
            )
        )
    }

    fun realAdd(inputData: InputData) {
        val map = HashMap<String, String>()

        // Pictures are sent as one JSON string; audio as its uploaded key plus its duration in
        // milliseconds.
        if (inputData.pic != null) {
            map["pic"] = inputData.pic!!.toJsonString()
        }

        if (inputData.audio != null) {
            map["voiceKey"] = inputData.audio!!.voiceKey!!
            map["voiceMsDuration"] = inputData.audio!!.voiceMsDuration.toString()
        }

        service.add(
            threadId,
            (if (reply == null) 0 else reply!!.rId),
            inputData.content,
            map
        ).subscribe({
            val flow = it as CommentAdd
            // The loading dialog from sendInput is dismissed whatever the outcome.
            MProgressDialog.dismissProgress()
            if (flow.hasError) {
                BdUtilHelper.showToastMessage(requireContext(), flow.error.usermsg)
            } else {
                // After a successful post, the draft text and audio are cleared and the audio view
                // is hidden.
                binding.content.setText("")
                binding.postAudio = null
                updateAudioView()

                if (reply != null) {
                    // Converts the answered reply's data index to an adapter position before the
                    // target is cleared.
                    targetIndex = delegate.mAdapter.data.indexOf(reply) + delegate.mAdapter.headerLayoutCount
                    reply = null
                }

                // With no reply target, targetIndex keeps its old value (initially -1) and falls
                // back to the first row after the header; with one header, -1 becomes 1.
                if (targetIndex <= 0) {
                    targetIndex = delegate.mAdapter.headerLayoutCount
                }

                // Reloads the list so the new comment appears.
                delegate.doRefresh(false)

                EventStat.createAction("cr_add")
                    .setEventFrom(cWhisper?.eventFrom)
                    .submit()
            }
        }, {
            MProgressDialog.dismissProgress()
        })
    }

    private fun updateAudioView() {
        if (binding.postAudio == null) {
            binding.audioLayout.visibility = View.GONE
        } else {
            binding.audioPlayer.audio = binding.postAudio
            binding.audioLayout.visibility = View.VISIBLE
        }
    }

    @SuppressLint("CheckResult")
    fun initView() {
        layoutManager = LinearLayoutManager(requireContext())
        binding.list.layoutManager = layoutManager

        // This local type delegate maps each row class to its layout and shadows the field until
        // it is passed to setup.
        val delegate = CommonMultiTypeDelegate<Any>()
        delegate.registViewType(Comment::class.java, R.layout.item_circle_comment_list)
        delegate.registViewType(Floor::class.java, R.layout.item_circle_reply_list)
        delegate.registViewType(MoreFloor::class.java, R.layout.item_circle_reply_more)

        this.delegate = CircleReplyFragmentInitViewClosure(this, binding.list)
        this.delegate.setup(delegate)

        val adapter = this.delegate.mAdapter
        // Child clicks are reported only for these view ids, which onItemChildClick dispatches on.
        adapter.addClickableViewId(R.id.layout_zan)
        adapter.addClickableViewId(R.id.reply_item)
        adapter.addClickableViewId(R.id.more_floor)

        adapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, index ->
                this@CircleReplyFragment.onItemChildClick(adapter, view, index)
            }
        adapter.onItemLongClickListener =
            BaseQuickAdapter.OnItemLongClickListener { adapter, view, index ->
                this@CircleReplyFragment.onItemLongClick(adapter, view, index)
            }
        adapter.setListener(CircleReplyFragmentInitViewClosure4())


        // The content field is not typed into directly; tapping it opens the input screen.
        RxView.clicks(binding.content).subscribe {
            onSendClick(it)
        }

        RxView.clicks(binding.emojiButton).subscribe {
            onSendAudioClick(it)
        }

        RxView.clicks(binding.audioClose).subscribe {
            onClearAudioClick(it)
        }

        if (headerState == 0) {
            initHeaderView()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must exist before initView, which reads its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.circle_reply_fragment, container, false)
        service = RetrofitClient.retrofit.create(CircleReplyService::class.java)

        initView()
        return binding.root
    }

    companion object {

    }

    override fun onPause() {
        super.onPause()
        // Copies header changes, such as the reply count, back into the whisper passed in.
        if (cWhisper != null && headerWhisper != null) {
            cWhisper?.update(headerWhisper!!)
        }
    }

    /**
     * Uploads run first and each successful one re-checks readiness, so the comment is only sent
     * once the audio and every picture report ready.
     */
    fun sendInput(inputData: InputData) {
        // The dialog is dismissed by realAdd or by the first failed upload.
        DialogHelper.showLoadingDialog(requireContext(), "回复中...")
        var allReady = true
        val audio = inputData.audio
        if (audio != null && !audio.isReady()) {
            allReady = false
            UploadUtil.uploadVoiceWithParams(
                File(audio.localPath),
                audio.voiceMsDuration / 1000,
                audio.voiceMsDuration,
                0,
                2
            ).subscribe({
                val uploadData = it
                if (uploadData.hasError) {
                    MProgressDialog.dismissProgress()
                    BdUtilHelper.showToastMessage(requireContext(), uploadData.error.usermsg)
                } else {
                    audio.parseUploadData(uploadData)
                    // Re-checks readiness; while any other upload is still pending,
                    // nothing is sent.
                    if (isAllReady(inputData)) {
                        realAdd(inputData)
                    }
                }
            }, {
                MProgressDialog.dismissProgress()
            })
        }
        val pic = inputData.pic
        if (pic != null && !pic.isReady) {
            allReady = false
            // Each picture that is not ready uploads on its own; whichever successful callback
            // finds everything ready posts the comment.
            for (postPicData in pic.picList) {
                if (!postPicData.isReady) {
                    UploadUtil.uploadPicWithOptionalCompress(
                        postPicData.localPath,
                        0,
                        0,
                        false
                    ).subscribe({
                        val picUpload = it

                        if (picUpload.hasError) {
                            MProgressDialog.dismissProgress()
                            BdUtilHelper.showToastMessage(requireContext(), picUpload.error.usermsg)
                        } else {
                            postPicData.parseUploadData(picUpload)
                            if (isAllReady(inputData)) {
                                realAdd(inputData)
                            }
                        }
                    }, {
                        MProgressDialog.dismissProgress()
                    })
                }
            }
        }
        // Sends directly only when nothing needed uploading; otherwise the upload callbacks
        // send once everything is ready.
        if (allReady) {
            realAdd(inputData)
        }
    }

    private fun isAllReady(inputData: InputData): Boolean {
        val audio = inputData.audio
        val pic = inputData.pic
        // A missing audio or picture part counts as ready, so plain text is ready at once.
        return (audio == null || audio.isReady()) && (pic == null || pic.isReady)
    }

    override fun onInvisible() {
        super.onInvisible()
        // Pauses the header's video when the fragment is hidden.
        headerView?.pauseVideoPlayer()
    }

    override fun onVisible() {
        super.onVisible()
        // Assigning the whisper again brings the header up to date when the fragment becomes
        // visible.
        if (headerWhisper != null) {
            headerView?.cWhisper = headerWhisper!!
        }
    }

    private fun openChat(reply: Reply) {
        ChatRouter.openMessage(requireActivity(), reply.user)
    }

    /**
     * Set to -1 when a refresh of the reply list has finished, whether it failed or not.
     */
    var loadState = 0

    /**
     * A fun interface, so a lambda can serve as the refresh listener.
     */
    fun interface OnRefreshCompleteListener {
        fun onRefreshComplete(commentFlow: CommentFlow)
    }
}
