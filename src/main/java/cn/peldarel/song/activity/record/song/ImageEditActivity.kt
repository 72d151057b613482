/*
 * Lets the user crop one of up to mMaxCount picked images, upload the cropped bitmap and return
 * the edited list. The routing injector fills the @JvmField fields from intent extras, and
 * initData then either shows the passed-in images at mPosition or opens the picker through the
 * permission check. Picker results arrive in onActivityResult and are merged into mImageList by
 * updateImageList. confirmEdit uploads the crop of the shown image, stores the returned key and
 * URL in its list entry and delivers an ImageEditResult, while mIsUploading blocks a second
 * confirm until the first upload answers.
 */
package cn.peldarel.song.activity.record.song

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.PhotoWallItemData
import cn.peldarel.adk.data.song.ImageEditResult
import cn.peldarel.common.data.UpPicData
import cn.peldarel.common.util.UploadUtil
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.song.R
import cn.peldarel.song.constants.PostCode
import cn.peldarel.song.databinding.ImageEditActivityBinding
import com.donkingliang.imageselector.utils.ImageSelector
import com.jakewharton.rxbinding2.view.RxView
import kotlin.jvm.JvmField

@SuppressLint("CheckResult")
class ImageEditActivity : BaseActivity() {

    /**
     * Entries shown in the picker, matched to the crop view by localPath; updateImageList swaps in
     * a new list object, so imagePicker.mData must be reassigned after every change.
     */
    @JvmField
    var mImageList = mutableListOf<PhotoWallItemData>()


    /**
     * Index of the image shown first; initData ignores it when it is outside the list.
     */
    @JvmField
    var mPosition = 0

    /**
     * When true, initData skips the passed-in images and opens the picker straight away.
     */
    @JvmField
    var mIsAdd = false

    @JvmField
    var mMaxCount = 4

    /**
     * Paths currently selected, passed back to the picker as preselection and returned in
     * ImageEditResult.
     */
    @JvmField
    var localImages: ArrayList<String>? = null

    lateinit var mBinding: ImageEditActivityBinding

    /**
     * Set only around confirmEdit's upload; uploadCurrentImage does not touch it.
     */
    private var mIsUploading = false

    fun setUploading(isUploading: Boolean) {
        this.mIsUploading = isUploading
    }

    /**
     * Linear search returning the first entry with a matching localPath, or -1 when there is none.
     */
    fun findImagePosition(imagePath: String): Int {
        for ((i, item) in mImageList.withIndex()) {
            if (item.localPath == imagePath)
                return i
        }

        return -1
    }

    /**
     * Returns early so the crop view is not reloaded when the tapped image is already shown.
     */
    fun switchToImage(i: Int) {
        if (mBinding.cropImage.getImageUrl() == mImageList[i].localPath)
            return

        val data = mImageList[i]
        this.mBinding.cropImage.setImageUrl(data.localPath)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == PostCode.thirdCode) {
            // A missing Intent leaves both the selection and mImageList unchanged.
            if (data == null) return

            val select_result = data.getStringArrayListExtra("select_result")
            this.localImages = select_result

            updateImageList(this.localImages!!)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // mBinding is assigned first because setListeners and initData both read it.
        this.mBinding = DataBindingUtil.setContentView(this, R.layout.image_edit_activity)

        setListeners()
        initData()
    }

    fun setListeners() {
        // The picker position indexes mImageList directly, since the picker's mData is that list.
        this.mBinding.imagePicker.mAdapter.setOnItemClickListener { _, _, position ->
            switchToImage(position)
        }


        RxView.clicks(this.mBinding.imagePicker.addImage.root).subscribe {
            onAddWithPermissionCheck()
        }

        RxView.clicks(this.mBinding.completeButton).subscribe {
            confirmEdit()
        }

        RxView.clicks(this.mBinding.deleteButton).subscribe {
            onDoneClick()
        }

        // Back also returns RESULT_OK with the current lists, so uploads already stored in entries
        // are kept; onBack routes through this same click.
        RxView.clicks(this.mBinding.backButton).subscribe {
            val sendResult = BBResult<Any>(Activity.RESULT_OK, ImageEditResult(localImages, mImageList))
            deliverResult(sendResult)
        }
    }

    fun initData() {
        this.mBinding.imagePicker.mMaxNum = mMaxCount
        this.mBinding.imagePicker.initView()
        this.mBinding.imagePicker.mData = mImageList

        // Show the passed-in images; otherwise let the user pick some
        if (null != localImages && localImages!!.size != 0 && !mIsAdd) {
            // Builds entries from paths only when no list came in, so an injected list with upload
            // data wins.
            if (mImageList.size == 0) {
                for (item in localImages!!) {
                    mImageList.add(PhotoWallItemData(localPath = item))
                }
            }

            this.mBinding.imagePicker.mData = mImageList

            // For example, with three images a position of 3 shows nothing.
            if (mPosition in 0 until mImageList.size)
                this.mBinding.cropImage.setImageUrl(mImageList[mPosition].localPath)

            return
        }

        onAddWithPermissionCheck()

    }


    /**
     * Uploads the current crop first, so that crop is saved before the picker result replaces the
     * shown image.
     */
    fun openImageSelector() {
        uploadCurrentImage()

        ImageSelector.builder()
                .c(true)
                .a(false)
                .setMaxSelectCount(mMaxCount)
                .setSelected(localImages)
                .b(true)
                .start(this, PostCode.thirdCode)
    }


    fun confirmEdit() {
        if (mIsUploading) return

        // With nothing shown the click does nothing; the index is taken before the upload starts.
        if (this.mBinding.cropImage.drawable != null) {
            var bitmap: Bitmap? = this.mBinding.cropImage.clip()
            val imageUrl = this.mBinding.cropImage.getImageUrl()

            val position = findImagePosition(imageUrl)

            setUploading(true)

            UploadUtil.uploadBitmap(bitmap!!, 1)
                    .subscribe { upPicData ->

                        setUploading(false)

                        bitmap!!.recycle()
                        bitmap = null

                        // On error the flag is already cleared and nothing is delivered, so the
                        // user can try again.
                        if (upPicData.hasError) {
                            return@subscribe
                        }

                        applyUploadResult(position, upPicData)

                        val successResult = ImageEditResult(localImages, mImageList)

                        val sendResult = BBResult<Any>(Activity.RESULT_OK, successResult)
                        deliverResult(sendResult)
                    }
        }
    }

    /**
     * Unlike confirmEdit, the entry is looked up by path when the result arrives, so it is still
     * found if the picker merge has reordered the list, and the result is dropped if that path is
     * gone.
     */
    fun uploadCurrentImage() {

        if (this.mBinding.cropImage.drawable != null) {
            val imageUrl = this.mBinding.cropImage.getImageUrl()

            var bitmap: Bitmap? = this.mBinding.cropImage.clip()
            UploadUtil.uploadBitmap(bitmap!!, 1)
                    .subscribe { upPicData ->

                        bitmap!!.recycle()
                        bitmap = null

                        if (upPicData.hasError) {
                            return@subscribe
                        }

                        applyUploadResult(findImagePosition(imageUrl), upPicData)

                    }
        }
    }

    fun onDoneClick() {
        // The last remaining image cannot be deleted, so the list never becomes empty here.
        if (mImageList.size == 1) {
            ToastUtils.showToast(this, getString(R.string.post_none_image))
            return
        }

        val imageUrl = this.mBinding.cropImage.getImageUrl()


        val position = removeImage(imageUrl)

        this.mBinding.imagePicker.mData = mImageList

        if (position != -1) {
            this.mBinding.cropImage.setImageUrl(mImageList[position].localPath)
        }
    }

    override fun onBack() {
        this.mBinding.backButton.performClick()
    }

    /**
     * For example, in [a,b,c] removing c (index 2) gives min(1,2)=1 and shows b, while removing a
     * gives min(1,0)=0 and shows b, which is now first.
     */
    fun removeImage(imagePath: String): Int {
        val index = findImagePosition(imagePath)
        this.localImages?.remove(imagePath)
        this.mImageList.removeAt(index)

        if (mImageList.size == 0) {
            return -1
        }

        return Math.min(mImageList.size - 1, index)
    }

    fun applyUploadResult(i: Int, upPicData: UpPicData) {
        // Guards against -1 from findImagePosition and against stale indexes.
        if (i !in 0 until mImageList.size) {
            return
        }

        this.mImageList[i].photoKey = upPicData.picKey
        this.mImageList[i].photoUrl = upPicData.picUrl
        this.mBinding.imagePicker.mData = mImageList
    }

    fun updateImageList(localImages: ArrayList<String>) {
        // An empty result clears only the picker view; mImageList keeps its old entries.
        if (localImages.isEmpty()) {
            this.mBinding.imagePicker.mData = ArrayList()
            return
        }

        // The crop view shows the last path in the picker's result.
        this.mBinding.cropImage.setImageUrl(localImages[localImages.size - 1])


        val originImageUrls = ArrayList<String>()
        val newImageUrls = mutableListOf<PhotoWallItemData>()

        newImageUrls.addAll(mImageList)

        for (data in mImageList) {
            originImageUrls.add(data.localPath)
        }

        // For example, existing [a,b] with result [b,c] drops a, keeps b with its upload data and
        // appends c, giving [b,c].
        for (item in mImageList) {
            if (localImages.contains(item.localPath))
                continue

            newImageUrls.remove(item)
        }

        for (item in localImages) {
            if (originImageUrls.contains(item))
                continue

            newImageUrls.add(PhotoWallItemData(localPath = item))
        }


        mImageList = newImageUrls

        this.mBinding.imagePicker.mData = mImageList
    }
}
