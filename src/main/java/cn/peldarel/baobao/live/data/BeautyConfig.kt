/*
 * Keeps one shared set of beauty settings in memory for the whole app. init loads a BeautyData
 * saved as JSON under "beauty", or makes a new one, and picks the matching filter. save writes the
 * settings back under that key. UI code reads and writes single settings by view id through
 * getValue, setValue and isOpen. The check and recover methods compare the face-shape group or the
 * skin group with mDefaultBeauty, or copy its values back. getValue and the check and recover
 * methods do nothing when mBeautyData is null. isOpen and setValue use `!!` on matched ids, so
 * init or setMBeautyData must have set it before they run.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.beauty.entity.Filter
import cn.peldarel.baobao.live.beauty.entity.FilterEnum
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.utils.JsonUtil

object BeautyConfig {
    const val STR_FILTER_LEVEL = "FilterLevel_"
    @JvmField var mBeautyData: BeautyData? = null
    fun getMBeautyData(): BeautyData? = mBeautyData
    /**
     * Replaces the shared instance. All later getValue, setValue, check and recover calls act on
     * the new object.
     */
    fun setMBeautyData(mBeautyData: BeautyData?) {
        this.mBeautyData = mBeautyData
    }
    /**
     * The reference values: the check methods compare against it and the recover methods copy from
     * it. Changing its fields changes what counts as "default".
     */
    var mDefaultBeauty = BeautyData()
    var sFilterLevel: HashMap<String, Float> = HashMap(16)
    /**
     * The starting value is fennen. init replaces it with the filter named in the loaded data.
     */
    var sFilter : Filter = FilterEnum.fennen.filter()

    /**
     * Copies the nine face-shape fields from the defaults into the current object in place. Skin,
     * blur and filter fields are left as they are. Does nothing when no data is loaded.
     */
    @JvmStatic
    fun recoverFaceShapeToDefValue(){
        if(null == mBeautyData)
            return
        mBeautyData!!.let {
            it.cheekNarrow = mDefaultBeauty.cheekNarrow
            it.cheekSmall = mDefaultBeauty.cheekSmall
            it.cheekV = mDefaultBeauty.cheekV
            it.cheekThinning = mDefaultBeauty.cheekThinning
            it.eyeEnlarging = mDefaultBeauty.eyeEnlarging
            it.intensityNose = mDefaultBeauty.intensityNose
            it.intensityMouth = mDefaultBeauty.intensityMouth
            it.intensityForehead = mDefaultBeauty.intensityForehead
            it.intensityChin = mDefaultBeauty.intensityChin
        }
    }

    /**
     * Returns true at the first face-shape field that differs from its default and skips the rest.
     * For example, cheekV at 0.3 against a default of 0.0 gives true. It checks the same nine
     * fields that recoverFaceShapeToDefValue resets, and returns false when no data is loaded.
     */
    @JvmStatic
    fun checkIfFaceShapeChanged() : Boolean{
        if(null == mBeautyData)
            return false
        mBeautyData!!.let{
            if(it.cheekNarrow.compareTo(mDefaultBeauty.cheekNarrow) != 0) return true
            if(it.cheekSmall.compareTo(mDefaultBeauty.cheekSmall) != 0) return true
            if(it.cheekV.compareTo(mDefaultBeauty.cheekV) != 0) return true
            if(it.cheekThinning.compareTo(mDefaultBeauty.cheekThinning) != 0) return true
            if(it.eyeEnlarging.compareTo(mDefaultBeauty.eyeEnlarging) != 0) return true
            if(it.intensityNose.compareTo(mDefaultBeauty.intensityNose) != 0) return true
            if(it.intensityChin.compareTo(mDefaultBeauty.intensityChin) != 0) return true
            if(it.intensityMouth.compareTo(mDefaultBeauty.intensityMouth) != 0) return true
            if(it.intensityForehead.compareTo(mDefaultBeauty.intensityForehead) != 0) return true
            return false
        }
    }

    /**
     * Compares the same nine skin fields that recoverFaceSkinToDefValue resets. blurType is
     * compared with `!=`, while the eight levels go through compareTo.
     */
    @JvmStatic
    fun checkIfFaceSkinChanged() : Boolean{
        if(null == mBeautyData)
            return false
        mBeautyData!!.let{
            if(it.skinDetect.compareTo(mDefaultBeauty.skinDetect) != 0) return true
            if(it.colorLevel.compareTo(mDefaultBeauty.colorLevel) != 0) return true
            if(it.redLevel.compareTo(mDefaultBeauty.redLevel) != 0) return true
            if(it.eyeBright.compareTo(mDefaultBeauty.eyeBright) != 0) return true
            if(it.toothWhiten.compareTo(mDefaultBeauty.toothWhiten) != 0) return true
            if(it.blurType != mDefaultBeauty.blurType) return true
            if(it.clearBlurLevel.compareTo(mDefaultBeauty.clearBlurLevel) != 0) return true
            if(it.hazyBlurLevel.compareTo(mDefaultBeauty.hazyBlurLevel) != 0) return true
            if(it.fineBlurLevel.compareTo(mDefaultBeauty.fineBlurLevel) != 0) return true
            return false
        }
    }

    /**
     * Resets only the skin and blur group in place. Face-shape values and the filter stay as they
     * are.
     */
    @JvmStatic
    fun recoverFaceSkinToDefValue(){
        if(null == mBeautyData)
            return
        mBeautyData!!.let {
            it.skinDetect = mDefaultBeauty.skinDetect
            it.blurType = mDefaultBeauty.blurType
            it.clearBlurLevel = mDefaultBeauty.clearBlurLevel
            it.fineBlurLevel = mDefaultBeauty.fineBlurLevel
            it.hazyBlurLevel = mDefaultBeauty.hazyBlurLevel
            it.colorLevel = mDefaultBeauty.colorLevel
            it.redLevel = mDefaultBeauty.redLevel
            it.eyeBright = mDefaultBeauty.eyeBright
            it.toothWhiten = mDefaultBeauty.toothWhiten
        }
    }

    /**
     * Maps a control id to its field. Both missing data and an unmatched id give 0f, so callers
     * cannot tell them apart from a real zero. Only the three single blur ids are mapped, so
     * beauty_box_blur_level also returns 0f.
     */
    @JvmStatic
    fun getValue(checkId: Int): Float {
        if (null == mBeautyData)
            return 0f
        when (checkId) {
            R.id.beauty_box_skin_detect -> return mBeautyData!!.skinDetect
            R.id.rb_blur_fine -> return mBeautyData!!.fineBlurLevel
            R.id.rb_blur_clear -> return mBeautyData!!.clearBlurLevel
            R.id.rb_blur_hazy -> return mBeautyData!!.hazyBlurLevel
            R.id.beauty_box_color_level -> return mBeautyData!!.colorLevel
            R.id.beauty_box_red_level -> return mBeautyData!!.redLevel
            R.id.beauty_box_eye_bright -> return mBeautyData!!.eyeBright
            R.id.beauty_box_tooth_whiten -> return mBeautyData!!.toothWhiten
            R.id.beauty_box_eye_enlarge -> return mBeautyData!!.eyeEnlarging
            R.id.beauty_box_cheek_thinning -> return mBeautyData!!.cheekThinning
            R.id.beauty_box_cheek_narrow -> return mBeautyData!!.cheekNarrow
            R.id.beauty_box_cheek_v -> return mBeautyData!!.cheekV
            R.id.beauty_box_cheek_small -> return mBeautyData!!.cheekSmall
            R.id.beauty_box_intensity_chin -> return mBeautyData!!.intensityChin
            R.id.beauty_box_intensity_forehead -> return mBeautyData!!.intensityForehead
            R.id.beauty_box_intensity_nose -> return mBeautyData!!.intensityNose
            R.id.beauty_box_intensity_mouth -> return mBeautyData!!.intensityMouth
        }
        return 0f
    }

    /**
     * Decides whether a setting is on. Most settings are on when above 0, skin detect only at
     * exactly 1f, and tooth whiten when not 0f. Chin, forehead and mouth are on whenever they are
     * not 0.5f: chin at 0.5 gives false, 0.3 gives true. beauty_box_blur_level is on if any of the
     * three blur levels is positive.
     */
    @JvmStatic
    fun isOpen(checkId : Int) : Boolean{
        when(checkId){
            R.id.beauty_box_skin_detect -> return mBeautyData!!.skinDetect == 1f
            R.id.beauty_box_blur_level -> {
                return mBeautyData!!.clearBlurLevel > 0
                        || mBeautyData!!.fineBlurLevel > 0
                        || mBeautyData!!.hazyBlurLevel > 0
            }
            R.id.rb_blur_clear -> return mBeautyData!!.clearBlurLevel > 0
            R.id.rb_blur_fine -> return mBeautyData!!.fineBlurLevel > 0
            R.id.rb_blur_hazy -> return mBeautyData!!.hazyBlurLevel > 0
            R.id.beauty_box_color_level -> return mBeautyData!!.colorLevel > 0
            R.id.beauty_box_red_level -> return mBeautyData!!.redLevel > 0
            R.id.beauty_box_eye_bright -> return mBeautyData!!.eyeBright > 0
            R.id.beauty_box_tooth_whiten -> return mBeautyData!!.toothWhiten != 0f
            R.id.beauty_box_eye_enlarge -> return mBeautyData!!.eyeEnlarging > 0
            R.id.beauty_box_cheek_thinning -> return mBeautyData!!.cheekThinning > 0
            R.id.beauty_box_cheek_narrow -> return mBeautyData!!.cheekNarrow > 0
            R.id.beauty_box_cheek_v -> return mBeautyData!!.cheekV > 0
            R.id.beauty_box_cheek_small -> return mBeautyData!!.cheekSmall > 0
            R.id.beauty_box_intensity_chin -> return mBeautyData!!.intensityChin != 0.5f
            R.id.beauty_box_intensity_forehead -> return mBeautyData!!.intensityForehead != 0.5f
            R.id.beauty_box_intensity_nose -> return mBeautyData!!.intensityNose > 0
            R.id.beauty_box_intensity_mouth -> return mBeautyData!!.intensityMouth != 0.5f
        }
        // Ids without a setting of their own count as open
        return true
    }

    /**
     * Changes memory only; nothing is stored until save runs. Unmatched ids, including
     * beauty_box_blur_level, are ignored. A matched id with no data loaded throws through `!!`.
     */
    @JvmStatic
    fun setValue(checkId: Int, value: Float) {
        when (checkId) {
            R.id.beauty_box_skin_detect -> mBeautyData!!.skinDetect = value
            R.id.rb_blur_fine -> mBeautyData!!.fineBlurLevel = value
            R.id.rb_blur_clear -> mBeautyData!!.clearBlurLevel = value
            R.id.rb_blur_hazy -> mBeautyData!!.hazyBlurLevel = value
            R.id.beauty_box_color_level -> mBeautyData!!.colorLevel = value
            R.id.beauty_box_red_level -> mBeautyData!!.redLevel = value
            R.id.beauty_box_eye_bright -> mBeautyData!!.eyeBright = value
            R.id.beauty_box_tooth_whiten -> mBeautyData!!.toothWhiten = value
            R.id.beauty_box_eye_enlarge -> mBeautyData!!.eyeEnlarging = value
            R.id.beauty_box_cheek_thinning -> mBeautyData!!.cheekThinning = value
            R.id.beauty_box_cheek_v -> mBeautyData!!.cheekV = value
            R.id.beauty_box_cheek_narrow -> mBeautyData!!.cheekNarrow = value
            R.id.beauty_box_cheek_small -> mBeautyData!!.cheekSmall = value
            R.id.beauty_box_intensity_chin -> mBeautyData!!.intensityChin = value
            R.id.beauty_box_intensity_forehead -> mBeautyData!!.intensityForehead = value
            R.id.beauty_box_intensity_nose -> mBeautyData!!.intensityNose = value
            R.id.beauty_box_intensity_mouth -> mBeautyData!!.intensityMouth = value
        }
    }

    /**
     * Reads through the com.lusfold KVStore class, while save writes through the devlib KVStore.
     * JSON is parsed only when a("beauty") returns true. Any exception while reading or parsing is
     * printed and treated as nothing stored, so broken JSON falls back to defaults.
     */
    fun init(): BeautyData? {
        mBeautyData = try {
            if (com.lusfold.androidkeyvaluestore.KVStore.a().a("beauty")) JsonUtil.fromJson(com.lusfold.androidkeyvaluestore.KVStore.a().get("beauty"), BeautyData::class.java) else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // Falls back to the defaults when nothing valid is stored
        mBeautyData = mBeautyData ?: BeautyData()


        // Stored names carry suffixes, so "bailiang2" selects bailiang and "origin" selects
        // nature. Any name not listed here falls through to nuansediao, not to the fennen value
        // sFilter starts with.
        sFilter = when (mBeautyData!!.filterName) {
            "bailiang2" -> FilterEnum.bailiang.filter()
            "fennen1" -> FilterEnum.fennen.filter()
            "lengsediao1" -> FilterEnum.lengsediao.filter()
            "origin" -> FilterEnum.nature.filter()
            "xiaoqingxin6" -> FilterEnum.xiaoqingxin.filter()
            else -> FilterEnum.nuansediao.filter()
        }
        // After the fallback above this is never null, even though the return type allows it. It
        // is the same object held in mBeautyData.
        return mBeautyData
    }

    /**
     * Writes the current object under the "beauty" key that init reads. setValue and the recover
     * methods change memory only, so this is the step that writes their changes out.
     */
    fun save() {
        KVStore.putObject("beauty", mBeautyData)
    }
}
