// Stand-in for Minecraft's Identifier (class_2960): a "namespace:path" name.
package net.minecraft;

public record class_2960(String getNamespace, String getPath) {
    @Override
    public String toString() {
        return getNamespace + ":" + getPath;
    }
}
