// A stand-in for RebornCore's RenderUtil.
package reborncore.client;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.item.ItemStack;

public class RenderUtil
{
    /**
     * Logs instead of drawing.
     */
    public static void renderItemInWorld(ItemStack stack) { GlStateManager.LOG.add("item " + stack); }
}
