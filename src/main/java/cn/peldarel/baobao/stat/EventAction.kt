/*
 * Builds one event as a key-value map seeded with its id under eventId; each setter returns the
 * same instance for chaining, and submit passes it to EventStat.record.
 */
package cn.peldarel.baobao.stat

class EventAction(actionId: String) {

    private val params: HashMap<String, Any> = HashMap()

    init {
        params["eventId"] = actionId
    }

    fun setEventFrom(eventFrom: String?): EventAction {
        // A null source is skipped, so eventFrom stays absent instead of being stored.
        if (eventFrom != null) {
            params["eventFrom"] = eventFrom
        }
        return this
    }

    fun getParams(): HashMap<String, Any> {
        return params
    }

    fun putInt(key: String, value: Int): EventAction {
        params[key] = value
        return this
    }

    fun submit() {
        EventStat.record(this)
    }
}
