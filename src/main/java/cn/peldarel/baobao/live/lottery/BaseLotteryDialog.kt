package cn.peldarel.baobao.live.lottery

import cn.peldarel.adk.core.BaseDialogFragment

/**
 * Base of the room's lottery dialogs (config, list, result): a bottom dialog fragment whose
 * subclasses drop their cached views when their view is destroyed.
 */
open class BaseLotteryDialog : BaseDialogFragment() {

    open fun clearViewCache() {
    }
}
