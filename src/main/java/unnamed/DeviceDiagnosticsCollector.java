/*
 * Packs seven unrelated coroutine bodies into one SuspendLambda class: the int n picks the body,
 * and receiver carries its single captured value. create builds a fresh instance with the same n
 * and receiver for a new continuation, invoke calls create and runs invokeSuspend with Unit, and
 * invokeSuspend switches on n. The bodies list launcher activities, log a constraint change, write
 * a device diagnostics JSON file and return its content URI, open a text classification session,
 * parse a JSON string, run a command with a time limit, or call a callback. Any throwable leaves
 * invokeSuspend unchanged through sneakyThrow.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Build;
import android.system.Os;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import androidx.core.content.FileProvider;

import com.ralnetix.privacykit.PrivacyKitApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceDiagnosticsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Cases 0 through 5 each have their own body; every other value runs the callback body.
     */
    public final int n;
    /**
     * The runtime type must match the cast in the branch chosen by n, otherwise create and
     * invokeSuspend throw ClassCastException.
     */
    public final Object receiver;

    public DeviceDiagnosticsCollector(Object obj, Continuation continuation, int i) {
        // The arity of 2 matches Function2, whose arguments are the scope and the continuation.
        super(2, continuation);
        this.n = i;
        this.receiver = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.n;
        Object obj2 = this.receiver;
        switch (i) {
            case 0: {
                ItemState itemState = (ItemState) obj2;
                return new DeviceDiagnosticsCollector(itemState, continuation, 0);
            }
            case 1: {
                androidx.work.impl.model.WorkSpec constraintTarget = (androidx.work.impl.model.WorkSpec) obj2;
                return new DeviceDiagnosticsCollector(constraintTarget, continuation, 1);
            }
            case 2: {
                Context context = (Context) obj2;
                return new DeviceDiagnosticsCollector(context, continuation, 2);
            }
            case 3: {
                TextClassifierWrapper textClassifierWrapper = (TextClassifierWrapper) obj2;
                return new DeviceDiagnosticsCollector(textClassifierWrapper, continuation, 3);
            }
            case 4: {
                String json = (String) obj2;
                return new DeviceDiagnosticsCollector(json, continuation, 4);
            }
            case 5: {
                NodeEntry nodeEntry = (NodeEntry) obj2;
                return new DeviceDiagnosticsCollector(nodeEntry, continuation, 5);
            }
            // The default branch always rebuilds with 6, so an n outside 0 to 5 becomes 6 on the
            // new instance. Either value still reaches the callback body.
            default: {
                Function0 actionCallback = (Function0) obj2;
                return new DeviceDiagnosticsCollector(actionCallback, continuation, 6);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.n;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return ((DeviceDiagnosticsCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            // Cases 1 and default discard the body's return value and hand back Unit directly.
            case 1:
                ((DeviceDiagnosticsCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((DeviceDiagnosticsCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 3:
                return ((DeviceDiagnosticsCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 4:
                return ((DeviceDiagnosticsCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 5:
                return ((DeviceDiagnosticsCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                ((DeviceDiagnosticsCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object failure5;
            int i2 = this.n;
            Unit unit = Unit.INSTANCE;
            Object obj4 = this.receiver;
            switch (i2) {
                case 0: {
                    ResultUtils.throwOnFailure(obj);
                    ItemState overlayState = (ItemState) obj4;
                    // The item's context is cast to PrivacyKitApplication, so any other Context
                    // type throws ClassCastException here.
                    PackageManager packageManager = ((PrivacyKitApplication) overlayState.context).getPackageManager();
                    // MAIN with the LAUNCHER category matches the activities that a home-screen
                    // launcher lists.
                    Intent with = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
                    with.getClass();
                    List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(with, 0);
                    queryIntentActivities.getClass();
                    // Launcher activities run through a lazy sequence pipeline and collected into a list.
                    SequenceAdapter activities = new SequenceAdapter(1, queryIntentActivities);
                    ListTransform mapped = new ListTransform(activities, new Options2(16), 1);
                    FilteredSequence filtered = new FilteredSequence(mapped, true, new PackageLabelStep(4, overlayState));
                    SequenceStep processed = new SequenceStep(1, filtered, new SwitchFunction(28));
                    ListTransform converted = new ListTransform(processed, new CoroutineFrame(4, overlayState, packageManager), 1);
                    return SequenceUtils.toList(new SequenceStep(4, converted, new SortComparator(9)));
                }
                case 1: {
                    ResultUtils.throwOnFailure(obj);
                    // The message is built from the WorkSpec's own toString.
                    LogDispatcher.get().log(LogTags.TAG, "Constraints changed for " + ((androidx.work.impl.model.WorkSpec) obj4));
                    return unit;
                }
                case 2: {
                    // Collects device identifiers and CPU/GPU details into a JSON file shared through the FileProvider.
                    ResultUtils.throwOnFailure(obj);
                    // A LinkedHashMap keeps insertion order, so keys follow the order of
                    // PrivacyDataCatalog.allIdentifiers.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    ArrayList identifiers = PrivacyDataCatalog.allIdentifiers;
                    Context context = (Context) obj4;
                    for (Object next : identifiers) {
                        String deviceProperty = LinkParser.getDeviceProperty(context, ((IdentifierItem) next).key);
                        // Null and blank values are both dropped. For example, a property that
                        // reads back as "  " leaves its key out of the map entirely.
                        if (deviceProperty != null) {
                            Object nullIfBlank = StringsKt.isBlank(deviceProperty) ? null : deviceProperty;
                            if (nullIfBlank != null) {
                                linkedHashMap.put(((IdentifierItem) next).key, nullIfBlank);
                            }
                        }
                    }
                    try {
                        failure5 = TextFiles.readText(new File("/proc/cpuinfo"));
                    } catch (Throwable th) {
                        failure5 = new FailureResult(th);
                    }
                    // A failed read becomes null and then "". The regexes below then find nothing,
                    // which yields an empty CPU part list and a processor count of 0.
                    if (failure5 instanceof FailureResult) {
                        failure5 = null;
                    }
                    String str3 = (String) failure5;
                    if (str3 == null) {
                        str3 = "";
                    }
                    // Collects one entry for each "CPU part : 0x…" line, based on the hex value
                    // that the regex group captures.
                    List collect2 = SequenceUtils.toList(new ListTransform(NamePattern.findAll(new NamePattern("CPU part\\s*:\\s*(0x[0-9a-fA-F]+)"), str3), new ElementFormatter(16), 1));
                    // MULTILINE lets ^ match at the start of every line, so each "processor :"
                    // line counts once. Eight such lines give i3 = 8.
                    SequenceIterator it = new SequenceIterator(NamePattern.findAll(new NamePattern("^processor\\s*:", PatternOption.MULTILINE), str3));
                    int i3 = 0;
                    while (it.hasNext()) {
                        it.next();
                        i3++;
                        // Once the count passes Integer.MAX_VALUE it wraps negative, and
                        // throwCountOverflow reports it instead of returning a wrong count.
                        if (i3 < 0) {
                            ListFactory.throwCountOverflow();
                            throw null;
                        }
                    }
                    int i4 = i3;
                    // Query GL vendor, renderer and version through a temporary pbuffer context.
                    failure5 = null;
                    try {
                        EGLDisplay eglGetDisplay = EGL14.eglGetDisplay(0);
                        int[] version = new int[2];
                        // Work continues only if a display exists and initializes. The major and
                        // minor version land in indices 0 and 1 of version.
                        if (!Intrinsics.areEqual(eglGetDisplay, EGL14.EGL_NO_DISPLAY) && EGL14.eglInitialize(eglGetDisplay, version, 0, version, 1)) {
                            try {
                                int[] iArr = {12352, 4, 12339, 1, 12344};
                                EGLConfig[] eGLConfigArr = new EGLConfig[1];
                                int[] iArr2 = new int[1];
                                // Goes on only if eglChooseConfig succeeds and reports at least
                                // one matching config.
                                if (EGL14.eglChooseConfig(eglGetDisplay, iArr, 0, eGLConfigArr, 0, 1, iArr2, 0) && iArr2[0] != 0 && eGLConfigArr[0] != null) {
                                    EGLConfig eGLConfig = eGLConfigArr[0];
                                    EGLContext eglCreateContext = EGL14.eglCreateContext(eglGetDisplay, eGLConfig, EGL14.EGL_NO_CONTEXT, new int[]{12440, 2, 12344}, 0);
                                    if (!Intrinsics.areEqual(eglCreateContext, EGL14.EGL_NO_CONTEXT)) {
                                        EGLSurface eglCreatePbufferSurface = EGL14.eglCreatePbufferSurface(eglGetDisplay, eGLConfig, new int[]{12375, 1, 12374, 1, 12344}, 0);
                                        try {
                                            if (EGL14.eglMakeCurrent(eglGetDisplay, eglCreatePbufferSurface, eglCreatePbufferSurface, eglCreateContext)) {
                                                failure5 = ListFactory.listOf(new String[]{GLES20.glGetString(GLES20.GL_VENDOR), GLES20.glGetString(GLES20.GL_RENDERER), GLES20.glGetString(GLES20.GL_VERSION)});
                                            }
                                        } finally {
                                            // Running in finally means the context is released and
                                            // the surface and context are destroyed even if
                                            // glGetString throws.
                                            EGLSurface eGLSurface = EGL14.EGL_NO_SURFACE;
                                            EGL14.eglMakeCurrent(eglGetDisplay, eGLSurface, eGLSurface, EGL14.EGL_NO_CONTEXT);
                                            EGL14.eglDestroySurface(eglGetDisplay, eglCreatePbufferSurface);
                                            EGL14.eglDestroyContext(eglGetDisplay, eglCreateContext);
                                        }
                                    }
                                }
                            } finally {
                                // The display is terminated on every path once eglInitialize has
                                // succeeded.
                                EGL14.eglTerminate(eglGetDisplay);
                            }
                        }
                    } catch (Throwable th6) {
                        failure5 = new FailureResult(th6);
                    }
                    if (failure5 instanceof FailureResult) {
                        failure5 = null;
                    }
                    List<String> list = (List<String>) failure5;
                    String readFirstLine = CoroutineUtils.readFirstLine("/sys/devices/soc0/soc_id");
                    String readFirstLine2 = CoroutineUtils.readFirstLine("/sys/devices/soc0/family");
                    String readFirstLine3 = CoroutineUtils.readFirstLine("/sys/devices/soc0/machine");
                    List<String> mutableList = ListUtils.toMutableList(collect2);
                    // If /proc/cpuinfo yielded no "processor" lines, the JVM's available processor
                    // count is used instead.
                    if (i4 <= 0) {
                        i4 = Runtime.getRuntime().availableProcessors();
                    }
                    int i5 = i4;
                    // The list built above always holds vendor, renderer and version, at indices
                    // 0, 1 and 2.
                    String str4 = list != null ? list.get(0) : null;
                    String str5 = list != null ? list.get(1) : null;
                    String str6 = list != null ? list.get(2) : null;
                    Object unamePart;
                    try {
                        unamePart = Os.uname().machine;
                    } catch (Throwable th7) {
                        unamePart = new FailureResult(th7);
                    }
                    if (unamePart instanceof FailureResult) {
                        unamePart = null;
                    }
                    String str7 = (String) unamePart;
                    String readSystemProperty4 = CoroutineUtils.readSystemProperty("ro.board.platform");
                    String readSystemProperty5 = CoroutineUtils.readSystemProperty("ro.soc.model");

                    String readSystemProperty;
                    // The ro.soc.model property takes priority. Build.SOC_MODEL exists only from
                    // API 31, so older releases fall back to null.
                    if (readSystemProperty5 == null) {
                        if (Build.VERSION.SDK_INT >= 31) {
                            readSystemProperty = Build.SOC_MODEL;
                        } else {
                            readSystemProperty = null;
                        }
                    } else {
                        readSystemProperty = readSystemProperty5;
                    }

                    String readSystemProperty6 = CoroutineUtils.readSystemProperty("ro.soc.manufacturer");
                    String str11 = readSystemProperty6;
                    // Uses the same fallback as the SoC model: the system property first, then
                    // Build.SOC_MANUFACTURER on API 31 and above, otherwise null.
                    if (readSystemProperty6 == null) {
                        str11 = null;
                        if (Build.VERSION.SDK_INT >= 31) {
                            str11 = Build.SOC_MANUFACTURER;
                        }
                    }
                    HardwareBlock hardwareBlock = new HardwareBlock(readFirstLine, readFirstLine2, readFirstLine3, mutableList, i5, str4, str5, str6, str7, readSystemProperty4, readSystemProperty, str11, Build.BOARD, Build.HARDWARE);
                    Set schemaVersions = DonorDumpCodec.SCHEMA_VERSIONS;
                    // Produces a label of the form "maker model (device, id)", built from the four
                    // Build fields.
                    String str13 = Build.MANUFACTURER + " " + Build.MODEL + " (" + Build.DEVICE + ", " + Build.ID + ")";
                    String value;
                    // A build counts as "stock" only when its tags are exactly release-keys and
                    // its type is exactly user. A userdebug or test-keys build becomes
                    // "custom_rom".
                    if (Intrinsics.areEqual(Build.TAGS, "release-keys") && Intrinsics.areEqual(Build.TYPE, "user")) {
                        value = "stock";
                    } else {
                        value = "custom_rom";
                    }
                    String json = DonorDumpCodec.toJson(str13, linkedHashMap, hardwareBlock, value, null, null, null, 112);
                    File file = new File(context.getCacheDir(), "diagnostics");
                    // If the directory already exists, mkdirs returns false and nothing changes.
                    file.mkdirs();
                    String str14 = Build.DEVICE;
                    str14.getClass();
                    StringBuilder sb = new StringBuilder();
                    // Keeps only letters, digits, '_' and '-', so the device name cannot add
                    // separators or spaces to the file name. For example, "a/b c" becomes "abc". A
                    // blank result becomes "device".
                    for (int i6 = 0; i6 < str14.length(); i6++) {
                        char charAt = str14.charAt(i6);
                        if (Character.isLetterOrDigit(charAt) || charAt == '_' || charAt == '-') {
                            sb.append(charAt);
                        }
                    }
                    String sb2 = sb.toString();
                    String str15 = sb2;
                    if (StringsKt.isBlank(str15)) {
                        str15 = "device";
                    }
                    String str16 = Build.ID;
                    str16.getClass();
                    StringBuilder sb3 = new StringBuilder();
                    // Also allows '.', so an ID like "AB1.2" is kept whole. A blank result becomes
                    // "build".
                    for (int i7 = 0; i7 < str16.length(); i7++) {
                        char charAt2 = str16.charAt(i7);
                        if (Character.isLetterOrDigit(charAt2) || charAt2 == '.' || charAt2 == '_' || charAt2 == '-') {
                            sb3.append(charAt2);
                        }
                    }
                    String sb4 = sb3.toString();
                    String str17 = sb4;
                    if (StringsKt.isBlank(str17)) {
                        str17 = "build";
                    }
                    // Produces a name such as PrivacyKit-device-x1-AB1.2.json. Running again on
                    // the same device and build overwrites that file.
                    File file2 = new File(file, StringUtils2.joinFive("PrivacyKit-device-", str15, "-", str17, ".json"));
                    TextFiles.writeText(file2, json);
                    // The authority, packageName + ".fileprovider", must match a declared
                    // FileProvider authority, or getUriForFile throws IllegalArgumentException.
                    return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file2);
                }
                case 3: {
                    ResultUtils.throwOnFailure(obj);
                    TextClassifierWrapper textClassifierWrapper = (TextClassifierWrapper) obj4;
                    Context context2 = textClassifierWrapper.context;
                    TextType textType = textClassifierWrapper.localeProvider;

                    Class<TextClassificationManager> cls = TextClassificationManager.class;
                    TextClassificationManager systemService = context2.getSystemService(cls);
                    boolean z;
                    // EditableText maps to "edittext" and StaticText to "textview". Any other
                    // value calls ErrorHandler.handle and returns null without creating a session.
                    switch (textType) {
                        case EditableText:
                            z = true;
                            break;
                        case StaticText:
                            z = false;
                            break;
                        default:
                            ErrorHandler.handle();
                            return null;
                    }
                    String str18 = z ? "edittext" : "textview";
                    TextClassificationContexts.prepare();
                    // The new session is stored in the wrapper's classifier field and is also the
                    // value this body returns.
                    TextClassifier textClassifier = systemService.createTextClassificationSession(TextClassificationContexts.create(context2.getPackageName(), str18).build());
                    textClassifierWrapper.classifier = textClassifier;
                    return textClassifier;
                }
                case 4: {
                    ResultUtils.throwOnFailure(obj);
                    // Malformed JSON throws JSONException, which leaves the method through
                    // sneakyThrow.
                    return new JSONObject((String) obj4);
                }
                case 5: {
                    ResultUtils.throwOnFailure(obj);
                    // Runs the node's command with a limit value of 25000 and returns whatever
                    // readWithTimeout produces.
                    return ResourceUtilsKt.readWithTimeout(((NodeEntry) obj4).command, 25000);
                }
                default: {
                    ResultUtils.throwOnFailure(obj);
                    ((Function0) obj4).invoke();
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // invokeSuspend declares no checked exceptions, so this lets checked throwables from
            // the bodies propagate unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes the cast to T, so the original throwable is rethrown as is. The
        // RuntimeException return type exists only so callers can write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
