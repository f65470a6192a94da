// Stand-in for Icepick (frankiesardo/icepick), which no registry serves: finds the generated
// <Class>$$Icepick injector of a target (or of its nearest superclass that has one) and runs its
// save or restore.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public final class Icepick {

    private static final Map<Class<?>, Injector> INJECTORS = new HashMap<>();
    private static final Injector.Object<Object> NO_OBJECT_STATE = new Injector.Object<>();
    private static final Injector.View<Object> NO_VIEW_STATE = new Injector.View<>();

    private Icepick() {
    }

    public static <T> void saveInstanceState(T target, Bundle state) {
        Injector.Object<T> injector = injector(target.getClass(), NO_OBJECT_STATE);
        injector.save(target, state);
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        // Nothing was saved yet on a first start.
        if (state != null) {
            Injector.Object<T> injector = injector(target.getClass(), NO_OBJECT_STATE);
            injector.restore(target, state);
        }
    }

    public static <T extends android.view.View> Parcelable saveInstanceState(T target, Parcelable state) {
        Injector.View<T> injector = injector(target.getClass(), NO_VIEW_STATE);
        return injector.save(target, state);
    }

    public static <T extends android.view.View> Parcelable restoreInstanceState(T target, Parcelable state) {
        Injector.View<T> injector = injector(target.getClass(), NO_VIEW_STATE);
        return state == null ? null : injector.restore(target, state);
    }

    @SuppressWarnings("unchecked")
    private static synchronized <I extends Injector> I injector(Class<?> cls, Injector none) {
        Injector injector = INJECTORS.get(cls);
        if (injector == null) {
            injector = none;
            for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
                try {
                    injector = (Injector) Class.forName(c.getName() + "$$Icepick").getDeclaredConstructor().newInstance();
                    break;
                } catch (ClassNotFoundException e) {
                    // No @State fields in this class: try its superclass.
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Unable to create the state injector of " + c.getName(), e);
                }
            }
            INJECTORS.put(cls, injector);
        }
        return (I) injector;
    }
}
