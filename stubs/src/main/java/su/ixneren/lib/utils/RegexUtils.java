// Stand-in for metalib's RegexUtils (the maker's library, not served): a plain stand-in.
package su.ixneren.lib.utils;

public class RegexUtils {
    /** Turns the '&' colour and format codes in a text into the game's '§' codes, as the text is drawn. */
    public static String translate(String text) {
        return text.replaceAll("&([0-9a-fk-orA-FK-OR])", "\u00a7$1");
    }
}
