package unnamed

/** How the agent runs its tools: INTERACTIVE holds each action that changes something until the user allows it. */
enum class RunMode { INTERACTIVE }
