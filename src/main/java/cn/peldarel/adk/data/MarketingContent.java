/*
 * Serializable marketing message: text, link text, url and an int flag for hiding navigation.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class MarketingContent implements Serializable {
    public String linkText;
    public String url;
    public String text;
    public int isNavHidden;
}
