/*
 * Serializable nameplate description with position, optional text, picture, color and love level,
 * plus a derived id.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class NamePlate(
        val position: Int,
        val namePlate: String?,
        val namePlatePic: String,
        val namePlateColor: Long,
        val loveLevel: Int
) : Serializable {


    /**
     * Hashes namePlate (empty when null) joined to namePlatePic by an underscore, e.g. null and
     * "p" hash "_p".
     */
    fun getNamePlateId(): Int {
        return "${namePlate ?: ""}_$namePlatePic".hashCode()
    }
}
