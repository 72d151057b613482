/*
 * A relative layout that inflates its data-binding layout in the constructor. Whenever data is
 * set, it looks up the gift matching the rank's violence gift id and pushes both the gift and the
 * rank into the binding.
 */
package cn.peldarel.baobao.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.UserHostRank
import cn.peldarel.baobao.live.databinding.ViolenceGiftBinding

class ViolenceGift:RelativeLayout {
    lateinit var mBinding: ViolenceGiftBinding

    var data: UserHostRank? = null
        set(hostRank) {
            field = hostRank
            // A null rank is stored, but the binding keeps whatever gift and rank it showed
            // before.
            if (hostRank == null) {
                return
            }

            val giftItemData = GiftManager.getInstance().getGiftById(hostRank.violenceGiftId)
            mBinding.giftItemData = giftItemData
            mBinding.userHostRank = hostRank
        }

    constructor(context: Context, attributeSet: AttributeSet?):super(context, attributeSet) {
        inflateBinding()
    }

    /**
     * Passes null attributes to the other constructor, so both construction paths inflate the
     * binding.
     */
    constructor(context: Context):this(context, null)

    fun inflateBinding() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.violence_gift, this, true)
    }
}
