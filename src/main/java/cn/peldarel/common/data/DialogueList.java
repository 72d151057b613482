/*
 * Serializable list of dialogues with a count. The list starts null.
 */
package cn.peldarel.common.data;

import java.io.Serializable;
import java.util.LinkedList;

public class DialogueList implements Serializable {

    public int dialogueNum;
    public LinkedList<Dialogue> dialogue;
}
