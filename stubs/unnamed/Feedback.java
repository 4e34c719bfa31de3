// Stand-in for the feedback type that StateUpdater kind 7 reads from a state, named nowhere else.
package unnamed;

public interface Feedback {
}
