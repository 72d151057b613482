package cn.peldarel.common.util

import cn.peldarel.devlib.db.KVStore

class DeviceIDMananger {
    private val tag = (DeviceIDMananger::class.java.simpleName) + "__"
    private val DEVICE_ID_KEY = "key_device_id"
    var deviceId: String? = KVStore.getString(DEVICE_ID_KEY,"")
        set(deviceId) {
            field = deviceId
            KVStore.putString(DEVICE_ID_KEY, deviceId)
        }

    companion object {
        private var instance: DeviceIDMananger? = null

        @JvmStatic
        fun getInstance(): DeviceIDMananger {
            if (instance == null) {
                instance = DeviceIDMananger()
            }

            return instance!!
        }
    }
}
