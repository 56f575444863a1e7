// Stand-in for Forestry's EnumHoneyComb: a plain stand-in, the comb types with their two colours.
package forestry.apiculture.items;

public enum EnumHoneyComb {
    HONEY(0xFFCC00, 0xFF9900), COCOA(0x663300, 0xCC9966), SIMMERING(0xCC0000, 0xFF6633), STRINGY(0xCCCC66, 0x999933);

    public static final EnumHoneyComb[] VALUES = values();

    public final int primaryColor;
    public final int secondaryColor;

    EnumHoneyComb(int primaryColor, int secondaryColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }
}
