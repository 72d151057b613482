/*
 * Singleton event handler registered on the default EventBus when its class initializes; it maps
 * message ids to actions: opening screens, buying a mall item, logging out, restarting sync or
 * clearing user data. Most cases use the context carried in the message, but the two nearby cases
 * use the context stored by setContext, which must run first. Logout and sync restart post their
 * work to the main looper.
 */
package cn.peldarel.baobao;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.connection.PollingManager;
import cn.peldarel.adk.data.CertData;
import cn.peldarel.adk.data.Config;
import cn.peldarel.adk.data.MallItem;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.baobao.chat.PersonalMessageManager;
import cn.peldarel.baobao.family.chat.FamilyMessageManager;
import cn.peldarel.baobao.group.chat.GroupMessageManager;
import cn.peldarel.baobao.home.relate.RelateActivity;
import cn.peldarel.baobao.imagepage.ImagePageActivity;
import cn.peldarel.baobao.launcher.LauncherActivity;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.live.LiveMessageManager;
import cn.peldarel.baobao.nearby.NearbyActivity;
import cn.peldarel.baobao.setting.SettingActivity;
import cn.peldarel.baobao.stag.hot.HotStagActivity;
import cn.peldarel.baobao.sync.SyncService;
import cn.zenbedex.android.shell.FMAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainModuleInterface {
    private static MainModuleInterface instance = new MainModuleInterface();

    private MainModuleInterface() {
    }

    public static MainModuleInterface getInstance() {
        return instance;
    }

    static {
        // This block runs after the instance field initializer, so the registered object is the
        // one getInstance returns.
        EventBus.getDefault().register(instance);
    }

    private Context context;

    public int setContext(Context context) {
        this.context = context;
        return 0;
    }

    /**
     * With no thread mode given, EventBus calls this on whichever thread posted the event.
     */
    @Subscribe
    public void onEvent(EventBusMessage msg) {
        switch (msg.id) {
            case 5001:
                MallItem data = (MallItem) msg.data;
                // The message context must be a BaseActivity, because the buy request goes out
                // through its sendMessage.
                requestBuyItem((BaseActivity) msg.context, data);
                break;
            case 6033:
                // data and extra must hold Integers, or the casts throw.
                MainTabActivity.startTab(msg.context, (Integer)msg.data, (Integer)msg.extra);
                break;
            case 6009:
                MainTabActivity.start(msg.context, msg.param);
                break;
            case 6005:
                // These two cases pass the stored context, not msg.context, and differ only in the
                // 0 or 1 argument.
                NearbyActivity.launch(this.context, 0);
                break;
            case 6006:
                NearbyActivity.launch(this.context, 1);
                break;
            case 6008:
                SyncService.startForceUpdate(msg.context);
                break;
            case 6007:
                HotStagActivity.start(msg.context);
                break;
            case 6010:
                RelateActivity.start(msg.context, (String)msg.data, msg.param);
                break;
            case 6001:
                // msg.data must be a Boolean; it is unboxed into logout's primitive flag, so null
                // would throw.
                logout((Boolean) msg.data);
                break;
            case 6002:
                restartSync();
                break;
            case 6020:
                // Event 6020 clears user state but keeps the family data that logout also clears.
                clearUserData();
                break;
            case 6014:
                ImagePageActivity.startWithTag(msg.context, (Integer) msg.data);
                break;
            case 6018:
                SettingActivity.start(msg.context);
                break;
            default:
                break;
        }
    }

    /**
     * Builds request 1021000 with fixed type and source values, the item id, the current login
     * token and an FMAgent value, and sends it through the activity rather than the global
     * MessageManager.
     */
    public void requestBuyItem(final BaseActivity context, final MallItem item) {
        BBBaseHttpMessage baseMsg = new BBBaseHttpMessage(1021000);
        baseMsg.addParam("pType", 2);
        baseMsg.addParam("itemId", item.itemId);
        baseMsg.addParam("from", 121);
        baseMsg.addParam("loginToken", Config.LoginConfig.loginToken);
        // 获取同盾设备指纹
        baseMsg.addParam("tdBlackBox", FMAgent.onEvent(TbadkApplication.getInstance()));
        context.sendMessage(baseMsg);
    }

    /**
     * Sends request 1001002, sets account state 0, queues the family-inclusive clear on the main
     * thread, then relaunches LauncherActivity with the flag as the is_force_logout extra.
     */
    public void logout(boolean forcelogout) {
        BBBaseHttpMessage baseMessage = new BBBaseHttpMessage(1001002);
        MessageManager.getInstance().sendMessage(baseMessage);
        BBAccountMananger.getInstance().setAccountState(0);
        // Posting runs the clear on the main thread in a later turn of its queue, not inline in
        // this call.
        new Handler(TbadkApplication.getInstance().getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                clearUserDataWithFamily();
            }
        });
        Context context = TbadkApplication.getInstance();
        Intent intent = new Intent(context, LauncherActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK is needed because the start uses the application context, not an activity;
        // CLEAR_TOP removes activities above an existing launcher instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("is_force_logout", forcelogout);
        context.startActivity(intent);
    }

    /**
     * Resets message managers, user and sync ids, account state, polling, profile, cert data and
     * strategy, leaving family info and family messages as they are.
     */
    public static void clearUserData() {
        GroupMessageManager.getInstance().clear();
        PersonalMessageManager.getInstance().clear();
        BBAccountMananger.getInstance().setUserId(0);
        BBAccountMananger.getInstance().setSyncId(0);
        BBAccountMananger.getInstance().setAccountState(0);
        PollingManager.getInstance().reset();
        LiveMessageManager.getInstance().clear();
        BBAccountMananger.getInstance().setUserProfile((UserProfileData) null);
        BBAccountMananger.getInstance().setCertData((CertData) null);
        StategyManager.getInstance().setStrategy(null);
    }

    /**
     * Same steps as clearUserData, plus clearing family info and the family message manager;
     * logout uses this one.
     */
    public static void clearUserDataWithFamily() {
        GroupMessageManager.getInstance().clear();
        PersonalMessageManager.getInstance().clear();
        BBAccountMananger.getInstance().setUserId(0);
        BBAccountMananger.getInstance().setSyncId(0);
        BBAccountMananger.getInstance().setAccountState(0);
        PollingManager.getInstance().reset();
        LiveMessageManager.getInstance().clear();
        BBAccountMananger.getInstance().setUserProfile((UserProfileData) null);
        BBAccountMananger.getInstance().setCertData((CertData) null);
        BBAccountMananger.getInstance().setFamilyInfo(null);
        FamilyMessageManager.getInstance().clear();
        StategyManager.getInstance().setStrategy(null);
    }

    /**
     * Sends request 1003010 through the global MessageManager; only restartSync calls it.
     */
    private void sendSyncRequest() {
        BBBaseHttpMessage baseMsg = new BBBaseHttpMessage(1003010);
        MessageManager.getInstance().sendMessage(baseMsg);
    }

    private void restartSync() {
        // Both steps run in one main-thread task: the sync service restarts first, then the
        // request goes out.
        new Handler(TbadkApplication.getInstance().getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                SyncService.restartSync(TbadkApplication.getInstance());
                sendSyncRequest();
            }
        });
    }
}
