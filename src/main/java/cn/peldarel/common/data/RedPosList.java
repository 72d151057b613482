/*
 * Serializable list of RedPos entries with a count. The list starts empty.
 */
package cn.peldarel.common.data;

import java.io.Serializable;
import java.util.LinkedList;

public class RedPosList implements Serializable {

    public int posNum;
    public LinkedList<RedPos> pos = new LinkedList<>();

}
