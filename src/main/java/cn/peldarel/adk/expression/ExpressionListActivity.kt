/*
 * Lists expression packs and lets the user open, download or remove each one. The list comes from
 * the "data" extra, else from ExpressionManager, else from a sysExprlist request. Each row's look
 * follows its item's hasDownLoad and progress fields. A download asks sysExprdetail for a URL and
 * saves a zip under .expression. It updates the row as progress arrives, unzips beside the zip at
 * the end, and resets the row on failure.
 */
package cn.peldarel.adk.expression

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.R
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.util.UnZipHelper
import cn.peldarel.adk.data.ExpressionAbsData
import cn.peldarel.adk.data.ExpressionListData
import cn.peldarel.adk.databinding.ExpressionListActivityBinding
import cn.peldarel.adk.utils.BBDownload
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.BdFileHelper
import cn.peldarel.base.download.OnDownloadListener
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import kotlin.jvm.JvmField

class ExpressionListActivity : BaseActivity() {

    @JvmField
    @Autowired(name = "data")
    var mExprListData: ExpressionListData? = null
    lateinit var mBinding: ExpressionListActivityBinding
    lateinit var mAdapter: CommonRecyclerViewAdapter<ExpressionAbsData>

    /**
     * Every way out of this screen reports RESULT_OK to the caller, whether or not anything
     * changed.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run first. It creates mAdapter, which initData's callback uses, and it may
        // fill mExprListData, which decides whether initData fetches at all.
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Redraws every row each time the screen returns to the front, so rows show their items'
        // current hasDownLoad and progress.
        mAdapter.notifyDataSetChanged()
    }

    private fun initData() {
        // Fetches only when neither the extra nor ExpressionManager supplied a list. The error
        // callback is empty, so a failed request leaves the list empty without any message.
        if (mExprListData == null) {
            commonService.sysExprlist().subscribe(
                { data: ExpressionListData ->
                    if (data.hasError) {
                        BdUtilHelper.showToastMessage(this, data.error.usermsg)
                    } else {
                        mExprListData = data
                        // Replaces the empty list the adapter was built with in initView.
                        mAdapter.setNewData(mExprListData!!.exprList)
                    }
                },{}
            )
        }
    }

    private fun initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.expression_list_activity)
        mExprListData = mExprListData ?: ExpressionManager.getInstance().expressionList
        mBinding.recylerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // With no list yet, the adapter starts on an empty ArrayList.
        val data = mExprListData?.exprList ?: ArrayList()
        mAdapter = CommonRecyclerViewAdapter<ExpressionAbsData>(
            data
        )
        mBinding.recylerview.adapter = mAdapter

        val multiType = CommonMultiTypeDelegate<ExpressionAbsData>()
        multiType.registViewType(ExpressionAbsData::class.java, R.layout.expression_list_item)
        mAdapter.multiTypeDelegate = multiType

        // Only these two child views trigger the child click listener below.
        mAdapter.addClickableViewId(R.id.download)
        mAdapter.addClickableViewId(R.id.remove)

        mAdapter.setOnItemClickListener { quickAdapter, view, position ->
            BaseRouter.openExpressionDetail(
                this,
                quickAdapter.getItem(position) as ExpressionAbsData,
            )
        }

        mAdapter.setOnItemChildClickListener { quickAdapter, view, position ->
            val item = quickAdapter.getItem(position) as ExpressionAbsData
            if (view.id == R.id.download) {
                doDownload(item)
            } else if (view.id == R.id.remove) {
                // Clears the row's state, deletes the pack through ExpressionDownLoadManager, then
                // redraws only this row.
                item?.hasDownLoad = false
                item?.let {
                    item.progress = 0
                    ExpressionDownLoadManager.getInstance().deleteExpression(it)
                }
                mAdapter.notifyItemChangedWithData(item)
            }
        }
    }

    // A failed download or unzip puts the row back to not downloaded.
    private fun resetDownload(item: ExpressionAbsData) {
        item.hasDownLoad = false
        item.progress = 0
        runOnUiThread {
            mAdapter.notifyItemChangedWithData(item)
        }
    }

    private fun doDownload(item: ExpressionAbsData) {
        // Fetches the pack's details to get its download URL. An error reply, or a failed request,
        // leaves the row untouched.
        commonService.sysExprdetail(item.expression).subscribe(
            { data ->
                if (data.hasError) {
                    return@subscribe
                }
                //下载。。
                val f = BdFileHelper.getFile("/.expression/${item.exprName}.zip")
                if (f == null) return@subscribe
                if (f.parentFile != null && !f.parentFile.exists()) {
                    f.parentFile?.mkdirs()
                }
                val url = data.dlUrl!!
                BBDownload.downloadFile(
                    f,
                    url,
                    object : OnDownloadListener {
                        override fun onSuccess() {

                        }

                        override fun onFail() {

                        }

                        override fun onProgress(pro: Int) {
                            item.progress = pro;
                            // At 100 the row already shows as downloaded, before the unzip runs.
                            // For example, progress 100 followed by a bad zip gives hasDownLoad
                            // false, progress 0 and a deleted zip.
                            if (pro == 100) {
                                item.hasDownLoad = true
                            }
                            // Row refreshes go through runOnUiThread, so this callback may arrive
                            // on any thread.
                            runOnUiThread {
                                mAdapter.notifyItemChangedWithData(item)
                            }

                        }

                    }).subscribe({ downloadResult->
                        try {
                            // Unzips only when the result carries data. A null result or null data
                            // skips the unzip and leaves the row as the progress callbacks set it.
                            downloadResult?.data?.let { UnZipHelper.unzip(it, f.parentFile.absolutePath) }
                        } catch (e : Exception) {
                            e.printStackTrace()
                            resetDownload(item)
                            try {
                                f.delete()
                            } catch (e2 : Exception) {
                                e2.printStackTrace()
                            }
                        }
                    }, {
                        // A failed download resets the row but, unlike an unzip failure, does not
                        // delete the file.
                        resetDownload(item)
                    })

            },{

            }
        )
    }

    /**
     * Created along with the activity object, so it exists before onCreate calls initData.
     */
    private val commonService = RetrofitClient.retrofit.create(
        CommonService::class.java)
}
