// Stand-in of Minecraft's ItemStack: not the real game.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799("air", 0, 0, 0, class_9304.field_49385);
    private final String id;
    private final int count;
    private final int damage;
    private final int maxDamage;
    private final class_9304 enchantments;

    public class_1799(String id, int count, int damage, int maxDamage, class_9304 enchantments) {
        this.id = id;
        this.count = count;
        this.damage = damage;
        this.maxDamage = maxDamage;
        this.enchantments = enchantments;
    }

    public String getId() {
        return "minecraft:" + id;
    }

    public int getCount() {
        return count;
    }

    public boolean method_7960() {
        return count <= 0 || id.equals("air");
    }

    public boolean method_7963() {
        return maxDamage > 0;
    }

    public int method_7936() {
        return maxDamage;
    }

    public int method_7919() {
        return damage;
    }

    public class_2561 method_7964() {
        // Always the item's translated name; the game shows a custom name when the stack has one.
        return class_2561.method_43471("item.minecraft." + id);
    }

    public class_9304 method_58657() {
        return enchantments;
    }
}
