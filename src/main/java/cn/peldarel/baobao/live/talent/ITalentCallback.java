/*
 * Callbacks for a talent panel: tab switches carrying that tab's item, refresh requests, item
 * selection and delivery of a loaded list.
 */
package cn.peldarel.baobao.live.talent;

import cn.peldarel.baobao.live.data.TalentItem;
import cn.peldarel.baobao.live.data.TalentList;

public interface ITalentCallback {

    /**
     * tab切换
     *
     * @param tabIndex tab index
     */
    void onTabChanged(int tabIndex, TalentItem talentInfo);

    /**
     * refresh回调
     */
    void onRefresh();

    /**
     * 礼物选中
     */
    void onItemSelected(TalentItem gift);

    /**
     * 刷新gift列表
     */
    void onListLoaded(TalentList giftList);
}
