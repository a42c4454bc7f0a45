// Stand-in for Minecraft's Item (class_1792) and its Settings (class_1793).
package net.minecraft;

public class class_1792 {
    final int maxCount;
    private final String name;

    public class_1792(class_1793 settings) {
        maxCount = settings.maxCount;
        name = settings.name;
    }

    @Override
    public String toString() {
        return name == null ? super.toString() : name;
    }

    public static class class_1793 {
        private int maxCount = 64;
        private String name;

        public class_1793 maxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /**
         * Minecraft's Settings has no name; here it only feeds toString.
         */
        public class_1793 named(String name) {
            this.name = name;
            return this;
        }
    }
}
