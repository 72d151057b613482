package cn.peldarel.adk.data.comment

import androidx.annotation.Keep

@Keep
data class PostAudio(var localPath:String?=null,
                     var voiceKey:String? = null,
                     var voiceMsDuration:Int = 0)
{
    /**
     * Any non-null key counts as ready, even an empty one.
     */
    fun isReady(): Boolean {
        return voiceKey != null
    }
}
