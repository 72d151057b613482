// Stand-in for SmartRefreshLayout's OnRefreshListener (com.scwang.smart.refresh.layout): told when a refresh starts.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface OnRefreshListener {
    void onRefresh(SmartRefreshLayout refreshLayout);
}
