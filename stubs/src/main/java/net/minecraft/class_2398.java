// Stand-in for Minecraft's ParticleTypes (class_2398).
package net.minecraft;

public class class_2398 {
    public static final class_2394 field_29642 = new class_2394("wax_on");
    public static final class_2394 field_29643 = new class_2394("wax_off");
    public static final class_2394 field_29645 = new class_2394("scrape");
}
