// Stand-in for Compose's Composer.Empty under the name the code uses (RememberSentinel.EMPTY).
package unnamed

object ComposerMarkers {
    @JvmField val Empty: Any = RememberSentinel.EMPTY
}
