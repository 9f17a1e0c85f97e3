// Stand-in for the Bukkit server API: a plugin's config.yml, with the jar's config.yml as defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final File file;
    private final Map<String, Object> values;
    private final Map<String, Object> defaults;
    private final Options options = new Options();

    public FileConfiguration(File file, InputStream defaults) throws IOException {
        this.file = file;
        this.defaults = defaults == null ? new LinkedHashMap<>() : orEmpty(new Yaml().load(defaults));
        if (file.exists()) {
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                values = orEmpty(new Yaml().load(reader));
            }
        } else {
            values = new LinkedHashMap<>();
        }
    }

    private static Map<String, Object> orEmpty(Map<String, Object> map) {
        return map == null ? new LinkedHashMap<>() : map;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /**
     * A file value that is not a number gives 0 here, even when the jar's default is a number;
     * Bukkit's getInt falls back to that default.
     */
    public int getInt(String path) {
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    private Object get(String path) {
        Object value = find(values, path);
        return value != null ? value : find(defaults, path);
    }

    private static Object find(Object node, String path) {
        for (String key : path.split("\\.")) {
            if (!(node instanceof Map<?, ?> map)) {
                return null;
            }
            node = map.get(key);
        }
        return node;
    }

    public Options options() {
        return options;
    }

    /** Writes the file, with the defaults that it lacks where copyDefaults is set. */
    public void save() throws IOException {
        if (options.copyDefaults) {
            merge(values, defaults);
        }
        file.getParentFile().mkdirs();
        DumperOptions dumper = new DumperOptions();
        dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            new Yaml(dumper).dump(values, writer);
        }
    }

    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> into, Map<String, Object> from) {
        from.forEach((key, value) -> {
            Object present = into.putIfAbsent(key, value);
            if (present instanceof Map && value instanceof Map) {
                merge((Map<String, Object>) present, (Map<String, Object>) value);
            }
        });
    }

    public static class Options {

        private boolean copyDefaults;

        public Options copyDefaults(boolean copyDefaults) {
            this.copyDefaults = copyDefaults;
            return this;
        }
    }
}
