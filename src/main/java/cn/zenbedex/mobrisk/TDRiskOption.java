/*
 * Plain holder of the options the risk SDK starts with: package-private fields that TDRisk.Builder
 * in the same package writes, and public getters that return them unchanged. Every field keeps its
 * Java default until set, except debugEnabled, which starts true. Of the builder methods, f sets
 * key, b sets code, e clears debugEnabled and d sets mode, so the other fields stay null, 0 or
 * false.
 */
package cn.zenbedex.mobrisk;

/**
 * The settings the app starts the risk SDK with; built by {@link TDRisk.Builder}.
 */
public class TDRiskOption {
    /**
     * Written by Builder.f with the partner code.
     */
    String key;
    /**
     * Written by Builder.b with the app key, whatever the field's name suggests.
     */
    String code;
    String extra;
    String mode;
    String customTag;
    String customId;
    String channel;
    String label;
    String remark;
    String source;
    String scene;
    String box;
    String extraConfig;
    String customConfig;
    String reportConfig;
    /**
     * Like the other int settings, it stays 0 unless set.
     */
    int timeout;
    int retryCount;
    int interval;
    boolean collectDisabled;
    /**
     * Starts true; Builder.e is the only shown writer, and it sets false.
     */
    boolean debugEnabled = true;
    boolean sensorDisabled;
    boolean locationDisabled;
    boolean strictMode;
    boolean networkDisabled;
    boolean extraDisabled;
    boolean uploadEnabled;
    boolean cacheEnabled;
    boolean backgroundDisabled;
    boolean runtimeCheckDisabled;
    boolean envCheckDisabled;
    boolean logDisabled;

    public String getKey() { return key; }
    public String getCode() { return code; }
    public String getExtra() { return extra; }
    public String getMode() { return mode; }
    public String getCustomTag() { return customTag; }
    public String getCustomId() { return customId; }
    public String getChannel() { return channel; }
    public String getLabel() { return label; }
    public String getRemark() { return remark; }
    public String getSource() { return source; }
    public String getScene() { return scene; }
    public String getBox() { return box; }
    public String getExtraConfig() { return extraConfig; }
    public String getCustomConfig() { return customConfig; }
    public String getReportConfig() { return reportConfig; }
    public int getTimeout() { return timeout; }
    public int getRetryCount() { return retryCount; }
    public int getInterval() { return interval; }
    public boolean isCollectDisabled() { return collectDisabled; }
    public boolean isDebugEnabled() { return debugEnabled; }
    public boolean isSensorDisabled() { return sensorDisabled; }
    public boolean isLocationDisabled() { return locationDisabled; }
    public boolean isStrictMode() { return strictMode; }
    public boolean isNetworkDisabled() { return networkDisabled; }
    public boolean isExtraDisabled() { return extraDisabled; }
    public boolean isUploadEnabled() { return uploadEnabled; }
    public boolean isCacheEnabled() { return cacheEnabled; }
    public boolean isBackgroundDisabled() { return backgroundDisabled; }
    public boolean isRuntimeCheckDisabled() { return runtimeCheckDisabled; }
    public boolean isEnvCheckDisabled() { return envCheckDisabled; }
    public boolean isLogDisabled() { return logDisabled; }
}
