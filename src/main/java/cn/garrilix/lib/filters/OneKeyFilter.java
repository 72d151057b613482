/*
 * Abstract Filter subclass with no members, extended by the onekey filter classes.
 */
package cn.garrilix.lib.filters;

public abstract class OneKeyFilter extends Filter {

}
