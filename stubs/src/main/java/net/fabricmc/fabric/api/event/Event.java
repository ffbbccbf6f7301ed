// Stand-in of Fabric API's Event: not the real Fabric API. Listeners are kept in order; the invoker, made by
// the event's owner from the live listener list, is what the game fires.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    public Event(Function<List<T>, T> invokerFactory) {
        this.invoker = invokerFactory.apply(listeners);
    }

    /**
     * Null listeners are accepted here, while Fabric API rejects them with an exception.
     */
    public void register(T listener) {
        listeners.add(listener);
    }

    public T invoker() {
        return invoker;
    }
}
