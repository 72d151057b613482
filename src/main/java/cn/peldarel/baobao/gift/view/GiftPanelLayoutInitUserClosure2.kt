/*
 * Stateless singleton whose empty invoke neither logs nor rethrows.
 */
package cn.peldarel.baobao.gift.view

// Errors are ignored.
internal object GiftPanelLayoutInitUserClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
