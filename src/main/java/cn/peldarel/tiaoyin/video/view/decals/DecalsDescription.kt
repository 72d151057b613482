/*
 * Holds a decal's offset, size and rotation, measured against the width of the container it was
 * placed in, plus an optional GIF or bitmap to show. fitView rescales that geometry to another
 * container width, and genarateEditWrapper builds a DecalsEditWrapper that shows the content at
 * the stored offset and rotation, set not editable and not focusable.
 */
package cn.peldarel.tiaoyin.video.view.decals

import android.content.Context
import android.graphics.Bitmap
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.Keep
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.bean.GifDecals
import pl.droidsonroids.gif.GifImageView

@Keep
data class DecalsDescription(val translationX: Float,
                             val translationY : Float,
                             val width : Int,
                             val height: Int,
                             val rotation: Float,
                             val parentWidth : Int,
                             val gifDecals : GifDecals? = null,
                             val bitmap: Bitmap? = null) {

    fun fitView(width:Int):DecalsDescription{
        // For example, with parentWidth 1080 and a new width of 540 the factor is 0.5, so
        // translationX 200 becomes 100 and width 300 becomes 150. Rotation is unchanged, and the
        // copy records the new width as its parentWidth.
        val scare = width.toFloat() / parentWidth
        return DecalsDescription(translationX * scare, translationY * scare, (this.width * scare).toInt(),
                (height * scare).toInt(), rotation, width, gifDecals, bitmap)
    }

    fun genarateEditWrapper(context:Context):DecalsEditWrapper{
        val wrapper = DecalsEditWrapper(context)
        wrapper.setBorderWidth(context.resources.getDimensionPixelSize(R.dimen.default_gap_2))
        // If both a GIF and a bitmap are set, both views are added, and the bitmap draws on top
        // because it is added last.
        if(gifDecals != null){
            val gif = GifImageView(context)
            gif.setImageResource(gifDecals.decals)
            wrapper.addView(gif, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
        if(bitmap != null){
            val imageView = ImageView(context)
            imageView.setImageBitmap(bitmap)
            wrapper.addView(imageView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
        // Offset and rotation are set on the wrapper, so all its children move and rotate
        // together.
        wrapper.translationX = translationX
        wrapper.translationY = translationY
        wrapper.rotation = rotation
        wrapper.isFocusable = false
        wrapper.isFocusableInTouchMode = false
        wrapper.setEditable(false)
        return wrapper
    }
}
