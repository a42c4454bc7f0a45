// Stand-in for Minecraft's Quaternion (class_1158): holds its values; nothing is drawn from them.
package net.minecraft;

public record class_1158(float x, float y, float z, boolean degrees) {
}
