package unnamed;

/**
 * One line of the diagnosis screen: a Setup Doctor check by key, its title and detail, and its
 * verdict; warning marks a failed check that only informs (it shows amber rather than red).
 */
public final class CheckResult {
    public final String key;
    public final String title;
    public final String subtitle;
    public final CheckVerdict status;
    public final boolean warning;

    public CheckResult(String key, String title, String subtitle, CheckVerdict status, boolean warning) {
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
        this.warning = warning;
    }

    public static CheckResult of(SetupCheck check) {
        return new CheckResult(check.getId().name(), check.getTitle(), check.getDetail(), check.getVerdict(), check.getInfo());
    }
}
