// Stand-in for Minecraft's Enchantment (class_1887) and its Rarity (class_1888).
package net.minecraft;

public abstract class class_1887 {
    /**
     * Unlike Minecraft, this ignores rarity, target and slots.
     */
    protected class_1887(class_1888 rarity, class_1886 target, class_1304[] slots) {
    }

    public int method_8182(int level) {
        return 1 + level * 10;
    }

    public int method_20742(int level) {
        return method_8182(level) + 5;
    }

    public boolean method_25950() {
        return true;
    }

    public boolean method_8195() {
        return false;
    }

    public enum class_1888 {
        field_9091
    }
}
