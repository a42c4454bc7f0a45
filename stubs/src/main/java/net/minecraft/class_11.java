// Stand-in for Minecraft's Path (class_11): its end point.
package net.minecraft;

public record class_11(class_243 target) {
}
