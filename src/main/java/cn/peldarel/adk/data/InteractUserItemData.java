/*
 * Pairs a user with an integer time; getUserProfileData returns that user as stored, which may be
 * null.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class InteractUserItemData implements Serializable {
    public int timeInt;
    public User user;

    public User getUserProfileData() {
        return user;
    }
}
