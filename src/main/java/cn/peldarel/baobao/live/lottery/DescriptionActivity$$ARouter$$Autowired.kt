/*
 * Copies the launch extras "title" and "content" from the activity's Intent into the matching
 * fields of a DescriptionActivity when ARouter calls inject.
 */
package cn.peldarel.baobao.live.lottery

public class `DescriptionActivity$$ARouter$$Autowired` : com.alibaba.android.arouter.facade.template.ISyringe {

    private var serializationService : com.alibaba.android.arouter.facade.service.SerializationService? = null

    override fun inject(target: kotlin.Any?) {
        serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService::class.java)
        // The cast throws when target is null or of any other type.
        val activity = target as cn.peldarel.baobao.live.lottery.DescriptionActivity
        // getStringExtra yields null for a missing extra, so both fields stay nullable.
        activity.title = activity.getIntent().getStringExtra("title")
        activity.content = activity.getIntent().getStringExtra("content")
    }

}
