/*
 * Empty class with no fields, methods or static initializer.
 */
package cn.peldarel.baobao.chat.random;

public class RandomStatic {
}
