package cn.peldarel.baobao.router

import android.content.Context

import androidx.lifecycle.Lifecycle

import androidx.fragment.app.DialogFragment

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.ResultObservable
import cn.peldarel.adk.data.PhotoWallItemData
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.data.song.ImageEditResult
import cn.peldarel.adk.data.song.SongInfo
import cn.peldarel.adk.data.song.SongTag
import cn.peldarel.baobao.common.IWhisperDownload
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.song.activity.record.PostSongDraft

import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.Observable

import java.io.File

/**
 * Routes of the song screens: recording (/song/record), singing a reply (/song/reply), a song's
 * detail and comments, the songs of a tag, the cover pictures and the download of a song as a
 * video. The methods that return an Observable open the page for its result, bound to the
 * caller's ON_DESTROY.
 */
object SongRouter {
    fun shareSong(context: Context, whisper: WhisperData): Observable<BBResult<Boolean>> {
        // The context must be a BaseActivity, otherwise this cast throws. The result is bound to
        // its ON_DESTROY.
        val activity = context as BaseActivity
        val obv = ResultObservable<Boolean>(activity)
        ARouter.getInstance().build("/song/shareList")
            .withObject("whisper", whisper)
            .navigation(activity, obv.observableId)
        return obv.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 唱歌: the record page; with songInfo that song is sung, otherwise the page picks one.
     */
    fun openSong(context: Context, songInfo: SongInfo?) {
        ARouter.getInstance().build("/song/record")
            .withObject("songInfo", songInfo)
            .navigation(context)
    }

    /**
     * 接唱: sings a reply to the song card; from is the tab it was opened from.
     */
    fun openSong(activity: BaseActivity, card: WhisperData, from: Int = 0): Observable<BBResult<Any>> {
        val obv = ResultObservable<Any>(activity)
        ARouter.getInstance().build("/song/reply")
            .withObject("card", card)
            .withLong("wId", card.wId)
            .withInt("from", from)
            .navigation(activity, obv.observableId)
        return obv.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 接唱 the song with this id; the reply page loads its card.
     */
    fun openSong(activity: BaseActivity, wId: Long) {
        ARouter.getInstance().build("/song/reply")
            .withLong("wId", wId)
            .navigation(activity)
    }

    fun openSingPage(context: Context) {
        ARouter.getInstance().build("/song/record").navigation(context)
    }

    fun openSongPost(context: Context) {
        openSingPage(context)
    }

    fun startRecord(context: Context) {
        openSingPage(context)
    }

    fun startInviteSong(context: Context) {
        openSingPage(context)
    }

    /**
     * Goes on recording a saved draft.
     */
    fun openRecord(context: Context, draft: PostSongDraft, from: Int) {
        ARouter.getInstance().build("/song/record")
            .withObject("draft", draft)
            .withObject("songInfo", draft.songInfo)
            .withInt("from", from)
            .navigation(context)
    }

    /**
     * Goes on singing a saved reply draft to its card.
     */
    fun openRecordReply(context: Context, draft: PostSongDraft) {
        val postcard = ARouter.getInstance().build("/song/reply")
            .withObject("draft", draft)
            .withInt("from", draft.from)
        draft.card?.let {
            postcard.withObject("card", it).withLong("wId", it.wId)
        }
        postcard.navigation(context)
    }

    /**
     * A song's detail page; showCommentList opens its comments at once.
     */
    fun openWhisper(context: Context, whisper: WhisperData, showCommentList: Boolean): Observable<BBResult<Any>> {
        val activity = context as BaseActivity
        val obv = ResultObservable<Any>(activity)
        ARouter.getInstance().build("/song/detail")
            .withObject("whisper", whisper)
            .withLong("wId", whisper.wId)
            .withBoolean("showCommentList", showCommentList)
            .navigation(activity, obv.observableId)
        return obv.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    fun openSongWhisper(context: Context, whisper: WhisperData) {
        ARouter.getInstance().build("/song/detail")
            .withObject("whisper", whisper)
            .withLong("wId", whisper.wId)
            .navigation(context)
    }

    /**
     * The comment list of a song, as a dialog for the caller to show.
     */
    fun openCommentList(context: Context, whisper: WhisperData): DialogFragment {
        return ARouter.getInstance().build("/song/commentlist")
            .withLong("wId", whisper.wId)
            .navigation(context) as DialogFragment
    }

    /**
     * The songs of a tag; song is the one chosen now. With from 1 a tapped song is sung, otherwise
     * it comes back as the result.
     */
    fun openTag(activity: BaseActivity, tag: SongTag, song: SongInfo?, from: Int = 0): Observable<BBResult<Any>> {
        val obv = ResultObservable<Any>(activity)
        ARouter.getInstance().build("/song/songlist")
            .withObject("tag", tag)
            .withObject("song", song)
            .withInt("from", from)
            .navigation(activity, obv.observableId)
        return obv.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * Pictures for the song sId to use as covers; the result is the list of picked urls.
     */
    fun selectImage(activity: BaseActivity, sId: Long, type: Int, maxCount: Int): Observable<BBResult<Any>> {
        val obv = ResultObservable<Any>(activity)
        ARouter.getInstance().build("/song/selectcover")
            .withInt("sId", sId.toInt())
            .withInt("type", type)
            .withInt("maxCount", maxCount)
            .navigation(activity, obv.observableId)
        return obv.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * Edits the cover pictures, starting at index; isAdd opens the picker to add one.
     */
    fun imageEdit(
        activity: BaseActivity,
        maxCount: Int,
        localImages: ArrayList<String>?,
        imageList: List<PhotoWallItemData>?,
        index: Int = 0,
        isAdd: Boolean = false
    ): Observable<BBResult<ImageEditResult>> {
        val obv = ResultObservable<ImageEditResult>(activity)
        ARouter.getInstance().build("/song/imageedit")
            .withSerializable("localImages", localImages)
            .withInt("maxCount", maxCount)
            .withInt("position", index)
            .withBoolean("isAdd", isAdd)
            .withObject("imagelist", imageList)
            .navigation(activity, obv.observableId)
        return obv.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * Saves the song as a video; the result carries the file.
     */
    fun download(context: Context, whisper: WhisperData): Observable<BBResult<File>> {
        val downloader = ARouter.getInstance().navigation(IWhisperDownload::class.java)
            ?: return Observable.empty()
        return downloader.startDownload(context, whisper, true)
    }

    fun navigateMainPage(context: Context) {
        MainRouter.openMainPage(context, 1)
    }
}
