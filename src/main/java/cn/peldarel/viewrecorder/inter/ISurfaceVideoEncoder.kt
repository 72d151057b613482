/*
 * Encoder that also provides a Surface through getSurface, on top of the IEncoder calls.
 */
package cn.peldarel.viewrecorder.inter

import android.view.Surface

interface ISurfaceVideoEncoder: IEncoder {
    fun getSurface():Surface

}
