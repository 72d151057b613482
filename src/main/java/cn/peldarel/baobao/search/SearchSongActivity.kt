/*
 * Drives a search screen in which typing fetches suggestions into an inline list, and committing a
 * keyword (Enter or a suggestion tap) writes it to the activity-scoped SearchViewModel. The
 * keyWord observer then swaps the container from the recommendation fragment to the result
 * fragment. An 8-character keyword that NumberUtils accepts as a number is treated as an id
 * lookup: suggestions stop while it is typed, and once committed searchBbid publishes the first
 * matching user to userProfile. dataList backs the adapter, and each suggestion response replaces
 * its contents.
 */
package cn.peldarel.baobao.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserProfileData
import cn.peldarel.adk.data.search.Sug
import cn.peldarel.baobao.R
import cn.peldarel.baobao.chat.msg.MsgService
import cn.peldarel.baobao.databinding.ActivitySongSearchBinding
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.common.util.SoftInputUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.oauth.util.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import org.apache.commons.lang3.math.NumberUtils

class SearchSongActivity : BaseActivity() {

    /**
     * Filled from the "from" intent extra by the injector and copied into the view model by
     * syncFromToViewModel during onCreate; it stays 0 when no extra is given.
     */
    @JvmField

    var from = 0

    private lateinit var binding: ActivitySongSearchBinding
    private lateinit var viewModel: SearchViewModel

    /**
     * Both service proxies are created when the activity is constructed, before onCreate runs.
     */
    private val songService = RetrofitClient.retrofit.create(SongService::class.java)
    private val msgService = RetrofitClient.retrofit.create(MsgService::class.java)

    /**
     * Backing list shared with the adapter by reference, so it is mutated in place and followed by
     * notifyDataSetChanged.
     */
    private val dataList = ArrayList<Any>()
    private val adapter = CommonRecyclerViewAdapter(dataList).apply {
        setListener(object : CommonRecyclerViewAdapter.OnConvertItemListener<Any> {
            override fun convertItem(helper: BaseBindingViewHolder, item: Any) {
                // Only Sug rows receive the current input text; binding is read when a row is
                // bound, not when the adapter is built, so the lateinit is set by then.
                if (item is Sug) {
                    // 59 is the binding variable id of the highlighted keyword
                    helper.mBinding?.setVariable(59, binding.searchInput.text.toString())
                }
            }
        })
    }

    private val recommendFragment = SearchRecommendFragment()
    /**
     * Created on the first showResultFragment call and reused after that.
     */
    private var resultFragment: SearchResultFragment? = null

    private fun syncFromToViewModel() {
        viewModel.from = from
    }

    @SuppressLint("CheckResult")
    private fun bindListeners() {
        // The recommendation fragment is shown first; showResultFragment later replaces it in the
        // same container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, recommendFragment)
            .commit()

        RxView.clicks(binding.hintText).subscribe { finish() }

        binding.searchInput.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                val keyword = binding.searchInput.text.toString().trim()
                viewModel.keyWord.value = keyword
                SoftInputUtil.hideSoftInput(binding.searchInput)
                // For example, "hello" clears userProfile and fires a text search, while
                // "12345678" skips it because the keyWord observer starts searchBbid instead.
                if (!NumberUtils.isCreatable(keyword) || keyword.length != 8) {
                    viewModel.userProfile.value = null
                    songService.search(0, viewModel.keyWord.value ?: "", HashMap())
                        .subscribe({ }, { })
                }
            }
            // Returning false leaves the key event unconsumed, so the field still handles Enter
            // itself.
            false
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val keyword = binding.searchInput.text.toString().trim()
                // Branch order matters: an empty field hides the list first, and the equality
                // branch stops the setText in the keyWord observer from triggering a redundant
                // suggestion fetch.
                when {
                    keyword.isEmpty() -> {
                        binding.songList.visibility = View.GONE
                    }
                    keyword == viewModel.keyWord.value -> {
                        // Already searched this keyword
                    }
                    // For example, "1234567" still fetches suggestions, but typing an eighth digit
                    // stops them.
                    NumberUtils.isCreatable(keyword) && keyword.length == 8 -> {
                        // Waiting for Enter key
                    }
                    else -> {
                        refreshSug(keyword)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Each commit clears any previous user, starts an id lookup when the text qualifies, and
        // shows the result fragment in every case.
        viewModel.keyWord.observe(this, Observer<String?> { keyword ->
            binding.searchInput.setText(keyword ?: "")
            viewModel.userProfile.value = null
            // The value is read back from the field, so a null keyword is tested as an empty
            // string and never qualifies.
            val keyWord = binding.searchInput.text.toString()
            if (NumberUtils.isCreatable(keyWord) && keyWord.length == 8) {
                searchBbid(keyWord)
            }
            showResultFragment()
        })

        // Any change, including a reset to null, runs the fragment replace transaction again.
        viewModel.userProfile.observe(this, Observer<User?> {
            showResultFragment()
        })
    }

    private fun initRecyclerView() {
        binding.songList.adapter = adapter
        binding.songList.layoutManager = LinearLayoutManager(binding.root.context)

        // Maps each item class to its row layout so one adapter can hold both suggestion and
        // profile rows.
        val delegate = CommonMultiTypeDelegate<Any>()
        delegate.registerItemType(Sug::class.java, R.layout.item_sug)
        delegate.registerItemType(UserProfileData::class.java, R.layout.search_item_id)
        adapter.setMultiTypeDelegate(delegate)
        // Only Sug rows commit a keyword; a tap on any row hides the keyboard.
        adapter.setOnItemClickListener { quickAdapter, _, i ->
            when (val item = quickAdapter.getItem(i)) {
                is Sug -> {
                    viewModel.keyWord.value = item.name
                    binding.searchInput.setText(item.name)
                }
            }
            SoftInputUtil.hideSoftInput(binding.searchInput)
        }
    }

    /**
     * Runs a new replace transaction on every call, even when the result fragment is already
     * shown, and always hides the inline suggestion list.
     */
    private fun showResultFragment() {
        if (resultFragment == null) {
            resultFragment = SearchResultFragment()
        }
        binding.songList.visibility = View.GONE
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, resultFragment!!)
            .commit()
    }

    /**
     * The view model and binding must be set before bindListeners and initRecyclerView, which both
     * use these lateinit fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(SearchViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_song_search)
        syncFromToViewModel()
        bindListeners()
        initRecyclerView()

        binding.searchInput.requestFocus()
    }

    /**
     * A server-reported error shows a toast and leaves the list untouched; a failed request
     * changes nothing.
     */
    @SuppressLint("CheckResult")
    private fun refreshSug(keyword: String) {
        songService.fetchSug(keyword).subscribe({
            if (it.hasError) {
                ToastUtils.showToast(this, it.error.usermsg)
                return@subscribe
            }

            // Skips showing the list if the field was cleared or searched while the request was
            // in flight.
            val text = binding.searchInput.text.toString()
            if (text.isNotEmpty() && text.trim() != viewModel.keyWord.value) {
                binding.songList.visibility = View.VISIBLE
            }
            // The list contents are replaced even when the list stays hidden.
            dataList.clear()
            dataList.addAll(it.sugList.sug)
            adapter.notifyDataSetChanged()
        }, { })
    }

    @SuppressLint("CheckResult")
    private fun searchBbid(bbid: String) {
        msgService.seSearch(bbid, 2).subscribe({
            if (it.hasError) {
                ToastUtils.showToast(this, it.error.usermsg)
                return@subscribe
            }
            // The id lookup takes the place of the suggestion rows in the list.
            dataList.clear()
            val list = ArrayList<User>()
            // Entries without a user are skipped; only the first collected user is published.
            it.seRes.res?.forEach { res ->
                res.user?.let { user -> list.add(user) }
            }
            // An empty result leaves userProfile null, as the keyWord observer already reset it.
            if (list.isNotEmpty()) {
                viewModel.userProfile.value = list[0]
                showResultFragment()
            }
            SoftInputUtil.hideSoftInput(binding.searchInput)
        }, { })
    }
}
