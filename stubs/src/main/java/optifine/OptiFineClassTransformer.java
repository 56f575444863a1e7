// Stand-in for OptiFine's class transformer: a plain stand-in. Its class file on the class path is how OptiFine is
// found installed.
package optifine;

public class OptiFineClassTransformer {
}
