// Stand-in for vanilla RangedAttribute: a plain stand-in. Its constructor refuses bounds that don't hold.
package net.minecraft.entity.ai.attributes;

/**
 * Bounds are checked, then dropped; vanilla keeps them to clamp values.
 */
public class RangedAttribute extends BaseAttribute {
    public RangedAttribute(String name, double defaultValue, double minimumValue, double maximumValue) {
        super(name, defaultValue);
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Minimum value cannot be bigger than maximum value!");
        }
        if (defaultValue < minimumValue) {
            throw new IllegalArgumentException("Default value cannot be lower than minimum value!");
        }
        if (defaultValue > maximumValue) {
            throw new IllegalArgumentException("Default value cannot be bigger than maximum value!");
        }
    }
}
