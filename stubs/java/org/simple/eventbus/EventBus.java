// Stand-in for AndroidEventBus (org.simple.eventbus): delivers a posted event to every registered
// object's @Subscriber methods with the same tag whose one parameter takes the event, on the main thread.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    private final List<Object> subscribers = new ArrayList<>();
    private final Map<Class<?>, List<Method>> methodCache = new HashMap<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber != null && !isRegistered(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        for (int i = subscribers.size() - 1; i >= 0; i--) {
            if (subscribers.get(i) == subscriber) {
                subscribers.remove(i);
            }
        }
    }

    /** Posts from the main thread deliver at once; from other threads through the main looper. */
    public void post(final Object event, final String tag) {
        if (event == null) {
            return;
        }
        // This stub delivers every event on the main thread whatever the subscriber wants, while
        // AndroidEventBus's @Subscriber also takes a thread mode (main, posting thread or async)
        // and delivers by it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event, tag);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> deliver(event, tag));
        }
    }

    private void deliver(Object event, String tag) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (Object target : targets) {
            for (Method method : methodsOf(target.getClass())) {
                // A subscriber unregistered by an earlier delivery of this event gets nothing more.
                if (method.getAnnotation(Subscriber.class).tag().equals(tag)
                        && boxed(method.getParameterTypes()[0]).isInstance(event) && isRegistered(target)) {
                    invoke(target, method, event);
                }
            }
        }
    }

    private synchronized boolean isRegistered(Object subscriber) {
        for (Object o : subscribers) {
            if (o == subscriber) {
                return true;
            }
        }
        return false;
    }

    private static void invoke(Object target, Method method, Object event) {
        try {
            method.invoke(target, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** The one-parameter @Subscriber methods of the class and its app superclasses. */
    private synchronized List<Method> methodsOf(Class<?> type) {
        List<Method> methods = methodCache.get(type);
        if (methods == null) {
            methods = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (Class<?> c = type; c != null && !isPlatform(c.getName()); c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    // An overridden method is taken once, from the subclass; private ones never override.
                    if (m.isAnnotationPresent(Subscriber.class) && m.getParameterTypes().length == 1
                            && (Modifier.isPrivate(m.getModifiers())
                            || seen.add(m.getName() + m.getParameterTypes()[0].getName()))) {
                        m.setAccessible(true);
                        methods.add(m);
                    }
                }
            }
            methodCache.put(type, methods);
        }
        return methods;
    }

    private static boolean isPlatform(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
