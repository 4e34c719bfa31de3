// Stand-in for Compose's ComposableLambda under the name the code uses: a composable body taking (scope, composer, changed).
package unnamed

interface ComposableBlock : (Any?, Any?, Any?) -> Any?
