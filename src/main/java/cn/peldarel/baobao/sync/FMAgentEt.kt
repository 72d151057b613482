/*
 * Configures TDRisk, then passes onBlackBoxReady as a callback so each delivered fingerprint
 * string is uploaded through CommonService.sysUptd. The upload attaches riskId only when it is not
 * -1. blackBox2 returns an empty string until that callback has run.
 */
package cn.peldarel.baobao.sync

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.zenbedex.mobrisk.TDRisk

/**
 * 同盾设备指纹（blackBox）的获取与上报
 */
object FMAgentEt {
    /**
     * Set only in onBlackBoxReady, so blackBox2 never queries TDRisk.getBlackBox before a
     * fingerprint has been delivered.
     */
    private var initialized = false
    /**
     * -1 means no riskId is set, and the upload then sends no type.
     */
    var riskId: Int = -1
    private var commonService: CommonService? = null

    /**
     * 设备指纹
     * @param blackBox 获取生成的设备指纹
     */
    private fun onBlackBoxReady(blackBox: String) {
        initialized = true
        if (commonService == null) {
            commonService = RetrofitClient.retrofit.create(CommonService::class.java)
        }

        // 尚无 riskId 时只传设备指纹，否则带上 riskId
        if (riskId == -1) {
            // Both success and error handlers are empty, so a failed report is dropped without a
            // retry.
            commonService?.sysUptd(blackBox)?.subscribe({ _ -> }, { _ -> })
        } else {
            commonService?.sysUptd(blackBox, riskId)?.subscribe({ _ -> }, { _ -> })
        }
    }


    /**
     *  初始化同盾SDK并获取设备指纹
     */
    fun init() {
        val builder = TDRisk.Builder()
            .f("YOUR_PARTNER_CODE")
            .b("YOUR_APP_KEY")
            .e()
            .d(TDRisk.b)

        TDRisk.e(
            TbadkApplication.getContext(),
            builder
        )
        // Only this registration is guarded; an exception is printed and init returns normally,
        // leaving initialized false.
        try {
            TDRisk.c {
                onBlackBoxReady(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    val blackBox2: String
        get() {
            if (!initialized) return ""
            return TDRisk.getBlackBox()
        }

}
