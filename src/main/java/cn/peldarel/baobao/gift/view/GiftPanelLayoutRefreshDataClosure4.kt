/*
 * Stateless singleton whose empty invoke neither logs nor rethrows.
 */
package cn.peldarel.baobao.gift.view

// Errors are ignored.
internal object GiftPanelLayoutRefreshDataClosure4 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
