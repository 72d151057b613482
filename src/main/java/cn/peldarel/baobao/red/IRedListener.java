/*
 * Callbacks a RedDialog makes when its open or see-luck view is tapped.
 */
package cn.peldarel.baobao.red;

import cn.peldarel.adk.data.RedData;

public interface IRedListener {
    void onSeeLuck(RedData red);

    void onOpen(RedData red);
}
