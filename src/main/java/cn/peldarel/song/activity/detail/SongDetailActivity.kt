/*
 * Hosts one SongDetailFragment in R.id.container and passes it the whisper as JSON, the
 * comment-list flag and the id through its arguments Bundle. On finish, it returns the fragment's
 * whisper as an OK result, so onCreate must have set mFragment first.
 */
package cn.peldarel.song.activity.detail

import android.app.Activity
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.utils.JsonUtil
import cn.peldarel.song.R
import cn.peldarel.song.databinding.ActivitySongDetailsBinding

import kotlin.jvm.JvmField

class SongDetailActivity : BaseActivity() {
    private lateinit var mFragment: SongDetailFragment

    @JvmField
    var mWhisper: WhisperData? = null

    @JvmField
    var showCommentList: Boolean = false

    @JvmField
    var wId = 0L

    override fun finish() {
        // Returns the fragment's whisper rather than mWhisper, so a detail version fetched by the
        // fragment reaches the caller.
        finishWithResult(BBResult<Any>(Activity.RESULT_OK, mFragment.whisper))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivitySongDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_song_details)
        // After recreation, the fragment manager has already restored the fragment. It is reused,
        // because adding another would put two in the container.
        val restored = supportFragmentManager.findFragmentById(R.id.container) as? SongDetailFragment
        if (restored != null) {
            mFragment = restored
            return
        }
        mFragment = SongDetailFragment.newInstance()
        val bundle = Bundle()
        // The flag is sent only together with a whisper. Without one, the fragment reads
        // showCommentList as false.
        mWhisper?.let {
            bundle.putString("data", JsonUtil.toJson(it))
            bundle.putBoolean("showCommentList", showCommentList)
        }
        bundle.putLong("wId", wId)
        mFragment.arguments = bundle
        val ft = supportFragmentManager.beginTransaction()
        ft.add(R.id.container,mFragment)
        ft.commit()
    }
}
