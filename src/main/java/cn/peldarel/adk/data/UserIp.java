package cn.peldarel.adk.data;

import java.io.Serializable;

/**
 * Whether a player plays from the same IP address as another player at the table (1 yes, 0 no).
 */
public class UserIp implements Serializable {
    public int bolSameIp;
}
