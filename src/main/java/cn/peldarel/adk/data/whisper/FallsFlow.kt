/*
 * Wraps a FallsList and returns it from pageData as the wrapper's IPage.
 */
package cn.peldarel.adk.data.whisper

import androidx.annotation.Keep

import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class FallsFlow(
    val fallsList: FallsList
) : IPageWapper<Any>() {
    override fun pageData(): IPage<Any> {
        return fallsList
    }
}
