/*
 * Pairs a user profile with an int id and several preformatted text fields.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class ExUser implements Serializable {
    public UserProfileData user;
    public int exId;
    public String exDesc;
    public String exTimeStr;
    public String exDayDesc;
    public String exYUId;
}
