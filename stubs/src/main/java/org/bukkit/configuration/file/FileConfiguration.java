/* Stand-in for the Bukkit server and its API, which cannot be had here: only what the plugin calls. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** A plugin's config.yml, read over its defaults. */
public class FileConfiguration {
    private final Map<String, Object> values = new HashMap<>();

    /** Reads the defaults, when there are any, then the file, when it exists. */
    public FileConfiguration(InputStream defaults, File file) throws IOException {
        if (defaults != null) {
            putAll(defaults);
        }
        if (file.exists()) {
            try (InputStream stream = new FileInputStream(file)) {
                putAll(stream);
            }
        }
    }

    private void putAll(InputStream stream) {
        Map<String, Object> yaml = new Yaml().load(stream);
        if (yaml != null) {
            values.putAll(yaml);
        }
    }

    /** The value at that key as text, or null when there is none. */
    public String getString(String path) {
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }

    /** The number at that key, or 0 when there is none. */
    public int getInt(String path) {
        Object value = values.get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
