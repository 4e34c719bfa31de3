/*
 * Wraps a RandomAccessFile with a close-once flag and a count of opened streams, both guarded by
 * lock, while the actual file calls run under this object's monitor. openSource and openAt refuse
 * to open on a closed handle and increment openCount. close sets closed, and it closes the file
 * only when openCount is 0. IOExceptions leave these methods unchecked through sneakyThrow.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandle implements Closeable {
    public final RandomAccessFile file;
    public final ReentrantLock lock;
    /**
     * Set once by close and never cleared here. Every other operation throws
     * IllegalStateException("closed") once it is true.
     */
    public boolean closed;
    /**
     * Incremented by each openSource and openAt call. While it is nonzero, close leaves the file
     * open.
     */
    public int openCount;
    /**
     * Required by flush and openSource. openAt does not check it.
     */
    public final boolean readWrite;

    public FileHandle(boolean readWrite, RandomAccessFile randomAccessFile) {
        this.readWrite = readWrite;
        this.lock = new ReentrantLock();
        this.file = randomAccessFile;
    }

    @Override
    public final void close() {
        try {
            ReentrantLock reentrantLock = this.lock;
            // The flag is checked and set under lock, so of two concurrent close calls only the
            // first can reach file.close; the second sees closed and returns.
            reentrantLock.lock();
            try {
                if (this.closed) {
                    return;
                }
                this.closed = true;
                // Streams are still open, so this return marks the handle closed but leaves the
                // file itself open.
                if (this.openCount != 0) {
                    return;
                }
            } finally {
                reentrantLock.unlock();
            }
            // The file is closed under the same monitor that guards the sync in flush and the
            // length read in size, so it cannot close during one of those calls.
            synchronized (this) {
                this.file.close();
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final void flush() {
        try {
            if (this.readWrite) {
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    if (this.closed) {
                        throw new IllegalStateException("closed");
                    }
                } finally {
                    reentrantLock.unlock();
                }
                synchronized (this) {
                    // Forces the file's buffered data through to the storage device.
                    this.file.getFD().sync();
                }
                return;
            }
            // This is reached only for read-only handles, and nothing is synced.
            Logger2.fail("file handle is read-only");
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final long size() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        long length;
        synchronized (this) {
            length = this.file.length();
        }
        return length;
    }

    /**
     * Static, taking the handle as its argument. A read-only handle gets Logger2.fail and a null
     * result, and its openCount stays unchanged.
     */
    public static FileSink openSource(FileHandle fileHandle) {
        if (!fileHandle.readWrite) {
            Logger2.fail("file handle is read-only");
            return null;
        }
        ReentrantLock reentrantLock = fileHandle.lock;
        reentrantLock.lock();
        try {
            if (fileHandle.closed) {
                throw new IllegalStateException("closed");
            }
            // Counting the stream here, under lock and after the closed check, means a close
            // arriving later leaves the file open for this sink.
            fileHandle.openCount++;
        } finally {
            reentrantLock.unlock();
        }
        return new FileSink(fileHandle);
    }

    public final FileSource openAt(long j) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            // Same counting as in openSource, but with no readWrite check, so read-only handles
            // can open sources.
            this.openCount++;
        } finally {
            reentrantLock.unlock();
        }
        return new FileSource(this, j);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast leaves the exception object unchanged, so callers see the original
        // IOException. Their "throw sneakyThrow(e)" form only ends the branch and never runs.
        throw (T) thrown;
    }
}
