/*
 * Every method below runs through one shared Gson instance. The Class and Type readers both follow
 * the same pattern: check the input, then try to parse. The other readers and toJsonString only
 * forward to them, so a change to the guard or the error handling belongs in those two.
 */
package cn.peldarel.devlib.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

/**
 * Gson conversion used across the app; a malformed or empty input gives null instead of throwing.
 */
object BBJsonUtil {

    /**
     * A plain GsonBuilder with no custom adapters, created once and shared by every call.
     */
    private val gson: Gson = GsonBuilder().create()

    @JvmStatic
    fun <T> fromJson(json: String?, mClass: Class<out T>): T? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            gson.fromJson(json, mClass)
        } catch (e: Exception) {
            // The error is only printed, so a caller gets the same null for bad input as for the
            // JSON literal null.
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? = fromJsonByType(json, type)

    @JvmStatic
    fun <T> fromJsonString(json: String?, mClass: Class<out T>): T? = fromJson(json, mClass)

    /**
     * For generic targets, e.g. a TypeToken's type of LinkedList<X>.
     */
    @JvmStatic
    fun <T> fromJsonByType(json: String?, type: Type): T? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun <T> fromJsonType(json: String?, type: Type): T? = fromJsonByType(json, type)

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun toJsonString(obj: Any?): String = toJson(obj)
}
