// Stand-in for YYEVA com.yy.yyeva.util.ScaleType.
package com.yy.yyeva.util;

public enum ScaleType {
    FIT_XY, FIT_CENTER, CENTER_CROP
}
