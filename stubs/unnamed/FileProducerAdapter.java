// Adapter: the file check of DataStore's PreferenceDataStoreFactory (kind 19 of the lambda class the code names): the produced file must carry the preferences serializer's extension.
package unnamed;

import androidx.datastore.preferences.core.PreferencesSerializer;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

public final class FileProducerAdapter implements Function0<File> {
    private final Function0<File> produceFile;

    public FileProducerAdapter(int kind, Function0<File> produceFile) {
        if (kind != 19) {
            throw new IllegalStateException("FileProducerAdapter kind " + kind + " is not one the code creates");
        }
        this.produceFile = produceFile;
    }

    @Override
    public File invoke() {
        File file = produceFile.invoke();
        String extension = PreferencesSerializer.INSTANCE.getFileExtension();
        if (!FilesKt.getExtension(file).equals(extension)) {
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: " + extension);
        }
        return file;
    }
}
