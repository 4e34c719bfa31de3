/*
 * Builds a typeface synchronously from a list of font queries and memoises it in a shared 16-entry
 * cache under a key the caller supplies. getFontSync returns a cached hit directly. Otherwise it
 * fetches font data with FontFetcher, folds the fetch status and the per-entry codes into one
 * result code, builds the typeface through TypefaceBuilder.IMPL and stores it under the same key.
 * buildCacheKey forms such keys from a query list and an int.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {
    public static final BoundedCache typefaceCache = new BoundedCache(16);
    public static final ThreadPoolExecutor fontExecutor;
    public static final Object lock;

    public static final RequestQueue requestQueue;

    static {
        RunnableThreadFactory threadFactory = new RunnableThreadFactory();
        // At most one worker ever runs. With zero core threads and an unbounded deque, extra tasks
        // wait in the queue instead of starting threads, and the worker exits after 10 000 ms
        // idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        fontExecutor = threadPoolExecutor;
        lock = new Object();
        requestQueue = new RequestQueue(0);
    }


    /**
     * Joins, for each query, its identifier, a dash and i, with semicolons between entries.
     * Identifiers "a" and "b" with i = 400 give "a-400;b-400".
     */
    public static final String buildCacheKey(List list, int i) {
        StringBuilder sb = new StringBuilder();
        for (int i2 = 0; i2 < list.size(); i2++) {
            sb.append(((FontQuery) list.get(i2)).identifier);
            sb.append("-");
            sb.append(i);
            if (i2 < list.size() - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    public static final FontResult getFontSync(String str, Context context, List list, int i) {
        final BoundedCache cache = FontLoader.typefaceCache;
        // Closed by the outer finally, so every early return and any exception end it. Each nested
        // section has its own finally to keep begin and end balanced on this thread.
        Trace.beginSection(TextKit.sectionName("getFontSync"));
        try {
            final Typeface typeface = (Typeface) cache.lookup(str);
            if (typeface != null) {
                return new FontResult(typeface);
            }
            FetchResult fetchResult;
            try {
                fetchResult = FontFetcher.fetch(context, list);
            } catch (PackageManager.NameNotFoundException unused) {
                return new FontResult(-1);
            }
            final List fonts = (List) fetchResult.fonts;
            final int statusCode = fetchResult.statusCode;
            // 0 means usable; otherwise the first failing entry's code, with negative codes folded to -3
            int resultCode;
            if (statusCode == 0) {
                // Only the first element is read, and it is read unguarded, so with statusCode 0
                // the list must hold at least one element. Entry codes [0, 2, -1] give 2, and [0,
                // -5] give -3.
                FontEntry[] entries = (FontEntry[]) fonts.get(0);
                if (entries == null || entries.length == 0) {
                    resultCode = 1;
                } else {
                    resultCode = 0;
                    for (FontEntry entry : entries) {
                        int entryCode = entry.resultCode;
                        if (entryCode != 0) {
                            resultCode = entryCode < 0 ? -3 : entryCode;
                            break;
                        }
                    }
                }
            } else if (statusCode == 1) {
                resultCode = -2;
            } else {
                resultCode = -3;
            }
            if (resultCode != 0) {
                return new FontResult(resultCode);
            }
            Typeface created;
            // Fallback across several font lists is used only on SDK 29 or later. On older
            // devices, or with a single list, only the first list's entries are used.
            if (fonts.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                Trace.beginSection(TextKit.sectionName("TypefaceCompat.createFromFontInfoWithFallback"));
                try {
                    created = TypefaceBuilder.IMPL.createWithFallback(context, fonts, i);
                } finally {
                    Trace.endSection();
                }
            } else {
                FontEntry[] entries = (FontEntry[]) fonts.get(0);
                Trace.beginSection(TextKit.sectionName("TypefaceCompat.createFromFontInfo"));
                try {
                    created = TypefaceBuilder.IMPL.create(context, entries, i);
                } finally {
                    Trace.endSection();
                }
            }
            // A null typeface is not cached, so the next call with this key fetches again.
            if (created != null) {
                cache.store(str, created);
                return new FontResult(created);
            }
            return new FontResult(-3);
        } finally {
            Trace.endSection();
        }
    }
}
