// Stand-in for Compose's Modifier interface under the name the code uses: a Modifier chain of the stand-in.
package unnamed;

public class jp2 extends Modifier {
    public jp2(Modifier modifier) {
        super(modifier.elements);
    }
}
