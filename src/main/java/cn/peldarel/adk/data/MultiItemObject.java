/*
 * Generic wrapper around a list of items; the constructor starts it empty.
 */
package cn.peldarel.adk.data;

import java.util.LinkedList;

public class MultiItemObject<T> {

    public LinkedList<T> mItem = null;

    public MultiItemObject(){
        mItem = new LinkedList<>();
    }
}
