package cn.peldarel.baobao.personal;

import java.util.HashMap;
import java.util.Map;

import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.stubserver.StubServer;

/** What the wallet tests share beside AccountTests: a phone login through the app's own calls, and the synced config. */
public final class WalletTests {
    private WalletTests() {
    }

    /**
     * Logs in with the SMS code the server sent (sys/vcode, sys/login type 4), stores the uid as
     * LoginActivity does and syncs the profile, as the app does after a login.
     */
    public static String loginByPhone(String tel) throws Exception {
        AccountTests.await(AccountTests.service(CommonService.class).sysVcode("86", tel).test());
        Map<String, String> params = new HashMap<>();
        params.put("type", "4");
        params.put("areaCode", "86");
        params.put("telNum", tel);
        params.put("verifyCode", StubServer.sentVerifyCode(tel));
        String uId = AccountTests.await(AccountTests.service(UserService.class).sysLogin(params).test()).getUId();
        BBAccount.INSTANCE.setNewUid(uId);
        BBAccount.INSTANCE.doSync();
        AccountTests.waitFor(() -> BBAccount.INSTANCE.getUser() != null && uId.equals(BBAccount.INSTANCE.getUser().userBase.getUId()));
        return uId;
    }

    /** The server's config as the app syncs and stores it at its start (sys/syncext). */
    static void syncConfig() throws Exception {
        StategyManager.getInstance().fetchSyncext().subscribe();
        AccountTests.waitFor(() -> StategyManager.getInstance().getSyncextData() != null);
    }
}
