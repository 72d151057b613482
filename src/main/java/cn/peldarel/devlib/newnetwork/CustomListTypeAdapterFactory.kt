/*
 * Gson factory that hands values declared as List<X> to CustomListTypeAdapter, with X as the
 * element type.
 */
package cn.peldarel.devlib.newnetwork

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.`$Gson$Types`
import com.google.gson.reflect.TypeToken

class CustomListTypeAdapterFactory  : TypeAdapterFactory{
    override fun <T : Any?> create(gson: Gson?, typeToken: TypeToken<T>?): TypeAdapter<T>? {
        val rawType = typeToken!!.rawType
        // Only the exact raw type List matches. Returning null lets Gson try its other factories,
        // so ArrayList keeps its usual adapter.
        if( rawType != List::class.java){
            return null
        }
        // For List<String> this gives String.
        val type = `$Gson$Types`.getCollectionElementType(typeToken.type, rawType)
        println(type)
            return CustomListTypeAdapter(gson!!,type) as TypeAdapter<T>?
    }

}
