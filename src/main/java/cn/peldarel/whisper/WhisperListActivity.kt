/*
 * Shows a paged list of whisper items for the user id in mYUId, with a post button, and tapping an
 * item opens its detail. onCreate calls initView, which sets the layout and builds a
 * RecyclerLogicDelegate whose refresh and loadMore both fetch through userService.getWhisperList.
 * Its adapter gets a TypeDelegate for item types and binding. A successful refresh binds the
 * returned WhisperListData and passes its whisper count to callback. When the list belongs to the
 * signed-in user, each account change resets mYUId and refreshes.
 */
package cn.peldarel.whisper

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.UserProfileData
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.data.WhisperListData
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.router.WhisperRouter
import cn.peldarel.baobao.whisper.WhisperDataLayoutDelegate
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import cn.peldarel.whisper.databinding.ActivityWhisperListBinding
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class WhisperListActivity : BaseActivity() {

    @JvmField
    var mYUId: String? = null

    @JvmField
    var mUser: UserProfileData? = null

    lateinit var binding: ActivityWhisperListBinding

    /**
     * Null until initView runs, so refreshData does nothing before then; the adapter code below
     * dereferences it with !!.
     */
    var logicDelegate: RecyclerLogicDelegate<WhisperData>? = null
        private set

    var callback: ICallback<Int>? = null
        private set

    val userService: UserService = RetrofitClient.retrofit.create(UserService::class.java)

    private fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_whisper_list)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        logicDelegate = object : RecyclerLogicDelegate<WhisperData>(binding.recyclerView) {

            override var mRefreshDoneConsumer: Consumer<in IPageWapper<out WhisperData>>? =
                Consumer<IPageWapper<out WhisperData>> { t ->
                    if (t.hasError) {
                        return@Consumer
                    }
                    // The cast throws if the response is not a WhisperListData; a missing
                    // whisperList or count reports 0.
                    val data = t as WhisperListData
                    binding.whisperList = data
                    callback?.callback(data.whisperList?.whisperNum ?: 0)
                }

            override fun loadMore(page: IPage<out WhisperData>): Observable<out IPageWapper<out WhisperData>> {
                // Sends the page position as a one-entry map of pageKey to pageValue; either being
                // null throws.
                return userService.getWhisperList(mYUId, hashMapOf(page.pageKey!! to page.pageValue!!))
            }

            override fun refresh(): Observable<out IPageWapper<out WhisperData>> {
                return userService.getWhisperList(mYUId)
            }
        }
        val typeDelegate = TypeDelegate()
        logicDelegate!!.mAdapter.setMultiTypeDelegate(typeDelegate)
        logicDelegate!!.mAdapter.setListener { viewHold, item ->
            typeDelegate.bindItem(viewHold, item);
        }
        logicDelegate!!.mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as WhisperData? ?: return@setOnItemClickListener
            WhisperRouter.openWhisperDetail(this@WhisperListActivity, item)
        }
        // Computed once here; if mYUId and the signed-in id are both null, null == null makes
        // isSelf true.
        val isSelf = mYUId == BBAccount.getUser()?.userBase?.uId
        binding.self = isSelf

        // A LiveData observer also receives an already set value once the activity starts, so this
        // can refresh immediately. isSelf is not recomputed.
        BBAccount.getUserLiveData().observe(this, Observer {
            if (isSelf) {
                mYUId = BBAccount.getUser()?.userBase?.uId
                refreshData()
            }
        })
        RxView.clicks(binding.postButton).subscribe {
            WhisperRouter.submitWhisper(this)
        }

    }

    fun refreshData() {
        logicDelegate?.doRefresh()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    inner class TypeDelegate : MultiTypeDelegate<WhisperData>() {

        private val mWhisperDelegate = object : WhisperDataLayoutDelegate() {
            // After the base handling, the item is also dropped from the list adapter.
            override fun notifyDeleted(item: WhisperData) {
                super.notifyDeleted(item)
                logicDelegate!!.mAdapter.remove(item)
            }

            override val layoutId: Int
                get() = R.layout.my_whisper_item
        }

        fun bindItem(helper: BaseBindingViewHolder, any: Any) {
            if (any is WhisperData) {
                mWhisperDelegate.bind(helper.mBinding, any)

            }
        }

        /**
         * The layout id doubles as the item type, so every whisper maps to
         * R.layout.my_whisper_item.
         */
        override fun getItemType(data: WhisperData): Int {
            if (data is WhisperData) {
                return mWhisperDelegate.layoutId
            }
            return 0
        }
    }
}
