// Stand-in for Minecraft's PlayerEntity (class_1657): abilities, hands, and the chat messages it is sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    public final List<class_2561> messages = new ArrayList<>();

    public class_1657(class_1937 world) {
        super(class_1299.PLAYER, world);
    }

    public boolean method_7337() {
        return abilities.field_7477;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }

    public class_1656 method_31549() {
        return abilities;
    }
}
