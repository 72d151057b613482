/*
 * Converts objects to and from JSON with one default Gson instance.
 */
package cn.peldarel.devlib.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object JsonUtil {

    private var gson: Gson = GsonBuilder()
        .create()

    /**
     * Returns null instead of throwing when the JSON cannot be parsed into mClass.
     */
    fun <T> fromJson(json:String, mClass: Class<out T>):T? {
        var data: T? = null
        try {
            data = gson.fromJson(json,mClass)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return data
    }

    fun toJson(obj: Any): String {
        val content = gson.toJson(obj)

        return content
    }
}
