/*
 * Declares an empty public class with no fields or methods.
 */
package cn.peldarel.baobao.post;

public class PostStatic {
}
