package cn.peldarel.base.util

/**
 * Each entry carries a fixed integer code; rely on the stored value rather than on ordinal.
 */
enum class Location(val location:Int){
    INNER(0),
    EXTERN(1),
    CACHE(2)
}
