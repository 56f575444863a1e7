// Stand-in for WorldEdit's Vector: a plain stand-in (a type named only).
package com.sk89q.worldedit;

public class Vector {
}
