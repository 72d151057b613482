/*
 * Shows a user's photo wall as a four-column grid that can be reordered by drag and edited by
 * tapping a slot, with at most eight slots. Loading a user builds the list with a trailing blank
 * placeholder while there is room, and every edit path keeps that placeholder last. A tap records
 * selectedPosition and opens a camera/gallery/delete menu; a chosen image goes through
 * handleImageUri, cropPic and an upload, and the result is written back into the slot at
 * selectedPosition. Drags, deletions and uploads set hasChange, which callers read with isChanged,
 * and getPotraits gives the final comma-joined keys.
 */
package cn.peldarel.baobao.widget

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.widget.CommonRecyclerViewDragAdapter
import cn.peldarel.adk.data.PhotoWallItemData
import cn.peldarel.adk.data.User
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.permission.PermissionsChecker
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.WidgetPortraintEditBinding
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.common.util.PickImageUtil
import cn.peldarel.common.util.UploadUtil
import cn.peldarel.devlib.image.BBContextUtil
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener

/**
 * Tapping, dragging and the menu are all blocked while userBase.portraitStatus is 0.
 */
class PortraitEditWidget @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Index of the slot last tapped; delete and the upload callback both act on it, so it must be
     * set before either runs, and it stays -1 until the first tap.
     */
    internal var selectedPosition = -1
    /**
     * Set only by user edits (drag end, delete, upload), never by loadPhotos, so replacing mData
     * does not reset it.
     */
    var hasChange = false
    var mAdapter =
            CommonRecyclerViewDragAdapter<PhotoWallItemData>(mutableListOf())
    /**
     * Assigning a value equal to the current one is ignored, so the grid is rebuilt only when the
     * user really changes.
     */
    var mData: User? = null
        set(value) {
            if (value == field) return
            field = value
            loadPhotos()
        }

    private val binding =
            DataBindingUtil.inflate<WidgetPortraintEditBinding>(
                    LayoutInflater.from(context),
                    R.layout.widget_portraint_edit,
                    this,
                    true
            )

    /**
     * Clears leftover item animations so a dragged cell is not still animating while it moves or
     * after it lands.
     */
    private val onItemDragListener = object : OnItemDragListener {
        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

        }

        override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
        ) {
            source?.itemView?.apply {
                clearAnimation()
            }
        }

        // Any finished drag counts as an edit, even one that ends at its starting position.
        override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
            hasChange = true
            viewHolder?.itemView?.clearAnimation()
        }
    }

    init {
        val type = CommonMultiTypeDelegate<PhotoWallItemData>()
        type.registViewType(
                PhotoWallItemData::class.java,
                R.layout.item_profile_gallery
        )
        // Four columns, so the eight-slot maximum fills two rows.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        mAdapter.multiTypeDelegate = type
        binding.recyclerView.adapter = mAdapter
        val topGap = resources.getDimensionPixelSize(R.dimen.default_gap_10)
        val leftGap = resources.getDimensionPixelSize(R.dimen.default_gap_10)

        binding.recyclerView.addItemDecoration(
                SpacingItemDecoration(
                        topGap,
                        leftGap
                )
        )
        mAdapter.onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                    onItemClick(
                            context,
                            adapter,
                            view,
                            position
                    )
                }

        // Vetoes moves per step: returning false leaves both items where they are.
        val itemTouchHelper = ItemTouchHelper(object : ItemDragAndSwipeCallback(mAdapter) {
            override fun onMove(
                    recyclerView: RecyclerView,
                    source: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
            ): Boolean {
                //默认实现 条目移动 如果返回false 表示不支持拖动条目 如果返回true 表示支持条目拖动
                val from = source.layoutPosition
                val to = target.layoutPosition
                // A blank photoKey marks the placeholder; refusing moves onto or from it keeps the
                // placeholder in the last slot.
                if (mAdapter.getItem(to)?.photoKey?.isBlank() == true) {
                    return false
                }
                if (mAdapter.getItem(from)?.photoKey?.isBlank() == true) {
                    return false
                }
                // Reordering is also refused while the portrait status is 0, and the toast
                // explains the refusal.
                if (mData?.userBase?.portraitStatus == 0) {
                    ToastUtil.showToast(context, "资料尚待审核，请耐心等待审核结果。")
                    return false
                }
                return true
            }
        })
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        // Drag is enabled only after the helper is attached to this RecyclerView.
        mAdapter.enableDragItem(itemTouchHelper)
        mAdapter.setOnItemDragListener(onItemDragListener)
    }

    /**
     * Records the tapped index before opening the menu; later menu actions use that stored index,
     * not a position passed along.
     */
    private fun onItemClick(
            context: Context,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
    ) {
        if (mData?.userBase?.portraitStatus == 0) {
            ToastUtil.showToast(context, "资料尚待审核，请耐心等待审核结果。")
            return
        }
        val photo = mAdapter.getItem(position) as PhotoWallItemData
        selectedPosition = position
        showPhotoMenu(photo)
    }

    /**
     * The camera result goes through the same crop and upload path as a gallery pick.
     */
    private fun openCamera() {
        PickImageUtil.takeCamera(context as BaseActivity)
                .subscribe { handleImageUri(it) }
    }

    /**
     * Android 13 (TIRAMISU) and later request image access with a different explanation text.
     */
    private fun pickImage() {
        val permission =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    context.getString(R.string.permission_for_portrait_edit_tiramisu)
                else
                    context.getString(R.string.permission_for_portrait_edit)
        val baseActivity = BBContextUtil.getActivity(context) as BaseActivity
        PermissionsChecker.requestImagePermission(
                baseActivity,
                permission,
                1,
                { list ->
                    handleImageUri(list?.firstOrNull())
                },
                {
                    // The boolean callback starts the picker only when it receives true; a false
                    // value does nothing.
                    if (it) {
                        val onPicked = PortraitEditWidgetPickImageNewClosure2x1(this@PortraitEditWidget)
                        PickImageUtil.selectImage(context as FragmentActivity, "")
                                .subscribe { picked -> onPicked.invoke(picked) }
                    }
                }
        )
        // Also installs an activity-level callback, so a URI list delivered to the activity still
        // reaches handleImageUri, using only its first element.
        baseActivity.uriCallback = {
            if (!it.isNullOrEmpty()) {
                handleImageUri(it[0])
            }
        }
    }


    /**
     * The Runnable defers the certification check until the camera permission has been granted.
     */
    private fun showPhotoMenu(photo: PhotoWallItemData) {
        val runAct = Runnable { this.onPhotoClicked(photo) }

        // Delete is offered only for a real photo when the list has more than two items; for
        // example, one photo plus the placeholder makes 2 items, so the last photo cannot be
        // deleted.
        val titles = if ((photo.photoKey.isNotBlank() && mAdapter.itemCount > 2)) arrayListOf(
                context.getString(R.string.add_from_camera),
                context.getString(R.string.add_from_gallery),
                context.getString(R.string.delete)
        )
        else arrayListOf(
                context.getString(R.string.add_from_camera),
                context.getString(R.string.add_from_gallery)
        )

        DialogHelper.showListDialog(
                context,
                titles,
                BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                    onPhotoMenuSelected(
                            runAct,
                            photo,
                            adapter,
                            view,
                            position
                    )
                }
        )

    }

    /**
     * When the photo has isHeadCert set, the camera opens only after the user confirms a warning
     * that replacing it means certifying again.
     */
    private fun onPhotoClicked(item: PhotoWallItemData) {
        if (item.isHeadCert != 0) {
            DialogHelper.showMessageDialog(
                    context,
                    "",
                    "该头像已经通过真人头像认证，替换该头像后需要重新认证，确认替换吗？"
            ) { openCamera() }
            return
        }
        openCamera()
    }


    /**
     * The menu positions map to the order of titles built in showPhotoMenu: 0 camera, 1 gallery, 2
     * delete.
     */
    private fun onPhotoMenuSelected(
            runAct: Runnable,
            photo: PhotoWallItemData,
            adapter: BaseQuickAdapter<*, *>,
            view: View, position: Int,
    ) {
        when (position) {
            // The camera permission is checked before the certification warning; the gallery and
            // delete paths warn first.
            0 -> PermissionsChecker.checkPermission(
                    context, context.getString(R.string.permission_for_portrait_edit_with_camera),
                    arrayOf(Manifest.permission.CAMERA), runAct
            )
            1 -> {
                if (photo.isHeadCert != 0) {
                    DialogHelper.showMessageDialog(
                            context,
                            "",
                            "该头像已经通过真人头像认证，替换该头像后需要重新认证，确认替换吗？"
                    ) { pickImage() }
                    return
                }
                pickImage()
            }
            2 -> {
                if (photo.isHeadCert != 0) {
                    DialogHelper.showMessageDialog(
                            context,
                            "",
                            "该头像已经通过真人头像认证，删除该头像后需要重新认证，确认删除吗？"
                    ) { deletePhoto() }
                    return
                }
                deletePhoto()
            }
        }
    }

    /**
     * Removes the slot at selectedPosition, then adds back a placeholder if none is left at the
     * end.
     */
    private fun deletePhoto() {
        mAdapter.remove(selectedPosition)
        // Example: with eight photos and no placeholder, deleting one leaves 7 items ending in a
        // photo, so a placeholder is appended to make 8; if a placeholder was already last,
        // nothing is added.
        if (mAdapter.data.lastOrNull()?.photoKey?.isNotBlank() == true) {
            mAdapter.addData(PhotoWallItemData(isEmpty = true))
        }
        hasChange = true
    }

    /**
     * Placeholders have empty keys and drop out, so keys "a", "b" and "" give "a,b", in the
     * current grid order.
     */
    fun getPotraits() =
            mAdapter.data.map { it.photoKey }.filter { !TextUtils.isEmpty(it) }.joinToString(",")

    /**
     * Rebuilds the adapter from mData; a null user or photo list gives a grid holding only the
     * placeholder.
     */
    fun loadPhotos() {
        val list = ArrayList<PhotoWallItemData>()
        mData?.userBase?.photoList?.let {
            list.addAll(it)
        }
        // A placeholder is added only below eight photos, so a full wall has no empty slot.
        if (list.size < 8)
            list.add(PhotoWallItemData(isEmpty = true))
        mAdapter.setNewData(list)
    }

    fun isChanged(): Boolean {
        return hasChange
    }

    @SuppressLint("CheckResult")
    private fun cropPic(uri: Uri) {
        // Opens the portrait editor for the URI and handles its result asynchronously.
        BaseRouter.openEditPortrait(context as BaseActivity, uri, 1)
                .subscribe {
                    // -1 is Activity.RESULT_OK; any other result, or null data, leaves the grid
                    // unchanged.
                    if (-1 == it.resultCode) {
                        (it.data as ByteArray?)?.let {
                            val bitmap =
                                    BitmapFactory.decodeByteArray(it, 0, it.size)

                            val onUploadError = PortraitEditWidgetCropPicClosure1x1x2(this@PortraitEditWidget)
                            UploadUtil.uploadBitmap(
                                    bitmap, 3
                            ).subscribe({ upRet ->
                                if (selectedPosition >= 0) {
                                    // The uploaded key and URL overwrite the slot at
                                    // selectedPosition, whether it held a photo or was the
                                    // placeholder.
                                    hasChange = true
                                    val item = mAdapter.getItem(selectedPosition)
                                    item?.photoKey = upRet.picKey
                                    item?.photoUrl = upRet.picUrl
                                    mAdapter.notifyItemChanged(selectedPosition)
                                    // Filling the last slot grows the grid: 3 photos plus the
                                    // placeholder is 4 items, filling index 3 gives 3 == 4 - 1 and
                                    // 4 < 8, so a new placeholder follows; filling index 7 of 8
                                    // adds none.
                                    if (selectedPosition == mAdapter.itemCount - 1 && mAdapter.itemCount < 8) {
                                        mAdapter.addData(
                                                PhotoWallItemData(isEmpty = true)
                                        )
                                    }
                                }
                            }, { error -> onUploadError.invoke(error) })
                        }
                    }
                }
    }

    /**
     * Null URIs, for example from a cancelled pick, are dropped before cropping.
     */
    @SuppressLint("CheckResult")
    internal fun handleImageUri(uri: Uri?) {
        if (uri == null) return
        cropPic(uri)
    }
}
