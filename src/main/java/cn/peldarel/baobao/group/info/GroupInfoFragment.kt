/*
 * Shows a group chat's profile screen and turns taps on it into server requests or navigation.
 * onCreateView creates the two Retrofit services and the binding, then subscribes the click
 * handlers. The host then calls loadGroup or setGroupAndLoad, which fetch the group through
 * loadGroupInfo; a successful reply goes through bindGroupData, which stores groupData and redraws
 * the views, and through showMemberAvatars. The groupData field is the shared state that the
 * handlers read and change in place. After a local edit to the settings, name, picture or status,
 * that same object is passed to SendQueueManager.updateChat.
 */
package cn.peldarel.baobao.group.info

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.BBAccountMananger
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.data.GroupChatData
import cn.peldarel.adk.data.GroupInfo
import cn.peldarel.adk.data.ProfileJumpData
import cn.peldarel.adk.data.ShareData
import cn.peldarel.adk.data.UserProfileData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.databinding.GroupInfoFragmentBinding
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.group.GroupService
import cn.peldarel.baobao.group.chat.GroupMessageActivity
import cn.peldarel.baobao.group.chat.GroupMessageManager
import cn.peldarel.baobao.group.chat.send.SendQueueManager
import cn.peldarel.baobao.personal.profile.UserHelper
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.ChatRouter
import cn.peldarel.baobao.router.MainRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.share.LiveShareDialog
import cn.peldarel.common.data.UpPicData
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.BBImageView

import com.jakewharton.rxbinding2.view.RxView

import java.util.LinkedList

import kotlin.math.min

class GroupInfoFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so calling loadGroup or setGroupAndLoad before the view exists
     * throws for an uninitialized lateinit property.
     */
    lateinit var groupService: GroupService
    lateinit var commonService: CommonService

    lateinit var binding: GroupInfoFragmentBinding

    private var imageUri: Uri? = null
    /**
     * Assigned only in bindGroupData; other methods change its fields (settings, gName, picUrl,
     * gStatus) in place instead of replacing the object.
     */
    var groupData: GroupChatData? = null
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The services are created before bindClickListeners runs, because several click handlers
        // call them.
        groupService = RetrofitClient.retrofit.create(GroupService::class.java)
        commonService = RetrofitClient.retrofit.create(CommonService::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.group_info_fragment, container, false)
        // Must run after the inflate, because every clicked view comes from binding.
        bindClickListeners()
        return binding.root
    }

    /**
     * A null argument is ignored and the previously bound group stays on screen.
     */
    fun bindGroupData(data: GroupChatData?) {
        if (data == null) {
            return
        }
        groupData = data
        binding.setGroupChatData(groupData)
        // Joined members see "more". Anyone else sees "more" only when mark is 1, and "report"
        // otherwise. For example, a null userGroup gives a null mark, which is not 1, so the text
        // is "report". This matches the branches in showMoreMenu.
        binding.titleBar.setRightText(
            if (groupData?.user?.userGroup == null || groupData?.user?.userGroup!!.isJoined != 1) {
                if (groupData?.user?.userGroup?.mark != 1) getString(R.string.report) else getString(
                    R.string.more
                )
            } else getString(
                R.string.more
            )
        )
        BBImageLoader.loadImage(binding.groupHead, groupData!!.picUrl)//群头像
        // The displayed member count is the sum of the male and female counts.
        binding.groupMemberNum.text = (groupData!!.maleNum + groupData!!.femaleNum).toString()//成员人数
        binding.groupId.setTextValue(groupData!!.gId.toString())//群号
        if (groupData?.masterUser != null) {
            if (UserHelper.isMale(groupData!!.masterUser.userBase.sex)) {//男女图标的显示
                ViewHelper.setDrawable(binding.masterStag, R.drawable.but_tag_boy_14)
            } else {
                ViewHelper.setDrawable(binding.masterStag, R.drawable.but_tag_girl_14)
            }
        }
        // Only joined members get the settings label, because refreshSettingLabel dereferences
        // user and userGroup with !!.
        if (groupData?.user?.userGroup?.isJoined == 1) {
            refreshSettingLabel()
        }
    }

    fun loadGroup(gId: Long) {
        // A non-positive id closes the hosting activity instead of sending a request.
        if (gId <= 0) {
            requireActivity().finish()
            return
        }
        loadGroupInfo(gId)
    }

    fun setGroupAndLoad(data: GroupChatData?) {
        if (data == null) {
            requireActivity().finish()
            return
        }

        // A chat already held by GroupMessageManager is bound in place of the passed data, so
        // known state shows at once; loadGroupInfo then rebinds with the server copy.
        val cache = GroupMessageManager.getInstance().getChat(data.gId)
        bindGroupData(cache ?: data)

        loadGroupInfo(data.gId)
    }

    fun showMemberAvatars(userList: LinkedList<UserProfileData>?) {
        if (userList == null) {
            return
        }
        // The number of avatars that fit is the screen width minus gap_30 and gap_200, divided by
        // gap_100 using integer division. For example, with a width of 1080 and gaps of 30, 200
        // and 100 px, (1080 - 230) / 100 = 8.
        val maxTotal =
            (ScreenUtil.getScreenWidth() - (resources
                .getDimensionPixelSize(R.dimen.default_gap_30) + resources.getDimensionPixelSize(
                R.dimen.default_gap_200
            ))) / resources
                .getDimensionPixelSize(R.dimen.default_gap_100)
        val size = min(maxTotal, userList.size)

        val layoutParams = createAvatarLayoutParams()
        for (i in 0 until size) {
            val item = userList[i]
            // Users without a portrait URL are skipped but still count toward size, so fewer than
            // size avatars can appear.
            if (!StringHelper.isNotEmpty(item.userBase.portraitUrl)) {
                continue
            }
            val tempImg = BBImageView(getFragmentContext()!!)
            tempImg.setScaleType(ImageView.ScaleType.CENTER_CROP)
            BBImageLoader.loadImage(tempImg, item.userBase.portraitUrl)
            binding.memberList.addView(tempImg, layoutParams)
        }
    }

    /**
     * Each avatar is a gap_80 square with a gap_20 right margin. One params object is shared by
     * all the avatars added in a call.
     */
    private fun createAvatarLayoutParams(): LinearLayout.LayoutParams {
        val gap20 = resources.getDimensionPixelSize(R.dimen.default_gap_20)
        val gap80 = resources.getDimensionPixelSize(R.dimen.default_gap_80)
        val layoutParams = LinearLayout.LayoutParams(gap80, gap80)
        layoutParams.leftMargin = 0
        layoutParams.rightMargin = gap20
        return layoutParams
    }

    fun bindClickListeners() {
        RxView.clicks(binding.groupHostLay).subscribe { openMasterProfile() }
        RxView.clicks(binding.layGroupMember).subscribe {
            if (groupData != null) {
                ChatRouter.openGroupMembers(requireActivity(), groupData!!)
            }
        }
        RxView.clicks(binding.joinChatButton).subscribe { enterGroupChat() }
        RxView.clicks(binding.memberEntryView).subscribe { showSettingDialog() }
        RxView.clicks(binding.titleBar.getRightView()).subscribe { showMoreMenu() }
        RxView.clicks(binding.groupEdit).subscribe { showEditDialog() }
        // Opens the group detail unless userGroup reports isJoined as 0; with no user or no
        // userGroup it still opens.
        RxView.clicks(binding.groupMem).subscribe {
            if (groupData != null) {
                if (groupData!!.user == null ||
                    groupData!!.user!!.userGroup == null ||
                    groupData!!.user!!.userGroup.isJoined != 0
                ) {
                    ChatRouter.openGroupDetail(requireActivity(), groupData!!)
                }
            }
        }
        // The share data is fetched on every tap. The dialog opens only for a reply without an
        // error, and failures are dropped silently.
        RxView.clicks(binding.memberActionView).subscribe {
            groupService.getGroupShare(groupData!!.gId)
                .subscribe({
                    if (!it.hasError) {
                        showShareDialog(it.share.toShareData())
                    }
                }, { })
        }
    }

    private fun openMasterProfile() {
        val data = groupData ?: return
        if (data.masterUser == null) {
            return
        }
        ProfileRouter.openProfile(requireActivity(), data.masterUser, 0)
    }

    /**
     * The caller must make sure user and userGroup are non-null, because both are read with !!.
     */
    private fun refreshSettingLabel() {
        //160 无声模式，168 关闭，其余为提醒
        val textRes = when (groupData!!.user!!.userGroup.settings) {
            160 -> R.string.group_setting_slient
            168 -> R.string.group_setting_off
            else -> R.string.group_setting_remind
        }
        binding.groupMsgSetting.text = getString(textRes)
    }

    /**
     * The login check comes first. A user with mark 1 is offered only the disband option, a joined
     * member can report or exit, and anyone else goes straight to the report screen. Because mark
     * is checked before isJoined, a mark-1 user never sees the exit option.
     */
    private fun showMoreMenu() {
        if (!BBAccountMananger.getInstance().checkLogin(getFragmentContext())) {
            return
        }

        val user = groupData?.user
        val userGroup = user?.userGroup

        // Without membership info the tap does nothing.
        if (userGroup == null) return
        if (groupData!!.user!!.userGroup.mark == 1) {
            DialogHelper.showItemsDialog(
                getFragmentContext()!!, "更多", arrayOf<CharSequence>("解散该群", "取消"),
                DialogInterface.OnClickListener { dialog, which ->
                    if (which == 0) {
                        // Index 0 is the disband item; the cancel item only dismisses the dialog.
                        disbandGroup()
                    }
                    dialog.dismiss()
                })
        } else if (groupData!!.user!!.userGroup.isJoined == 1) {
            DialogHelper.showItemsDialog(
                getFragmentContext()!!, "更多", arrayOf<CharSequence>("举报", "退出该群", "取消"),
                DialogInterface.OnClickListener { dialog, which ->
                    when (which) {
                        0 -> reportGroup()
                        1 -> exitGroup()
                        else -> {
                        }
                    }
                    dialog?.dismiss()
                })
        } else {
            reportGroup()
        }
    }

    private fun disbandGroup() {
        // There are two nested confirmations, and deleteGroup is sent only after both have been
        // accepted.
        DialogHelper.showNoticeDialog(getFragmentContext()!!, "你确定要解散本群吗？") {
            DialogHelper.showNoticeDialog(getFragmentContext()!!, "解散之后不可恢复，请确定要解散本群") {
                groupService.deleteGroup(groupData!!.gId)
                    .subscribe({
                        if (!it.hasError) {
                            // Status 8 is set locally and passed to SendQueueManager before the
                            // activity closes; exitGroup sets the same value.
                            groupData!!.gStatus = 8
                            SendQueueManager.getInstance().updateChat(groupData, null)
                            requireActivity().finish()
                        }
                    }, { })
            }
        }
    }

    private fun exitGroup() {
        if (groupData == null) {
            return
        }
        // Leaving calls deleteUsers with the user's own gUId and the group type. On success the
        // chat is dropped from GroupMessageManager and the main page opens with argument 2.
        DialogHelper.showNoticeDialog(getFragmentContext()!!, "退群之后，可能将无法再加入") {
            groupService.deleteUsers(
                groupData!!.gId, groupData!!.user!!.userGroup.gUId.toString(),
                groupData!!.gType
            )
                .subscribe({
                    groupData!!.gStatus = 8
                    SendQueueManager.getInstance().updateChat(groupData, null)
                    GroupMessageManager.getInstance().removeChat(groupData!!.gId)
                    MainRouter.openMainPage(requireContext(), 2)
                }, { })
        }
    }

    private fun enterGroupChat() {
        if (!BBAccountMananger.getInstance().checkLogin(requireActivity())) {
            return
        }
        groupData ?: return
        // Joined members go straight to the chat. Others first send joinGroup and are routed to
        // the joined group only if the reply has no error.
        if (groupData?.user?.userGroup?.isJoined == 1) {
            GroupMessageActivity.start(requireActivity(), groupData)
        } else {
            groupService.joinGroup(groupData!!.gId)
                .subscribe({
                    if (!it.hasError) {
                        ChatRouter.openJoinedGroup(requireActivity(), groupData!!)
                    }
                }, { })
        }
    }

    private fun reportGroup() {
        // A null context means the fragment is detached, so nothing is opened. A toast confirms
        // the report only when the report screen returns RESULT_OK.
        if (context == null) {
            return
        }
        BaseRouter.openReport(
            requireContext(),
            hashMapOf("gId" to groupData!!.gId.toString())
        )
            ?.subscribe({ result: BBResult<*> ->
                if (result.code == Activity.RESULT_OK) {
                    BdUtilHelper.showToast(context, "举报已提交")
                }
            }, { })
    }

    private fun showShareDialog(data: ShareData) {
        // showNow adds the dialog synchronously under the tag "groupshare".
        LiveShareDialog
            .newInstance(data)
            .showNow(requireActivity().supportFragmentManager, "groupshare")
    }

    private fun showSettingDialog() {
        if (groupData == null) {
            return
        }
        // The items map to indexes 0 to 3, and index 3 is cancel.
        DialogHelper.showItemsDialog(
            getFragmentContext()!!, "更多",
            arrayOf<CharSequence>("接受消息并提醒", "无声模式", "关闭", "取消"),
            DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                // The new value is written into groupData before the request is sent.
                when (which) {
                    0 -> groupData!!.user!!.userGroup.settings = 0
                    1 -> groupData!!.user!!.userGroup.settings = 160
                    2 -> groupData!!.user!!.userGroup.settings = 168
                }
                // The index 3 cancel item is excluded. The label and the chat list update without
                // waiting for the server, and the request's outcome is ignored.
                if (which < 3) {
                    groupService.updateSettings(
                        groupData!!.gId,
                        groupData!!.user!!.userGroup.settings
                    )
                        .subscribe({ }, { })
                    refreshSettingLabel()
                    SendQueueManager.getInstance().updateChat(groupData, null)
                }
            })
    }

    /**
     * Errors and replies with hasError are ignored. On success the group is rebound and its member
     * avatars are added.
     */
    fun loadGroupInfo(id: Long) {
        groupService.getGroupInfo(id)
            .subscribe({ data: GroupInfo ->
                if (!data.hasError) {
                    bindGroupData(data.group)
                    showMemberAvatars(data.userList)
                }
            }, { })
    }

    fun showEditDialog() {
        DialogHelper.showItemsDialog(
            requireContext(), "", arrayOf<CharSequence>("更换群头像", "编辑群名称", "取消"),
            DialogInterface.OnClickListener { dialog, which ->
                dialog!!.dismiss()
                // Index 0 launches the image picker with request code 4, which onActivityResult
                // handles. Index 1 opens the name editor with the current gName.
                when (which) {
                    0 -> {
                        BdUtilHelper.startImagePickerFragment(
                            this, 4
                        )
                    }
                    1 -> {
                        ProfileRouter.editInfo(requireActivity() as BaseActivity, 1, "编辑群名称", groupData!!.gName)
                            .subscribe { result: BBResult<String> ->
                                val code = result.component1()
                                val name = result.component2()
                                // An empty name or a cancelled edit changes nothing.
                                if (code == Activity.RESULT_OK && StringHelper.isNotEmpty(name)) {
                                    // The name is stored locally first. The rebind waits for
                                    // server success, but updateChat on the next steps runs
                                    // immediately.
                                    groupData!!.gName = name
                                    groupService.updateGroup(
                                        hashMapOf("gId" to groupData!!.gId.toString(),
                                            "gName" to groupData!!.gName)
                                    )
                                        .subscribe({ bindGroupData(groupData) }, { })
                                    SendQueueManager.getInstance().updateChat(groupData, null)
                                }
                            }
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a RESULT_OK reply with request code 4 is handled. The picked image goes through the
        // portrait editor, whose result carries an UpPicData.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                4 -> {
                    imageUri = intent!!.data
                    if (imageUri != null) {
                        BaseRouter
                            .openEditPortrait(requireActivity() as BaseActivity, imageUri!!, 0)
                            .subscribe { result ->
                                if (result.code == Activity.RESULT_OK && result.data != null) {
                                    // The uploaded key is sent to the server as picKey; picUrl
                                    // keeps the returned URL, which the header image is loaded
                                    // from so it updates before the server confirms.
                                    groupData!!.picUrl = (result.data as UpPicData).picUrl
                                    groupService.updateGroup(
                                        hashMapOf("gId" to groupData!!.gId.toString(),
                                            "picKey" to (result.data as UpPicData).picKey)
                                    )
                                        .subscribe({ bindGroupData(groupData) }, { })
                                    BBImageLoader.loadImage(binding.groupHead, (result.data as UpPicData).picUrl)
                                    // The chat list receives the new picUrl at once, independent
                                    // of the server reply.
                                    SendQueueManager.getInstance().updateChat(groupData, null)
                                }
                            }
                    } else {
                        // A picker result without a data URI shows a failure toast, and no upload
                        // starts.
                        BdUtilHelper.showToast(context, "图片载入失败")
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
