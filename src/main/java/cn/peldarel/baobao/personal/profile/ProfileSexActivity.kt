/*
 * Lets the user pick a sex for a passed-in user, pre-checking the current value and returning the
 * new one as the activity result. mUser has to be filled before onCreate reads it. The codes "1"
 * and "2" stand for male and female.
 */
package cn.peldarel.baobao.personal.profile

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.User
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.ActivitySexBinding
import cn.peldarel.devlib.callback.BBResult
import com.jakewharton.rxbinding2.view.RxView
import kotlin.jvm.JvmField

class ProfileSexActivity: BaseActivity() {
    @JvmField
    var mUser: User? = null

    lateinit var mBinding: ActivitySexBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sex)
        val user = mUser
        // Without a user the screen closes at once, before any click handler is set up.
        if(user == null){
            finish()
            return
        }
        // Any sex value other than "1" or "2" leaves both options unchecked.
        if(user.userBase.sex == "1"){
            mBinding.male.setChecked(true)
        }else if(user.userBase.sex == "2"){
            mBinding.female.setChecked(true)
        }
        // Each click ends the activity right away with RESULT_OK, with no separate confirm step,
        // so reselecting the current sex still returns a result.
        RxView.clicks(mBinding.male).subscribe {
            finishWithResult(BBResult(Activity.RESULT_OK,"1"))
        }
        RxView.clicks(mBinding.female).subscribe {
            finishWithResult(BBResult(Activity.RESULT_OK,"2"))
        }
    }
}
