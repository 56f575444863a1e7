// Stand-in for the elegant networking library's PacketProviderMark: a plain stand-in; the library finds the classes
// it marks in the start's annotation data.
package hohserg.elegant.networking.impl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PacketProviderMark {
}
