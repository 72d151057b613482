/*
 * Builds and sends a post. onCreate reads the optional circle, inflates the binding, gets
 * CircleViewModel and wraps the activity and binding in PostCircleVM, then initView wires the
 * listeners. The text, media and audience choices live in viewModel, and every text or media
 * change makes mVM re-evaluate its state and the send button. send either hands a video to
 * VideoSender and finishes, or uploads pending pictures one by one and then calls realAdd. realAdd
 * posts the form through CommonService and returns the created CWhisper with finishWithResult.
 */
package cn.peldarel.circle.circle.send

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.data.Circle
import cn.peldarel.adk.data.WhoCanSee
import cn.peldarel.adk.post.VideoSender
import cn.peldarel.adk.router.CircleRouter
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.permission.PermissionsChecker
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.circle.circle.R
import cn.peldarel.circle.circle.databinding.PostCircleActivityBinding
import cn.peldarel.circle.circle.send.viewmodel.CircleViewModel
import cn.peldarel.circle.circle.send.viewmodel.PostCircleVM
import cn.peldarel.common.util.FileUtil
import cn.peldarel.common.util.UploadUtil
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.launcher.ARouter
import com.maning.mndialoglibrary.MProgressDialog
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The post-to-circle screen (/circle/post): text with @mentions, pictures or one video, and who
 * can see it. It returns the new CWhisper to the caller of CircleRouter.openPost.
 */
class PostCircleActivity : BaseActivity() {

    /** The circle to post into; null posts to the user's own feed (circleId 0). */
    var circle: Circle? = null

    /**
     * Readable from outside, but assigned only in onCreate.
     */
    lateinit var viewModel: CircleViewModel
        private set
    private lateinit var mBinding: PostCircleActivityBinding
    private lateinit var mVM: PostCircleVM
    private lateinit var mMediaLayout: PostCircleMediaFragment
    /**
     * The Retrofit service is created on first use, in realAdd.
     */
    private val mService: CommonService by lazy { RetrofitClient.retrofit.create(CommonService::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // CircleRouter.openPost puts the circle as an object (the string SerializationService makes of it).
        circle = intent.getStringExtra("circle")?.let {
            // parseObject turns the string extra back into a Circle; with no extra, circle keeps
            // its null value.
            ARouter.getInstance().navigation(SerializationService::class.java).parseObject<Circle>(it, Circle::class.java)
        }
        // Order matters: PostCircleVM needs the binding, and initView uses the binding, viewModel
        // and mVM, so it runs last.
        mBinding = DataBindingUtil.setContentView(this, R.layout.post_circle_activity)
        viewModel = ViewModelProvider(this).get(CircleViewModel::class.java)
        mVM = PostCircleVM(this, mBinding)
        initView()
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        mMediaLayout = PostCircleMediaFragment()
        mMediaLayout.setAddImageClickListener(object : PostCircleMediaFragment.OnAddImageClickListener {
            override fun onAddImageClick() {
                pickMedia()
            }
        })
        // commit schedules the transaction rather than running it at once.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, mMediaLayout)
            .commit()

        mBinding.contentEdit.setEditDataListener(PostCircleActivityInitViewClosure5())
        mBinding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Keeps viewModel.text equal to the editor's text, so realAdd sends exactly what
                // is typed.
                viewModel.text = s.toString()
                mVM.updateSendButton()
            }
        })

        // Every media change re-decides which media may still be added and whether sending is
        // allowed.
        viewModel.mediaEvent.observe(this) {
            mVM.refreshState()
            mVM.updateSendButton()
        }

        mBinding.selectPub.root.setOnClickListener {
            // The audience picker opens with the current choice; its result goes to a closure that
            // holds this activity.
            CircleRouter.openWhoCanSee(this, viewModel.whoCanSee)
                .subscribe(PostCircleActivityInitViewClosure3x1(this))
        }
        // Because of the safe call, a selector layout without an at view gets no listener.
        mBinding.selectPub.root.findViewById<View>(R.id.at)?.setOnClickListener { at() }

        // These calls set the initial state before any text or media event arrives.
        mVM.refreshState()
        mVM.updateSendButton()
    }

    fun updateWhoCanSee(whoCanSee: WhoCanSee?) {
        // The choice is stored in viewModel, where realAdd reads pub, and in the binding for
        // display.
        viewModel.whoCanSee = whoCanSee
        mBinding.whoCanSee = whoCanSee
    }

    @SuppressLint("CheckResult")
    private fun at() {
        CircleRouter.openAtSelector(this).subscribe({ res ->
            val user = res.data
            // Only an OK result carrying a user inserts a mention, keyed by bbid as a string; a
            // missing nickname becomes an empty string.
            if (res.resultCode == Activity.RESULT_OK && user != null) {
                mBinding.contentEdit.addMention(user.userBase.bbid.toString(), user.userBase.nickName ?: "")
            }
        }, PostCircleActivityAtClosure2)
    }

    /**
     * Picks pictures from the gallery and adds them to those already chosen.
     */
    fun pickMedia() {
        PermissionsChecker.requestImagePermission(this, getString(R.string.image_permission_high), 9, { uris ->
            val paths = ArrayList<String>(viewModel.picture?.picList?.map { it.localPath } ?: emptyList())
            uris.forEach { uri -> FileUtil.getFilePathFromUri(this, uri)?.let { paths.add(it) } }
            mMediaLayout.setSelectedImages(paths)
            mMediaLayout.showImageList()
        }, null)
    }

    fun hideMediaPanel() {
        mBinding.bottomContainer.visibility = View.GONE
    }

    fun clearPanel() {
        hideMediaPanel()
        mBinding.imageContainer.visibility = View.GONE
    }

    fun requestPermissions(runnable: Runnable) {
        RxPermissions(this).request(Manifest.permission.RECORD_AUDIO)
            .subscribe(PostCircleActivityRequestPermissionsClosure1x1(runnable), PostCircleActivityRequestPermissionsClosure1x2)
    }

    /**
     * A video post is queued with VideoSender (uploaded and added in the background); otherwise the
     * pictures not yet uploaded are uploaded first, then the post is added.
     */
    @SuppressLint("CheckResult")
    fun send() {
        val video = viewModel.toPostVideoData()
        if (video != null) {
            // The copy fills circleId (0 without a circle) and the mentioned ids joined with
            // commas.
            val data = video.copy(
                circleId = circle?.cId ?: 0L,
                bbidList = mBinding.contentEdit.formatResult.joinToString(",", transform = PostCircleActivitySendBbidListClosure1x1)
            )
            VideoSender.enqueue(data)
            // The activity closes at once and VideoSender handles the upload, so no progress
            // dialog is shown here.
            finish()
            return
        }
        MProgressDialog.showProgress(this)
        val picture = viewModel.picture
        // Pictures already uploaded are skipped. Example: of 3 pictures with 1 ready, 2 are
        // uploaded; with none pending, toList emits an empty list and realAdd runs at once.
        val uploads = picture?.picList?.filter { !it.isReady } ?: emptyList()
        // concatMap uploads one picture at a time, in order, and parseUploadData writes each
        // result back into its item before realAdd serializes picture.
        Observable.fromIterable(uploads)
            .concatMap { item -> UploadUtil.uploadPic(item.localPath, isOriginal = false).map { item.parseUploadData(it) } }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ realAdd() }, PostCircleActivitySendClosure2x1x2)
    }

    @SuppressLint("CheckResult")
    private fun realAdd() {
        val map = HashMap<String, String>()
        map["text"] = viewModel.text
        map["circleId"] = (circle?.cId ?: 0L).toString()
        // pic is sent only when there is a picture, and it is serialized after the uploads filled
        // in their data.
        viewModel.picture?.let { map["pic"] = it.toJsonString() }
        map["bbidList"] = mBinding.contentEdit.formatResult.joinToString(",", transform = PostCircleActivityRealAddBbidListClosure1x1)
        // Without an audience choice, pub is sent as 0.
        mService.add(viewModel.whoCanSee?.pub ?: 0, map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                MProgressDialog.dismissProgress()
                // On a server error the message is shown and the screen stays open.
                if (it.hasError) {
                    BdUtilHelper.showToast(this, it.error.usermsg)
                    return@subscribe
                }
                finishWithResult(BBResult<CWhisper>(Activity.RESULT_OK, it.cWhisper))
            }, PostCircleActivitySendClosure2x1x2)
    }
}
