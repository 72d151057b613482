/*
 * Shows the search recommendation screen: song tags grouped under alphabetic topic rows, with a
 * search header and a tag cloud header above them. onCreateView inflates the binding, takes the
 * activity-scoped SearchViewModel, wires the adapter, decoration and listeners in initView, and
 * then fetches the tag list through songService. The response is flattened by bindTagList into the
 * items and topics lists that TagAdapter holds by reference, and TagAdapter exposes the topics as
 * sections for the list's index bar. Tag clicks and tag cloud results both end in handleResult. A
 * keyword from the search header is written to the view model and, through the observer, saved
 * into the header's history.
 */
package cn.peldarel.baobao.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.search.SongTagListData
import cn.peldarel.adk.data.song.SongInfo
import cn.peldarel.adk.data.song.SongTag
import cn.peldarel.adk.data.song.Topic
import cn.peldarel.baobao.R
import cn.peldarel.baobao.databinding.SearchRecommendFragmentBinding
import cn.peldarel.baobao.router.SongRouter
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.oauth.util.ToastUtils
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil
import io.reactivex.functions.Consumer

class SearchRecommendFragment : BaseFragment() {

    private lateinit var mBinding: SearchRecommendFragmentBinding

    private lateinit var mViewModel: SearchViewModel

    /**
     * Topic rows and tag rows in display order; the adapter reads this same list, so bindTagList
     * refills it in place and then notifies.
     */
    private val items: MutableList<Any> = mutableListOf()

    /**
     * Only the topics that were put into items, in the same order, used as the adapter's section
     * names.
     */
    private val topics: MutableList<Topic> = mutableListOf()

    private val adapter = TagAdapter(items, topics)

    private var pinnedHeaderDecoration: PinnedHeaderItemDecoration? = null

    private val songService = RetrofitClient.retrofit.create(SongService::class.java)

    @SuppressLint("CheckResult")
    private fun init() {
        // An error response shows the server's user message and skips binding; the error lambda is
        // empty, so a failed stream leaves the list as it was.
        songService.tagList()
            .subscribe({ data ->
                if (data.hasError) {
                    // Context is null once the fragment is detached, and then no toast is shown.
                    context?.let { ToastUtils.showToast(it, data.error.usermsg) }
                    return@subscribe
                }
                bindTagList(data)
            }, { })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.search_recommend_fragment, container, false)
        // Scoped to the activity, so keyWord and from are read from the instance any other owner
        // in that activity also gets.
        mViewModel = ViewModelProviders.of(activity!!).get(SearchViewModel::class.java)
        // initView runs before init so the adapter is attached before any data can arrive.
        initView()
        init()
        return mBinding.root
    }

    fun initView() {
        val delegate = CommonMultiTypeDelegate<Any>()
        delegate.registerItemType(SongTag::class.java, R.layout.item_tag)
        delegate.registerItemType(Topic::class.java, R.layout.item_tag_index)
        adapter.setMultiTypeDelegate(delegate)
        mBinding.list.adapter = adapter
        val layoutManager = LinearLayoutManager(activity)
        mBinding.list.layoutManager = layoutManager
        val builder = PinnedHeaderItemDecoration.Builder(R.layout.item_tag_index)
        builder.a(true)
        pinnedHeaderDecoration = builder.create()
        mBinding.list.addItemDecoration(pinnedHeaderDecoration!!)

        mBinding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Positions 0 and 1 keep the index bar hidden; from position 2 onward it is shown.
                if (layoutManager.findFirstVisibleItemPosition() > 1) {
                    mBinding.list.setIndexBarVisibility(true)
                } else {
                    mBinding.list.setIndexBarVisibility(false)
                }

            }
        })

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            // Only SongTag rows react to clicks; Topic rows fall through the when.
            when (item) {
                is SongTag -> {
                    SongRouter.openTag(activity as BaseActivity, item, null, 0).subscribe {
                        handleResult(it)
                    }
                }
            }
        }
        // The adapter is a field and outlives the view, so old headers are cleared before the
        // search header is added again.
        adapter.removeAllHeaderView()
        val headerView = SearchRecommendHeader(activity!!)
        adapter.addHeaderView(headerView)
        headerView.searchConsumer = Consumer { str ->
            mViewModel.keyWord.value = str
        }
        mViewModel.keyWord.observe(viewLifecycleOwner, Observer {
            headerView.saveHistory(it)
        })
    }


    private fun handleResult(result: BBResult<Any>) {
        // -1 is Android's RESULT_OK; any other code is dropped.
        if (result.resultCode == -1) {
            // When from is 1, only a SongInfo result opens a song; otherwise the result is handed
            // back by finishing the activity.
            if (mViewModel.from == 1) {
                if (result.data is SongInfo) {
                    val songInfo = result.data as SongInfo
                    SongRouter.openSong(activity!!, songInfo)
                }
            } else {
                (activity as BaseActivity).finishWithResult(result)
            }
        }
    }

    private fun bindTagList(data: SongTagListData) {
        // Returns early when detached, since TagCloudHeader needs the activity.
        if (activity == null) {
            return
        }
        items.clear()
        topics.clear()
        // Example: topic A with 2 tags, B with 0 tags, C with 1 tag gives items [A, a1, a2, C, c1]
        // and topics [A, C]; B is skipped.
        data.alphabetTopicList.topic.forEach { topic ->
            if (topic.tagList.tagNum == 0) {
                return@forEach
            }
            items.add(topic)
            topics.add(topic)
            // items.size right after adding the topic is its index plus one: A gets 1, C gets 4 in
            // the example above.
            topic.indexNum = items.size
            topic.tagList.tag.forEach {
                items.add(it)
            }
        }
        adapter.notifyDataSetChanged()

        // A new tag cloud header is added on every bind; only removeAllHeaderView in initView
        // clears headers.
        val headView = TagCloudHeader(activity as BaseActivity, null, data.topicList)
        adapter.addHeaderView(headView.binding.root)
        headView.resultConsumer = Consumer { res ->
            handleResult(res)
        }
    }

    /**
     * Binds SongTag and Topic rows through the delegate set in initView and acts as the
     * SectionIndexer that maps section indexes to topic rows.
     */
    class TagAdapter(data: List<Any>, private val list: List<Topic>) :
        CommonRecyclerViewAdapter<Any>(data),
        SectionIndexer {

        @SuppressLint("UseSparseArrays")
        private val posTable: SparseArray<Int> = SparseArray()

        /**
         * Rebuilds names and posTable on each call, so positions follow the latest bind; for the
         * example this gives ["A", "C"] and {0: 1, 1: 4}.
         */
        override fun getSections(): Array<String> {
            val sectionNames = mutableListOf<String>()
            posTable.clear()
            var i = 0
            list.forEach {
                sectionNames.add(it.topicName)
                posTable.put(i, it.indexNum)
                i++
            }
            return sectionNames.toTypedArray()
        }

        override fun onViewAttachedToWindow(holder: BaseBindingViewHolder) {
            super.onViewAttachedToWindow(holder)
            // Topic rows are laid out across the full span, here and in onAttachedToRecyclerView.
            FullSpanUtil.onViewAttachedToWindow(holder, this, R.layout.item_tag_index)
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, R.layout.item_tag_index)
        }

        override fun getSectionForPosition(position: Int): Int {
            return 0
        }

        override fun getPositionForSection(sectionIndex: Int): Int {
            // Returns 0 for a section not in posTable, including any lookup made before
            // getSections has run.
            return posTable.get(sectionIndex, 0)
        }
    }
}
