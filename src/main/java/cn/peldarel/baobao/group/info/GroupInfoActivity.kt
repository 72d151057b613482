/*
 * Hosts a GroupInfoFragment declared in its layout and passes it the group from the router extras:
 * a GroupChatData object, a gId, or both. On finish, it returns the group's gName through
 * returnResult if the fragment has loaded group data, and closes normally otherwise.
 */
package cn.peldarel.baobao.group.info

import android.os.Bundle
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.GroupChatData
import cn.peldarel.baobao.chat.R
import cn.peldarel.devlib.callback.BBResult
import com.alibaba.android.arouter.facade.annotation.Autowired

class GroupInfoActivity : BaseActivity() {

    /**
     * -1 means no gId extra was supplied, so syncFragmentData skips loadGroup.
     */
    @JvmField
    @Autowired(name = "gId")
    var mGId: Long = -1
    private var mFragment: GroupInfoFragment? = null
    @JvmField
    @Autowired(name = "groupchat")
    var mGroupChat: GroupChatData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.group_info_activity)
        // The layout must contain a GroupInfoFragment with this id; syncFragmentData dereferences
        // it with !! right after.
        mFragment = supportFragmentManager.findFragmentById(R.id.group_info) as GroupInfoFragment
        syncFragmentData()
    }

    private fun syncFragmentData() {
        // The two checks are independent, so with both extras set the fragment gets
        // setGroupAndLoad first and then loadGroup.
        if (mGroupChat != null) {
            mFragment!!.setGroupAndLoad(mGroupChat as GroupChatData)
        }
        if (mGId != -1L) {
            mFragment!!.loadGroup(mGId)
        }
    }

    /**
     * When group data is loaded, closing relies on returnResult; otherwise super.finish() is called.
     */
    override fun finish() {
        if (mFragment != null) {
            if (mFragment!!.groupData != null) {
                returnResult(BBResult(-1, mFragment!!.groupData!!.gName))
                return
            }
        }
        super.finish()
    }

}
