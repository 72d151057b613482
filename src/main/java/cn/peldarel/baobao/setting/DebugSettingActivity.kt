/*
 * Builds a debug settings screen whose controls read and change debug flags, start services and
 * show process memory figures. onCreate inflates the view binding, sets it as content and then
 * calls initUi, which sets initial label and switch states from DebugModeManager and attaches a
 * click listener to each control. The StrictMode button keeps its on/off state in its own label
 * text. It turns the policies on through the companion enableStrictMode and sends a stop broadcast
 * through stopDebugService. showMemoryInfo writes its report into the same view whose click
 * triggers it.
 */
package cn.peldarel.baobao.setting

import android.annotation.TargetApi
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.DebugModeManager
import cn.peldarel.adk.core.helper.MemoryHelper
import cn.peldarel.adp.lib.util.BdLog
import cn.peldarel.adp.widget.BdSwitchView
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.chat.service.PollingService
import cn.peldarel.baobao.databinding.SettingDebugLayoutBinding
import cn.peldarel.baobao.debug.SwitchDebugService
import cn.peldarel.baobao.home.AdMananger
import cn.peldarel.baobao.ndkadapter.NDKAdapterInterface
import cn.peldarel.devlib.app.PackageInfoMananger

class DebugSettingActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initUi runs, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding:SettingDebugLayoutBinding

    companion object {
        // Starts the debug switch service and turns on StrictMode logging.
        @TargetApi(11)
        fun enableStrictMode(context: Context) {
            context.startService(Intent(context, SwitchDebugService::class.java))
            val threadPolicyBuilder = StrictMode.ThreadPolicy.Builder()
                    .detectDiskReads()
                    .detectDiskWrites()
                    .detectNetwork()
                    .penaltyLog()
            // A thread policy covers only the calling thread, here the one running initUi, so disk
            // and network access on it is logged, not stopped.
            StrictMode.setThreadPolicy(threadPolicyBuilder.build())

            // Unlike the thread policy, this VM-wide policy adds penaltyDeath, so a detected
            // leaked SQLite or closable object ends the process after being logged.
            val vmPolicyBuilder = StrictMode.VmPolicy.Builder()
                    .detectLeakedSqlLiteObjects()
                    .detectLeakedClosableObjects()
                    .penaltyLog()
                    .penaltyDeath()
            StrictMode.setVmPolicy(vmPolicyBuilder.build())
        }
    }

    private fun noOpFirst() {}

    private fun noOpSecond() {}

    private fun logNeverCall() {
        val grin = null
        if (grin == null) {
            BdLog.e("never call this")
        }
    }

    private fun initUi() {
        mBinding.m.setText("Debug | Build:"+PackageInfoMananger.getInstance().getVersionInfo().buildVersion)
        mBinding.b.setOnClickListener { showMemoryInfo() }
        mBinding.n.text = BBAccount.l.l()

        // When the flag is true, StrictMode is switched on right away, so the label shown and the
        // active policies agree from the start.
        if (!DebugModeManager.e().b()) {
            mBinding.l.text = "开启strictmode模式"
        } else {
            mBinding.l.text = "关闭strictmode模式"
            enableStrictMode(applicationContext)
        }
        mBinding.l.setOnClickListener {
            // The label text is the only record of the toggle state, so this comparison must use
            // exactly the same string as the assignments in both branches and above.
            if (mBinding.l.text == "开启strictmode模式") {
                mBinding.l.text = "关闭strictmode模式"
                enableStrictMode(applicationContext)
            } else {
                mBinding.l.text = "开启strictmode模式"
                stopDebugService()
            }
        }


        if (DebugModeManager.e().d()) {
            mBinding.d.text = "测试地址"
        } else {
            mBinding.d.text = "线上地址"
        }

        if (DebugModeManager.e().c()) {
            mBinding.k.turnOn()
        } else {
            mBinding.k.turnOff()
        }

        // Any state other than ON passes false, not only an explicit OFF.
        mBinding.k.setOnSwitchStateChangeListener { bdSwitchView, on ->
            if (on == BdSwitchView.SwitchState.ON) {
                DebugModeManager.e().f(true)
            } else {
                DebugModeManager.e().f(false)
            }
        }

        mBinding.c.setOnClickListener {
            DebugModeManager.e().g()
        }

        mBinding.o.setOnClickListener {
            triggerAds()
        }

        mBinding.f.setOnClickListener {
            noOpFirst()
        }

        mBinding.g.setOnClickListener {
            noOpSecond()
        }

        mBinding.h.setOnClickListener {
            startPolling()
        }

        mBinding.a.setOnClickListener {
            logNeverCall()
        }

        mBinding.j.setOnClickListener {
            NDKAdapterInterface.sharedInstance().switchIsOffline(0)
        }

        mBinding.i.setOnClickListener {
            NDKAdapterInterface.sharedInstance().switchIsOffline(1)
        }

        mBinding.e.setOnClickListener {
        }
    }

    private fun startPolling() {
        PollingService.b(this)
    }

    private fun triggerAds() {
        AdMananger.f().e()
        AdMananger.f().e()
        AdMananger.f().b()
        AdMananger.f().c()
        AdMananger.f().d()
        AdMananger.f().a()
        AdMananger.f().e()
    }

    fun showMemoryInfo() {

        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only one pid is passed, so the returned array holds a single entry and index 0 is that
        // process.
        val memInfo = am.getProcessMemoryInfo(intArrayOf(android.os.Process.myPid()))[0]

        val memStr = memInfo.run {
            StringBuffer(100).append("nativePass").append(nativePss).append("|")
                    .append("nativieDirty").append(nativePrivateDirty).append("\n")
                    .append("dalvikPss").append(dalvikPss).append("|")
                    .append("dalvikDirty").append(dalvikPrivateDirty).append("\n")
                    .append("totalPass").append(totalPss).append("|")
                    .append("totalDirty").append(totalPrivateDirty).append("\n")
        }

        // Shifting right by 10 divides by 1024 and drops the remainder, so 268435456 becomes
        // 262144.
        memStr.append("maxMemory").append(MemoryHelper.a() shr 10).append("|")
                .append("maxPicMemory").append(MemoryHelper.b() shr 10).append("\n")


        mBinding.b.text = memStr.toString()
    }

    fun stopDebugService() {
        val intent = Intent()
        // Only receivers registered for this exact action get the broadcast, and they see isStop
        // set to true.
        intent.action = "cn.peldarel.baobao.debugService"
        intent.putExtra("isStop", true)
        sendBroadcast(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initUi, which reads it throughout.
        mBinding = SettingDebugLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initUi()
    }
}
