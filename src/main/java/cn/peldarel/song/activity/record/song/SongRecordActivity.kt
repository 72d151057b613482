/*
 * Runs a three-page song recording flow (record, completion, preview) in a view pager and switches
 * pages whenever the shared StateViewModel reports a change. The draft, from, guide and songInfo
 * fields are filled from the launching intent by SongRecordActivityARouterAutowired, and
 * initFragments copies them into PostViewModel and the record page's arguments. onCreate must
 * create the view models and the fragments before the state listener can safely run. A draft
 * restores its content into PostViewModel and marks the flow as already recorded. Lifecycle hooks
 * stop audio on pause and report the visible time as a stat on stop.
 */
package cn.peldarel.song.activity.record.song

import android.os.Bundle
import android.view.KeyEvent

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.song.SongInfo
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.baobao.request.AppStatServiceWrapper
import cn.peldarel.song.R
import cn.peldarel.song.activity.record.PostSongDraft
import cn.peldarel.song.activity.record.PostViewModel
import cn.peldarel.song.activity.record.StateViewModel
import cn.peldarel.song.databinding.ActivitySongRecordBinding
import cn.peldarel.tiaoyin.common.record.RecordState

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.gson.JsonObject
import com.nightonke.wowoviewpager.WoWoViewPagerAdapter

import io.reactivex.functions.Consumer

import kotlin.jvm.JvmField

class SongRecordActivity : BaseActivity() {
    @Autowired(name = "draft")
    @JvmField
    var draft: PostSongDraft? = null

    @Autowired(name = "from")
    @JvmField
    var from: Int = 0

    @Autowired(name = "guide")
    @JvmField
    var guide = false
    lateinit var binding: ActivitySongRecordBinding
    private lateinit var songRecordFragment: SongRecordFragment
    private lateinit var completeFragment: SongRecordCompleteFragment
    private lateinit var previewFragment: SongPreviewFragment
    private lateinit var postViewModel: PostViewModel
    private lateinit var stateViewModel: StateViewModel

    @Autowired(name = "songInfo")
    @JvmField
    var songInfo: SongInfo? = null
    /**
     * Set in onStart and read in onStop; while it is 0, reportDuration sends nothing.
     */
    private var startTime: Long = 0

    /**
     * The list order fixes the page index: 0 is recording, 1 is completion and 2 is preview.
     * selectPageByState finds pages by instance, so the indexes stay in one place.
     */
    var fragments: List<Fragment> = listOf()
        private set

    /**
     * Maps progress 0, 1 and 2 to the record, completion and preview pages; any other value leaves
     * the pager where it is. Before showing the preview, it sends a stat of type 4 and stops
     * preview media so playback starts fresh.
     */
    private fun selectPageByState() {
        when (stateViewModel.progress) {
            0 -> binding.viewPager.currentItem = fragments.indexOf(songRecordFragment)
            1 -> binding.viewPager.currentItem = fragments.indexOf(completeFragment)
            2 -> {
                val jsonOjb = JsonObject()
                jsonOjb.addProperty("type", 4)
                AppStatServiceWrapper.stats(2, jsonOjb.toString())//进入试听页面统计
                previewFragment.onStopMedia()
                binding.viewPager.currentItem = fragments.indexOf(previewFragment)
            }
        }
    }

    private fun reportDuration() {
        if (startTime != 0L) {
            // Whole seconds by integer division, e.g. a start 125,400 ms earlier gives 125.
            val time = (System.currentTimeMillis() - startTime) / 1000
            //时长超过10000秒的记录认为是无效时长
            if (time > 10000)
                return

            val jsonOjb = JsonObject()
            jsonOjb.addProperty("time", time)
            jsonOjb.addProperty("tab", "6")
            AppStatServiceWrapper.stats(1, jsonOjb.toString())
        }
    }

    /**
     * Runs before the page is selected, so each child has re-read the state by the time its page
     * is shown.
     */
    private fun resetChildFragments() {
        songRecordFragment.bindStateModel()
        completeFragment.refreshStateBinding()
    }

    private fun setRecordedState() {
        stateViewModel.state = RecordState.RECORDED
        // Progress 1 is the value selectPageByState maps to the completion page.
        stateViewModel.progress = 1
        stateViewModel.duration = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_song_record)

        postViewModel = ViewModelProviders.of(this).get(PostViewModel::class.java)

        stateViewModel = ViewModelProviders.of(this).get(StateViewModel::class.java)
        // The lambda reads the lateinit fragment fields, so initFragments has to run before the
        // state model fires it.
        stateViewModel.listener = Consumer {
            this.resetChildFragments()
            this.selectPageByState()
        }
        stateViewModel.type = 1

        initFragments()
        // When a draft is present, the flow opens as already recorded instead of starting at the
        // record page.
        if (draft != null) {
            postViewModel.fromDraft(draft!!)
            setRecordedState()
        }
    }

    /**
     * Back is handed to the current page's onBackPressed and always consumed. The cast requires
     * every page to be a BaseFragment.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            (fragments[binding.viewPager.currentItem] as BaseFragment).onBackPressed()
            return true
        } else
            super.onKeyUp(keyCode, event)
    }

    private fun initFragments() {
        songRecordFragment = SongRecordFragment()
        val bundle = Bundle()
        bundle.putBoolean("guide", guide)
        // Only the value 100 sets bolSameStyle; any other value leaves it at whatever
        // PostViewModel holds.
        if (from == 100) {
            postViewModel.bolSameStyle = 1
        }
        songInfo?.let {
            postViewModel.songInfo = it
        }
        draft?.let {
            postViewModel.fromDraft(draft!!)
        }
        songRecordFragment.arguments=bundle

        completeFragment = SongRecordCompleteFragment()
        previewFragment = SongPreviewFragment()

        fragments = listOf(songRecordFragment, completeFragment, previewFragment)
        // A limit equal to the page count keeps all three pages alive, so switching pages never
        // recreates them.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = object : WoWoViewPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Every pause posts a stop on the "play_request" channel, so audio does not keep playing
        // once the screen is covered.
        val playRequest = PlayRequest(RequestStatus.STOP, 0)
        AudioBus.getInstance().post("play_request", playRequest)
    }

    override fun onStart() {
        super.onStart()
        startTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with onStart, so each start-to-stop visit is reported as its own duration.
        reportDuration()
    }
}
