/*
 * Wraps a cache key as a suspend function that returns what SVGACacheUtil.prepareSVGA yields for
 * it.
 */
package cn.peldarel.common.databinding

import cn.peldarel.baobao.SVGACacheUtil

import com.opensource.svgaplayer.SVGAVideoEntity

import kotlinx.coroutines.CoroutineScope

internal class DataBindingImageUtilLoadSvgaByKeyAutoWidthVideoItemClosure1x1(
    private val key: String
) : suspend (CoroutineScope) -> SVGAVideoEntity? {
    override suspend fun invoke(scope: CoroutineScope): SVGAVideoEntity? =
        SVGACacheUtil.prepareSVGA(key)
}
