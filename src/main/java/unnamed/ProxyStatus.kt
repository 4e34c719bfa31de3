package unnamed

/**
 * A profile's exit proxy as the running routing plan has it: it owns the tunnel session (ACTIVE),
 * waits behind another profile's proxy (CONFLICT), waits while another profile's proxy session is
 * up (SUSPENDED), or is on with no proxy chosen (NO_PROXY).
 */
enum class ProxyStatus { ACTIVE, CONFLICT, SUSPENDED, NO_PROXY }
