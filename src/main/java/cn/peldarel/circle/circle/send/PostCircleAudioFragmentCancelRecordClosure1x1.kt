/*
 * Clears the fragment's file reference when invoked, ignoring its argument.
 */
package cn.peldarel.circle.circle.send

internal class PostCircleAudioFragmentCancelRecordClosure1x1(private val frag : PostCircleAudioFragment) : Function1<Int?, Unit> {
    override fun invoke(p1: Int?) {
        frag.file = null;
    }

}
