// Stand-in for the mixin loader's ILateMixinLoader: a plain stand-in. The start adds the configs of every @LateMixin
// class that implements it.
package io.github.tox1cozz.mixinbooterlegacy;

import java.util.List;

public interface ILateMixinLoader {
    List<String> getMixinConfigs();
}
