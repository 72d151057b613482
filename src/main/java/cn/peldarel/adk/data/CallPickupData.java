/*
 * Final CommonData subclass carrying a User and an int amount through plain getters and setters.
 * Until they are set, user is null and amount is zero.
 */
package cn.peldarel.adk.data;

import cn.peldarel.devlib.data.CommonData;

public final class CallPickupData extends CommonData {
    private User user;

    public final User getUser() {
        return this.user;
    }

    public final void setUser(User user) {
        this.user = user;
    }

    private int amount;

    public final int getAmount() {
        return this.amount;
    }

    public final void setAmount(int amount) {
        this.amount = amount;
    }
}
