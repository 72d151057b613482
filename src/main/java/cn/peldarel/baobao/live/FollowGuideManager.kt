/*
 * Records which kinds of follow guide have been shown, in one shared instance held by the
 * companion, and decides whether a new guide may appear. canShowFollowGuide checks, in order, the
 * synced follow popup config, whether the keyboard is open and the six shown flags of that shared
 * instance.
 */
package cn.peldarel.baobao.live

import android.app.Activity
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.devlib.others.KeyboardUtil

/**
 * 全局单例，用于保存各种关注引导是否已经弹出。
 */
class FollowGuideManager {
    var isShownGreet = false
    var isShownTip = false
    var isShownBanner = false
    var isShownFollow = false
    var isShownDialog = false
    var isShownHint = false



    companion object{


        @JvmField
        val instance = FollowGuideManager()
        @JvmStatic
        fun getInstance() = instance

        /**
         * 是否可以显示关注引导
         *
         * 配置不能为空且 joinSecond 不能为0，键盘未弹出，且所有关注引导都还未弹出
         */
        fun canShowFollowGuide(activity: Activity): Boolean {
            val followPopupConf = StategyManager.getInstance().syncext?.followPopupConf
            // A missing config or a joinSecond of zero turns the follow guide off entirely.
            if (followPopupConf == null || followPopupConf.joinSecond == 0) {
                return false
            }

            if (KeyboardUtil.isKeyboardShown(activity)) {
                return false
            }

            val followPop = getInstance()
            // Any one guide already shown blocks all the others until its flag is set back to
            // false.
            if (followPop.isShownGreet || followPop.isShownTip || followPop.isShownBanner
                    || followPop.isShownFollow || followPop.isShownDialog || followPop.isShownHint
            ) {
                return false
            }

            return true
        }

        @JvmStatic
        fun setGreetShown(shown: Boolean) {
            getInstance().isShownGreet = shown
        }

        @JvmStatic
        fun setHintShown(shown: Boolean) {
            getInstance().isShownHint = shown
        }

    }
}
