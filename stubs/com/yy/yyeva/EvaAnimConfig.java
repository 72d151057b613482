// Stand-in for YYEVA com.yy.yyeva.EvaAnimConfig (the layout of an alpha-video animation).
package com.yy.yyeva;

public class EvaAnimConfig {
    public int width;
    public int height;
    public int fps;
    public int totalFrames;
}
