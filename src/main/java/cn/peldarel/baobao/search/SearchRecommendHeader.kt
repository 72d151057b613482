/*
 * Shows a search page header with a block of hot search words from the network and a list of
 * recent search keywords kept in KVStore under "search_history" as one comma-terminated string.
 * The init block wires the clear button and the history recycler, then starts the hot-word
 * request. History rows are redrawn only from the request's callbacks, after a row is deleted, or
 * when the list is cleared. Tapping a history row or a hot word passes its text to searchConsumer,
 * and saveHistory records new keywords in the same stored string.
 */
package cn.peldarel.baobao.search

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.adk.data.search.HotSearchList
import cn.peldarel.adk.data.search.Word
import cn.peldarel.baobao.R
import cn.peldarel.baobao.databinding.SearchHotHeaderBinding
import cn.peldarel.baobao.databinding.SearchHotHeaderItemBinding
import cn.peldarel.baobao.databinding.SearchRecommendHeaderBinding
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.oauth.util.ToastUtils

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.functions.Consumer

/**
 * 搜索推荐/历史的draw
 *
 * */

class SearchRecommendHeader @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Receives the keyword when a history row or hot word is tapped; while null, taps do nothing.
     */
    var searchConsumer: Consumer<String>? = null

    /**
     * Attached to this frame at once, so it is the visible root: its hot container takes the
     * hot-word block and its recycler shows history.
     */
    private val recommendBinding: SearchRecommendHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_recommend_header, this, true)

    /**
     * Not attached here; it becomes the header view of the history adapter, so it is drawn inside
     * the history recycler.
     */
    private val hotBinding: SearchHotHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_hot_header, null, false)

    var mSearchRemindList: ArrayList<String> = arrayListOf()

    /**
     * The adapter wraps this same list instance, so the refresh and clear code mutate it in place
     * and then notify; assigning a new list to mSearchRemindList would leave the adapter showing
     * the old one.
     */
    var mSearchRemindAdapter = CommonRecyclerViewAdapter(mSearchRemindList)

    private val songService = RetrofitClient.retrofit.create(SongService::class.java)

    /**
     * Property initializers above run first, so the bindings, adapter and service exist before
     * these calls.
     */
    init {
        bindClearButton()
        setUpRemindRecycler()

        loadHotSearch()
    }

    private fun refreshRemindView() {
        val history = KVStore.getString("search_history", "")!!

        // Entries are stored comma-terminated, so "a,b," splits into a, b and a trailing empty
        // piece that dropLastWhile removes; an unset value gives an empty list.
        val historyList = history.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toMutableList()

        val temp = historyList.isNotEmpty() && !(historyList.size == 1 && historyList[0] == "")

        if (temp) {
            recommendBinding.recyclerRemind.visibility = View.VISIBLE
            mSearchRemindList.clear()
            // At most the first five stored entries are shown, while saveHistory keeps up to ten;
            // with eight stored, the first five appear.
            if (historyList.size > 5) {
                mSearchRemindList.addAll(historyList.subList(0, 5))
            } else {
                mSearchRemindList.addAll(historyList)
            }
            mSearchRemindAdapter.notifyDataSetChanged()
        } else {
            recommendBinding.recyclerRemind.visibility = View.GONE
        }

    }

    private fun setUpRemindRecycler() {
        recommendBinding.recyclerRemind.apply {
            adapter = mSearchRemindAdapter
            layoutManager = LinearLayoutManager(recommendBinding.root.context)
        }

        val delegate = CommonMultiTypeDelegate<String>().apply {
            registerItemType(String::class.java, R.layout.item_search_remind)
        }
        mSearchRemindAdapter.apply {
            multiTypeDelegate = delegate
            addClickableViewId(R.id.close)
            // Deletes the entry from storage first, then re-reads storage so the rows match what
            // was written.
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.close) {
                    val str = adapter.getItem(position) as String

                    removeHistory(str)

                    refreshRemindView()
                }
            }
            setOnItemClickListener { adapter, view, position ->
                val str = adapter.getItem(position) as String

                searchConsumer?.accept(str)
            }
            addHeaderView(hotBinding.root)
        }
    }

    private fun buildHotItem(list: HotSearchList): SearchHotHeaderItemBinding {
        val itemBinding = DataBindingUtil.inflate<SearchHotHeaderItemBinding>(LayoutInflater.from(context), R.layout.search_hot_header_item, null, false)
        // Full-width params let the chip layout wrap words across the container's width.
        itemBinding.root.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        val chipManager = ChipsLayoutManager.newBuilder(context)
                .setChildGravity(1).setOrientation(ChipsLayoutManager.HORIZONTAL).build()

        // Each call builds a fresh adapter over list.word; a tap reports that word's keyword.
        val adapter = CommonRecyclerViewAdapter(list.word)
        val delegate = CommonMultiTypeDelegate<Word>().apply {
            registerItemType(Word::class.java, R.layout.item_hot)
        }
        adapter.multiTypeDelegate = delegate

        itemBinding.list.apply {
            layoutManager = chipManager
            setAdapter(adapter)
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            val word = adapter.getItem(position) as Word
            searchConsumer?.accept(word.keyword)
        }

        return itemBinding
    }

    private fun removeHistory(str: String) {

        val history = KVStore.getString("search_history", "")!!
        val historyList = history.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toMutableList()
        // Only the first matching entry is removed; the rebuilt string keeps the trailing-comma
        // form, and an emptied list is written as an empty value.
        historyList.remove(str)

        val sb = StringBuilder()
        for (i in 0 until historyList.size) {
            sb.append(historyList[i] + ",")
        }
        KVStore.putString("search_history", sb.toString())
    }

    /**
     * Writes storage only; the shown rows change on the next refreshRemindView call.
     */
    fun saveHistory(keyword: String?) {
        if (keyword == null || keyword.isEmpty()) {
            return
        }

        val history = KVStore.getString("search_history", "") as String
        val historyList = history.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toMutableList()
        // A keyword already present moves to the front: stored "b,a," with keyword "a" gives [b,
        // a], then [b], then [a, b], written as "a,b,".
        if (historyList.size > 0) {
            for (i in historyList.indices) {
                if (keyword == historyList[i]) {
                    historyList.removeAt(i)
                    break
                }
            }
            historyList.add(0, keyword)

            // One entry is added after any duplicate is removed, so the list exceeds ten by at
            // most one, and dropping the last, oldest entry is enough.
            if (historyList.size > 10) {
                historyList.removeAt(historyList.size - 1)
            }

            val sb = StringBuilder()
            for (i in historyList.indices) {
                sb.append(historyList[i] + ",")
            }
            KVStore.putString("search_history", sb.toString())

        } else {
            // With nothing stored, the keyword alone becomes the history in the same
            // comma-terminated form.
            KVStore.putString("search_history", "$keyword,")
        }
    }

    @SuppressLint("CheckResult")
    private fun loadHotSearch() {
        songService.getHotSearchList()
                .subscribe(Consumer {
                    if (it.hasError) {
                        ToastUtils.showToast(context, it.error.usermsg)
                    } else {
                        // Old views are removed first so the container holds a single hot block.
                        recommendBinding.hot.removeAllViews()
                        recommendBinding.hot.addView(buildHotItem(it.hotSearchList).root)

                        // History is first shown after hot words load successfully or the request
                        // fails; on an error response it stays hidden until a delete triggers a
                        // refresh.
                        refreshRemindView()
                    }
                }, Consumer<Throwable> {
                    // loading errors are not reported; history is still shown
                    refreshRemindView()
                })
    }

    @SuppressLint("CheckResult")
    private fun bindClearButton() {
        // The clear button sits in the header view; its handler wipes storage and the shown list
        // together without calling refreshRemindView.
        RxView.clicks(hotBinding.clearText)
                .subscribe {
                    KVStore.putString("search_history", "")
                    recommendBinding.recyclerRemind.visibility = View.GONE
                    mSearchRemindList.clear()
                    mSearchRemindAdapter.notifyDataSetChanged()
                }
    }


}
