// Stand-in for the Bukkit 1.12 API, not the real thing: its scores are lines of text, each with a number.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Objective {
	private final Map<String, Score> scores = new LinkedHashMap<>();
	private String displayName;
	private DisplaySlot displaySlot;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public DisplaySlot getDisplaySlot() {
		return displaySlot;
	}

	/**
	 * Unlike Bukkit, other objectives keep this slot too.
	 */
	public void setDisplaySlot(DisplaySlot displaySlot) {
		this.displaySlot = displaySlot;
	}

	public Score getScore(String entry) {
		return scores.computeIfAbsent(entry, Score::new);
	}

	// The lines from the highest score down, as a sidebar shows them
	public List<String> getLines() {
		List<Score> sorted = new ArrayList<>(scores.values());
		sorted.sort((a, b) -> Integer.compare(b.getScore(), a.getScore()));
		List<String> lines = new ArrayList<>();
		for (Score score : sorted) {
			lines.add(score.getEntry());
		}
		return lines;
	}
}
