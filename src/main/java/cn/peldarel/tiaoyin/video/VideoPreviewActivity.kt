/*
 * Previews a post video. onCreate copies the injected PostVideoData into an activity-scoped
 * PostVideoModel, binds the layout and refreshes its video view. onStart and onStop start and stop
 * that view's playback.
 */
package cn.peldarel.tiaoyin.video

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.PostVideoData
import cn.peldarel.tiaoyin.video.databinding.ActivityPreviewBinding
import cn.peldarel.tiaoyin.video.post.PostVideoModel
import kotlin.jvm.JvmField

class VideoPreviewActivity : BaseActivity() {
    @JvmField
    var mData: PostVideoData? = null
    lateinit var mBinding: ActivityPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = ViewModelProvider(this).get(PostVideoModel::class.java)
        // mData and its localPath must be non-null here, or the !! assertions throw.
        model.postVideoData = mData!!
        model.startFrame = PostVideoModel.modeOff
        model.tagsLiveData.value = mutableListOf(mData!!.localPath!!)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_preview)
        model.wordDescriptions = mData!!.wDescContent
        // Runs only after every model field above has been set.
        mBinding.videoView.refreshContent()
    }

    override fun onStart() {
        super.onStart()
        mBinding.videoView.startPlayback()
    }

    override fun onStop() {
        super.onStop()
        mBinding.videoView.stopPlayback()
    }
}
