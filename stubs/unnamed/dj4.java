// Stand-in for Compose's SwitchColors (the stand-in's switch draws in the platform's colours).
package unnamed;

public final class dj4 {
}
