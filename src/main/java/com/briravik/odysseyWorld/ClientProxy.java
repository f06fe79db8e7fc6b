package com.briravik.odysseyWorld;

import com.briravik.odysseyWorld.blocks.tiles.TileFTBPortal;
import com.briravik.odysseyWorld.blocks.tiles.TileFTBPortalFrame;
import com.briravik.odysseyWorld.client.RenderPortal;
import com.briravik.odysseyWorld.client.RenderPortalFrame;

import net.minecraftforge.fml.client.registry.ClientRegistry;

public class ClientProxy extends CommonProxy
{
    /**
     * Binds the renderers of the portal and of the frame's item on the client side.
     */
    @Override
    public void preInit()
    {
        ClientRegistry.bindTileEntitySpecialRenderer(TileFTBPortal.class, new RenderPortal());
        ClientRegistry.bindTileEntitySpecialRenderer(TileFTBPortalFrame.class, new RenderPortalFrame());
    }
}
