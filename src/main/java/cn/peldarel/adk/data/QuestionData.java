/*
 * Serializable question with its id, type, text, answer options and chosen answer; mOptionJson and
 * mJsonData start null.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class QuestionData implements Serializable {

    /**
     * Fixed question ids, 20000 and 20001, to compare against qId.
     */
    public static final int ZXH_QID = 20000;
    public static final int DMX_QID = 20001;
    public int qId;
    public int qType;
    public String content;
    public LinkedList<QuestionOpData> options;
    public String mOptionJson = null;
    public String mJsonData = null;

    public String mAnswer;
}
