/*
 * Shows the youth-mode intro screen, whose main action depends on the shared config. When the mode
 * is already opened, it asks for the passcode and returns a result to the caller. Otherwise it
 * asks to set (mode 0) or enter (mode 1) a passcode and then opens the youth screen. Every action
 * acts only on result code -1. The route-injected isExit flag decides whether the mode-2 action
 * goes on to the youth screen or just closes.
 */
package cn.peldarel.baobao.youth

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.ConfData
import cn.peldarel.baobao.R
import cn.peldarel.baobao.databinding.YouthIntroActivityBinding
import cn.peldarel.baobao.router.MainRouter
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.devlib.callback.BBResult

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jakewharton.rxbinding2.view.RxView

import kotlin.jvm.JvmField

class YouthIntroActivity : BaseActivity() {

    lateinit var mBinding: YouthIntroActivityBinding
    private var youthOpened = false
    private var confData: ConfData? = null

    private fun loadConfig() {
        confData = SysInit.conf
        // The mode counts as opened only when bolYouthOpened is exactly 1, and a null config
        // counts as not opened.
        setYouthOpened(confData?.bolYouthOpened == 1)


    }

    @Autowired(name = "isExit")
    @JvmField var mIsExit = false


    private fun initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.youth_intro_activity)
        RxView.clicks(mBinding.closeButton).subscribe {
            finish()
        }
        RxView.clicks(mBinding.messageText).subscribe {
            //点击事件
            if (youthOpened) {
                MainRouter.openYouthPassword(this, 1).subscribe({ bbResult ->
                    if (-1 == bbResult.resultCode) {
                        // Hands -1 and the isExit flag back to the caller instead of opening
                        // another screen.
                        finishWithResult(BBResult(-1, mIsExit))
                    }
                }, {})
            } else {
                // A null config fails this check, so it falls to the mode-1 branch.
                if (confData?.bolYouthSet == 0) {
                    //说明没有设置密码
                    MainRouter.openYouthPassword(this, 0).subscribe({ bbResult ->
                        if (-1 == bbResult.resultCode) {
                            MainRouter.openYouth(this)
                            finish()
                        }
                    }, {})
                } else {
                    //说明有密码，但是没开启
                    MainRouter.openYouthPassword(this, 1).subscribe({ bbResult ->
                        if (-1 == bbResult.resultCode) {
                            MainRouter.openYouth(this)
                            finish()
                        }
                    }, {})
                }

            }
        }
        RxView.clicks(mBinding.actionText).subscribe {
            MainRouter.openYouthPassword(this, 2).subscribe({ bbResult ->
                if (-1 == bbResult.resultCode && !mIsExit) {
                    MainRouter.openYouth(this)
                    finish()
                }else if(-1 == bbResult.resultCode){
                    finish()
                }
            }, {})
        }
    }


    fun setYouthOpened(isOpen: Boolean) {
        youthOpened = isOpen
        // This writes to the binding, so mBinding must already be set.
        mBinding.isOpened = youthOpened
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before loadConfig, because loadConfig calls setYouthOpened, which
        // writes to mBinding.
        initView()
        loadConfig()
    }
}
