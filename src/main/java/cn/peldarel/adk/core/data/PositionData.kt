/*
 * Pairs an optional GPS fix with optional position info and gives them value equality, where
 * equals and hashCode read only these two fields and ignore any CommonData state.
 */
package cn.peldarel.adk.core.data

import cn.peldarel.devlib.data.CommonData

class PositionData(
    @JvmField var gps: GpsData? = null,
    @JvmField var positionInfo: PositionInfoData? = null
) : CommonData() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PositionData) return false

        if (gps != other.gps) return false
        if (positionInfo != other.positionInfo) return false

        return true
    }

    /**
     * A null field counts as 0, so with gps null and positionInfo hashing to 5 the result is
     * 31*0+5 = 5.
     */
    override fun hashCode(): Int {
        var result = gps?.hashCode() ?: 0
        result = 31 * result + (positionInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PositionData(gps=$gps, positionInfo=$positionInfo)"
    }

}
