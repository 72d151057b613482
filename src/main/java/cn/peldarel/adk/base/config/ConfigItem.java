/*
 * Holds one generic value of type T in a public mutable field.
 */
package cn.peldarel.adk.base.config;

public class ConfigItem<T> {

    public T value;
}
