/*
 * Keeps a cached device address. It takes a GPS or network fix, turns it into an address with
 * Geocoder, persists the result under "address_cache" and reports it to the server through
 * CommonService. refreshLocation either calls locate at once or, while a cached address is under
 * 30 minutes old, schedules locate for when that age is reached. locate registers
 * locationListener, so later fixes also go to resolveAddress, which saves the address and then
 * calls uploadPosition. lastAddress, lastLocateTime and locating are shared by all of these paths.
 */
package cn.peldarel.adk.base.mananger

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler

import androidx.core.content.ContextCompat

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.data.CustomAddress
import cn.peldarel.adk.data.LocalAddress
import cn.peldarel.adp.lib.util.BBLog
import cn.peldarel.baobao.AppConfig
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.json.BBJsonUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.utils.JsonUtil

import java.util.Locale

import org.apache.commons.lang3.StringUtils

class LbsManager {
    private val logTag = "LbsManager__"
    /**
     * Age limit of 30 minutes for a fix, also used as the minimum interval between network
     * location updates.
     */
    private val cacheDuration: Long = 1800000
    /**
     * 5 minutes: refreshLocation starts a new locate once one has been marked in progress for
     * longer than this.
     */
    private val retryIntervalMillis = 300000L
    private var commonService: CommonService? = null
    /**
     * Created with no looper argument, so the delayed locate calls run on the looper of the thread
     * that builds the manager.
     */
    private val handler = Handler()
    /**
     * Set by locate and cleared only when the listener receives a fix, so it stays true if locate
     * returns early.
     */
    private var locating = false
    private var locationManager: LocationManager? = null
    private var lastLocation: Location? = null
    private var lastAddress: CustomAddress? = null
    private var shouldUpload = true
    /**
     * Starts at -1, so refreshLocation sees a huge elapsed time and refreshes an address restored
     * by init right away.
     */
    private var lastLocateTime: Long = -1

    private val locationListener = object : LocationListener {
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }

        // Fixes from the network registration made in locate come in here and take the same
        // geocode, save and upload path.
        override fun onLocationChanged(location: Location) {
            locating = false
            resolveAddress(location)
        }
    }

    init {
        try {
            // Restores the address written by saveAddress; if the key check fails or parsing
            // throws, lastAddress stays null.
            if (com.lusfold.androidkeyvaluestore.KVStore.a().a("address_cache")) {
                val str = com.lusfold.androidkeyvaluestore.KVStore.a().get("address_cache")
                lastAddress = JsonUtil.fromJson(str, CustomAddress::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun locate() {
        locating = true
        lastLocateTime = System.currentTimeMillis()
        if (locationManager == null) {
            initLocationManager()
        }
        if (locationManager == null) {
            return
        }
        val hasPermission = ContextCompat.checkSelfPermission(TbadkApplication.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val gpsEnable: Boolean = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnable: Boolean = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!hasPermission || !(gpsEnable || networkEnable)) {
            return
        }
        // Registers before the last-known lookup, so later fixes still reach the listener when
        // neither provider has a cached fix: at most one update per 30 minutes and 100 metres.
        locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, cacheDuration, 100f, locationListener)
        val gpsLocation = if (gpsEnable) locationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER) else null
        val networkLocation = if (networkEnable) locationManager!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) else null
        if (gpsLocation == null && networkLocation == null) {
            return
        }
        // Accuracy is a radius in metres, so the larger value is the worse fix: GPS 40 against
        // network 25 picks the network fix, and a missing GPS fix always falls back to network.
        if ((gpsLocation != null && networkLocation != null && gpsLocation.accuracy > networkLocation.accuracy) || gpsLocation == null) {
            resolveAddress(networkLocation)
            // Overrides the coordType set by resolveAddress on whatever lastAddress now holds;
            // this change stays in memory and is not written to the store.
            lastAddress?.coordType = 5
        } else {
            resolveAddress(gpsLocation)
            lastAddress?.coordType = 1
        }
    }

    /**
     * Keeps the in-memory copy and the persisted "address_cache" entry in step (in the
     * android-kv-store, where init reads it back).
     */
    private fun saveAddress(customAddress: CustomAddress) {
        lastAddress = customAddress
        KVStore.putObject("address_cache", customAddress)
    }

    private fun resolveAddress(location: Location?) {
        lastLocation = location
        if (lastLocation == null) {
            return
        }
        val address = LocalAddress()
        address.mLongitude = lastLocation!!.longitude
        address.mLatitude = lastLocation!!.latitude
        // getFromLocation blocks and can throw; the catch below then leaves lastAddress unchanged.
        val mGeocoder = Geocoder(TbadkApplication.getInstance(), Locale.getDefault())
        try {
            val mAddresses = mGeocoder.getFromLocation(lastLocation!!.latitude, lastLocation!!.longitude, 1)
            val customAddress = CustomAddress()
            customAddress.coordType = if (lastLocation!!.provider == LocationManager.GPS_PROVIDER) 1 else 5
            // With no geocoder result nothing is saved or uploaded, although lastLocation already
            // holds the new fix.
            if (mAddresses == null || mAddresses.isEmpty()) {
                return
            }
            val mAddress = mAddresses[0]
            address.mFeatureName = mAddress.featureName
            address.mLocality = mAddress.locality
            address.mLatitude = mAddress.latitude
            address.mLongitude = mAddress.longitude
            address.mAdminArea = mAddress.adminArea
            address.mCountryCode = mAddress.countryCode
            address.mCountryName = mAddress.countryName
            address.mThoroughfare = mAddress.thoroughfare
            address.mSubAdminArea = mAddress.subAdminArea
            customAddress.address = address
            customAddress.show = mAddress.adminArea
            saveAddress(customAddress)
            // Restamped after a successful geocode, so the 30-minute window in refreshLocation
            // counts from the saved address.
            lastLocateTime = System.currentTimeMillis()
            BBLog.debugLog(
                logTag + " success =======" + lastAddress?.coordType + " " + lastAddress?.address?.mLongitude + " "
                        + lastAddress?.address?.mLatitude + " " + mAddress.adminArea
            )
            uploadPosition()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun initLocationManager() {
        // Until the stored privacy flag is non-zero, no LocationManager is created and locate
        // stops at its null check.
        val privacyFlag = KVStore.getInt("PRIVACY_CHECKED", 0)
        if (privacyFlag == 0) {
            return
        }
        // shouldUpload starts true and changes only here; when it is false, uploadPosition sends
        // nothing.
        shouldUpload = AppConfig.getAppFlag() != 1
        locationManager = TbadkApplication.getInstance().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    fun refreshLocation(force: Boolean) {
        // Forced calls, and calls with neither an address nor a pending locate, go straight to
        // locate.
        if (!force && (lastAddress != null || locating)) {
            val time = System.currentTimeMillis() - lastLocateTime
            // Stays on the cached path unless the address is over 30 minutes old or a locate has
            // been pending for over 5 minutes.
            if (!(time > cacheDuration || (time > retryIntervalMillis && locating))) {
                if (System.currentTimeMillis() - lastLocateTime < cacheDuration && lastAddress != null) {
                    // Schedules the next locate for when the address turns 30 minutes old: a fix
                    // from 10 minutes ago gives a 20-minute delay. Each call here posts its own
                    // task.
                    handler.postDelayed({
                        locate()
                    }, cacheDuration - System.currentTimeMillis() + lastLocateTime)
                }
                return
            }
        }
        locate()
    }

    fun uploadPosition() {
        if (!StringUtils.isBlank(BBAccount.getActiveUid()) && shouldUpload) {
            if (commonService == null) {
                commonService = RetrofitClient.retrofit.create(CommonService::class.java)
            }
            val hasPermission = ContextCompat.checkSelfPermission(TbadkApplication.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

            // With no local address, the server is asked for a position using only the permission
            // flag, and its reply seeds the cache.
            if (lastAddress == null) {
                //首次上报,本地没有信息
                commonService!!.uPosition(if (hasPermission) 1 else 0).subscribe({ data ->
                    if (data.hasError) {
                        return@subscribe
                    }
                    // lastAddress is read again because a geocode may have saved an address while
                    // the request was in flight.
                    val customAddress = lastAddress ?: CustomAddress(LocalAddress())
                    data.gps?.let { gps ->
                        customAddress.address!!.mLatitude = gps.latitude!!.toDouble()
                        customAddress.address!!.mLongitude = gps.longitude!!.toDouble()
                        customAddress.show = data.positionInfo?.show
                        customAddress.poiList = data.positionInfo?.poiList
                    }
                    // Saved even when the reply has no gps block, so an address without
                    // coordinates can be persisted.
                    saveAddress(customAddress)
                }, {
                    //TODO 失败处理
                })
            } else {
                //再次上报，本地有信息
                if (lastAddress?.address != null) {
                    // Sends the cached address as JSON, along with its coordinates as strings,
                    // coordType and the permission flag; the reply is ignored.
                    commonService!!.uPosition(
                        BBJsonUtil.toJsonString(lastAddress),
                        lastAddress!!.address!!.mLongitude.toString(),
                        lastAddress!!.address!!.mLatitude.toString(),
                        1,
                        lastAddress!!.coordType,
                        if (hasPermission) 1 else 0
                    )
                        .subscribe({ t ->
                        }, { })
                }
            }
        }
    }

    companion object {
        private var mInstance: LbsManager? = null
        fun getCurrent(): LbsManager? {
            return mInstance
        }

        fun setCurrent(lba: LbsManager?) {
            mInstance = lba
        }

        @JvmStatic
        fun getInstance(): LbsManager {
            // Created lazily on first use; after setCurrent(null), the next call builds a new
            // manager whose init reloads the cache.
            if (getCurrent() == null) {
                setCurrent(LbsManager())
            }
            return getCurrent()!!
        }
    }

    /** The last resolved address (null before the first fix). */
    fun getLocation(): CustomAddress? = lastAddress
}
