package cn.peldarel.adk.data

import androidx.annotation.Keep

/**
 * 头像挂件
 */
@Keep
data class PicBundle(
    /**id */
    val accessoryId: Long,
    /** 武器类型	*/
    val accessoryType: Int,
    /** 武器名称	*/
    val name: String,
    /** 武器地址	*/
    val svgaUrl: String,
    /** 武器缩略图	*/
    val thumbnailUrl: String,
    /** 1=svga, 2=序列帧	*/
    val subType: Int,
    val picType: Int,
    /** ARGB 整型，-16777216 则是 OKMAN	*/
    val textColor: Int? = null,
    /**  默认为avatar中心点为挂件中心点；1.上；2.下；3.左；4.右；5.左上；6.左下；7.右上；8.右下；9.覆盖在attachBackground之上，10.覆盖在attachBackground之下，11=playBgUrl播放完毕后播放这个文字渐消，12=滚动banner文字，播放一次后就会消失，13=粒子球,14=彩带，15=彩带（皇冠场）	*/
    val svgaPosition: Int,
    /**  svga特效位置偏移横坐标, 整数偏移为向右, 负数偏移为向左	*/
    val svgaOffsetX: Int = 0,
    /**  svga特效位置偏移纵坐标, 整数偏移为向下, 负数偏移为向上	*/
    val svgaOffsetY: Int = 0,
    /** 禮物背景，配合svgaPosition=10使用	*/
    val bgUrl: String,
    /** svga动效文字, 如虎口夺食	*/
    val svgaText: String,
    /**  svga动效文字颜色	*/
    val svgaTextColor: Int,
    /** svga动效文字大小(pt)	*/
    val svgaTextFontSize: Int,
    /** 是否加粗 0 否 1 是	*/
    val svgaTextBolBold: Int,
    /** attachWidgetUrl, 送结婚结束后播放的pag动画	*/
    val svgaWidgetUrl: String,
) {

    /** Flips the alpha byte of the stored color. */
    fun getFixedSVGATextColor(): Int = svgaTextColor xor 0xff000000.toInt()

    /** Flips the alpha byte of the stored color, treating a missing color as 0. */
    fun getFixedTextColor(): Int = ( textColor ?: 0 ) xor 0xff000000.toInt()
}
