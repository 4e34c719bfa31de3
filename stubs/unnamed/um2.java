// Stand-in for Compose's Measurable: a child measured under packed constraints, with its parent data.
package unnamed;

public interface um2 {
    n83 e(long constraints);

    Object getParentData();
}
