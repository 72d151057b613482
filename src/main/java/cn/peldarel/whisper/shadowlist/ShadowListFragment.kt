/*
 * Shows a refreshable, paginated waterfall list of whispers for one mind type, using a title and
 * mind type taken from the launching intent. onCreate builds the view and the Retrofit service,
 * then starts a refresh. Refresh and load-more fetch pages through WhisperService, and
 * handleListData merges each page into the model's shared data before passing it to the view. A
 * tap records the selected item in the model, and onResume redraws that item if the model marks it
 * changed. A successful submit shows a dialog and reloads the first page.
 */
package cn.peldarel.whisper.shadowlist

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.widget.WhisperImageView
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.data.WhisperListData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.framework.listener.HttpMessageListener
import cn.peldarel.adp.framework.message.HttpResponsedMessage
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.router.WhisperRouter
import cn.peldarel.baobao.submit.SubmitResponsedMessage
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.whisper.R
import cn.peldarel.whisper.databinding.ShadowListActivityBinding
import cn.peldarel.whisper.latest.WhisperService
import cn.peldarel.whisper.submit.SubmitSuccessDialog
import cn.peldarel.whisper.waterflow.BaseHomeWaterFlowView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ShadowListFragment : BaseActivity(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Set by the injector from the "title" extra. It may stay null, and then handleListData takes
     * the title from a returned topic name.
     */
    @JvmField
    @Autowired(name = "title")
    var mTitle: String? = null

    /**
     * Set from the "mind_type" extra. The loads and the title bar's right button dereference it
     * with !!, and the button also parses it as an integer.
     */
    @JvmField
    @Autowired(name = "mind_type")
    var mMindType: String? = null

    lateinit var binding: ShadowListActivityBinding
    lateinit var whisperService: WhisperService
    lateinit var waterFlowView: BaseHomeWaterFlowView<WhisperListData>

    private lateinit var model: ShadowListModel
    private lateinit var submitDialog: SubmitSuccessDialog

    /**
     * Image views carry their WhisperData in data, and text views carry it under R.id.tag_data.
     * Any other view is ignored.
     */
    private val itemClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            if (v is WhisperImageView) {
                val data = v.data as WhisperData
                // A negative countDown marks the item as deleted, so the tap only shows a toast.
                if (data.countDown < 0) {
                    BdUtilHelper.showToastMessage(this@ShadowListFragment, getString(R.string.big_image_deleted))
                    return
                }
                // The selected index is recorded first so that onResume can refresh this item
                // after the whisper screen changes it.
                model.getData().calSelectedIndex(data)
                WhisperRouter.openWhisper(this@ShadowListFragment, data, false)
                return
            }
            if (v is TextView) {
                val data = v.getTag(R.id.tag_data) as WhisperData
                if (data.isInvalidate) {
                    BdUtilHelper.showToastMessage(this@ShadowListFragment, getString(R.string.big_image_deleted))
                    return
                }
                model.getData().calSelectedIndex(data)
                WhisperRouter.openWhisper(this@ShadowListFragment, data, false)
            }
        }
    }

    // Reloads the list after a successful submit
    private val submitListener = object : HttpMessageListener(1004002) {
        // Only SubmitResponsedMessage instances are handled. An error response shows its error
        // string instead of the dialog.
        override fun onMessage(responsedMessage: HttpResponsedMessage) {
            if (responsedMessage !is SubmitResponsedMessage) return
            if (!responsedMessage.hasError()) {
                submitDialog.show()
                loadData()
            } else {
                BdUtilHelper.showToastMessage(this@ShadowListFragment, responsedMessage.errorString)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.shadow_list_activity)

        registerListener(submitListener)

        whisperService = RetrofitClient.retrofit.create(WhisperService::class.java)
        // The model is keyed by this activity's unique id. It must exist before any click or load
        // callback calls model.getData().
        model = ShadowListModel(getUniqueId())
        model.setTargetId(mMindType)
        submitDialog = SubmitSuccessDialog(this)

        binding.titleBar.setText(mTitle)
        binding.titleBar.setRightClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val mindType = Integer.parseInt(mMindType!!)
                WhisperRouter.openMindType(this@ShadowListFragment, mindType, mTitle!!)
            }
        })

        waterFlowView = BaseHomeWaterFlowView(this)
        waterFlowView.setItemClickListener(itemClickListener)
        waterFlowView.setRefreshListener(this)
        waterFlowView.setLoadMoreListener(this)
        waterFlowView.startRefresh()
        binding.content.addView(waterFlowView.getView())
    }

    override fun onDestroy() {
        super.onDestroy()

        if (submitDialog.isShowing) {
            submitDialog.dismiss()
        }

        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: EventBusMessage) {
        if (event.cmd == 6004) {
            val intData = event.intData
            val text = event.data as String
            WhisperRouter.openFromEvent(this, intData, text)
        }
    }

    override fun onRefresh() {
        loadData()
    }

    /**
     * Refresh passes true and load-more passes false. An error is shown as a toast, but the result
     * is still merged. A refresh clears the list first, so the page replaces the old content
     * rather than appending to it. If the merged list is empty, the empty tip is shown and the
     * title is left unchanged.
     */
    private fun handleListData(whisperListData: WhisperListData, isRefresh: Boolean) {
        if (whisperListData.hasError) {
            BdUtilHelper.showToastMessage(this, whisperListData.error.usermsg)
        }

        waterFlowView.stopLoading()
        if (isRefresh) {
            model.getData().clearData()
        }
        model.getData().whisperList.mergeList(whisperListData.whisperList)
        if (model.getData().whisperList == null || model.getData().whisperList.size == 0) {
            waterFlowView.showEmpty(true, R.string.position_search_tip)
            return
        }

        waterFlowView.setData(model.getData())
        // The response's topic name is used only while no title is set. updateTitle skips strings
        // that fail StringHelper.checkString, which leaves mTitle null so a later page can supply
        // one.
        if (mTitle == null && whisperListData.whisperList.topicName != null) {
            val topicName = whisperListData.whisperList.topicName
            updateTitle(topicName!!)
        }
    }

    private fun updateTitle(title: String) {
        if (StringHelper.checkString(title)) {
            mTitle = title
            binding.titleBar.setText(title)
        }
    }

    override fun onLoadMore() {
        loadMore()
    }

    fun loadData() {
        // This call always refreshes from the first page. On failure it only stops the loading
        // indicator, and the existing data stays.
        whisperService.getTopicWhispers(mMindType!!).subscribe({ data ->
            handleListData(data, true)
        }, {
            waterFlowView.stopLoading()
        })
    }

    fun loadMore() {
        // A hasMore of 0 ends paging without sending a request.
        if (model.getData().whisperList.hasMore == 0) {
            waterFlowView.showNoMore()
            return
        }

        // The last page's pageKey and pageValue become the only query parameter. Both use !!, so
        // they must be present whenever hasMore is nonzero.
        val map: MutableMap<String, String> = LinkedHashMap()
        val pageKey = model.getData().whisperList.pageKey
        val pageValue = model.getData().whisperList.pageValue
        map.put(pageKey!!, pageValue!!)
        whisperService.getFilteredTopicWhispers(mMindType!!, map).subscribe({ data ->
            handleListData(data, false)
        }, {
            waterFlowView.stopLoading()
        })
    }

    override fun onResume() {
        super.onResume()
        waterFlowView.resume()
        // The flag is cleared after the refresh, so each change redraws the item once.
        if (model.isItemChanged()) {
            waterFlowView.refreshItem(model.getData().selectedItem)
            model.setItemChanged(false)
        }
    }
}
