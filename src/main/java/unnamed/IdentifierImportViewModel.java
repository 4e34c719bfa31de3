package unnamed;

import androidx.lifecycle.ViewModel;

/** The view model of a profile's identifier import, handed to the Identifiers section. */
public final class IdentifierImportViewModel extends ViewModel {
}
