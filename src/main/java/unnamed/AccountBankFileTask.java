/*
 * Runs one of two coroutine bodies on a per-account JSON file under the app's files directory:
 * mode 0 deletes the file, and any other mode reads its text or yields null when the file is
 * absent. create copies the captured context, account id, file name and mode into a fresh instance
 * bound to the new continuation, and invoke builds such a copy and runs its invokeSuspend at once.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.io.File;

public final class AccountBankFileTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * 0 selects delete and every other value selects read; create keeps this split, so a copy
     * always runs the same branch.
     */
    public final int mode;
    public final String fileName;
    public final String accountId;

    public AccountBankFileTask(Context context, String accountId, String fileName, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.context = context;
        this.accountId = accountId;
        this.fileName = fileName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                Context context = this.context;
                return new AccountBankFileTask(context, this.accountId, this.fileName, continuation, 0);
            default:
                Context context2 = this.context;
                return new AccountBankFileTask(context2, this.accountId, this.fileName, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.mode) {
            case 0:
                ((AccountBankFileTask) create(scope, continuation)).invokeSuspend(unit);
                // The delete branch returns Unit whatever invokeSuspend produced, while the read
                // branch passes its text or null back to the caller.
                return unit;
            default:
                return ((AccountBankFileTask) create(scope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                // Rethrows if the resumed result carries a failure, before the file is touched.
                ResultUtils.throwOnFailure(obj);
                // The path is filesDir/account_bank/<accountId>/<fileName>.json, so id a1 and name
                // cards give account_bank/a1/cards.json. The boolean from File.delete is dropped,
                // so a missing file raises no error.
                new File(new File(this.context.getFilesDir(), "account_bank/".concat(this.accountId)), this.fileName.concat(".json")).delete();
                return Unit.INSTANCE;
            default:
                ResultUtils.throwOnFailure(obj);
                File file = new File(new File(this.context.getFilesDir(), "account_bank/".concat(this.accountId)), this.fileName.concat(".json"));
                File file2 = file.exists() ? file : null;
                return file2 != null ? FilesKt.readText(file2) : null;
        }
    }
}
