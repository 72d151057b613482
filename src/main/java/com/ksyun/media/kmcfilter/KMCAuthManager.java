package com.ksyun.media.kmcfilter;

/**
 * The licence state of the filter SDK. The app is authorised only when the licence server accepts
 * its token; that server is not reachable here, so the SDK stays unauthorised (auth state 1001)
 * and no module is enabled.
 */
public class KMCAuthManager {
    /** Auth state: not authorised. */
    public static final int AUTH_STATE_UNAUTHORIZED = 1001;

    private static final KMCAuthManager INSTANCE = new KMCAuthManager();

    private boolean authorized;
    private int authState = AUTH_STATE_UNAUTHORIZED;
    private String authModule = "";
    private boolean stickEnabled;

    public static KMCAuthManager getInstance() {
        return INSTANCE;
    }

    public boolean isAuthorized() {
        return authorized;
    }

    public int getAuthState() {
        return authState;
    }

    public boolean isStickEnabled() {
        return stickEnabled;
    }

    /** The effect module the licence is for (empty while unauthorised). */
    public String getAuthModule() {
        return authModule;
    }
}
