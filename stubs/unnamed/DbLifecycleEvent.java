// Stand-in: the callback names of androidx.sqlite's FrameworkSQLiteOpenHelper (an enum of a class private there) under the name the code uses.
package unnamed;

public enum DbLifecycleEvent {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN
}
