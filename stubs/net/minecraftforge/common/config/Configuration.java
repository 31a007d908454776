// Stand-in for Forge 1.7.10's Configuration: reads and writes a config file of categories, each
// holding lines "T:name=value" (T the type: I int, B boolean) with a comment above each.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {
	private final File file;
	private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();
	private boolean changed;

	public Configuration(File file) {
		this.file = file;
		// A missing file is only noted here; Forge's load creates its parent folders and the empty
		// file.
		changed = !file.exists();
		if (changed)
			return;
		try {
			Map<String, Property> category = null;
			// Only "T:name=value" lines inside braces are read, and any other line is skipped;
			// Forge's parser also takes quoted names and list values.
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				line = line.trim();
				if (line.endsWith("{"))
					category = category(line.substring(0, line.length() - 1).trim());
				else if (line.equals("}"))
					category = null;
				else if (category != null && line.length() > 2 && line.charAt(1) == ':' && line.contains("="))
					category.put(line.substring(2, line.indexOf('=')), new Property(line.charAt(0), line.substring(line.indexOf('=') + 1)));
			}
		} catch (IOException e) {
			throw new RuntimeException("Error reading " + file, e);
		}
	}

	private Map<String, Property> category(String name) {
		if (!categories.containsKey(name))
			categories.put(name, new TreeMap<String, Property>());
		return categories.get(name);
	}

	private Property get(String category, String key, char type, String defaultValue, String comment) {
		Property property = category(category).get(key);
		if (property == null) {
			property = new Property(type, defaultValue);
			category(category).put(key, property);
			changed = true;
		}
		property.comment = comment;
		return property;
	}

	public Property get(String category, String key, int defaultValue) {
		return get(category, key, 'I', String.valueOf(defaultValue), null);
	}

	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
		int value = get(category, name, 'I', String.valueOf(defaultValue), comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]").getInt(defaultValue);
		return Math.max(minValue, Math.min(maxValue, value));
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		return get(category, name, 'B', String.valueOf(defaultValue), comment + " [default: " + defaultValue + "]").getBoolean(defaultValue);
	}

	public boolean hasChanged() {
		return changed;
	}

	public void save() {
		file.getAbsoluteFile().getParentFile().mkdirs();
		// No header is written here; Forge's save starts the file with a "# Configuration file"
		// comment.
		try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
			for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
				out.println(category.getKey() + " {");
				for (Map.Entry<String, Property> entry : category.getValue().entrySet()) {
					if (entry.getValue().comment != null)
						out.println("    # " + entry.getValue().comment);
					out.println("    " + entry.getValue().type + ":" + entry.getKey() + "=" + entry.getValue().value);
				}
				out.println("}");
				out.println();
			}
		} catch (IOException e) {
			throw new RuntimeException("Error writing " + file, e);
		}
		changed = false;
	}
}
