/*
 * Wraps an input connection so that rich content committed by an input method becomes a
 * ClipData-based content payload, which goes to InputCommit.commit together with the callback held
 * by the committer. When the permission request fails, or the payload is not fully taken, the call
 * falls back to the wrapped connection's own commitContent. The content info travels nested inside
 * two ProbeRepository wrappers and is reached by unwrapping both through their callback fields.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final WrappedDatabaseFactory committer;

    public ContentCommitConnection(InputConnection base, WrappedDatabaseFactory committer) {
        // Passing false makes the wrapper immutable, so its target connection cannot later be
        // replaced through setTarget.
        super(base, false);
        this.committer = committer;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        ProbeRepository wrapper;
        if (inputContentInfo == null) {
            wrapper = null;
        } else {
            wrapper = new ProbeRepository(12, new ProbeRepository(11, inputContentInfo));
        }

        InputConnectionCallback ic = (InputConnectionCallback) committer.wrapped;
        Bundle bundle;
        // When the lowest flag bit is set, read permission on the content URI is requested first,
        // and the content info is put into a copy of opts, so the caller's Bundle stays unchanged;
        // without the bit, opts is passed through as is.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((ProbeRepository) wrapper.callback).callback).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, flags, opts);
            }
            InputContentInfo info = (InputContentInfo) ((ProbeRepository) wrapper.callback).callback;
            bundle = opts == null ? new Bundle() : new Bundle(opts);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        } else {
            bundle = opts;
        }

        InputContentInfo info = (InputContentInfo) ((ProbeRepository) wrapper.callback).callback;
        ClipData clip = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
        ContentInfoBuilder builder;
        // On API 31 and later the platform-backed builder is used; older releases fill the compat
        // builder's clip and source fields directly with the same values.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoBuilderApi31(clip, 2);
        } else {
            ContentInfoBuilderCompat compat = new ContentInfoBuilderCompat(0);
            builder = compat;
            compat.clip = clip;
            compat.source = 2;
        }
        builder.setLinkUri(info.getLinkUri());
        builder.setExtras(bundle);
        // A null result means the receiver took all of the content; any remainder falls through to
        // the default handling.
        if (InputCommit.commit(ic, builder.build()) == null) {
            return true;
        }

        return super.commitContent(inputContentInfo, flags, opts);
    }
}
