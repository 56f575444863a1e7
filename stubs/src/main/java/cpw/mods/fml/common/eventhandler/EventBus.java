// Stand-in for FML's EventBus: a plain stand-in. register() finds the public @SubscribeEvent methods of a handler and
// keeps their listeners by handler and, apart, in the listener list that post() reads (as FML keeps them in the events'
// listener lists); unregister() takes them out of both. post() calls every listener whose event type matches, highest
// priority first, and skips canceled events unless a listener receives them.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private final Map<Object, ArrayList<IEventListener>> listeners = new ConcurrentHashMap<>();
    private final List<IEventListener> listenerList = new CopyOnWriteArrayList<>();

    public void register(Object target) {
        if (listeners.containsKey(target)) {
            return;
        }
        ArrayList<IEventListener> found = new ArrayList<>();
        for (Method method : target.getClass().getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe != null && method.getParameterCount() == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                found.add(new Listener(target, method, subscribe));
            }
        }
        listeners.put(target, found);
        listenerList.addAll(found);
    }

    public void unregister(Object target) {
        ArrayList<IEventListener> removed = listeners.remove(target);
        if (removed != null) {
            listenerList.removeAll(removed);
        }
    }

    public boolean post(Event event) {
        List<Listener> matching = new ArrayList<>();
        for (IEventListener listener : listenerList) {
            if (((Listener) listener).method.getParameterTypes()[0].isInstance(event)) {
                matching.add((Listener) listener);
            }
        }
        matching.sort(Comparator.comparing(listener -> listener.subscribe.priority()));
        for (Listener listener : matching) {
            if (!event.isCanceled() || listener.subscribe.receiveCanceled()) {
                listener.invoke(event);
            }
        }
        return event.isCanceled();
    }

    private static final class Listener implements IEventListener {
        private final Object target;
        private final Method method;
        private final SubscribeEvent subscribe;

        private Listener(Object target, Method method, SubscribeEvent subscribe) {
            this.target = target;
            this.method = method;
            this.subscribe = subscribe;
        }

        @Override
        public void invoke(Event event) {
            try {
                method.invoke(target, event);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof Error error) {
                    throw error;
                }
                throw e.getCause() instanceof RuntimeException runtime ? runtime : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
