// Stand-in for the type that SourceProvider.getSource returns, named nowhere else.
package unnamed;

public class SourceData {
}
