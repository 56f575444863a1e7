// Stand-in for vanilla ModelRenderer: a plain stand-in.
package net.minecraft.client.model;

public class ModelRenderer {
}
