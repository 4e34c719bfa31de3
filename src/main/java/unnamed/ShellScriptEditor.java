package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ralnetix.privacykit.PrivacyKitApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class ShellScriptEditor {

    public static final List<String> SCRIPT_KEYWORDS = ArraysKt.asList(new String[]{
        "$PKG", "$DATA_DIR", "$PREFS_DIR", "$CACHE_DIR", "$OBB_DIR",
        "$EXTERNAL_DIR", "$PK_SCRATCH", "$SDK_INT", "$DEVICE_MODEL",
        "$PK_VERSION", "$RUN_ID", "pk_alert \"Title\" \"Message\"",
        "pk_confirm \"Title\" \"Message?\"", "pk_prompt \"Title\" \"Message\" \"default\"",
        "pk_choose \"Title\" \"A\" \"B\" \"C\""
    });
    public static final PlatformEntries keywordEntries = ParamType.entries();

    public static final void ShowEditor(String scope, String mode, Function0 onClose, Function0 onAction, Function2 onSave, Composer composer, int i) {
        onClose.getClass();
        onAction.getClass();
        composer.startRestartGroup(677582549);
        int changedInstance = composer.changed(scope) ? 4 : 2;

        if (composer.changed(mode)) {
            changedInstance |= 32;
        } else {
            changedInstance |= 16;
        }

        if (composer.changedInstance(onClose)) {
            changedInstance |= 256;
        } else {
            changedInstance |= 128;
        }

        if (composer.changedInstance(onAction)) {
            changedInstance |= 2048;
        } else {
            changedInstance |= 1024;
        }

        if (composer.changedInstance(onSave)) {
            changedInstance |= 16384;
        } else {
            changedInstance |= 8192;
        }

        int flags = changedInstance | i;

        if (composer.shouldExecute(flags & 1, (flags & 9363) != 9362)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            ScriptRepository scriptRepository = ((PrivacyKitApplication) applicationContext).getContainer().scriptRepository;
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker remembereds = Composer.EMPTY;

            if (rememberedValue == remembereds) {
                rememberedValue = AppHelpers.createCompositionScope(composer);
                composer.updateRememberedValue(rememberedValue);
            }

            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
            boolean isNew = mode.equals("new");
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == remembereds) {
                rememberedValue2 = Coroutines.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue2);
            }

            MutableValue mutableValue = (MutableValue) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == remembereds) {
                rememberedValue3 = Coroutines.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue3);
            }

            MutableValue mutableValue2 = (MutableValue) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == remembereds) {
                rememberedValue4 = Coroutines.mutableStateOf(ScriptRepository.ENV_HELP_TEXT);
                composer.updateRememberedValue(rememberedValue4);
            }

            MutableValue mutableValue3 = (MutableValue) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == remembereds) {
                rememberedValue5 = Coroutines.mutableStateOf("30");
                composer.updateRememberedValue(rememberedValue5);
            }

            MutableValue mutableValue4 = (MutableValue) rememberedValue5;
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == remembereds) {
                rememberedValue6 = Coroutines.mutableStateOf(OutputFormat.SHELL);
                composer.updateRememberedValue(rememberedValue6);
            }

            MutableValue mutableValue5 = (MutableValue) rememberedValue6;
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == remembereds) {
                rememberedValue7 = Coroutines.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue7);
            }

            MutableValue mutableValue6 = (MutableValue) rememberedValue7;
            Object rememberedValue8 = composer.rememberedValue();
            if (rememberedValue8 == remembereds) {
                rememberedValue8 = Coroutines.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue8);
            }

            MutableValue mutableValue7 = (MutableValue) rememberedValue8;
            Object rememberedValue9 = composer.rememberedValue();
            if (rememberedValue9 == remembereds) {
                rememberedValue9 = Coroutines.mutableStateOf("24");
                composer.updateRememberedValue(rememberedValue9);
            }

            MutableValue mutableValue8 = (MutableValue) rememberedValue9;
            Object rememberedValue10 = composer.rememberedValue();
            if (rememberedValue10 == remembereds) {
                rememberedValue10 = Coroutines.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedValue10);
            }

            MutableValue mutableValue9 = (MutableValue) rememberedValue10;
            Object rememberedValue11 = composer.rememberedValue();
            if (rememberedValue11 == remembereds) {
                rememberedValue11 = Coroutines.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue11);
            }

            MutableValue mutableValue10 = (MutableValue) rememberedValue11;
            Object rememberedValue12 = composer.rememberedValue();
            if (rememberedValue12 == remembereds) {
                rememberedValue12 = new ItemList();
                composer.updateRememberedValue(rememberedValue12);
            }

            ItemList itemList = (ItemList) rememberedValue12;
            Object rememberedValue13 = composer.rememberedValue();
            if (rememberedValue13 == remembereds) {
                rememberedValue13 = Coroutines.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue13);
            }

            MutableValue mutableValue11 = (MutableValue) rememberedValue13;
            Object rememberedValue14 = composer.rememberedValue();
            if (rememberedValue14 == remembereds) {
                rememberedValue14 = Coroutines.mutableStateOf(ScriptRepository.ENV_HELP_TEXT);
                composer.updateRememberedValue(rememberedValue14);
            }

            MutableValue mutableValue12 = (MutableValue) rememberedValue14;
            Object rememberedValue15 = composer.rememberedValue();
            if (rememberedValue15 == remembereds) {
                rememberedValue15 = Coroutines.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue15);
            }

            MutableValue mutableValue13 = (MutableValue) rememberedValue15;
            Object rememberedValue16 = composer.rememberedValue();
            if (rememberedValue16 == remembereds) {
                rememberedValue16 = Coroutines.mutableStateOf("30");
                composer.updateRememberedValue(rememberedValue16);
            }

            MutableValue mutableValue14 = (MutableValue) rememberedValue16;
            Object rememberedValue17 = composer.rememberedValue();
            if (rememberedValue17 == remembereds) {
                rememberedValue17 = Coroutines.mutableStateOf(OutputFormat.SHELL);
                composer.updateRememberedValue(rememberedValue17);
            }

            MutableValue mutableValue15 = (MutableValue) rememberedValue17;
            Object rememberedValue18 = composer.rememberedValue();
            if (rememberedValue18 == remembereds) {
                rememberedValue18 = Coroutines.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue18);
            }

            MutableValue mutableValue16 = (MutableValue) rememberedValue18;
            Object rememberedValue19 = composer.rememberedValue();
            if (rememberedValue19 == remembereds) {
                rememberedValue19 = Coroutines.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue19);
            }

            MutableValue mutableValue17 = (MutableValue) rememberedValue19;
            Object rememberedValue20 = composer.rememberedValue();
            if (rememberedValue20 == remembereds) {
                rememberedValue20 = Coroutines.mutableStateOf("24");
                composer.updateRememberedValue(rememberedValue20);
            }

            MutableValue mutableValue18 = (MutableValue) rememberedValue20;
            Object rememberedValue21 = composer.rememberedValue();
            if (rememberedValue21 == remembereds) {
                rememberedValue21 = Coroutines.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedValue21);
            }

            MutableValue mutableValue19 = (MutableValue) rememberedValue21;
            Object rememberedValue22 = composer.rememberedValue();
            if (rememberedValue22 == remembereds) {
                rememberedValue22 = Coroutines.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue22);
            }

            MutableValue mutableValue20 = (MutableValue) rememberedValue22;
            Object rememberedValue23 = composer.rememberedValue();
            if (rememberedValue23 == remembereds) {
                rememberedValue23 = Coroutines.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue23);
            }

            MutableValue mutableValue21 = (MutableValue) rememberedValue23;
            Object rememberedValue24 = composer.rememberedValue();
            if (rememberedValue24 == remembereds) {
                rememberedValue24 = Coroutines.derivedStateOf(new DerivedStateBlock(itemList, mutableValue, mutableValue11, mutableValue3, mutableValue12, mutableValue2, mutableValue13, mutableValue4, mutableValue14, mutableValue5, mutableValue15, mutableValue6, mutableValue16, mutableValue7, mutableValue17, mutableValue8, mutableValue18, mutableValue9, mutableValue19, mutableValue20));
                composer.updateRememberedValue(rememberedValue24);
            }

            ReadOnlyState readOnlyState = (ReadOnlyState) rememberedValue24;
            ListStateHolder listStateHolder = new ListStateHolder(0);
            boolean changed = composer.changedInstance(context);
            Object rememberedValue25 = composer.rememberedValue();
            if (changed || rememberedValue25 == remembereds) {
                rememberedValue25 = new EditorLambda(context, mutableValue3, 2);
                composer.updateRememberedValue(rememberedValue25);
            }

            LazyRef lazyRef = ThemeIcons.rememberLazyRef(listStateHolder, (Function1) rememberedValue25, composer, 0);
            SyntaxLanguage syntaxLanguage = new SyntaxLanguage("text/x-sh");
            boolean changed2 = composer.changedInstance(context);
            Object rememberedValue26 = composer.rememberedValue();
            if (changed2 || rememberedValue26 == remembereds) {
                rememberedValue26 = new EditorLambda(context, mutableValue3, 3);
                composer.updateRememberedValue(rememberedValue26);
            }

            LazyRef lazyRef2 = ThemeIcons.rememberLazyRef(syntaxLanguage, (Function1) rememberedValue26, composer, 0);
            boolean changed3 = composer.changed(isNew) | composer.changedInstance(scriptRepository) | (flags & 112) == 32 | (flags & 14) == 4;
            Object rememberedValue27 = composer.rememberedValue();
            if (changed3 || rememberedValue27 == remembereds) {
                Object loader = new AppDetailsLoader(isNew, itemList, scriptRepository, mode, scope, mutableValue10, mutableValue, mutableValue2, mutableValue3, mutableValue4, mutableValue5, mutableValue6, mutableValue7, mutableValue8, mutableValue9, mutableValue11, mutableValue12, mutableValue13, mutableValue14, mutableValue15, mutableValue16, mutableValue17, mutableValue18, mutableValue19, mutableValue20, null);
                composer.updateRememberedValue(loader);
                rememberedValue27 = loader;
            }

            AppHelpers.observeFlow((Function2) rememberedValue27, composer, mode);
            boolean booleanValue = (Boolean) readOnlyState.getValue();
            Object rememberedValue28 = composer.rememberedValue();
            if (rememberedValue28 == remembereds) {
                rememberedValue28 = new ScriptArgFactory(15, mutableValue21);
                composer.updateRememberedValue(rememberedValue28);
            }

            ThemeIcons.showWhen(booleanValue, (Function0) rememberedValue28, composer, 48);
            boolean booleanValue2 = getSecondBooleanState(mutableValue21);
            Object rememberedValue29 = composer.rememberedValue();
            if (rememberedValue29 == remembereds) {
                rememberedValue29 = new ScriptArgFactory(16, mutableValue21);
                composer.updateRememberedValue(rememberedValue29);
            }

            InputCallback.ConfirmationDialog(booleanValue2, null, "Discard changes?", 0L, "Your unsaved changes will be lost.", 0L, 0L, false, (Function0) rememberedValue29, 0L, 0L, false, false, ComposableLambdas.composableLambda(1065633447, new ComposableLambda2(25, onClose, mutableValue21), composer), (sl1) composer, 100688256, 16106);
            boolean isNewScript = isNew;
            Icons.ScaffoldScreen(null, ComposableLambdas.composableLambda(1392534937, new ScriptEditorTopBar(isNewScript, onClose, readOnlyState, mutableValue21), composer), null, null, 0, null, 0, null, null, 0L, null, ComposableLambdas.composableLambda(-91585651, new ScriptEditorScreen(itemList, coroutineScope, scope, scriptRepository, context, onAction, isNewScript, onSave, (ds2) mutableValue, (ds2) mutableValue2, (ds2) mutableValue5, (ds2) mutableValue6, (ds2) mutableValue3, lazyRef, lazyRef2, (ds2) mutableValue4, (ds2) mutableValue7, (ds2) mutableValue8, (ds2) mutableValue9, (ds2) mutableValue10), composer), composer, 48, 2045);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScriptEditorUpdate(scope, mode, onClose, onAction, onSave, i);
        }
    }

    public static final boolean getBooleanState(MutableValue mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean getSecondBooleanState(MutableValue mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final String getStringState(MutableValue mutableState) {
        return (String) mutableState.getValue();
    }

    public static final AppDetails buildScriptConfig(String scope, ItemList itemList, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, MutableValue mutableValue4, MutableValue mutableValue5, MutableValue mutableValue6, MutableValue mutableValue7, MutableValue mutableValue8, MutableValue mutableValue9, MutableValue mutableValue10, String id, long time) {
        String appId = !scope.equals("__global__") ? scope : null;

        String trim = StringsKt.trim(getStringState(mutableValue)).toString();
        String trim2 = StringsKt.trim(getStringState(mutableValue2)).toString();
        String stringState2 = getStringState(mutableValue3);

        ArrayList arrayList = new ArrayList<>();
        ListIterator iterator = itemList.listIterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            ListItem listItem = (ListItem) item;
            if (!StringsKt.isBlank(listItem.name)) {
                arrayList.add(item);
            }
        }

        int capacity = CollectionsKt.collectionSizeOrDefault(arrayList, 10);
        ArrayList collection = new ArrayList<>(capacity);

        for (Object item2 : arrayList) {
            ListItem listItem2 = (ListItem) item2;
            String trim3 = StringsKt.trim(listItem2.name).toString();
            String trim4 = StringsKt.trim(listItem2.label).toString();
            if (StringsKt.isBlank(trim4)) {
                trim4 = StringsKt.trim(listItem2.name).toString();
            }

            String defaultValue = listItem2.defaultValue;
            boolean multiline = listItem2.multiline;
            Iterable strings = StringUtils.split(listItem2.paramsCsv, new String[]{","});
            int capacity2 = CollectionsKt.collectionSizeOrDefault(strings, 10);
            ArrayList<Object> arrayList3 = new ArrayList<>(capacity2);

            for (Object part : strings) {
                arrayList3.add(StringsKt.trim((String) part).toString());
            }

            List<Object> arrayList4 = arrayList3;
            ArrayList<Object> arrayList5 = new ArrayList<>();
            for (Object param : arrayList4) {
                if (!StringsKt.isBlank((String) param)) {
                    arrayList5.add(param);
                }
            }

            collection.add(new PermissionItem(trim3, trim4, defaultValue, multiline, arrayList5, listItem2.type, "", ""));
        }

        Integer parsedTimeout = StringsKt.toIntOrNull(getStringState(mutableValue4));
        int coerceInInt = parsedTimeout != null ? MiscUtilsKt.coerceInInt(parsedTimeout.intValue(), 1, 3600) : 30;

        OutputFormat interpreterType = (OutputFormat) mutableValue5.getValue();
        String extraArgs = getStringState(mutableValue6);
        boolean booleanState = getBooleanState(mutableValue7);
        Integer parsedInterval = StringsKt.toIntOrNull(getStringState(mutableValue8));
        int coerceInInt2 = parsedInterval != null ? MiscUtilsKt.coerceInInt(parsedInterval.intValue(), 1, 8760) : 24;

        boolean booleanState2 = getSecondBooleanState(mutableValue9);
        PrivacyScore privacyScore = new PrivacyScore(coerceInInt2, booleanState, booleanState2);

        if (!((Boolean) mutableValue7.getValue()).booleanValue()) {
            AppDetails appDetails = (AppDetails) mutableValue10.getValue();
            if ((appDetails != null ? appDetails.schedule : null) == null) {
                privacyScore = null;
            }
        }

        return new AppDetails(id, appId, trim, trim2, stringState2, collection, coerceInInt, time, interpreterType, extraArgs, privacyScore);
    }

    public static final String joinEntries(List list) {
        return CollectionUtils.join(list, "\u0001", null, null, new EntryFormatter(5), 30);
    }
}
