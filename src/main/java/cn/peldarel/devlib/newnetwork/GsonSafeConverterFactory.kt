/*
 * Retrofit asks responseBodyConverter once for each declared return type. The converter it returns
 * reads the whole body as text and hands it to Gson's adapter for that type. When that fails for a
 * CommonData type, errorOnly builds a new instance from the text's "error" object alone. Any other
 * type rethrows. create() without arguments adds CustomListTypeAdapterFactory to the Gson it
 * builds.
 */
package cn.peldarel.devlib.newnetwork

import cn.peldarel.devlib.data.CommonData
import cn.peldarel.devlib.data.ErrorData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Gson converter that does not fail the stream on a reply it can't map: for a CommonData type it
 * keeps the reply's "error" object (or a parse error when there is none) on an otherwise empty
 * instance, so callers see hasError instead of an exception.
 */
class GsonSafeConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        // rawType drops generic arguments, so a parameterised subclass of CommonData still takes
        // the fallback.
        val isCommonData = CommonData::class.java.isAssignableFrom(TypeToken.get(type).rawType)
        return Converter<ResponseBody, Any?> { body ->
            val text = body.use { it.string() }
            try {
                adapter.fromJson(text)
            } catch (e: Exception) {
                if (!isCommonData) {
                    // Rethrowing fails the call exactly as a plain Gson converter would.
                    throw e
                }
                e.printStackTrace()
                errorOnly(text, type)
            }
        }
    }

    /**
     * For example, a reply with "error" errno 403 whose "data" doesn't fit keeps errno 403 on an
     * otherwise empty instance. A body that isn't a JSON object ends with an empty object, a
     * default errno of 200, and is then set to 501.
     */
    private fun errorOnly(text: String, type: Type): Any? {
        val error = try {
            (JsonParser.parseString(text) as? JsonObject)?.getAsJsonObject("error")
        } catch (e: Exception) {
            null
        }
        val obj = JsonObject()
        if (error != null) {
            obj.add("error", error)
        }
        val data = gson.fromJson<CommonData>(obj, type)
        // A reply that failed to parse must not look successful, so a missing error or errno 200
        // becomes 501.
        if (error == null || data.error == null || data.error.errno == 200) {
            data.error = ErrorData(501, "data parse error", "数据解析错误")
        }
        return data
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        @Suppress("UNCHECKED_CAST")
        val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>
        // Request bodies go through the same adapter and are sent as UTF-8 JSON.
        return Converter<Any?, RequestBody> { value ->
            RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), adapter.toJson(value))
        }
    }

    companion object {
        @JvmStatic
        fun create(): GsonSafeConverterFactory = create(
            GsonBuilder().registerTypeAdapterFactory(CustomListTypeAdapterFactory()).create()
        )

        @JvmStatic
        fun create(gson: Gson): GsonSafeConverterFactory = GsonSafeConverterFactory(gson)
    }
}
