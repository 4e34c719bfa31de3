/*
 * Finds directories named like app_webview under the application's data area, deletes chosen ones,
 * zips directory trees and resolves relative paths to such directories. findWebViewDirs scans the
 * direct children of the base directory and the data directory; deleteMatchingDirs filters that
 * list with a caller predicate and removes each directory bottom up after checking that it lies
 * inside the base directory. The path resolver applies the same canonical-prefix containment test
 * before returning a file.
 */
package unnamed;

import com.ralnetix.privacykit.PrivacyKitApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles WebView directory scanning, deletion, and zip archive creation.
 */
public final class WebViewDirCleaner {

    /**
     * Matches "app_webview" alone or followed by an underscore and anything, ignoring case:
     * "APP_WEBVIEW_x" matches, "app_webviewx" does not.
     */
    public static final TextPattern WEBVIEW_DIR_PATTERN = new TextPattern("^app_webview(?:_.*)?$", PatternOption.IGNORE_CASE);
    public final PrivacyKitApplication app;

    public WebViewDirCleaner(PrivacyKitApplication context) {
        this.app = context;
    }

    /**
     * Prefers the parent of the files directory, then the data directory, and finally the files
     * directory itself.
     */
    public final File getBaseDir() {
        File dir = app.getFilesDir().getParentFile();
        if (dir == null) {
            dir = app.getDataDir();
            if (dir == null) {
                File filesDir = app.getFilesDir();
                return filesDir;
            }
        }
        return dir;
    }

    /**
     * Lists the WebView directories found directly under the base and data directories, without duplicates.
     */
    public final ArrayList<File> findWebViewDirs() {
        File base = getBaseDir();
        File parent = app.getDataDir();
        // The two roots can be the same directory, which is why duplicates are removed by absolute
        // path below.
        File[] roots = new File[]{base, parent};
        List<File> topChildren = ByteUtils.arrayListOf(roots);
        List<File> candidates = new ArrayList();
        for (File root : topChildren) {
            File[] listFiles = root.listFiles();
            // A root that cannot be listed contributes no candidates instead of failing.
            CollectionUtils.addAllTo(listFiles != null ? ByteUtils.toList(listFiles) : CollectionsKt.emptyList(), candidates);
        }
        List<File> matches = new ArrayList();
        for (File f : candidates) {
            if (!f.isDirectory()) {
                // Skip non-directories
            } else if (WEBVIEW_DIR_PATTERN.matches2(f.getName())) {
                matches.add(f);
            }
        }
        HashSet<String> seenPaths = new HashSet();
        ArrayList<File> unique = new ArrayList();
        for (File file : matches) {
            if (seenPaths.add(file.getAbsolutePath())) {
                unique.add(file);
            }
        }
        return unique;
    }

    /**
     * Deletes the matching WebView directories accepted by the predicate.
     *
     * @param extraCheck Additional predicate to filter which directories to delete
     * @return false as soon as one directory could not be removed completely, else true
     */
    public final boolean deleteMatchingDirs(Function1 extraCheck) {
        try {
            List<File> dirs = findWebViewDirs();
            List<File> toDelete = new ArrayList();
            for (File d : dirs) {
                // The predicate runs once per found directory, and all of them are checked before
                // any deletion starts.
                if (((Boolean) extraCheck.invoke(d)).booleanValue()) {
                    toDelete.add(d);
                }
            }
            if (!toDelete.isEmpty()) {
                for (File dir : toDelete) {
                    boolean deleted;
                    // Canonical paths resolve links and ".." before the prefix test; the trailing
                    // separator stops a sibling such as "/x/app2" from passing as inside "/x/app"
                    // and excludes the base directory itself.
                    File base = getBaseDir().getCanonicalFile();
                    File target = dir.getCanonicalFile();
                    // only directories strictly inside the base directory are removed
                    if (StringsKt.startsWith(target.getPath(), base.getPath() + File.separator, false)) {
                        WalkOrder order = WalkOrder.BOTTOM_UP;
                        // Bottom-up order visits the files inside a directory before the directory
                        // itself, so each directory is already empty when its delete is attempted.
                        FileWalk walk = new FileWalk(2, target, order);
                        BaseIterator it = new FileWalkIterator(walk);
                        deleted = true;
                        while (it.hasNext()) {
                            File node = (File) it.next();
                            boolean result = node.delete();
                            // A failed delete only counts when the entry still exists afterwards.
                            if (!result && node.exists()) {
                                deleted = false;
                            }
                        }
                    } else {
                        deleted = false;
                    }
                    if (!deleted) {
                        // Stops at the first directory not fully removed; directories deleted
                        // before it stay deleted.
                        return false;
                    }
                }
            }
            return true;
        } catch (IOException e) {
            // getCanonicalFile can throw IOException; it is rethrown unchanged even though the
            // method declares no checked exception.
            throw sneakyThrow(e);
        }
    }

    /**
     * Recursively zips a directory into a ZipOutputStream.
     */
    public static void zipDirectory(ZipOutputStream zos, File dir, String relPath) throws IOException {
        // A directory that cannot be listed is skipped silently.
        File[] listFiles = dir.listFiles();
        if (listFiles == null) {
            return;
        }
        if (listFiles.length == 0) {
            // An empty directory gets an entry whose name ends in "/", so it still appears in the
            // archive.
            zos.putNextEntry(new ZipEntry(relPath.concat("/")));
            zos.closeEntry();
            return;
        }
        for (File entry : listFiles) {
            // Entry names are built from relPath, so the caller's relPath becomes the top folder
            // inside the archive.
            String entryPath = MiscUtils.joinThree(relPath, "/", entry.getName());
            if (entry.isDirectory()) {
                zipDirectory(zos, entry, entryPath);
            } else {
                zos.putNextEntry(new ZipEntry(entryPath));
                FileInputStream fis = new FileInputStream(entry);
                try {
                    DomainUtils.copyStream(fis, zos);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        // On a failed copy the stream is closed with the failure attached and the
                        // original error propagates.
                        AssistantIcons.closeWithCause(fis, th);
                    }
                }
                fis.close();
                zos.closeEntry();
            }
        }
    }

    /**
     * Resolves a relative WebView directory path inside the base directory, or null if it is not allowed.
     */
    public final File resolveSafePath(String relativePath) throws IOException {
        String norm = relativePath.replace('\\', '/');
        // Rejects ".." alone, absolute paths and any parent step at the start or between
        // separators, after backslashes are turned into slashes.
        if (norm.equals("..") || StringsKt.startsWith(norm, "/", false) || StringsKt.startsWith(norm, "../", false) || StringsKt.contains(norm, "/../", false)) {
            return null;
        }
        String fileName = StringsKt.trim(StringUtils.substringAfterLast('/', norm, norm)).toString();
        // Only the last segment must match, so "x/app_webview" passes this test while
        // "app_webview/Default" is refused.
        if (!WEBVIEW_DIR_PATTERN.matches2(fileName)) {
            return null;
        }
        File base = getBaseDir().getCanonicalFile();
        File target = new File(base, norm).getCanonicalFile();
        // The canonical check still rejects targets that leave the base directory through links;
        // the base directory itself is accepted.
        if (Intrinsics.areEqual(target.getPath(), base.getPath()) || StringsKt.startsWith(target.getPath(), base.getPath() + File.separator, false)) {
            return target;
        }
        return null;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause; the return
        // type only lets callers write "throw".
        throw (T) thrown;
    }
}
