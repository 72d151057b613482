/*
 * A view model that holds one token string, which stays null until it is set.
 */
package cn.peldarel.baobao.login;

import androidx.lifecycle.ViewModel;

public final class AccountModel extends ViewModel {
    private String token;

    public final String getToken() {
        return token;
    }

    public final void setToken(String str) {
        this.token = str;
    }
}
