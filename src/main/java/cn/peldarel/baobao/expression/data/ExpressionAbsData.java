/*
 * Serializable holder for one expression: two icon strings, the expression string and a download
 * flag.
 */
package cn.peldarel.baobao.expression.data;

import java.io.Serializable;

public class ExpressionAbsData implements Serializable{
    public String activeIcon;
    public String inactiveIcon;
    public String expression;
    public boolean hasDownLoad;
}
