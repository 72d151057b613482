package cn.peldarel.adk.data.remind

/** What a remind row previews of the whisper it is about. */
enum class RemindContentType {
    NONE,
    TEXT,
    IMAGE,
    AUDIO
}
