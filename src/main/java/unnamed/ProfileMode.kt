package unnamed

/** How a profile runs its app: in its own isolated data, or on the app's own (default) data. */
enum class ProfileMode {
    ISOLATED,
    DEFAULT,
}
