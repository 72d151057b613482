/*
 * Hosts the phone-number fragment and copies two routed extras into the shared PhoneViewModel when
 * the activity is created. onKeyUp reads the forced-bind flag back from the view model. When
 * binding is forced, a back key closes every task of the app unless the fragment reports bind step
 * 3. Other key-ups go to the default handling, and the activity finishes if that throws
 * IllegalStateException.
 */
package cn.peldarel.baobao.personal.phonenum

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.baobao.profile.R
import com.alibaba.android.arouter.facade.annotation.Autowired

class PhoneNumActivity : BaseActivity() {
    /**
     * Routed extra that is written into the view model in onCreate, so it must be set before then.
     */
    @Autowired
    @JvmField
    var mForceBind=false
    @Autowired
    @JvmField
    var mFrom=-1

    private lateinit var fragment: PhoneNumFragment
    private val viewModelLazy : Lazy<PhoneViewModel> = viewModels()

    /**
     * Removes every task of the app through ActivityManager, not only this activity.
     */
    private fun finishAllTasks() {
        val am = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (task in am.appTasks) {
            task.finishAndRemoveTask()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.phonenum_activity)
        fragment =
            supportFragmentManager.findFragmentById(R.id.phonenumfragment) as PhoneNumFragment
        // flagData carries mForceBind and secondsData carries mFrom for the fragment to share.
        viewModel.flagData.value=mForceBind
        viewModel.secondsData.value=mFrom
    }


    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && viewModel.flagData.value == true &&
            fragment.getBindStep() != 3
        ) {
            finishAllTasks()
            return true
        }
        // An IllegalStateException from the default key handling finishes the activity and
        // consumes the event.
        return try {
            super.onKeyUp(keyCode, event)
        } catch (e: IllegalStateException) {
            finish()
            true
        }
    }

    private val viewModel: PhoneViewModel
        get() = viewModelLazy.value
}
