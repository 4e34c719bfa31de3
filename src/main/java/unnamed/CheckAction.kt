package unnamed

/** A check run during a launch (Play Services check, network probe). */
fun interface CheckAction {
    suspend fun invoke(): Boolean
}
