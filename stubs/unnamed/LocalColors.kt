// Stand-in for Material's LocalColorScheme, giving the light colour scheme as AppColors, under the name the code uses.
package unnamed

import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object LocalColors {
    @JvmField
    val a: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors(lightColorScheme()) }

    /** a under the second name the code uses. */
    @JvmField
    val colorsKey: ProvidableCompositionLocal<AppColors> = a
}
