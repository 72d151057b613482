package cn.peldarel.adk.data;

import java.io.Serializable;

/**
 * A fate count with its display text.
 */
public class FateData implements Serializable {
    public int fateNum;
    public String text;
}
