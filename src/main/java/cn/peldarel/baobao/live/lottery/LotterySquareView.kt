/*
 * A LinearLayout that, while being constructed, creates a LiveService client from the shared
 * Retrofit instance and inflates its data-bound layout into itself.
 */
package cn.peldarel.baobao.live.lottery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LotterySquareViewBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient

/**
 * 直播抽奖组件
 */
class LotterySquareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    var mLiveService: LiveService =
        RetrofitClient.retrofit.create(LiveService::class.java)

    /**
     * With attachToRoot true, the inflated layout becomes this view's child, so mBinding is ready
     * once construction ends.
     */
    var mBinding: LotterySquareViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lottery_square_view, this, true)

}
