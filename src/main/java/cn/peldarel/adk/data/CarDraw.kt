/*
 * Response data carrying an optional reward CarPartItem, null when absent.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class CarDraw (
    val reward: CarPartItem? = null
): CommonData() {
}
