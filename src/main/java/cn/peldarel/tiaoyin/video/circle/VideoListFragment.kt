/*
 * Shows a vertical, snapping list of circle video posts, one per screen, and plays only the item
 * that has settled at the top. A single CircleVideoPlayerManager is attached to every loaded post;
 * it starts, seeks and stops the embedded CircleVideoPlayerView and remembers the one now playing
 * in playerView, which stopPlayback and onBackPressed read. Scroll-idle events and visibility
 * changes drive play and pause, while item buttons trigger like, follow, profile, more-menu,
 * detail and reply actions through the injected services. Replies run showInput, then
 * uploadAndPost for any unuploaded voice or pictures, then postReply once everything is ready.
 */
package cn.peldarel.tiaoyin.video.circle

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.data.InputData
import cn.peldarel.adk.router.CircleRouter
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.service.CWhisperService
import cn.peldarel.baobao.service.CWhisperServiceWrapper
import cn.peldarel.baobao.service.CircleReplyService
import cn.peldarel.baobao.service.CircleReplyServiceWrapper
import cn.peldarel.baobao.widget.MoreList
import cn.peldarel.common.inter.CircleVideoPlayerManager
import cn.peldarel.common.util.PreloadHelper
import cn.peldarel.common.util.UploadUtil
import cn.peldarel.song.widget.BBSnapHelper
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.ItemCircleVideoListBinding
import cn.peldarel.tiaoyin.video.databinding.VideoListFragmentBinding
import cn.peldarel.tiaoyin.video.view.CircleVideoPlayerView
import cn.peldarel.video.MediaPlayerTool
import com.maning.mndialoglibrary.MProgressDialog
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter
import io.reactivex.Observable
import java.io.File

class VideoListFragment : BaseFragment() {

    /**
     * Retrofit service proxies created in onCreate; any use before onCreate throws because they
     * are lateinit.
     */
    internal lateinit var whisperService: CWhisperService
    private lateinit var relationService: RelationService
    private lateinit var circleReplyService: CircleReplyService
    private lateinit var binding: VideoListFragmentBinding
    private var recyclerDelegate: RecyclerLogicDelegate<CWhisper>? = null
    private var snapHelper: SnapHelper? = null
    /**
     * Optional post set from outside before the view is created; initView shows it as the only
     * list item.
     */
    var whisper: CWhisper? = null
    /**
     * Post the next reply belongs to, set by showInput before the input screen opens and read
     * later by postReply.
     */
    private var replyTarget: CWhisper? = null
    /**
     * Pending start offset for the next activated player; onActivate applies it once and resets it
     * to 0, so 0 means "no seek".
     */
    var seekPosition: Long = 0
    /**
     * Player of the currently active item, set in onActivate and cleared in onDeactivate; null
     * when nothing is playing.
     */
    private var playerView:CircleVideoPlayerView? = null
    private var skipNextResume = false
    /**
     * The manager the preset whisper had before this fragment replaced it, put back in
     * onBackPressed.
     */
    private var savedPlayerManager: CircleVideoPlayerManager? = null

    private var positionGetter: ItemsPositionGetter?=null
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE

    private val adapter = CommonRecyclerViewAdapter<CWhisper>()

    var autoPlay = true

    /**
     * Built when the fragment is constructed, then replaced in initView with one bound to the
     * inflated RecyclerView; resumePlayback and the scroll listener use that replacement.
     */
    private var layoutManager = LinearLayoutManager(context)

    /**
     * Shared by every post through preloadMedia and initView, so each list row calls back into
     * this fragment to start or stop its own player.
     */
    private val playerManager = object :CircleVideoPlayerManager{
        override fun onDeactivate(metaData: CWhisper, videoPlayerView: View, i: Int) {
            val player = videoPlayerView.findViewById<View>(R.id.media_player)
            if (player is CircleVideoPlayerView) {
                val playerView = player as CircleVideoPlayerView
                playerView.stop()
            }
            this@VideoListFragment.playerView = null
        }

        override fun onActivate(metaData: CWhisper, videoPlayerView: View, i: Int) {
            // Does nothing while the fragment is hidden, so a row becoming active in the
            // background does not start audio.
            if(!isFragmentVisible())return
            val player = videoPlayerView.findViewById<View>(R.id.media_player)
            if (player is CircleVideoPlayerView) {
                val playerView = player as CircleVideoPlayerView
                playerView.play()
                // Example: after seekPosition = 5000, the first activation plays and seeks to
                // 5000, and later activations start from the beginning because the value is
                // cleared.
                if (seekPosition != 0L) {
                    playerView.seekTo(seekPosition)
                    seekPosition = 0
                }
                this@VideoListFragment.playerView = playerView
            }
        }
    }
    private val frameRunnable=Runnable{ isFragmentVisible() }

    @SuppressLint("CheckResult")
    private fun followUser(cWhisper: CWhisper, position: Int) {
        // The follow state is changed and the row redrawn before the request is sent. If the
        // request fails, the earlier state is put back; only success shows a toast.
        val oldFollow = cWhisper.user?.userFollow?.hasFollow ?: 0
        // Example: a post with hasFollow 0 shows 1 at once; if flAdd reports hasError or fails,
        // rollback writes 0 back and redraws the same row.
        cWhisper.user?.userFollow?.hasFollow = 1
        recyclerDelegate?.mAdapter?.setData(position, cWhisper)
        val rollback = {
            cWhisper.user?.userFollow?.hasFollow = oldFollow
            recyclerDelegate?.mAdapter?.setData(position, cWhisper)
        }

        // The poster must be non-null here, because user!! throws otherwise even though the lines
        // above tolerate a null user.
        relationService.flAdd(cWhisper.user!!.userBase.uId).subscribe({
            if (it.hasError) rollback() else BdUtilHelper.showToast(requireActivity(), R.string.follow_success)
        }, { rollback() })
    }

    /**
     * Runs over a freshly loaded batch: attaches the shared player manager to each post and warms
     * the image and video caches with only the non-null cover and video URLs.
     */
    internal fun preloadMedia(whisperList: List<CWhisper>) {
        val firstFrameList: MutableList<String> = ArrayList()
        val videoUrlList: MutableList<String> = ArrayList()
        for (whisper in whisperList) {
            whisper.videoPlayerManager = playerManager
            val coverUrl = whisper.coverUrl
            if (coverUrl != null) {
                firstFrameList.add(coverUrl)
            }
            val videoUrl = whisper.videoUrl
            if (videoUrl != null) {
                videoUrlList.add(videoUrl)
            }
        }
        preloadFirstFrames(firstFrameList)
        preloadVideos(videoUrlList)
    }

    private fun likeWhisper(view: View, cWhisper: CWhisper, position: Int) {
        if (!ProfileRouter.ensureLoggedInContext(view.context)) {
            // The like is sent only when ensureLoggedInContext returns false, the same result
            // showInput treats as permission to continue; the callback redraws just the tapped
            // row.
            CWhisperServiceWrapper.onLike(view, cWhisper, true) { adapter.notifyItemChanged(position) }
            view.setTag(R.id.tag_index, false)
        }
    }

    private fun showMoreMenu(cWhisper: CWhisper) {
        val cWhisperId = cWhisper.cWhisperId
        if (cWhisperId != null) {
            MoreList(requireActivity()).addCWhisperItems(cWhisper).showDialog()
        }
    }

    internal fun sendPauseRequest() {
        // Pauses both the audio bus listeners and the shared media player instance, so voice and
        // video stop together.
        AudioBus.bus.post("play_request", PlayRequest(RequestStatus.PAUSE, 0))
        MediaPlayerTool.getInstance().pause()
    }

    private fun stopPlayback() {
        AudioBus.bus.post("play_request", PlayRequest(RequestStatus.STOP, 0))
        // The shared player is reset for the active item's URL only in auto-play mode; with no
        // active player the URL passed is null.
        if (autoPlay) {
            MediaPlayerTool.getInstance().resetForUrl(playerView?.mBinding?.whisper?.videoUrl)
        }
    }

    private fun resumePlayback() {
        // Drops any pending frameRunnable first, so a delayed callback cannot run after playback
        // has been paused.
        binding.root.removeCallbacks(frameRunnable)
        val itemView = snapHelper?.findSnapView(layoutManager)
        // With no snapped row there is no item player to reach, so the global pause request is
        // sent instead.
        if (itemView == null) {
            sendPauseRequest()
        } else {
            DataBindingUtil.findBinding<ItemCircleVideoListBinding>(itemView)?.playerView?.pause()
        }
    }

    @SuppressLint("CheckResult")
    private fun preloadFirstFrames(firstFrameList: List<String>) {
        Observable.fromIterable(firstFrameList).subscribe({ s ->
            val firstFrame = if (s != null && s.startsWith("http")) {
                s + resources.getString(R.string.eywbig)
            } else {
                ""
            }
            // Skips the load once the fragment is detached, since requireContext would throw then.
            activity ?: return@subscribe
            BBImageLoader.preloadImage(requireContext(), firstFrame)
        }, { VideoListFragmentPreloadFirstFrameClosure2.invoke(it) })
    }

    private fun preloadVideos(videoUrlList: List<String>) {
        for (preloadUrl in videoUrlList) {
            MediaPlayerTool.getPreloader().preload(preloadUrl)
        }
    }

    internal fun postReply(data: InputData) {
        val media: MutableMap<String, String> = HashMap()
        val pic = data.pic
        if (pic != null) {
            media["pic"] = pic.toJsonString()
        }
        val audio = data.audio
        if (audio != null) {
            // voiceKey must already be set, which is true only after the voice upload; voiceKey!!
            // throws otherwise.
            media["voiceKey"] = audio.voiceKey!!
            media["voiceMsDuration"] = audio.voiceMsDuration.toString()
        }
        // Without a replyTarget the reply is addressed to id 0; the progress dialog is dismissed
        // only on the success path shown here.
        CircleReplyServiceWrapper.addReply(circleReplyService, replyTarget?.cWhisperId ?: 0L, 0L, data.content, media)
                .subscribe({ commentAdd ->
                    MProgressDialog.dismissProgress()
                    if (commentAdd.hasError) {
                        BdUtilHelper.showToastMessage(requireContext(), commentAdd.error.usermsg)
                    } else {
                        BdUtilHelper.showToast(requireContext(), R.string.submit_succ)
                    }
                }, { VideoListFragmentRealAddClosure1x4.invoke(it) })
    }

    private fun uploadAndPost(data: InputData) {
        // The loading dialog is shown before any upload starts and is dismissed inside postReply's
        // success callback.
        DialogHelper.showLoadingDialog(requireContext(), "回复中...")
        var isAllReady = true
        val audio = data.audio
        // Audio is uploaded only when present and not yet ready; the duration is passed both
        // divided by 1000 and as raw milliseconds.
        if (audio != null && !audio.isReady()) {
            isAllReady = false
            val path = File(audio.localPath)
            val onAudioUploaded = VideoListFragmentSendClosure1x1(audio, data, this)
            UploadUtil.uploadVoice(path, audio.voiceMsDuration / 1000, audio.voiceMsDuration, type = 2).subscribe({ s ->
                onAudioUploaded.invoke(s)
            }, { VideoListFragmentSendClosure1x2.invoke(it) })
        }
        val pic = data.pic
        if (pic != null) {
            if (!pic.isReady) {
                isAllReady = false
                // Each picture that is not ready is uploaded on its own, so a post with three
                // pending pictures starts three uploads.
                for (temp in pic.picList) {
                    if (!temp.isReady) {
                        val onPicUploaded = VideoListFragmentSendClosure2x1x1(temp, data, this)
                        UploadUtil.uploadPic(temp.localPath, isOriginal = false).subscribe({ s ->
                            onPicUploaded.invoke(s)
                        }, { VideoListFragmentSendClosure2x1x2.invoke(it) })
                    }
                }
            }
        }
        // Posts at once only when nothing needed uploading; otherwise postReply is not called here
        // and the upload results go to the closure objects, which receive data and this fragment.
        if (isAllReady) {
            postReply(data)
        }
    }

    @SuppressLint("CheckResult")
    private fun showInput(cWhisper: CWhisper) {
        // A true result from ensureLoggedInContext ends the flow before any state changes.
        if (ProfileRouter.ensureLoggedInContext(requireContext())) {
            return
        }
        replyTarget = cWhisper
        val inputData = InputData(1)
        CircleRouter.openInput(requireActivity() as BaseActivity, inputData)
                .subscribe { result ->
                    if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                        val inputData1 = result.data ?: return@subscribe
                        // Only a RESULT_OK return with data whose action is 3 leads to an upload
                        // and reply; every other result is ignored.
                        if (inputData1.action == 3) {
                            uploadAndPost(inputData1)
                        }
                    }
                }
    }

    private fun initView() {
        binding.run {
            // The snap helper must be attached before the scroll listener relies on findSnapView
            // to pick the settled row.
            snapHelper = BBSnapHelper(recyclerView)
            snapHelper?.attachToRecyclerView(recyclerView)
            this@VideoListFragment.layoutManager = LinearLayoutManager(context)
            recyclerView.layoutManager = layoutManager
            // Lays out two extra rows ahead of time so the next video's view exists before it
            // scrolls in.
            layoutManager.initialPrefetchItemCount = 2
            layoutManager.isItemPrefetchEnabled = true

            positionGetter=RecyclerViewItemPositionGetter(layoutManager,recyclerView)

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    //newState是当前RecyclerView滑动状态
                    //RecycleView有三种滑动状态：
                    // SCROLL_STATE_IDLE 不滑动
                    // SCROLL_STATE_DRAGGING 拖拽状态
                    // SCROLL_STATE_SETTLING fling状态
                    scrollState=newState
                    if(newState== RecyclerView.SCROLL_STATE_IDLE){
                        val dataList=adapter.data
                        if (!dataList.isEmpty()){
                            layoutManager.findFirstVisibleItemPosition()
                            val view=snapHelper?.findSnapView(layoutManager)
                            // A snapped row whose top is 0 is fully aligned with the list top, so
                            // playback starts only after a complete snap and not mid-scroll.
                            val isCompleted=snapHelper!=null&&view!=null&&view.top==0
                            if(isCompleted){
                                startPlay()
                            }
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    layoutManager.findFirstVisibleItemPosition()
                }
            })
            // Owns refresh and paging for this list; one layout, item_circle_video_list, serves
            // every CWhisper row.
            recyclerDelegate = VideoListFragmentInitViewClosure2(this@VideoListFragment,recyclerView,adapter)
            recyclerDelegate?.let {
                val multiTypeDelegate = CommonMultiTypeDelegate<CWhisper>()
                multiTypeDelegate.registViewType(CWhisper::class.java, R.layout.item_circle_video_list)
                it.setup(multiTypeDelegate)
            }
           // Only these child views fire the child-click listener below.
           adapter.apply{
                addClickableViewId(R.id.btn_zan)
                addClickableViewId(R.id.avatar)
                addClickableViewId(R.id.btn_reply)
                addClickableViewId(R.id.follow)
                addClickableViewId(R.id.btn_more)
                addClickableViewId(R.id.input)
            }
            //距离底部两条时触发加载更多
            adapter.setPreLoadNumber(2)
            PreloadHelper.attachPreloader(recyclerView, adapter)


            recyclerDelegate?.run {
                // Routes each child tap by view id to the matching action for the tapped row's
                // post and position.
                mAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
                    val item= baseQuickAdapter?.getItem(i) as CWhisper
                    when(view.id){
                        R.id.btn_zan->{
                            likeWhisper(view,item,i)
                        }
                        R.id.avatar,R.id.nickname->{
                            ProfileRouter.openProfileIfBbid(requireContext(),item.user!!)
                        }
                        R.id.btn_reply->{
                            openDetail(item,false)
                        }
                        R.id.follow->{
                            followUser(item,i)
                        }
                        R.id.btn_more->{
                            showMoreMenu(item)
                        }
                        R.id.input->{
                            showInput(item)
                        }
                    }
                }
                // An empty row-click listener, so tapping the row body does nothing.
                mAdapter.setOnItemClickListener { _, _, _ -> }
            }

            // A preset post replaces the list with that one item, and its current player manager
            // is saved before being swapped for this fragment's, so onBackPressed can restore it.
            whisper?.let {
                adapter.setNewData(listOf(it))
                savedPlayerManager = it.videoPlayerManager
                it.videoPlayerManager = playerManager
                refreshLayout.isRefreshing = false
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        whisperService = RetrofitClient.retrofit.create(CWhisperService::class.java)
        relationService = RetrofitClient.retrofit.create(RelationService::class.java)
        circleReplyService = RetrofitClient.retrofit.create(CircleReplyService::class.java)
    }

    private fun openDetail(whisper: CWhisper, focusInput: Boolean) {
        CircleRouter.openReply(requireActivity(), whisper)
    }
    /**
     * binding must be assigned before initView runs, because initView reads it throughout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding=DataBindingUtil.inflate(inflater,R.layout.video_list_fragment, container,false)
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops playback when the view is destroyed so nothing keeps playing for a list that no
        // longer exists.
        stopPlayback()
    }

    override fun refresh() {
        // Refresh is ignored until the view exists, since the delegate is created in initView.
        if (view != null){
            recyclerDelegate?.doRefresh(true)
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        // One-shot flag: when set, the next hide skips the pause once and clears itself.
        if (skipNextResume) {
            skipNextResume = false
            return
        }
        resumePlayback()
    }

    override fun startPlay() {
        isFragmentVisible()
    }

    override fun onVisible() {
        super.onVisible()
        startPlay()
    }

    /**
     * Returns the active post and its current playback position as "cWhisper" and "seekTo", then
     * restores the preset post's earlier manager; both values are null when no player is active.
     */
    override fun onBackPressed(): Boolean {
        (requireActivity() as BaseActivity).finishWithResult(BBResult(Activity.RESULT_OK,
                hashMapOf<String, Any?>("cWhisper" to playerView?.mBinding?.whisper, "seekTo" to playerView?.getCurrentDuration())))
        whisper?.videoPlayerManager = savedPlayerManager
        return super.onBackPressed()
    }

}
