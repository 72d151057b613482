/*
 * Implements EditDataListener with empty onAt, onInput and onDelete bodies.
 */
package cn.peldarel.circle.circle.send

import cn.peldarel.adk.mention.edit.listener.EditDataListener

/**
 * The internal constructor limits creation to this module.
 */
class PostCircleActivityInitViewClosure5 internal constructor() : EditDataListener {
    override fun onAt() {}
    override fun onInput(str: String, start: Int, count: Int) {}
    override fun onDelete(pos: Int) {}
}
