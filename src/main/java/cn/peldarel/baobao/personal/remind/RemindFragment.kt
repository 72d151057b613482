/*
 * Shows a paged list of reminder items loaded through UserService.uRemind2 and keeps, for each
 * item's interact key, the reminder count the user has already seen, so rows can flag only new
 * reminders. Refresh sends an empty parameter map, and load-more sends the current page's key and
 * value. Seen counts are read from an in-memory BdCache first and then from the persistent
 * remindCache. Tapping a row, or its member list, stores the item's current remindNum as seen
 * (never lowering a stored count), redraws the row and then navigates. onCreateView must run
 * before loadData or refreshRemindCache, because both use logicDelegate, which initView creates;
 * auto-load is switched off, so nothing loads until loadData is called.
 */
package cn.peldarel.baobao.personal.remind

import cn.peldarel.baobao.personal.remind.members.RemindMemberActivity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.dbcache.DBKVCacheManager
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.data.CWhisperList
import cn.peldarel.adk.data.ProfileJumpData
import cn.peldarel.adk.data.RemindCacheData
import cn.peldarel.adk.router.CircleRouter
import cn.peldarel.adp.lib.cache.BdKVCache
import cn.peldarel.adp.lib.pool.BdCache
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.MyFansLayoutBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class RemindFragment : BaseFragment() {

    /**
     * Set in onCreateView; every other use dereferences it with !!, so those methods must not run
     * before the view exists.
     */
    private var binding: MyFansLayoutBinding? = null

    private var userService: UserService? = null

    private var logicDelegate: RecyclerLogicDelegate<CWhisper>? = null

    private val remindCache: BdKVCache<String> = DBKVCacheManager.getInstance().remindCache
    /**
     * In-memory layer in front of the persistent cache, holding up to 2000 entries and keyed the
     * same way.
     */
    private val memoryCache = BdCache<String, String>(2000)

    /**
     * Returns null when the item or its interact is missing, which makes both loading and saving
     * no-ops for that item.
     */
    private fun getInteractKey(data: CWhisper?): String? {
        return data?.interact?.key
    }

    /**
     * 读取提醒多
     */
    private fun loadRemindCache(data: CWhisper?): RemindCacheData? {
        val key = getInteractKey(data) ?: return null

        var cacheValue = memoryCache.get(key)
        if (cacheValue == null) {
            // A hit found only in the persistent store is not copied into memoryCache here; only
            // saveRemindCache writes to memory.
            cacheValue = remindCache.get(key)
        }
        cacheValue ?: return null

        // This local shadows the remindCache field; the stored string is parsed back into a
        // RemindCacheData.
        var remindCache = RemindCacheData()
        remindCache.parserString(cacheValue)
        return remindCache
    }

    private fun initView(): View {
        binding!!.result.text = resources.getString(R.string.personal_my_remind_null)
        binding!!.tittle.text = requireContext().getString(R.string.personal_remind)

        val delegate = CommonMultiTypeDelegate<CWhisper>()
        delegate.registViewType(CWhisper::class.java, R.layout.personal_remind_item)
        logicDelegate = object : RecyclerLogicDelegate<CWhisper>(binding!!.list) {

            // The empty-state text is shown only when page data exists and cWhisperNum is 0; null
            // page data hides it.
            override var mRefreshDoneConsumer: Consumer<in IPageWapper<out CWhisper>>? = Consumer { ressult ->
                binding!!.result.visibility = if (ressult.pageData() != null && (ressult.pageData() as CWhisperList).cWhisperNum == 0) View.VISIBLE else View.GONE
            }

            override fun refresh(): Observable<out IPageWapper<out CWhisper>> {
                return userService!!.uRemind2(HashMap())
            }

            override fun loadMore(page: IPage<out CWhisper>): Observable<out IPageWapper<out CWhisper>> {
                val map = hashMapOf<String, String>()
                // Both the page key and the page value must be non-null, or this throws.
                map.put(page.pageKey!!, page.pageValue!!)
                return userService!!.uRemind2(map)
            }
        }
        binding!!.list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        logicDelegate!!.setup(delegate)
        logicDelegate!!.mAdapter.addClickableViewId(R.id.remind_img)
        logicDelegate!!.mAdapter.addClickableViewId(R.id.remind_list_item)
        logicDelegate!!.mAdapter.addClickableViewId(R.id.baobao_list_layout)
        logicDelegate!!.mAdapter.addClickableViewId(R.id.baobao_list_text)
        logicDelegate!!.mAdapter.setOnItemClickListener { adapter, view, position ->
            jumpToDetail(adapter.getItem(position) as CWhisper, position)
        }
        logicDelegate!!.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            var model = adapter.getItem(position) as CWhisper
            // The image and the row body open the detail view; the member-list layout and its text
            // open the member list.
            when (view.id) {
                R.id.remind_img, R.id.remind_list_item -> {
                    jumpToDetail(model, position)
                }
                R.id.baobao_list_layout, R.id.baobao_list_text -> {
                    openRemindMember(model)
                }
            }
        }
        return binding!!.root
    }

    /**
     * 更新所有的列表数据的提醒多缓存
     */
    private fun updateAllRemindCache() {
        if (logicDelegate!!.mAdapter.data.isEmpty()) {
            return
        }
        // Marks every loaded item as seen but does not notify the adapter, so rows show their new
        // counts only when they are next bound.
        for (i in 0 until logicDelegate!!.mAdapter.data.size) {
            updateRemindCache(logicDelegate!!.mAdapter.data.get(i))
        }
    }

    /**
     * 更新提醒多缓存
     */
    private fun updateRemindCache(whisper: CWhisper) {
        // Items without an interact are skipped, and their mRemindCache stays as it was.
        if (whisper.interact == null) {
            return
        }
        val remindCache = RemindCacheData()
        remindCache.remindNum = whisper.interact!!.remindNum
        // The same object is then passed to saveRemindCache, which may raise its remindNum.
        // Example: server 3 and stored 5 gives 5, so the row computes 3 - 5 and shows no badge.
        whisper.mRemindCache = remindCache
        saveRemindCache(whisper, remindCache)
    }

    /**
     * 打开提醒多
     */
    private fun openRemindMember(whisper: CWhisper) {
        updateRemindCache(whisper)
        // Redraws the row so its new-count badge reflects the count just marked as seen.
        logicDelegate!!.mAdapter.notifyItemChangedWithData(whisper)
        val intent = Intent(requireActivity(), RemindMemberActivity::class.java)
        intent.putExtra("wId", whisper.cWhisperId)
        intent.putExtra("interactType", whisper.interact!!.type)
        requireActivity().startActivity(intent)
    }

    /**
     * 跳转到详情
     */
    private fun jumpToDetail(model: CWhisper, position: Int) {
        updateRemindCache(model)
        logicDelegate!!.mAdapter.notifyItemChangedWithData(model)
        // Type 4 opens the author's profile and needs model.user to be non-null; every other type
        // opens the item detail.
        if (model.interact!!.type == 4) {
            var pf = ProfileJumpData(model.user!!, ProfileConfig.horoscopeRequest)
            ProfileRouter.openProfileJump(requireActivity(), pf)
        } else {
            CircleRouter.openItemDetail(requireContext(), cWhisper = model)
        }
    }

    /**
     * 保存提醒多缓存
     */
    private fun saveRemindCache(data: CWhisper?, remindCache: RemindCacheData) {
        val key = getInteractKey(data) ?: return
        val cacheData = loadRemindCache(data)
        if (cacheData != null) {
            // Keeps the larger of the stored and current counts. Example: stored 6 and current 4
            // saves 6.
            remindCache.remindNum = if (cacheData.remindNum > remindCache.remindNum) cacheData.remindNum else remindCache.remindNum
        }
        // The parameter shadows the field, so the persistent write below goes through
        // this.remindCache.
        memoryCache.put(key, remindCache.toString())
        // 约十年
        this.remindCache.put(key, remindCache.toString(), 315532800000L)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        userService = RetrofitClient.retrofit.create(UserService::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.my_fans_layout, container, false)
        // With auto-load off, the list loads only when loadData is called.
        setAutoLoad(false)
        return initView()
    }

    fun loadData() {
        logicDelegate!!.doRefresh(false)
    }

    /**
     * Records the current count of every loaded item as seen.
     */
    fun refreshRemindCache(){
        updateAllRemindCache()
    }

}
