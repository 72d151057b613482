/*
 * Shows the details of a single gift-wall item in a dimmed dialog. onCreate reads the item and
 * mode from the arguments and sets the window style, size and position. onCreateView then inflates
 * the layout and binds the item. In dialog mode the window sits at the bottom, raised by an
 * offset; otherwise it is centred.
 */
package cn.peldarel.baobao.giftwall

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import cn.peldarel.adk.core.NewBaseDialogFragment
import cn.peldarel.adk.data.GiftWallItem
import cn.peldarel.adk.databinding.GiftDetailDialogBinding
import cn.peldarel.baobao.profile.R

@SuppressLint("CheckResult")
class GiftWallDetailDialog : NewBaseDialogFragment() {
    private var giftItem: GiftWallItem? = null
    private var isDialog: Boolean = false
    lateinit var mBinding: GiftDetailDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialog)
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT)
        setHeight(resources.getDimensionPixelOffset(R.dimen.default_gap_704))
        setDimAmount(0.6f)
        // The arguments are read in onCreate, so giftItem is set before onCreateView calls
        // bindGift.
        isDialog = requireArguments().getBoolean("isDialog");
        // The cast is nullable, so a missing "gift" entry binds null instead of throwing.
        giftItem = requireArguments().getSerializable("gift") as GiftWallItem?
        setYOffsetEnabled(isDialog)
        // Dialog mode anchors the window to the bottom and adds a vertical offset from a dimension
        // resource. The other mode centres it with an offset of 0.
        setGravity(if (isDialog) Gravity.BOTTOM else Gravity.CENTER)
        setYOffset(if (isDialog) resources.getDimensionPixelOffset(R.dimen.default_gap_98) else 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.gift_detail_dialog, container, false)

        bindGift()

        return mBinding.root;
    }

    private fun bindGift() {
        mBinding.setItem(giftItem)
    }
}
