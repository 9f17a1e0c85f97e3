// Stand-in for the Bukkit server API: registers the plugins' listeners and calls their handlers.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Handlers run in registration order alone, with no event priorities or ignoreCancelled filter as
 * in Bukkit, and only methods declared on the listener's own class are registered.
 */
public class PluginManager {

    private record Handler(Listener listener, Method method, JavaPlugin plugin) {
    }

    private final List<Handler> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                method.setAccessible(true);
                handlers.add(new Handler(listener, method, plugin));
            }
        }
    }

    /** Calls each handler of the event's type in the order registered, cancelled or not. */
    public void callEvent(Event event) {
        for (Handler handler : new ArrayList<>(handlers)) {
            if (handler.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method.invoke(handler.listener, event);
                } catch (InvocationTargetException | IllegalAccessException e) {
                    System.out.println("Could not pass " + event.getClass().getSimpleName() + " to "
                            + handler.plugin.getName() + ":");
                    (e.getCause() == null ? e : e.getCause()).printStackTrace(System.out);
                }
            }
        }
    }

    public void unregisterEvents(JavaPlugin plugin) {
        handlers.removeIf(handler -> handler.plugin == plugin);
    }
}
