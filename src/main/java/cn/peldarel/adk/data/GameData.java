/*
 * Serves as the base type holding status and gameId; both DiceData and GamePlaneData extend it.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class GameData implements Serializable {
    public int status;
    public int gameId;
}
