package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The script editor's file pickers answer here with the picked Uri (null when cancelled): kind 2
 * (import) reads the file as UTF-8 text into the body state, kind 3 (export) writes the body into
 * the document just created.
 */
public final class EditorLambda implements Function1 {
    public final Context context;
    public final MutableValue bodyState;
    public final int kind;

    public EditorLambda(Context context, MutableValue bodyState, int kind) {
        this.context = context;
        this.bodyState = bodyState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        Uri uri = (Uri) result;
        if (uri == null) {
            return Unit.INSTANCE;
        }
        try {
            switch (this.kind) {
                case 2:
                    try (InputStream in = this.context.getContentResolver().openInputStream(uri)) {
                        if (in != null) {
                            this.bodyState.setValue(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                        }
                    }
                    break;
                case 3:
                    try (OutputStream out = this.context.getContentResolver().openOutputStream(uri)) {
                        if (out != null) {
                            out.write(((String) this.bodyState.getValue()).getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    break;
                default:
                    throw new IllegalStateException("unknown kind " + this.kind);
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }
}
