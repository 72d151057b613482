/*
 * Holds call audio settings as int fields, each one set from a private default constant: speaker
 * mode, volume enhancement off, target dbfs 3 and gain 9.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

/**
 * 电话线路策略配置数据类
 * @desc 例如需求定义：语音加密、回声消除等
 */
public class StategyTelConfigData implements Serializable {

    /**
     * The fixed UID keeps streams written with this value readable after compatible changes. The
     * defaults apply only to objects built with new, because Java deserialization skips these
     * initialisers and leaves absent fields at 0.
     */
    private static final long serialVersionUID = 8239658541033263142L;

    //通话默认模式，0扬声器，1听筒
    private static final int DEFAULT_PHONECALL_MODE_SPEAKER = 0;
    /**
     * 是否通话默认模式为听筒
     *      1听筒，0扬声器；默认扬声器
     */
    public int bolCallDefMold = DEFAULT_PHONECALL_MODE_SPEAKER;

    //通话音量智能增强，0关闭，1开启
    private static final int DEFAULT_PHONECALL_AGC_STATUS = 0;
    /**
     * 是否打开通话音量智能增强
     *      1打开，0关闭
     */
    public int bolCallAgc = DEFAULT_PHONECALL_AGC_STATUS;

    //dbfs值
    private static final int DEFAULT_PHONECALL_AGC_DBFS = 3;
    /**
     * 通话音量智能增强参数
     *      dbfs值
     */
    public int agcTargetDbfs = DEFAULT_PHONECALL_AGC_DBFS;

    //增益db值
    private static final int DEFAULT_PHONECALL_AGC_GAINDB = 9;
    /**
     * 通话音量智能增强参数
     *      增益db值
     */
    public int agcGainDb = DEFAULT_PHONECALL_AGC_GAINDB;
}
