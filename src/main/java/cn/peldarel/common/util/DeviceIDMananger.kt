package cn.peldarel.common.util

import cn.peldarel.devlib.db.KVStore

class DeviceIDMananger {
    private val tag = (DeviceIDMananger::class.java.simpleName) + "__"
    private val DEVICE_ID_KEY = "key_device_id"
    private var deviceId: String? = KVStore.getString(DEVICE_ID_KEY,"")

    fun getDeviceId(): String? = deviceId

    fun setDeviceId(deviceId: String?) {
        this.deviceId = deviceId
        KVStore.putString(DEVICE_ID_KEY, deviceId)
    }

    /** The device id as requests send it: empty while none is known. */
    val ID: String
        get() = deviceId.orEmpty()

    /** The app id that the ZX device-id service gives this device. */
    var appAid: String? = null

    fun setAid(aid: String?) {
        appAid = aid
    }

    companion object {
        private var sInstance: DeviceIDMananger? = null

        @JvmStatic
        fun getInstance(): DeviceIDMananger {
            if (sInstance == null) {
                sInstance = DeviceIDMananger()
            }

            return sInstance!!
        }

        @JvmStatic
        fun peekInstance(): DeviceIDMananger = getInstance()

        @get:JvmName("instance")
        val instance: DeviceIDMananger
            get() = getInstance()
    }
}
