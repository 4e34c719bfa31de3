// Adapter: kotlinx.coroutines' internal JobNode (a job's completion handler) under the name the code uses; only its two abstract members.
package unnamed;

public abstract class CompletionHandlerBase {
    public abstract boolean isOneShot();

    public abstract void invokeOnce(Throwable cause);
}
