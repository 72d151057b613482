/*
 * Carries one video upload's local path, record flag, duration and resulting URL, plus an id drawn
 * from the shared generator when the object is created.
 */
package cn.peldarel.baobaoplayer.upload;

import cn.peldarel.adp.framework.UniqueIdGenerator;

public class SendData {
    public String filePath;
    public int isRecord;
    public int duration;

    public String videoUrl;

    private int uniqueId = UniqueIdGenerator.getInstance().generateId();
    public Long getUniqueId() {
        return Long.valueOf(uniqueId);
    }
}
