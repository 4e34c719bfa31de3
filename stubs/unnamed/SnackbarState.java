// Stand-in for Material3's SnackbarHostState under the name the code uses (RequestQueue is one).
package unnamed;

public class SnackbarState extends RequestQueue {
}
