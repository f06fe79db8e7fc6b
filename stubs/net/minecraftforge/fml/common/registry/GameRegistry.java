// A stand-in for Forge's GameRegistry.
package net.minecraftforge.fml.common.registry;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry
{
    public static void registerTileEntity(Class<? extends TileEntity> tileClass, ResourceLocation id)
    {
        TileEntity.REGISTRY.put(id.toString(), tileClass);
        TileEntity.IDS.put(tileClass, id.toString());
    }
}
