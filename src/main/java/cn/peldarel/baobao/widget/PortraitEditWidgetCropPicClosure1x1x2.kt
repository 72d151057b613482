/*
 * Error callback that ignores the throwable and shows a fixed toast in the widget's context.
 */
package cn.peldarel.baobao.widget

import cn.peldarel.adp.lib.util.ToastUtil

class PortraitEditWidgetCropPicClosure1x1x2(val widget:PortraitEditWidget) :(Throwable)->Unit{
    override fun invoke(tr: Throwable) {
        ToastUtil.showToast(widget.context,"上传失败，请重新选择")
    }
}
