/*
 * Declares an empty abstract base class that OneKeyFilter extends.
 */
package cn.garrilix.lib.filters;

public abstract class Filter {

	
}
