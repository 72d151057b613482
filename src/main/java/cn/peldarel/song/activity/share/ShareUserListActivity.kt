/*
 * Lets the user pick a chat partner and send them a whisper. The chat list comes from the
 * IChatService found through ARouter and is shown in a RecyclerView with one row layout. Tapping a
 * row calls SongService.invite with the partner's uId and the whisper's id and share fields.
 * whisperData must be filled from the intent before onCreate, or nothing is listed, and a
 * successful invite is reported through returnResult.
 */
package cn.peldarel.song.activity.share

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.baobao.chat.chat.data.ChatData
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.baobao.provider.IChatService
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.song.R
import cn.peldarel.song.databinding.ActivityShareUserListBinding
import com.alibaba.android.arouter.launcher.ARouter

class ShareUserListActivity : BaseActivity() {
    private lateinit var mBinding: ActivityShareUserListBinding

    /**
     * Assigned from the "whisper" extra by the matching ARouter syringe class, so it stays a
     * public JvmField of this type.
     */
    @JvmField
    var whisperData: WhisperData? = null

    private fun setupRecyclerView() {
        val manager = LinearLayoutManager(this)
        manager.isItemPrefetchEnabled = true
        manager.initialPrefetchItemCount = 2
        mBinding.recyclerView.layoutManager = manager
        val service = ARouter.getInstance().navigation(IChatService::class.java)
        val data = service.getChatList()
        val adapter = CommonRecyclerViewAdapter<ChatData>()
        val multi = CommonMultiTypeDelegate<ChatData>()
        multi.registerItemType(ChatData::class.java, R.layout.item_user_share)

        adapter.setNewData(data)
        mBinding.recyclerView.adapter = adapter
        adapter.multiTypeDelegate = multi
        adapter.setOnItemClickListener { adapter, view, position ->
            val c = adapter.getItem(position) as ChatData
            // Checked again because the lambda runs later and needs a non-null local; a null
            // whisper makes the tap do nothing.
            val w = whisperData ?: return@setOnItemClickListener
            // share the whisper to the chosen chat partner; 101 is the fallback share type
            RetrofitClient.retrofit.create(SongService::class.java)
                .invite(
                    c.user!!.userBase.uId, w.wId, null, w.shareInfo?.type ?: 101,
                    w.shareInfo?.title, w.shareInfo?.content, w.shareInfo?.imgUrl,
                    w.shareInfo?.extra
                )
                .subscribe({
                    // A reply that reports an error shows the server's user message and returns no
                    // result; only a reply without an error reaches returnResult.
                    if (it.hasError) {
                        ToastUtils.showToast(this, it.error.usermsg)
                    } else {
                        returnResult(BBResult<Any>(-1, true))
                    }
                }, {
                    // Request or transport failures land here and show a fixed failure message
                    // instead of the server's text.
                    ToastUtils.showToast(this, "分享失败")
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_share_user_list)
        // Without a whisper there is nothing to share, so the list is never set up and the screen
        // stays empty.
        if (whisperData == null) {
            return
        }

        setupRecyclerView()
    }
}
