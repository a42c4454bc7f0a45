// Stand-in for Minecraft's VertexConsumer (class_4588): records what is drawn, with its layer and light.
package net.minecraft;

import java.util.List;

public class class_4588 {
    private final class_1921 layer;
    private final List<String> log;

    public class_4588(class_1921 layer, List<String> log) {
        this.layer = layer;
        this.log = log;
    }

    public void draw(String what, int light) {
        log.add(layer + " " + what + " " + light);
    }
}
