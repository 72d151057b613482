/*
 * Serializable holder for an integer type and an image URL string.
 */
package cn.peldarel.common.data;

import java.io.Serializable;

public class InviteShareData implements Serializable {
    public int type;
    public String imgUrl;
}
