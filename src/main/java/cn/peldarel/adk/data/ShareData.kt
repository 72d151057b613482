package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.oauth.bean.ShareItem
import java.io.Serializable

/**
 * 分享的数据
 */
@Keep
data class ShareData(var weixin: ShareItem = ShareItem(), var moments: ShareItem = ShareItem(),
                var weibo: ShareItem = ShareItem(), var qq: ShareItem = ShareItem(),
                var qzone: ShareItem = ShareItem()
):Serializable
