// Stand-in for Et Futurum's ModRecipes: a plain stand-in holding the colour names in dye order.
package ganymedes01.etfuturum.recipes;

public class ModRecipes {
    public static String[] dye_names = {"black", "red", "green", "brown", "blue", "purple", "cyan", "light_gray", "gray", "pink",
        "lime", "yellow", "light_blue", "magenta", "orange", "white"};
}
