/*
 * Data binding adapter that draws the "qr_content" string as a QR code bitmap into an ImageView.
 */
package cn.peldarel.baobao.live.utils

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

@Suppress("unused")
object QRCodeBinder {
    @BindingAdapter("qr_content")
    @JvmStatic
    fun bindQrContent(qrcode: ImageView, content: String?) {
        if (content.isNullOrBlank()) {
            // Resource id 0 clears the image when the content is null or blank.
            qrcode.setImageResource(0)
            return
        }
        val encoder = BarcodeEncoder()
        try {
            // The content is encoded at 400 by 400 pixels. If encoding fails, the trace is printed
            // and the previous image stays.
            val bitmap = encoder.encodeBitmap(content, BarcodeFormat.QR_CODE, 400, 400)
            qrcode.setImageBitmap(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
