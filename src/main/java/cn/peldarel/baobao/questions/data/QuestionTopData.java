/*
 * Top-level serializable wrapper that pairs a question version number with its question list.
 */
package cn.peldarel.baobao.questions.data;

import java.io.Serializable;

public class QuestionTopData implements Serializable {
    public int questionVersion;
    public QuestionListData questionList;
}
