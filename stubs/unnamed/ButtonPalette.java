// Stand-in for Material's ButtonColors under the name the code uses: the stand-in's buttons keep the platform colours.
package unnamed;

public final class ButtonPalette {
}
