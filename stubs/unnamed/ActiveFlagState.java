// Stand-in for the type of a SessionState field, named nowhere else.
package unnamed;

public class ActiveFlagState {
}
