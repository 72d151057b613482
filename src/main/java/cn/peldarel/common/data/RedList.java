/*
 * Serializable list of Red entries with a count. The list starts empty.
 */
package cn.peldarel.common.data;

import java.io.Serializable;
import java.util.LinkedList;

public class RedList implements Serializable {

    public int redNum;
    public LinkedList<Red> red = new LinkedList<>();

}
