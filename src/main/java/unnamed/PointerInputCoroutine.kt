/*
 * Holds two pointer-input routines. The first takes a down from `jc1.l` and updates the running
 * count in `counter` against the down it saved on the previous call, so the same `counter` must be
 * passed on every call. It then hands off to `jc1.C`, `jc1.M` or `jc1.n`. The second waits, after
 * a down whose `i` is 3 or 4, for the same pointer to move past `scope.h().e()` before
 * `scope.h().c()` elapses. It may then search `node.b`'s delegates and children for an `hg1`,
 * invokes `node.z`, and calls `a()` on each later matching change until none is left.
 */
package unnamed

suspend fun PointerInputCoroutine0(
    counter: tf,
    mouseObserver: aq2,
    dragObserver: om4,
    scope: zi4
) {
    val event = jc1.l(scope)
    val viewConfiguration = counter.c as xz4
    // On the first call nothing is saved, so the count starts at 1.
    val previousDown = counter.d as y93?
    val currentDown = event.a[0] as y93
    // Example: if `currentDown.b - previousDown.b` is 150, `viewConfiguration.b()` gives 300, and
    // the distance is under `slop`, a count of 1 becomes 2, and the later branch passes `clicks =
    // 2` to `jc1.n`.
    if (previousDown != null && currentDown.b - previousDown.b < viewConfiguration.b()) {
        val slop = c31.g(viewConfiguration, previousDown.i)
        if (o03.c(o03.d(previousDown.c, currentDown.c)) < slop) {
            counter.b++
        } else {
            counter.b = 1
        }
    } else {
        counter.b = 1
    }
    // Saves this down so that the next call compares against it.
    counter.d = currentDown
    val precise = r44.a(event)
    // Hands off to `jc1.C` only when the event is precise, `event.d` shares a bit with 0x21, and
    // no change reports `b()`.
    if (precise && (event.d and 0x21) != 0) {
        val changes = event.a
        if (changes.none { (it as y93).b() }) {
            jc1.C(scope, mouseObserver, counter, event)
            return
        }
    }
    // A precise event that did not qualify above ends here, with no handler called.
    if (precise) return
    val clicks = counter.b
    if (clicks == 1) {
        jc1.M(scope, dragObserver, event)
    } else {
        jc1.n(scope, dragObserver, event, clicks)
    }
}

suspend fun PointerInputCoroutine1(node: ch4, scope: zi4) {
    val down = tk4.a(scope, true, s93.Initial)
    val type = down.i
    val position = down.c
    // Returns at once for any down whose `i` is neither 3 nor 4.
    if (type != 3 && type != 4) return
    val bounds = scope.o.G
    // Splits the packed position: the high 32 bits hold the raw bits of x and the low 32 bits hold
    // those of y.
    val x = Float.fromBits((position shr 32).toInt())
    val y = Float.fromBits((position and 0xffffffffL).toInt())
    // Compares x against the high half of `bounds` and y against the low half.
    val inBounds = x >= 0f && x < (bounds shr 32).toInt() &&
        y >= 0f && y < (bounds and 0xffffffffL).toInt()
    // Reads events from the `Main` pass only when `node.A` is false and the down lies outside the
    // bounds.
    val pass = if (!node.A && !inBounds) s93.Main else s93.Initial
    var event = scope.a(pass)
    var change: y93?
    while (true) {
        // Matches only a change for the same pointer id as `down`, one that is not `b()` and has
        // `d` set.
        change = event.a.firstOrNull {
            val candidate = (it as y93)
            !candidate.b() && db1.z(candidate.a, down.a) && candidate.d
        } as y93?
        if (change == null || change.b - down.b >= scope.h().c() || event.c == 2) {
            change = null
        } else if (!(o03.c(o03.d(change.c, down.c)) > scope.h().e())) {
            // pointer is still held within the slop: keep waiting
            event = scope.a(pass)
            continue
        }
        // Reached with a non-null change only after the pointer has moved more than
        // `scope.h().e()`.
        break
    }
    if (change == null) return
    if (!node.A) {
        // request focus on the first focus target among this node's delegates or descendants
        var current: ip2? = node.b
        var stack: fs2? = null
        while (true) {
            // The delegate walk ran out without finding an `hg1`, so the search moves on to the
            // children of `node.b`.
            if (current == null) {
                if (!node.b.w) {
                    py1.b("visitChildren called on an unattached node")
                }
                val branches = fs2(arrayOfNulls<ip2>(16))
                val self = node.b
                val child = self.o
                if (child == null) {
                    e12.q(branches, self)
                } else {
                    branches.b(child)
                }
                // Takes branches from the end of `branches` and stops the whole search at the
                // first `hg1` it finds.
                children@ while (true) {
                    val size = branches.i
                    if (size == 0) break
                    val branch = branches.k(size - 1) as ip2
                    // A branch whose `j` mask lacks bit 0x400 is passed to `e12.q` and skipped.
                    if ((branch.j and 0x400) == 0) {
                        e12.q(branches, branch)
                        continue
                    }
                    var candidate: ip2? = branch
                    while (candidate != null) {
                        // Walks the `o` chain until it reaches a node whose `i` has bit 0x400,
                        // then resolves that node's delegates.
                        if ((candidate.i and 0x400) != 0) {
                            var pending: fs2? = null
                            while (candidate != null) {
                                if (candidate is hg1) {
                                    hg1.Y0(candidate)
                                    break@children
                                }
                                if ((candidate.i and 0x400) != 0 && candidate is tv0) {
                                    var delegate = candidate.y
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.i and 0x400) != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (pending == null) {
                                                    pending = fs2(arrayOfNulls<ip2>(16))
                                                }
                                                if (candidate != null) {
                                                    pending.b(candidate)
                                                    candidate = null
                                                }
                                                pending.b(delegate)
                                            }
                                        }
                                        delegate = delegate.o
                                    }
                                    // With exactly one matching delegate, it goes straight down
                                    // into that delegate and skips `pending`.
                                    if (count == 1) continue
                                }
                                candidate = e12.t(pending)
                            }
                            // When this branch is used up without an `hg1`, the search goes on
                            // with the next entry in `branches`.
                            continue@children
                        }
                        candidate = candidate.o
                    }
                }
                break
            }
            if (current is hg1) {
                hg1.Y0(current)
                break
            }
            // A `tv0` looks at each delegate in its `y` chain that has bit 0x400 set. With exactly
            // one, it steps into that delegate. With more, it pushes `current` and every match
            // onto `stack`.
            if ((current.i and 0x400) != 0 && current is tv0) {
                var delegate = current.y
                var count = 0
                while (delegate != null) {
                    if ((delegate.i and 0x400) != 0) {
                        count++
                        if (count == 1) {
                            current = delegate
                        } else {
                            if (stack == null) {
                                stack = fs2(arrayOfNulls<ip2>(16))
                            }
                            if (current != null) {
                                stack.b(current)
                                current = null
                            }
                            stack.b(delegate)
                        }
                    }
                    delegate = delegate.o
                }
                if (count == 1) continue
            }
            // Used when no single delegate was chosen; a null result sends the search to the
            // children branch above.
            current = e12.t(stack)
        }
    }
    // Runs after the focus search, whether or not an `hg1` was found.
    node.z.invoke()
    change.a()
    var next = scope.a(s93.Initial)
    while (true) {
        // Keeps calling `a()` on matching changes from the `Initial` pass, and returns as soon as
        // an event has none.
        val held = next.a.firstOrNull {
            val candidate = (it as y93)
            !candidate.b() && db1.z(candidate.a, down.a) && candidate.d
        } as y93? ?: return
        held.a()
        next = scope.a(s93.Initial)
    }
}
