// Stand-in for Minecraft's ServerWorld (class_3218): the world a run uses.
package net.minecraft;

public class class_3218 extends class_1937 {
}
