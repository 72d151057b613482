/*
 * Holds a banner count and the banner list, both kept from shrinking.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
class BannerList(
    val bannerNum: Int,
    @Keep val banner: ArrayList<Banner>
)
