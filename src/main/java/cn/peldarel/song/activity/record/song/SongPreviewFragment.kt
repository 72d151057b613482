/*
 * Lets the user pick, reorder and edit cover images for a recorded song post, previews the result
 * on a card, and submits it. The fragment shares PostViewModel and StateViewModel with its host
 * activity. The path list in localImageArray drives the image list: its observer rebuilds
 * imageList from it, fills the image picker and redraws the preview card. Images come from the
 * gallery through onActivityResult, from the router picker, or from the edit screen, and each
 * route ends by updating these lists. onCreateView must run first, because it sets the lateinit
 * fields every other method uses.
 */
package cn.peldarel.song.activity.record.song

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.PhotoWallItemData
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adp.base.AdpInterface
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.router.SongRouter
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.song.R
import cn.peldarel.song.activity.record.PostViewModel
import cn.peldarel.song.activity.record.StateViewModel
import cn.peldarel.song.constants.PostCode
import cn.peldarel.song.databinding.SongPreviewFragmentBinding
import cn.peldarel.devlib.utils.ViewUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.donkingliang.imageselector.utils.ImageSelector
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.functions.Consumer

@SuppressLint("CheckResult")
class SongPreviewFragment : BaseFragment() {

    private lateinit var mBinding: SongPreviewFragmentBinding
    private val mService = RetrofitClient.retrofit.create(
        SongService::class.java
    )

    private lateinit var mViewModel: PostViewModel
    private lateinit var mStateModel: StateViewModel
    private lateinit var presenter: SongPreviewPresenter


    /**
     * Branches on the source label stored in the view model by comparing it with localized string
     * resources, so any other label does nothing. The gallery branch preselects the current paths,
     * and its result replaces the whole list in onActivityResult. The router branch appends and
     * asks only for the free slots: with a maximum of 9 and 4 images it requests 5.
     */
    private fun chooseCoverSource() {
        val selectType = mViewModel.selectCoverType
        if (selectType == getString(R.string.select_from_phone_gallery)) {
            val builder = ImageSelector.builder()
            builder.b(1)
            builder.c(true)
            builder.a(false)
            builder.setMaxSelectCount(mViewModel.maxImageNum)
            builder.setSelected(mViewModel.localImageArray.value)
            builder.b(true)
            builder.start(this, PostCode.firstCode)
            return
        }

        // songInfo must already be set here, because the !! throws on null.
        if (selectType == getString(R.string.select_from_baobao_ai)) {
            SongRouter.selectImage(
                requireActivity() as BaseActivity,
                mViewModel.songInfo!!.sId,
                1,
                mViewModel.maxImageNum - (mViewModel.imageList?.size ?: 0)
            )
                .subscribe(Consumer {
                    if (it.data != null) {
                        // Appends to the existing list in place, and does nothing if the value is
                        // null. Writing the same list back on the next line is what makes LiveData
                        // notify the observer.
                        mViewModel.localImageArray.value?.addAll(it.data as ArrayList<String>)
                        // 重新赋值以通知观察者
                        mViewModel.localImageArray.value = mViewModel.localImageArray.value
                    }
                })
            return
        }

    }

    fun onStopMedia() {
        // Guards against calls that arrive before onCreateView has inflated the binding.
        if (::mBinding.isInitialized) {
            mBinding.apply {
                previewCard.stopPreview()
            }
        }
    }

    /**
     * Rebuilds the card from the current view model state. The voice path prefers filterFile, then
     * file, then an empty string. This method reads mBinding without a check, so it only works
     * after onCreateView.
     */
    fun refreshWhisperCard() {
        mBinding.apply {
            previewCard.setBindWhisper(
                WhisperData(
                    user = BBAccount.getUserProfile(),
                    songName = mViewModel.songInfo?.songName ?: "",
                    singerName = mViewModel.songInfo?.singerName ?: "",
                    voiceMsDuration = mViewModel.recordDuration,
                    voiceUrl = mViewModel.filterFile?.absolutePath ?: mViewModel.file?.absolutePath
                    ?: "",
                    picUrls = mViewModel.imageList,
                    firstLyric = mViewModel.songInfo?.firstLyric ?: ""
                ))

        }

    }

    fun editImage(position: Int) {
        SongRouter.imageEdit(
            activity as BaseActivity,
            mViewModel.maxImageNum,
            mViewModel.localImageArray.value,
            mViewModel.imageList,
            index = position
        )
            .subscribe {
                // Null results, a null payload, or a null or empty local list leave the state
                // unchanged.
                it ?: return@subscribe
                val data = it.data
                data ?: return@subscribe
                data.localimages ?: return@subscribe
                if(data.localimages!!.size > 0){
                    // imageList is replaced before localImageArray. When the observer then runs,
                    // the returned items already match the paths, so they are kept rather than
                    // recreated.
                    mViewModel.imageList = data.imagelist?.toMutableList()
                    mViewModel.localImageArray.value = data.localimages
                    refreshWhisperCard()
                }

            }
    }

    override fun onFragmentShow() {
        super.onFragmentShow()
        // Binds the stored whisperData as it is, instead of rebuilding it the way
        // refreshWhisperCard does.
        mBinding.imagePicker.mData = mViewModel.imageList ?: arrayListOf()
        mBinding.let {
            it.previewCard.setBindWhisper(mViewModel.whisperData)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and a non-null Intent are checked, not the result code. A missing
        // extra sets null, which the observer treats as an empty selection.
        if (requestCode == PostCode.firstCode && data != null) {
            val images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT)
            mViewModel.localImageArray.value = images
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.song_preview_fragment, container, false
        )
        mBinding.root.setPadding(0, ViewUtil.getStatusBarHeight(requireActivity()), 0, 0)
        // Scoping to the activity shares these models with the other record steps.
        mViewModel = ViewModelProviders.of(activity!!).get(PostViewModel::class.java)
        mStateModel = ViewModelProviders.of(activity!!).get(StateViewModel::class.java)
        presenter = SongPreviewPresenter(
            requireActivity() as BaseActivity,
            mViewModel
        )


        initView()

        return mBinding.root
    }

    /**
     * Clearing localImageArray triggers the observer, which empties the picker. Setting progress
     * to 1 switches the state model's step. Returning true marks the back press as handled.
     */
    override fun onBackPressed(): Boolean {
        onStopMedia()
        mViewModel.imageList?.clear()
        mViewModel.localImageArray.value = arrayListOf()
        mStateModel.progress = 1
        return true
    }

    fun initView() {
        // 本地所选照片
        mViewModel.localImageArray.observe(viewLifecycleOwner, Observer { selected ->
            if (selected == null || selected.isEmpty() == true) {
                mViewModel.imageList = null
                mBinding.imagePicker.mData = arrayListOf()
            } else {
                val photoPathList = arrayListOf<String>()
                val photoWallList = arrayListOf<PhotoWallItemData>()
                mViewModel.imageList?.let {
                    photoWallList.addAll(it)
                }
                mViewModel.imageList?.let {
                    for (item in it) {
                        photoPathList.add(item.localPath)
                    }
                }

                // Merges the paths into the existing items while keeping their order. For example,
                // with items for a and b and a selection of [b, c], a is removed, b is kept and c
                // is appended, giving [b, c].
                mViewModel.imageList?.let {
                    for (item in it) {
                        if (!selected.contains(item.localPath)) {
                            photoWallList.remove(item)
                        }
                    }
                }

                for (item in selected) {
                    if (!photoPathList.contains(item)) {
                        photoWallList.add(PhotoWallItemData(localPath = item))
                    }
                }
                mViewModel.imageList = photoWallList
                // Sets the picker's maximum each time a selection arrives.
                mBinding.imagePicker.mMaxNum = mViewModel.maxImageNum
                mBinding.imagePicker.mData = mViewModel.imageList!!
                refreshWhisperCard()
            }

        })

        mViewModel.upVoiceData.observe(viewLifecycleOwner, Observer {
            refreshWhisperCard()
        })

        // 完成
        mBinding.completeButton.run {
            // Each click starts a new onComplete subscription. On success the activity finishes
            // with BBResult(-1, whisper) and shows a toast; the error consumer does nothing.
            RxView.clicks(this)
                .subscribe {
                    presenter.onComplete(0)
                        .subscribe(Consumer {
                            (activity as BaseActivity?)?.finishWithResult(BBResult(-1, it.whisper))
                            ToastUtils.showToast(
                                AdpInterface.getContext(),
                                R.string.submit_succ
                            )
                        }, Consumer { })
                }

        }

        mBinding.backButton.run {
            RxView.clicks(this)
                .subscribe {
                    onBackPressed()
                }


        }


        // Tapping a tile opens the editor at that position.
        mBinding.imagePicker.mAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _, _, position ->

                editImage(position)
            }

        mBinding.imagePicker.mAdapter.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                viewHolder?.itemView?.clearAnimation()
                // imageList now refers to the adapter's own reordered list. localImageArray is not
                // changed, so it keeps its earlier order.
                mViewModel.imageList = mBinding.imagePicker.mAdapter.data

                refreshWhisperCard()
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?, from: Int,
                target: RecyclerView.ViewHolder?, to: Int
            ) {
                source?.itemView?.clearAnimation()
            }

            // The preview stops while dragging, and the tile plays the picker's rotate animation
            // until the drag moves or ends.
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                viewHolder?.itemView?.startAnimation(mBinding.imagePicker.rotateAnim)
                mBinding.previewCard.stopPreview()
            }
        })

        // The add tile opens whichever cover source the view model currently selects.
        mBinding.imagePicker.addImage.root.run {
            RxView.clicks(this).subscribe {
                chooseCoverSource()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
