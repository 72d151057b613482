package cn.peldarel.whisper.flow

import cn.peldarel.whisper.databinding.FragmentWhisperFlowBinding
import kotlin.reflect.KMutableProperty0

/** Reference to the binding property of [WhisperFlowFragment]. */
internal class WhisperFlowFragmentOnDupSelectedClosure(fragment: WhisperFlowFragment) :
    KMutableProperty0<FragmentWhisperFlowBinding> by fragment::mBinding
