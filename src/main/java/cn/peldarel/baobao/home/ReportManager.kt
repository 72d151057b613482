package cn.peldarel.baobao.home

import java.util.Collections

/**
 * Remembers the whispers and circle posts the user has reported, so the lists drop them.
 */
class ReportManager private constructor() {

    private val reported: MutableSet<Long> = Collections.synchronizedSet(HashSet())

    fun addReported(id: Long) {
        reported.add(id)
    }

    fun isReported(id: Long): Boolean {
        return reported.contains(id)
    }

    companion object {
        private val INSTANCE = ReportManager()

        @JvmStatic
        fun getInstance(): ReportManager = INSTANCE
    }
}
