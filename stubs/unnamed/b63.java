// Stand-in for Compose's PasswordVisualTransformation under the name the code uses: a text field given one hides what is typed.
package unnamed;

public final class b63 {
}
