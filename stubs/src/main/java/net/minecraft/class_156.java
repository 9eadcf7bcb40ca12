// Stand-in for Minecraft 1.21's Util, with two helpers of the stand-in's own.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;
import java.util.function.Function;

public class class_156 {
    public static <T> T method_654(T object, Consumer<? super T> initializer) {
        initializer.accept(object);
        return object;
    }

    /** Sets each public static field of the holder to what its name makes: the stand-in knows things by field name. */
    static void name(Class<?> holder, Function<String, Object> make) {
        try {
            for (Field field : holder.getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    field.set(null, make.apply(field.getName()));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The data file data/<namespace>/<kind>/<path>.json on the class path, or null when there is none. */
    static JsonObject data(class_2960 id, String kind) {
        InputStream in = ClassLoader.getSystemResourceAsStream("data/" + id.method_12836() + "/" + kind + "/" + id.method_12832() + ".json");
        if (in == null) {
            return null;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
