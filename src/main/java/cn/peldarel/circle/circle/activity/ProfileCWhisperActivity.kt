/*
 * Shows one user's whisper list and offers a publish button. onCreate binds the layout and puts
 * the fragment from CircleRouter.getUserWhisperFragment into R.id.fragment, keyed by mYUId. Taps
 * on the publish view open CircleRouter.openAtSelector.
 */
package cn.peldarel.circle.circle.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.router.CircleRouter
import cn.peldarel.circle.circle.R
import cn.peldarel.circle.circle.databinding.ActivityCwhisperListBinding
import com.jakewharton.rxbinding2.view.RxView

class ProfileCWhisperActivity : BaseActivity() {

    @JvmField
    var mYUId: String? = null

    private fun subscribeClicks(activity: ProfileCWhisperActivity, `o`: Any?) {
        // Both the result and any error are dropped. Passing an error handler keeps a failure from
        // reaching RxJava's default error handler.
        CircleRouter.openAtSelector(activity).subscribe({

        }, {

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var binding =
            DataBindingUtil.setContentView<ActivityCwhisperListBinding>(this, R.layout.activity_cwhisper_list)

        var fragmentTransaction = supportFragmentManager.beginTransaction()
        // mYUId must be set by now: if the intent carried no "yUId", the !! throws a
        // NullPointerException.
        var fragment = CircleRouter.getUserWhisperFragment(mYUId!!)
        fragmentTransaction.replace(R.id.fragment, fragment)
        fragmentTransaction.commit()
        val activity = this
        RxView.clicks(binding.publish)
            .subscribe({ o: Any? -> subscribeClicks(activity, o) })
    }


}
