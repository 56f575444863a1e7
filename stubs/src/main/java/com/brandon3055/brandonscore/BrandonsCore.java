// Stand-in for Brandon's Core's mod class: a plain stand-in with its sided proxy.
package com.brandon3055.brandonscore;

import com.brandon3055.brandonscore.common.CommonProxy;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;

@Mod(modid = "BrandonsCore")
public class BrandonsCore {
    @SidedProxy(clientSide = "com.brandon3055.brandonscore.client.ClientProxy", serverSide = "com.brandon3055.brandonscore.common.CommonProxy")
    public static CommonProxy proxy;
}
