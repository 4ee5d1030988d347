// Stand-in for the Bukkit 1.12 API, not the real thing.
package org.bukkit;

public enum ChatColor {
	DARK_AQUA('3'), RED('c'), WHITE('f'), BOLD('l');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	// Turns every altColorChar that stands before a colour or format code into §
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length - 1; i++) {
			if (chars[i] == altColorChar && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(chars[i + 1]) >= 0) {
				chars[i] = '§';
			}
		}
		return new String(chars);
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
