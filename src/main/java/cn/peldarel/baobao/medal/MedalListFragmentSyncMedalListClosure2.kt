package cn.peldarel.baobao.medal

internal object MedalListFragmentSyncMedalListClosure2 : (Throwable) -> Unit {
    /**
     * Failures are swallowed so a failed sync never crashes the list screen.
     */
    override fun invoke(exception: Throwable) {
      // Sync errors are ignored.
    }
}
