/*
 * Serializable holder of device metrics that DeviceInfoMananger fills and serializes to JSON.
 */
package cn.peldarel.devlib.app;

import java.io.Serializable;

class DeviceInfo implements Serializable {

    private static final long serialVersionUID = 5030710000400457837L;

    public int screen_width;

    public int screen_height;

    public float density;

    public int max_memory;

    public String brand;

    public String cpuInfo;

    public int cpuCoreNum;
}
