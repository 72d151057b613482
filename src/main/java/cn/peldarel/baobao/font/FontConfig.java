/*
 * Font constants: a remote base address and the local folder name.
 */
package cn.peldarel.baobao.font;

public class FontConfig {
    public static final String FONT_ADDRESS = "http://static.example/static/font/";
    public static final String FONT_FOLDER = "font";
}
