package cn.peldarel.adk.share

object ShareHelper {

    // 4: title and content present, 2: only content present, 1: otherwise
    fun resolveShareType(title: String?, content: String?): Int {
        // Blank strings count as absent, so a whitespace-only title with content gives 2.
        return when {
            !title.isNullOrBlank() && !content.isNullOrBlank() -> 4
            !content.isNullOrBlank() -> 2
            else -> 1
        }
    }
}
