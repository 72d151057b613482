/*
 * Shares a ShareItem through the Android system share sheet. share() sends text when the item has
 * neither imageUrl nor bitmap, and sends an image otherwise. The image path decodes the item to a
 * file on an IO thread, then on the main thread builds an image ACTION_SEND intent. It looks among
 * the resolving activities for one whose class name matches the requested platform. On a match it
 * opens a chooser with only that target, and otherwise a general chooser titled with share_title.
 * The optional ISystemShare is told onRequest when items are requested and onFail when the
 * pipeline errors.
 */
package cn.peldarel.oauth.share.instance

import android.app.Activity
import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import android.text.TextUtils
import cn.peldarel.oauth.R
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.share.ISystemShare
import cn.peldarel.oauth.share.SharePlatform
import cn.peldarel.oauth.util.ImageDecoder
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

object SystemShare {
    fun share(context: Activity, data: ShareItem, platform: Int, share: ISystemShare?) {
        if (TextUtils.isEmpty(data.imageUrl) && data.bitmap == null) {
            shareText(context, data)
        } else {
            shareImage(context, data, platform, share)
        }
    }

    /**
     * Sends a plain-text ACTION_SEND through a chooser with an empty title.
     */
    fun shareText(activity: Activity, data: ShareItem) {
        val title = data.title
        val url = data.webUrl
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, "")
        intent.type = "text/plain"
        activity.startActivity(Intent.createChooser(intent, ""))
    }

    fun shareImage(activity: Activity, data: ShareItem, platform: Int, share: ISystemShare?) {
        Flowable.create<Uri>({ emitter ->
            try {
                // Decoding runs on Schedulers.io(). Any exception it throws reaches the error
                // consumer below, which calls onFail.
                emitter.onNext(Uri.fromFile(File(ImageDecoder.decode(activity, data))))
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }, BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnRequest { l ->
                if(share != null){
                    // Fires when the subscriber requests items, which happens before the decoded
                    // Uri is delivered.
                    share.onRequest()
                }
            }
            .subscribe(
                { uri ->
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.type = "image/*"
                    // Lets the receiving app read the file URI passed in EXTRA_STREAM.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)

                    val pm = activity.packageManager
                    // Lists every activity that can handle the image intent, which is then
                    // searched for the target platform.
                    val resInfo = pm.queryIntentActivities(shareIntent, 0)
                    var chosenInfo : LabeledIntent? =null
                    // 找到目标平台对应的分享页面，直接定向分享
                    for (info in resInfo) {
                        val className : String= info.activityInfo.name

                        // && binds tighter than ||, so each line pairs one platform constant with
                        // one class name.
                        if (platform == SharePlatform.SYS_WX && (className == "com.tencent.mm.ui.tools.ShareImgUI")
                            || platform == SharePlatform.SYS_TIMELINE && (className == "com.tencent.mm.ui.tools.ShareToTimeLineUI")
                            || platform == SharePlatform.SYS_QZONE && (className == "com.qzonex.module.operation.ui.QZonePublishMoodActivity")
                            || platform == SharePlatform.SYS_QQ && (className == "com.tencent.mobileqq.activity.JumpActivity")
                        ) {
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.type = "image/*"
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            intent.putExtra(Intent.EXTRA_STREAM,uri)
                            intent.setPackage(info.activityInfo.packageName)
                            intent.setClassName(info.activityInfo.packageName,info.activityInfo.name)
                            // Wraps the explicit intent with the target app's label and icon for
                            // the chooser.
                            chosenInfo  = LabeledIntent(
                                intent, info.activityInfo.packageName, info.loadLabel(activity.packageManager), info.icon
                            )
                        }
                    }
                    if(chosenInfo != null) {
                        // The chooser is given only the single matched target.
                        val shareIntentClose = Intent.createChooser(chosenInfo, "")
                        activity.startActivity(shareIntentClose)
                    } else {
                        // Used when nothing matched, including for any platform other than the
                        // four checked.
                        activity.startActivity(
                            Intent.createChooser(shareIntent, activity.resources.getText(R.string.share_title))
                        )
                    }

                },{e ->
                    if (share != null) {
                        // An error is only reported when share is non-null, and otherwise nothing
                        // is notified.
                        share.onFail()
                    }
                }
            )


    }
}
