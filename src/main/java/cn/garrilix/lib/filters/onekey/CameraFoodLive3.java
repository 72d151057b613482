/*
 * Empty OneKeyFilter subclass with no members of its own.
 */
package cn.garrilix.lib.filters.onekey;

import cn.garrilix.lib.filters.OneKeyFilter;

public class CameraFoodLive3 extends OneKeyFilter {

}
