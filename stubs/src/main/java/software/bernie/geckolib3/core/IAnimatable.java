// Stand-in for GeckoLib's IAnimatable: a plain stand-in.
package software.bernie.geckolib3.core;

public interface IAnimatable {
}
