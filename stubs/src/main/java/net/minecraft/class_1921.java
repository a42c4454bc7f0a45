// Stand-in for Minecraft's RenderLayer (class_1921): names its kind and texture.
package net.minecraft;

public record class_1921(String kind, class_2960 texture) {
    private static final class_1921 CUTOUT = new class_1921("cutout", null);

    /**
     * Builds a new layer per call; Minecraft memoizes one per texture.
     */
    public static class_1921 method_23576(class_2960 texture) {
        return new class_1921("entity_cutout", texture);
    }

    public static class_1921 method_23580(class_2960 texture) {
        return new class_1921("entity_translucent", texture);
    }

    public static class_1921 method_23581() {
        return CUTOUT;
    }

    @Override
    public String toString() {
        return kind + "[" + (texture == null ? "" : texture) + "]";
    }
}
