/*
 * Starts payments and authorization through the Alipay and WeChat SDKs, and reports every outcome
 * through one shared PayObservable, mPayObs. The Alipay calls run the blocking SDK call on an IO
 * thread, carry the result map in a Message, and on the main thread turn status codes into
 * OauthResult values sent to mPayObs.observer, along with a toast. WeChat pay creates the single
 * IWXAPI on first use and sends a PayReq built from a WeixinOrder. Its result arrives later, when
 * the response activity passes its intent to handleIntent. isWxInstalled or wxPay must run before
 * handleIntent, because that call needs mWXApi to exist.
 */
package cn.peldarel.oauth.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Message
import android.text.TextUtils

import cn.peldarel.oauth.OauthManager
import cn.peldarel.oauth.bean.OauthResult
import cn.peldarel.oauth.bean.WeixinOrder
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.util.ToastUtils

import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 支付入口类
 */
object RxPay {
    /**
     * for alipay sdk
     */
    const val SDK_PAY_FLAG = 1
    private const val SDK_CHECK_FLAG = 2
    /**
     * Created once, by isWxInstalled or wxPay, and reused after that; handleIntent dereferences it
     * with !!.
     */
    private var mWXApi: IWXAPI? = null
    /**
     * Every result path reads this field at the moment it emits, so all callers share one
     * observer.
     */
    var mPayObs = PayObservable()

    fun aliPay(
        context: Activity,
        ali: String
    ): PayObservable {
        // payV2 blocks, so it runs on the IO scheduler; the result map travels in Message.obj to
        // the main-thread subscriber.
        Observable.just(ali).map {
            // 构造PayTask 对象
            val alipay = PayTask(context)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(ali, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            msg
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                // obj holds the map that payV2 returned inside map above.
                val payResult = PayResult(it.obj as Map<String, String>)
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                val resultInfo = payResult.result
                // The status picks the branch: 9000 emits SUCCESS, 6001 emits CANCEL, 8000 only
                // shows a toast and emits nothing, and any other value, e.g. 4000, emits FAIL.
                val resultStatus = payResult.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {// 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    mPayObs.observer?.onNext(OauthResult(OauthStatus.SUCCESS))
                    ToastUtils.showToast(context, "支付成功")
                } else if (TextUtils.equals(resultStatus, "8000")) {// 判断resultStatus
                    // 为"8000"则代表支付结果正在确认中
                    ToastUtils.showToast(context, "支付结果确认中")
                } else if (TextUtils.equals(resultStatus, "6001")) {// 用户中途取消支付操作
                    mPayObs.observer?.onNext(OauthResult(OauthStatus.CANCEL))
                    ToastUtils.showToast(context, "支付取消")
                } else {// 该笔订单真实支付结果，需要依赖服务端的异步通知。
                    mPayObs.observer?.onNext(OauthResult(OauthStatus.FAIL))
                    ToastUtils.showToast(context, "支付失败")
                }
            }


        // Returned at once, before the payment finishes; if observer is still null when the result
        // arrives, the safe call drops it.
        return mPayObs
    }

    fun authV2(
        context: Activity,
        aliInfo: String
    ): PayObservable {
        // Same threading as aliPay, but Message.what keeps its default value.
        Observable.just(aliInfo).map {
            val authTask = AuthTask(context)
            val authResult = authTask.authV2(aliInfo, true)
            val msg = Message()
            msg.obj = authResult
            msg
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                // Success needs both status 9000 and resultCode 200; a 9000 status with any other
                // code falls through to FAIL.
                val authResult = AuthResult(it.obj as Map<String, String>, true)
                val resultCode = authResult.resultCode
                // 授权跳转支付宝成功
                if (TextUtils.equals(authResult.resultStatus, "9000") && TextUtils.equals(
                        resultCode,
                        "200"
                    )
                ) {
                    ToastUtils.showToast(context,"授权成功")
                    mPayObs.observer?.onNext(OauthResult(OauthStatus.SUCCESS))
                } else {
                    // 其他状态值则为授权失败
                    ToastUtils.showToast(context,"未安装支付宝")
                    mPayObs.observer?.onNext(OauthResult(OauthStatus.FAIL))
                }
            }

        return mPayObs
    }

    /**
     * 微信是否已安装
     */
    fun isWxInstalled(context: Context
    ):Boolean {
        if (mWXApi != null) {
            return mWXApi!!.isWXAppInstalled
        }
        // OauthManager.config must be set beforehand, or the !! throws.
        mWXApi = WXAPIFactory.createWXAPI(
            context,
            OauthManager.config!!.wxId
        )
        return mWXApi!!.isWXAppInstalled
    }

    /**
     * 微信支付
     */
    fun wxPay(
        context: Context,
        data: WeixinOrder
    ): PayObservable? {
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(
                context,
                OauthManager.config!!.wxId
            )
        }
        // When WeChat is not installed, this returns null and emits nothing, so callers must
        // handle null.
        if (!mWXApi!!.isWXAppInstalled) {
            ToastUtils.showToast(context, "微信未安装")
            return null
        }
        // Registers with the order's appId, while createWXAPI used the configured wxId.
        mWXApi!!.registerApp(data.appId)
        val req = PayReq()
        req.appId = data.appId
        req.partnerId = data.partnerId
        req.prepayId = data.prepayId
        req.packageValue = data.packageName
        req.nonceStr = data.nonceStr
        req.timeStamp = data.timeStamp
        req.sign = data.sign
        // sendReq only launches the payment; the response returns through _PayActivity into
        // handleIntent.
        mWXApi!!.sendReq(req)
        return mPayObs
    }

    fun handleIntent(intent: Intent) {
        // mPayObs is passed as the SDK's event handler, so the response is delivered to it.
        mWXApi!!.handleIntent(intent, mPayObs)
    }
}
