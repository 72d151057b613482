/*
 * Shows the post video with its mask and decal overlays, reading its state from the PostVideoModel
 * scoped to the host activity. Each time the page becomes visible, onVisible applies the mirror
 * flag and background mask and then rebuilds the decals. onStart and onStop tie playback to the
 * fragment's lifecycle, and back presses are handed to the host.
 */
package cn.peldarel.tiaoyin.video

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.tiaoyin.video.databinding.FragmentVideoPreviewBinding
import cn.peldarel.tiaoyin.video.post.PageChangeListener
import cn.peldarel.tiaoyin.video.post.PostVideoModel

class VideoPreviewFragment : BaseFragment() {
    private lateinit var mViewModel: PostVideoModel
    private lateinit var mBinding: FragmentVideoPreviewBinding

    // Rebuilds the decal overlays, scaled to the container's width and centered.
    private fun refreshDecals() {
        // Clearing first keeps repeated onVisible calls from stacking duplicate overlays; a null
        // decal list leaves the container empty.
        mBinding.container.removeAllViews()
        mViewModel.decalsDescriptions?.forEach {
            val fitted = it.fitView(mBinding.container.width)
            val width = fitted.width
            val params =
                FrameLayout.LayoutParams(width, width)
            val edit = fitted.genarateEditWrapper(requireActivity())
            params.gravity = Gravity.CENTER
            // The pivot sits at the square's center, for example 150,150 for a 300-pixel overlay.
            edit.pivotX = width / 2f
            edit.pivotY = width / 2f
            mBinding.container.addView(
              edit,
              params
            );
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_preview, container, false)
        // Scoping to requireActivity shares the model with the activity and its other fragments.
        mViewModel = ViewModelProvider(requireActivity()).get(PostVideoModel::class.java)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        mBinding.videoView.startPlayback()
    }

    override fun onStop() {
        super.onStop()
        mBinding.videoView.stopPlayback()
    }

    override fun onVisible() {
        super.onVisible()
        mBinding.setVisible(mViewModel.isMirrored)
        mBinding.videoView.mBinding.maskVisible = mViewModel.isMirrored
        mBinding.videoView.mBinding.videoMask.setMaskDrawable(mViewModel.background)
        refreshDecals()
    }

    override fun onBackPressed(): Boolean {
        (requireActivity() as PageChangeListener).onPreviousPage(this)
        return true
    }
}
