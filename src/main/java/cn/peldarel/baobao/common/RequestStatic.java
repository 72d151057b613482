/*
 * Empty class with no members and no static initialiser.
 */
package cn.peldarel.baobao.common;

public class RequestStatic {
}
