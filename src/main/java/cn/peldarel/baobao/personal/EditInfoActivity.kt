/*
 * Edits a single text value (nickname, signature or tag) and returns it trimmed as an OK result.
 * onCreate reads the type, title and value fields, which the companion Autowired class fills from
 * intent extras. It uses type to size the input and cap its length, shows title, and prefills
 * value. A click on valueLabel runs onConfirm.
 */
package cn.peldarel.baobao.personal

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.ActivityEditInfoBinding
import cn.peldarel.devlib.callback.BBResult
import com.jakewharton.rxbinding2.view.RxView

class EditInfoActivity : BaseActivity() {

    /**
     * The values 1, 2 and 3 are the codes compared against type; only the signature and tag codes
     * are exposed through getters.
     */
    companion object {
        private var NICKNAME_TYPE = 1
        private var SIGN_TYPE = 2
        private var TAG_TYPE = 3

        val signType: Int
            get() = SIGN_TYPE

        val tagType: Int
            get() = TAG_TYPE

    }


    /*
     *  1 昵称 2 签名 3 标签
     */
    @JvmField
    var type: Int = 0

    @JvmField
    var title: String = ""

    @JvmField
    var value: String = ""

    lateinit var mBinding: ActivityEditInfoBinding

    /**
     * Text that is empty after trimming, such as "   ", is rejected with a message for the current
     * type. An unknown type returns without any message.
     */
    private fun onConfirm(any: Any?) {
        if (mBinding.input.text.toString().trim().isEmpty()) {
            if (type == NICKNAME_TYPE) {
                BdUtilHelper.showToast(this, "昵称不能为空")
            } else if (type == SIGN_TYPE) {
                BdUtilHelper.showToast(this, "签名不能为空")
            } else if (type == TAG_TYPE) {
                BdUtilHelper.showToast(this, "标签不能为空")
            }
            return
        }
        // Leading and trailing spaces are dropped from the result, so " Bob " comes back as "Bob".
        finishWithResult(BBResult(Activity.RESULT_OK, mBinding.input.text.toString().trim()))
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_info)
        // Signature and nickname inputs are set to 74dp tall, while the tag input keeps its layout
        // height. The caps are 26, 8 and 7 characters. Any other type gets no filter, and setting
        // filters replaces any already on the view.
        if (type == SIGN_TYPE) {
            mBinding.input.layoutParams.height = ScreenUtil.dpToPx(74f)
            val limit = arrayOf<InputFilter>(InputFilter.LengthFilter(26))
            mBinding.input.filters = limit
        } else if (type == NICKNAME_TYPE) {
            mBinding.input.layoutParams.height = ScreenUtil.dpToPx(74f)
            val limit = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
            mBinding.input.filters = limit
        } else if (type == TAG_TYPE) {
            val limit = arrayOf<InputFilter>(InputFilter.LengthFilter(7))
            mBinding.input.filters = limit
        }
        mBinding.value = title
        mBinding.input.setText(value)
        // The cursor goes to the trimmed length. For "ab " it lands at 2, before the trailing
        // space. That position never exceeds the text length.
        mBinding.input.setSelection(mBinding.input.text.toString().trim().length)
        // Every click on valueLabel emits one event, so that label acts as the confirm button.
        RxView.clicks(mBinding.valueLabel)
            .subscribe {
                onConfirm(it)
            }
    }
}
