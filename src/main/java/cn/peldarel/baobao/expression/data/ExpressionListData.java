/*
 * Serializable wrapper around a linked list of expression entries.
 */
package cn.peldarel.baobao.expression.data;

import java.io.Serializable;
import java.util.LinkedList;

public class ExpressionListData implements Serializable{
    public LinkedList<ExpressionAbsData>exprList;
}
