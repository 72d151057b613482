package cn.peldarel.adk.data

import androidx.annotation.Keep

/**
 * Every field has a default, so absent keys leave zero or null; isMyWhisper and whisper are
 * UI-only state, not server data.
 */
@Keep
data class WhisperReplyData(
    var rId: Long = 0,
    var wId: Long = 0,
    var mainRId: Long = 0,
    var mainRFloor: Long = 0,
    var picUrl: String? = null,
    var floor: Long = 0,
    var content: String? = null,
    var replyContent: String? = null,
    var time: String? = null,
    var timeInt: Int = 0,
    var stagUsedNum: Int = 0,
    var user: User? = null,
    var isFake: Boolean = false,

    // Ui
    var isMyWhisper: Boolean = false,
    var whisper: OldWhisperData? = null,
    // a reply just sent from this screen, added to the list before the server lists it
    var isNew: Boolean = false,
)
