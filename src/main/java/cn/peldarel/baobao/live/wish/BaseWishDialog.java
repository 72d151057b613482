/*
 * A dialog fragment for the wish feature that closes on the back key and takes a fixed height from
 * a dimension resource.
 */
package cn.peldarel.baobao.live.wish;

import android.os.Bundle;

import cn.peldarel.adk.core.BaseDialogFragment;
import cn.peldarel.baobao.live.R;

public class BaseWishDialog extends BaseDialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDismissOnBackKey(true);
        setHeight(getResources().getDimensionPixelOffset(R.dimen.default_gap_1020));
    }
}
