// Stand-in for the type that ItemMatcher.bind takes, named nowhere else among the files in the build.
package unnamed;

public class ViewEvent {
}
