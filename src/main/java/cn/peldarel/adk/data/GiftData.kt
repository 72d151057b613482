package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData
import java.io.Serializable

/**
 * The GiftData class represents the data structure containing information about gifts in the ADK.
 * This class inherits from CommonData and implements Serializable.
 *
 * @param version The version of the gift data.
 * @param bolNewGift Indicates whether the gift is newly added.
 * @param giftList List of regular gifts.
 * @param guardGiftList List of guard gifts.
 * @param imGiftList List of IM gifts.
 * @param interestGiftList List of interest gifts.
 * @param pkGiftList List of PK gifts.
 * @param bannerList List of gift banners. Defaults to null if not provided.
 * @param cpGiftList List of CP gifts.
 * @param minCoin Minimum coin value.
 * @see CommonData
 */
@Keep
data class GiftData(
    var version: Int,
    val bolNewGift: Int,
    var giftList: GiftList?,
    var guardGiftList: GiftList?,
    val imGiftList: GiftList?,
    val interestGiftList: GiftList?,
    val pkGiftList: GiftList?,
    val bannerList: List<GiftBanner>? = null,
    val cpGiftList: GiftList?,
    val minCoin: Int
) : CommonData(), Serializable
