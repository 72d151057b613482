package cn.peldarel.baobao.home

import cn.peldarel.circle.circle.fragment.HomeCardFlowFragment

// HomeCWhisperFragment 的筛选入口监听，持有所属的 Fragment
class HomeCWhisperFilterListener(val fragment: HomeCWhisperFragment): HomeCardFlowFragment.OnShowFilterListener {
}
