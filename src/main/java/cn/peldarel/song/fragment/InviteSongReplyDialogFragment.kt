/*
 * Shows a bottom dialog that lists song entries from the song service and lets the user invite the
 * user in yUId to sing one of them. onCreate injects yUId and sets the style. onCreateView sets
 * the window attributes and inflates mBinding. onResume sizes the window to full width and half
 * the screen height. onViewCreated wires the close and invite buttons, then calls setupList, which
 * reads mBinding and so must run after the inflate. Tapping an item's select view asks for
 * confirmation, posts the invite and reports the result in a toast.
 */
package cn.peldarel.song.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adp.base.AdpInterface
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.router.SongRouter
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.common.PhoneBindUtil
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.song.R
import cn.peldarel.song.databinding.DialogInviteReplyBinding
import cn.peldarel.song.databinding.EmptyTipLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.Observable

class InviteSongReplyDialogFragment : DialogFragment() {

    /**
     * Filled by ARouter.inject in onCreate; the confirm callback reads it with !!, so opening the
     * dialog without this argument throws when an invite is confirmed.
     */
    @Autowired
    @JvmField
    var yUId: String? = null

    private val songService =
            RetrofitClient.retrofit.create(SongService::class.java)
    private lateinit var mBinding: DialogInviteReplyBinding

    private lateinit var mEmptyBinding: EmptyTipLayoutBinding

    private fun setupList() {
        val context = context
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // refresh asks for the first page with no arguments; loadMore sends the page cursor the
        // delegate got from the previous response.
        val mDelegate = object : RecyclerLogicDelegate<WhisperData>(mBinding.recyclerView) {
            override fun refresh(): Observable<out IPageWapper<WhisperData>> {
                return songService.getSongList()
            }

            override fun loadMore(page: IPage<out WhisperData>): Observable<out IPageWapper<WhisperData>> {
                val map = HashMap<String, String>()
                // The cursor is added only when both key and value are present; otherwise the map
                // stays empty and the request carries no paging parameter.
                if (page.pageKey != null && page.pageValue != null) {
                    map[page.pageKey!!] = page.pageValue!!
                }
                // The user argument is null here, matching the argument-less call made by refresh.
                return songService.getSongList(null, map)
            }

        }

        val multiTypeDelegate = CommonMultiTypeDelegate<WhisperData>()
        multiTypeDelegate.registerItemType(WhisperData::class.java, R.layout.item_invite_reply)
        mDelegate.setup(multiTypeDelegate)
        // The child-click listener below fires only for views registered here, so only the select
        // view triggers an invite.
        mDelegate.mAdapter.addClickableViewId(R.id.select)
        mDelegate.mAdapter.setOnItemChildClickListener({ adapter, view, position ->
            val whisperData = adapter.getItem(position) as WhisperData
            DialogHelper.showConfirmDialog(requireContext(), null, getString(R.string.invite_reply_format, whisperData.songName), Runnable {
                // Missing shareInfo passes null for all four share fields through ?.;
                // bindToLifecycle ties the request to the fragment's lifecycle.
                songService.invite(yUId!!, whisperData.wId, null, 110, whisperData.shareInfo?.title, whisperData.shareInfo?.content, whisperData.shareInfo?.imgUrl, whisperData.shareInfo?.extra).bindToLifecycle(this).subscribe({ data ->
                    if (data.hasError) {
                        ToastUtils.showToast(AdpInterface.getAppContext(), data.error.usermsg)
                    } else {
                        ToastUtils.showToast(AdpInterface.getAppContext(), "邀请成功")
                    }
                }, {
                    it.printStackTrace()
                    ToastUtils.showToast(AdpInterface.getAppContext(), "邀请失败")
                })
            })
        })

        // Inflated against the RecyclerView for layout params but not attached; the adapter shows
        // it in place of rows when the list is empty.
        mEmptyBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.empty_tip_layout, mBinding.recyclerView, false)
        mEmptyBinding.tip.text = mBinding.root.resources.getString(R.string.im_invite_empty)
        mDelegate.mAdapter.emptyView = mEmptyBinding.root

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)

        // The dialog style must be set before the dialog is created, which is why this is done in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.comment_dialog_style)

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists when onCreateView runs, so its window can be anchored to the
        // bottom with the slide animation; the WRAP_CONTENT height is replaced in onResume.
        val d = dialog
        val params = d?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        params?.windowAnimations = R.style.song_comment_dialog_animation
        dialog?.window?.attributes = params
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_invite_reply, container, false)
        return mBinding.root

    }

    override fun onResume() {
        super.onResume()
        val windowManager = activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val screenHeight = dm.heightPixels
        // Integer division, e.g. 1920 pixels gives 960.
        val height = (screenHeight / 2).toInt()
        dialog?.setCanceledOnTouchOutside(true)
        // Runs on every resume, so the window returns to half the screen height after each pause.
        dialog?.window?.setLayout(dm.widthPixels, height)

    }


    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RxView.clicks(mBinding.btnClose).subscribe { dismiss() }
        RxView.clicks(mBinding.btnInvite).subscribe {
            // The host activity must be a BaseActivity; if the phone check fails, nothing opens.
            if (!PhoneBindUtil.checkBindPhone(activity as BaseActivity)) {
                return@subscribe
            }
            SongRouter.startInviteSong(requireContext())
        }
        // Runs after the button wiring, once mBinding has been inflated in onCreateView.
        setupList()

    }
}
