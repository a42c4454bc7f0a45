// Stand-in for Minecraft's NbtCompound (class_2487).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * Unlike Minecraft, reading a key stored with another type throws ClassCastException.
     */
    public int method_10550(String key) {
        return (Integer) values.getOrDefault(key, 0);
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public boolean method_10577(String key) {
        return (Boolean) values.getOrDefault(key, false);
    }

    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    public String method_10558(String key) {
        return (String) values.getOrDefault(key, "");
    }

    public void method_10582(String key, String value) {
        values.put(key, value);
    }
}
