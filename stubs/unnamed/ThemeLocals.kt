// Stand-in for Material's LocalColorScheme (LocalColors) under the name the code uses.
package unnamed

object ThemeLocals {
    @JvmField val colors = LocalColors.a

    /** colors under the second name the code uses. */
    @JvmField val COLORS = LocalColors.a
}
