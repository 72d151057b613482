/*
 * Runs a three-page group-creation wizard: the pages collect a group name, then a portrait, and
 * finally show sharing details for the new group. The activity watches the GroupViewModel's
 * localGroupData and caches it in groupData, so the title-bar button reflects whether the current
 * page's input is filled in. Tapping that button on page 0 checks the name's length, and on page 1
 * it calls createGroup. createGroup sends the request, broadcasts the returned group list, then
 * groupShare loads share data into the third page. If the server reports errno 420, an update
 * check runs instead.
 */
package cn.peldarel.baobao.group.create

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.data.PollingData
import cn.peldarel.adk.data.GroupChatData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.framework.MessageManager
import cn.peldarel.adp.framework.message.CustomMessage
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.databinding.GroupCreateActivityBinding
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.group.GroupService
import cn.peldarel.baobao.group.GroupViewModel
import cn.peldarel.baobao.group.data.LocalGroupData
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.baobao.update.UpdateDialog
import cn.peldarel.baobao.update.UpdateMananger
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.baidu.aiupdatesdk.AIUpdateSDK
import com.baidu.aiupdatesdk.CheckUpdateCallback
import com.baidu.aiupdatesdk.UpdateInfo
import com.jakewharton.rxbinding2.view.RxView
import org.apache.commons.lang3.StringUtils

class GroupCreateActivity : BaseActivity() {

    lateinit var mBinding: GroupCreateActivityBinding

    /**
     * Held so the page-change listener and groupShare can reach the pages directly; the fields
     * must be the same instances the pager shows.
     */
    private var firstFragment: GroupCreateFirstFragment? = null
    private var secondFragment: GroupCreateSecondFragment? = null
    private var thirdFragment: GroupCreateThirdFragment? = null

    lateinit var mViewModel: GroupViewModel

    /**
     * Latest value from the view model; it stays null until the first emission, so every check on
     * it must handle null.
     */
    private var groupData: LocalGroupData? = null

    private val groupService = RetrofitClient.retrofit.create(GroupService::class.java)

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED, and the
     * off-screen pages stay at STARTED.
     */
    class GroupFragmementPageAdapter(fm: FragmentManager): FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private var mList = arrayListOf<BaseFragment>()

        override fun getItem(position: Int): Fragment {
            return mList[position]
        }

        override fun getCount(): Int {
            return mList.size
        }

        // Replaces the whole list and refreshes the pager; getItem indexes straight into it, so
        // positions must match the list order.
        fun setFragments(data:ArrayList<BaseFragment>){
            mList = data
            notifyDataSetChanged()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.group_create_activity)
        // initViews must run first because the observer below reads mBinding.viewPager and the
        // title bar.
        initViews()
        observeViewModel()
    }

    private fun observeViewModel(){
        mViewModel = ViewModelProviders.of(this).get(GroupViewModel::class.java)

        // The button is enabled on page 0 when the name is non-blank, on page 1 when a local
        // picture path is non-blank, and always on page 2; for example, a name of "  " on page 0
        // keeps it disabled.
        mViewModel.localGroupData.observe(this, Observer {
            this.groupData = it
            val page = mBinding.viewPager.currentItem
            mBinding.titleBar.setRightTextEnable(
                (page == 0 && it?.gName.isNullOrBlank().not()
                        )||
                    (page == 1 && it?.picLocalPath.isNullOrBlank().not()
                            )||
                    page == 2
            )
        })
    }

    private fun initViews(){
        val adapter = GroupFragmementPageAdapter(supportFragmentManager)
        mBinding.viewPager.adapter = adapter
        // After the activity is recreated, the FragmentManager restores the earlier pages and the
        // pager reuses them without calling getItem. Looking them up here keeps these fields
        // pointing at the live instances instead of fresh, unattached ones.
        firstFragment = supportFragmentManager.fragments.filterIsInstance<GroupCreateFirstFragment>().firstOrNull() ?: GroupCreateFirstFragment()
        secondFragment = supportFragmentManager.fragments.filterIsInstance<GroupCreateSecondFragment>().firstOrNull() ?: GroupCreateSecondFragment()
        thirdFragment = supportFragmentManager.fragments.filterIsInstance<GroupCreateThirdFragment>().firstOrNull() ?: GroupCreateThirdFragment()
         adapter.setFragments(arrayListOf(firstFragment!!, secondFragment!!, thirdFragment!!))
        mBinding.titleBar.setText(R.string.group_create_input_name)
        mBinding.viewPager.currentItem = 0
        mBinding.titleBar.rightTextView.setTextColor(resources.getColorStateList(R.color.purple_black_text))
        mBinding.titleBar.setRightText(R.string.submit_next)
        // Starts disabled because no name has been entered yet; the observer and onPageSelected
        // enable it later.
        mBinding.titleBar.setRightTextEnable(false)

        RxView.clicks(mBinding.titleBar.rightView).subscribe {
            submitCurrentStep()
        }

        // The back view never moves forward; see goToPreviousPage for how each page responds.
        RxView.clicks(mBinding.titleBar.backView).subscribe {
            goToPreviousPage()
        }




        mBinding.viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // setCurrentItem(x, false) calls also land here, so every page switch, including the
            // ones made in code, updates the title and button.
            override fun onPageSelected(position: Int) {
                when(position){
                    0 ->{
                        mBinding.titleBar.setText(R.string.group_create_input_name)
                    }
                    1 ->{
                        mBinding.titleBar.setText(R.string.group_create_upload_por)
                        firstFragment!!.hideKeyboard()

                    }
                    2 -> {
                        mBinding.titleBar.setText(R.string.group_create_succ)
                        // On the final page the next button is hidden, so submitCurrentStep cannot
                        // run there even though the enable rule below allows it.
                        mBinding.titleBar.rightView.visibility = View.GONE
                    }
                }

                mBinding.titleBar.setRightTextEnable(
                        (position == 0 && groupData?.gName.isNullOrBlank().not()
                                )||
                                (position == 1 && groupData?.picLocalPath.isNullOrBlank().not()
                                        )||
                                position == 2
                )

                // The label reads "done" only on the last page and "next" on the others.
                mBinding.titleBar.rightTextView.text = resources.getString(if(position == 2){R.string.submit_done}else{R.string.submit_next})
            }

        })


    }

    /**
     * Only page 1 steps back, to page 0 without animation; on page 0 or page 2 the back press
     * closes the activity.
     */
    private fun goToPreviousPage(){
        if(mBinding.viewPager.currentItem == 1){
            mBinding.viewPager.setCurrentItem(0, false)
        }else{
            finish()
        }
    }



    /**
     * Uses one of two update paths, chosen by whether the given package is installed; both paths
     * end in a toast or a dialog.
     */
    private fun checkUpdate(){
        if(BdUtilHelper.isAppInstalled(this, "com.baidu.appsearch")){
            showLoading()
            AIUpdateSDK.a(this@GroupCreateActivity, object : CheckUpdateCallback {
                override
                fun a(updateInfo: UpdateInfo?) {
                    hideLoading()
                    if(updateInfo == null){
                        BdUtilHelper.showToast(this@GroupCreateActivity, "已经是最新版本了")
                    }else{
                        DialogHelper.showConfirmDialog(this@GroupCreateActivity, null, updateInfo.changeLog.replace("<br>", "\n"),
                        Runnable { AIUpdateSDK.b(this@GroupCreateActivity) })
                    }

                }
            }
            )
        }else{
            // Refreshes the system-init data from the network; the response decides whether an
            // update is offered.
            SysInit.doRefresh(true)
                    .subscribe ({
                        // A failed sys-init response is silently ignored; a network error
                        // shows a toast.
                        if(it.hasError){
                            return@subscribe
                        }
                        if(!UpdateMananger.getInstance().shouldShowUpdate(true, it)){
                            BdUtilHelper.showToast(this, "已经是最新版本了")
                        }else{
                            UpdateDialog.show(this, it.versionDesc, it.versionAddr)
                        }

                    }, {
                        BdUtilHelper.showToast(this, "网络异常，请稍后重试")
                    })
        }
    }

    /**
     * On page 0 the name must be 3 to 20 characters long, for example "ab" (2) shows a toast and
     * "abc" (3) moves on. Length counts UTF-16 chars, so each Chinese character counts as one.
     */
    private fun submitCurrentStep(){
        val page = mBinding.viewPager.currentItem
        if(page == 0){
            if(groupData?.gName.isNullOrBlank()){
                BdUtilHelper.showToast(this, "请填写群名称")
            }else if(groupData!!.gName!!.length<3 || groupData!!.gName!!.length>20){
                BdUtilHelper.showToast(this, "群名称限定3～20个字")
            }else{
                mBinding.viewPager.setCurrentItem(page+1, false)
            }
        }else if(page == 1){
            createGroup()
        }
    }

    /**
     * Returns without any message when the user's nickname is blank or no group data has arrived
     * yet.
     */
    private fun createGroup(){
        val user = BBAccount.getUserProfile()
        val name = user?.userBase?.nickName
        val group = groupData
        if(StringUtils.isBlank(name) || group == null){
            return
        }
        // Sends the creator's nickname along with the group's name, picture key and poi from the
        // cached view-model data.
        groupService.createGroup(user!!.userBase!!.nickName, groupData!!.gName, groupData!!.picKey, groupData!!.poi)
                .subscribe ({
                    // errno 420 triggers an update check
                    if(it.error.errno==420){
                        checkUpdate()
                        return@subscribe
                    }
                    if(it.hasError){
                        BdUtilHelper.showToast(this, it.error.usermsg)
                        return@subscribe
                    }
                    // Moves to the next page (page 2) at once, before the share data has loaded.
                    mBinding.viewPager.setCurrentItem(mBinding.viewPager.currentItem + 1, false)
                    // Broadcasts the new group list wrapped in PollingData, so any registered
                    // listeners get the updated groups.
                    val message = CustomMessage<PollingData>(2008001)
                    message.data = PollingData()
                    message.data.groupList = it.groupList
                    MessageManager.getInstance().sendMessage(message)
                    // Share data is requested only for the first returned group; an empty list
                    // skips sharing, and the third page then gets no data.
                    if(it.groupList.group.size>0){
                        groupShare(it.groupList.group.first())
                    }
                },{
                    BdUtilHelper.showToast(this, "网络异常，请稍后重试")
                })
    }

    /**
     * Loads share info for the given group id and passes it to the third page; an error shows the
     * server message or a network toast.
     */
    private fun groupShare(data:GroupChatData){
        groupService.getGroupShare(data.gId)
                .subscribe({
                    if(it.hasError){
                        BdUtilHelper.showToast(this, it.error.usermsg)
                    }else{
                        thirdFragment!!.setData(it.share.toShareData())
                        // Makes sure the pager is on the share page once the data has been set.
                        mBinding.viewPager.setCurrentItem(2, false)
                    }
                },{
                    BdUtilHelper.showToast(this, "网络异常，请稍后重试")
                })
    }
}
