package unnamed;

import android.view.ContentInfo;
import android.view.View;

import androidx.core.view.ContentInfoCompat;

import java.util.Objects;

/**
 * Helpers for passing input content to a view.
 */
public abstract class ViewContentCompat {

    /**
     * Hands the content to the view.
     *
     * @return null if the view consumed all of it, the given payload if the view returned
     * it unchanged, or a wrapper of the part that was not consumed.
     */
    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat payload) {
        // A null conversion throws NullPointerException here, before the view is called.
        ContentInfo platform = payload.toContentInfo();
        Objects.requireNonNull(platform);
        ContentInfo result = view.performReceiveContent(platform);
        if (result == null) {
            return null;
        }
        // Identity check. An unchanged result hands back the caller's own wrapper instead of
        // allocating a new one.
        if (result == platform) {
            return payload;
        }
        return ContentInfoCompat.toContentInfoCompat(result);
    }

    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }
}
