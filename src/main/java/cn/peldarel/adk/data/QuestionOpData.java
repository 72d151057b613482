/*
 * Serializable single answer option, holding its text.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class QuestionOpData implements Serializable {
    public String option;
}
