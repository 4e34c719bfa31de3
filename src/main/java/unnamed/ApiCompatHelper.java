/*
 * Static one-line wrappers around Android graphics and window classes. They build a
 * custom-fallback Typeface chain from FontFamily builders, fill a WindowInsets.Builder with the
 * various inset kinds, and create and size a RenderNode. Each method only forwards its arguments
 * to the matching platform constructor or setter. Callers create a builder here, apply the
 * setters, then build the result themselves.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.view.WindowInsets;

public abstract class ApiCompatHelper {
    public static void addCustomFallback(Typeface.CustomFallbackBuilder customFallbackBuilder, FontFamily fontFamily) {
        customFallbackBuilder.addCustomFallback(fontFamily);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static FontFamily.Builder newFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static RenderNode createRenderNode() {
        // The string is the node's debug name and does not affect drawing.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static Typeface.CustomFallbackBuilder createCustomFallbackBuilder(FontFamily fontFamily) {
        return new Typeface.CustomFallbackBuilder(fontFamily);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void noOpFirst() {
    }

    /**
     * Left and top are fixed at 0, so i and i2 act as width and height: (300, 200) gives bounds
     * from 0,0 to 300,200.
     */
    public static void setRenderNodePosition(RenderNode renderNode, int i, int i2) {
        renderNode.setPosition(0, 0, i, i2);
    }

    public static void setSystemFallback(Typeface.CustomFallbackBuilder customFallbackBuilder, String str) {
        // str names a system font family, used when none of the custom families can supply a
        // glyph.
        customFallbackBuilder.setSystemFallback(str);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    /**
     * Builds the same thing as newFontFamilyBuilder.
     */
    public static FontFamily.Builder newFontFamilyBuilderFromFont(Font font) {
        return new FontFamily.Builder(font);
    }

    public static void noOpSecond() {
    }
}
