package cn.peldarel.baobao.feedback

/**
 * Passed as the error handler for a feedback submission, so a failed submission produces no crash
 * and no message to the user.
 */
internal object FeedbackActivitySubmitClosure2 : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // Submission errors are ignored.
    }
}
