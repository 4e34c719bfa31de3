package unnamed;

/** The two answers of a confirmation prompt. */
public interface ConfirmationListener {
    void onConfirm();

    void onCancel();
}
