/*
 * Provides a profile page's song list on top of BaseSongListFragment. It supplies the paged
 * requests for yUId's songs, the item layout, an empty view whose text depends on whether the
 * profile is the user's own, item spacing, and a stats report when a reply is started. yUId is
 * injected in onCreateView before the base class builds the view. onViewCreated then keeps an own
 * profile in step with the logged-in account.
 */
package cn.peldarel.song.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.databinding.CommonEmptyLayoutBinding
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.request.AppStatServiceWrapper
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.song.R
import cn.peldarel.song.fragment.base.BaseSongListFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.google.gson.JsonObject
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.Observable

class ProfileSongListFragment : BaseSongListFragment() {


    private var selfMode: Boolean = false
    private val spanCount = 2
    private val layoutType: Int = 3
    /**
     * Both values are handed to the base class as plain numbers: 3 as the source type and
     * spanCount 2 as the tab.
     */
    override fun getSourceType(): Int = layoutType

    override fun getTab(): Int {
        return spanCount
    }

    @Autowired
    @JvmField
    var yUId: String? = null

    override fun isSnapEnabled(): Boolean {
        return selfMode
    }

    override fun initEmptyView() {
        val emptyBinding = DataBindingUtil.inflate<CommonEmptyLayoutBinding>(LayoutInflater.from(requireContext()), R.layout.common_empty_layout, binding!!.list, false)
        //若是自己的主页
        if (yUId == BBAccount.getUserProfile()?.userBase?.uId) {
            emptyBinding.tip.setText(R.string.no_lingchang_self)
        } else {
            emptyBinding.tip.setText(R.string.no_lingchang)
        }
        getAdapter().setEmptyView(emptyBinding.root)
    }


    override fun initRecyclerView() {
        super.initRecyclerView()
        // Adds no horizontal spacing and a default_gap_60 vertical gap between items.
        binding!!.list.addItemDecoration(SpacingItemDecoration(0, resources.getDimensionPixelSize(R.dimen.default_gap_60)))
    }

    override fun refreshPage(): Observable<out IPageWapper<out WhisperData>> {
        return getSongService().getSongList(yUId).bindToLifecycle(this)
    }

    override fun createMultiTypeDelegate(): CommonMultiTypeDelegate<WhisperData> {
        val multiTypeDelegate = CommonMultiTypeDelegate<WhisperData>()
        multiTypeDelegate.registerItemType(WhisperData::class.java, R.layout.item_profile_song)
        return multiTypeDelegate
    }

    override fun loadPage(page: IPage<out WhisperData>): Observable<out IPageWapper<out WhisperData>> {
        // Unlike the first page, this needs both pageKey and pageValue, since each is read with
        // !!.
        return getSongService().getSongList(yUId, hashMapOf(page.pageKey!! to page.pageValue!!)).bindToLifecycle(this)
    }

    override fun startSongReply(data: WhisperData) {
        super.startSongReply(data)
        val params = JsonObject()
        // After the base reply starts, a stats event of type 10 is sent, holding tab "5" and the
        // song's wId as a JSON string.
        params.addProperty("tab", "5")
        params.addProperty("wId", data.wId)
        AppStatServiceWrapper.stats(10, params.toString())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection happens before super.onCreateView, so yUId is set before the base class builds
        // the list and sends requests.
        ARouter.getInstance().inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isSelf is worked out once per view; a later account change does not recompute it, so a
        // visitor's profile never follows the account.
        val isSelf = yUId == BBAccount.getUserProfile()?.userBase?.uId
        // on an own profile, follow the account's uId when it changes
        BBAccount.getUserLiveData().observe(viewLifecycleOwner, Observer { 
            if (isSelf) {
                yUId = BBAccount.getUserProfile()?.userBase?.uId
                refreshData()
            }
        })
    }


}
