package unnamed;

/** Makes the diagnosis screen's view model (kind 12) over the app container, from the creation extras. */
public final class ViewModelCreator implements mk1 {
    private final AppContainer container;

    public ViewModelCreator(AppContainer container, int kind) {
        this.container = container;
    }

    @Override
    public Object invoke(Object extras) {
        return new DiagnosisViewModel(container);
    }
}
