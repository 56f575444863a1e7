// Stand-in for Extra Utilities' FakeRenderEtherealBlocks: a plain stand-in, the connected-texture renderer of ethereal
// glass' outer layer.
package com.rwtema.extrautils.block.render;

public class FakeRenderEtherealBlocks extends FakeRenderBlocks {
}
