// Stand-in for Compose's ListItemColors (the stand-in's list item draws in the platform's colours).
package unnamed;

public final class wz {
}
