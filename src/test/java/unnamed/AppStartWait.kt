package unnamed

import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking

/** Waits for what the app's start runs in the container's scope (the proxy's restore), so that it changes no proxy setting a test makes. */
fun PrivacyKitApplication.awaitStart() = runBlocking { container.scope.coroutineContext.job.children.toList().joinAll() }
