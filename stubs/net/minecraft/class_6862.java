// Stand-in for Minecraft's TagKey (class_6862): members are read from data/<ns>/tags/<registry>/<path>.json.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public record class_6862<T>(class_2960 registry, class_2960 id) {
    public static <T> class_6862<T> method_40092(class_2960 registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    boolean contains(class_2960 entry) {
        String file = "/data/" + id.namespace() + "/tags/" + registry.path() + "/" + id.path() + ".json";
        try (InputStream in = class_6862.class.getResourceAsStream(file)) {
            if (in == null || entry == null) return false;
            for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("values")) {
                // Entries starting with # are compared as plain text rather than expanded into
                // nested tags as Minecraft does.
                if (value.getAsString().equals(entry.toString())) return true;
            }
            return false;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
