// A stand-in for Forge's InvWrapper.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

import reborncore.common.util.ItemUtils;

public class InvWrapper
{
    private final IInventory inv;

    public InvWrapper(IInventory inv) { this.inv = inv; }
    public int getSlots() { return inv.func_70302_i_(); }

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate)
    {
        ItemStack old = inv.func_70301_a(slot), put = stack.func_77946_l(), rest = stack.func_77946_l();
        // Capped by the inventory limit only; Forge also caps by the item's max stack size and
        // checks isItemValidForSlot.
        int had = old.func_190926_b() ? 0 : old.count, moved = had == 0 || ItemUtils.isItemEqual(old, stack, true, true, false) ? Math.max(0, Math.min(stack.count, inv.func_70297_j_() - had)) : 0;
        put.func_190920_e(had + moved);
        if (!simulate && moved > 0) inv.func_70299_a(slot, put);
        rest.func_190918_g(moved);
        return rest;
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate)
    {
        ItemStack old = inv.func_70301_a(slot), out = old.func_77946_l(), rest = old.func_77946_l();
        out.func_190920_e(Math.min(amount, old.func_190926_b() ? 0 : old.count));
        rest.func_190918_g(out.count);
        if (!simulate && out.count > 0) inv.func_70299_a(slot, rest);
        return out;
    }
}
