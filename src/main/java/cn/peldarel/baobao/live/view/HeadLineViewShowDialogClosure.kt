/*
 * Stateless countdown finish listener; reaching the countdown's end runs no code.
 */
package cn.peldarel.baobao.live.view

import cn.peldarel.redpacket.view.CountDownView

internal object HeadLineViewShowDialogClosure : CountDownView.onFinishListerner {

    override fun onFinish() {

    }
}
