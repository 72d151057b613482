package cn.peldarel.baobao.switcher;

import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.baobao.strategy.StategyManager;
import cn.peldarel.baobao.strategy.data.StategyConfigData;

/**
 * Answers which features the server switched on, from the strategy config (the bol* flags, 1 = on).
 * Before any config has arrived every feature counts as off.
 */
public class SwitcherManager {
    private static SwitcherManager mInstance = null;

    public static synchronized SwitcherManager sharedInstance() {
        if (mInstance == null) {
            mInstance = new SwitcherManager();
        }
        return mInstance;
    }

    private SwitcherManager() {
    }

    private StategyConfigData conf() {
        return StategyManager.sharedInstance().getStategyConf();
    }

    public boolean is18On() {
        StategyConfigData conf = conf();
        return conf != null && conf.bol18Truth == 1;
    }

    public boolean isPhoneOpen() {
        StategyConfigData conf = conf();
        return conf != null && conf.bolCall == 1;
    }

    /** Voice calls: the switch of the server's sync (sys/syncext), which the main page stores. */
    public boolean isPhoneCallEnabled() {
        SysextConfigData conf = cn.peldarel.adk.base.mananger.StategyManager.getInstance().getSysextConfig();
        return conf != null && conf.bolCanMakeCall == 1;
    }

    /**
     * The face test: closed unless the config turns it on.
     */
    public boolean isTestClosed() {
        StategyConfigData conf = conf();
        return conf == null || conf.bolFace != 1;
    }

    public boolean isPunchOpen() {
        StategyConfigData conf = conf();
        return conf != null && conf.bolPunch == 1;
    }

    /**
     * Random truth-or-dare chat.
     */
    public boolean isRandomChatOpen() {
        StategyConfigData conf = conf();
        return conf != null && conf.bolTruth == 1;
    }

    public boolean isCatchOneOpen() {
        StategyConfigData conf = conf();
        return conf != null && conf.bolCatch == 1;
    }

    public boolean isRandomPhoneOpen() {
        StategyConfigData conf = conf();
        return conf != null && conf.bolRandomTel == 1;
    }

    public boolean isExchangeOpen() {
        StategyConfigData conf = conf();
        return conf != null && conf.bolExchange == 1;
    }

    public boolean getRalateOpen() {
        StategyConfigData conf = conf();
        return conf != null && conf.bolRelate == 1;
    }

    public boolean isFateOn() {
        StategyConfigData conf = conf();
        return conf != null && conf.bolFate == 1;
    }

    /**
     * Groups have no switch in the config; they are always available.
     */
    public boolean isGroupOpen() {
        return true;
    }
}
