package cn.peldarel.devlib.callback

import java.io.Serializable

/**
 * The outcome of a screen or an operation: resultCode as an Activity result code (-1 = RESULT_OK)
 * and the data it hands back.
 */
class BBResult<T> @JvmOverloads constructor(var resultCode: Int = -1, var data: T? = null) : Serializable {

    val code: Int
        get() = resultCode

    /**
     * A result reads as (resultCode, data) where callers take it apart.
     */
    operator fun component1(): Int = resultCode

    operator fun component2(): T? = data
}
