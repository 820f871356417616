/*
 * Keeps a list of subscriber objects. On post it finds each one's @Subscribe methods with a single
 * parameter by reflection, private and inherited ones included, and calls every method whose
 * parameter type accepts the event. The method scan runs on each register and again for every
 * subscriber on every post; nothing is cached.
 */
package core.event.bus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's event bus. A registered object gets, through its {@link Subscribe} methods, each event
 * posted whose type fits the method's parameter. Delivery is on the poster's thread.
 */
public final class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();

    /**
     * Copy-on-write, so a register or unregister during a post leaves the running loop on the list
     * as it was when the loop began.
     */
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    private EventDispatcher() {
    }

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Objects without a {@link Subscribe} method are not kept.
     */
    public void register(Object subscriber) {
        // contains uses equals, so an object equal to a registered one is not added again.
        if (!subscribers.contains(subscriber) && !subscriberMethods(subscriber.getClass()).isEmpty()) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        for (Object subscriber : subscribers) {
            for (Method method : subscriberMethods(subscriber.getClass())) {
                // A null event matches no method, since isInstance(null) is false.
                if (method.getParameterTypes()[0].isInstance(event)) {
                    invoke(method, subscriber, event);
                }
            }
        }
    }

    private static void invoke(Method method, Object subscriber, Object event) {
        try {
            method.invoke(subscriber, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        }
    }

    private static List<Method> subscriberMethods(Class<?> type) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        return methods;
    }
}
