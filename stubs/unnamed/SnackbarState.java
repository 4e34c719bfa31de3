// Stand-in for Material3's SnackbarHostState under the name the code uses (PendingRequests and RequestQueue are too); the message on screen is a snapshot state, so a host showing it composes again when it changes.
package unnamed;

public class SnackbarState extends PendingRequests {
}
