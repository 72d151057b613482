package cn.peldarel.common.databinding

import cn.peldarel.baobao.SVGACacheUtil

import com.opensource.svgaplayer.SVGAVideoEntity

import kotlinx.coroutines.CoroutineScope

internal class DataBindingImageUtilLoadSvgaByKeyVideoItemClosure1x1(
    private val key: String
) : suspend (CoroutineScope) -> SVGAVideoEntity? {
    /**
     * Returns whatever SVGACacheUtil.prepareSVGA gives for the key; the scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope): SVGAVideoEntity? =
        SVGACacheUtil.prepareSVGA(key)
}
