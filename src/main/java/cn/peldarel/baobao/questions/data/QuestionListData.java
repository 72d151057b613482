/*
 * Holds a serializable list of questions together with a separately stored question count.
 */
package cn.peldarel.baobao.questions.data;

import java.io.Serializable;
import java.util.LinkedList;

public class QuestionListData implements Serializable {
    public LinkedList<QuestionData> question;
    public int questionNum;
}
