/*
 * Callback that passes a picked image Uri straight to the widget's handleImageUri.
 */
package cn.peldarel.baobao.widget

import android.net.Uri

class PortraitEditWidgetPickImageNewClosure2x1(val widget:PortraitEditWidget) :(Uri)->Unit{
    override fun invoke(uri: Uri) {
        widget.handleImageUri(uri)
    }

}
