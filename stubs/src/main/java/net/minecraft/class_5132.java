// Stand-in for Minecraft's DefaultAttributeContainer (class_5132), its Builder (class_5133), and the default attributes by entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_5132(Map<class_1320, Double> values) {
    public static final Map<class_1299<?>, class_5132> REGISTRY = new HashMap<>();

    public static class class_5133 {
        private final Map<class_1320, Double> values = new HashMap<>();

        public class_5133 method_26868(class_1320 attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public class_5132 build() {
            return new class_5132(Map.copyOf(values));
        }
    }
}
