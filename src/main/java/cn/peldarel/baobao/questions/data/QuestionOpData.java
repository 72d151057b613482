/*
 * Serializable wrapper holding the text of a single answer option.
 */
package cn.peldarel.baobao.questions.data;

import java.io.Serializable;

public class QuestionOpData implements Serializable {
    public String option;
}
