// A stand-in for RebornCore's RebornRegistry.
package reborncore;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class RebornRegistry
{
    public static void registerBlock(Block block, ResourceLocation name)
    {
        Block.REGISTRY.put(name.toString(), block);
        Item.REGISTRY.put(name.toString(), block.item = new Item(name.toString()));
    }
}
