/*
 * Screen that shows the candidate cover images from pathList in a thumbnail strip, previews the
 * one chosen and returns it. coverPath starts as the first path, or empty for an empty list, and
 * changes on every non-empty selection. The complete button finishes with RESULT_OK and coverPath,
 * and cancel finishes with RESULT_CANCELED and no data.
 */
package cn.peldarel.tiaoyin.video.post

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.CoverSelectLayoutBinding
import cn.peldarel.tiaoyin.video.view.OnSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView

class SelectCoverActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).init()
        mBinding = DataBindingUtil.setContentView(this, R.layout.cover_select_layout)
        // pathList has to be set before this point, because it is read straight after the content
        // view is made.
        mBinding.thumbList.setData(pathList)
        coverPath = if (!pathList.isEmpty()) pathList[0] else ""
        if (coverPath.isNotEmpty()) {
            BBImageLoader.loadStyledImageDefault(mBinding.ivPreview, coverPath)
        }
        mBinding.thumbList.setOnSelectListener(object : OnSelectListener {
            override fun onSelect(index: Int, imgUrl: String) {
                // Empty URLs are skipped, so the preview and coverPath keep their last value.
                if (imgUrl.isEmpty()) {
                    return
                }
                coverPath = imgUrl
                BBImageLoader.loadStyledImageDefault(mBinding.ivPreview, imgUrl)
            }
        })
        RxView.clicks(mBinding.cancel).subscribe {
            cancelSelection(it)
        }
        RxView.clicks(mBinding.complete).subscribe {
            confirmSelection(it)
        }
    }

    @JvmField
    var pathList: List<String> = listOf()

    internal lateinit var mBinding: CoverSelectLayoutBinding
    internal var coverPath: String = ""

    private fun confirmSelection(o: Any) {
        finishWithResult(BBResult<Any>(Activity.RESULT_OK, coverPath))
    }

    private fun cancelSelection(o: Any) {
        finishWithResult(BBResult<Any>(Activity.RESULT_CANCELED, null))
    }

}
