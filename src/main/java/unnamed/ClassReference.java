/*
 * Wraps a Java Class so callers can ask for Kotlin-style qualified and simple names and run
 * instance checks without Kotlin reflection. Both name methods first try LocationPermissionHelper
 * mappings and fall back to Java reflection names, with arrays and local or anonymous classes
 * handled separately. isInstance reads the static primitiveClassIndex built once in the static
 * block, and equals and hashCode both go through CursorColumns.kotlinClassOf so the two stay
 * consistent.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class ClassReference implements StorageSource, JClassHolder {

    public final Class jClass;
    public static final Map primitiveClassIndex;

    public ClassReference(Class jClass) {
        // Dereferencing jClass throws NullPointerException for a null argument, so a null class is
        // rejected before any field is set.
        jClass.getClass();
        this.jClass = jClass;
    }

    @Override
    public Class getJClass() {
        return this.jClass;
    }

    public String getQualifiedName() {
        Class jClass = this.jClass;
        jClass.getClass();
        // Anonymous and local classes have no qualified name, so null is returned for both.
        if (jClass.isAnonymousClass() || jClass.isLocalClass()) {
            return null;
        } else if (jClass.isArray()) {
            String mapped = null;
            Class componentType = jClass.getComponentType();
            // Only a primitive component with a mapped name gets the mapped name plus "Array";
            // object arrays and unmapped primitives both fall through to "kotlin.Array".
            if (componentType.isPrimitive()) {
                String componentName = componentType.getName();
                componentName = LocationPermissionHelper.mapJavaName(componentName);
                if (componentName != null) {
                    mapped = componentName + "Array";
                }
            }

            if (mapped == null) {
                mapped = "kotlin.Array";
            }

            return mapped;
        } else {
            String name = jClass.getName();
            name = LocationPermissionHelper.mapJavaName(name);
            // With no mapped name the Java canonical name is used, which separates nested classes
            // with dots instead of the '$' that getName uses.
            if (name == null) {
                name = jClass.getCanonicalName();
            }

            return name;
        }
    }

    public String getSimpleName() {
        Class jClass = this.jClass;
        jClass.getClass();
        String name;
        if (jClass.isAnonymousClass()) {
            return null;
        } else {
            String mapped = null;
            // For a local class the Java simple name is cut after the enclosing method's or
            // constructor's name plus '$', and with neither available after a '$' character; the
            // unchanged name is passed to each StringUtils call as its third argument.
            if (jClass.isLocalClass()) {
                name = jClass.getSimpleName();
                Method enclosingMethod = jClass.getEnclosingMethod();
                if (enclosingMethod != null) {
                    return StringUtils.substringAfter(name, enclosingMethod.getName() + '$', name);
                } else {
                    Constructor enclosingConstructor = jClass.getEnclosingConstructor();
                    return enclosingConstructor != null ? StringUtils.substringAfter(name,
                            enclosingConstructor.getName() + '$', name) : StringUtils
                            .substringAfterChar('$', name, name);
                }
            } else if (jClass.isArray()) {
                name = null;
                Class componentType = jClass.getComponentType();
                // As in getQualifiedName, only mapped primitive components get a specific name;
                // everything else becomes plain "Array".
                if (componentType.isPrimitive()) {
                    mapped = componentType.getName();
                    mapped = LocationPermissionHelper.mapSimpleName(mapped);
                    if (mapped != null) {
                        name = mapped + "Array";
                    }
                }

                if (name == null) {
                    name = "Array";
                }

                return name;
            } else {
                name = jClass.getName();
                name = LocationPermissionHelper.mapSimpleName(name);
                if (name == null) {
                    name = jClass.getSimpleName();
                }
                return name;
            }
        }
    }

    public boolean isInstance(Object value) {
        Class jClass = this.jClass;
        jClass.getClass();

        Map classIndex = primitiveClassIndex;
        classIndex.getClass();
        // A class found in the index, one of Function0 to Function22, is checked by
        // AssistantIcons.matchesPrimitive with its list position instead of by Class.isInstance.
        Integer index = (Integer) classIndex.get(jClass);
        if (index != null) {
            return AssistantIcons.matchesPrimitive(index.intValue(), value);
        } else {
            // Class.isInstance always returns false for a primitive class such as int, so a
            // primitive is swapped for the class derived from its wrapper type before the check.
            Class checkClass = jClass.isPrimitive() ?
                    CursorColumns.kotlinClassOf(WrapperMapping.wrapperClass(jClass)) : jClass;
            return checkClass.isInstance(value);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Two references are equal when kotlinClassOf gives equal results for both, the same value
        // hashCode hashes, so equal objects share a hash.
        return other instanceof ClassReference &&
                CursorColumns.kotlinClassOf(this).equals(CursorColumns.kotlinClassOf((StorageSource) other));
    }

    @Override
    public int hashCode() {
        return CursorColumns.kotlinClassOf(this).hashCode();
    }

    @Override
    public String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }

    static {
        // Maps each callback class to its position in this list
        Iterable callbackClasses = CollectionHelpers.listOf(
                new Class[]{Function0.class, Function1.class,
                        Function2.class, Function3.class, Function4.class, Function5.class,
                        Function6.class, Function7.class, Function8.class, Function9.class,
                        Function10.class, Function11.class, Function12.class, Function13.class,
                        Function14.class, Function15.class, Function16.class, Function17.class,
                        Function18.class, Function19.class, Function20.class, Function21.class,
                        Function22.class});
        // The list is presized to the iterable's size when it is a collection, or to 10 otherwise.
        ArrayList entries =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(
                        callbackClasses, 10));

        int nextIndex = 0;
        Iterator iterator = callbackClasses.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int position = nextIndex++;
            // A negative position means the int counter wrapped past Integer.MAX_VALUE, which is
            // reported through throwIndexOverflow instead of storing a bad index.
            if (position < 0) {
                CollectionHelpers.throwIndexOverflow();
                throw null;
            }
            Class it = (Class) item;
            Integer index = position;
            // Example: Function0 maps to 0, Function1 to 1, Function2 to 2, and so on
            // up to Function22 at 22.
            CountryEntry entry = new CountryEntry(it, index);
            entries.add(entry);
        }

        // The (class, position) pairs become the lookup map that isInstance reads.
        primitiveClassIndex = Coroutines.toMap(entries);
    }
}
