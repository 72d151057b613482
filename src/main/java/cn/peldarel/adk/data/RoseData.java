/*
 * Holds a pair of strings, title and content, and nothing else.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class RoseData implements Serializable{
    public String title;
    public String content;
}
