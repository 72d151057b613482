package cn.peldarel.baobao.login;

import cn.peldarel.baobao.BBAccount;

/**
 * The login state of the account, for code that only needs a yes or no.
 */
public class LoginState {

    /**
     * A user is logged in.
     */
    public static boolean isLogin() {
        return BBAccount.INSTANCE.getHasLogin();
    }

    /**
     * A user is logged in and the profile of the session has been loaded.
     */
    public static boolean isActive() {
        return isLogin() && BBAccount.INSTANCE.getUser() != null;
    }
}
