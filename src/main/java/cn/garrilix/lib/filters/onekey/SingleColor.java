/*
 * Abstract OneKeyFilter subclass that declares no members of its own.
 */
package cn.garrilix.lib.filters.onekey;

import cn.garrilix.lib.filters.OneKeyFilter;

public abstract class SingleColor extends OneKeyFilter {

}
