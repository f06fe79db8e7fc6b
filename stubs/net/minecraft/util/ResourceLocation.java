// A stand-in for Minecraft's ResourceLocation.
package net.minecraft.util;

public class ResourceLocation
{
    public final String namespace, path;

    /**
     * Keeps case; Minecraft lowercases both parts.
     */
    public ResourceLocation(String namespace, String path) { this.namespace = namespace; this.path = path; }
    @Override public String toString() { return namespace + ":" + path; }
}
