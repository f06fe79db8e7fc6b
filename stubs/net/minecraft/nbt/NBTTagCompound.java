// A stand-in for Minecraft's NBTTagCompound.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class NBTTagCompound
{
    private final Map<String, Object> map = new LinkedHashMap<>();

    public NBTTagCompound put(String key, Object value) { map.put(key, value); return this; }
    public Object get(String key) { return map.get(key); }
    public int getInt(String key) { return map.get(key) instanceof Number ? ((Number) map.get(key)).intValue() : 0; }
    public void func_74757_a(String key, boolean value) { put(key, (byte) (value ? 1 : 0)); }
    public boolean func_74767_n(String key) { return getInt(key) != 0; }
    public void func_82580_o(String key) { map.remove(key); }

    public NBTTagCompound copy()
    {
        NBTTagCompound copy = new NBTTagCompound();
        // Nested compounds are copied, but lists and all other values stay shared between both
        // compounds; Minecraft's copy duplicates every nested tag.
        map.forEach((key, value) -> copy.put(key, value instanceof NBTTagCompound ? ((NBTTagCompound) value).copy() : value));
        return copy;
    }

    @Override public boolean equals(Object o) { return o instanceof NBTTagCompound && map.equals(((NBTTagCompound) o).map); }
    @Override public int hashCode() { return map.hashCode(); }
    @Override public String toString() { return map.entrySet().stream().map(e -> e.getKey() + ":" + text(e.getValue())).collect(Collectors.joining(",", "{", "}")); }

    private static String text(Object value)
    {
        if (value instanceof String) return '"' + ((String) value).replace("\\", "\\\\").replace("\"", "\\\"") + '"';
        if (value instanceof List) return ((List<?>) value).stream().map(NBTTagCompound::text).collect(Collectors.joining(",", "[", "]"));
        return value + (value instanceof Byte ? "b" : value instanceof Short ? "s" : "");
    }
}
