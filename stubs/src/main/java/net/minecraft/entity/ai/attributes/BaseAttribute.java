// Stand-in for vanilla BaseAttribute: a plain stand-in.
package net.minecraft.entity.ai.attributes;

public abstract class BaseAttribute {
    protected BaseAttribute(String name, double defaultValue) {
    }
}
