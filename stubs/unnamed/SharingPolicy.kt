// Adapter: kotlinx's SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis) under the name the code uses.
package unnamed

import kotlinx.coroutines.flow.SharingStarted

class SharingPolicy(stopTimeoutMillis: Long, replayExpirationMillis: Long) :
    SharingStarted by SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)
