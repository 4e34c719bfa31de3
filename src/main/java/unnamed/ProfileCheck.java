package unnamed;

/** One check of a profile's setup, in one line. */
public final class ProfileCheck {
    public final String summary;

    public ProfileCheck(String summary) {
        this.summary = summary;
    }
}
