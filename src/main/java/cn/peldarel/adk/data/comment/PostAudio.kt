package cn.peldarel.adk.data.comment

import androidx.annotation.Keep
import cn.peldarel.adk.data.UpVoiceData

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

    /**
     * Takes the key the server gave the uploaded voice file, which makes the audio ready.
     */
    fun parseUploadData(data: UpVoiceData) {
        voiceKey = data.voiceKey
    }
}
