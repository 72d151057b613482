/*
 * Shows the images and video picked for a circle post and keeps the post's media state in the
 * activity-scoped CircleViewModel. A child ImageSelectFragment is created lazily inside the
 * container view. Its change callback rebuilds the model's picture list, reads image sizes on an
 * IO thread and copies any non-empty photo keys back by index. Video state comes in through
 * mediaEvent value 2 and is cleared by the close button. onCreateView must run before the public
 * methods, because they use the binding and the view model.
 */
package cn.peldarel.circle.circle.send

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.PhotoWallItemData
import cn.peldarel.adk.data.comment.PicItem
import cn.peldarel.adk.data.comment.PostPicture
import cn.peldarel.adk.router.VideoRouter
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.circle.circle.R
import cn.peldarel.circle.circle.databinding.PostCircleMediaFragmentBinding
import cn.peldarel.circle.circle.send.viewmodel.CircleViewModel
import cn.peldarel.circle.circle.widget.ImageSelectFragment
import cn.peldarel.devlib.utils.ImageUtil
import com.jakewharton.rxbinding2.view.RxView
import rx.Observable
import rx.schedulers.Schedulers

class PostCircleMediaFragment : BaseFragment() {
    private lateinit var mBinding: PostCircleMediaFragmentBinding
    /**
     * Obtained from the host activity's provider, so picture and video state outlive this
     * fragment's view.
     */
    private lateinit var mData: CircleViewModel
    /**
     * Stays null until showImageList or setSelectedImages first calls ensureImageSelectFragment.
     */
    private var imageSelectFragment: ImageSelectFragment? = null
    private var addImageClickListener: PostCircleMediaFragment.OnAddImageClickListener? = null

    interface OnAddImageClickListener {
        fun onAddImageClick()
    }

    fun showImageList() {
        ensureImageSelectFragment()
        // commit() runs asynchronously, so the reload is posted to give the child fragment time to
        // attach first.
        mBinding.root.post { this.refreshImageSelect() }
    }

    /**
     * Matches the two lists by position: photo wall item i writes to pic item i, so both lists
     * must share the same order. Items with a null or empty photoKey leave the existing picKey as
     * it is.
     */
    fun syncPicKeys() {
        val postPicture = this.mData.picture
        val picList = postPicture?.picList
        val fragment = this.imageSelectFragment
        fragment?.photoWallItems?.forEachIndexed { i: Int, item: PhotoWallItemData ->
            if (!item.photoKey.isNullOrEmpty()) {
                picList?.get(i)?.picKey = item.photoKey
            }
        }
    }

    fun setSelectedImages(images: List<String>) {
        ensureImageSelectFragment()
        imageSelectFragment?.replaceImages(images)
    }

    /**
     * Builds fresh PicItems from the selected paths on every call, so sizes and keys on the
     * previous items are discarded.
     */
    private fun addPicData() {
        val picList = ArrayList<PicItem>()
        imageSelectFragment?.selectedPaths?.forEach { path ->
            picList.add(PicItem(path))
        }

        if (picList.isEmpty()) {
            this.mData.picture = null
        } else {
            this.mData.picture = PostPicture(picList)
            // Fills width, height and the GIF flag in on an IO thread, writing into the same
            // PicItem objects already stored in mData.picture.
            Observable.from(picList)
                .subscribeOn(Schedulers.io())
                .doOnNext { it: PicItem ->
                    val opt = BitmapFactory.Options()
                    // Only the image header is read; no pixel buffer is allocated.
                    opt.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(it.localPath, opt)
                    it.width = opt.outWidth
                    it.height = opt.outHeight
                    it.bolGif = ImageUtil.isGif(it.localPath)
                }.subscribe()
        }
        // The rebuilt items start without keys, so the keys are reapplied from the photo wall.
        syncPicKeys()
    }

    @SuppressLint("CheckResult")
    private fun bindEvents() {
        val liveData = this.mData.mediaEvent
        // Only value 2 refreshes the cover. The observer is tied to the view lifecycle and
        // detaches when the view is destroyed.
        liveData.observe(viewLifecycleOwner) { type: Int ->
            if (type == 2) {
                updateVideoCover()
            }
        }

        RxView.clicks(mBinding.videoClose).subscribe(::onCancelClicked)
        RxView.clicks(mBinding.videoLayout).subscribe(::onVideoClick)
    }

    private fun onVideoClick(obj: Any?) {
        // The layout can only be tapped while visible, and updateVideoCover shows it only when
        // video is non-null.
        VideoRouter.openPreview(requireActivity(), this.mData.toPostVideoData()!!)
    }

    private fun onCancelClicked(obj: Any?) {
        mBinding.videoLayout.visibility = View.GONE
        this.mData.video = null
        // This fragment's own observer ignores 4.
        this.mData.mediaEvent.value = 4
    }

    private fun onImageSelectChanged(integer: Int?) {
        // 3: the add-image slot was tapped
        if (integer == 3) {
            addImageClickListener?.onAddImageClick()
        } else {
            val selectedPaths = imageSelectFragment!!.selectedPaths
            // An empty selection hides the grid and sets picture to null instead of storing an
            // empty list.
            if (selectedPaths == null || selectedPaths.isEmpty()) {
                mBinding.container.visibility = View.GONE
                this.mData.picture = null
            } else {
                mBinding.container.visibility = View.VISIBLE
                imageSelectFragment?.selectedPaths?.let {
                    if (it.isNotEmpty()) {
                        addPicData()
                    }
                }
            }
            // Every selection change except 3 ends by setting mediaEvent to 4.
            this.mData.mediaEvent.value = 4
        }
    }

    /**
     * The first call builds the child with editing off, places it in R.id.container and registers
     * onImageSelectChanged; later calls return at once.
     */
    private fun ensureImageSelectFragment() {
        if (imageSelectFragment != null) return
        imageSelectFragment = ImageSelectFragment().apply {
            setEditable(false)
            this@PostCircleMediaFragment.childFragmentManager.beginTransaction()
                .replace(R.id.container, this)
                .commit()
            setListener(::onImageSelectChanged)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutId = R.layout.post_circle_media_fragment
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
        this.mBinding = binding as PostCircleMediaFragmentBinding
        // Must come before bindEvents, which observes mData.mediaEvent.
        this.mData = ViewModelProvider(requireActivity()).get(CircleViewModel::class.java)
        bindEvents()
        return this.mBinding.root
    }

    private fun refreshImageSelect() {
        // Relies on showImageList having created the child first.
        imageSelectFragment!!.reloadPhotoWall()
    }

    private fun updateVideoCover() {
        if (this.mData.video == null) {
            mBinding.videoLayout.visibility = View.GONE
        } else {
            val cover = this.mData.video?.localCover
            mBinding.videoCover.setImageURI(Uri.parse(cover))
            mBinding.videoLayout.visibility = View.VISIBLE
        }
    }

    private fun pauseAudio() {
        // Asks any listener on the "play_request" channel to pause.
        AudioBus.bus.post("play_request", PlayRequest(RequestStatus.PAUSE, 0))
    }


    override fun onStop() {
        super.onStop()
        // Runs on every onStop, so the pause request is sent whenever the fragment leaves the
        // screen.
        pauseAudio()
    }

    /**
     * Passing null removes the listener; tapping the add-image slot then has no effect here.
     */
    fun setAddImageClickListener(listener: PostCircleMediaFragment.OnAddImageClickListener?) {
        this.addImageClickListener = listener
    }
}
