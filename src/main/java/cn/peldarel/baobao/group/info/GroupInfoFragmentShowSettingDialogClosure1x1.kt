/*
 * Stateless singleton RxJava consumer of CommonData; accept reads no field, so any value, null
 * included, passes through.
 */
package cn.peldarel.baobao.group.info

import cn.peldarel.devlib.data.CommonData
import io.reactivex.functions.Consumer

internal object GroupInfoFragmentShowSettingDialogClosure1x1 : Consumer<cn.peldarel.devlib.data.CommonData> {

    override fun accept(data: CommonData?) {
        // the response is ignored
    }
}
