// A stand-in for Forge's NetworkRegistry.
package net.minecraftforge.fml.common.network;

public class NetworkRegistry
{
    public static class TargetPoint
    {
        private final String text;

        /**
         * Keeps only text; Forge keeps each value as a field.
         */
        public TargetPoint(int dimension, double x, double y, double z, double range) { text = "dimension " + dimension + " at " + x + " " + y + " " + z + " range " + range; }
        @Override public String toString() { return text; }
    }
}
