/*
 * Runs Alipay authorization for the user's certificate and sends the resulting auth code to the
 * server. The cert button calls startAliAuth. It runs AuthTask.authV2 inside an AsyncHelper task
 * and passes the result to onResult tagged with authMsgCode. On success, onResult calls
 * uCertificate, then resyncs the account and tells the host through callback. The host must set
 * certInfo before a click, or nothing happens. The host should also set callback, or finish and
 * back clicks are dropped.
 */
package cn.peldarel.baobao.certificate

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.ISubFragmentCallback
import cn.peldarel.adk.core.util.AsyncHelper
import cn.peldarel.adk.data.CertInfo
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.CertificateAliLayoutBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.oauth.pay.AuthResult

import com.alipay.sdk.app.AuthTask
import com.jakewharton.rxbinding2.view.RxView

import kotlin.jvm.JvmStatic

class CertficateAliFragment : BaseFragment(), ICertListener {
    private val authMsgCode = 1
    lateinit var binding: CertificateAliLayoutBinding
    /**
     * Each fragment instance creates its own service once, and every authorization reuses it.
     */
    private var service = RetrofitClient.retrofit.create(CommonService::class.java)
    var callback: ISubFragmentCallback? = null
    var certInfo: CertInfo? = null

    companion object {
        @JvmStatic
        fun newInstance(): CertficateAliFragment {
            return CertficateAliFragment()
        }
    }

    override fun onCertResult(success: Boolean) {

    }

    fun bindClickListeners() {
        RxView.clicks(binding.certBtn).subscribe {
            startAliAuth()
        }
        RxView.clicks(binding.finishBtn).subscribe {
            callback?.onFinish()
        }

        RxView.clicks(binding.titleBar.backView).subscribe {
            callback?.onBack()
        }
    }

    fun startAliAuth() {

        // With no certInfo the click does nothing and shows no message.
        certInfo ?: return

        AsyncHelper.executeTask(object : AsyncHelper.BDTask<Message> {
            override fun compute(): Message {
                // authV2 waits for the user's answer in the Alipay flow, which is why it runs in
                // compute and not in onResult.
                val alipay = AuthTask(requireActivity())
                // The true flag lets the SDK show its loading UI; the returned map is read back as
                // AuthResult in onResult.
                val result = alipay.authV2(certInfo!!.aliInfoStr, true)
                return Message().apply {
                    // The what tag lets onResult skip a null result or a message that did not come
                    // from this task.
                    what = authMsgCode
                    obj = result
                }
            }

            override fun onResult(result: Message?) {
                if (result?.what == authMsgCode) {
                    @Suppress("UNCHECKED_CAST")
                    val authResult = AuthResult(result.obj as Map<String, String>, true)
                    val resultStatus = authResult.resultStatus
                    val resultCode = authResult.resultCode

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(resultCode, "200")) {
                        BdUtilHelper.showToastMessage(TbadkApplication.getAppContext(),"授权成功")
                        val authCode = authResult.authCode
                        // The !! throws if the success result has no auth code.
                        service.uCertificate(1,authCode!!).subscribe({
                            // A server-reported error shows the server's user message and leaves
                            // the user on this page.
                            if (it.hasError) {
                                BdUtilHelper.showToastMessage(context, it.error.usermsg)
                            }else{
                                // The account is synced before the host is told the page is
                                // finished.
                                BBAccount.doSync()
                                callback?.onFinish()
                            }
                        }, {
                            // This callback handles request failures such as network errors, as
                            // opposed to errors the server reports in the response.
                            BdUtilHelper.showToastMessage(TbadkApplication.getAppContext(), "认证失败")
                        })
                    } else {
                        // 其他状态值则为授权失败
                        BdUtilHelper.showToastMessage(TbadkApplication.getAppContext(),"未安装支付宝")
                        // Every non-success status closes the whole activity, not just this
                        // fragment.
                        requireActivity().finish()
                    }
                }
            }
        })

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.certificate_ali_layout,container,false)
        // Listeners are bound only after inflation, because bindClickListeners reads binding.
        bindClickListeners()
        return binding.root
    }

    fun hideTipView() {
        // Calling this before onCreateView throws, because binding is still uninitialized.
        binding.tipView.visibility = View.GONE
    }
}
