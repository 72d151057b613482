/*
 * Singleton whose only value is the fixed code 10001, returned by getCode.
 */
package cn.peldarel.common.modules;

public final class PostCode {
  public static final PostCode instance = new PostCode();

  private static final int code = 10001;

  private PostCode() {

  }

  public final int getCode() {
    return code;
  }
}
