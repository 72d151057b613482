/*
 * Fills an ExpressionDetailActivity's mData from its intent's "data" extra, which is read as a
 * Serializable and cast to ExpressionAbsData.
 */
package cn.peldarel.adk.expression

import cn.peldarel.adk.data.ExpressionAbsData
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class ExpressionDetailActivityARouterAutowired: ISyringe{
    private var serializationService: SerializationService? = null;

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute =  target as ExpressionDetailActivity;
        // A missing extra gives null. An extra of another type, or a target that is not an
        // ExpressionDetailActivity, throws ClassCastException.
        substitute.mData = substitute.getIntent().getSerializableExtra("data") as ExpressionAbsData?;
    }
}
