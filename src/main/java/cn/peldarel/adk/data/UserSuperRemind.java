/*
 * Holds only superRemindShowText, a single string.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class UserSuperRemind implements Serializable{
    public String superRemindShowText;
}
