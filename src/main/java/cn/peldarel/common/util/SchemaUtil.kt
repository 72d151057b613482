package cn.peldarel.common.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri

import cn.peldarel.adk.R
import cn.peldarel.adk.data.ProfileJumpData
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserBase
import cn.peldarel.adk.data.UserShare
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.data.song.IShareItem
import cn.peldarel.adk.data.song.ShareInfo
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.base.AdpInterface
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.push.CommonPushDataUtil
import cn.peldarel.baobao.push.PushHelper
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.ChatRouter
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.baobao.router.MainRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.song.dialog.RxCommonShare
import cn.peldarel.common.webview.WebviewUtil
import cn.peldarel.devlib.json.BBJsonUtil
import cn.peldarel.devlib.utils.JsonUtil
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import java.net.URLDecoder
import java.util.regex.Pattern

import kotlin.jvm.JvmOverloads

import okhttp3.HttpUrl

import org.json.JSONException
import org.json.JSONObject

object SchemaUtil {

    /**
     * Which page opens depends on the two flags. Both set gives the full-screen half page, only
     * isBackgroundTrans gives the half web page, only bolFullScreen gives the full-screen page,
     * and neither gives the normal web page. anim is used only for the half web page. A null or
     * blank url does nothing.
     */
    fun openUrl(context: Context, url: String?,
                isBackgroundTrans: Boolean = false, bolFullScreen: Boolean = false ,
                anim: Int = 0
    ) {
        if (url.isNullOrBlank()) {
            return
        }

        if (HttpUrl.parse(url) != null) {
            if(isBackgroundTrans &&  bolFullScreen){
                WebviewUtil.openFullScreenHalfPage(context,url)
            }else if (isBackgroundTrans) {
                BaseRouter.openHalfWebPage(context, WebViewData(url), anim)
            } else if(bolFullScreen){
                WebviewUtil.openFullScreenPage(context,url)
            } else {
                BaseRouter.openWebPage(context, WebViewData(url))
            }
        } else {
            handleSchema(context, url)
        }
    }

    /**
     * Appends bolFullScreen to the url, with '&' when it already carries key=value parameters, else with '?' unless it already ends with one.
     */
    fun appendFullScreenParam(url: String?, bolFullScreen: Boolean): String {
        // Any "letters=value" pair anywhere in the url counts as existing parameters, so "a?x=1"
        // gets '&', "a?" gets the bare pair and "a" gets '?'.
        val pattern = Pattern.compile("([a-zA-Z]+)=([^&]+)")
        // A null or blank url falls through every branch and yields "". For example, "  " neither
        // matches the pattern nor ends with '?', so it also yields "".
        return if (url?.isNotBlank() == true && pattern.matcher(url).find()) {
            url + "&bolFullScreen=" + bolFullScreen
        } else if (url?.endsWith("?") == true) {
            url + "bolFullScreen=" + bolFullScreen
        } else if (url?.isNotBlank() == true) {
            url + "?bolFullScreen=" + bolFullScreen
        } else {
            ""
        }
    }

    /**
     * In links with this prefix, the text between "//" and the first '#' names the action, and
     * everything after that '#' is its JSON parameters.
     */
    private val BAOBAO_SCHEME = "baobao://"

    @JvmOverloads
    fun handleSchema(context: Context, schema: String, isOut: Boolean = false, extra: Any? = null): Boolean {
        if (StringHelper.isEmpty(schema)) {
            return false
        }
        // The whole schema is decoded once before matching, so the JSON params arrive already
        // decoded.
        val url = try {
            URLDecoder.decode(schema, "utf-8")
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        if (url.startsWith(BAOBAO_SCHEME)) {
            val name = BdUtilHelper.matchRegexGroup(url, "\\/\\/(.*?)#")
            val params = BdUtilHelper.matchRegexGroup(url, "\\#(.*)")
            // An unknown name runs no branch, and so does a missing name when the link has no '#',
            // yet the method still reports the link as handled.
            name?.let {
                when (it) {
                    "share" -> {
                        dealShare(context, params!!)
                    }
                    "jump" -> {
                        dealJump(context, params, extra)
                    }
                    "profile" -> {
                        dealProfile(context, params)
                    }
                    "chat" -> {
                        dealChat(context, params)
                    }
                    "pay" -> {
                        dealPay(context, params)
                    }
                    "familyinfo" -> {
                        dealFamilyInfo(context, params)
                    }
                    "familylist" -> {
                        ChatRouter.openFamilyList(context)
                    }
                    "inviteshare" -> {
                        dealInviteShare(context, params)
                    }
                    "zfmlist" -> {
                        LiveRouter.openZfmList(context)
                    }
                    "antiappeal" -> {
                        dealAntiAppeal(context)
                    }
                }
            }
            return true
        } else if (isOut || url.startsWith("http://") || url.startsWith("https://")) {
            return false
        } else {
            try {
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity context. Any
                // failure, such as no app for the scheme, is only printed.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
    }

    private fun dealAntiAppeal(context: Context) {
        MainRouter.openAntiAppeal(context)
    }

    private fun dealInviteShare(context: Context, json: String?) {
        // If the JSON cannot be parsed into a UserShare, the method returns quietly. Only imgUrl
        // goes into the ShareItem, so this shares an image with no link, title or text.
        val userShare = BBJsonUtil.fromJson(json, UserShare::class.java) ?: return
        val shareItem = ShareItem(null, null, null, userShare.imgUrl)
        shareToPlatform(context, userShare.type, shareItem)
    }

    private fun dealFamilyInfo(context: Context, json: String?) {
        try {
            val jsonObject = json?.let { JSONObject(it) } ?: return
            // optLong gives 0 when "fId" is missing or not a number, and that case opens nothing.
            // Malformed JSON is caught below.
            val fId = jsonObject.optLong("fId")
            if (fId == 0L) {
                return
            }
            ChatRouter.openFamilyInfo(context, fId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun dealPay(context: Context, json: String?) {
        if (json == null || json.isBlank()) {
            return
        }
        // The account sync runs for any non-blank params before they are parsed, so it happens
        // even when the JSON is malformed or reports payresult 0.
        BBAccount.doSync()
        try {
            val jsonObject = JSONObject(json)
            // optInt gives 0 when "payresult" is missing, so the result page opens only for a
            // present, non-zero value.
            val payResult = jsonObject.optInt("payresult")
            if (payResult == 0) {
                return
            }
            ProfileRouter.openPayResult(context)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun dealChat(context: Context, json: String?) {
        if (json == null || json.isBlank()) {
            return
        }
        // The parameters are only checked for being non-blank and are not read. The main page
        // opens with index 2.
        MainRouter.openMainPage(context, 2)
    }

    private fun dealProfile(context: Context, json: String?) {
        if (json == null || json.isBlank()) return
        // The whole JSON fills a UserBase, and then uId is replaced by the "yUId" string. If
        // "yUId" is missing or empty, nothing opens, and nothing opens if the parse returned null.
        val userBaseSrc = BBJsonUtil.fromJson(json, UserBase::class.java)
        try {
            val jsonObject = JSONObject(json)
            val uid = jsonObject.optString("yUId")
            if (StringHelper.isEmpty(uid)) {
                return
            }
            userBaseSrc?.uId = uid
        } catch (e: JSONException) {
            e.printStackTrace()
            return
        }

        userBaseSrc?.let {
            val user = User()
            user.userBase = it
            ProfileRouter.openProfileJump(context, ProfileJumpData(user))
        }
    }

    private fun dealJump(context: Context, json: String?, any: Any?) {
        if (json == null) {
            return
        }
        try {
            // extra is attached as the payload of the parsed push data before it is dispatched, so
            // the screen that receives it can read it.
            val data = PushHelper.parsePushData(json)
            if (data != null) {
                data.payload = any
                // "goBack" closes the current Activity instead of dispatching. With a non-Activity
                // context, a "goBack" item is dispatched like any other type.
                if ("goBack".equals(data.type) && context is Activity) {
                    context.finish()
                    return
                }
                CommonPushDataUtil.dispatchPush(context, data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @SuppressLint("CheckResult")
    private fun dealShare(context: Context, json: String) {
        val shareInfo = JsonUtil.fromJson<ShareInfo>(json, ShareInfo::class.java) ?: return
        // The fields were decoded with the whole link in handleSchema; a second decode would fail
        // on a literal '%' and turn '+' into a space.
        val title = shareInfo.title
        val content = shareInfo.content

        // The first non-blank value wins. For example, imgUrl " " with thumbnail "t.png" gives
        // "t.png", and with neither present the image is "".
        val image = when {
            shareInfo.imgUrl?.isNotBlank() == true -> shareInfo.imgUrl
            shareInfo.thumbnail?.isNotBlank() == true -> shareInfo.thumbnail
            else -> ""
        }
        val shareItem = ShareItem(shareInfo.h5Url, title, content, image)
        // Platforms 1 to 5 cast context to Activity, so they need an Activity context. Platform 6
        // passes the chosen image value to MediaUtil.saveFileTODCIM, which is "" when no image was
        // given. Any number outside 1 to 7 does nothing.
        when (shareInfo.platform) {
            1 -> {
                // 微信好友
                shareWX(context, shareItem)
            }
            2 -> {
                // 微信朋友圈
                shareWXFriends(context, shareItem)
            }
            3 -> {
                // QQ 空间
                RxShare.share(context as Activity, shareItem, SharePlatform.QZONE).subscribe {
                }
            }
            4 -> {
                // QQ 好友
                RxShare.shareQQ(context as Activity, shareItem, SharePlatform.QQ).subscribe {
                }
            }
            5 -> {
                // 微博
                RxShare.shareWeibo(context as Activity, shareItem).subscribe {
                }
            }
            6 -> {
                // 保存
                MediaUtil.saveFileTODCIM(shareItem.imageUrl!!)

            }
            7 -> {
                // Platform 7 gives the common share flow the original ShareInfo, not the reduced
                // ShareItem, with an empty event source.
                RxCommonShare.createShareObservable(context, shareItem, object : IShareItem {
                    override fun getShareInfoObject(): ShareInfo {
                        return shareInfo
                    }

                    override fun eventFrom(): String {
                        return ""
                    }
                }).subscribe()
            }
        }
    }


    @SuppressLint("CheckResult")
    private fun shareWX(context: Context, shareItem: ShareItem) {
        if (shareItem.imageUrl.isNullOrEmpty()) {
            RxShare.share(context as Activity, shareItem, SharePlatform.WX).subscribe {
            }
        } else {
            try {
                Glide.with(AdpInterface.getApplication())
                        .asBitmap()
                        .load(shareItem.imageUrl)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                ToastUtil.showToast(context, context.getString(R.string.share_fail))
                            }

                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                shareItem.bitmap = resource
                                // The loaded bitmap replaces the URL on the same ShareItem, so the
                                // WeChat share uses the bitmap. Clearing imageUrl changes the
                                // caller's item.
                                shareItem.imageUrl = null
                                RxShare.share(context as Activity, shareItem, SharePlatform.WX).subscribe {
                                }
                            }

                        })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun shareWXFriends(context: Context, shareItem: ShareItem) {
        if (shareItem.imageUrl.isNullOrEmpty()) {
            RxShare.share(context as Activity, shareItem, SharePlatform.WX_TIMELINE).subscribe {
            }
        } else {
            try {
                Glide.with(AdpInterface.getApplication())
                        .asBitmap()
                        .load(shareItem.imageUrl)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                ToastUtil.showToast(context, context.getString(R.string.share_fail))
                            }

                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                shareItem.bitmap = resource
                                shareItem.imageUrl = null
                                RxShare.share(context as Activity, shareItem, SharePlatform.WX_TIMELINE).subscribe {
                                }
                            }

                        })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun shareToPlatform(context: Context, platform: Int, shareItem: ShareItem) {
        // Non-Activity contexts are ignored without any message.
        if (context !is Activity) {
            return
        }
        var property = SharePlatform.DEFAULT
        // Only types 1 to 4 pick a platform, and any other value shares with
        // SharePlatform.DEFAULT.
        when (platform) {
            1-> {
                property = SharePlatform.WX
            }
            2 -> {
                property = SharePlatform.WX_TIMELINE
            }

            3 -> {// qzone
                property = SharePlatform.QZONE
            }

            4 -> {// qq
                property = SharePlatform.QQ
            }
        }
        RxShare.share(context, shareItem, property)
                .subscribe({
                    // Each status shows its own Chinese toast, while any other status and any
                    // stream error show nothing.
                    when {
                        it.status == OauthStatus.SUCCESS -> {
                            BdUtilHelper.showToastMessage(context, "分享成功")
                        }
                        it.status == OauthStatus.CANCEL -> {
                            BdUtilHelper.showToastMessage(context, "分享取消")
                        }
                        it.status == OauthStatus.FAIL -> {
                            BdUtilHelper.showToastMessage(context, "分享失败")

                        }
                        it.status == OauthStatus.UNINSTALLED -> {
                            BdUtilHelper.showToastMessage(context, "应用未安装")

                        }
                    }
                }, {

                })
    }
}
