/*
 * An inner chat item inflated from item_chat_like for any BaseMsgData type. After the base binding
 * runs, it binds its root view with data binding and hands the message content to the binding as
 * an image URL.
 */
package cn.peldarel.baobao.chat.base.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.BaseMsgData
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.databinding.ItemChatLikeBinding

class ChatLikeView<T : BaseMsgData>(context: Context) : BaseCommonInnerItemView<T>(context, R.layout.item_chat_like) {
    override fun bindData(data: T) {
        super.bindData(data)
        val binding = DataBindingUtil.bind<ItemChatLikeBinding>(mRootView)
        // If bind returns no binding, the safe call leaves the image unset.
        binding?.setImageUrl(data.content)
    }
}
