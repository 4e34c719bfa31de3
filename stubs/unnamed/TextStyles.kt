// Stand-in for Material 3's Typography.bodySmall (12 sp, normal weight) as the caption style, under the name the code uses.
package unnamed

object TextStyles {
    @JvmField val caption = ep4(12.0f, 400)
}
