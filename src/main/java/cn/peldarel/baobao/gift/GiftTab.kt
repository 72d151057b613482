/*
 * Pairs an integer key with the View shown for that tab in the pager.
 */
package cn.peldarel.baobao.gift

import android.view.View

data class GiftTab(val key: Int, val view: View) {

}
