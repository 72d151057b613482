/*
 * Singleton countdown finish listener whose onFinish callback has an empty body.
 */
package cn.peldarel.baobao.live.view

import cn.peldarel.redpacket.view.CountDownView

internal object HeadLineViewSetDataClosure3 : CountDownView.onFinishListerner {

    override fun onFinish() {

    }
}
