// Stand-in for Compose's EditCommand: one change to the text being edited.
package unnamed;

public interface c61 {
}
