// Stand-in for Bukkit's YamlConfiguration: loads a YAML file into a FileConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists()) {
            try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                Object root = new Yaml().load(in);
                // A top level that is not a map is skipped without a word, where Bukkit logs it as
                // an invalid configuration.
                if (root instanceof Map) {
                    config.load((Map<?, ?>) root, "");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return config;
    }

    private void load(Map<?, ?> section, String prefix) {
        for (Map.Entry<?, ?> entry : section.entrySet()) {
            String path = prefix + entry.getKey();
            if (entry.getValue() instanceof Map) {
                load((Map<?, ?>) entry.getValue(), path + ".");
            } else {
                set(path, entry.getValue());
            }
        }
    }
}
