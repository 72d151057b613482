/*
 * Builds a bullet view for a live message from a data-bound layout. Each setData call inflates a
 * fresh binding, makes its root the view's root, binds the message and colors the name text. When
 * the message has a background picture URL, the picture is downloaded to a cache file. Once that
 * file decodes to a valid nine-patch, it is set as the root's background, after the download
 * callback fires.
 */
package cn.peldarel.baobao.live.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.drawable.NinePatchDrawable
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseView
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.utils.BBDownload
import cn.peldarel.baobao.live.BR
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.Bullet520Binding
import cn.peldarel.baobao.live.msg.MsgBindUtil
import cn.peldarel.base.util.BBFile
import cn.peldarel.devlib.image.NinePatchChunk
import org.apache.commons.lang3.StringUtils

class Bullet520View(context: Context) : BaseView<LiveMsgData>(context) {

    lateinit var binding: Bullet520Binding

    override fun setData(data: LiveMsgData?) {
        super.setData(data)
        // A new binding is inflated on every call, so binding and mRootView are replaced each
        // time; binding is unset until the first call.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bullet_520, null, false)
        val bgPic = data?.bgPic
        if (StringUtils.isNotBlank(bgPic)) {
            // The cache file name comes from the URL's hashCode, so the same background URL reuses
            // one file; if no file can be had, the layout's default background is kept.
            val f = BBFile.getFile("cache/ninepatch_" + (bgPic?.hashCode()?: 0))
            if (f != null) BBDownload.downloadFile(f, bgPic!!).subscribe({
                // 下载完成后用点九图作为背景
                val bitmap = BitmapFactory.decodeFile(f.path)
                val chunk = bitmap?.ninePatchChunk
                // Any decoded bitmap without a valid nine-patch chunk is ignored, leaving the
                // current background as it is.
                if (bitmap != null && NinePatch.isNinePatchChunk(chunk)) {
                    val ninePatchDrawable = NinePatchDrawable(context.resources, bitmap, chunk,
                            NinePatchChunk.deserialize(chunk).padding, null)
                    binding.root.background = ninePatchDrawable
                }
            }, {

            })
        }
        mRootView = binding.root
        binding.setMsg(data)
        // Applying the bindings immediately means the setTextColor call below runs after them and
        // so takes precedence for the name text.
        binding.executePendingBindings()
        data?.let {
            binding.nameText.setTextColor(MsgBindUtil.toArgbColor(it.color))
        }
    }

}
