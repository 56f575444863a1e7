// Stand-in for WorldEdit's BaseBlock: a plain stand-in (a type named only).
package com.sk89q.worldedit.blocks;

public class BaseBlock {
}
