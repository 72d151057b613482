/*
 * Holds the relative server path "app/catch" as a constant.
 */
package cn.peldarel.baobao.discovery.catchone;

public class CatchOneConfig {
    public static final String ADDRESS_CATCH_ONE="app/catch";
}
