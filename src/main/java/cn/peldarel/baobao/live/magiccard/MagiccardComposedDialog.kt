/*
 * Plays a one-shot SVGA animation from the app's assets in a dialog pinned to the bottom of the
 * screen, and closes the dialog when playback finishes. The asset callback in initData writes into
 * mBinding, so initView must have assigned it first. If iconText has visible content, it is bound
 * to the animation's "icon" layer as a dynamic image. Otherwise the animation plays unchanged.
 */
package cn.peldarel.baobao.live.magiccard

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.MagiccardComposedDialogBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

@SuppressLint("CheckResult")
class MagiccardComposedDialog(context: Context, private var iconText: String?) :
    WheelBaseDialog(context) {
    /**
     * Assigned in initView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: MagiccardComposedDialogBinding
    override fun initView() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.magiccard_composed_dialog,
            null,
            false
        )
        contentRoot = mBinding.root
        gravity = Gravity.BOTTOM
        // The height comes from the same dimension resource that MagiccardDialog uses, so both
        // sheets are the same height.
        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_862)
    }

    override fun initData() {
        SVGAParser.shareParser().decodeFromAssets("svga/magiccard_composed", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val dynamicEntity = SVGADynamicEntity()
                // isNullOrBlank sends null, "" and whitespace-only text to the plain animation.
                // This means the !! below only ever runs on a non-null value.
                if (iconText.isNullOrBlank()) {
                    mBinding.svga.setImageDrawable(SVGADrawable(videoItem))
                } else {
                    // The string is passed as the image source for the layer keyed "icon". Only
                    // that layer is replaced; the rest of the animation is untouched.
                    dynamicEntity.setDynamicImage(iconText!!, "icon")
                    mBinding.svga.setImageDrawable(SVGADrawable(videoItem, dynamicEntity))
                }
                mBinding.svga.startAnimation()
                // Close the dialog once the animation callback fires
                mBinding.svga.setCallback(object : SVGACallback {
                    // Dismisses the dialog once playback ends, so no close button is needed.
                    override fun onFinished() {
                        dismiss()
                    }

                    override fun onStep(i: Int, d: Double) {}
                    override fun onRepeat() {}
                    override fun onPause() {}
                })
            }

            override fun onError() {}
        })
    }
}
