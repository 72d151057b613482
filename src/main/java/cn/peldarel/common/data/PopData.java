/*
 * Serializable popup with a type, text, button label, target URL and expiry time.
 */
package cn.peldarel.common.data;

import java.io.Serializable;

public class PopData implements Serializable {

    public int type;
    public String text;
    public String btnText;
    public String url;
    public long expireTime;
}
