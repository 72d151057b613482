// Stand-in for the Baidu AI update SDK: com.baidu.aiupdatesdk.UpdateInfo (a newer version and its change log).
package com.baidu.aiupdatesdk;

public class UpdateInfo {
    private final String changeLog;

    public UpdateInfo(String changeLog) {
        this.changeLog = changeLog;
    }

    public String getChangeLog() {
        return changeLog;
    }
}
