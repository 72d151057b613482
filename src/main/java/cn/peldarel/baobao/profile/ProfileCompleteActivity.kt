/*
 * Hosts a ProfileCompleteFragment declared in the layout and hands it the user injected under the
 * "user" key. The activity closes when the fragment reports that it finished or went back.
 */
package cn.peldarel.baobao.profile

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.ISubFragmentCallback
import cn.peldarel.adk.data.User
import cn.peldarel.baobao.personal.phonelogin.ProfileCompleteFragment
import cn.peldarel.baobao.profile.databinding.ProfileCompleteActivityBinding

import com.alibaba.android.arouter.facade.annotation.Autowired

class ProfileCompleteActivity:BaseActivity(){

    @Autowired(name = "user")
    @JvmField
    var mUser:User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ProfileCompleteActivityBinding>(this, R.layout.profile_complete_activity)
        // The fragment exists only once the layout above is set, so setContentView must run first.
        // The cast throws if the id holds another type.
        val fragment = supportFragmentManager.findFragmentById(R.id.complete_fragment) as ProfileCompleteFragment
        fragment.user = mUser
        fragment.callback = (object :ISubFragmentCallback{
            override fun onFinish() {
                finish()
            }

            override fun onBack() {
                finish()
            }

            // Page changes need no handling here.
            override fun onPageSelected(position: Int) {

            }
        })
    }
}
