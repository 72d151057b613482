/*
 * Declares an empty model that adds nothing to BaseModel.
 */
package cn.peldarel.baobao.discovery.suggest;

import cn.peldarel.adk.base.BaseModel;

public class DiscoverySearchSuggestModel extends BaseModel {
}
