// A stand-in for RebornCore's ItemUtils.
package reborncore.common.util;

import java.util.Objects;

import net.minecraft.item.ItemStack;

public class ItemUtils
{
    public static boolean isItemEqual(ItemStack a, ItemStack b, boolean matchDamage, boolean matchNBT, boolean useOreDictionary)
    {
        // Ignores useOreDictionary, unlike RebornCore, which also accepts stacks sharing an ore
        // dictionary entry.
        return a.func_77973_b() == b.func_77973_b() && (!matchDamage || a.damage == b.damage) && (!matchNBT || Objects.equals(a.tag, b.tag));
    }
}
