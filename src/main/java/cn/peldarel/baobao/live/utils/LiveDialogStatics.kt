/*
 * Keeps weak references to open dialogs, keyed by a string, so they can all be dismissed at once.
 * Every operation locks the map, so dismissAll's iterate-then-clear cannot interleave with a
 * register or unregister. Registering a key again replaces the earlier reference.
 */
package cn.peldarel.baobao.live.utils

import android.app.Dialog
import androidx.fragment.app.DialogFragment
import cn.peldarel.adk.core.widget.LeakDialogFragment
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * 记录直播间后续界面推出的dialog，以便统一关闭
 */
object LiveDialogStatics {
    private val dialogRefs= ConcurrentHashMap<String, WeakReference<Any>>()

    fun dismissAll() {
        synchronized(dialogRefs) {
            dialogRefs.forEach {
                // Null once the dialog has been garbage collected or was registered as null; it is
                // then skipped, as is any object of another type.
                val d = it.value.get()
                when(d) {
                    is LeakDialogFragment -> d.dismiss()
                    is DialogFragment -> d.dismiss()
                    is Dialog -> d.dismiss()
                }
            }
            dialogRefs.clear()
        }
    }

    fun register(  className:String,  dialog:Any?){
        synchronized(dialogRefs) {
            dialogRefs[className] = WeakReference(dialog)
        }
    }
    fun unregister(className:String){
        synchronized(dialogRefs) {
            dialogRefs.iterator().apply {
                while (hasNext()) {
                    if(next().key == className){
                        remove()
                    }
                }
            }
        }
    }
    fun clear(){
        synchronized(dialogRefs){
            dialogRefs.clear()
        }
    }

}
