/*
 * Serializable pair of a content string and an int floor.
 */
package cn.peldarel.baobao.data;

import java.io.Serializable;

public class HostReplyData implements Serializable {
    private static final long serialVersionUID = 4052743262781436348L;
    public String content;

    public int floor;
}
