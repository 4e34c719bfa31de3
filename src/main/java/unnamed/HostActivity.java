package unnamed;

/** The activity that hosts the composed screens, as the import screen names it. */
public class HostActivity extends ComposeActivity {
}
