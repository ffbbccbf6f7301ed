// Stand-in of Minecraft's ClientPlayerEntity: not the real game.
package net.minecraft;

public class class_746 extends class_742 {
    public final class_744 field_3913 = new class_744();
    public final class_634 field_3944;

    public class_746(class_1937 world, int id, class_634 networkHandler) {
        super(world, id, class_2561.method_43470("Player"));
        this.field_3944 = networkHandler;
    }

    /** The movement part of the player tick: keys to input, sneaking and the end of sprinting. */
    public void tickMovement(class_315 options) {
        field_3913.tick(options);
        setSneaking(options.field_1832.method_1434());
        if (!field_3913.method_20622() || method_5715()) method_5728(false);
    }
}
