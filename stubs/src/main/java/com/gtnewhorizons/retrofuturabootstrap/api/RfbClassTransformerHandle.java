// Stand-in for RetroFuturaBootstrap's RfbClassTransformerHandle: a plain stand-in, a registered transformer by its id.
package com.gtnewhorizons.retrofuturabootstrap.api;

public record RfbClassTransformerHandle(String id, RfbClassTransformer transformer) {
}
