// Stand-in for RetroFuturaBootstrap's RfbClassTransformerHandle: a plain stand-in, a registered transformer by its id.
package com.gtnewhorizons.retrofuturabootstrap.api;

public class RfbClassTransformerHandle {
    private final String id;
    private final RfbClassTransformer transformer;

    public RfbClassTransformerHandle(String id, RfbClassTransformer transformer) {
        this.id = id;
        this.transformer = transformer;
    }

    public String id() {
        return id;
    }

    public RfbClassTransformer transformer() {
        return transformer;
    }
}
