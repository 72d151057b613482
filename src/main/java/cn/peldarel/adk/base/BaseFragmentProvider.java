/*
 * Declares a public class with no fields, methods or behaviour.
 */
package cn.peldarel.adk.base;

public class BaseFragmentProvider {
}
