package unnamed;

/**
 * A request waiting on the user's answer, shown as a card with a title and its detail (the
 * assistant's held tool action is one).
 */
public class PageRequest {
    public final String title;
    public final String detail;

    public PageRequest(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }
}
