/*
 * Holds score and gold, both kept as strings rather than numbers.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class UserPea implements Serializable{
    public String score;
    public String gold;
}
