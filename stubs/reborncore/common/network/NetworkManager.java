// A stand-in for RebornCore's NetworkManager.
package reborncore.common.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.common.network.NetworkRegistry;

import reborncore.common.network.packet.CustomDescriptionPacket;

public class NetworkManager
{
    public static final List<String> sent = new ArrayList<>();

    /**
     * Records a text line; sends nothing over the network.
     */
    public static void sendToAllAround(CustomDescriptionPacket packet, NetworkRegistry.TargetPoint point) { sent.add(packet + " to " + point); }
}
