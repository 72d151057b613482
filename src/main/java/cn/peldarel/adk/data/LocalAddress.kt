/*
 * Holds a geographic position plus optional place-name parts. Coordinates default to 0.0 and text
 * fields default to null, and being Serializable lets instances be passed around in serialized
 * form.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class LocalAddress(
        var mLatitude: Double = 0.0,
        var mLongitude: Double = 0.0,
        var mAdminArea: String? = null,
        var mCountryCode: String? = null,
        var mCountryName: String? = null,
        var mThoroughfare: String? = null,
        var mSubAdminArea: String? = null,
        var mFeatureName: String? = null,
        var mLocality: String? = null
) : Serializable
