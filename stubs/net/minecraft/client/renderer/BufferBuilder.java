// A stand-in for Minecraft's BufferBuilder.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder
{
    int mode;
    final List<String> vertices = new ArrayList<>();
    private String vertex;

    /**
     * There is no check here, while Minecraft throws IllegalStateException if begin is called
     * again before drawing.
     */
    public void func_181668_a(int mode, VertexFormat format) { this.mode = mode; vertices.clear(); }
    public BufferBuilder func_181662_b(double x, double y, double z) { vertex = "vertex " + x + " " + y + " " + z; return this; }
    public BufferBuilder func_187315_a(double u, double v) { vertex += " uv " + u + " " + v; return this; }
    public void func_181675_d() { vertices.add(vertex); }
}
