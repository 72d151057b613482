/*
 * Shows a user's images in a horizontal RecyclerView inside a data-bound ConstraintLayout. Both
 * constructors call initView, which inflates the binding, creates mAdapter and wires the click
 * handlers. Setting mData sends the images to the adapter and binding, and setting mUser updates
 * the binding. The handlers read these fields when a click arrives, so they use whatever values
 * were set last.
 */
package cn.peldarel.baobao.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.ImageList
import cn.peldarel.adk.data.ImgInfo
import cn.peldarel.adk.data.PhotoWallItemData
import cn.peldarel.adk.data.UserProfileData
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.VoiceImglistLayoutBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.router.SongRouter
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.common.PhoneBindUtil
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

import com.jakewharton.rxbinding2.view.RxView

class VoiceImagListWidget : ConstraintLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    lateinit var mBinding: VoiceImglistLayoutBinding

    fun initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.voice_imglist_layout,
            this, true)
        mBinding.recyclerview.layoutManager = LinearLayoutManager(context,
            RecyclerView.HORIZONTAL, false)
        mAdapter = CommonRecyclerViewAdapter()
        mBinding.recyclerview.adapter = mAdapter
        val delegate = CommonMultiTypeDelegate<ImgInfo>()
        delegate.registViewType(ImgInfo::class.java, R.layout.voiceimg_item_layout)
        mAdapter.setMultiTypeDelegate((delegate))
        // Every image in mData becomes a PhotoWallItemData tagged with the clicked position, and
        // the photo wall opens at that position. Self mode is on only when isSelf equals 1.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val datas = ArrayList<PhotoWallItemData>()
            mData?.imgInfo?.forEach { item ->
                datas.add(PhotoWallItemData(position,
                    item.imgUrl,
                    pId = item.pId))
            }
            ProfileRouter.openPhotoWall(context!!, datas, position, true, mUser?.isSelf == 1)
        }
        // Opens the profile for the user's uId, or does nothing while mUser is null.
        RxView.clicks(mBinding.contentText).subscribe() {
            mUser?.let { user ->
                ProfileRouter.openProfileById(context, user.userBase.uId)
            }
        }
        RxView.clicks(mBinding.emptyHintText).subscribe() {
            // The cast throws ClassCastException unless the view's context is a BaseActivity.
            val activity = context as BaseActivity
            // Navigation happens only when checkBindPhone returns true.
            if (!PhoneBindUtil.checkBindPhone(activity)) {
                return@subscribe
            }
            SongRouter.navigateMainPage(context)
        }
    }

    /**
     * mAdapter is lateinit, so this setter depends on initView having run, which both constructors
     * ensure.
     */
    var mData: ImageList? = null
        set(value) {
            field = value
            mAdapter.setNewData(value?.imgInfo)
            mBinding.imageList = field
        }

    var mUser: UserProfileData? = null
        set(value) {
            field = value
            mBinding.userProfile = value
        }
    lateinit var mAdapter: CommonRecyclerViewAdapter<ImgInfo>

}
