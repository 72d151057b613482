/*
 * Bottom dialog asking the user to accept or reject a PK request described by a PkInfo. setPkInfo
 * stores the data in the base class and binds it to the layout. Accept sends zpkAccept and closes
 * at once. Reject and the back key send zpkReject and close only on a response without an error.
 */
package cn.peldarel.baobao.live.pk

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.data.PkInfo
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.PkApplyLayoutBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient

import com.jakewharton.rxbinding2.view.RxView

class PkApplyDialog(context: Context) : PkBaseDialog<PkInfo>(context) {
    lateinit var binding: PkApplyLayoutBinding
    private val liveService = RetrofitClient.retrofit.create(LiveService::class.java)

    /**
     * Runs from PkBaseDialog's init, before this class's property initializers, so liveService is
     * not yet set and must not be used here. binding has no initializer, so the value assigned
     * here survives.
     */
    override fun initView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.pk_apply_layout, null, false
        )
        setContentLayout(binding.root)
        setOnKeyListener { dialog, keyCode, event ->
            if (keyCode==KeyEvent.KEYCODE_BACK){
                onReject()
                return@setOnKeyListener true
            }
            false
        }
        RxView.clicks(binding.reject)
            .subscribe {
                onReject()
            }
        RxView.clicks(binding.accept)
            .subscribe {
                onAccept()
            }
    }

    /**
     * Must be called before the buttons take effect, since both handlers return early while mData
     * is null.
     */
    fun setPkInfo(data: PkInfo) {
        super.bindData(data)
        binding.pkInfo = data
    }

    private fun onAccept() {
        if (mData==null) {
            return
        }
        liveService.zpkAccept(mData!!.pkId).subscribe({

        },{

        })
        dismiss()
    }

    /**
     * On hasError the message is shown as a toast and the dialog stays open; a failed request also
     * leaves it open.
     */
    private fun onReject() {
        if (mData==null) {
            return
        }
        liveService.zpkReject(mData!!.pkId).subscribe({
            if (it.hasError) {
                BdUtilHelper
                    .showToastMessage(hostContext, it.error.usermsg)
                return@subscribe
            }
            dismiss()
        },{

        })

    }
}
