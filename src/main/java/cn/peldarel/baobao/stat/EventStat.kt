/*
 * Collects submitted event maps in a list; flush clears it and stamps lastFlushTime with the
 * current time, but only when the list is non-empty.
 */
package cn.peldarel.baobao.stat

import cn.peldarel.adk.utils.TimeUtil

object EventStat {

    private var pendingEvents: ArrayList<HashMap<String, Any>> = ArrayList()

    private var lastFlushTime: Long = 0

    fun flush() {
        if (pendingEvents.size == 0) {
            return
        }
        lastFlushTime = TimeUtil.getCurrentTime()
        pendingEvents.clear()
    }

    fun record(action: EventAction) {
        pendingEvents.add(action.getParams())
        // The add runs first, so the size is at least one here and each record flushes at once.
        if (pendingEvents.size > 0) {
            flush()
        }
    }

    fun createAction(actionId: String): EventAction {
        return EventAction(actionId)
    }
}
