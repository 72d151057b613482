/*
 * Shows a broadcast message's text as a vertical column of characters and, when that column is
 * taller than its scroll view, slowly scrolls it down. bindData gives the message to the layout
 * binding and passes its content to showContent. showContent rewrites the text, then after three
 * seconds calls scrollToBottom, which runs a three-second scroll animation.
 */
package cn.peldarel.baobao.live.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import cn.peldarel.adk.base.BaseView
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.baobao.live.databinding.LoveGodBroadcastBinding
import java.util.regex.Pattern

class LoveGodBroadcastView(context: Context, private val binding: LoveGodBroadcastBinding)         :BaseView<LiveMsgData>(context, binding.root) {

       private fun scrollToBottom() {
           // The animation starts only when the content's bottom edge lies below the scroll view's
           // bottom edge, and it animates scrollY up to the content's bottom value.
           if (binding.scrollView.bottom < binding.content.bottom) {
               val b = ObjectAnimator.ofInt(binding.scrollView, "scrollY", binding.content.bottom)
               b.duration=3000
               b.start()
           }
       }
       // Strips all whitespace and lays the remaining characters out one per line
       fun showContent(orginContent:String){
           val p = Pattern.compile("\\s*|\t|\r|\n")
           var m = p.matcher(orginContent)
           val content = m.replaceAll("")

           val length = content.length
           val buffer = StringBuffer()
           for (i in 0 until length){
               val c = content[i]
               if (c != '\n'){
                   buffer.append(c)
               }
               // Example: "ab c" becomes "abc" and then "a\nb\nc"; no newline follows the last
               // character, so the text does not end with an empty line.
               if (i != length -1){
                   buffer.append('\n')
               }
           }
           binding.content.text = buffer.toString()
           // The three-second delay keeps the first characters on screen before scrolling begins.
           binding.scrollView.postDelayed(Runnable
           {
               scrollToBottom()
           }, 3000)
       }
       override fun bindData(data: LiveMsgData?) {
           super.bindData(data)
           binding.liveMsgData = data
           data?.content?.let { showContent(it) }
       }



         override fun getRootView(): View {
            return binding.root
       }
   }
