// A stand-in for Forge's CapabilityItemHandler.
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.wrapper.InvWrapper;

public class CapabilityItemHandler
{
    /**
     * Typed InvWrapper here, not IItemHandler.
     */
    public static final Capability<InvWrapper> ITEM_HANDLER_CAPABILITY = new Capability<>();
}
