// Adapter: Compose's TransformOrigin.Center under the name the code uses, packed as TransformOrigin packs it (the pivot fractions' float bits, x high).
package unnamed

import androidx.compose.ui.graphics.TransformOrigin

object TransformOrigins {
    /** TransformOrigin.Center as its packed long */
    @JvmField
    val center: Long = TransformOrigin.Center.let {
        (it.pivotFractionX.toRawBits().toLong() shl 32) or (it.pivotFractionY.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** the static the inlined TransformOrigin.Center read loads the class by; its value is not used */
    @JvmField
    val defaultTag: Int = 0
}
