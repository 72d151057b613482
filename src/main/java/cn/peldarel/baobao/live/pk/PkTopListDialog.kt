/*
 * Shows a paged ranking list in a dialog, where tapping a row opens that user's profile and the
 * adapter's click callback sends a PK apply request to them. initView builds the binding and
 * adapter, wires pull-to-refresh and scroll-to-bottom paging, then makes the first refresh
 * request. Every successful response goes through onDataLoaded, which replaces or extends mData,
 * then calls finishLoading and refreshView. loadMore and finishLoading share the loading flag, so
 * only one page request runs at a time. A successful apply shows two toasts and closes the dialog.
 */
package cn.peldarel.baobao.live.pk

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.widget.LoadingView
import cn.peldarel.adk.data.ProfileJumpData
import cn.peldarel.adk.data.TcRTCParam
import cn.peldarel.adk.data.TreasureSeize
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.ZpkToplist
import cn.peldarel.adk.databinding.DataBindingUserUtil
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.LiveUtil
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.PkConnectingDialogBinding
import cn.peldarel.baobao.live.databinding.PkToplistLayoutBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient

import io.reactivex.functions.Consumer

/**
 * Pk 排行榜
 */

class PkTopListDialog constructor(context: Context):PkBaseDialog<ZpkToplist>(context) {
    lateinit var mLiveService: LiveService
    lateinit var mBinding: PkToplistLayoutBinding
    lateinit var mAdapter: ZpkTopListAdapter
    private var loadingView: LoadingView? = null
    /**
     * Set when a page request is sent and cleared by finishLoading; while it is set, loadMore does
     * nothing.
     */
    private var loading:Boolean=false
    /**
     * Once the list height has been fixed, later loads leave it alone.
     */
    private var layoutAdjusted: Boolean = false
    var mRtcParam: TcRTCParam? = null

    override fun initView() {
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        setCanceledOnTouchOutside(true)

        val binding = DataBindingUtil.inflate<PkToplistLayoutBinding>(LayoutInflater.from(context),
                R.layout.pk_toplist_layout, null, false)
        mBinding = binding
        setContentLayout(mBinding.root)
        mAdapter = ZpkTopListAdapter(hostContext)
        mAdapter.setClickCallback { user ->
            // 检测耳机
            var plug = false
            // When the synced config has bolOpenApm equal to 1, the headset check is skipped and
            // the apply request is sent anyway.
            val syncextData = StategyManager.getInstance().syncext
            if (syncextData != null) {
                if (syncextData.conf?.bolOpenApm == 1) {
                    plug = true
                }
            }
            if (plug || LiveUtil.isHeadsetPlugged(hostContext)) {
                sendZpkApplyRequest(user.userBase.uId)
            } else {
                BdUtilHelper.showToastFromResource(hostContext, R.string.please_plug_headerset_pk)
            }
        }
        mBinding.listView.adapter = mAdapter
        // getOrNull returns null for positions past the end of the user list, such as the loading
        // footer row, so those clicks do nothing.
        mBinding.listView.setOnItemClickListener { _, _, position, _ -> mData?.userList?.user?.getOrNull(position)?.let { openProfile(it) } }

        val loadingView = LoadingView(hostContext)
        this.loadingView = loadingView
        loadingView.visibility= View.GONE
        mBinding.listView.addFooterView(loadingView)
        mBinding.listView.setPullListener { sendPkToplistMessage() }

        mBinding.listView.setOnSrollToBottomListener { loadMore() }

        mBinding.backImage.setOnClickListener { dismiss() }


        sendPkToplistMessage()
    }

    fun openProfile(user:User){
        ProfileRouter.startProfile(hostContext,ProfileJumpData(user, 132))
    }

    private fun sendPkToplistMessage(){
        val observable = mLiveService.rtcTeampkreadyDefaults()
        // Errors on the refresh request leave the current list as it is and only complete the
        // pull indicator.
        observable.subscribe(Consumer { onDataLoaded(it, true) },
                       Consumer { mBinding.listView.completePullRefresh() })
    }

    /**
     * With refresh true the whole response replaces mData through setData. With false the new page
     * is appended, which needs an earlier refresh to have set mData and its userList. An error
     * toast does not stop the data from being applied.
     */
    fun onDataLoaded(data:ZpkToplist, refresh:Boolean){
        if (data.hasError) {
            BdUtilHelper.showToastMessage(hostContext, data.error.usermsg)
        }

        if (!refresh) {
            // Only the new page's user entries are added to the list already held in mData.
            data.userList?.let { mData!!.userList!!.user.addAll(it.user) }
        } else {
            setData(data)
        }
        finishLoading()
        refreshView()
    }

    fun refreshView(){
        mBinding.data = mData

        // The fix is made once: with 5 users, for example, userNum > 4 holds and the list gets a
        // fixed height of default_gap_480 instead of its previous size.
        if (!layoutAdjusted) {
            if (mData!!.userList!!.userNum > 4) {
                layoutAdjusted = true
                val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        hostContext.resources.getDimensionPixelOffset(R.dimen.default_gap_480))
                mBinding.listView.layoutParams = lp
            }
        }

        // The grade view is bound only when the user has a positive rank.
        if (mData!!.userRank > 0) {
            DataBindingUserUtil.bindDonateGain(mBinding.userGrade, mData!!.user)
        }

        mAdapter.setUserList(mData!!.userList)
    }

    fun finishLoading() {
        loading = false
        mBinding.listView.completePullRefresh()
        loadingView!!.visibility = View.GONE
        loadingView!!.reset()
    }

    fun loadMore(){
        if (loading) {
            return
        }
        // 加载下一页数据
        if (mData!!.userList != null && mData!!.userList!!.hasMore != 0) {
            val map = HashMap<String, String>()
            map.put(mData!!.userList!!.pageKey!!, mData!!.userList!!.pageValue!!)

            val observable = mLiveService.zpkToplist(map)
            observable.subscribe(Consumer { onDataLoaded(it, false) },
                Consumer { finishLoading() })
            // A failed page request clears the loading state and hides the footer, so a later
            // scroll can ask for the page again.
            loadingView!!.show()
            loading = true
        } else {
            // With no further page the footer is hidden, and loading is left unchanged.
            loadingView!!.hide()
        }
    }

    private fun sendZpkApplyRequest(uid:String){
        val observable = mLiveService.zpkApply(2, uid)
        observable.subscribe(Consumer {
            if (it.hasError) {
                BdUtilHelper.showToastMessage(hostContext, it.error.usermsg)
            } else {
                showSeizeToast(it)
                dismiss()
            }
        },
            Consumer { })
    }

    /**
     * Shows succTips as a plain toast, then a second centered toast built from the connecting
     * layout. Its status text is the battle tip when bolBattle is 1 and the friend tip otherwise.
     */
    private fun showSeizeToast(seize: TreasureSeize) {
        BdUtilHelper.showToastMessage(TbadkApplication.requireContext(), seize.succTips)

        val toast = Toast(TbadkApplication.requireContext())
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        val binding =
                DataBindingUtil.inflate<PkConnectingDialogBinding>(LayoutInflater.from(context), R.layout.pk_connecting_dialog,
                        null, false)
        binding.treasureSeize = seize
        binding.statusText.text =
                if (seize.bolBattle == 1) context.getString(R.string.pk_vs_connect_tip)
                else context.getString(R.string.pk_friend_connect_tip)
        // The inflated binding root becomes the custom view of the centered toast.
        toast.view = binding.root
        toast.show()
    }

}
