// Stand-in for the elegant networking library's SerializerMark: a plain stand-in; the library finds the classes it
// marks in the start's annotation data and uses each for its packet class.
package hohserg.elegant.networking.impl;

import hohserg.elegant.networking.api.IByteBufSerializable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializerMark {
    Class<? extends IByteBufSerializable> packetClass();
}
