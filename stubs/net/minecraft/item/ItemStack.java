// A stand-in for Minecraft's ItemStack, to NBT and back.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack
{
    public static final ItemStack field_190927_a = new ItemStack((Item) null, 0, 0);
    public final Item item;
    public int count, damage;
    public NBTTagCompound tag;

    public ItemStack(Item item, int count, int damage)
    {
        this.item = item;
        this.count = count;
        this.damage = damage;
    }

    public ItemStack(NBTTagCompound nbt)
    {
        this(Item.REGISTRY.get(nbt.get("id")), nbt.getInt("Count"), nbt.getInt("Damage"));
        tag = (NBTTagCompound) nbt.get("tag");
    }

    public ItemStack func_77946_l()
    {
        ItemStack copy = new ItemStack(item, count, damage);
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    /**
     * Gives null for an empty stack, where Minecraft gives the air item.
     */
    public Item func_77973_b() { return func_190926_b() ? null : item; }
    public boolean func_190926_b() { return item == null || count <= 0; }
    public void func_77964_b(int damage) { this.damage = damage; }
    public void func_190920_e(int count) { this.count = count; }
    public void func_190918_g(int amount) { count -= amount; }
    public boolean func_77942_o() { return tag != null; }
    public NBTTagCompound func_77978_p() { return tag; }

    public NBTTagCompound serializeNBT()
    {
        NBTTagCompound nbt = new NBTTagCompound().put("id", item == null ? "minecraft:air" : item.name).put("Count", (byte) count).put("Damage", (short) damage);
        return tag == null ? nbt : nbt.put("tag", tag.copy());
    }

    @Override public String toString() { return serializeNBT().toString(); }
}
