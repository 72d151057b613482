/*
 * Relative path of the portrait list request, joined to the server address.
 */
package cn.peldarel.baobao.chat.findfriend;

public class FindFriendConfig {
    public static final String ADDRESS_FIND_FRIEND= "u/portraitlist";
}
