/*
 * Serializable holder for one question: its id, type, text, option list and answer, plus two raw
 * JSON strings that start out null.
 */
package cn.peldarel.baobao.questions.data;

import java.io.Serializable;
import java.util.LinkedList;

public class QuestionData implements Serializable {
    public int qId;
    public int qType;
    public String content;
    public LinkedList<QuestionOpData> options;
    public String mAnswer;

    public String mJsonData = null;
    public String mOptionJson = null;
}
