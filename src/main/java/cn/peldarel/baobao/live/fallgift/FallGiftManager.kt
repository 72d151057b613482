/*
 * Turns live gift messages into falling-gift game events, playing only the part of each combo's
 * running total that has not been played yet. handleGiftMessages resolves each message's gift,
 * compares its count with the last one stored under a user, gift and combo key, and hands any
 * increase to playGift. playGift sends the event with the gift's local image file and downloads
 * that file first when it is absent. One shared instance is reached through get(), so the stored
 * counts persist across batches.
 */
package cn.peldarel.baobao.live.fallgift

import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.utils.BBDownload
import cn.peldarel.adp.lib.util.BdFileHelper
import cn.peldarel.baobao.gift.GiftHelper
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.live.GiftUtil

class FallGiftManager {
    // Last gift count seen per "userId_giftId_comboId"
    private val giftCounts = HashMap<String, Int>()

    /**
     * When the file lookup returns null nothing plays; a failed download also sends nothing.
     */
    private fun playGift(giftItemData: GiftItemData, giftNum:Int) {
        var f = BdFileHelper.getFile(GiftHelper.getBigGiftPath(giftItemData.giftId))
        if (f != null && f.exists()) {
            GiftUtil.sendGameGiftEvent(giftNum, 0, f.absolutePath, 300)
        } else if (f != null) {
            var picUrl = giftItemData.gPicUrl
            BBDownload.downloadFile(f!!, picUrl).subscribe({
                if (it?.data?.exists() == true) {
                    GiftUtil.sendGameGiftEvent(giftNum, 0, f.absolutePath, 300)
                }
            }, {

            })
        }
    }

    public fun handleGiftMessages(msgDatas : List<LiveMsgData>) {
        if (msgDatas.size == 0) {
            return
        }
        msgDatas.forEach {
            var giftItemData = GiftManager.getInstance().getGiftById(it.giftId)
            if (giftItemData != null) {
                // A null user id becomes the text "null" in the key through string interpolation.
                var key = "${it.user?.userBase?.uId}_${giftItemData.giftId}_${it.comboId}"
                var count = giftCounts.get(key)
                if (count == null) {
                    giftCounts.put(key, it.giftNum)
                    playGift(giftItemData,it.giftNum)
                } else {
                    // Messages carry running totals, so for one key a first 3 plays 3, a later 5
                    // plays 2, and a repeated or lower count plays nothing.
                    if (count < it.giftNum) {
                        giftCounts.put(key, it.giftNum)
                        playGift(giftItemData, it.giftNum - count)
                    }
                }
            }
        }
    }

    companion object {

        private var instance: FallGiftManager? = null

        /**
         * Creates the instance on first call, checking again while holding the class lock.
         */
        @JvmStatic
        fun get(): FallGiftManager {
            if (instance == null) {
                synchronized(FallGiftManager::class.java) {
                    if (instance == null) {
                        instance = FallGiftManager()
                    }
                }
            }
            return instance!!
        }
    }
}
