/*
 * Subclass of class_1887 built from fixed constructor arguments, whose overrides each return a
 * constant: 25 and 50 from the two level-taking methods whatever the level, 1 from method_8183,
 * and fixed booleans from the rest.
 */
package welnoza.mclivemobs.common.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class UselessnessCurse extends class_1887 {
    public UselessnessCurse() {
        super(class_1887.class_1888.field_9091, class_1886.field_9069, new class_1304[]{class_1304.field_6173});
    }

    public int method_8182(int level) {
        return 25;
    }

    public int method_8183() {
        return 1;
    }

    public boolean method_25949() {
        return false;
    }

    @Override
    public boolean method_25950() {
        return false;
    }

    public boolean method_8193() {
        return true;
    }

    @Override
    public boolean method_8195() {
        return true;
    }

    @Override
    public int method_20742(int level) {
        return 50;
    }
}
