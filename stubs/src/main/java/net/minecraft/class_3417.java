// Stand-in for Minecraft's SoundEvents (class_3417): the vanilla sounds the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_29541 = of("item.axe.scrape");
    public static final class_3414 field_29542 = of("item.axe.wax_off");
    public static final class_3414 field_29543 = of("item.honeycomb.wax_on");
    public static final class_3414 field_14684 = of("entity.rascal.headset");
    public static final class_3414 field_14791 = of("block.button.click_on");
    public static final class_3414 field_15062 = of("entity.leash_knot.place");
    public static final class_3414 field_15067 = of("entity.potion.throw");
    public static final class_3414 field_15103 = of("item.armor.equip");
    public static final class_3414 field_15145 = of("block.key.press");
    public static final class_3414 field_28565 = of("entity.glare.hurt");

    /**
     * Builds an unregistered event; Minecraft registers each sound event in its registry.
     */
    private static class_3414 of(String path) {
        return new class_3414(new class_2960("minecraft", path));
    }
}
