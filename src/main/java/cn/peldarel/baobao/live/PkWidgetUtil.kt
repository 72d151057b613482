/*
 * Binds the per-round PK star icons for the left and right sides, and renders a chat message into
 * a bitmap. Both star adapters take the round data from the single PK info when bolRtcZRoom is 1
 * and activity is 1, or from the team PK info when activity is 2. They then map that round's code
 * to a static drawable or an SVGA animation. Only the right adapter checks the tag_type tag to
 * skip rebinding the same code and round. The bitmap renderer keeps one inflated binding in this
 * object and reuses it.
 */
package cn.peldarel.baobao.live

import android.graphics.Bitmap
import android.view.LayoutInflater

import androidx.databinding.BindingAdapter

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.PkRound
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.databinding.ItemPkHiparseBinding
import cn.peldarel.common.databinding.DataBindingImageUtil

import com.opensource.svgaplayer.SVGAImageView

object PkWidgetUtil {
    @BindingAdapter(requireAll = true, value = ["pk_left_star", "round"])
    @JvmStatic
    fun bindPkLeftStar(svgaImageView: SVGAImageView, data: LiveGetMsgData?, round: Int) {
        var pkRound: PkRound? = null
        var bolInit = 0
        // Example: activity 1 with bolRtcZRoom 0 matches neither branch, so pkRound stays null and
        // the view is cleared below. A null pkInfo or teamPKInfo throws.
        if (data?.bolRtcZRoom == 1 && data.rtcZRoom?.activity == 1) {
            pkRound = data.rtcZRoom!!.pkInfo!!.pkRound
            bolInit = data.rtcZRoom!!.pkInfo!!.bolInit
        } else if (data?.rtcZRoom?.activity == 2) {
            pkRound = data.rtcZRoom!!.teamPKInfo!!.pkRound
            bolInit = data.rtcZRoom!!.teamPKInfo!!.bolInit
        }
        if (pkRound?.result != null && pkRound.yResult != null) {
            // With bolInit 1 the left side reads result, otherwise yResult; the right adapter does
            // the reverse, so the two sides always read opposite arrays. round must be a valid
            // index into the chosen array.
            val win = if (bolInit == 1) pkRound.result!![round] else pkRound.yResult!![round]
            when (win) {
                0 -> {
                    svgaImageView.scaleX = 1f
                    svgaImageView.scaleY = 1f
                    svgaImageView.setImageResource(R.drawable.icon_pk_star_zi)
                }
                1 -> {
                    svgaImageView.scaleX = 1f
                    svgaImageView.scaleY = 1f
                    svgaImageView.setTag(R.id.tag_data, null)
                    svgaImageView.setImageResource(R.drawable.icon_pk_star_huang)
                }
                2 -> {
                    // Code 2 plays the light animation once at double size; codes other than 0, 1,
                    // 2, 3 and 9 leave the view unchanged.
                    svgaImageView.scaleX = 2f
                    svgaImageView.scaleY = 2f
                    svgaImageView.loops = 1
                    DataBindingImageUtil.loadSvga(svgaImageView, "svga/pk_star_light.svga")
                }
                3 -> {
                    svgaImageView.scaleX = 1f
                    svgaImageView.scaleY = 1f
                    // loops 0 makes SVGAImageView repeat the grey animation indefinitely.
                    svgaImageView.loops = 0
                    DataBindingImageUtil.loadSvga(svgaImageView, "svga/pk_star_grey.svga")
                }
                9 -> {
                    svgaImageView.scaleX = 1f
                    svgaImageView.scaleY = 1f
                    svgaImageView.setTag(R.id.tag_data, null)
                    svgaImageView.setImageResource(R.drawable.icon_pk_star_hui)
                }
            }
        } else {
            svgaImageView.setImageDrawable(null)
            svgaImageView.setTag(R.id.tag_type, null)
        }
    }

    @BindingAdapter(requireAll = true, value = ["pk_right_star", "round"])
    @JvmStatic
    fun bindPkRightStar(svgaImageView: SVGAImageView, data: LiveGetMsgData?, round: Int) {
        var pkRound: PkRound? = null
        var bolInit = 0
        if (data?.bolRtcZRoom == 1 && data.rtcZRoom?.activity == 1) {
            pkRound = data.rtcZRoom!!.pkInfo!!.pkRound
            bolInit = data.rtcZRoom!!.pkInfo!!.bolInit
        } else if (data?.rtcZRoom?.activity == 2) {
            pkRound = data.rtcZRoom!!.teamPKInfo!!.pkRound
            bolInit = data.rtcZRoom!!.teamPKInfo!!.bolInit
        }
        if (pkRound?.result != null && pkRound.yResult != null) {
            val win = if (bolInit == 0) pkRound.result!![round] else pkRound.yResult!![round]
            // Example: code 2 in round 1 gives the key "2:1"; if the view already holds that key,
            // the animation is not restarted.
            if (win.toString()+":"+round == svgaImageView.getTag(R.id.tag_type)) {
                return
            }
            when (win) {
                0 -> {
                    svgaImageView.scaleX = 1f
                    svgaImageView.scaleY = 1f
                    svgaImageView.setImageResource(R.drawable.icon_pk_star_zi)
                }
                1 -> {
                    svgaImageView.scaleX = 1f
                    svgaImageView.scaleY = 1f
                    svgaImageView.setImageResource(R.drawable.icon_pk_star_huang)
                }
                2 -> {
                    svgaImageView.scaleX = 2f
                    svgaImageView.scaleY = 2f
                    svgaImageView.loops = 1
                    DataBindingImageUtil.loadSvga(svgaImageView, "svga/pk_star_light.svga")
                }
                3 -> {
                    svgaImageView.scaleX = 1f
                    svgaImageView.scaleY = 1f
                    svgaImageView.loops = 0
                    DataBindingImageUtil.loadSvga(svgaImageView, "svga/pk_star_grey.svga")
                }
                9 -> {
                    svgaImageView.scaleX = 1f
                    svgaImageView.scaleY = 1f
                    svgaImageView.setImageResource(R.drawable.icon_pk_star_hui)
                }
            }
            // Stored even for codes that match no branch, so a repeat of the same code and round
            // is skipped.
            svgaImageView.setTag(R.id.tag_type, win.toString()+":"+round)

        } else {
            svgaImageView.setImageDrawable(null)
            // Clearing tag_type here means the next bind with valid data is not skipped by a stale
            // key.
            svgaImageView.setImageResource(0)
            svgaImageView.setTag(R.id.tag_type, null)
            svgaImageView.setTag(R.id.tag_data, null)
        }
    }

    /**
     * Inflated once with the application context on first use and kept for the life of this
     * object; every call rebinds the same views.
     */
    private var binding: ItemPkHiparseBinding? = null
    fun renderMsgBitmap(msg: LiveMsgData): Bitmap {
        if (binding == null) {
            binding = ItemPkHiparseBinding.inflate(LayoutInflater.from(TbadkApplication.getContext()))
        }
        binding?.setLiveMsg(msg)
        // Applies the new message now rather than on the next frame, so the bitmap shows msg and
        // not the previous message.
        binding?.executePendingBindings()
        return ViewHelper.viewToBitmap(binding!!.root)
    }
}
