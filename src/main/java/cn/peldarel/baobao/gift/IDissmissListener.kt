/*
 * Single-method callback contract: implementers receive a no-argument onDismiss call.
 */
package cn.peldarel.baobao.gift

interface IDissmissListener {
    fun onDismiss()
}
