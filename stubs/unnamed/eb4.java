// Stand-in for Material3's SnackbarHostState under the name the code uses (a PendingRequests).
package unnamed;

public final class eb4 extends PendingRequests {
}
