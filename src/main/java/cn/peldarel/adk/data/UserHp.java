package cn.peldarel.adk.data;

import java.io.Serializable;

/**
 * A player's health points in the werewolf game.
 */
public class UserHp implements Serializable {
    public int hp;
}
