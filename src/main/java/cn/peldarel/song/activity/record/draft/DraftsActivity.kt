/*
 * Shows the current user's saved song drafts and routes each one to re-recording, reply editing,
 * publishing or deletion. Drafts are read from SongDraftManager in onCreate and again on each
 * resume, and each read replaces the adapter data. removeDraft clears a draft from the store and
 * from the adapter together, so the two stay in step. Clicks branch on songType: 0 reopens the
 * recorder, and 1 opens the reply editor or, from the edit button, publishes after confirmation.
 */
package cn.peldarel.song.activity.record.draft

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.router.SongRouter
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.common.PhoneBindUtil
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.song.R
import cn.peldarel.song.activity.record.PostSongDraft
import cn.peldarel.song.activity.record.reply.SongReplyPresenter
import cn.peldarel.song.bean.BaseDraftData
import cn.peldarel.song.databinding.ActivityDraftsBinding
import cn.peldarel.tiaoyin.video.databinding.DraftEmptyLayoutBinding
import cn.peldarel.song.databinding.HeaderDraftBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hwangjr.rxbus.RxBus
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle

class DraftsActivity : BaseActivity() {

    lateinit var mBinding: ActivityDraftsBinding

    val mAdapter = CommonRecyclerViewAdapter<BaseDraftData>()

    private val layoutManager = LinearLayoutManager(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_drafts)
        initView()
        loadDrafts()
        // Registered after the first load; onDestroy unregisters it.
        RxBus.get().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Stops any draft audio that is playing before the screen leaves the foreground.
        stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up drafts saved or deleted by screens opened from here.
        mBinding.root.post(Runnable {
            loadDrafts()
        })
    }

    @SuppressLint("CheckResult")
    fun initView() {
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = mAdapter
        mBinding.lifecycleOwner = this

        val multiTypeDelegate = CommonMultiTypeDelegate<BaseDraftData>()
        multiTypeDelegate.registerItemType(PostSongDraft::class.java, R.layout.item_song_draft)
        mAdapter.multiTypeDelegate = multiTypeDelegate

        // Only the view with id edit fires the child-click listener below.
        mAdapter.addClickableViewId(R.id.edit)

        val header = HeaderDraftBinding.inflate(LayoutInflater.from(this))
        mAdapter.addHeaderView(header.root)

        val emptyBinding: DraftEmptyLayoutBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.draft_empty_layout, mBinding.recyclerView, false
        )
        // The empty view's button starts a new recording, but only when the phone-binding check
        // passes.
        RxView.clicks(emptyBinding.tvEmpty).subscribe {
            if (PhoneBindUtil.checkBindPhone(this)) {
                SongRouter.startRecord(this)
            }
        }
        mAdapter.emptyView = emptyBinding.root

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (val draft = mAdapter.getItem(position)) {

                is PostSongDraft -> {
                    // Edit button: type 0 reopens the recorder with the draft's origin, type 1
                    // asks for confirmation and then publishes, and other types do nothing.
                    when (draft.songType) {
                        0 -> {
                            SongRouter.openRecord(this, draft, draft.from)
                        }

                        1 -> {
                            DialogHelper.showConfirmDialog(this, null, "确认发布接唱${draft.songInfo?.songWithSinger}吗", Runnable {
                                // On success the published draft is removed; on failure only the
                                // stack trace is printed and the draft stays.
                                SongReplyPresenter(
                                    this, draft.from
                                ).submit(draft.toSongPost()).bindToLifecycle(this)
                                    .subscribe({
                                        removeDraft(draft)
                                    }, {
                                        it.printStackTrace()
                                    })
                            })
                        }
                        else -> {

                        }
                    }
                }
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (val draft = mAdapter.getItem(position)) {
                is PostSongDraft -> {
                    // A row tap opens the recorder for type 0 or the reply editor for type 1;
                    // other types do nothing.
                    when (draft.songType) {
                        0 -> {
                            SongRouter.openRecord(this, draft, draft.from)
                        }
                        1 -> {
                            // 接唱歌曲
                            SongRouter.openRecordReply(this, draft)
                        }
                        else -> {

                        }
                    }
                }
            }
        }

        // A long press offers a one-entry list, and choosing delete removes the item at the
        // position captured when the row was pressed.
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            DialogHelper.showListDialog(this, arrayListOf(getString(R.string.delete)), BaseQuickAdapter.OnItemClickListener { _, _, _ ->
                removeDraft(mAdapter.data[position])
            })
            // Returning true consumes the long press, so no plain click follows it.
            true
        }
    }

    private fun loadDrafts() {
        // Only drafts keyed to the logged-in user come back, so the list is empty when no user is
        // logged in.
        val draftList = SongDraftManager.getDrafts()
        mAdapter.setNewData(draftList)
    }

    private fun stopPlayback() {
        // Asks the player on the play_request channel to stop.
        val request = PlayRequest(
            RequestStatus.STOP,
            0
        )
        AudioBus.getInstance().post("play_request", request)
    }

    private fun removeDraft(draft: BaseDraftData) {
        // The store entry is overwritten with null first, then the row leaves the adapter.
        SongDraftManager.deleteDraft(draft.draftKey)
        mAdapter.remove(draft)
    }

}
