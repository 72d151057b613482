/*
 * Serializable holder of a text, a URL and a URL schema string.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class AppDownloadGuide implements Serializable {
    public String text;
    public String url;
    public String url_schema;
}
