/*
 * Shows the selected images as a three-column grid whose last tile, while fewer than maxCount
 * images are chosen, is an add tile, and lets the user add or remove images. The add tile opens a
 * picker after a permission check. On API 33 and up it uses the system photo picker through the
 * hosting BaseActivity, and its result arrives through appendImages. Below API 33 it starts
 * ImageSelector with request code 101, and the result arrives in onActivityResult and then
 * setImages. selectedPaths, photoWallItems and reportPics are expected to line up by position, and
 * the close handler depends on that. The listener gets 1 after each rebuild, 2 after a removal and
 * 3 when the add tile is tapped.
 */
package cn.peldarel.circle.circle.widget

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.PhotoWallItemData
import cn.peldarel.baobao.permission.PermissionsChecker
import cn.peldarel.circle.circle.R
import cn.peldarel.circle.circle.databinding.ImageSelectFragmentBinding
import cn.peldarel.common.util.FileUtil
import cn.peldarel.devlib.image.BBContextUtil
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.CommonSpaceItemDecoration

import com.donkingliang.imageselector.utils.ImageSelector
import com.tbruyelle.rxpermissions3.RxPermissions

import io.reactivex.functions.Consumer

class ImageSelectFragment: BaseFragment() {
    private lateinit var binding: ImageSelectFragmentBinding
    /**
     * Gets event codes from this fragment: 1 after a list rebuild, 2 after a removal and 3 when
     * the add tile is tapped.
     */
    private var listener: Consumer<Int>? = null
    /**
     * Tiles shown by the adapter: one per selected path, plus addPlaceholder at the end while
     * there is room.
     */
    private val reportPics = mutableListOf<ReportPic>()
    /**
     * setImages stores the caller's list itself, so later changes here also show up in that list.
     */
    var selectedPaths = arrayListOf<String>()
        private set
    /**
     * One item per selected path, with the path in the fifth constructor argument and zero or
     * empty values elsewhere.
     */
    var photoWallItems = mutableListOf<PhotoWallItemData>()
        private set
    private val adapter = CommonRecyclerViewAdapter<ReportPic>(reportPics)
    private var editable = true
    /**
     * openPicker updates this value, and every rebuild compares against it to decide whether the
     * add tile is shown.
     */
    private var maxCount = 9
    /**
     * A single shared add tile, told apart from image tiles by isEdit being true.
     */
    private val addPlaceholder = ReportPic("", true)

    fun setEditable(editable: Boolean) {
        this.editable = editable
    }

    fun setListener(listener: Consumer<Int>?) {
        this.listener = listener
    }

    private fun initRecyclerView() {
        val lm = GridLayoutManager(context, 3)
        binding.list.layoutManager = lm
        binding.list.adapter = adapter
        val space = resources.getDimensionPixelOffset(R.dimen.default_gap_10)
        binding.list.addItemDecoration(CommonSpaceItemDecoration(space, space, false, false, false, false, false, ColorDrawable(resources.getColor(R.color.white))))
        val delegate = CommonMultiTypeDelegate<ReportPic>()
        // Image tiles and the add tile are both of type ReportPic, so they share the
        // item_select_image layout.
        delegate.registViewType(ReportPic::class.java, R.layout.item_select_image)
        adapter.setMultiTypeDelegate(delegate)
        adapter.notifyDataSetChanged()
        // Only views registered here reach the child click listener below.
        adapter.addClickableViewId(R.id.add)
        adapter.addClickableViewId(R.id.close)
        adapter.addClickableViewId(R.id.image_view)
        adapter.setOnItemChildClickListener { baseAdapter, view, pos ->
            when (view.id) {
                R.id.close -> {
                    val item = baseAdapter.getItem(pos)
                    reportPics.remove(item)
                    // Removing by index assumes that pos points to the same image in all three
                    // lists.
                    selectedPaths.removeAt(pos)
                    photoWallItems.removeAt(pos)
                    adapter.notifyItemRemoved(pos)
                    listener?.accept(2)
                    // Bring the add placeholder back once there is room again
                    if (reportPics.size == maxCount - 1 && !reportPics.last().isEdit) {
                        reportPics.add(addPlaceholder)
                        adapter.notifyItemInserted(maxCount - 1)
                    }
                }
                R.id.add -> {
                    openPicker(maxCount)
                    listener?.accept(3)
                }
                R.id.image_view -> {
                    onImageClick(pos)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun onImageClick(pos: Int) {
    }

    /**
     * maxCount is stored before the permission check, so the next rebuild uses the new limit even
     * if the picker is never opened.
     */
    fun openPicker(maxCount: Int = 9) {
        this.maxCount = maxCount
        // API 33 and up asks only for READ_MEDIA_IMAGES and uses the system photo picker. Older
        // versions ask for camera and storage access and use ImageSelector.
        val useHighApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        val permissions = if (useHighApi) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        val message = getString(
            if (useHighApi) R.string.image_permission_high else R.string.image_camera_permission
        )
        PermissionsChecker.checkPermission(
            requireContext(),
            message,
            arrayOf(*permissions),
            Runnable {
                // RxPermissions emits one boolean for the whole set, true only when every
                // permission is granted; otherwise nothing happens.
                RxPermissions(this@ImageSelectFragment)
                    .request(*permissions)
                    .subscribe { granted ->
                        if (!granted) return@subscribe
                        if (useHighApi) {
                            if (!BBContextUtil.isActivityAlive(requireActivity())) return@subscribe
                            // Requires the host activity to be a BaseActivity, because the
                            // launcher and the uri callback live there.
                            val activity = requireActivity() as BaseActivity
                            // The callback is set before the launch, so it is in place when the
                            // result comes back. A null uri list appends nothing but still
                            // rebuilds the tiles.
                            activity.setUriCallback { uris ->
                                val paths = ArrayList<String>()
                                uris?.forEach { uri ->
                                    paths.add(FileUtil.getFilePathFromUri(requireContext(), uri)!!)
                                }
                                appendImages(paths)
                            }
                            activity.multiMediaLauncher
                                .launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                        } else {
                            // The current selection is passed in as preselected, so the full
                            // result replaces the list in onActivityResult instead of being added
                            // to it.
                            ImageSelector.builder()
                                .l(true)
                                .f(false)
                                .setMaxSelectCount(maxCount)
                                .setSelected(selectedPaths)
                                .h(true)
                                .start(this@ImageSelectFragment, 101)
                        }
                    }
            },
            null
        )
    }

    /**
     * Takes the caller's list as selectedPaths and rebuilds the tiles from it. With maxCount 9,
     * three paths give 4 tiles including the add tile, and nine paths give 9 tiles with no add
     * tile.
     */
    fun setImages(list: ArrayList<String>) {
        selectedPaths = list
        photoWallItems.clear()
        reportPics.clear()
        list.forEach {
            val item = PhotoWallItemData(0, "", "", 0, it, false, false, 0)
            photoWallItems.add(item)
            reportPics.add(ReportPic(it))
        }
        if (reportPics.size < maxCount) {
            reportPics.add(addPlaceholder)
        }
        adapter.notifyDataSetChanged()
        listener?.accept(1)
    }
    /**
     * New paths are added in order and duplicates are skipped. Selected [a, b] plus [b, c] gives
     * [a, b, c], and the tiles are then rebuilt from the whole selection.
     */
    fun appendImages(list: ArrayList<String>) {
        list.forEach {
            if (!selectedPaths.contains(it)) {
                selectedPaths.add(it)
            }
        }
        photoWallItems.clear()
        reportPics.clear()
        selectedPaths.forEach {
            val item = PhotoWallItemData(0, "", "", 0, it, false, false, 0)
            photoWallItems.add(item)
            reportPics.add(ReportPic(it))
        }
        if (reportPics.size < maxCount) {
            reportPics.add(addPlaceholder)
        }
        adapter.notifyDataSetChanged()
        listener?.accept(1)
    }
    /**
     * Unlike setImages, this copies the images into the existing list, so the caller's list is not
     * kept.
     */
    fun replaceImages(images: List<String>) {
        selectedPaths.clear()
        selectedPaths.addAll(images)
        photoWallItems.clear()
        reportPics.clear()
        selectedPaths.forEach {
            val item = PhotoWallItemData(0, "", "", 0, it, false, false, 0)
            photoWallItems.add(item)
            reportPics.add(ReportPic(it))
        }
        if (reportPics.size < maxCount) {
            reportPics.add(addPlaceholder)
        }
        adapter.notifyDataSetChanged()
        listener?.accept(1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the ImageSelector request is handled, and only when it succeeds and carries a
        // "select_result" list.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK){
            if (data != null) {
                val list = data.getStringArrayListExtra("select_result")
                if (list != null) {
                    setImages(list)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must exist before initRecyclerView, because that method sets up binding.list.
        binding = DataBindingUtil.inflate(inflater, R.layout.image_select_fragment, container, false)
        initRecyclerView()
        return binding.root
    }

    /** Redraws the photo wall from the current selection. */
    fun reloadPhotoWall() {
        // This only asks the adapter to rebind; the three lists are not rebuilt.
        adapter.notifyDataSetChanged()
    }
}
