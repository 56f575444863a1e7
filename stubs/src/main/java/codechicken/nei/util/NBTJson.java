// Stand-in for NEI's NBTJson: a plain stand-in. A tag becomes a JSON string of its text form.
package codechicken.nei.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import net.minecraft.nbt.NBTBase;

public class NBTJson {
    public static JsonElement toJsonObject(NBTBase nbt) {
        return new JsonPrimitive(nbt.toString());
    }
}
