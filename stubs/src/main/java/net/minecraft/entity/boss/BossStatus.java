// Stand-in for vanilla BossStatus (SRG names): a plain stand-in holding the boss bar the client shows.
package net.minecraft.entity.boss;

import net.minecraft.entity.Entity;

public class BossStatus {
    /** statusBarTime: frames the bar stays shown */
    public static int field_82826_b;
    /** bossName */
    public static String field_82827_c;
    /** hasColorModifier */
    public static boolean field_82825_d;

    /** setBossStatus */
    public static void func_82824_a(Entity boss, boolean colorModifier) {
        field_82826_b = 100;
        field_82827_c = boss.func_145748_c_().func_150254_d();
        field_82825_d = colorModifier;
    }
}
