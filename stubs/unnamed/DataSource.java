// Stand-in for the source type that SourcedData keeps, named nowhere else.
package unnamed;

public class DataSource {
}
