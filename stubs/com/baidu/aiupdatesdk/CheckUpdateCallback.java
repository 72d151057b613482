// Stand-in for the Baidu AI update SDK: com.baidu.aiupdatesdk.CheckUpdateCallback (a = the check's result,
// null when there is no newer version).
package com.baidu.aiupdatesdk;

public interface CheckUpdateCallback {
    void a(UpdateInfo updateInfo);
}
