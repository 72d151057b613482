/*
 * Lazily created singleton holding two debug switches, testMode and debugConnectMode. The
 * constructor reads them from shared preferences only when isDebugEnabled returns true; since it
 * returns false, both fields keep their defaults, false and true.
 */
package cn.peldarel.adk.base.mananger;

import cn.peldarel.adk.core.helper.SharedPreferenceHelper;

/**
 * 调试模式管理器
 */
public class DebugModeManager {
    private static DebugModeManager instance;
    private boolean testMode = false;
    private boolean debugConnectMode = true;

    private DebugModeManager() {
        // 仅在启用调试模式时读取配置
        if (isDebugEnabled()) {
            loadPreferences();
        }
    }

    public static DebugModeManager getInstance() {
        if (instance == null) {
            instance = new DebugModeManager();
        }
        return instance;
    }

    /**
     * 判断是否启用调试模式
     * 始终返回false
     */
    public boolean isDebugEnabled() {
        return false;
    }

    public boolean isDebugMode() {
        return isDebugEnabled();
    }

    /**
     * 获取调试连接模式开关
     */
    public boolean isDebugConnectMode() {
        return debugConnectMode;
    }

    /**
     * 获取测试模式开关
     */
    public boolean isTestMode() {
        return testMode;
    }

    /**
     * Unset keys fall back to the same defaults as the fields.
     */
    private void loadPreferences() {
        // 从SharedPreferences读取，默认值：调试连接true，测试模式false
        debugConnectMode = SharedPreferenceHelper.getBoolean2("debug_connect_mode", true);
        testMode = SharedPreferenceHelper.getBoolean2("test_mode", false);
    }
}
