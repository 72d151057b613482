/*
 * Converts between JSON and objects through one shared Gson that has SafeTypeAdapterFactory
 * registered.
 */
package cn.peldarel.facelayout.utils

import cn.peldarel.facelayout.network.SafeTypeAdapterFactory

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.lang.reflect.Type

object JsonUtil {
    private var gson: Gson = GsonBuilder().registerTypeAdapterFactory(SafeTypeAdapterFactory()).create()

    fun <T> fromJson(json: String, mType: Type): T? {
        return try {
            gson.fromJson(json, mType)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any parse Exception is printed and turned into null, so callers must handle a null
            // result.
            null
        }
    }

    fun toJson(obj: Any?): String {
        return gson.toJson(obj)
    }
}
