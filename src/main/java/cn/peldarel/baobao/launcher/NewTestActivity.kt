/*
 * Plays test media in a screen inflated from a data-binding layout: button taps start a live
 * stream player or a gift animation, and an unused-in-view helper builds a grade-badge span and an
 * SVGA item. mBinding is set in onCreate before any click setup, because the setup methods read
 * its views at once. livePlayer is shared between the play button handler and onDestroy, which
 * stops whichever player was created last.
 */
package cn.peldarel.baobao.launcher

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.AlphaVideo
import cn.peldarel.adp.lib.util.BBLog
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.R
import cn.peldarel.baobao.databinding.SvgaItemBinding
import cn.peldarel.baobao.databinding.TestNewBinding
import cn.peldarel.baobao.live.GiftUtil
import cn.peldarel.baobao.personal.profile.UserHelper
import cn.peldarel.baobao.sync.SysInit
import com.jakewharton.rxbinding2.view.RxView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.impl.V2TXLivePlayerImpl
import kotlinx.coroutines.launch
import java.net.URL

class NewTestActivity : BaseActivity() {

    /**
     * Assigned in onCreate; any access before that throws, so setup methods must run after it.
     */
    lateinit var mBinding: TestNewBinding
    private var livePlayer: V2TXLivePlayer? = null
    /**
     * Runs as a suspend function but only launches the SVGA decode in lifecycleScope and returns
     * without waiting for it.
     */
    private suspend fun test() {
        val liveSpace = getString(cn.peldarel.baobao.live.R.string.live_space)
        val halfSpace = getString(cn.peldarel.baobao.live.R.string.half_space)
        val user = BBAccount.getUser()
        val spannableString = SpannableStringBuilder()
        // A bbid of 0 is treated like no user, so no badge is added.
        if (user != null && user.userBase != null && user.userBase.bbid != 0L) {
            val drawable = UserHelper.getGradeSpan(0, user, mBinding.spanText, null)
            val start = spannableString.length
            spannableString.append(liveSpace)
            // The badge drawable replaces one character at the start of liveSpace; with an empty
            // builder, start is 0 and the span covers 0 to 1.
            spannableString.setSpan(drawable, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.append(halfSpace)
        }
        // The safe call makes this true when sysInitData is null too, which is what lets the !! on
        // the next line hold.
        if (SysInit.sysInitData?.staticResources.isNullOrEmpty()) {
            return
        }
        // Only the first static resource is decoded.
        val resUrl = SysInit.sysInitData!!.staticResources!![0].resUrl
        lifecycleScope.launch {
            SVGAParser.shareParser().decodeFromURL(
                URL(resUrl),
                object : SVGAParser.ParseCompletion {

                    // Each successful decode inflates a new item view and appends the text again
                    // to the shared builder, so repeated calls add more views and text.
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val item = videoItem
                        val bind =
                            DataBindingUtil.inflate<SvgaItemBinding>(
                                LayoutInflater.from(this@NewTestActivity),
                                R.layout.svga_item,
                                null,
                                false
                            )
                        val drawable = SVGADrawable(item)
                        mBinding.svgaContainer.addView(bind.root)
                        bind.svgaImage.setImageDrawable(drawable)
                        bind.svgaImage.startAnimation()
                        spannableString.append("哈哈哈京津冀好借好还过多或扩或扩不不不不或军")
                        mBinding.spanText.text = spannableString
                    }

                    override fun onError() {
                        BBLog.errorLog("testaaa onError")
                    }
                }
            )
        }
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val getContentLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            BBLog.debugLog("testaaa videp path =" + uri?.path)
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<TestNewBinding>(this, R.layout.test_new)
        setupPlayButton()
        setupGiftButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops only the most recent player; earlier ones were stopped by the play button handler.
        livePlayer?.stopPlay()
        mBinding.videoView.onDestroy();
    }

    private fun setupGiftButton() {
        RxView.clicks(mBinding.giftButton).subscribe {
            val mp4 = AlphaVideo(
                "http://cdn.example/res/t/20250715/68081e72b899b5ea373ff2ddde9ca894.mp4",
                "11353d884f7e34abd93dc8cfc267caec"
            )
            // Receives the SVGA view with an SVGA address and the mp4 view with the AlphaVideo, so
            // the helper can pick which view plays.
            GiftUtil.playMagicGift(
                mBinding.svga,
                "http://cdn.example/static/zroom/gift/lWheel14/464.svga",
                mBinding.mp4,
                mp4
            );
        }
    }

    private fun setupPlayButton() {
        RxView.clicks(mBinding.playButton).subscribe {
            // Each tap stops the previous player before creating a new one, so onDestroy has only
            // the most recent one to stop.
            livePlayer?.stopPlay()
            livePlayer = V2TXLivePlayerImpl(this)
            // The render view is attached before startLivePlay so frames have a target from the
            // first one.
            livePlayer!!.setRenderView(mBinding.videoView)
            livePlayer?.startLivePlay("http://cdn.example/res/t/20250715/68081e72b899b5ea373ff2ddde9ca894.mp4")
        }
    }
}
