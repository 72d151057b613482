/*
 * Serializable link preview with a title, picture URL, description and target URL.
 */
package cn.peldarel.common.data;

import java.io.Serializable;

public class LinkShare implements Serializable {
    public String title;
    public String picUrl;
    public String desc;
    public String url;

}
