// Stand-in for HMS ScanKit: com.huawei.hms.ml.scan.HmsScanBase (code type constants).
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
}
