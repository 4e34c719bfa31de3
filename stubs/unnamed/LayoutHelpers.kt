// Stand-in for Compose's rememberComposableLambda under the name the code uses: the stand-in's composer runs the lambda as it is.
package unnamed

object LayoutHelpers {
    @JvmStatic
    fun <T> rememberBlock(key: Int, block: T, composer: UiComposer): T = block
}
