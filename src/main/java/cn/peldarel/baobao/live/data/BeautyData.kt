/*
 * Holds one set of beauty parameters with default values, including filter, skin, blur, tone and
 * face-shape strengths. `blurType` chooses which of the three stored blur levels `blurLevel` reads
 * and writes.
 */
package cn.peldarel.baobao.live.data

data class BeautyData (
    var filterName: String? = "fennen1",
    var filterLevel: Float = 0.8f,
    var skinDetect: Float = 1.0f,
    var blurType: Int = 0,
    var fineBlurLevel: Float = 1.0f,
    var hazyBlurLevel: Float = 0.7f,
    var clearBlurLevel: Float = 0.7f,
    var colorLevel: Float = 0.4f,
    var redLevel: Float = 0.4f,
    var eyeBright: Float = 0.4f,
    var toothWhiten: Float = 0.6f,

    var faceShape: Float = 4.0f,
    var faceShapeLevel: Float = 1.0f,
    var cheekThinning: Float = 0.2f, // 瘦脸
    var cheekV: Float = 0.3f, // V脸
    var cheekNarrow : Float = 0.0f, // 窄脸
    var cheekSmall  : Float = 0.15f, // 小脸
    var eyeEnlarging  : Float = 0.4f, // 大眼
    var intensityChin  : Float = 0.1f, // 下巴
    var intensityForehead  : Float = 0.2f, // 额头
    var intensityMouth  : Float = 0.1f, // 嘴型
    var intensityNose  : Float = 0.5f // 鼻子
) {
    /**
     * Maps `blurType` to a stored level. Type 0 uses `clearBlurLevel` (default 0.7) and type 1
     * uses `hazyBlurLevel` (0.7). Any other value, such as 2 or -1, uses `fineBlurLevel` (1.0).
     * Setting 0.5 while `blurType` is 1 changes only `hazyBlurLevel`.
     */
    var blurLevel: Float
        get() {
            return when (blurType) {
                0 -> clearBlurLevel
                1 -> hazyBlurLevel
                else -> fineBlurLevel
            }
        }
        set(value) {
            when (blurType) {
                0 -> clearBlurLevel = value
                1 -> hazyBlurLevel = value
                else -> fineBlurLevel = value
            }
        }
}
