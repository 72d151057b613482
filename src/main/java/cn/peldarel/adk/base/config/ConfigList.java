/*
 * Declares a public class that has no members and no behaviour.
 */
package cn.peldarel.adk.base.config;

public class ConfigList {
}
