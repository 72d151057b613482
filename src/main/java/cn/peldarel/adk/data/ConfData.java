/*
 * Serializable configuration record: four server addresses with matching int error thresholds, a
 * delay in milliseconds, youth-mode flags and toast text, contact and certificate URL strings, and
 * strategy ints.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

/**
 * 配置项数据结构
 */
public class ConfData implements Serializable {

    private static final long serialVersionUID = 389109084251822143L;

    public String pipeIp;
    public String mediaIp;
    public String payIp;
    public String peldarelIp;
    /**
     * Each ErrorThd int matches one of the four Ip strings above by its name prefix.
     */
    public int pipeErrorThd;
    public int mediaErrorThd;
    public int payErrorThd;
    public int peldarelErrorThd;
    public long trtcDelayMSecond;

    public int bolYouthModePop;
    public int bolYouthSet;
    public String quitYouthModeToastText;
    public int bolYouthOpened;
    public String unionContact; // 联系客服
    public String beautyCertUrl; // 美颜资质H5地址
    public int libcurlHttpStrategy;
    public int cdpUploadNetworkLog;
    @Deprecated
    public int imTimeOut;
    public int maxImCountDaily;

    public int longConnectStrategy;
}
