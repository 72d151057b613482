/*
 * Has no members and no static initializer, so loading it does nothing.
 */
package cn.peldarel.adk.post;

public class PostStatic {
}
