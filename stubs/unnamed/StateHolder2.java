// Stand-in for the holder that StateHolderValue reads, named nowhere else: the two fields it reads.
package unnamed;

public class StateHolder2 {
    public boolean initialized;
    public ReadOnlyState valueState;
}
