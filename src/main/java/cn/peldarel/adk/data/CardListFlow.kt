/*
 * Wraps a CardList for IPageWapper, so replacing cardList changes what pageData returns.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
class CardListFlow(var cardList: CardList) : IPageWapper<CWhisper>() {
    override fun pageData(): IPage<CWhisper> {
        return cardList
    }
}
