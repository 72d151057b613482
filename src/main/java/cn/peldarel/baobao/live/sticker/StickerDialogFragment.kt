/*
 * Runs a full-screen dialog for editing one text sticker: it loads the sticker for the id passed
 * under "zId", lets the user pick one of eight styles (type 0 to 7) and, on completion, either
 * calls the open endpoint with 0 or renders the sticker frame to a PNG, uploads it and posts the
 * picture key with type, position and text. Each select method writes sticker.type and restyles
 * textEditor. Types 0 to 3 come from the radio group through resetTextStyle, and types 4 to 7 from
 * four clickable layouts that highlight the chosen one. Position travels as screen fractions
 * "x,y", read in loadSticker and written in saveSticker.
 */
package cn.peldarel.baobao.live.sticker

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.TextSticker
import cn.peldarel.baobao.live.databinding.WordsStickerBinding
import cn.peldarel.common.util.UploadUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.utils.ViewUtil
import com.jakewharton.rxbinding2.view.RxView
import java.io.File
import java.io.FileOutputStream

/**
 * 贴纸编辑对话框，包含坐标/文本编辑、样式切换与 Bitmap 截图。
 * 依赖 UpPicData 返回的 picKey，供添加贴纸接口使用。
 */
class StickerDialogFragment : BaseDialogFragment() {

    /**
     * Fetches the stored sticker for stickerId and restores its style, text binding and on-screen
     * position. On an error response it only shows the server's user message and leaves the editor
     * as it is.
     */
    fun loadSticker() {
        liveService.zgTextstickerInittextsticker(stickerId)
                .subscribe({

                    if (it.hasError) {
                        ToastUtil.showToast(requireContext(), it.error.usermsg)
                        return@subscribe
                    }

                    val textSticker = it.textSticker

                    // Types 1 to 3 are restored by checking a radio button, which goes through the
                    // radio group listener. Types 4 to 7 call their select method directly. Any
                    // other type, including null, falls back to the zero radio button.
                    when (textSticker?.type) {
                        1 -> binding.colorRadioOne.isChecked = true
                        2 -> binding.colorRadioTwo.isChecked = true
                        3 -> binding.colorRadioThree.isChecked = true
                        4 -> selectBubble()
                        5 -> selectDarkPurple()
                        6 -> selectPadded()
                        7 -> selectNeon()
                        else -> {
                            binding.colorRadioZero.isChecked = true
                        }
                    }

                    if (textSticker != null) {
                        sticker = textSticker
                        binding.sticker = sticker
                        // position must be non-null and hold two comma-separated float fractions,
                        // or this line and the two toFloat calls below throw.
                        val location = sticker!!.position!!.split(",")
                        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                        // 位置按屏幕比例保存
                        layoutParams.leftMargin = (ScreenUtil.getScreenWidth() * location[0].toFloat()).toInt()
                        // The top margin also subtracts the default_gap_160 dimension and the
                        // status bar height. For a 1080x1920 screen and position "0.25,0.5",
                        // leftMargin is 270 and topMargin is 960 minus both of those pixel
                        // amounts.
                        layoutParams.topMargin = (ScreenUtil.getScreenHeight() * location[1].toFloat() - requireContext().resources.getDimensionPixelSize(R.dimen.default_gap_160) - ViewUtil.getStatusBarHeight(requireActivity())).toInt()
                        binding.editArea.layoutParams = layoutParams
                    } else {
                        // With no stored sticker, a type 0 sticker is created whose content is the
                        // follow_anchor string.
                        sticker = TextSticker(type = 0, content = requireContext().getString(R.string.follow_anchor))
                        binding.sticker = sticker
                    }
                }, StickerDialogFragmentInitDataClosure2::invoke)
    }

    /**
     * Read from the "zId" argument in onCreate. The id is sent with every service call.
     */
    private var stickerId: Long = 0
    private var sticker: TextSticker? = null
    /**
     * Both fonts are loaded in initView. The select methods that use them with !! need initView to
     * have run first.
     */
    private var thinFont: Typeface? = null
    private var heavyFont: Typeface? = null
    /**
     * Pixel value of default_gap_50, used as side margin when scaling the cloud image.
     */
    private var gapPx = 0
    /**
     * Editor text at the last cloud rebuild. It lets the layout listener skip rebuilds when the
     * text has not changed.
     */
    private var lastText: String? = null
    /**
     * Decoded once from tiezhi_4 on first use, then reused. bitmapWidth and bitmapHeight cache its
     * size.
     */
    private var cloudBitmap: Bitmap? = null
    private var bitmapWidth = 0
    private var bitmapHeight = 0

    // 代码清除选中时，忽略随之而来的一次选中回调
    private var ignoreCheckChange = false

    /**
     * Type 0 style: heavy font, peacock blue text with no shadow and no cloud image.
     */
    private fun selectPeacockBlue() {
        binding.cloudBackground.setImageDrawable(null)
        sticker?.type = 0
        setTypefaceSafely(heavyFont!!)
        resetTextStyle()
        binding.textEditor.setTextColor(requireContext().resources.getColor(R.color.peacock_blue))
        binding.textEditor.setShadowLayer(0f, 0f, 0f, requireContext().resources.getColor(R.color.transparent))
    }

    /* 白紫 */
    private fun selectWhitePurple() {
        binding.cloudBackground.setImageDrawable(null)
        sticker?.type = 1
        setTypefaceSafely(thinFont!!)
        resetTextStyle()
        binding.textEditor.setTextColor(requireContext().resources.getColor(R.color.white))
        binding.textEditor.setShadowLayer(1f, 4f, 4f, requireContext().resources.getColor(R.color.sticker_purple))
    }

    /* 粗蓝 */
    private fun selectBoldBlue() {
        binding.cloudBackground.setImageDrawable(null)
        sticker?.type = 2
        setTypefaceSafely(Typeface.DEFAULT_BOLD)
        resetTextStyle()
        binding.textEditor.setTextColor(requireContext().resources.getColor(R.color.sticker_blue))
        binding.textEditor.setShadowLayer(1f, 4f, 4f, requireContext().resources.getColor(R.color.white))
    }

    /**
     * Type 3 style: thin font, yellow text with an orange shadow offset 4 by 4.
     */
    private fun selectYellowOrange() {
        binding.cloudBackground.setImageDrawable(null)
        sticker?.type = 3
        setTypefaceSafely(thinFont!!)
        resetTextStyle()
        binding.textEditor.setTextColor(requireContext().resources.getColor(R.color.sticker_yellow))
        binding.textEditor.setShadowLayer(1f, 4f, 4f, requireContext().resources.getColor(R.color.sticker_orange))
    }

    /**
     * Image-backed styles 4 to 7 first clear the radio group, so no plain color style stays
     * checked. Each then highlights only its own item layout.
     */
    private fun selectBubble() {
        binding.cloudBackground.setImageDrawable(null)
        clearTypeSelection()

        sticker?.type = 4
        binding.editArea.visibility = View.VISIBLE
        binding.itemFourLayout.setBackgroundResource(R.drawable.sticker_bg_sel)
        binding.itemFiveLayout.setBackgroundResource(R.drawable.sticker_bg_unsel)
        binding.maxDragArea.setBackgroundResource(R.drawable.sticker_bg_unsel)
        binding.itemSixLayout.setBackgroundResource(R.drawable.sticker_bg_unsel)

        binding.textEditor.setBackgroundResource(R.drawable.tiezhi_2)
        // The dimension is returned in pixels, halved, and applied as an sp value.
        binding.textEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, requireContext().resources.getDimension(R.dimen.default_size_24) / 2)
        binding.textEditor.setTextColor(requireContext().resources.getColor(R.color.color_333333))
        binding.textEditor.setShadowLayer(0f, 0f, 0f, requireContext().resources.getColor(R.color.transparent))
        setTypefaceSafely(Typeface.DEFAULT_BOLD)
    }

    private fun selectDarkPurple() {
        binding.cloudBackground.setImageDrawable(null)
        clearTypeSelection()

        sticker?.type = 5
        binding.editArea.visibility = View.VISIBLE
        binding.itemFourLayout.setBackgroundResource(R.drawable.sticker_bg_unsel)
        binding.itemFiveLayout.setBackgroundResource(R.drawable.sticker_bg_sel)
        binding.maxDragArea.setBackgroundResource(R.drawable.sticker_bg_unsel)
        binding.itemSixLayout.setBackgroundResource(R.drawable.sticker_bg_unsel)

        binding.textEditor.setBackgroundResource(R.drawable.tiezhi_1)
        binding.textEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, requireContext().resources.getDimension(R.dimen.default_size_24) / 2)
        binding.textEditor.setTextColor(requireContext().resources.getColor(R.color.sticker_dark_purple))
        binding.textEditor.setShadowLayer(0f, 0f, 0f, requireContext().resources.getColor(R.color.transparent))
        setTypefaceSafely(Typeface.DEFAULT_BOLD)
    }

    /**
     * Type 6 removes the editor background, adds padding and draws the scaled tiezhi_4 cloud image
     * behind the text. Unlike the other styles, it does not clear cloudBackground first.
     */
    private fun selectPadded() {
        clearTypeSelection()

        sticker?.type = 6
        binding.textEditor.setBackgroundDrawable(null)
        binding.editArea.visibility = View.VISIBLE
        binding.itemFourLayout.setBackgroundResource(R.drawable.sticker_bg_unsel)
        binding.itemFiveLayout.setBackgroundResource(R.drawable.sticker_bg_unsel)
        binding.maxDragArea.setBackgroundResource(R.drawable.sticker_bg_sel)
        binding.itemSixLayout.setBackgroundResource(R.drawable.sticker_bg_unsel)

        binding.textEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, requireContext().resources.getDimension(R.dimen.default_size_24) / 2)
        binding.textEditor.setPadding(resources.getDimensionPixelSize(R.dimen.default_gap_14),
                resources.getDimensionPixelSize(R.dimen.default_gap_30),
                resources.getDimensionPixelSize(R.dimen.default_gap_14),
                resources.getDimensionPixelSize(R.dimen.default_gap_30))
        binding.textEditor.setTextColor(requireContext().resources.getColor(R.color.color_333333))
        binding.textEditor.setShadowLayer(0f, 0f, 0f, requireContext().resources.getColor(R.color.transparent))
        setTypefaceSafely(Typeface.DEFAULT_BOLD)
        // Builds the cloud image at once. Later text changes rebuild it through the global layout
        // listener.
        updateTextImage()
    }

    private fun selectNeon() {
        binding.cloudBackground.setImageDrawable(null)
        clearTypeSelection()

        sticker?.type = 7
        binding.editArea.visibility = View.VISIBLE
        binding.itemFourLayout.setBackgroundResource(R.drawable.sticker_bg_unsel)
        binding.itemFiveLayout.setBackgroundResource(R.drawable.sticker_bg_unsel)
        binding.maxDragArea.setBackgroundResource(R.drawable.sticker_bg_unsel)
        binding.itemSixLayout.setBackgroundResource(R.drawable.sticker_bg_sel)

        binding.textEditor.setBackgroundResource(R.drawable.tiezhi_3)
        binding.textEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP, requireContext().resources.getDimension(R.dimen.default_size_24) / 2)
        binding.textEditor.setTextColor(requireContext().resources.getColor(R.color.sticker_brown))
        binding.textEditor.setShadowLayer(0f, 0f, 0f, requireContext().resources.getColor(R.color.transparent))
        setTypefaceSafely(Typeface.DEFAULT_BOLD)
    }

    /**
     * Saves the current edit. If the edit area is hidden, it only calls the open endpoint with 0
     * and dismisses on success. Otherwise it uploads a picture of stickerFrame and adds the
     * sticker with it.
     */
    private fun saveSticker() {
        //编辑区隐藏时，则认为不需要添加图片
        if (binding.editArea.visibility == View.GONE) {
            liveService.zgTextstickerOpentextsticker(stickerId, 0)
                    .subscribe({

                        if (it.hasError) {
                            ToastUtil.showToast(requireContext(), it.error.usermsg)
                            return@subscribe
                        }
                        dismiss()
                    }, StickerDialogFragmentOnCompleteClosure2::invoke)
            return
        }
        // Focus is cleared before stickerFrame is drawn into the bitmap below.
        binding.textEditor.clearFocus()
        val location = IntArray(2)
        val bitmap = Bitmap.createBitmap(binding.stickerFrame.width,
                binding.stickerFrame.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        binding.stickerFrame.draw(canvas)
        binding.stickerFrame.getLocationOnScreen(location)

        // Stored as on-screen fractions of the screen size. A frame at (270, 960) on a 1080x1920
        // screen gives "0.25,0.5".
        sticker!!.position = (location[0].toFloat() / ScreenUtil.getScreenWidth()).toString() + "," +
                (location[1].toFloat() / ScreenUtil.getScreenHeight())
        val tmpFile = File(requireContext().cacheDir, "sticker_${System.currentTimeMillis()}.png")
        try {
            val fos = FileOutputStream(tmpFile)
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()

            // The upload runs with type argument 3 and without compression. The temp file is
            // deleted on the success, error and exception paths alike.
            UploadUtil.uploadPicWithOptionalCompress(tmpFile.absolutePath, 3, isCompress = false).subscribe({
                if (it.hasError) {
                    BdUtilHelper.showToast(requireContext(), "上传失败")
                } else {
                    // On success the add endpoint receives the uploaded picKey together with the
                    // type, the position string and the editor text. The two closures handle its
                    // result and error.
                    liveService.zgTextstickerAddtextsticker(stickerId, sticker!!.type, sticker!!.position!!, it.picKey, binding.textEditor.text.toString())
                            .subscribe(StickerDialogFragmentOnCompleteClosure3x1(this)::invoke, StickerDialogFragmentOnCompleteClosure3x2::invoke)
                }
                tmpFile.delete()
            }, {
                BdUtilHelper.showToast(requireContext(), "上传失败")
                tmpFile.delete()
            })

        } catch (e: Exception) {
            e.printStackTrace()
            BdUtilHelper.showToast(requireContext(), "上传失败")
            tmpFile.delete()
        }
    }

    lateinit var binding: WordsStickerBinding
    /**
     * Delete button handler. It hides the edit area, so a following save takes the open-with-0
     * branch. It also unhighlights the item for types 4 to 7, or clears the radio group for any
     * other type. sticker.type itself is left unchanged.
     */
    private fun refreshSelection() {
        binding.editArea.visibility = View.GONE
        when (sticker?.type) {
            4 -> {
                binding.itemFourLayout.setBackgroundResource(R.drawable.sticker_bg_unsel)
            }
            5 -> {
                binding.itemFiveLayout.setBackgroundResource(R.drawable.sticker_bg_unsel)
            }
            6 -> {
                binding.maxDragArea.setBackgroundResource(R.drawable.sticker_bg_unsel)
            }

            7 -> {
                binding.itemSixLayout.setBackgroundResource(R.drawable.sticker_bg_unsel)
            }

            else -> {
                clearTypeSelection()
            }

        }
    }

    /**
     * Loads the fonts, inflates the layout into binding and wires every listener. It must run
     * before loadSticker, whose restored type fires these listeners.
     */
    private fun initView() {

        thinFont = ResourcesCompat.getFont(requireContext(), R.font.alimamafangyuantivf_thin_2)
        heavyFont = ResourcesCompat.getFont(requireContext(), R.font.genei_p_heavy_ver8_2)

        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.words_sticker, null, false)
        // textEditor gets a single input filter built with the value 15.
        binding.textEditor.filters = arrayOf(StickerDialogFragmentInitViewClosure(15))

        gapPx = resources.getDimensionPixelSize(R.dimen.default_gap_50)

        // Runs on every layout pass, but rebuilds the cloud only for type 6 and only when the text
        // differs from lastText. This way, growing text widens the cloud, and unchanged layouts
        // skip decoding work.
        binding.textEditor.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (sticker == null) {
                    return
                }
                if (sticker!!.type == 6) {
                    if (binding.textEditor.text.toString() == lastText) {
                        return
                    }
                    updateTextImage()
                }
            }
        })

        binding.radioGroup.setOnCheckedChangeListener { _, i ->
            if (ignoreCheckChange) {
                ignoreCheckChange = false
                return@setOnCheckedChangeListener
            }
            // Only the four radio ids map to styles. Any other id, such as -1 from a cleared
            // group, does nothing here.
            when (i) {
                R.id.item0 -> selectPeacockBlue()
                R.id.item1 -> selectWhitePurple()
                R.id.item2 -> selectBoldBlue()
                R.id.item3 -> selectYellowOrange()
            }
        }

        RxView.clicks(binding.itemFourLayout).subscribe {
            selectBubble()
        }

        RxView.clicks(binding.itemFiveLayout).subscribe {
            selectDarkPurple()
        }

        RxView.clicks(binding.maxDragArea).subscribe {
            selectPadded()
        }

        RxView.clicks(binding.itemSixLayout).subscribe {
            selectNeon()
        }

        RxView.clicks(binding.deleteButton).subscribe {
            refreshSelection()
        }

        RxView.clicks(binding.completeButton).subscribe {
            saveSticker()
        }
        RxView.clicks(binding.closeButton).subscribe {
            dismiss()
        }
    }

    /**
     * Records the text the cloud is built for, then shows a freshly scaled cloud bitmap behind the
     * editor.
     */
    private fun updateTextImage() {
        lastText = binding.textEditor.text.toString()
        val bitmap = buildCloudBitmap()
        binding.cloudBackground.setImageDrawable(BitmapDrawable(resources, bitmap))
    }

    /**
     * Scales the cached cloud image uniformly to fit the editor width plus margins. It never
     * shrinks the image below its own size.
     */
    private fun buildCloudBitmap(): Bitmap {
        if (cloudBitmap == null) {
            cloudBitmap = BitmapFactory.decodeResource(resources, R.drawable.tiezhi_4)
            bitmapWidth = cloudBitmap!!.width
            bitmapHeight = cloudBitmap!!.height
        }
        val editorWidth = binding.textEditor.width.toFloat()
        // 缩放到输入框宽度加两侧留白，至少为原尺寸
        val scale = 1.0f.coerceAtLeast((gapPx * editorWidth / bitmapWidth + editorWidth) / bitmapWidth)
        val matrix = Matrix().apply {
            postScale(scale, scale)
        }
        return Bitmap.createBitmap(cloudBitmap!!, 0, 0, bitmapWidth, bitmapHeight, matrix, true)
    }

    /**
     * Common reset for the radio styles 0 to 3: it shows the edit area, sets the larger
     * default_size_32-based text size, removes the editor background and unhighlights all four
     * image items.
     */
    private fun resetTextStyle() {
        binding.editArea.visibility = View.VISIBLE
        binding.textEditor.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                requireContext().resources.getDimension(R.dimen.default_size_32) / 2)
        binding.textEditor.setBackgroundResource(0)
        binding.itemFourLayout.setBackgroundResource(R.drawable.sticker_bg_unsel)
        binding.itemFiveLayout.setBackgroundResource(R.drawable.sticker_bg_unsel)
        binding.maxDragArea.setBackgroundResource(R.drawable.sticker_bg_unsel)
        binding.itemSixLayout.setBackgroundResource(R.drawable.sticker_bg_unsel)
    }

    /**
     * Any exception thrown while setting the typeface is printed and ignored, so a style switch
     * still completes.
     */
    private fun setTypefaceSafely(typeface: Typeface) {
        try {
            binding.textEditor.typeface = typeface
            binding.textEditor.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the flag before clearCheck so that the listener ignores the callback clearCheck
     * triggers.
     */
    private fun clearTypeSelection() {
        ignoreCheckChange = true
        binding.radioGroup.clearCheck()
    }

    private var liveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    override fun onDialogDismiss(dialog: DialogInterface) {
        // This undoes the setLiveActive(true) from onCreateView, whether the dialog closes by
        // dismiss(), the back key or a touch outside.
        LiveMessageManager.getInstance().setLiveActive(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
        // requireArguments throws if no arguments were set. A missing "zId" key yields 0.
        stickerId = requireArguments().getLong("zId")
        setDimAmount(0.2f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.words_sticker, container, false)
        // ADJUST_NOTHING keeps the window from resizing or panning when the keyboard opens, so the
        // frame's screen position stays as laid out.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // Marks the live session active while the dialog is open. onDialogDismiss turns it back
        // off.
        LiveMessageManager.getInstance().setLiveActive(true)
        initView()
        loadSticker()
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(zId: Long): StickerDialogFragment {
            val args = Bundle()
            args.putLong("zId", zId)
            val fragment = StickerDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
