/*
 * Turns pointer input into press feedback and click callbacks through two parallel trackers:
 * processPointerEvent follows a PointerState in activePointer, and handleMotion follows a
 * PointerChange in activeChange. Each tracker starts on a down in the Main pass, fires onClick
 * when every change is a release, and cancels when another change is consumed or the pointer
 * strays too far; the Final pass repeats the consumed check. finishTracking is the shared cancel
 * path, clearing only the tracker its flag names before cancelPress. Unhandled keys also trigger
 * onClick.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public class DragGestureHandler extends GestureHandlerBase {
    public PointerChange activeChange;
    public PointerState activePointer;

    public DragGestureHandler(EventChannel eventChannel,
                              GestureConfig gestureConfig, boolean exclusive, boolean ignoreFirst,
                              String configKey, PointerConfig pointerConfig, Function0 callback) {

        super(eventChannel, gestureConfig, exclusive, ignoreFirst,
              configKey, pointerConfig, callback);
    }

    @Override
    public final void onReset() {
        // A reset cancels only the activePointer tracker; activeChange is left as it is.
        finishTracking(true);
    }

    @Override
    public final void processPointerEvent(
            PointerEventBatch pointerEvent, PointerEventPass pass) {
        ArrayList changes = (ArrayList) pointerEvent.changes;
        // The input node is created lazily on the first event while enabled and delegated to once;
        // pointerInputNode keeps later events from creating another.
        ensureInitialized();
        if (this.enabled && this.pointerInputNode == null) {
            PointerInputHandler transform = new PointerInputHandler(this);
            this.delegate(transform);
            this.pointerInputNode = transform;
        }

        PointerEventPass main = PointerEventPass.Main;
        int size;
        boolean hasDownPointer;
        int i;
        PointerState change;
        if (pass == main) {
            // With no tracked pointer, a down change starts tracking. The first change is
            // tracked, not necessarily the down one.
            if (this.activePointer == null) {
                size = changes.size();
                hasDownPointer = false;

                for (i = 0; i < size; ++i) {
                    PointerState candidate = (PointerState) changes.get(i);
                    // A down is a pointer pressed now but not in the previous event.
                    if (candidate.pressed && !candidate.previousPressed) {
                        hasDownPointer = true;
                        break;
                    }
                }

                if (hasDownPointer) {
                    PointerState tmp = (PointerState) changes.get(0);
                    tmp.consumed = true;
                    this.activePointer = tmp;
                    // Tracking starts even when disabled, so a disabled handler still consumes and
                    // follows the pointer but shows no press.
                    if (this.enabled) {
                        this.startIndirectPress(tmp);
                    }
                }
                return;
            }

            size = changes.size();
            i = 0;

            PointerState pointer;
            while (i < size) {
                pointer = (PointerState) changes.get(i);
                // The loop looks for any change that is not a clean release (released now, pressed
                // before, not consumed); finding one means the gesture either continues or must be
                // cancelled.
                if (pointer.consumed || !pointer.previousPressed || pointer.pressed) {
                    // Not every pointer was released: cancel once a pointer is consumed or leaves the touch slop
                    float maxDistance = ((TextClip) DomainUtils.resolve(this, TextClipField.localTextClip))
                            .getTouchSlop();
                    int count = changes.size();
                    for (int i2 = 0; i2 < count; ++i2) {
                        PointerState other = (PointerState) changes.get(i2);

                        PointerState start = activePointer;
                        start.getClass();
                        // For example, with a touch slop of 8 and a value of 10 from toFloat for
                        // the position difference to the start, the pointer is out of slop and
                        // tracking is cancelled.
                        boolean outOfSlop = Math.abs(
                                TimestampHolder.toFloat(
                                        TimestampHolder.minus(other.position, start.position))
                        ) > maxDistance;

                        if (other.consumed || outOfSlop) {
                            this.finishTracking(true);
                            return;
                        }
                    }
                    // No cancel condition holds, so the press stays active and waits for later
                    // events.
                    return;
                }
                ++i;
            }

            ((PointerState) changes.get(0)).consumed = true;
            // Every change is a release: the first change has been consumed and, when enabled, the
            // press ends at the tracked position with onClick invoked; tracking is cleared either
            // way.
            if (this.enabled) {
                PointerState tmp = this.activePointer;
                tmp.getClass();
                this.endPress(tmp.position, true);
                this.onClick.invoke();
            }
            this.activePointer = null;
            return;

        } else if (pass == PointerEventPass.Final && this.activePointer != null) {
            // In the Final pass, a change consumed elsewhere, not the tracked one, cancels the
            // tracker.
            size = changes.size();
            i = 0;

            while (i < size) {
                change = (PointerState) changes.get(i);
                if (change.consumed && change != this.activePointer) {
                    this.finishTracking(true);
                    return;
                }
                ++i;
            }
            return;
        }

        return;
    }

    @Override
    public final void handleMotion(PointerEvent pointerEvent,
                                   PointerEventPass pass, long bounds) {
        // The base class handles the event first; tracking here runs on the same event afterwards.
        super.handleMotion(pointerEvent, pass, bounds);
        PointerChange change;
        if (pass == PointerEventPass.Main) {
            if (this.activeChange != null) {
                List changes = pointerEvent.changes;
                int size = changes.size();
                boolean allUp = true;
                for (int i = 0; i < size; ++i) {
                    // The release check stops at the first change that is not changing to up.
                    if (!SettingsRowButton.changedToUp((PointerChange) changes.get(i))) {
                        allUp = false;
                        break;
                    }
                }

                if (allUp) {
                    ((PointerChange) changes.get(0)).consume();
                    if (this.enabled) {
                        PointerChange tmp = this.activeChange;
                        tmp.getClass();
                        this.endPress(tmp.position, false);
                        this.onClick.invoke();
                    }

                    this.activeChange = null;
                    return;
                }

                // Bounds are widened by the extended touch padding, so a finger may drift slightly
                // outside the element before the press is cancelled.
                long touchPadding = this.getExtendedTouchPadding(bounds);
                int count = changes.size();
                for (int i = 0; i < count; ++i) {
                    PointerChange other = (PointerChange) changes.get(i);
                    if (other.isConsumed() ||
                            SettingsRowButton.isOutOfBounds(other, bounds, touchPadding)) {
                        this.finishTracking(false);
                        return;
                    }
                }
                return;
            }

            // Only a new down starts tracking, and the first change in the event becomes
            // activeChange and is consumed.
            if (PointerEventUtils.isChangedToDown(pointerEvent, true, false)) {
                change = (PointerChange) pointerEvent.changes.get(0);
                change.consume();
                this.activeChange = change;
                if (this.enabled) {
                    this.startPress(change);
                }
            }

            return;

        } else if (pass == PointerEventPass.Final && this.activeChange != null) {
            // Same consumed check as the Final pass in processPointerEvent, but cancelling the
            // activeChange tracker.
            List changes = pointerEvent.changes;
            int size = changes.size();

            for (int i = 0; i < size; ++i) {
                change = (PointerChange) changes.get(i);
                if (change.isConsumed() && change != this.activeChange) {
                    this.finishTracking(false);
                    return;
                }
            }

            return;
        }

        return;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Returns false for every key event, so none is reported as handled.
        return false;
    }

    @Override
    public final void handleUnhandledKey(KeyEvent key) {
        // An unhandled key clicks without any press feedback or enabled check.
        this.onClick.invoke();
    }

    public final void finishTracking(boolean isDrag) {
        if (isDrag) {
            this.activePointer = null;
        } else {
            this.activeChange = null;
        }
        // cancelPress gets the same flag that chose which tracker was cleared.
        this.cancelPress(isDrag);
    }

    @Override
    public final void onCancel() {
        super.onCancel();
        // A cancel clears only activeChange, after the base class has run its own cancel.
        this.finishTracking(false);
    }
}
