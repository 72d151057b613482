// Stand-in for the Getui one-click login SDK: com.g.gysdk.GYManager (carrier one-click sign-in).
// The SDK's init needs no SIM and succeeds; the carrier answers only for a SIM whose number is
// known: by default there is none (no SIM on this host), and pre-login and login report onFailed
// on the main thread. Only a test's own call (setSimNumber) puts a SIM in; the carrier then signs
// that number in: the pre-login succeeds, the login screen's number view shows the masked number,
// and a tap on the login button with the privacy box ticked answers a fresh one-time token for the
// server to exchange.
package com.g.gysdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class GYManager {
    /** Error code: the carrier sign-in service is not available. */
    public static final int CODE_SERVICE_UNAVAILABLE = -1;
    /** Code of a request the carrier answered. */
    public static final int CODE_OK = 0;
    private static final String NOT_AVAILABLE = "one-click login service is not available";

    private static final GYManager INSTANCE = new GYManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean debug;
    private String channel;
    /** The number of the SIM in this device; null: no SIM. */
    private String simNumber;
    /** This install's Getui user id, made at the first answer. */
    private String gyuid;
    private GyPreLoginResult preLoginResult;

    public static GYManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void init(Context context, GyCallBack callBack) {
        succeed(callBack, null);
    }

    public boolean isPreLoginResultValid() {
        return preLoginResult != null;
    }

    public GyPreLoginResult getPreLoginResult() {
        return preLoginResult;
    }

    public void ePreLogin(int timeoutMillis, GyCallBack callBack) {
        if (simNumber == null) {
            fail(callBack);
            return;
        }
        // the stand-in carrier has no terms page of its own to show
        preLoginResult = new GyPreLoginResult(null, null);
        succeed(callBack, null);
    }

    public void eAccountLogin(EloginActivityParam param, int timeoutMillis, GyCallBack callBack) {
        if (simNumber == null || preLoginResult == null) {
            fail(callBack);
            return;
        }
        String number = simNumber;
        if (param.getNumberTextview() != null) {
            param.getNumberTextview().setText(mask(number));
        }
        View button = param.getLoginButton();
        if (button == null) {
            return;
        }
        button.setOnClickListener(v -> {
            if (param.getPrivacyCheckbox() != null && !param.getPrivacyCheckbox().isChecked()) {
                // the app decides what an unticked box means
                if (param.getLoginOnClickListener() != null) {
                    param.getLoginOnClickListener().onClick(v);
                }
                return;
            }
            preLoginResult = null;
            try {
                JSONObject data = new JSONObject().put("token", UUID.randomUUID().toString());
                succeed(callBack, new JSONObject().put("data", data).toString());
            } catch (JSONException e) {
                fail(callBack);
            }
        });
    }

    /**
     * Test hook: the number of the SIM the carrier sees in this device; null takes it out.
     */
    public void setSimNumber(String number) {
        simNumber = number;
        preLoginResult = null;
    }

    private static String mask(String number) {
        if (number.length() < 7) {
            return number;
        }
        return number.substring(0, 3) + "****" + number.substring(number.length() - 4);
    }

    private void succeed(GyCallBack callBack, String msg) {
        if (gyuid == null) {
            gyuid = UUID.randomUUID().toString();
        }
        String uid = gyuid;
        if (callBack != null) {
            mainHandler.post(() -> callBack.onSuccess(new GYResponse(CODE_OK, msg, uid)));
        }
    }

    private void fail(GyCallBack callBack) {
        if (callBack != null) {
            mainHandler.post(() -> callBack.onFailed(new GYResponse(CODE_SERVICE_UNAVAILABLE, NOT_AVAILABLE, null)));
        }
    }
}
