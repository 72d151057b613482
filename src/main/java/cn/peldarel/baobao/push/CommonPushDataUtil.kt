/*
 * Routes a parsed push payload, by its numeric pushType, to the page, event or external app it
 * targets. dispatchPush is the one public entry: its when either calls a private deal helper,
 * opens a router page, or posts an EventBus message with a fixed code, then returns true to
 * consume the push. Helpers read their details from the JSON string in pushData.info or from
 * pushData.url, and return quietly on blank or unparsable input. The pay flow spans several calls:
 * showPayMethodDialog wires click handlers that toggle two checkboxes and, on confirm, post the
 * chosen pay type.
 */
package cn.peldarel.baobao.push

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.R
import cn.peldarel.adk.core.socket.data.PushData
import cn.peldarel.adk.data.Config
import cn.peldarel.adk.data.ProfileJumpData
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.databinding.PayMethodLayoutBinding
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.ChatRouter
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.router.WhisperRouter
import cn.peldarel.common.PhoneBindUtil
import cn.peldarel.devlib.json.BBJsonUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.oauth.OauthManager
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.URLDecoder
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

object CommonPushDataUtil {

    /***
     * 同意工会一键入会邀请
     */
    private fun dealUnionAnnounce(context: Context) {
        // Makes the agree request and subscribes with two callbacks. An error flagged in the
        // response body shows its user message. On success the hosting Activity is finished, if
        // the context is one, and the account is then resynced. A transport failure shows the
        // throwable's localized message, or its toString when that message is null.
        RetrofitClient.retrofit.create(CommonService::class.java)
            .zAgreeunionannounce()
            .subscribe({
                if (it.hasError) {
                    BdUtilHelper.showToastMessage(context, it.error.usermsg)
                } else {
                    if (context is Activity) {
                        context.finish()
                    }
                    BBAccount.doSync()
                }
            }, {
                BdUtilHelper.showToastMessage(context, it.localizedMessage ?: it.toString())
            })
    }

    private fun dealChatPush(context: Context, pushData: PushData) {
        if (pushData.info.isNullOrBlank()) {
            return
        }
        var message: String? = null
        var yUser: User? = null
        try {
            // info must be a JSON object with a required "user" field holding user JSON and an
            // optional "msg"; getString throws when "user" is absent, which the catch turns into a
            // null yUser.
            val obj = JSONObject(pushData.info!!)
            val user = obj.getString("user")
            yUser = BBJsonUtil.fromJson(user, User::class.java)
            //拿到消息赋值给默认消息
            val msg = obj.optString("msg")
            if (StringHelper.isNotEmpty(msg)) {
                // msg is URL-decoded as UTF-8, so "a+b%21" becomes "a b!".
                message = URLDecoder.decode(msg, "UTF-8")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Without a parsed user no chat is opened; when msg was empty, message is passed to
        // openMessage as null.
        yUser ?: return
        ChatRouter.openMessage(context, yUser, 0, message)
    }

    private fun dealLivePush(context: Context, pushData: PushData) {
        // info is read directly as RoomData JSON, and a null result ends the handling.
        val roomData = BBJsonUtil.fromJson(pushData.info, RoomData::class.java)
        roomData ?: return
        // While a live room is active the room is not entered directly: the current Activity is
        // finished and event 3001 carries the room id in data1 and the push type in flag, for its
        // subscribers to act on. Otherwise LiveRouter enters the room with the fixed argument 9
        // and the push type.
        if (Config.LiveConfig.isLiving) {
            if (context is Activity) {
                context.finish()
            }
            val msg = EventBusMessage(3001)
            msg.data1 = roomData.zId
            msg.flag = pushData.pushType
            EventBus.getDefault().post(msg)
        } else {
            LiveRouter.enterRoom(
                context,
                roomData.zId,
                9,
                pushData.pushType
            )
        }
    }

    private fun dealProfilePush(pushData: PushData, context: Context) {
        // A true result from ensureLoggedInContext stops the handling here; pushType 28 in
        // dispatchPush makes this same call on its own.
        if (ProfileRouter.ensureLoggedInContext(context)) {
            return
        }
        if (pushData.info.isNullOrBlank()) {
            return
        }
        var user = ""
        try {
            val obj = JSONObject(pushData.info!!)
            // Only yUId is read; a JSON error leaves user empty, and the next check then returns.
            user = obj.optString("yUId").toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (!StringHelper.isNotEmpty(user)) {
            return
        }

        // A bare User carrying only that uid is built and passed on with the fixed argument 129.
        val yUser = User()
        yUser.userBase.uId = user
        val jumpData = ProfileJumpData(yUser, 129)
        ProfileRouter.openProfileJump(context, jumpData)
    }

    private fun dealUrlPush(pushData: PushData, context: Context) {
        try {
            // openInApp sends the raw url to the in-app web page. The external path URL-decodes it
            // as UTF-8 first and starts an ACTION_VIEW intent; NEW_TASK lets a non-Activity
            // context start it.
            if (pushData.openInApp) {
                BaseRouter.openWebPage(context, WebViewData(pushData.url))
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(URLDecoder.decode(pushData.url, "UTF-8")))
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
            // Errors from either path are caught and printed, for example a malformed escape in
            // decode, or ActivityNotFoundException when no app handles the URI.
            e.printStackTrace()
        }
    }

    private fun dealMiniProgramPush(pushData: PushData, context: Context) {
        if (pushData.info.isNullOrBlank()) {
            return
        }
        var url: String?
        var userName: String?
        try {
            // optString returns an empty string for a missing key, so a request is still sent when
            // path or userName is absent.
            val obj = JSONObject(pushData.info!!)
            url = obj.optString("path")
            userName = obj.optString("userName")
            val config = OauthManager.config
            // config!! throws when OauthManager has no config; that NullPointerException lands in
            // the same catch as JSON errors.
            val mWXApi = WXAPIFactory.createWXAPI(context, config!!.wxId)
            val req = WXLaunchMiniProgram.Req()
            req.userName = userName
            req.path = url
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
            mWXApi.sendReq(req)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    private fun dealWhisperPush(context: Context) {
        // The Activity is finished only when a live room is active; the whisper page is opened
        // from this context in both cases.
        if (context is Activity) {
            if (Config.LiveConfig.isLiving) {
                context.finish()
            }
        }
        WhisperRouter.submitWhisper(context)
    }

    private fun showPayMethodDialog(context: Context, pushData: PushData) {
        // Inflated without a parent and shown as a bottom-gravity dialog; the returned dialog is
        // kept so confirm can dismiss it.
        val binding = DataBindingUtil.inflate<PayMethodLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.pay_method_layout,
            null,
            false
        )

        val dialog = DialogHelper.showViewDialog(context, binding.root, Gravity.BOTTOM, true)
        // The two rows act as a radio pair: each click checks its own box and clears the other, so
        // with the default below exactly one box stays checked.
        RxView.clicks(binding.aliLayout)
            .subscribe {
                selectFirstPayMethod(binding, it)
            }
        RxView.clicks(binding.wechatLayout)
            .subscribe {
                selectSecondPayMethod(binding, it)
            }
        // WeChat is checked by default, so confirming without touching either row yields pay type
        // 3.
        binding.wechatCheckBox.isChecked = true

        RxView.clicks(binding.okButton)
            .subscribe {
                confirmPayMethod(dialog, pushData, binding, it)
            }
    }

    private fun selectFirstPayMethod(binding: PayMethodLayoutBinding, it: Any) {
        binding.aliCheckBox.isChecked = true
        binding.wechatCheckBox.isChecked = false
    }

    private fun selectSecondPayMethod(binding: PayMethodLayoutBinding, it: Any) {
        binding.aliCheckBox.isChecked = false
        binding.wechatCheckBox.isChecked = true
    }

    private fun confirmPayMethod(dialog: Dialog?, pushData: PushData, binding: PayMethodLayoutBinding, it: Any) {
        // The dialog is dismissed first, so it still closes when the checks below return early.
        dialog?.dismiss()
        if (pushData.item == null) {
            return
        }
        val context = binding.root.context
        // When needPhoneBind returns true, nothing is posted.
        if (PhoneBindUtil.needPhoneBind(context)) {
            return
        }
        // WeChat checked gives 3, otherwise 2. Event 6014 carries the whole pushData in data1 and
        // that pay type in flag.
        val payType = if (binding.wechatCheckBox.isChecked) 3 else 2

        val msg = EventBusMessage(6014)
        msg.data1 = pushData
        msg.flag = payType
        EventBus.getDefault().post(msg)
    }

    /**
     * @param pushData
     * @param context
     * @return  true消费掉消息，false继续执行下一层逻辑
     */
    fun dispatchPush(context: Context, pushData: PushData): Boolean {
        // Each code is the value PushHelper.resolvePushType set from the payload's type string.
        // For example "zGift" resolves to 17 and lands in the live branch below.
        when (pushData.pushType) {
            2 -> {
                // tId is passed to the shadow list in its string form.
                WhisperRouter.showShadowList(context, pushData.tId.toString())
                return true
            }
            4 -> {
                dealChatPush(context, pushData)
                return true
            }
            5 -> {
                dealProfilePush(pushData, context)
                return true
            }
            // Six codes share the live handler, so each of these payloads needs RoomData JSON in
            // info.
            6, 11, 17, 18, 19, 20 -> {
                dealLivePush(context, pushData)
                return true
            }
            9 -> {
                dealUrlPush(pushData, context)
                return true
            }
            10 -> {
                dealMiniProgramPush(pushData, context)
                return true
            }
            /*报名工会*/
            12 -> {
                dealUnionAnnounce(context)
            }
            13 -> {
                showPayMethodDialog(context, pushData)
                return true
            }
            14 -> {
                ProfileRouter.openRemind(context)
                return true
            }
            15 -> {
                // Branches 15, 16, 22, 24 to 27, 29, 30 and 36 to 39 only post a fixed event code
                // with no data; their subscribers decide what follows.
                val eventMessage = EventBusMessage(3016)
                EventBus.getDefault().post(eventMessage)
                return true
            }
            16 -> {
                val eventMessage = EventBusMessage(3017)
                EventBus.getDefault().post(eventMessage)
                return true
            }
            21 -> {
                dealWhisperPush(context)
                return true
            }
            22 -> {
                EventBus.getDefault().post(EventBusMessage(3008))
                return true
            }
            23 -> {
                LiveRouter.openCallScreen(context)
                return true
            }

            24 -> {
                EventBus.getDefault().post(EventBusMessage(3015))
                return true
            }

            25 -> {
                EventBus.getDefault().post(EventBusMessage(3021))
                return true
            }

            26 -> {
                EventBus.getDefault().post(EventBusMessage(3022))
                return true
            }

            27 -> {
                EventBus.getDefault().post(EventBusMessage(3023))
                return true
            }

            28 -> {
                ProfileRouter.ensureLoggedInContext(context)
                return true
            }

            30 -> {
                EventBus.getDefault().post(EventBusMessage(3028))
                return true
            }
            29 -> {
                EventBus.getDefault().post(EventBusMessage(3027))
                return true
            }

            31 -> {
                // 31 and 32 post the same code 3029 and differ only in flag: 1 for the "goldWheel"
                // type and 0 for "luckWheel".
                val msg = EventBusMessage(3029)
                msg.flag = 1
                EventBus.getDefault().post(msg)
                return true
            }

            32 -> {
                val msg = EventBusMessage(3029)
                msg.flag = 0
                EventBus.getDefault().post(msg)
                return true
            }

            33 -> {
                // Shows the not-enough-coin dialog; its Runnable, when run, opens the pay page
                // through gotoCharge.
                DialogHelper.showTwoButtonDialog(
                    context,
                    null,
                    context.resources.getString(R.string.live_no_enough_coin),
                    Runnable {
                        gotoCharge(context)
                    },
                    null,
                    context.resources.getString(R.string.live_to_charge),
                    null,
                    true
                )
                return true
            }
            34 -> {
                LiveRouter.openVideoCall(context)
                return true
            }
            36 -> {
                val styleMsg = EventBusMessage(3032)
                EventBus.getDefault().post(styleMsg)
                return true
            }
            39 -> {
                EventBus.getDefault().post(EventBusMessage(3038))
                return true
            }
            38 -> {
                EventBus.getDefault()
                    .post(EventBusMessage(3035))
                return true
            }
            37 -> {
                EventBus.getDefault().post(EventBusMessage(3033))
                return true
            }
            40 -> {
                LiveRouter.openMagicGiftInfo(context)
            }
        }
        // Reached whenever no branch returned true. That includes -1 from resolvePushType for a
        // missing or unknown type, and "draw", which resolves to 35 and has no branch here. False
        // tells the caller to continue with its own handling.
        return false
    }

    private fun gotoCharge(context: Context) {
        // Opens the pay page with the current ProfileConfig.horoscopeResult as its argument.
        ProfileRouter.openPayPage(
            context,
            ProfileConfig.horoscopeResult
        )
    }


}
