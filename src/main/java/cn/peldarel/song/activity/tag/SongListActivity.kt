/*
 * Lists the songs of one tag page by page, and lets the user either open a song or pick one as the
 * result. The tag comes from the intent and drives both the first page (getTagSongs) and later
 * pages (getMoreTagSongs), which RecyclerLogicDelegate requests through refresh and loadMore. Each
 * loaded page passes through a done consumer that pre-selects the entry matching the passed song.
 * The from flag decides whether a tap opens the song or returns it through returnResult.
 */
package cn.peldarel.song.activity.tag

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.song.SongInfo
import cn.peldarel.adk.data.song.SongTag
import cn.peldarel.baobao.router.SongRouter
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import cn.peldarel.song.R
import cn.peldarel.song.databinding.ActivitySongListBinding
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class SongListActivity : BaseActivity() {

    private val songService = RetrofitClient.retrofit.create(SongService::class.java)


    /**
     * 1 makes a tap open the song; any other value, including the default 0, returns the tapped
     * song as the result.
     */
    @JvmField
    var from = 0

    @JvmField
    var tag: SongTag? = null

    @JvmField
    var type = 0

    /**
     * The song already chosen; its sId is compared against each loaded page to mark that entry as
     * selected.
     */
    @JvmField
    var song: SongInfo? = null


    private lateinit var mDelegate: RecyclerLogicDelegate<SongInfo>
    private lateinit var mBinding: ActivitySongListBinding

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_song_list)
        // With no tag there is nothing to query, so the screen closes before any list or request
        // is set up; the later tag!! calls rely on this return.
        if (tag == null) {
            finish()
            return
        }
        mBinding.setSongTag(tag)

        mDelegate = object : RecyclerLogicDelegate<SongInfo>(mBinding.recyclerView) {
            // marks the first loaded entry that matches the current song as selected
            override var mRefreshDoneConsumer: Consumer<in IPageWapper<SongInfo>> = Consumer {
                val list = it.pageData()?.list
                if (list != null) {
                    // Only the first match in a page is marked, because break stops the loop
                    // there.
                    for (l in list) {
                        if (l.sId == song?.sId) {
                            l.isSelected = true
                            break
                        }
                    }
                }
            }

            // Same marking for each appended page, so the chosen song is still found when it first
            // appears on a later page; a match in two pages marks both.
            override var mLoadMoreDoneConsumer: Consumer<in IPageWapper<SongInfo>> = Consumer {
                val list = it.pageData()?.list
                if (list != null) {
                    for (l in list) {
                        if (l.sId == song?.sId) {
                            l.isSelected = true
                            break
                        }
                    }
                }
            }

            override fun loadMore(page: IPage<SongInfo>): Observable<out IPageWapper<SongInfo>> {
                val map = HashMap<String, String>()
                // The paging cursor is sent only when both key and value exist; a key with a null
                // value sends an empty map.
                if (page.pageKey != null && page.pageValue != null) {
                    map.put(page.pageKey!!, page.pageValue!!)
                }
                return songService.getMoreTagSongs(tag!!.tagId, map)
            }

            override fun refresh(): Observable<out IPageWapper<SongInfo>> {
                return songService.getTagSongs(tag!!.tagId)
            }
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        val multi = CommonMultiTypeDelegate<SongInfo>()
        multi.registViewType(SongInfo::class.java, R.layout.item_tag_song)
        mDelegate.setup(multi)

        mDelegate.mAdapter.setOnItemClickListener { adapter, view, position ->
            if (from == 1) {
                SongRouter.openSong(this, adapter.getItem(position) as SongInfo)
            } else {
                (adapter.getItem(position) as SongInfo).isSelected = true
                adapter.notifyItemChanged(position)
                returnResult(BBResult<Any>(-1, adapter.getItem(position) as SongInfo))
            }

        }
    }
}
