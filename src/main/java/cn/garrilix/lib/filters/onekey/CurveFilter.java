/*
 * OneKeyFilter subclass holding curvePath, which stays null unless a subclass constructor sets it.
 */
package cn.garrilix.lib.filters.onekey;

import cn.garrilix.lib.filters.OneKeyFilter;

public class CurveFilter extends OneKeyFilter {

    protected String curvePath=null;

    
}
