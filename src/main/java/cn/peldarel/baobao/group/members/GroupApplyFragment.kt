/*
 * Lists a group's messages and approves one when its row is clicked. loadGroupData stores the
 * group and, after a 100 ms delay, asks GroupOpModel to load it. The result comes back as custom
 * message 2017003, whose msg list fills the adapter and decides whether the empty tip shows. A
 * click on a row tagged with a GroupMsgData calls GroupService.addUser; on success it sets bit
 * 0x04 in readStatus, redraws the list and saves the message. loadGroupData must run before any
 * click, because the click handler dereferences mGroupChat.
 */
package cn.peldarel.baobao.group.members

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.GroupChatData
import cn.peldarel.adk.data.GroupMsgData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.framework.listener.CustomMessageListener
import cn.peldarel.adp.framework.message.CustomResponsedMessage
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.databinding.GroupApplyFragmentBinding
import cn.peldarel.baobao.group.GroupOpModel
import cn.peldarel.baobao.group.GroupService
import cn.peldarel.baobao.group.chat.message.GroupLoadResponsedMessage
import cn.peldarel.baobao.group.chat.send.SendQueueManager
import cn.peldarel.baobao.group.db.GroupMessageDao
import cn.peldarel.devlib.data.CommonData
import cn.peldarel.devlib.newnetwork.RetrofitClient
import io.reactivex.functions.Consumer

class GroupApplyFragment : BaseFragment() {
    lateinit var mBinding: GroupApplyFragmentBinding
    lateinit var mGroupService: GroupService
    private var mOpModel: GroupOpModel? = null
    private var mGroupChat: GroupChatData? = null
    lateinit var mAdapter: GroupApplyAdapter

    /**
     * Creates the op model with this fragment's unique id; onCreate and loadGroupData both call
     * this lazily, whichever runs first.
     */
    private fun initOpModel() {
        mOpModel = GroupOpModel()
        mOpModel!!.setUniqueId(getUniqueId())
    }

    // 2017003: group load result message
    private val mMessageListener = object : CustomMessageListener(2017003) {
        // An error response only shows a toast; otherwise the loaded group's msg list replaces the
        // adapter data.
        override fun onMessage(responsedMessage: CustomResponsedMessage<*>) {
            if (responsedMessage.hasError()) {
                BdUtilHelper.showToast(context, responsedMessage.errorString)
            } else {
                // Assumes every error-free 2017003 response is a GroupLoadResponsedMessage
                // carrying GroupChatData; anything else throws ClassCastException.
                var message = responsedMessage as GroupLoadResponsedMessage
                mAdapter.setMessages((message.data as GroupChatData).msg)

                var msg = (message.data as GroupChatData).msg
                // Null and empty lists both show the tip: for example, 0 messages makes it VISIBLE
                // and 3 makes it GONE.
                if (msg == null || msg.size == 0) {
                    mBinding.textTip.visibility = View.VISIBLE
                } else {
                    mBinding.textTip.visibility = View.GONE
                }

            }
        }
    }

    fun loadGroupData(data: GroupChatData) {
        mGroupChat = data
        if (mOpModel == null) {
            initOpModel()
        }
        // Handler() binds to the calling thread's Looper, so this must be called on a Looper
        // thread such as the main thread.
        Handler().postDelayed({
            // mOpModel is non-null here, since loadGroupData initialises it before posting.
            mOpModel!!.requestGroupLoad(mGroupChat)
        }, 100L)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerListener(mMessageListener)
        if (mOpModel == null) {
            initOpModel()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.group_apply_fragment, container, false)
        // Builds the Retrofit proxy used by the click handler's addUser call.
        mGroupService = RetrofitClient.retrofit.create(GroupService::class.java)
        mAdapter = GroupApplyAdapter(getBaseActivity())
        mBinding.list.setAdapter(mAdapter)
        mAdapter.setClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Rows carry their GroupMsgData under tag_data; a view with any other tag makes
                // the click do nothing.
                var obj = v.getTag(R.id.tag_data)
                if (obj is GroupMsgData) {
                    // mGroupChat!! throws if loadGroupData has not been called yet.
                    mGroupService.addUser(mGroupChat!!.gId, obj.mId).subscribe(object : Consumer<CommonData> {
                        override fun accept(commonData: CommonData) {
                            if (commonData.hasError) {
                                BdUtilHelper.showToast(context, commonData.error.usermsg)
                            } else {
                                // OR keeps the other status bits: readStatus 0x01 becomes 0x05,
                                // and a repeated approval leaves 0x05 unchanged.
                                obj.readStatus = obj.readStatus or 0x04
                                mAdapter.notifyDataSetChanged()
                                // The changed message is saved so other views see the
                                // approval.
                                GroupMessageDao.updateMessage(mGroupChat!!.gId, obj)
                            }
                        }
                    }, object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable) {
                            // A failed request leaves the message unapproved.
                        }
                    })
                }
            }
        })
        return mBinding.getRoot()
    }


}
