/*
 * Fills an ExpressionListActivity's mExprListData from its intent's "data" extra, which is read as
 * a Serializable and cast to ExpressionListData.
 */
package cn.peldarel.adk.expression

import cn.peldarel.adk.data.ExpressionListData
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class ExpressionListActivityARouterAutowired: ISyringe{
    private var serializationService: SerializationService? = null;

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute =  target as ExpressionListActivity;
        // A missing extra leaves null, so the activity falls back to ExpressionManager or a
        // request. Another type throws ClassCastException.
        substitute.mExprListData = substitute.getIntent().getSerializableExtra("data") as ExpressionListData?;
    }
}
