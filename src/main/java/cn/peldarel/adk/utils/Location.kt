package cn.peldarel.adk.utils

/**
 * Each entry carries a fixed integer code; the codes are not contiguous, so rely on the stored
 * value rather than on ordinal.
 */
enum class Location(val location:Int){
    INNER(0),
    CACHE(2)
}
