/*
 * Shows the cover images of song sId in a four-column grid, loaded page by page from SongService,
 * and lets the user pick up to maxCount of them. The tap order is kept in imageList. Each cell is
 * bound with its index in that list as selectedIndex, so any change rebinds every selected cell to
 * renumber them. The complete button sends the picks through sendResult and finishes the activity.
 * The type field picks the result shape: PhotoWallItemData entries when it is 0, and plain URL
 * strings otherwise.
 */
package cn.peldarel.song.activity.record.song

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.PhotoWallItemData
import cn.peldarel.adk.data.song.ImageInfo
import cn.peldarel.adk.data.song.ImageListData
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import cn.peldarel.song.R
import cn.peldarel.song.databinding.ActivitySelectSongCoverBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.Observable
import io.reactivex.functions.Consumer

public class SelectSongCoverFromActivity : BaseActivity() {

    @Autowired
    @JvmField
    var sId = 0

    /**
     * 0 返回 PhotoWallItemData 列表
     * 其他 返回图片地址列表
     */
    @Autowired
    @JvmField
    var type = 0

    @JvmField
    @Autowired
    var maxCount = 1

    private val songService = RetrofitClient.retrofit.create(SongService::class.java)
    private val adapter: CommonRecyclerViewAdapter<ImageInfo> =
        CommonRecyclerViewAdapter()
    /**
     * Selected images in the order they were tapped. This order sets the number shown on each cell
     * and the order of the returned results.
     */
    private val imageList = arrayListOf<ImageInfo>()

    init {
        adapter.setListener(object : CommonRecyclerViewAdapter.OnConvertItemListener<ImageInfo> {
            override fun convertItem(helper: BaseBindingViewHolder, item: ImageInfo) {
                // indexOf gives -1 for an unselected item and a zero-based rank otherwise. For
                // example, the second image tapped is bound with 1.
                helper.mBinding?.setVariable(BR.selectedIndex, imageList.indexOf(item))
            }

        })
    }

    private lateinit var mBinding: ActivitySelectSongCoverBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_song_cover)
        mBinding.setCoverIndex(type)
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 4)

        // The delegate is not kept in a variable. refresh fetches the first page, and loadMore
        // fetches the following pages using the page cursor.
        object : RecyclerLogicDelegate<ImageInfo>(mBinding.recyclerView, adapter) {
            //数据返回后按下标设置图片位置
            override var mRefreshDoneConsumer: Consumer<in IPageWapper<out ImageInfo>> =
                Consumer { t ->
                    if (t is ImageListData) {
                        // Each refreshed page gets positions numbered from 0 in list order.
                        t.pageData()?.let { iPage ->
                            iPage.list?.let { list ->
                                list.forEachIndexed { index, imageInfo ->
                                    imageInfo.position = index;
                                }
                            }
                        }
                    }
                }

            override var mLoadMoreDoneConsumer: Consumer<in IPageWapper<out ImageInfo>> =
                Consumer { t ->
                    if (t is ImageListData) {
                        // The numbering restarts at 0 within each appended page instead of
                        // continuing from earlier pages. For example, a second page of 20 images
                        // gets positions 0 to 19 again. This handler expects pageData to be
                        // non-null.
                        t.pageData()!!.list?.forEachIndexed { index, imageInfo ->
                            imageInfo.position = index;
                        }
                    }
                }

            override fun loadMore(page: IPage<out ImageInfo>): Observable<out IPageWapper<out ImageInfo>> {
                val para = HashMap<String, String>()
                // The cursor is sent as one query parameter named by pageKey. If the key or the
                // value is null, the request is sent without it.
                if (page.pageKey != null && page.pageValue != null) {
                    para[page.pageKey!!] = page.pageValue!!
                }
                // bindToLifecycle links the request to this activity's lifecycle.
                return songService.getMoreCoverImages(sId, para).bindToLifecycle(this@SelectSongCoverFromActivity)
            }

            override fun refresh(): Observable<out IPageWapper<out ImageInfo>> {
                return songService.getCoverImages(sId).bindToLifecycle(this@SelectSongCoverFromActivity)

            }
        }
        val delegate = CommonMultiTypeDelegate<ImageInfo>()
        delegate.registerItemType(ImageInfo::class.java, R.layout.item_select_song_cover_img)
        adapter.multiTypeDelegate = delegate

        // Tapping a selected image removes it. Tapping an unselected one adds it, unless maxCount
        // images are already chosen, in which case the tap does nothing at all.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as ImageInfo
            if (imageList.contains(item)) {
                imageList.remove(item)
                // The removed image is no longer in imageList, so the loop below will not rebind
                // it. This call clears its own badge.
                this.adapter.notifyItemChanged(this.adapter.data.indexOf(item))
            } else {
                if (imageList.size == maxCount) {
                    return@setOnItemClickListener
                }
                imageList.add(item)
            }
            // All remaining selected cells are rebound because removing one shifts the ranks of
            // those after it. For example, removing A from [A, B, C] moves B from 1 to 0 and C
            // from 2 to 1.
            imageList.forEach {
                this.adapter.notifyItemChanged(this.adapter.data.indexOf(it))
            }
            // While images are selected, the label includes the count, such as the complete format
            // filled with 3. With none selected it shows the plain text.
            mBinding.completeButton.isEnabled = imageList.size > 0
            if (mBinding.completeButton.isEnabled) {
                mBinding.completeButton.text =
                    getString(R.string.complete_int_format, imageList.size)
            } else {
                mBinding.completeButton.text = getString(R.string.complete)
            }


        }
        mBinding.completeButton.setOnClickListener {
            // For type 0, each pick becomes a PhotoWallItemData built from imgUrl twice and
            // imgKey. Either way the results follow tap order.
            if (type == 0) {
                val data = arrayListOf<PhotoWallItemData>()
                imageList.forEach {
                    data.add(PhotoWallItemData(0, it.imgUrl, it.imgKey, 0, it.imgUrl))
                }
                sendResult(BBResult<Any>(data = data))
            } else {
                val data = arrayListOf<String>()
                imageList.forEach {
                    data.add(it.imgUrl)
                }
                sendResult(BBResult<Any>(data = data))
            }
            finish()
        }
        // The button starts disabled until the first pick, and the tip states the maxCount limit.
        mBinding.completeButton.isEnabled = false
        mBinding.tipText.text = getString(R.string.select_cover_tip_format, maxCount)
    }

    companion object

}
