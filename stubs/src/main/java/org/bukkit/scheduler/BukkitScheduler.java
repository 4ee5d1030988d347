// Stand-in for the Bukkit 1.12 API, not the real thing: tasks in ticks (20 a second), run on the host's thread as the host advances the ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<Task> tasks = new ArrayList<>();
	private long now;
	private int lastId;

	private static class Task {
		final int id;
		final Runnable runnable;
		final long period;
		long due;

		Task(int id, Runnable runnable, long due, long period) {
			this.id = id;
			this.runnable = runnable;
			this.due = due;
			this.period = period;
		}
	}

	// A period of 0 runs the task once; returns the task's id
	int schedule(Runnable runnable, long delay, long period) {
		tasks.add(new Task(++lastId, runnable, now + delay, period));
		return lastId;
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		// Ignores the plugin, unlike Bukkit, which rejects a null or disabled one.
		return schedule(task, delay, period);
	}

	public void cancelTask(int taskId) {
		tasks.removeIf(task -> task.id == taskId);
	}

	// Lets ticks pass; a task scheduled while a tick runs, due in it, runs in that tick too
	public void tick(long ticks) {
		for (long t = 0; t < ticks; t++) {
			now++;
			for (int i = 0; i < tasks.size(); i++) {
				Task task = tasks.get(i);
				if (task.due > now) {
					continue;
				}
				if (task.period > 0) {
					task.due += task.period;
				} else {
					tasks.remove(i--);
				}
				try {
					task.runnable.run();
				} catch (RuntimeException e) {
					Bukkit.getServer().getLogger().log(Level.SEVERE, "A scheduled task generated an exception", e);
				}
			}
		}
	}
}
