/*
 * Holds a win and loss record together with experience progress, level text, title, and colour and
 * icon display settings.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class UserOutcome implements Serializable{
    public int loseNum;
    public int winNum;
    public int totalNum;
    public int winRate;
    public int experience;
    public int experienceToNext;
    public int experienceFromLast;
    public String expLevel;
    public int expLevelNum;
    public String expTitle;
    public int bgColor;
    public int textColor;
    public int bolDisplayIcon;
}
