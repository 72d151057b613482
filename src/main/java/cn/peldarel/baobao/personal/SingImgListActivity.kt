/*
 * Shows a four-column grid of one user's images from UserService, with refresh and paged loading
 * driven by RecyclerLogicDelegate. onCreate binds the layout, decides from yUId whether the list
 * belongs to the logged-in user, and then calls setupList. Tapping an image opens the photo wall
 * with every loaded image. Long-pressing only works on the user's own list: it offers a delete
 * action that calls delVoiceImg and removes the item from the adapter on success. yUId must be
 * non-null by the time onCreate runs, because that check and every request dereference it with !!.
 */
package cn.peldarel.baobao.personal

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.ImgInfo
import cn.peldarel.adk.data.PhotoWallItemData
import cn.peldarel.adp.base.AdpInterface
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.ActivityVoiceImaglistBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import io.reactivex.Observable
import io.reactivex.functions.Consumer

@SuppressLint("CheckResult")
class SingImgListActivity : BaseActivity() {

    lateinit var binding: ActivityVoiceImaglistBinding

    lateinit var delegate: RecyclerLogicDelegate<ImgInfo>


    @JvmField
    var yUId: String? = ""

    // true when the listed images belong to the logged-in user
    private var mIsSelf: Boolean = false

    val isSelf: Boolean
        get() = mIsSelf

    val mUserService = RetrofitClient.retrofit.create(UserService::class.java)


    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_imaglist)
        binding.setText(resources.getString(R.string.profile_voiceimg))
        // This is computed once. If no profile or uId is available, the non-null yUId can't equal
        // null, so the screen behaves as someone else's list.
        mIsSelf = (yUId!! == BBAccount.getUserProfile()?.userBase?.uId)

        setupList()
    }

    private fun setupList() {
        val layoutManager = GridLayoutManager(this, 4)
        layoutManager.b(true)
        layoutManager.k(2)
        binding.recyclerView.layoutManager = layoutManager
        delegate = object : RecyclerLogicDelegate<ImgInfo>(binding.recyclerView) {
            override fun loadMore(page: IPage<out ImgInfo>): Observable<out IPageWapper<out ImgInfo>> {
                var param: HashMap<String, String> = HashMap()
                // The paging parameter is sent only when both key and value exist. Otherwise the
                // request goes out with an empty map.
                if (page.getPageKey() != null && page.getPageValue() != null) {
                    param.put(page.getPageKey()!!, page.getPageValue()!!)
                }
                return mUserService.getMoreImgList(yUId!!, param)
            }

            override fun refresh(): Observable<out IPageWapper<ImgInfo>> {
                return mUserService.getImgList(yUId!!)
            }

        }
        delegate.setup(CommonMultiTypeDelegate<ImgInfo>().apply {
            this.registerItemType(ImgInfo::class.java, R.layout.img_item_layout)
        })

        // Every loaded image goes to the photo wall, and each entry carries its own position
        // and pId.
        delegate.mAdapter.setOnItemClickListener { adapter, view, position ->

            val photos = arrayListOf<PhotoWallItemData>()

            // Each entry's index matches its adapter position, so the clicked position passed
            // below selects the same image on the photo wall.
            for ((index, imgInfo) in delegate.mAdapter.data.withIndex()) {
                photos.add(
                    PhotoWallItemData(
                        index,
                        imgInfo.imgUrl,
                        pId = imgInfo.pId
                    )
                )
            }

            ProfileRouter.openPhotoWall(
                this,
                photos,
                position,
                true,
                isSelf
            )

        }
        delegate.mAdapter.setOnItemLongClickListener { adapter, view, position ->
            if (!isSelf) {
                return@setOnItemLongClickListener true
            }
            // The item is captured here because the dialog callback's own position parameter
            // shadows this one and refers to the dialog row.
            val imgInfo = adapter.getItem(position) as ImgInfo
            DialogHelper.showListDialog(
                this,
                arrayListOf(getString(R.string.delete)),
                object : BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                        view: View,
                        position: Int
                    ) {
                        // Row 0 is the only row, the delete entry.
                        if (position == 0) {
                            mUserService.delVoiceImg(imgInfo.pId).subscribe(Consumer {
                                // A server-reported error is shown as a toast with its message and
                                // the item stays in the list. Failures of the request itself go to
                                // the shared error handler instead.
                                if (it.hasError) {
                                    ToastUtil.showToast(AdpInterface.getContext(), it.error.usermsg)
                                    return@Consumer
                                }
                                // Removal happens by object only after the server confirms the
                                // delete, so the grid stays in step with the server.
                                delegate.mAdapter.remove(imgInfo)
                            }, SetupListDeleteErrorHandler.deleteErrorHandler)
                        }

                    }
                })
            return@setOnItemLongClickListener true
        }
    }


}
