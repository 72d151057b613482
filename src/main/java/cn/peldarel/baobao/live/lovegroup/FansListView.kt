/*
 * Shows a vertical, paged list of fans under a header view, inside a FrameLayout. A
 * RecyclerLogicDelegate drives paging: refresh loads the first page with no parameters, loadMore
 * sends the current page key and value, and the refresh-done consumer binds the refresh response
 * to the header. Tapping the header opens a name edit dialog. When that dialog reports success, a
 * refresh runs and rebinds the header. Tapping a portrait opens that user's profile.
 */
package cn.peldarel.baobao.live.lovegroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.data.FansListData
import cn.peldarel.adk.data.LoveGroupUser
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.FanslistViewBinding
import cn.peldarel.baobao.live.databinding.LovegroupGroupHeaderBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.image.BBContextUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class FansListView @JvmOverloads constructor(mode: Int = 0, context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val mBinding: FanslistViewBinding
    var mHeadBinding: LovegroupGroupHeaderBinding

    val mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
    var mFansDelegate: RecyclerLogicDelegate<LoveGroupUser>? = null

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fanslist_view, this, true)
        // Inflated with no parent because the adapter later adds its root as a header view.
        mHeadBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lovegroup_group_header, null, false)

        mBinding.setMode(mode)

        mBinding.list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mFansDelegate = object : RecyclerLogicDelegate<LoveGroupUser>(mBinding.list) {
            override fun loadMore(page: IPage<out LoveGroupUser>): Observable<out IPageWapper<out LoveGroupUser>>? {
                // Sends a one-entry map from the page's key to its value; a null key or value
                // throws at the !! operators.
                return mLiveService.lovegroupFanslist(hashMapOf(page.pageKey!! to page.pageValue!!))
            }

            override fun refresh(): Observable<out IPageWapper<out LoveGroupUser>>? {
                return mLiveService.lovegroupFanslist()
            }

            // Runs only after a refresh, so pages added by loadMore never update the header; the
            // response must be a FansListData or the cast throws.
            override var mRefreshDoneConsumer: Consumer<in IPageWapper<out LoveGroupUser>>? = Consumer {
                mHeadBinding.fansListData = it as FansListData
            }
        }

        val delegate = CommonMultiTypeDelegate<LoveGroupUser>()
        delegate.registViewType(LoveGroupUser::class.java, R.layout.lovegroup_fan_item)


        // The header, clickable ids and listener are set on the adapter before setup is called
        // with the view-type delegate.
        mFansDelegate!!.mAdapter.addHeaderView(mHeadBinding.root)
        mFansDelegate!!.mAdapter.addClickableViewId(R.id.portrait)
        mFansDelegate!!.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as LoveGroupUser
            if (view.id == R.id.portrait) {
                ProfileRouter.openProfileByUserBase(context, item.self, 0)
            }
        }

        mFansDelegate!!.setup(delegate)

        // Every click on the header row opens the edit dialog.
        RxView.clicks(mHeadBinding.headerLayout).subscribe {
            showGroupNameEditDialog()
        }
    }

    private fun showGroupNameEditDialog() {
        // Does nothing if the host activity is no longer valid, so the dialog is never shown on a
        // dead activity.
        if (!BBContextUtil.isActivityValid(context)) {
            return
        }
        val dialog = LoveGroupNameEditDialog.newInstance(0.1f)
        dialog.callback = ICallback { ok ->
            if (ok) {
                // A false reply leaves the list as is; on success the refresh also rebinds the
                // header through mRefreshDoneConsumer.
                mFansDelegate?.doRefresh(false)
            }
        }
        // Assumes the view's context resolves to a FragmentActivity; any other host makes this
        // cast throw.
        val fragmentManager = (BBContextUtil.getActivity(context) as FragmentActivity).supportFragmentManager
        dialog.show(fragmentManager, "LoveGroupNameEditDialog")
    }

}
