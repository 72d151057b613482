/*
 * Serializable question with its id and a linked list of Answer options.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class FilterQuiz implements Serializable{
    public String question;
    public int questionId;
    public LinkedList<Answer> answers;
}
