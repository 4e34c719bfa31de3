/*
 * Exposes a repository's profile stream for one id as shared state tied to this view model's
 * scope.
 */
package unnamed;

public final class SharedTimeoutState extends ScopedViewModel {
    public final ProfileRepository source;
    public final StateStream stateFlow;

    public SharedTimeoutState(long j, ProfileRepository profileRepository) {
        this.source = profileRepository;
        // Collection runs in this view model's scope with a SharingPolicy of 5000 and
        // Long.MAX_VALUE, and null is passed as the initial value.
        this.stateFlow = Coroutines.toSharedState(profileRepository.observeProfile(j), LifecycleScope.scopeOf(this), new SharingPolicy(5000L, Long.MAX_VALUE), null);
    }
}
