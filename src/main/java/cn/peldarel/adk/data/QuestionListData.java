/*
 * Serializable list of questions together with their count.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class QuestionListData implements Serializable {
    public int questionNum;
    public LinkedList<QuestionData> question;
}
