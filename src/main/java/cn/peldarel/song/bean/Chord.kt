/*
 * A chord with its sound file, color and built-in flag, linkable to neighbours through next and
 * pre.
 */
package cn.peldarel.song.bean

import androidx.annotation.Keep

@Keep
data class Chord(
    val chord:String,
    val left: String,
    val right: String,
    val file:String,
    var filePath: String,
    var color:Int,
    var isBuildIn:Boolean,
){
    var next: Chord?=null
    var pre:Chord?=null
    var instrument:String?=null
    var tag:String?=null
    /**
     * Hash depends only on filePath, which equal chords always share.
     */
    override fun hashCode(): Int {
        return filePath.hashCode()
    }
}
