/*
 * Package-private relative request paths for updating the user's own portrait and the friend
 * portrait.
 */
package cn.peldarel.baobao.personal.portrait;

public class PortraitConfig {

    static final String ADDRESS_UPDATE_PORTRAIT = "u/portrait";

    static final String ADDRESS_UPDATE_FRIEND_PORTRAIT = "u/friendportrait";

}
