// Stand-in: Compose's Composer under the name the code uses (the composer itself is Composer).
package unnamed;

public class sl1 extends Composer {
    protected sl1(Composition composition) {
        super(composition);
    }
}
