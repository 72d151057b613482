/*
 * Turns a list of URLs plus an optional id into one integer key.
 */
package cn.peldarel.adk.voice.utils

object KeyUtil {

    fun buildKey(urls: List<String>, id: String = ""): Int {
        val builder = StringBuffer()
        urls.forEach {
            builder.append(it)
        }
        // The key is the hash of the joined string, so URL order changes it.
        val k = builder.append(id).append("!!audio_key").toString().hashCode()
        return k
    }

    val seed: Int

    init {
        seed = -1171313066
    }
}
