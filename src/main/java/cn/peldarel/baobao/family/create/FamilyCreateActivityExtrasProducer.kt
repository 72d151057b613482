package cn.peldarel.baobao.family.create

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * An [CreationExtras] producer that uses the extras owned by [activity] if [extrasProducer] returns `null`
 */
class FamilyCreateActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    /**
     * The fallback applies only when no producer was passed, because a supplied producer always
     * returns non-null extras.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
