/*
 * Holds per-user settings; the constructor calls init, which sets nothing.
 */
package cn.peldarel.baobao.live.agora.model;

public class CurrentUserSettings {

    public CurrentUserSettings() {
        init();
    }

    public void init() {
    }

}
