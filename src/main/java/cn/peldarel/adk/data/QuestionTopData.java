/*
 * Serializable wrapper pairing a question list with its version number.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class QuestionTopData implements Serializable {
    public QuestionListData questionList;
    public int questionVersion;
}
