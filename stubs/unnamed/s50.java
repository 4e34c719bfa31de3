// Stand-in: the Compose holder whose target b receives a loaded value (only its type; nothing in the build makes one).
package unnamed;

public abstract class s50 {
    public vf4 b;
}
