/*
 * Click callback for a gift item that passes the BaseQuickAdapter, the clicked view, the position
 * and an extra item int.
 */
package cn.peldarel.baobao.gift;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface onGiftItemClickLitener {
    void onGiftItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position, int item);
}
