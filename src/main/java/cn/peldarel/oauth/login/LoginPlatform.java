/*
 * Login platform ids held as long constants, with a source-only annotation for marking platform
 * parameters.
 */
package cn.peldarel.oauth.login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

public final class LoginPlatform {

    public static final LoginPlatform INSTANCE = new LoginPlatform();

    private LoginPlatform() {
    }

    /**
     * The ids are 1, 3 and 5 and must stay distinct.
     */
    final public static long QQ = 1;
    final public static long WX = 3;
    final public static long WEIBO = 5;

    /**
     * Retention is declared for both Java and Kotlin, and both discard the annotation after
     * compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    public @interface Platform{

    }
}
