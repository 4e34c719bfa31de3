// Stand-in: the settled value of a Compose swipe-to-dismiss state under the name the code uses.
package unnamed;

public enum ib4 {
    Settled
}
