/*
 * Lets a user write and submit an appeal text. onCreate binds the layout and links the input to a
 * live character count and to the submit button's enabled state. A click calls submit, which posts
 * the text through CommonService. An error reply shows its message and keeps the screen open;
 * otherwise a success toast appears, either at once or after the certificate flow reports back,
 * and the screen closes.
 */
package cn.peldarel.baobao.setting

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.R
import cn.peldarel.baobao.databinding.AntiAppealActivityBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

class AntiAppealActivity :BaseActivity(){

    lateinit var mBinding: AntiAppealActivityBinding
    /**
     * Created once per activity instance from the shared Retrofit client.
     */
    private val commonService = RetrofitClient.retrofit.create(CommonService::class.java)

    @SuppressLint("CheckResult")
   private fun submit(){
        commonService.antiAppeal(mBinding.contentInput.text.toString())
            .subscribe({ t ->
                if(t.hasError){
                    BdUtilHelper.showToastMessage(TbadkApplication.getContext(), t.error!!.usermsg)
                }else{
                    // Zero means no certification is needed; any other value goes through the
                    // certificate screen.
                    if(t.bolNeedCertificate==0){
                        BdUtilHelper.showToastMessage(TbadkApplication.getContext(), resources.getString(R.string.anti_appeal_success))
                    }else{
                        // Certification is required first; the result code -1 means it went through
                        ProfileRouter.openCertificate(this, -1).subscribe {
                            if(it.code==-1)
                                BdUtilHelper.showToastMessage(TbadkApplication.getContext(), resources.getString(R.string.anti_appeal_success))
                        }
                    }
                    // Runs on both success paths, including right after the certificate flow is
                    // started, without waiting for its result.
                    finish()
                }
            }) {
                // Shows the throwable's message, or its toString when the message is null.
                BdUtilHelper.showToastMessage(TbadkApplication.getContext(), it.message ?: it.toString())
            }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.anti_appeal_activity)
        // For the input "hello" the hint shows "5" and the button is enabled; clearing the text
        // disables the button again.
        RxTextView.textChanges(mBinding.contentInput).subscribe {
            mBinding.hintText.text = it.toString().length.toString()
            mBinding.countText.isEnabled =  it.toString().isNotEmpty()
        }
        RxView.clicks(mBinding.countText).subscribe{
            submit()
        }
    }
}
