// Stand-in for the Weibo SDK: com.sina.weibo.sdk.auth.Oauth2AccessToken (a Weibo access token; parseAccessToken reads it
// from the values a sign-in returns).
package com.sina.weibo.sdk.auth;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * Builds a token from the values in a sign-in Bundle; a null Bundle gives an empty token, and a
 * missing, "0" or non-numeric expires_in leaves expiresTime at 0, so isSessionValid returns false.
 */
public class Oauth2AccessToken {
    private String uid = "";
    private String accessToken = "";
    private String refreshToken = "";
    private long expiresTime;

    public static Oauth2AccessToken parseAccessToken(Bundle values) {
        Oauth2AccessToken token = new Oauth2AccessToken();
        if (values != null) {
            token.uid = values.getString("uid", "");
            token.accessToken = values.getString("access_token", "");
            token.refreshToken = values.getString("refresh_token", "");
            String expiresIn = values.getString("expires_in");
            if (!TextUtils.isEmpty(expiresIn) && !"0".equals(expiresIn)) {
                try {
                    token.expiresTime = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L;
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return token;
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(accessToken) && expiresTime > System.currentTimeMillis();
    }

    public String getUid() { return uid; }
    public String getAccessToken() { return accessToken; }
    public String getRefreshToken() { return refreshToken; }
    public long getExpiresTime() { return expiresTime; }
}
