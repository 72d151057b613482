/*
 * Serializable holder of an int flag and a FilterQuiz list.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class UserQuiz implements Serializable {
    public int hasFilterQuiz;
    public LinkedList<FilterQuiz> filterQuizs;
}
