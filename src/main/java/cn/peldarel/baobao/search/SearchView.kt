/*
 * A search box view that shows query results for a keyword its host passes to pullSuguest, with a
 * no-result footer when the adapter is empty. A blank keyword hides the list and the clear button
 * instead of querying. Clicking an item opens a profile, a city's recommendations or a family's
 * info page, chosen by the item's type, and starting a touch scroll hides the keyboard.
 */
package cn.peldarel.baobao.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AbsListView
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.FamilyChatData
import cn.peldarel.adk.data.PoiData
import cn.peldarel.adk.data.ProfileJumpData
import cn.peldarel.adk.data.SearchResultData
import cn.peldarel.adk.data.User
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.databinding.SearchViewBinding
import cn.peldarel.baobao.chat.msg.MsgService
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.ChatRouter
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.others.KeyboardUtil
import com.jakewharton.rxbinding2.view.RxView
import kotlin.jvm.JvmOverloads

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private var binding: SearchViewBinding
    private val msgService = RetrofitClient.retrofit.create(MsgService::class.java)
    private val headView = SearchHeadView(context)
    private val adapter = SearchAdapter(context)

    /**
     * Both getters return the views of the inflated layout, which lets callers reach the edit
     * field and scan button.
     */
    var searchEditText: EditText? = null
        get() = binding.searchEdit

    var scanBtn: View? = null
        get() = binding.scanBtn

    init {
        // attachToRoot is true, so the layout's views become children of this ConstraintLayout.
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_view, this, true)
        // headView is the footer shown when the adapter has no items.
        headView.setData(context.getString(R.string.search_none))

        RxView.clicks(binding.scanBtn).subscribe { }

        binding.listView.setAdapter(adapter)
        // Items are routed by runtime type; an item of any other type does nothing.
        binding.listView.setOnItemClickListener { parent, view, position, id ->
            val item = adapter.getItem(position)
            if (item is User) {
                val jumpData = ProfileJumpData(item, ProfileConfig.familyNoticeRequest)
                ProfileRouter.openProfileJump(context, jumpData)
            } else if (item is PoiData) {
                LiveRouter.openCityRecommendByCity(context, item.name)
            } else if (item is FamilyChatData) {
                ChatRouter.openFamilyInfo(context, item.fId)
            }
        }

        // Hides the keyboard when a touch drag starts; onScroll is left empty.
        binding.listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                when (scrollState) {
                    AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL -> KeyboardUtil.hideKeyboard(context, binding.searchEdit)
                }
            }

            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}

        })

        //clear btn
        RxView.clicks(binding.clearBtn).subscribe {
            // Empties the field and hides the list, and setSearchResult(null) then decides the
            // footer from the adapter's count.
            binding.searchEdit.setText("")
            setSearchResult(null)
        }
    }

    /**
     * A null, empty or whitespace-only keyword resets the views without a request. Otherwise the
     * clear button shows at once, a reply with an error is ignored, and a network failure is only
     * printed. The keyword is compared untrimmed with the field's text.
     */
    fun pullSuguest(keyword: String?) {
        if (keyword.isNullOrBlank()) {
            resetViews()
            return
        }
        binding.clearBtn.visibility = View.VISIBLE
        msgService.seSearch(keyword, 1).subscribe({ response ->
            if(response.hasError){
                return@subscribe
            }
            // A reply to an earlier keyword that arrives late is dropped.
            if (keyword != binding.searchEdit.text.toString()) return@subscribe
            // The data reaches the adapter before its keyword, the reverse of the order in
            // SearchActivity.showSearchResult.
            setSearchResult(response.seRes)
            setLocation(keyword)
        }) { t -> t.printStackTrace() }
    }

    private fun setLocation(keyword: Any?) {
        // The cast holds because the only caller passes a keyword already checked to be non-blank.
        keyword as String
        adapter.setKeyword(keyword)
    }

    /**
     * Only the views are hidden; the adapter keeps its last data.
     */
    private fun resetViews() {
        binding.clearBtn.visibility = View.GONE
        binding.listView.visibility = View.GONE
        binding.listView.removeFooterView(headView.getRootView())
    }

    /**
     * Null data hides the list. The footer is always removed first and added again only when the
     * adapter then has no items, so at most one copy is attached. Example: a reply with zero items
     * shows the list holding only the no-result footer.
     */
    private fun setSearchResult(data: SearchResultData?) {
        if (data != null) {
            binding.listView.visibility = View.VISIBLE
        } else {
            binding.listView.visibility = View.GONE
        }
        adapter.setSearchResult(data)
        binding.listView.removeFooterView(headView.getRootView())
        if (adapter.count == 0) {
            binding.listView.addFooterView(headView.getRootView())
        }
    }
}
