/*
 * Serializable answer option pairing a numeric id with its text.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class Answer implements Serializable {
    public int answerId;
    public String answer;
}
