/*
 * Shows one user's whispers as a paged vertical list inside a profile screen. When the view is
 * created, ARouter injection first copies the user id from the arguments, then initView builds a
 * paging delegate whose refresh and load-more requests call the user service with that id. Each
 * successful refresh binds the whole response to the layout and reports its count to the optional
 * callback, while one inner delegate supplies item types, binding and removal of deleted items.
 */
package cn.peldarel.whisper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.UserProfileData
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.data.WhisperListData
import cn.peldarel.adk.databinding.FragmentWhisperBinding
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.router.WhisperRouter
import cn.peldarel.baobao.whisper.WhisperDataLayoutDelegate
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.util.MultiTypeDelegate
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import kotlin.jvm.JvmStatic

class ProfileWhisperFragment : BaseFragment() {

    /**
     * Id whose whispers are requested; filled from the "yUId" argument by injection and replaced
     * on own-profile account changes.
     */
    @kotlin.jvm.JvmField var mYUId: String? = null

    @kotlin.jvm.JvmField var mUser: UserProfileData? = null

    lateinit var binding: FragmentWhisperBinding

    /**
     * Gets the whisper count after each successful refresh, or 0 when the response has no count.
     */
    var callback: ICallback<Int>? = null

    private var cache: HashMap<Any, Any>? = null

    val userService = RetrofitClient.retrofit.create(UserService::class.java)

    /**
     * Built in initView, so it stays null until the view exists and refreshData does nothing
     * before then.
     */
    var recyclerDelegate: RecyclerLogicDelegate<WhisperData>? = null
        private set

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerDelegate = object : RecyclerLogicDelegate<WhisperData>(binding.recyclerView) {
            override fun refresh(): Observable<out IPageWapper<WhisperData>>? {
                // The first page sends only the user id, with no paging parameters.
                return userService.getWhisperList(mYUId)
            }

            override fun loadMore(page: IPage<WhisperData>): Observable<out IPageWapper<WhisperData>>? {
                // Later pages add the page's key-value pair as the single extra query parameter
                // next to the user id.
                val map = hashMapOf<String, String>().apply {
                    put(page.pageKey!!, page.pageValue!!)
                }
                return userService.getWhisperList(mYUId, map)
            }

            override var mRefreshDoneConsumer: Consumer<in IPageWapper<WhisperData>> = Consumer { whisperListWapper ->
                if (whisperListWapper.hasError){
                    return@Consumer
                }
                (whisperListWapper as WhisperListData).let {
                    binding.whisperList = it
                    callback?.callback(whisperListWapper?.whisperList?.whisperNum?:0)
                }

            }


        }


        val typeDelegate = TypeDelegate()

        recyclerDelegate!!.mAdapter.multiTypeDelegate = typeDelegate
        recyclerDelegate!!.mAdapter.listener = object: CommonRecyclerViewAdapter.OnConvertItemListener<WhisperData>{
            override fun convertItem(holder: BaseBindingViewHolder, item: WhisperData) {
                typeDelegate.bindItem(holder, item)
            }
        }
        // Tapping a row opens its detail screen; if the position holds no item, nothing happens.
        recyclerDelegate!!.mAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as WhisperData?)?.let { WhisperRouter.openWhisperDetail(requireActivity(), it) }
        }
        // Decided once per view: true when the id matches the signed-in user, and also when both
        // ids are null.
        val isSelf  = mYUId == BBAccount.getUser()?.userBase?.uId
        binding.isSelf = isSelf
        // on the own profile, follow account changes and reload
        BBAccount.newUidLiveData.observe(viewLifecycleOwner, Observer{
            // Uses the captured isSelf, so another user's profile ignores account changes.
            if (isSelf) {
                mYUId = BBAccount.getUser()?.userBase?.uId
                refreshData()
            }
        }
        )
    }

    override fun refreshData() {
        recyclerDelegate?.doRefresh()
    }


    /**
     * Every WhisperData maps to the one layout of its WhisperDataLayoutDelegate; any other item
     * gets type 0 and is not bound.
     */
    inner class TypeDelegate : MultiTypeDelegate<WhisperData>() {
        private val whisperDelegate = object : WhisperDataLayoutDelegate() {
            override fun notifyDeleted(it: WhisperData) {
                // After the delegate's own handling, drops the item from this adapter so its row
                // disappears without a reload.
                super.notifyDeleted(it)
                recyclerDelegate!!.mAdapter.remove(it)
            }

        }

        fun bindItem(holder:BaseBindingViewHolder, item: Any){
            if (item is WhisperData){
                whisperDelegate.bind(holder.mBinding,item)
            }
        }
        override fun getItemType(data: WhisperData?): Int {
            if (data is WhisperData) {
                return whisperDelegate.layoutId
            }
            return 0
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before initView so that mYUId is filled from the arguments before any request
        // uses it.
        ARouter.getInstance().inject(this);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_whisper, null, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }


    override fun clearViewCache() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    companion object {
        @JvmStatic
        fun newInstance(yUId: String?, user: UserProfileData?) =
            ProfileWhisperFragment().apply {
                // These keys must match the ones the ARouter injector reads back into mYUId and
                // mUser.
                arguments = Bundle().apply {
                    putString("yUId", yUId)
                    putSerializable("user", user)
                }
            }
    }
}
