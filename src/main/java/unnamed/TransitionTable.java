/*
 * Builds a static map from packed pairs of space ids to transition objects. It covers primary to
 * primary and both directions between primary and secondary.
 */
package unnamed;

public abstract class TransitionTable {
    public static final IntKeyMap TRANSITIONS;

    static {
        SpaceSpec primary = SpaceSpecs.PRIMARY;
        SameSpaceTransition sameTransition = new SameSpaceTransition(primary, primary, 1);
        SpaceSpec secondary = SpaceSpecs.SECONDARY;
        CrossSpaceTransition forwardTransition = new CrossSpaceTransition(primary, secondary, 0);
        CrossSpaceTransition backwardTransition = new CrossSpaceTransition(secondary, primary, 0);
        IntKeyMap emptyMap = IntKeyMaps.EMPTY;
        IntKeyMap map = new IntKeyMap();
        // Keys pack two 6-bit ids into one int
        map.put((primary.id << 6) | primary.id, sameTransition);
        // The second constructor argument goes in the high bits and the first in the low bits.
        // Example: if the primary id were 1 and the secondary 2, this key is 2 * 64 + 1 = 129.
        map.put((secondary.id << 6) | primary.id, forwardTransition);
        map.put((primary.id << 6) | secondary.id, backwardTransition);
        TRANSITIONS = map;
    }
}
