/*
 * Shows the item in slot 0 of a portal frame tile, floating 1.4 blocks above the block centre,
 * scaled three times and spinning about the vertical axis. Nothing is drawn when the slot is
 * empty.
 */
package com.briravik.odysseyWorld.client;

import com.briravik.odysseyWorld.blocks.tiles.TileFTBPortalFrame;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;

import reborncore.client.RenderUtil;

public class RenderPortalFrame extends TileEntitySpecialRenderer<TileFTBPortalFrame> {
    @Override
    public void func_192841_a(TileFTBPortalFrame te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        ItemStack stack = te.inventory.func_70301_a(0);
        if (stack.func_190926_b()) {
            return;
        }

        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x + 0.5, y + 1.4, z + 0.5);
        double time = Minecraft.func_71386_F();
        // The angle comes from system milliseconds at 40 degrees per 5000 ms, so one full turn
        // takes 45 s; at 45000 ms the angle is 360 % 360 = 0.
        GlStateManager.func_179114_b((float) (time / 5000D * 40 % 360), 0, 1, 0);
        GlStateManager.func_179152_a(3, 3, 3);
        RenderUtil.renderItemInWorld(stack);
        GlStateManager.func_179121_F();
    }
}
