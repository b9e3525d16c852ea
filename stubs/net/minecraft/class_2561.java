// Stand-in for Minecraft's Text (class_2561): a translation key, read in English from assets/<ns>/lang/en_us.json.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public record class_2561(String key) {
    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    /** The English string, or the key itself when no language file names it. */
    public String getString() {
        String[] parts = key.split("\\.");
        if (parts.length < 2) return key;
        try (InputStream in = class_2561.class.getResourceAsStream("/assets/" + parts[1] + "/lang/en_us.json")) {
            if (in == null) return key;
            JsonObject lang = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return lang.has(key) ? lang.get(key).getAsString() : key;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
