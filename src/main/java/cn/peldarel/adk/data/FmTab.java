package cn.peldarel.adk.data;

import java.io.Serializable;

/**
 * A tab entry with its image, its click target and its type.
 */
public class FmTab implements Serializable {
    public String imgUrl;
    public String clickUrl;
    public int type;
    public String clickAppUrl;

}
