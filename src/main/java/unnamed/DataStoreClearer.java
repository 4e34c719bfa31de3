/*
 * Coroutine body that edits a MutablePreferences, setting or removing a Boolean flag key built
 * from ownerId and prefKey. For the "refresh_on_clear" key it also updates a Long entry tied to
 * itemId. create copies the four constructor values into a fresh instance and stores the
 * preferences in scope. invoke then runs invokeSuspend directly on that copy.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class DataStoreClearer extends ui4 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Holds the MutablePreferences passed to create; invokeSuspend casts it back without checking.
     */
    public Object scope;
    public final boolean persist;
    public final String ownerId;
    public final String prefKey;
    public final Long itemId;

    /**
     * The first super argument is 2, matching the two parameters invoke takes.
     */
    public DataStoreClearer(boolean z, String str, String str2, Long l2, Continuation completion) {
        super(2, completion);
        this.persist = z;
        this.ownerId = str;
        this.prefKey = str2;
        this.itemId = l2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        String str = this.prefKey;
        Long l2 = this.itemId;
        // Every call gets its own copy, so the field values stay fixed and only scope differs per
        // run.
        DataStoreClearer dataStoreClearer = new DataStoreClearer(this.persist, this.ownerId, str, l2, completion);
        dataStoreClearer.scope = obj;
        return dataStoreClearer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DataStoreClearer dataStoreClearer = (DataStoreClearer) create((MutablePreferences) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped; invoke always returns Unit.
        dataStoreClearer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences readState = (MutablePreferences) this.scope;
        zd1.S(obj);
        String str = this.prefKey;
        String str2 = this.ownerId;
        boolean z = this.persist;
        // The flag is stored as true when persist is set and removed otherwise, never stored as
        // false.
        Preferences.Key<Boolean> prefKeyAdvPrefKey = AppHelpers.advPrefKey(str2, str);
        if (z) {
            Boolean boolTrue = Boolean.TRUE;
            readState.getClass();
            readState.set(prefKeyAdvPrefKey, boolTrue);
        } else {
            readState.remove(prefKeyAdvPrefKey);
        }
        // Only when f12.k returns true for prefKey and "refresh_on_clear", and itemId is non-null,
        // is the Long entry touched.
        if (f12.k(str, "refresh_on_clear")) {
            Long l2 = this.itemId;
            if (l2 != null) {
                // This helper takes itemId before ownerId, the reverse of the order advPrefKey
                // takes.
                Preferences.Key<Long> prefKeyIdentityPrefKey = AppHelpers.identityPrefKey(l2, str2);
                if (z) {
                    Long demLong = (Long) readState.get(prefKeyIdentityPrefKey);
                    // A missing value counts as 0, so it is written as 1, while an existing 5 is
                    // left as 5.
                    if ((demLong != null ? demLong.longValue() : 0L) == 0) {
                        readState.set(prefKeyIdentityPrefKey, new Long(1L));
                    }
                } else {
                    readState.remove(prefKeyIdentityPrefKey);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
