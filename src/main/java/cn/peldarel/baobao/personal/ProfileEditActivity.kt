/*
 * Screen for editing the signed-in user's profile. onCreate binds the layout, wires the click
 * handlers and tag list, then binds the user, which needs mData from the intent injection. Each
 * edit goes through a ProfileRouter screen whose confirmed result updates mData and the binding.
 * Sex, signature and hometown edits are then sent with BBAccount.requestUserUpdate. Tag categories
 * are fetched into tagList, which tagAdapter shares. The photo wall is rebuilt from the user's
 * photoList. The back button and the right title button both route through saveGallery or finish,
 * so unsaved portrait changes are handled before leaving.
 */
package cn.peldarel.baobao.personal

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.PhotoWallItemData
import cn.peldarel.adk.data.TagCategory
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adk.webview.CommonWebActivity
import cn.peldarel.adk.webview.jsbradge.ProfileJsObject
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.ActivityProfileEditBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import kotlin.jvm.JvmField

class ProfileEditActivity : BaseActivity() {

    @JvmField
    var mData: User? = null

    @JvmField
    var mType: Int = 0

    /**
     * When true, the scroll view is moved down one screen height after the tag configuration
     * loads.
     */
    @JvmField
    var isScrollToBottom: Boolean = false

    lateinit var mBinding: ActivityProfileEditBinding
    private val userService = RetrofitClient.retrofit.create(UserService::class.java)
    var tagList = ArrayList<TagCategory>()
        private set
    /**
     * The adapter holds the same tagList instance, so loadTagConf refills that list in place and
     * only notifies; replacing tagList would detach it from the adapter.
     */
    var tagAdapter = CommonRecyclerViewAdapter(tagList)
        private set
    private val photoAdapter = CommonRecyclerViewAdapter<PhotoWallItemData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding must exist before bindClicks and observeUser, since both use it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_edit)
        bindClicks()
        observeUser()
    }

    private fun observeUser() {
        // Without an injected User nothing is bound, observed or loaded.
        val user = mData ?: return
        // Each account update replaces mData, rebinds it and rebuilds the photo wall; if
        // userLiveData already holds a value, LiveData delivers it once the activity starts,
        // replacing the injected user.
        BBAccount.userLiveData.observe(this, Observer { updatedUser ->
            mData = updatedUser
            mBinding.user = updatedUser
            fillPhotoWall()
        })
        mBinding.user = user
        loadTagConf()
    }

    @SuppressLint("CheckResult")
    private fun bindClicks() {
        RxView.clicks(mBinding.ageItem.root).subscribe { ProfileRouter.openAge(this) }
        RxView.clicks(mBinding.horoscopeItem.root).subscribe { ProfileRouter.openHoroscope(this) }
        RxView.clicks(mBinding.hometownItem.root).subscribe { editHometown() }
        RxView.clicks(mBinding.nicknameItem.root).subscribe { ProfileRouter.selectPortrait(this, 0) }
        RxView.clicks(mBinding.psignItem.root).subscribe { editSign() }
        RxView.clicks(mBinding.sexItem.root).subscribe {
            // Requires mData to be non-null when the sex row is clicked.
            ProfileRouter.editSex(this, mData!!).subscribe { result ->
                if (result.resultCode == -1) {
                    mData?.let {
                        // The new sex is applied locally before the request, so the old value is
                        // kept for both failure paths to restore.
                        val oldSex = it.userBase.sex
                        it.userBase.sex = result.data
                        val params = HashMap<String, String>()
                        params["sex"] = result.data!!
                        // A failed sex update restores the previous local value and tells the user
                        // (requestUserUpdate itself shows the message of an error response).
                        BBAccount.requestUserUpdate(params).subscribe(
                            { r -> if (r.hasError) it.userBase.sex = oldSex },
                            { _ ->
                                it.userBase.sex = oldSex
                                // Rebinding shows the restored sex again after the failed request.
                                mBinding.user = mData
                                ToastUtil.showToast(this, "修改失败")
                            }
                        )
                    }
                }
            }
        }
        RxView.clicks(mBinding.roleItem.root).subscribe {
            ProfileRouter.selectStage(this, 0).subscribe { result ->
                if (result.resultCode == -1) {
                    mData?.let {
                        // The stage choice is only stored locally and rebound; no update request
                        // is sent here.
                        it.userBase.stag = result.data
                        mBinding.user = mData
                    }
                }
            }
        }
        mBinding.titleBar.setBackClickListener { onBackClick(it) }
        mBinding.titleBar.setRightClickListener { saveGallery() }
        mBinding.selectedIndex = mType
        setupTagList()
    }

    private fun onBackClick(view: View) {
        // Unsaved portrait edits trigger a dialog whose first button submits them through
        // saveGallery and whose second discards them and finishes.
        if (mBinding.portraitWidget.isChanged()) {
            DialogHelper.showTwoButtonDialog(
                this, null, "放弃对资料的修改？",
                { saveGallery() },
                { finish() },
                "确认提交", "放弃"
            )
        } else {
            finish()
        }
    }

    private fun editHometown() {
        val data = WebViewData("https://www.app.example/static/ey/wap/web/hometown/index.html?deviceOs=Android", "家乡", null, null)
        CommonWebActivity.start(this, data, object : ProfileJsObject() {
            @JavascriptInterface
            override fun setHometown(tag: String, vocation: String) {
                // JavascriptInterface calls arrive on a WebView background thread, and
                // LiveData.value may only be set on the main thread, so the work is posted there.
                runOnUiThread {
                    mData!!.userBase.homeFirst = tag
                    mData!!.userBase.homeSecond = vocation
                    // Publishing the user fires this activity's observer, which rebinds the view
                    // and refills the photo wall.
                    BBAccount.userLiveData.value = mData
                    val params = HashMap<String, String>()
                    params["homeFirst"] = tag
                    params["homeSecond"] = vocation
                    BBAccount.requestUserUpdate(params).subscribe(
                        { },
                        { ProfileEditActivityOnEditHometownSetHometownClosure1x1x2.invoke(it) }
                    )
                    finish()
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    internal fun loadTagConf() {
        userService.uConf().subscribe(
            { result ->
                if (result.hasError) {
                    BdUtilHelper.showToast(this, result.error.usermsg)
                } else {
                    // The list is refilled in place because tagAdapter holds this same instance.
                    tagList.clear()
                    tagList.addAll(result.tagList)
                    tagAdapter.notifyDataSetChanged()
                    mBinding.userTagConf = result
                    if (isScrollToBottom) {
                        // The 50 ms delay lets the new tag rows lay out first. Then the view
                        // scrolls one viewport down from where it is. For example, scrollY 0 and
                        // height 1800 scroll to 1800, and ScrollView clamps this to its content.
                        mBinding.scrollView.postDelayed({
                            mBinding.scrollView.scrollTo(0, mBinding.scrollView.scrollY + mBinding.scrollView.height)
                        }, 50)
                    }
                }
            },
            { ProfileEditActivityRefreshConfClosure2.invoke(it) }
        )
    }

    private fun setupTagList() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.root.context)
        mBinding.recyclerView.adapter = tagAdapter
        val multipleType = CommonMultiTypeDelegate<TagCategory>()
        multipleType.registViewType(TagCategory::class.java, R.layout.item_edit_tag)
        tagAdapter.setMultiTypeDelegate(multipleType)
        // Clicking a category opens its tag configuration, and the closure built with this
        // activity and that category handles the returned result.
        tagAdapter.setOnItemClickListener { adapter, _, pos ->
            val category = adapter.getItem(pos) as TagCategory
            val observable = ProfileRouter.openTagConfig(this, category)
            val onResult = ProfileEditActivitySetupListClosure1x1(this, category)
            observable.subscribe { onResult.invoke(it) }
        }
    }

    private fun fillPhotoWall() {
        val list = ArrayList<PhotoWallItemData>()
        mData?.userBase?.photoList?.let { list.addAll(it) }
        // pad the wall with empty slots up to 8 items
        if (list.size < 8) {
            for (i in 0 until (8 - list.size)) {
                list.add(PhotoWallItemData())
            }
        }
        photoAdapter.setNewData(list)
    }

    private fun saveGallery() {
        // Unchanged portraits skip the request and just finish. On success the account is synced
        // before finishing. An error response shows its message and keeps the screen open.
        if (mBinding.portraitWidget.isChanged()) {
            userService.uUpdatephotolist(mBinding.portraitWidget.getPotraits()).subscribe(
                { result ->
                    if (result.hasError) {
                        ToastUtil.showToast(this, result.error.usermsg)
                    } else {
                        BBAccount.doSync()
                        finish()
                    }
                },
                { ProfileEditActivityUpdateGalleryNewClosure2.invoke(it) }
            )
        } else {
            finish()
        }
    }

    @SuppressLint("CheckResult")
    fun editSign() {
        // Needs a non-null mData, whose current signature prefills the editor.
        ProfileRouter
            .editInfo(this, EditInfoActivity.signType, "设置签名", mData!!.userBase.pSign)
            .subscribe { result ->
                if (result.resultCode == -1) {
                    // The signature is updated and rebound locally before the request is sent.
                    mData?.userBase?.pSign = result.data!!
                    mBinding.user = mData
                    val params = HashMap<String, String>()
                    params["pSign"] = result.data!!
                    BBAccount.requestUserUpdate(params).subscribe(
                        { ProfileEditActivityOnEditSignClosure1x1.invoke(it) },
                        { ProfileEditActivityOnEditSignClosure1x2.invoke(it) }
                    )
                }
            }
    }
}
