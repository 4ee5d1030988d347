// Stand-in for the Bukkit 1.12 API, not the real thing: calls every @EventHandler whose parameter accepts the event, lower priorities first.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Method> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			EventHandler handler = method.getAnnotation(EventHandler.class);
			if (handler == null) {
				continue;
			}
			int at = 0;
			while (at < handlers.size() && handlers.get(at).getAnnotation(EventHandler.class).priority().compareTo(handler.priority()) <= 0) {
				at++;
			}
			listeners.add(at, listener);
			handlers.add(at, method);
		}
	}

	// An exception in one handler is logged and the next handler still runs
	public <T extends Event> T callEvent(T event) {
		for (int i = 0; i < handlers.size(); i++) {
			if (handlers.get(i).getParameterTypes()[0].isInstance(event)) {
				try {
					handlers.get(i).invoke(listeners.get(i), event);
				} catch (InvocationTargetException | IllegalAccessException e) {
					Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
					Bukkit.getServer().getLogger().log(Level.SEVERE, "Could not pass " + event.getClass().getSimpleName() + " to " + handlers.get(i), cause);
				}
			}
		}
		return event;
	}
}
