// Adapter: Compose's Color constants under the name the code uses: black as its packed long.
package unnamed

object ColorValues {
    @JvmField
    val black: Long = ld0.b
}
