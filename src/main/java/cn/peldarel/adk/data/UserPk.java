/*
 * Serializable PK state of a user: pkId and a bolBattle flag.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

/**
 * 对于PC来说
 */

public class UserPk implements Serializable {

    public int pkId;
    public int bolBattle;
}
