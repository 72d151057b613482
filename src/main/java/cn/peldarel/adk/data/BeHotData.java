/*
 * Holds the result of one request: status tells success from failure, and the other fields give
 * the remaining time and the gold cost.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class BeHotData implements Serializable {
    public int status;//状态：1为成功,非1为失败
    public int leftTime;//火热时间
    public String hotTime;//火热时间类型，如3小时，此字段用于显示
    public int needGoldNum;
    public String needGoldNumStr;
}
