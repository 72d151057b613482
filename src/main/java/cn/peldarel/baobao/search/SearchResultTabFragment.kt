/*
 * Shows one tab of search results, songs and user profiles, for a keyword held in a
 * SearchViewModel shared through the activity, fetched from SongService with this tab's type.
 * onCreate reads the type from arguments, and onCreateView gets the shared view model and calls
 * setupList to wire paging, row layouts, click handlers and a keyword observer. A new keyword
 * calls refreshData, which asks the list delegate to refresh. When results arrive, the empty tip
 * is toggled and callback is told which tab finished. Play buttons toggle an audition clip through
 * AudioBus, and hiding the tab pauses it.
 */
package cn.peldarel.baobao.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.UserProfileData
import cn.peldarel.adk.data.song.SongInfo
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.baobao.R
import cn.peldarel.baobao.databinding.SearchResultTabFragmentBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.router.SongRouter
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import kotlin.jvm.JvmStatic

class SearchResultTabFragment : BaseFragment() {
    private lateinit var binding: SearchResultTabFragmentBinding
    private lateinit var viewModel: SearchViewModel
    /**
     * Null until setupList runs, so refreshData called before the view exists does nothing.
     */
    private var listDelegate : RecyclerLogicDelegate<Any>? = null
    /**
     * The song whose audition was last toggled; it is only ever replaced, never cleared.
     */
    private var playingSong: SongInfo? = null
    /**
     * Gets tabType each time the delegate reports a finished refresh, whether or not any rows came
     * back.
     */
    var callback : Consumer<Int>? = null
    /**
     * Overwritten in onCreate; it becomes 0 only when the fragment has no arguments at all.
     */
    private var tabType = 1

    private var adapter = CommonRecyclerViewAdapter<Any>()
    /**
     * Stays -1 until a row is tapped; it keeps the last tapped index so that row's SongInfo can be
     * deselected later.
     */
    private var selectedPosition = -1

    private val songService = RetrofitClient.retrofit.create(SongService::class.java)

    /**
     * Last keyword searched; the observer compares against it so a repeated value from the view
     * model starts no second request.
     */
    private var keyword = ""
    
    private fun setupList() {
        binding.list.layoutManager = LinearLayoutManager(activity)
        binding.list.adapter = adapter
        // Initial refresh is off, so nothing loads until the keyword observer or refreshData calls
        // doRefresh.
        listDelegate = object : RecyclerLogicDelegate<Any>(binding.list, adapter, mShowInitRefreshing = false, refreshOnInit = false) {
            override var mRefreshDoneConsumer: Consumer<in IPageWapper<*>> = object : Consumer<IPageWapper<*>>{
                override fun accept(t: IPageWapper<*>) {
                    val data = t.pageData()
                    // Null page data, a null list and an empty list all count as empty and show
                    // the tip.
                    if(data?.list?.isNotEmpty() != true) {
                        binding.tip.visibility = View.VISIBLE
                    } else {
                        binding.tip.visibility = View.GONE
                    }
                    callback?.accept(tabType)
                }
            }

            override fun loadMore(page: IPage<Any>): Observable<out IPageWapper<Any>> {
                val param = HashMap<String, String>()
                val pageKey = page.pageKey
                val pageValue = page.pageValue
                if (pageKey != null && pageValue != null) {
                    param[pageKey] = pageValue
                }

                return songService.search(tabType, viewModel.keyWord.value?:"")
            }

            override fun refresh(): Observable<out IPageWapper<Any>> {
                // Both refresh and loadMore send only the tab type and keyword, using an empty
                // string when the view model holds none.
                return songService.search(tabType, viewModel.keyWord.value?:"")
            }
        }

        // Row layout is picked by item class: SongInfo uses item_tag_song and UserProfileData uses
        // item_user_search.
        val delegate = CommonMultiTypeDelegate<Any>()
        delegate.registerItemType(SongInfo::class.java, R.layout.item_tag_song)
        delegate.registerItemType(UserProfileData::class.java, R.layout.item_user_search)
        adapter.setMultiTypeDelegate(delegate)
        adapter.addClickableViewId(R.id.play)
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            if (selectedPosition != position) {
                val size = adapter.itemCount

                if (selectedPosition in 0 until size) {
                    (adapter.getItem(selectedPosition) as? SongInfo)?.run {
                        isSelected = false
                        adapter.notifyItemChanged(selectedPosition)
                    }
                }
            }
            selectedPosition = position

            when(val item = adapter.getItem(position)) {
                is SongInfo -> {
                    // When from is 1 the song page opens; otherwise the tapped song goes back to
                    // the hosting activity as a result with code -1.
                    if (viewModel.from == 1) {
                        item.isSelected = true
                        adapter.notifyItemChanged(position)
                        SongRouter.openSong(requireContext(), item)
                    } else {
                        (adapter.getItem(position) as SongInfo).isSelected = true
                        adapter.notifyItemChanged(position)
                        (activity as BaseActivity).deliverResult(BBResult(-1 , adapter.getItem(position) as SongInfo))
                    }
                }
                is UserProfileData -> {
                    ProfileRouter.openProfileById(activity!!, item.userBase.uId)
                }
            }
        }

        adapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->

            when (view.id) {
                R.id.play -> {

                    // The cast assumes only song rows carry the play button.
                    val song = adapter.getItem(position) as SongInfo

                    toggleAudition(song)

                }
            }

        }

        // Bound to the view lifecycle, so the observer is removed with the view and added again
        // when the view is recreated.
        viewModel.keyWord.observe(viewLifecycleOwner, Observer {
            if (keyword != it) {
                keyword = it
                refreshData()
            }
        })
    }

    private fun pauseAudition() {
        playingSong?.apply {
            isPlaying = false
            adapter.notifyItemChangedWithData(this)
        }
        // PAUSE is posted even when no song was playing.
        AudioBus.getInstance().post("play_request", PlayRequest(RequestStatus.PAUSE, 0))
    }

    override fun onInvisible() {
        super.onInvisible()
        pauseAudition()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabType = arguments?.getInt("type")?:0
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.search_result_tab_fragment, container, false)
        // Scoped to the activity, so every tab reads the same keyword.
        viewModel = ViewModelProviders.of(activity!!).get(SearchViewModel::class.java)
        setupList()
        return binding.root
    }


    override fun refreshData() {
        super.refreshData()
        listDelegate?.doRefresh()
    }

    companion object {
        @JvmStatic
        fun newInstance(type : Int) = SearchResultTabFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    fun isListEmpty(): Boolean {
        // True before the first refresh finishes too, since it counts only rows already in the
        // adapter.
        return adapter.itemCount == 0
    }

    /**
     * Tapping A plays it: isPlaying flips to true and PLAY is posted with A's url. Tapping A again
     * pauses it. Tapping B while A plays redraws A as stopped and plays B.
     */
    private fun toggleAudition(n: SongInfo) {
        // Songs with no audition url are ignored and leave the play state unchanged.
        if (n.auditionVoiceUrl.isEmpty()) return

        if (playingSong != null && playingSong != n) {
            playingSong!!.isPlaying = false

            adapter.notifyItemChangedWithData(playingSong!!)
        }
        playingSong = n
        n.isPlaying = !n.isPlaying
        adapter.notifyItemChangedWithData(n)
        val urls = ArrayList<String>()
        urls.add(n.auditionVoiceUrl)

        val action = if (n.isPlaying) {
            PlayRequest(RequestStatus.PLAY, 0, urls)
        } else {
            PlayRequest(RequestStatus.PAUSE, 0, urls)
        }
        AudioBus.getInstance().post("play_request", action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
