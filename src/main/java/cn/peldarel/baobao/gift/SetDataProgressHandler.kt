/*
 * A progress callback that takes a type and a downloading count; its body is empty.
 */
package cn.peldarel.baobao.gift

internal object SetDataProgressHandler : (Int, Int) -> Unit {
    override fun invoke(type: Int, downloading: Int) {
    }

}
