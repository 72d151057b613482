/*
 * Serializable page of picture URLs, with a count and a hasMore flag.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class PicList implements Serializable {
    public int picNum;
    public LinkedList<String> picUrl;
    public int hasMore;
}
