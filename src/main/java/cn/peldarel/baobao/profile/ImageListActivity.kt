/*
 * Shows a full-screen pager of photo-wall images, with its fields filled from intent extras by the
 * ARouter injector before onCreate runs. onCreate copies urlList into photoList, which is the
 * pager's only data source, then moves to index. A long press on a page opens a dialog built from
 * menuItems. Its delete entry, present only for the user's own whisper photos, calls
 * UserService.delVoiceImg and drops the page, while its save entry downloads the image into a
 * cache file after a storage permission check. Every page is rebuilt whenever the data set
 * changes.
 */
package cn.peldarel.baobao.profile

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.PhotoWallItemData
import cn.peldarel.adk.utils.BBDownload
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adk.utils.RxFile
import cn.peldarel.adp.base.AdpInterface
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.base.util.BBFile
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.permission.PermissionsChecker
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.profile.databinding.ActivityImageListBinding
import cn.peldarel.baobao.profile.databinding.ItemListImageBinding
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import kotlin.jvm.JvmField

@SuppressLint("CheckResult")
class ImageListActivity : BaseActivity() {

    @JvmField
    var urlList: List<PhotoWallItemData>? = null

    @JvmField
    var index: Int = 0

    @JvmField
    var isWhisperPhoto: Boolean = false

    @JvmField
    var isSelf: Boolean = false

    lateinit var mBinding: ActivityImageListBinding

    /**
     * A separate mutable copy, so deletions shrink it without touching urlList; pager positions
     * index into this list.
     */
    val photoList: MutableList<PhotoWallItemData> = mutableListOf()

    private val userService by lazy {
        RetrofitClient.retrofit.create(UserService::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_list)

        RxView.clicks(mBinding.back).subscribe {
            finish()
        }

        // A null urlList leaves photoList empty and the pager with zero pages.
        urlList?.let { photoList.addAll(it) }
        setupViewPager()
        // ViewPager clamps an out-of-range index to the last page.
        mBinding.viewPager.currentItem = index

        // Delete is added before save, so when both are present it appears first in the dialog.
        if (isWhisperPhoto && isSelf) {
            menuItems.add(
                getString(R.string.delete)
            )
        }

        menuItems.add(
            getString(R.string.save_local)
        )
    }

    /**
     * Property initializers run at construction, so this list exists before onCreate adds to it
     * even though it is declared later.
     */
    private val menuItems = arrayListOf<String>()

    private fun setupViewPager() {
        mBinding.viewPager.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                // The page key is the binding itself, so a view belongs to a page only when it is
                // that binding's root.
                return (`object` as ItemListImageBinding).root == view
            }

            override fun getCount(): Int {
                return photoList.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {

                // attachToRoot is true, so the page view joins the container here; destroyItem
                // undoes this with removeView.
                val binding: ItemListImageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(
                        this@ImageListActivity,
                    ),
                    R.layout.item_list_image,
                    container,
                    true
                )
                val data = photoList[position]

                binding.photoWallItem = data
                // Returning false below leaves the long press unconsumed.
                binding.image.setOnLongClickListener {
                    DialogHelper.showListDialog(
                        this@ImageListActivity,
                        menuItems
                    ) { adapter, view, which ->
                        when (adapter.getItem(which)) {
                            getString(R.string.delete) -> {
                                // Photos with a pId of 0 or less send no request, so delete does
                                // nothing for them.
                                if (data.pId > 0) {
                                    userService.delVoiceImg(data.pId).subscribe({
                                        if (it.hasError) run {
                                            ToastUtil.showToast(
                                                AdpInterface.getApplication(), it.error.usermsg
                                            )
                                        } else run {
                                            // The position was captured when this page was built.
                                            // Because getItemPosition returns POSITION_NONE,
                                            // notifyDataSetChanged rebuilds every page and each
                                            // new listener captures its current index. For
                                            // example, deleting index 1 of three photos leaves
                                            // two, and the former third photo is rebuilt at index
                                            // 1.
                                            photoList.removeAt(position)
                                            mBinding.viewPager.adapter!!.notifyDataSetChanged()
                                            // Deleting the last photo closes the screen instead of
                                            // leaving an empty pager.
                                            if (photoList.isEmpty()) finish()
                                        }
                                    }, {
                                        ToastUtil.showToast(
                                            AdpInterface.getApplication(), "删除失败，请重试"
                                        )
                                    })
                                }
                            }
                            getString(R.string.save_local) -> {
                                // Reads the URL from the binding, which holds the same item as
                                // data.
                                saveToGallery(binding.photoWallItem!!.photoUrl)
                            }
                        }
                    }
                    false
                }

                return binding!! as Any
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView((`object` as ItemListImageBinding).root)
            }

            // Makes the pager rebuild every page when the data set changes
            override fun getItemPosition(`object`: Any): Int {
                return POSITION_NONE
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Also passes the request code and grant results to the two-argument overload.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    fun saveToGallery(url: String?) {
        // A null URL ends here with no dialog or message.
        if (url == null) return

        PermissionsChecker.checkPermissions(this,
            getString(
                R.string.permission_for_save_album
            ),
            *arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            onGranted = {
                RxPermissions(this).request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                    .subscribe(object : io.reactivex.rxjava3.functions.Consumer<Boolean> {
                        override fun accept(it: Boolean) {
                            onPermissionResult(it)
                        }

                        private fun onPermissionResult(it: Boolean) {
                            if (!it) return
                            // Each save gets a name from the current time in milliseconds, e.g.
                            // cache/share_12345.jpg when the clock reads 12345.
                            val file = BBFile
                                .getFile("cache/share_" + System.currentTimeMillis() + ".jpg")
                            // When BBFile returns no file, nothing is downloaded and no message is
                            // shown.
                            if (file == null) {

                            } else {
                                var path =
                                    BBDownload.downloadFile(file, url)
                                        .observeOn(AndroidSchedulers.mainThread())
                                path.subscribe({ result: BBResult<File>
                                       ->
                                        if (result.data
                                            != null
                                        ) {
                                            BdUtilHelper
                                                .showToastMessage(
                                                    this@ImageListActivity,
                                                    "保存成功"
                                                )
                                        } else {
                                            BdUtilHelper
                                                .showToastMessage(
                                                    this@ImageListActivity,
                                                    "保存失败"
                                                )
                                        }
                                    },
                                    {
                                        // On error the cache file is deleted in the background
                                        // before the message is shown.
                                        RxFile.deleteFileAsync(file)
                                            .subscribe()
                                        BdUtilHelper
                                            .showToastMessage(
                                                this@ImageListActivity,
                                                "保存失败"
                                            )
                                    })
                            }
                        }
                    })
            },
            onDenied = {

            })
    }
}
