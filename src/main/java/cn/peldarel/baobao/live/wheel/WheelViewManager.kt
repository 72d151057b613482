/*
 * Keeps one shared WheelDialog and a weak reference to a FateboxDialog, reached through
 * getInstance. show and showWithType dismiss any earlier wheel dialog and replace it with a new
 * one wired to the caller's listener. handleData forwards each live message's wheel, broadcast and
 * fatebox data to whichever dialogs exist. The companion's static helpers report whether either
 * dialog is showing.
 */
package cn.peldarel.baobao.live.wheel

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import cn.peldarel.adk.data.RoomData
import cn.peldarel.baobao.common.ICommonListener
import cn.peldarel.baobao.live.data.DrawItem
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.data.WheelInfo
import cn.peldarel.baobao.live.fatebox.FateboxDialog
import java.lang.ref.WeakReference

class WheelViewManager {

    private var wheelDialog: WheelDialog? = null
    /**
     * The reference is weak so this manager doesn't keep the fatebox dialog alive. Once it is
     * collected, handleData and getFateboxState skip it.
     */
    var fateboxDialogRef: WeakReference<FateboxDialog>? = null
    var room: RoomData? = null;

    fun dismissWheelDialog() {
        if (wheelDialog != null) {
            // The dialog's context is unwrapped to its base Activity, and dismiss runs only while
            // that Activity is neither finishing nor destroyed, since dismissing a dialog whose
            // window is gone can throw.
            val contextWrapper = wheelDialog!!.context as ContextWrapper
            val context = contextWrapper.baseContext
            if (context is Activity) {

                if (!context.isFinishing && !context.isDestroyed) {
                    if (wheelDialog!!.isShowing) {
                        wheelDialog?.dismiss()
                    }
                }
            }
        }
    }

    fun show(context: Context, callback: ICommonListener, room: RoomData, drawItem: DrawItem?) {
        this.room = room;
        // An exception, such as the cast failing when the old dialog's context isn't a
        // ContextWrapper, is only printed, and wheelDialog then keeps its previous value.
        try {
            if (wheelDialog != null) {
                val contextWrapper = wheelDialog!!.context as ContextWrapper
                val context = contextWrapper.baseContext
                if (context is Activity) {

                    if (!context.isFinishing && !context.isDestroyed) {
                        wheelDialog?.dismiss()
                    }
                }
            }
            wheelDialog = WheelDialog(context,room,drawItem ).apply {
                setListener(callback)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun showWithType(context: Context, callback: ICommonListener, room: RoomData, drawItem: DrawItem?, DialogType: Int) {
        this.room = room;
        // This does the same replacement as show, with DialogType passed to the WheelDialog
        // constructor.
        try {
            if (wheelDialog != null) {

                val contextWrapper = wheelDialog!!.context as ContextWrapper
                val context = contextWrapper.baseContext
                if (context is Activity) {

                    if (!context.isFinishing && !context.isDestroyed) {
                        wheelDialog?.dismiss()
                    }
                }
            }
            wheelDialog = WheelDialog(context, room,drawItem,DialogType).apply {
                setListener(callback)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun handleData(data: LiveGetMsgData) {
        wheelDialog?.setWheelInfos(data.wheelInfo, data.goldWheelInfo)
        wheelDialog?.updateMsgData(data)
        // Broadcasts are forwarded only when the list is non-empty.
        data.wheelNewBroadcast?.let { value ->
            if (value.size > 0) {
                wheelDialog?.showBroadcasts(value)
            }
        }
        fateboxDialogRef?.get()?.updateInfo(data.fateBoxRewardInfo)
    }

    fun updateWheelInfo(wheelInfo: WheelInfo?, goldwheenInfo: WheelInfo?) {
        wheelDialog?.setWheelInfos(wheelInfo,goldwheenInfo)
    }

    companion object {
        @JvmField
        var instance: WheelViewManager? = null
        @JvmStatic
        fun getInstance(): WheelViewManager {
            if (instance == null) {
                instance = WheelViewManager()
            }
            return instance!!
        }

        @JvmStatic
        fun getFateboxState(): Int {
            instance?.fateboxDialogRef?.apply {
                this.get()?.apply {
                    if (this.dialog?.isShowing == true) {
                        return 1
                    }
                }
            }
            return  0
        }

        @JvmStatic
        fun isWheelShowing() :Boolean{
            instance?.wheelDialog?.apply {
               if (this.isShowing) {
                   return true
               }
            }
            return  false;
        }
    }
}
