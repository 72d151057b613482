/*
 * Gson adapter that reads a JSON array into a list through the element type's own adapter, and
 * writes a list through Gson's adapter for the raw Collection type. A JSON null or a missing
 * reader gives an empty list, never null.
 */
package cn.peldarel.devlib.newnetwork

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type

/**
 * Reads a JSON array into a list, leaving out elements that deserialize to null.
 */
class CustomListTypeAdapter(private val gson : Gson, private val elementType : Type) : TypeAdapter<List<Any>?>(){

    override fun write(out: JsonWriter?, value: List<Any>?) {
        out?.let {writer->
            if(value == null){
                writer.nullValue()
                return
            }
            // No element type is passed on here, so elements go through Gson's adapter for the raw
            // Collection type.
            gson.getAdapter(Collection::class.java).write(writer,value)
        }
    }

    override fun read(input: JsonReader?): List<Any>?{
        val list = mutableListOf<Any>()
        input?.let {reader->
            val adapter = gson.getAdapter(TypeToken.get(elementType))
            if(reader.peek() == JsonToken.NULL){
                reader.nextNull()
                return list
            }
            reader.beginArray()
            while(reader.hasNext()){
                // Null elements are dropped, so [1,null,2] reads as [1,2].
                adapter.read(reader)?.let { obj->
                    list.add(obj)
                }
            }
            reader.endArray()
        }

        return list
    }

}
