// Adapter: DataStore's FileStorage under the name the code uses: the serializer and the file producer, which the DataStore on the class path takes directly.
package unnamed;

import androidx.datastore.core.Serializer;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class FileStorage<T> {
    final Serializer<T> serializer;
    final Function0<File> produceFile;

    public FileStorage(Serializer<T> serializer, Function0<File> produceFile) {
        this.serializer = serializer;
        this.produceFile = produceFile;
    }
}
