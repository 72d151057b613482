/*
 * Collects labelled actions, each paired with a Consumer, and shows their labels as a list dialog.
 * Tapping a row passes that row's text to its consumer. The add methods append to one shared items
 * list and return this, so calls chain, and rows appear in the order they were added.
 * addCWhisperItems adds a report action that opens the report screen and, on success, shows a
 * toast, records the whisper and calls okCallback; unless the author is the current user, it also
 * adds a block action that calls sAddblack. Add all items before calling showDialog.
 */
package cn.peldarel.baobao.widget

import android.content.Context
import cn.peldarel.adk.R
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.home.ReportManager
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.service.AntiService
import cn.peldarel.devlib.newnetwork.RetrofitClient
import io.reactivex.functions.Consumer

class MoreList(internal val context: Context) {

    /**
     * Sets the row order in the dialog; showDialog maps the tapped row index straight back into
     * this list.
     */
    private val items = ArrayList<MoreItem>()

    private val antiService = RetrofitClient.retrofit.create(AntiService::class.java)

    private val commonService = RetrofitClient.retrofit.create(
        CommonService::class.java
    )

    fun addCWhisperItems(
        data: CWhisper,
        replyId: String? = null,
        okCallback: Consumer<String>? = null
    ): MoreList {
        val reportStr = context.getString(R.string.report)
        // The !! throws when cWhisperId is null, before any item is added.
        val consumer = createReportConsumer(data.cWhisperId!!, replyId, okCallback)
        items.add(MoreItem(reportStr, consumer))
        // Only an exact 1 skips the block item; a null user still gets one, whose uId is null, so
        // tapping it does nothing.
        if (data.user?.isSelf == 1)
            return this
        val blackStr = context.getString(R.string.add_black)
        val blackConsumer = createBlackConsumer(data.user?.userBase?.uId)
        items.add(MoreItem(blackStr, blackConsumer))

        return this
    }

    private fun createReportConsumer(
        cWhisperId: Long,
        replyId: String?,
        okCallback: Consumer<String>?
    ) =
        Consumer<String> { text ->
            val params = HashMap<String, String>()
            params["wId"] = cWhisperId.toString()
            // rId is sent only for a non-blank replyId; a null, empty or whitespace id leaves it
            // out.
            if (!replyId.isNullOrBlank())
                params["rId"] = replyId
            BaseRouter.openReport(context, params)?.subscribe(
                { baseData ->
                    // -1 is Activity.RESULT_OK
                    if (baseData.resultCode == -1) {
                        BdUtilHelper.showToast(
                            context,
                            context.getString(R.string.big_image_succ_report)
                        )
                        // okCallback receives the tapped row's text, which here is the report
                        // label.
                        ReportManager.getInstance().addReported(cWhisperId)
                        okCallback?.accept(text)
                    }
                }, { _ -> }
            )
        }

    private fun createBlackConsumer(
        uId: String?,
        replyId: String? = null
    ) = Consumer<String> { text ->
        if (uId == null)
            return@Consumer
        commonService.sAddblack(uId).subscribe()
    }

    fun showDialog() {
         val arr = ArrayList<String>()
         items.forEach { item->
             arr.add(item.text)
         }

        // which indexes arr, and arr was filled in items order, so items[which] is the tapped
        // action.
        DialogHelper.showListDialog(context, arr) { _, _, which ->
            items[which].consumer?.accept(items[which].text)
        }
    }

    fun addTextItem(textId: Int, consumer: Consumer<String?>?, isVisible: Boolean = true): MoreList {
        // A hidden item is skipped but this is still returned, so conditional items still fit in a
        // chain.
        if (!isVisible)
            return this

        val str = context.getString(textId)
        items.add(MoreItem(str, consumer))
        return this
    }

    fun addItem(text: String, consumer: Consumer<String?>?, isVisible: Boolean = true): MoreList {
        if (!isVisible)
            return this

        items.add(MoreItem(text, consumer))
        return this
    }

    /**
     * An item titled with the string textId; tapping it hands that text to consumer.
     */
    fun addItem(textId: Int, consumer: (String) -> Unit): MoreList {
        items.add(MoreItem(context.getString(textId), Consumer<String> { consumer(it) }))
        return this
    }
}
