/*
 * Serializable tag entry holding a name and a use count.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class StagInfoData implements Serializable {
    public String name; // 标签名
    public int usedNum; // 使用的次数
}
