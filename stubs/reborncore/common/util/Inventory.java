// A stand-in for RebornCore's Inventory.
package reborncore.common.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class Inventory implements IInventory
{
    private final ItemStack[] slots;
    private final int stackLimit;
    public boolean hasChanged;

    /**
     * The name and tile arguments are ignored; RebornCore's Inventory keeps both.
     */
    public Inventory(int size, String name, int stackLimit, TileEntity tile)
    {
        slots = new ItemStack[size];
        Arrays.fill(slots, ItemStack.field_190927_a);
        this.stackLimit = stackLimit;
    }

    @Override public int func_70302_i_() { return slots.length; }
    @Override public ItemStack func_70301_a(int slot) { return slots[slot]; }
    @Override public void func_70299_a(int slot, ItemStack stack) { slots[slot] = stack; hasChanged = true; }
    @Override public int func_70297_j_() { return stackLimit; }

    public void readFromNBT(NBTTagCompound nbt)
    {
        Arrays.fill(slots, ItemStack.field_190927_a);
        for (Object slot : nbt.get("Items") instanceof List ? (List<?>) nbt.get("Items") : new ArrayList<>()) slots[((NBTTagCompound) slot).getInt("Slot")] = new ItemStack((NBTTagCompound) slot);
    }

    public void writeToNBT(NBTTagCompound nbt)
    {
        List<NBTTagCompound> items = new ArrayList<>();
        for (int i = 0; i < slots.length; i++) if (!slots[i].func_190926_b()) items.add(slots[i].serializeNBT().put("Slot", (byte) i));
        nbt.put("Items", items);
    }
}
